/*
 * Pairs a code string with one FatherCurrentFlow result, both read through getters.
 */
package com.velrovo.model.response;

public class ResponseCurrentFlow {
    private String code;
    private FatherCurrentFlow result;

    public String getCode() {
        return code;
    }

    public FatherCurrentFlow getResult() {
        return result;
    }
}
