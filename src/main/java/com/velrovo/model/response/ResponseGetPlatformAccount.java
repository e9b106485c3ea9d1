/*
 * Pairs a code string with one BundleGetPlatformAccountResult, both exposed through getters only.
 */
package com.velrovo.model.response;

public class ResponseGetPlatformAccount {
    private String code;
    private BundleGetPlatformAccountResult result;

    public String getCode() {
        return code;
    }

    public BundleGetPlatformAccountResult getResult() {
        return result;
    }
}
