/*
 * Read-only response wrapper: a code string and an AccRefreshInnerBean, with getters only.
 */
package com.velrovo.model.entities;

public class AccRefreshOutBean {
    private String code;
    private AccRefreshInnerBean data;

    public String getCode() {
        return code;
    }

    public AccRefreshInnerBean getData() {
        return data;
    }
}
