/*
 * Holds one investment record entered by hand, plus account totals and platform display data, as
 * plain text fields. Every field is a String that is read and written through its own accessor
 * pair, with no parsing, validation or derived values. A field therefore stays null until its
 * setter runs, and each setter overwrites the old value without checks. The class implements
 * Serializable but declares no serialVersionUID, so the JVM derives the stream identifier from the
 * class shape. Adding, removing or retyping a field changes that identifier, and streams written
 * before the change no longer deserialize.
 */
package com.velrovo.model.entities;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-argument constructor leaves all forty-one fields
 * null.
 */
public class HandInvestRecordsBean  implements Serializable{
    /**
     * Dates are kept as raw strings in whatever format the producer supplied, so comparing two of
     * them as strings orders them correctly only when both use the same zero-padded layout.
     */
    private String nextDate;//到账时间 nextDate
    private String nextIncome;//到账金额（元）
    /**
     * The account-level totals sit next to the per-investment fields, but nothing here keeps them
     * consistent with money or with the repayment fields.
     */
    private String totalBalance;//总资产  
    private String availableBalance;//可用余额
    private String waitRepayment;//总待收
    private String platformCode;//平台code
    private String platformName;//平台名称
    private String investmentId;//投资ID
    private String investmentName;//投资名称
    /**
     * Amounts are text, so any arithmetic needs parsing by the caller, and a null or blank value
     * makes a call such as new BigDecimal(money) throw.
     */
    private String money;//投资金额
    /**
     * rate and tenderRate carry the same label but are stored independently, so setting one never
     * updates the other.
     */
    private String rate;//投资利率
    /**
     * period and periodCode are set separately, so code that changes one must also change the
     * other itself.
     */
    private String period;// 投资期限
    private String bearingDate;//开始计息日
    /**
     * profitMethods and profitMethodsCode are independent strings, and nothing here checks that
     * they describe the same method.
     */
    private String profitMethods;//收益方式
    private String startTime;//投资时间
    private String estimateIncome;//(预计)回款总额(元) 
    /**
     * estimateIncome, totalRepayment and haveRepayment are separate values, and no method here
     * computes one from the others.
     */
    private String totalRepayment;//已回款总额
    private String haveRepayment;//已回款
    private String state;//回款状态
    private String viewField;//备注 viewField
    /**
     * Both term counters are strings, so nothing checks that they are numeric or that currentTerm
     * does not exceed totalTerms.
     */
    private String totalTerms;//总期数 totalTerms
    private String currentTerm;//当前期数 currentTerm
    private String tenderRate;//投资利率
    private String continueRate;//续投利率
    private String manageFee;//管理费
    private String extraFee;//额外费用
    private String manageRate;//管理费利率
    private String offlineRate;//债权转让利率
    /**
     * The accessors follow this spelling (getSaperateFlag), so bean-property and reflection-based
     * mappers see the property name saperateFlag.
     */
    private String saperateFlag;//可转让状态
    private String endTime;//回款结束日
    private String receivedPrincipal;//已收本金(元)
    private String sumIncome;//累计投资收益(元)
    private String remark;//合约编号 remark
    private String tenderFee;//投资费用(元)
    private String offlineFee;//债权转让费用(元)
    private String profitMethodsCode;//收益方式Code  profitMethodsCode 
    private String periodCode;//投资期限Code   periodCode 
    private String continueFee;//续投费用
    private String platformLogoImg;//平台logo
    private String platformRoundLogoImg;//平台圆形logo
    private String dataSource;//数据来源

    /**
     * Each field has one getter and one setter with no side effects, and a getter returns null for
     * any field that was never set.
     */
    public String getNextDate() {
        return nextDate;
    }

    /**
     * Stores the argument as given, including null or an empty string, with no trimming.
     */
    public void setNextDate(String nextDate) {
        this.nextDate = nextDate;
    }

    public String getNextIncome() {
        return nextIncome;
    }

