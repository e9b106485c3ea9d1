/*
 * Carries one investment entry for a day's view: platform identity and logos, investment id and
 * name, amount, rate, period and its code, dates, income figures, repayment and term counters,
 * profit method and its code, fee, flags and a remark. Each of the 27 fields is a String with a
 * one-line getter and setter. No getter substitutes a default, unlike Repayments, where getters
 * such as money, rate and bearingDate go through Utils helpers; here an unset field reads as null.
 * Nothing links the fields to each other, so they may be set in any order.
 */
package com.velrovo.model.response;

public class TodayInvest {
    private String bearingDate;
    private String currentTerm;
    private String dataSource;
    private String endTime;
    private String estimateIncome;
    private String extraFee;
    private String haveRepayment;
    private String investmentId;
    private String investmentName;
    /**
     * money, rate, estimateIncome, receivedPrincipal, sumIncome and extraFee are all text; parse
     * them before any arithmetic, and treat null as its own case because parsing null fails.
     */
    private String money;
    /**
     * period and periodCode are stored apart, as are profitMethods and profitMethodsCode, so
     * setting one of a pair does not update the other and a caller must set both.
     */
    private String period;
    private String periodCode;
    private String platformCode;
    private String platformLogoImg;
    private String platformName;
    private String platformRoundLogoImg;
    private String profitMethods;
    private String profitMethodsCode;
    private String rate;
    private String receivedPrincipal;
    private String remark;
    /**
     * saperateFlag and haveRepayment are string flags, not booleans, so a test must compare text,
     * and null is a possible value distinct from any flag text.
     */
    private String saperateFlag;
    /**
     * startTime, endTime and bearingDate are free text, and no order between them is enforced.
     */
    private String startTime;
    private String state;
    private String sumIncome;
    /**
     * totalTerms and currentTerm are text with no check that the current term lies within the
     * total; for example, "3" and "5" are stored as given whichever field holds which.
     */
    private String totalTerms;
    /**
     * viewField is stored and returned unchanged; this class does not use it to choose among the
     * other fields.
     */
    private String viewField;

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

    public void setEstimateIncome(String estimateIncome) {
        this.estimateIncome = estimateIncome;
    }

    public String getEstimateIncome() {
        return estimateIncome;
    }

    public void setHaveRepayment(String haveRepayment) {
        this.haveRepayment = haveRepayment;
    }

    public String getHaveRepayment() {
        return haveRepayment;
    }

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

    public void setExtraFee(String extraFee) {
        this.extraFee = extraFee;
    }

    public String getExtraFee() {
        return extraFee;
    }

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

    public void setSumIncome(String sumIncome) {
        this.sumIncome = sumIncome;
    }

    public String getSumIncome() {
        return sumIncome;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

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

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getDataSource() {
        return dataSource;
    }
}
