/*
 * Carries a code and a response string, both set through setters after construction.
 */
package com.velrovo.event.data;

public class BindStateEvent {
    private String code;
    private String response;

    public void setCode(String code) {
        this.code = code;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
