/*
 * Holds only a usn, stored and returned unchanged, null until set.
 */
package com.velrovo.model.request;

public class PostSyncStates {

    private String usn;

    public String getUsn() {
        return usn;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }

}
