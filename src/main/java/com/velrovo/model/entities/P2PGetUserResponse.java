/*
 * Getter-only response with a success flag, an int code and an untyped data Object that callers
 * must cast or inspect.
 */
package com.velrovo.model.entities;

public class P2PGetUserResponse {
    private boolean success;
    private int code;
    private Object data;

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
