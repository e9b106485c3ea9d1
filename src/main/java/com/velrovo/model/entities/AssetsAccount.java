/*
 * Holds an account's asset summary as strings plus a list of per-platform totals; investmentCount
 * is the only field with a default, and both its accessors map null to "0", so readers never get
 * null from it.
 */
package com.velrovo.model.entities;

import java.util.List;

public class AssetsAccount {
    private String investmentCount = "0";//投资数
    /**
     * No default, so this stays null until setAvailableBalance is called.
     */
    private String availableBalance;
    private String sumIncome;//累计收益
    private String monthSum;//当月收益
    /**
     * The setter stores the caller's list reference without copying, so later changes to that list
     * show through the getter.
     */
    private List<PlatformSum> platformSumLists;

    public String getInvestmentCount() {
        return investmentCount == null ? "0" : investmentCount;
    }

    public void setInvestmentCount(String investmentCount) {
        this.investmentCount = investmentCount == null ? "0" : investmentCount;
    }

    public List<PlatformSum> getPlatformSumLists() {
        return platformSumLists;
    }

    public void setPlatformSumLists(List<PlatformSum> platformSumLists) {
        this.platformSumLists = platformSumLists;
    }

    public String getMonthSum() {
        return monthSum;
    }

    public void setMonthSum(String monthSum) {
        this.monthSum = monthSum;
    }

    public String getSumIncome() {
        return sumIncome;
    }

    public void setSumIncome(String sumIncome) {
        this.sumIncome = sumIncome;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }


}
