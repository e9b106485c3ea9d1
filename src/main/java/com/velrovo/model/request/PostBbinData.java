package com.velrovo.model.request;

/**
 *拉取bbin红包
 */

public class PostBbinData {
    // the field name is the request's JSON key
    private String a;
    /**
     * Both a and usn stay null unless set. Nothing here requires either one before the request is
     * sent.
     */
    private String usn;

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public String getUsn() {
        return usn;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }
}
