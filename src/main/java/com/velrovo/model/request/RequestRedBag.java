/*
 * Holds a usn and a paging window of start and limit ints, each of which stays 0 until its setter
 * runs.
 */
package com.velrovo.model.request;

public class RequestRedBag {
    private String usn;
    private int start;
    private int limit;

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
