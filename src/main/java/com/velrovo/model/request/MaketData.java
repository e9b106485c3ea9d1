/*
 * Bundles a list of recommended products and a list of recommended platforms into one Serializable
 * object. Both stay null until set, and the setters keep the caller's lists rather than copies.
 */
package com.velrovo.model.request;

import java.io.Serializable;
import java.util.List;

public class MaketData implements Serializable {

    List<RecommendProduct> recommendProducts;
    List<RecommendPlatform> recommendPlatforms;

    public void setRecommendProducts(List<RecommendProduct> recommendProducts) {
        this.recommendProducts = recommendProducts;
    }

    public void setRecommendPlatforms(List<RecommendPlatform> recommendPlatforms) {
        this.recommendPlatforms = recommendPlatforms;
    }

    public List<RecommendProduct> getRecommendProducts() {
        return recommendProducts;
    }

    public List<RecommendPlatform> getRecommendPlatforms() {
        return recommendPlatforms;
    }
}
