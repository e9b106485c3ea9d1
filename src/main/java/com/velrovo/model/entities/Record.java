/*
 * Collects the results of an income calculation: cumulative totals, yearly and monthly simple and
 * compound rates, per-category rates and fees, interest receivable and received, and a list of
 * Reward rows. The fields are filled through setters, and nothing here computes them. toString
 * prints the totals and rates, then one line for each Reward using Reward.toString. A printable
 * record therefore needs a non-null rewards list and a calendar set on each Reward.
 */
package com.velrovo.model.entities;

import java.util.List;

public class Record {
    private Double sum; // 累计现金总收益
    private Double credit; // 累计奖励总收益
    private Double yearInterest; // 年利率
    private Double yearCompoundInterest; // 年复利利率
    private Double monthInterest; // 月利率
    private Double monthCompoundInterest; // 月复利利率
    /**
     * Unlike the rate and fee fields below, interestSum has no initializer, so it stays null until
     * it is set.
     */
    private Double interestSum;
    /**
     * The list is not created here. It stays null until setRewards is called, and the setter keeps
     * the list it is given, not a copy.
     */
    private List<Reward> rewards;

    /**
     * The rate and fee fields start at 0.0 instead of null, so they can be unboxed in arithmetic
     * before any setter runs. The totals and rates above start null and throw NullPointerException
     * if unboxed first.
     */
    private Double manageRate = 0.0; // 年利率-->管理费
    private Double managementFee = 0.0; // 累计收益↓
    private Double tenderRate = 0.0; // 年利率-->投标奖励
    private Double tenderFee = 0.0; // 累计收益↓
    private Double offlineRate = 0.0; // 年利率-->线下奖励
    private Double offlineFee = 0.0; // 累计收益↓
    /**
     * extraRate has no matching fee field, unlike the manage, tender, offline and continuevi
     * pairs.
     */
    private Double extraRate = 0.0;
    // 年利率-->额外奖励

    private Double continueviRate = 0.0;
    // 年利率-->连续投资率

    private Double continueviFee = 0.0; // 累计收益↓
    private Double interestReceivable=0.0; //应收利息
    private Double interestReceived=0.0;  //已收利息

    public Double getInterestReceivable() {
        return interestReceivable;
    }

    public void setInterestReceivable(Double interestReceivable) {
        this.interestReceivable = interestReceivable;
    }

    public Double getInterestReceived() {
        return interestReceived;
    }

    public void setInterestReceived(Double interestReceived) {
        this.interestReceived = interestReceived;
    }

    public Double getSum() {
        return sum;
    }

    public void setSum(Double sum) {
        this.sum = sum;
    }

    public Double getCredit() {
        return credit;
    }

    public void setCredit(Double credit) {
        this.credit = credit;
    }

    public Double getYearInterest() {
        return yearInterest;
    }

    public void setYearInterest(Double yearInterest) {
        this.yearInterest = yearInterest;
    }

    public Double getYearCompoundInterest() {
        return yearCompoundInterest;
    }

    public void setYearCompoundInterest(Double yearCompoundInterest) {
        this.yearCompoundInterest = yearCompoundInterest;
    }

    public Double getMonthInterest() {
        return monthInterest;
    }

    public void setMonthInterest(Double monthInterest) {
        this.monthInterest = monthInterest;
    }

    public Double getMonthCompoundInterest() {
        return monthCompoundInterest;
    }

    public void setMonthCompoundInterest(Double monthCompoundInterest) {
        this.monthCompoundInterest = monthCompoundInterest;
    }

    public List<Reward> getRewards() {
        return rewards;
    }

    public void setRewards(List<Reward> rewards) {
        this.rewards = rewards;
    }

    public Double getTenderRate() {
        return tenderRate;
    }

    public void setTenderRate(Double tenderRate) {
        this.tenderRate = tenderRate;
    }

    public Double getOfflineRate() {
        return offlineRate;
    }

    public void setOfflineRate(Double offlineRate) {
        this.offlineRate = offlineRate;
    }

    public Double getExtraRate() {
        return extraRate;
    }

    public void setExtraRate(Double extraRate) {
        this.extraRate = extraRate;
    }

    public Double getContinueviRate() {
        return continueviRate;
    }

    public void setContinueviRate(Double continueviRate) {
        this.continueviRate = continueviRate;
    }

    public Double getInterestSum() {
        return interestSum;
    }

    public void setInterestSum(Double interestSum) {
        this.interestSum = interestSum;
    }

    public Double getManageRate() {
        return manageRate;
    }

    public void setManageRate(Double manageRate) {
        this.manageRate = manageRate;
    }

    public Double getManagementFee() {
        return managementFee;
    }

    public void setManagementFee(Double managementFee) {
        this.managementFee = managementFee;
    }

    public Double getTenderFee() {
        return tenderFee;
    }

    public void setTenderFee(Double tenderFee) {
        this.tenderFee = tenderFee;
    }

    public Double getOfflineFee() {
        return offlineFee;
    }

    public void setOfflineFee(Double offlineFee) {
        this.offlineFee = offlineFee;
    }

    public Double getContinueviFee() {
        return continueviFee;
    }

    public void setContinueviFee(Double continueviFee) {
        this.continueviFee = continueviFee;
    }

    /**
     * Prints only sum, credit and the four rate fields, each value followed by its label and a
     * newline. interestSum, the category fields and the interest fields are left out. A null
     * Double prints as "null", so sum 120.5 with credit null starts the text as
     * "120.5总收益\nnull奖励\n".
     */
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append(sum).append("总收益\n").append(credit).append("奖励\n")
                .append(yearInterest).append("年利率\n")
                .append(yearCompoundInterest).append("年复利利率\n")
                .append(monthInterest).append("月利率\n")
                .append(monthCompoundInterest).append("月复利利率\n");
        // The enhanced for throws NullPointerException when rewards is null, and an empty list
        // adds nothing after the rate lines.
        for (Reward reward : rewards) {
            s.append(reward.toString()).append("\n");
        }
        return s.toString();
    }

}
