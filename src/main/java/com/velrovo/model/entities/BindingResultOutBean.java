/*
 * Read-only response: success and code strings plus a BindingResultInnerBean payload, with getters
 * only.
 */
package com.velrovo.model.entities;

public class BindingResultOutBean {
    private String success;
    private String code;
    private BindingResultInnerBean data;

    public String getSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public BindingResultInnerBean getData() {
        return data;
    }
}
