/*
 * Holds the parameters for a flow query: usn, start and end dates, rows, offset, a data source and
 * an investment id. Every value is a string, so numbers and dates travel as text, with no parsing
 * or checks here.
 */
package com.velrovo.model.request;

public class PostCurFinFlow {
    /**
     * A constant equal to the class name, usable as a log or lookup tag.
     */
    public static final String Tag="PostCurFinFlow";

    /**
     * usn : ALL
     * startTime : 2018-09-28
     * endTime : 2018-12-27
     * rows : 10
     * offset : 1
     * dataSource : --
     */

    private String usn;
    private String startTime;
    private String endTime;
    private String rows;
    /**
     * Text like rows. The sample pairs offset 1 with rows 10, and this class does no paging
     * arithmetic on either value.
     */
    private String offset;
    private String dataSource;
    private String curFinInvestId;

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setCurFinInvestId(String curFinInvestId) {
        this.curFinInvestId = curFinInvestId;
    }

    public String getUsn() {
        return usn;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getRows() {
        return rows;
    }

    public String getOffset() {
        return offset;
    }

    public String getDataSource() {
        return dataSource;
    }

    public String getCurFinInvestId() {
        return curFinInvestId;
    }
}