    public void setNextIncome(String nextIncome) {
        this.nextIncome = nextIncome;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getWaitRepayment() {
        return waitRepayment;
    }

    public void setWaitRepayment(String waitRepayment) {
        this.waitRepayment = waitRepayment;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getInvestmentId() {
        return investmentId;
    }

    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
    }

    public String getInvestmentName() {
        return investmentName;
    }

    public void setInvestmentName(String investmentName) {
        this.investmentName = investmentName;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getPeriod() {
        return period;
    }

    /**
     * Leaves periodCode untouched.
     */
    public void setPeriod(String period) {
        this.period = period;
    }

    public String getBearingDate() {
        return bearingDate;
    }

    public void setBearingDate(String bearingDate) {
        this.bearingDate = bearingDate;
    }

    public String getProfitMethods() {
        return profitMethods;
    }

    /**
     * Leaves profitMethodsCode untouched.
     */
    public void setProfitMethods(String profitMethods) {
        this.profitMethods = profitMethods;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEstimateIncome() {
        return estimateIncome;
    }

    public void setEstimateIncome(String estimateIncome) {
        this.estimateIncome = estimateIncome;
    }

    public String getTotalRepayment() {
        return totalRepayment;
    }

    public void setTotalRepayment(String totalRepayment) {
        this.totalRepayment = totalRepayment;
    }

    public String getHaveRepayment() {
        return haveRepayment;
    }

    public void setHaveRepayment(String haveRepayment) {
        this.haveRepayment = haveRepayment;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getViewField() {
        return viewField;
    }

    public void setViewField(String viewField) {
        this.viewField = viewField;
    }

    public String getTotalTerms() {
        return totalTerms;
    }

    public void setTotalTerms(String totalTerms) {
        this.totalTerms = totalTerms;
    }

    public String getCurrentTerm() {
        return currentTerm;
    }

    public void setCurrentTerm(String currentTerm) {
        this.currentTerm = currentTerm;
    }

    public String getTenderRate() {
        return tenderRate;
    }

    /**
     * Does not touch rate, so the two rate fields can diverge.
     */
    public void setTenderRate(String tenderRate) {
        this.tenderRate = tenderRate;
    }

    public String getContinueRate() {
        return continueRate;
    }

    public void setContinueRate(String continueRate) {
        this.continueRate = continueRate;
    }

    public String getManageFee() {
        return manageFee;
    }

    public void setManageFee(String manageFee) {
        this.manageFee = manageFee;
    }

    public String getExtraFee() {
        return extraFee;
    }

    public void setExtraFee(String extraFee) {
        this.extraFee = extraFee;
    }

    public String getManageRate() {
        return manageRate;
    }

    public void setManageRate(String manageRate) {
        this.manageRate = manageRate;
    }

    public String getOfflineRate() {
        return offlineRate;
    }

    public void setOfflineRate(String offlineRate) {
        this.offlineRate = offlineRate;
    }

    public String getSaperateFlag() {
        return saperateFlag;
    }

    public void setSaperateFlag(String saperateFlag) {
        this.saperateFlag = saperateFlag;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getReceivedPrincipal() {
        return receivedPrincipal;
    }

    public void setReceivedPrincipal(String receivedPrincipal) {
        this.receivedPrincipal = receivedPrincipal;
    }

    public String getSumIncome() {
        return sumIncome;
    }

    public void setSumIncome(String sumIncome) {
        this.sumIncome = sumIncome;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTenderFee() {
        return tenderFee;
    }

    public void setTenderFee(String tenderFee) {
        this.tenderFee = tenderFee;
    }

    public String getOfflineFee() {
        return offlineFee;
    }

    public void setOfflineFee(String offlineFee) {
        this.offlineFee = offlineFee;
    }

    public String getProfitMethodsCode() {
        return profitMethodsCode;
    }

    public void setProfitMethodsCode(String profitMethodsCode) {
        this.profitMethodsCode = profitMethodsCode;
    }

    public String getPeriodCode() {
        return periodCode;
    }

    /**
     * Does not touch period.
     */
    public void setPeriodCode(String periodCode) {
        this.periodCode = periodCode;
    }

    public String getContinueFee() {
        return continueFee;
    }

    public void setContinueFee(String continueFee) {
        this.continueFee = continueFee;
    }

    public String getPlatformLogoImg() {
        return platformLogoImg;
    }

    public void setPlatformLogoImg(String platformLogoImg) {
        this.platformLogoImg = platformLogoImg;
    }

    public String getPlatformRoundLogoImg() {
        return platformRoundLogoImg;
    }

    public void setPlatformRoundLogoImg(String platformRoundLogoImg) {
        this.platformRoundLogoImg = platformRoundLogoImg;
    }

    public String getDataSource() {
        return dataSource;
    }

    /**
     * Like every setter here, it overwrites the previous value without checks.
     */
    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }
}
