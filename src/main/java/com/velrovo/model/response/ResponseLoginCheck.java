/*
 * Holds a single code string with a getter and a setter.
 */
package com.velrovo.model.response;

public class ResponseLoginCheck {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
