/*
 * Pairs a code string with one platform object under data, both exposed through getters only.
 */
package com.velrovo.model.response;

public class ResponsePlatform {
    private String code;
    private platform data;

    public String getCode() {
        return code;
    }

    public platform getData() {
        return data;
    }
}
