/*
 * Holds one period range as start and end strings. Nothing compares them, so a start later than
 * the end is kept as given.
 */
package com.velrovo.model.request;

public class Periods {

    /**
     * periodStart : string
     * periodEnd : string
     */

    private String periodStart;
    private String periodEnd;

    public void setPeriodStart(String periodStart) {
        this.periodStart = periodStart;
    }

    public String getPeriodStart() {
        return periodStart;
    }

    public void setPeriodEnd(String periodEnd) {
        this.periodEnd = periodEnd;
    }

    public String getPeriodEnd() {
        return periodEnd;
    }
}
