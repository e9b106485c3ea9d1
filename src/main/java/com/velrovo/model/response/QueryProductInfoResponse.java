/*
 * Wraps one BuildPlatformPage under data, exposed through a getter only.
 */
package com.velrovo.model.response;

public class QueryProductInfoResponse {
    private BuildPlatformPage data;

    public BuildPlatformPage getData() {
        return data;
    }
}
