/*
 * Setter-only request with usn, platformCode, start and size; start and size are strings, unlike
 * the int start and size in PostBusinessLogData and PostTransactionBean.
 */
package com.velrovo.model.request;

public class PostBuildPlatformPage {
    private String usn;
    private String platformCode;
    private String start;
    private String size;

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
