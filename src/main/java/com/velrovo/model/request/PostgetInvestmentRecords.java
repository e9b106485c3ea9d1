/*
 * Holds a usn, a start and end time, and paging values as Strings, with no parsing or ordering
 * check between the two times.
 */
package com.velrovo.model.request;

public class PostgetInvestmentRecords {


    private String usn;
    private String startTime;
    private String endTime;
    private String rows;
    private String offset;

    public void setUsn(String usn) {
        this.usn = usn;
    }
    public String getUsn(){
        return usn;
    }

    /**
     * The accessors are named StatTime while the field is startTime, so bean-based tools see a
     * property statTime and field-based tools see startTime.
     */
    public void setStatTime(String statTime) {
        this.startTime = statTime;
    }
    public String getStatTime(){
        return startTime;
    }


    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
    public String getEndTime(){
        return endTime;
    }

    /**
     * rows and offset are text, so a value such as "15" is not parsed or bounded here.
     */
    public void setRows(String rows) {
        this.rows = rows;
    }
    public String getRows(){
        return rows;
    }


    public void setOffset(String offset) {
        this.offset = offset;
    }
    public String getOffset(){
        return offset;
    }


}
