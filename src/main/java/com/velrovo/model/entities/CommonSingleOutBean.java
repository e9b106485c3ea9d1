/*
 * Generic getter-only wrapper carrying a code, a message and one result of type T.
 */
package com.velrovo.model.entities;

public class CommonSingleOutBean<T> {
    private String code;
    private String message;
    private T result;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
