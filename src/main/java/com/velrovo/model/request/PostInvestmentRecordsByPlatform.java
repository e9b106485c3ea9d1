/*
 * Holds per-platform query values. It is the only class here that defaults a value: state reads as
 * "ALL" when null, and rows is an int.
 */
package com.velrovo.model.request;

public class PostInvestmentRecordsByPlatform {

    /**
     * 查询条件
     */
    private String usn;
    private String platformCode;
    /**
     * As a primitive, rows starts at 0 when never set, and nothing rejects negative values.
     */
    private int rows;
    private String investmentRecordId;
    private String state;

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setInvestmentRecordId(String investmentRecordId) {
        this.investmentRecordId = investmentRecordId;
    }

    public void setState(String state) {
        // A null state is stored as "ALL"; an empty string is stored unchanged, not replaced.
        this.state = state == null ? "ALL" : state;
    }

    public String getUsn() {
        return usn;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public int getRows() {
        return rows;
    }

    public String getInvestmentRecordId() {
        return investmentRecordId;
    }

    public String getState() {
        // The getter applies the same default, so an object whose state was never set still
        // returns "ALL". Code that reads the field directly instead of calling the getter sees
        // null in that case.
        return state == null ? "ALL" : state;
    }

}
