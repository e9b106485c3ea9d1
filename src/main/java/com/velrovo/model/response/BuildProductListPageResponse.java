/*
 * Wraps a single BuildProductListPageData under data, readable through one getter.
 */
package com.velrovo.model.response;

public class BuildProductListPageResponse {
    private BuildProductListPageData data;

    public BuildProductListPageData getData() {
        return data;
    }
}
