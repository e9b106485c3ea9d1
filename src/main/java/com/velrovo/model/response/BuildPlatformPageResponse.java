/*
 * Wraps a single BuildPlatformPageData under data, readable through one getter.
 */
package com.velrovo.model.response;

public class BuildPlatformPageResponse {
    private BuildPlatformPageData data;

    public BuildPlatformPageData getData() {
        return data;
    }
}
