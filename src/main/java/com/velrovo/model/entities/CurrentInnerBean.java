/*
 * Getter-only holder of yesterday, week, month and total income, a total finance amount, and a
 * list of CurrentBean investments.
 */
package com.velrovo.model.entities;

import java.util.List;

public class CurrentInnerBean {
    /**
     * Every figure here is a string, so callers must parse it before doing arithmetic.
     */
    private String yesterdayIncome;
    private String weekIncome;
    private String monthIncome;
    private String totalIncome;
    private String totalFinanceAmount;
    private List<CurrentBean> invests;

    public String getYesterdayIncome() {
        return yesterdayIncome;
    }

    public String getWeekIncome() {
        return weekIncome;
    }

    public String getMonthIncome() {
        return monthIncome;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public String getTotalFinanceAmount() {
        return totalFinanceAmount;
    }

    public List<CurrentBean> getInvests() {
        return invests;
    }
}
