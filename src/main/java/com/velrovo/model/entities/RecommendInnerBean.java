/*
 * Getter-only holder of a total income and an apr, both strings, plus a list of RecommendBean
 * models.
 */
package com.velrovo.model.entities;

import java.util.List;

public class RecommendInnerBean {
    private String totalIncome;
    private String apr;
    private List<RecommendBean> modelList;

    public String getTotalIncome() {
        return totalIncome;
    }

    public String getApr() {
        return apr;
    }

    public List<RecommendBean> getModelList() {
        return modelList;
    }
}
