/*
 * Carries a user's usn, platform code and type through setters; of the three, only usn can be read
 * back through a getter.
 */
package com.velrovo.model.request;

public class PostRechargeDrawRecordBean {
    private String usn;
    private String platformCode;
    private String type;

    public String getUsn() {
        return usn;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public void setType(String type) {
        this.type = type;
    }
}
