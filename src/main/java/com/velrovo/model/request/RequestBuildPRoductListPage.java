/*
 * Describes one page of a listing for a usn: a Condition filter plus start and size as ints, set
 * through setters with no range checks.
 */
package com.velrovo.model.request;

public class RequestBuildPRoductListPage {
    private String usn;
    private Condition condition;
    private int start;
    private int size;

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public void setCondition(Condition condition) {
        this.condition = condition;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
