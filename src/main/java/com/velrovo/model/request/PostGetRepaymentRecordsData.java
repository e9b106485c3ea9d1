/*
 * Holds six String query values for repayment records, with plain accessors and no logic. The
 * field comments tie each lookup case to one field being non-empty, but this class does not pick a
 * case, clear the other fields, or check year and month as numbers.
 */
package com.velrovo.model.request;

public class PostGetRepaymentRecordsData {
    private String usn;
    private String state;//该字段暂时不代表任何含义
    /**
     * dimension is not checked against platformCode, year or month, so any combination of them can
     * be set at the same time.
     */
    private String dimension;

    private String platformCode;//非空时按"平台"维度查询
    private String year;//非空时，按"月"维度查询
    private String month;//非空时，指定日的月份维度查询

    public String getUsn() {
        return usn;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDimension() {
        return dimension;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
