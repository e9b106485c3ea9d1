/*
 * Groups one PlatformInfo with a list of BuildPlatformPage products; the fields start null and the
 * setters keep the given references, so later changes to a passed list are visible through
 * getProducts.
 */
package com.velrovo.model.entities;

import com.velrovo.model.response.BuildPlatformPage;
import com.velrovo.model.response.PlatformInfo;

import java.util.List;

/**平台详情类*/
public class PlatformDetailData {
    //平台信息
    private PlatformInfo platformInfo;
    //产品信息
    private List<BuildPlatformPage> products;

    public PlatformInfo getPlatformInfo() {
        return platformInfo;
    }

    public void setPlatformInfo(PlatformInfo platformInfo) {
        this.platformInfo = platformInfo;
    }

    public List<BuildPlatformPage> getProducts() {
        return products;
    }

    public void setProducts(List<BuildPlatformPage> products) {
        this.products = products;
    }
}
