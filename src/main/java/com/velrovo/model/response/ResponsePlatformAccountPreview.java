/*
 * Holds a code, a message and one PlatformAccountPreview result; all three are read through
 * getters, and Java code cannot set any of them.
 */
package com.velrovo.model.response;

import com.velrovo.model.entities.PlatformAccountPreview;

public class ResponsePlatformAccountPreview {
    private String code;
    private String message;
    private PlatformAccountPreview result;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PlatformAccountPreview getResult() {
        return result;
    }
}
