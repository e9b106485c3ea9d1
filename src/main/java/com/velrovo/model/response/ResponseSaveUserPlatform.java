/*
 * Holds a single result string, readable through one getter only.
 */
package com.velrovo.model.response;

public class ResponseSaveUserPlatform {
    private String result;

    public String getResult() {
        return result;
    }
}
