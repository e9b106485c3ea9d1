/*
 * Holds a usn and a platform code, both of which can only be written through their setters.
 */
package com.velrovo.model.request;

public class RequestGetBindingState {
    private String usn;
    private String platformCode;

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }
}
