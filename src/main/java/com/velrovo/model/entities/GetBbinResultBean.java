/*
 * Getter-only holder of a success string and a code string.
 */
package com.velrovo.model.entities;

public class GetBbinResultBean {
    private String success;
    private String code;

    public String getSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }
}
