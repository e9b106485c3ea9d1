/*
 * Read-only response with a success string and a BbinOutBean payload.
 */
package com.velrovo.model.entities;

public class BbinResultBean {
    private String success;
    private BbinOutBean data;

    public String getSuccess() {
        return success;
    }

    public BbinOutBean getData() {
        return data;
    }
}
