/*
 * Holds one investment as String fields for a response list. It overlaps InvestmentRecordByMonth
 * but drops totalRepayment and adds extraFee, remark, nextDate and nextIncome. Some getters pass
 * the stored value through Utils helpers: null2zeroPoinr for money, rate and amounts, null2empty
 * for dates, and null2zero for term counters. All setters store the raw argument, so any
 * substitution happens only on read and the field can remain null. The other getters return the
 * field unchanged. Unlike the other record classes shown, this one does not declare Serializable.
 */
package com.velrovo.model.response;

import com.velrovo.model.Utils;

public class InvestmentRecords {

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

    /**
     * The raw field, which setMoney may leave null, is not returned directly; it always goes
     * through Utils.null2zeroPoinr first.
     */
    public String getMoney() {
        return Utils.null2zeroPoinr(money);
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    /**
     * rate uses the same helper as the amounts, while period, a few lines below, is returned raw.
     */
    public String getRate() {
        return Utils.null2zeroPoinr(rate);
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    /**
     * period is returned as stored, so it can be null here, whereas InvestmentRecord would give
     * "0".
     */
    public String getPeriod() {
        return period;
    }

    public void setBearingDate(String bearingDate) {
        this.bearingDate = bearingDate;
    }

    /**
     * bearingDate goes through Utils.null2empty; startTime and endTime use the same helper.
     */
    public String getBearingDate() {
        return Utils.null2empty(bearingDate);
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
        return Utils.null2empty(startTime);
    }

    public void setEstimateIncome(String estimateIncome) {
        this.estimateIncome = estimateIncome;
    }

    public String getEstimateIncome() {
        return Utils.null2zeroPoinr(estimateIncome);
    }

    public void setHaveRepayment(String haveRepayment) {
        this.haveRepayment = haveRepayment;
    }

    /**
     * haveRepayment is returned as stored and may be null, while money, estimateIncome,
     * receivedPrincipal and sumIncome go through null2zeroPoinr.
     */
    public String getHaveRepayment() {
        return haveRepayment;
    }

    /**
     * state and viewField have no default and no check on their values.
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

    public void setTotalTerms(String totalTerms) {
        this.totalTerms = totalTerms;
    }

    /**
     * The term counters use Utils.null2zero, a different helper from the one used for amounts.
     */
    public String getTotalTerms() {
        return Utils.null2zero(totalTerms);
    }

    public void setCurrentTerm(String currentTerm) {
        this.currentTerm = currentTerm;
    }

    public String getCurrentTerm() {
        return Utils.null2zero(currentTerm);
    }

    public void setExtraFee(String extraFee) {
        this.extraFee = extraFee;
    }

    /**
     * extraFee is read through null2zeroPoinr like the other amounts. The setter keeps whatever is
     * passed.
     */
    public String getExtraFee() {
        return Utils.null2zeroPoinr(extraFee);
    }

    public void setSaperateFlag(String saperateFlag) {
        this.saperateFlag = saperateFlag;
    }

    /**
     * saperateFlag is returned raw, without the "N" default that InvestmentRecord applies.
     */
    public String getSaperateFlag() {
        return saperateFlag;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndTime() {
        return Utils.null2empty(endTime);
    }

    public void setReceivedPrincipal(String receivedPrincipal) {
        this.receivedPrincipal = receivedPrincipal;
    }

    public String getReceivedPrincipal() {
        return Utils.null2zeroPoinr(receivedPrincipal);
    }

    public void setSumIncome(String sumIncome) {
        this.sumIncome = sumIncome;
    }

    /**
     * sumIncome is read through null2zeroPoinr. It is not computed from receivedPrincipal or any
     * other field here.
     */
    public String getSumIncome() {
        return Utils.null2zeroPoinr(sumIncome);
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * remark is returned raw, without the "无" default InvestmentRecord uses, so an unset remark
     * reads null.
     */
    public String getRemark() {
        return remark;
    }

    public void setProfitMethodsCode(String profitMethodsCode) {
        this.profitMethodsCode = profitMethodsCode;
    }

    /**
     * profitMethodsCode and periodCode are plain pass-throughs, so an unset code reads null.
     */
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

    public String getDataSource() {
        return dataSource;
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
   /** 1-后台计算;2-前台计算;3-后台推送(是否从后台获取)*/
    private String dataSource;
    /** 加息债券*/
    private String extraFee;
    /** 附加说明*/
    private String remark;
    /**下次回款时间*/
    private String nextDate;
    /**下次回款额*/
    private String nextIncome;

    /**
     * nextDate and nextIncome have no default and return null until set.
     */
    public String getNextDate() {
        return nextDate;
    }

    public void setNextDate(String nextDate) {
        this.nextDate = nextDate;
    }

    public String getNextIncome() {
        return nextIncome;
    }

    public void setNextIncome(String nextIncome) {
        this.nextIncome = nextIncome;
    }

}
