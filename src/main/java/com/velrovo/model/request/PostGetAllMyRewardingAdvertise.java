/*
 * Holds one value, usn, which is stored and returned unchanged and is null until set.
 */
package com.velrovo.model.request;

public class PostGetAllMyRewardingAdvertise {

    private String usn;

    public String getUsn() {
        return usn;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }

}
