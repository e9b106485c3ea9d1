/*
 * Holds one investment, or one entry of its repayment schedule, as a serializable set of String
 * fields for a response: amounts, rates, dates, term counters, fee breakdowns and platform
 * branding. No arithmetic happens here; callers supply each figure already formatted. Many
 * accessors turn null into a display default, and they do it in two ways. Some setters convert
 * null on the way in, so the field holds the default from then on. Others store null and leave the
 * getter to substitute. The remaining fields pass through unchanged and can return null.
 */
package com.velrovo.model.response;

import java.io.Serializable;

public class InvestmentRecord  implements Serializable {

    /**
     * The constructor leaves each field at its initializer: money, haveRepayment,
     * receivedPrincipal and sumIncome start at "0.00", remark starts at "无", and every other field
     * starts at null.
     */
    public InvestmentRecord(){}

    /**
     * 还款详情-数据id
     */
    private String id;
    /**
     * 还款详情-还款时间
     */
    private String returnDate;
    /**
     * 还款详情-本金
     */
    private String principal;
    /**
     * 还款详情-利息
     */
    private String interest;
    /**
     * 还款详情-还款
     */
    private String repayment;
    /**
     * 是否分割(Y-是,N-否,A-区分)
     */
    private String isSeparate;
    /**
     * 项目名称
     */
    private String investmentName;
    /**
     * 项目编号
     */
    private String investmentId;
    /**
     * 投资金额
     */
    private String money = "0.00";
    /**
     * 项目期限
     */
    private String period;
    /**
     * 项目利率
     */
    private String rate;
    /**
     * 放款日期
     */
    private String bearingDate;
    /**
     * 计息方式
     */
    private String profitMethods;
    /**
     * 是否展示还款日历
     */
    private String diplay;

    /**开始时间*/
    private String startTime;

    /**预计收益*/
    private String estimateIncome;

    /**已收收益*/
    private String haveRepayment = "0.00";

    /**总期数*/
    private String totalTerms;

    /**当前期数*/
    private String currentTerm;

    /**1-后台计算;2-前台计算;3-后台推送(是否从后台获取)*/
    private String dataSource;

