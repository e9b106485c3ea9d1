/*
 * Getter-only wrapper pairing a success string with one CurrentProductInnerBean data object.
 */
package com.velrovo.model.entities;

public class CurrentProductOutBean {
    private String success;
    private CurrentProductInnerBean data;

    public String getSuccess() {
        return success;
    }

    public CurrentProductInnerBean getData() {
        return data;
    }
}
