/*
 * Getter-only pair of a platform code and a result string.
 */
package com.velrovo.model.entities;

public class ProductwithHeartBean {
    private String platformCode;
    private String result;

    public String getPlatformCode() {
        return platformCode;
    }

    public String getResult() {
        return result;
    }
}
