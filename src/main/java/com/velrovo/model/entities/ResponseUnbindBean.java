/*
 * Getter-only holder for a single code string.
 */
package com.velrovo.model.entities;

public class ResponseUnbindBean {
    private String code;

    public String getCode() {
        return code;
    }
}
