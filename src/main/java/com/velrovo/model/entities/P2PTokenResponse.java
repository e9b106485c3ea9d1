/*
 * Getter-only response whose success, code and data are all primitives, defaulting to false, 0 and
 * false.
 */
package com.velrovo.model.entities;

public class P2PTokenResponse {
    private boolean success;
    private int code;
    private boolean data;

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public boolean isData() {
        return data;
    }
}
