/*
 * Holds a single user value, usn, set and read through plain accessors.
 */
package com.velrovo.model.request;

public class Token {

    private String usn;
    public void setUsn(String usn) {
        this.usn = usn;
    }
    public String getUsn(){
        return usn;
    }
}
