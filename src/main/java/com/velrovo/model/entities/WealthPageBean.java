/*
 * Holds the figures for a wealth summary page: balances, repayment amounts, investment totals and
 * counts, each as a string. No method parses, sums or compares them, so callers must parse before
 * any arithmetic. It implements Serializable without declaring serialVersionUID, so the runtime
 * derives one from the class layout. Adding or renaming a field changes that id, and data saved
 * before the change will no longer read back.
 */
package com.velrovo.model.entities;

import java.io.Serializable;

/**
 * 理财首页数据
 */

public class WealthPageBean implements Serializable{

    /**
     * Kept as text like every amount here, so formatting and decimal places come through as sent.
     * Nothing keeps this consistent with the balances below.
     */
    private String totalBalance;//总金额
    private String availableBalance;//可用余额
    private String currentFinancialBalance;//当前理财
    private String waitRepaymentAmount;//待回款金额
    private String investAmount;//累计投资金额
    /**
     * A count held as text, so it must be parsed before comparing: as strings, "9" sorts after
     * "10".
     */
    private String investRecordCount;//投资笔数
    private String incomeAmount;//累计收益
    private String todayRepaymentAmount;//本日回款金额
    private String monthRepaymentAmount;//本月回款金额
    private String todayInvestAmount;//本日新增投资
    private String monthInvestAmount;//本月新增投资

    public String getTotalBalance() {
        return totalBalance;
    }

    /**
     * Stores the value unchecked, so null, empty or non-numeric text is kept exactly as given.
     */
    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getCurrentFinancialBalance() {
        return currentFinancialBalance;
    }

    public void setCurrentFinancialBalance(String currentFinancialBalance) {
        this.currentFinancialBalance = currentFinancialBalance;
    }

    public String getWaitRepaymentAmount() {
        return waitRepaymentAmount;
    }

    public void setWaitRepaymentAmount(String waitRepaymentAmount) {
        this.waitRepaymentAmount = waitRepaymentAmount;
    }

    public String getInvestAmount() {
        return investAmount;
    }

    public void setInvestAmount(String investAmount) {
        this.investAmount = investAmount;
    }

    public String getInvestRecordCount() {
        return investRecordCount;
    }

    public void setInvestRecordCount(String investRecordCount) {
        this.investRecordCount = investRecordCount;
    }

    public String getIncomeAmount() {
        return incomeAmount;
    }

    public void setIncomeAmount(String incomeAmount) {
        this.incomeAmount = incomeAmount;
    }

    public String getTodayRepaymentAmount() {
        return todayRepaymentAmount;
    }

    public void setTodayRepaymentAmount(String todayRepaymentAmount) {
        this.todayRepaymentAmount = todayRepaymentAmount;
    }

    public String getMonthRepaymentAmount() {
        return monthRepaymentAmount;
    }

    public void setMonthRepaymentAmount(String monthRepaymentAmount) {
        this.monthRepaymentAmount = monthRepaymentAmount;
    }

    public String getTodayInvestAmount() {
        return todayInvestAmount;
    }

    public void setTodayInvestAmount(String todayInvestAmount) {
        this.todayInvestAmount = todayInvestAmount;
    }

    public String getMonthInvestAmount() {
        return monthInvestAmount;
    }

    /**
     * Like every setter here it only assigns, so the month figure is never derived from or checked
     * against the day figure.
     */
    public void setMonthInvestAmount(String monthInvestAmount) {
        this.monthInvestAmount = monthInvestAmount;
    }
}