    /**
     * The four platform accessors do no null handling, so a null passed in is returned as null.
     * The fields they use are declared further down the class, which Java allows.
     */
    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }
    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }
    public void setPlatformLogoImg(String platformLogoImg) {
        this.platformLogoImg = platformLogoImg;
    }
    public void setPlatformRoundLogoImg(String platformRoundLogoImg) {
        this.platformRoundLogoImg = platformRoundLogoImg;
    }
    public String getPlatformCode() {
        return platformCode;
    }
    public String getPlatformName() {
        return platformName;
    }
    public String getPlatformLogoImg() {
        return platformLogoImg;
    }
    public String getPlatformRoundLogoImg() {
        return platformRoundLogoImg;
    }

    /** 下一次分割回款金额*/
    private String nextIncome;
    /** 下一次分割回款日期*/
    private String nextDate;

    /**
     * Unlike the schedule amounts, the next split payment values have no default, so getNextIncome
     * and getNextDate return null until they are set.
     */
    public void setNextIncome(String nextIncome) {
        this.nextIncome = nextIncome;
    }

    public void setNextDate(String nextDate) {
        this.nextDate = nextDate;
    }

    public String getNextIncome() {
        return nextIncome;
    }

    public String getNextDate() {
        return nextDate;
    }

    /** 平台信息*/
    private String platformCode;
    private String platformName;
    private String platformLogoImg;
    private String platformRoundLogoImg;

    /**
     * dataSource is passed through with no default, so a record built without it reports null.
     */
    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The field starts at "0.00", but setHaveRepayment stores null as given. This check is what
     * keeps "0.00" in the output after setHaveRepayment(null). Java serialization of the object
     * still writes the stored null, because it writes fields, not getter results.
     */
    public String getHaveRepayment() {
        return null == haveRepayment ? "0.00" : haveRepayment;
    }

    public void setHaveRepayment(String haveRepayment) {
        this.haveRepayment = haveRepayment;
    }

    /**
     * The getter returns "3" while no code is set or after setPeriodCode(null), because that
     * setter keeps null in the field.
     */
    public String getPeriodCode() {
        return null == periodCode ? "3": periodCode;
    }

    public void setPeriodCode(String periodCode) {
        this.periodCode = periodCode;
    }

    /**
     * The getter's fallback "11" and the setter's replacement "0" differ. A fresh record reports
     * "11", but after setProfitMethodsCode(null) the field holds "0", so the getter then reports
     * "0". The "11" fallback therefore applies only while the setter has never been called.
     */
    public String getProfitMethodsCode() {
        return null == profitMethodsCode ? "11" : profitMethodsCode;
    }

    public void setProfitMethodsCode(String profitMethodsCode) {
        this.profitMethodsCode = null == profitMethodsCode ? "0" : profitMethodsCode;
    }

    private String profitMethodsCode;
    private String periodCode;

    /**
     * The field starts at "无" and setRemark accepts null. This check returns "无" both for a fresh
     * record and after setRemark(null).
     */
    public String getRemark() {
        return null == remark ? "无" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private String remark = "无";


    /**
     * extraFee is not computed from tenderFee or continueFee in this class. The caller sets the
     * combined figure, and a null setting reads back as "0.00".
     */
    public String getExtraFee() {
        return null == extraFee ? "0.00" : extraFee;
    }

    public void setExtraFee(String extraFee) {
        this.extraFee = extraFee;
    }

    /**额外利息费用收取前台显示 = 投资奖励费用 + 续投奖励费用*/
    private String extraFee;


    /**
     * The tender, offline and continue fee getters default null to "0.00" only when read. Their
     * setters keep null in the field.
     */
    public String getTenderFee() {
        return null == tenderFee ? "0.00" : tenderFee;
    }

    public void setTenderFee(String tenderFee) {
        this.tenderFee = tenderFee;
    }

    public String getOfflineFee() {
        return null == offlineFee ? "0.00" : offlineFee;
    }

    public void setOfflineFee(String offlineFee) {
        this.offlineFee = offlineFee;
    }

    public String getContinueFee() {
        return null == continueFee ? "0.00" : continueFee;
    }

    public void setContinueFee(String continueFee) {
        this.continueFee = continueFee;
    }

    /** 投标奖励收取费用,线下奖励收取费用,续投奖励收取费用*/
    private String tenderFee;
    private String offlineFee;
    private String continueFee;

    /**
     * The initializer and the setter already keep receivedPrincipal non-null. The getter check
     * applies the same "0.00" default again.
     */
    public String getReceivedPrincipal() {
        return null == receivedPrincipal ? "0.00" : receivedPrincipal;
    }

    public void setReceivedPrincipal(String receivedPrincipal) {
        this.receivedPrincipal = null == receivedPrincipal ? "0.00" : receivedPrincipal;
    }

    /**
     * sumIncome is not derived from principal and interest here. Whatever string the caller
     * supplies is kept as is; for example, "1050.00" for 1000.00 principal plus 50.00 interest is
     * stored verbatim. Null becomes "0.00" on both write and read.
     */
    public String getSumIncome() {
        return null == sumIncome ? "0.00" : sumIncome;
    }

    public void setSumIncome(String sumIncome) {
        this.sumIncome = null == sumIncome ? "0.00" : sumIncome;
    }

    private String receivedPrincipal = "0.00";

    /**项目本息合计 = 回款本金+回款利息*/
    private String sumIncome = "0.00";


    /**
     * manageFee and offlineRate are defaulted to "0.00" only when read. Their setters store null
     * unchanged.
     */
    public String getManageFee() {
        return null == manageFee ? "0.00" : manageFee;
    }

    public void setManageFee(String manageFee) {
        this.manageFee = manageFee;
    }

    public String getOfflineRate() {
        return null == offlineRate ? "0.00" : offlineRate;
    }

    public void setOfflineRate(String offlineRate) {
        this.offlineRate = offlineRate;
    }

    /**投标奖励*/
    private String tenderRate;
    /**线下奖励*/
    private String offlineRate;

    /**加息债券利率*/
    private String extraRate;
    /**续投奖励*/
    private String continueRate;
    /**债券管理费的利率*/
    private String manageRate;
    /**债券管理费*/
    private String manageFee;
    /**
     * Null becomes "" on both write and read, so this date reads as an empty string, never null.
     * The getters for returnDate, bearingDate and startTime give the same "" default.
     */
    public String getEndTime() {
        return null == endTime ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = null == endTime ? "" : endTime;;
    }

    /**
     * saperateFlag defaults to "N" on write and read. It is independent of isSeparate, which
     * applies the same default to its own field, so setting one flag leaves the other unchanged.
     */
    public String getSaperateFlag() {
        return null == saperateFlag ? "N" : saperateFlag;
    }

    public void setSaperateFlag(String saperateFlag) {
        this.saperateFlag = null == saperateFlag ? "N" : saperateFlag;
    }

    /**
     * The term counters default to "0", not "0.00". They are plain strings, so nothing here checks
     * currentTerm against totalTerms.
     */
    public String getTotalTerms() {
        return null == totalTerms ? "0" : totalTerms;
    }

    public void setTotalTerms(String totalTerms) {
        this.totalTerms = null == totalTerms ? "0" : totalTerms;
    }

    public String getCurrentTerm() {
        return null == currentTerm ? "0" : currentTerm;
    }

    public void setCurrentTerm(String currentTerm) {
        this.currentTerm = null == currentTerm ? "0" : currentTerm;
    }

    /**
     * tenderRate, continueRate, extraRate and manageRate convert null to "0.00" in both setter and
     * getter. The getter check covers a fresh record, where these fields have no initializer and
     * are still null.
     */
    public String getTenderRate() {
        return null == tenderRate ? "0.00" : tenderRate;
    }

    public void setTenderRate(String tenderRate) {
        this.tenderRate = null == tenderRate ? "0.00" : tenderRate;
    }

    public String getContinueRate() {
        return null == continueRate ? "0.00" : continueRate;
    }

    public void setContinueRate(String continueRate) {
        this.continueRate = null == continueRate ? "0.00" : continueRate;
    }

    public String getExtraRate() {
        return null == extraRate ? "0.00" : extraRate;
    }

    public void setExtraRate(String extraRate) {
        this.extraRate = null == extraRate ? "0.00" : extraRate;
    }

    public String getManageRate() {
        return null == manageRate ? "0.00" : manageRate;
    }

    public void setManageRate(String manageRate) {
        this.manageRate = null == manageRate ? "0.00" : manageRate;
    }

    /**
     * A record with no id reports "-1" instead of null. setId keeps null in the field, so
     * setId(null) also yields "-1".
     */
    public String getId() {
        return null == id ? "-1" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**是否分割(默认N)*/
    private String saperateFlag;
    /**
     * returnDate is stored raw and defaulted to "" only when read.
     */
    public String getReturnDate() {
        return null == returnDate ? "" : returnDate;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    /**最后一期日期*/
    private String endTime;


    /**
     * interest, principal and repayment convert null to "0.00" on write, so after any setter call
     * these fields hold a non-null value.
     */
    public String getInterest() {
        return null == interest ? "0.00" : interest;
    }

    public void setInterest(String interest) {
        this.interest = null == interest ? "0.00" : interest;
    }

    public String getPrincipal() {
        return null == principal ? "0.00" : principal;
    }

    public void setPrincipal(String principal) {
        this.principal = null == principal ? "0.00" : principal;
    }

    public String getRepayment() {
        return null == repayment ? "0.00" : repayment;
    }

    public void setRepayment(String repayment) {
        this.repayment = null == repayment ? "0.00" : repayment;
    }

    /**
     * isSeparate defaults to "N" on both write and read, just as saperateFlag does for its own
     * field.
     */
    public String getIsSeparate() {
        return null == isSeparate ? "N" : isSeparate;
    }

    public void setIsSeparate(String isSeparate) {
        this.isSeparate = null == isSeparate ? "N" : isSeparate;
    }

    

	/**
	 * diplay, investmentId, investmentName and profitMethods have no default, so each may return
	 * null.
	 */
	public String getDiplay() {
        return diplay;
    }

    public void setDiplay(String diplay) {
        this.diplay = diplay;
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

    /**
     * money starts at "0.00" and its setter replaces null, so through these methods the field
     * never holds null.
     */
    public String getMoney() {
        return null == money ? "0.00" : money;
    }

    public void setMoney(String money) {
        this.money = null == money ? "0.00" : money;
    }

    /**
     * rate and period are stored raw. When they are null, the getters return "0.00" and "0"
     * respectively.
     */
    public String getRate() {
        return null == rate ? "0.00" : rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getPeriod() {
        return null == period ? "0" : period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    /**
     * bearingDate and startTime keep null in the field and read as "".
     */
    public String getBearingDate() {
        return null == bearingDate ? "" : bearingDate;
    }

    public void setBearingDate(String bearingDate) {
        this.bearingDate = bearingDate;
    }

    public String getProfitMethods() {
        return profitMethods;
    }

    public void setProfitMethods(String profitMethods) {
        this.profitMethods = profitMethods;
    }

    public String getStartTime() {
        return null == startTime ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * estimateIncome is defaulted to "0.00" only on read; the setter stores null.
     */
    public String getEstimateIncome() {
        return null == estimateIncome ? "0.00" : estimateIncome;
    }

    public void setEstimateIncome(String estimateIncome) {
        this.estimateIncome = estimateIncome;
    }

    /**
     * totalRepayment has no initializer. A fresh record still reads "0.00" through this getter,
     * and the setter also converts null.
     */
    public String getTotalRepayment() {
        return null == totalRepayment ? "0.00" : totalRepayment;
    }

    public void setTotalRepayment(String totalRepayment) {
        this.totalRepayment = null == totalRepayment ? "0.00" : totalRepayment;
    }

    /**
     * state and viewField pass through untouched. Nothing here checks viewField against the codes
     * listed in its comment.
     */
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

    private String totalRepayment;
    /** 状态标识位*/
    private String state;
    /**2是回款中,3是已回款,4是申请转让,5是已转让*/
    private String viewField;

}
