/*
 * Collects query parameters: a usn, a paging window given by offset and rows, a range from
 * startTime to endTime, and a state. All are plain strings, so nothing here checks that offset and
 * rows are numeric or that the range is in order.
 */
package com.velrovo.model.request;

public class PostgetRewardByPeriod {
    private String usn;
    private String offset;
    private String rows;
    private String startTime;
    private String endTime;
    private String state;

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setState(String state) {
        this.state = state;
    }
}
