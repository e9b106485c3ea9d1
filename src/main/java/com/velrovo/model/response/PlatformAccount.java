/*
 * Holds four balance figures for one account (total, available, waiting repayment and summed
 * income), all as strings, so callers must parse them before computing.
 */
package com.velrovo.model.response;

public class PlatformAccount {
    private String totalBalance;
    private String availableBalance;
    private String waitRepayment;
    private String sumIncome;

    public String getTotalBalance() {
        return totalBalance;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getWaitRepayment() {
        return waitRepayment;
    }

    public String getSumIncome() {
        return sumIncome;
    }
}
