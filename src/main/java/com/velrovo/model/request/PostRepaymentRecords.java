/*
 * Holds six String query values for repayment records. They can be set all at once through the
 * full constructor or one by one through setters, and each getter returns the stored value
 * unchanged.
 */
package com.velrovo.model.request;

public class PostRepaymentRecords {

    private String usn;
    private String state;
    private String dimension;
    private String platformCode;
    private String year;
    private String month;

    /**
     * The no-argument constructor leaves every field null for setter-based filling, and also suits
     * tools that create instances reflectively.
     */
    public PostRepaymentRecords() {
    }

    /**
     * All six parameters are Strings, so swapping two of them, such as year and month, still
     * compiles. The order is usn, state, dimension, platformCode, year, month.
     */
    public PostRepaymentRecords(String usn, String state, String dimension, String platformCode, String year,String month) {
        this.usn = usn;
        this.state = state;
        this.dimension = dimension;
        this.platformCode = platformCode;
        this.year = year;
        this.month = month;
    }

    public String getUsn() {
        return usn;
    }

    public String getState() {
        return state;
    }

    public String getDimension() {
        return dimension;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setMonth(String month) {
        this.month = month;
    }

}
