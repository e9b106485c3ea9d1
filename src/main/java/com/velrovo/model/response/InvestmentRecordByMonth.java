/*
 * Holds one investment as serializable String fields for a per-month view: platform branding,
 * amount, rate, term, dates, income and repayment totals, status codes and term counters. Every
 * accessor is a plain pass-through with no null defaults, so an unset field reads back as null. In
 * InvestmentRecord, by contrast, getters substitute values such as "0.00", "N" or "". Callers that
 * need display defaults must apply them before setting or after getting.
 */
package com.velrovo.model.response;

import java.io.Serializable;

public class InvestmentRecordByMonth implements Serializable {

    /**
     * No field has an initializer, so a new instance has every value null.
     */
    public InvestmentRecordByMonth(){
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
    }

    public String getInvestmentId() {
        return investmentId;
    }

    public void setInvestmentName(String investmentName) {
        this.investmentName = investmentName;
    }

    public String getInvestmentName() {
        return investmentName;
    }

    /**
     * money is stored and returned exactly as given, with no parsing or format check. Both "1000"
     * and "1000.00" are kept verbatim.
     */
    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney() {
        return money;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getRate() {
        return rate;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getPeriod() {
        return period;
    }

    public void setBearingDate(String bearingDate) {
        this.bearingDate = bearingDate;
    }

    public String getBearingDate() {
        return bearingDate;
    }

    public void setProfitMethods(String profitMethods) {
        this.profitMethods = profitMethods;
    }

    public String getProfitMethods() {
        return profitMethods;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * estimateIncome and totalRepayment are independent strings. Neither is derived from money,
     * rate or period here.
     */
    public void setEstimateIncome(String estimateIncome) {
        this.estimateIncome = estimateIncome;
    }

    public String getEstimateIncome() {
        return estimateIncome;
    }

    public void setTotalRepayment(String totalRepayment) {
        this.totalRepayment = totalRepayment;
    }

    public String getTotalRepayment() {
        return totalRepayment;
    }

    /**
     * haveRepayment is not compared with totalRepayment, so nothing keeps it at or below the
     * expected total.
     */
    public void setHaveRepayment(String haveRepayment) {
        this.haveRepayment = haveRepayment;
    }

    public String getHaveRepayment() {
        return haveRepayment;
    }

    /**
     * state and viewField are separate status fields. Nothing here keeps them consistent with each
     * other or limits them to the values listed in their comments.
     */
    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public void setViewField(String viewField) {
        this.viewField = viewField;
    }

    public String getViewField() {
        return viewField;
    }

    /**
     * totalTerms and currentTerm are plain strings with no default. A record without them reads
     * null, where InvestmentRecord would read "0".
     */
    public void setTotalTerms(String totalTerms) {
        this.totalTerms = totalTerms;
    }

    public String getTotalTerms() {
        return totalTerms;
    }

    public void setCurrentTerm(String currentTerm) {
        this.currentTerm = currentTerm;
    }

    public String getCurrentTerm() {
        return currentTerm;
    }

    /**
     * saperateFlag has no "N" default here, so an unset flag stays null.
     */
    public void setSaperateFlag(String saperateFlag) {
        this.saperateFlag = saperateFlag;
    }

    public String getSaperateFlag() {
        return saperateFlag;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setReceivedPrincipal(String receivedPrincipal) {
        this.receivedPrincipal = receivedPrincipal;
    }

    public String getReceivedPrincipal() {
        return receivedPrincipal;
    }

    /**
     * sumIncome is whatever the caller sets. It is not computed from receivedPrincipal or any
     * other field.
     */
    public void setSumIncome(String sumIncome) {
        this.sumIncome = sumIncome;
    }

    public String getSumIncome() {
        return sumIncome;
    }

    /**
     * The code fields return null when unset, whereas InvestmentRecord returns "11" or "3" for the
     * same situation.
     */
    public void setProfitMethodsCode(String profitMethodsCode) {
        this.profitMethodsCode = profitMethodsCode;
    }

    public String getProfitMethodsCode() {
        return profitMethodsCode;
    }

    public void setPeriodCode(String periodCode) {
        this.periodCode = periodCode;
    }

    public String getPeriodCode() {
        return periodCode;
    }

    public void setPlatformLogoImg(String platformLogoImg) {
        this.platformLogoImg = platformLogoImg;
    }

    public String getPlatformLogoImg() {
        return platformLogoImg;
    }

    public void setPlatformRoundLogoImg(String platformRoundLogoImg) {
        this.platformRoundLogoImg = platformRoundLogoImg;
    }

    public String getPlatformRoundLogoImg() {
        return platformRoundLogoImg;
    }

    /** 平台信息*/
    private String platformCode;
    private String platformName;
    private String platformLogoImg;
    private String platformRoundLogoImg;

    /** 投资id*/
    private String investmentId;
    /** 投资名称*/
    private String investmentName;
    /** 投资金额*/
    private String money;
    /** 年利率*/
    private String rate;
    /** 期限*/
    private String period;
    /** 放款日期*/
    private String bearingDate;
    /** 付息方式*/
    private String profitMethods;

    private String periodCode;
    private String profitMethodsCode;

    /**开始时间*/
    private String startTime;
    /**预计收益*/
    private String estimateIncome;
    /**预计回款*/
    private String totalRepayment;
    /**已收回款*/
    private String haveRepayment;
    /** 0为尚未转让，1为已经转让*/
    private String state;
    /** 2是回款中,3是已回款,4是申请转让,5是已转让*/
    private String viewField;
    /** 总期数*/
    private String totalTerms;
    /** 当前期数*/
    private String currentTerm;
    /** 是否分割(Y-是,N-否,A-区分)*/
    private String saperateFlag;
    /** 结束时间*/
    private String endTime;
    /** 已收本金*/
    private String receivedPrincipal;
    /** 本金利息合计*/
    private String sumIncome;

    /**1-后台计算;2-前台计算;3-后台推送(是否从后台获取)*/
    private String dataSource;

    /**
     * dataSource, like every other field here, is stored and returned unchanged.
     */
    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }


}
