/*
 * Getter-only wrapper pairing a code string with one HandInnerBean result.
 */
package com.velrovo.model.entities;

public class HandOutBean {
    private String code;
    private HandInnerBean result;

    public String getCode() {
        return code;
    }

    public HandInnerBean getResult() {
        return result;
    }
}
