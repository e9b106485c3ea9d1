/*
 * Getter-only holder of a single platform code string.
 */
package com.velrovo.model.entities;

public class ResponseBindListInnerBean {
    private String platformCode;

    public String getPlatformCode() {
        return platformCode;
    }
}
