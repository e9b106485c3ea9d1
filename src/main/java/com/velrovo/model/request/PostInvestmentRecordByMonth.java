/*
 * Setter-only request with usn, year, month and state, all strings, so the month format is
 * whatever the caller passes.
 */
package com.velrovo.model.request;

public class PostInvestmentRecordByMonth {
    private String usn;
    private String year;
    private String month;
    private String state;

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setState(String state) {
        this.state = state;
    }
}
