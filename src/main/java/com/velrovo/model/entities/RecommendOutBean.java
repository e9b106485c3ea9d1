/*
 * Getter-only wrapper pairing a success string with one RecommendInnerBean data object.
 */
package com.velrovo.model.entities;

public class RecommendOutBean {
    private String success;
    private RecommendInnerBean data;

    public String getSuccess() {
        return success;
    }

    public RecommendInnerBean getData() {
        return data;
    }
}
