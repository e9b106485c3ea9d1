/*
 * Holds a usn and a start/limit paging window; start and limit are kept as strings rather than
 * ints.
 */
package com.velrovo.model.request;

public class UsnBean {
    private String usn;
    private String start;
    private String limit;

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }
}
