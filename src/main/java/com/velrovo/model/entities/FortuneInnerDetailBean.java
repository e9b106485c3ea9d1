/*
 * Records one investment entry in detail: money amounts, rates, periods, platform and product
 * identifiers, reward data and time stamps, all reached through plain getters and setters. Every
 * field carries Gson's @Expose, so a Gson instance built with excludeFieldsWithoutExposeAnnotation
 * still reads and writes all of them. Numbers are boxed Double and the other values are strings,
 * so any field may be null. No field is checked, converted or derived from another.
 */
package com.velrovo.model.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding or
 * removing a field changes it and breaks the reading of earlier serialized copies.
 */
public class FortuneInnerDetailBean implements Serializable {

    @Expose
    private String productCode;
    /**
     * money is a Double, so reading it into a double without a null check throws
     * NullPointerException when the source left it out.
     */
    @Expose
    private Double money;
    @Expose
    private String bearingType;
    @Expose
    private String investmentId;
    @Expose
    private String remark;
    /**
     * period is a Double, so a whole count arrives as 12.0. Casting it to int gives 12, and the
     * cast drops any fraction.
     */
    @Expose
    private Double period;
    @Expose
    private String productTypeName;
    @Expose
    private String platformLogoImg;
    /**
     * bingdingId, bingdingAccount and bingdingUid are three separate strings; setting one does not
     * touch the others.
     */
    @Expose
    private String bingdingId;
    @Expose
    private String bingdingAccount;
    @Expose
    private String bearingDate;
    /**
     * manageRate, redeemRate, rate and encourageRate are independent Doubles and nothing here adds
     * them. A combined rate must be computed by the caller; for example, 0.08 plus 0.01 gives
     * about 0.09 in double arithmetic.
     */
    @Expose
    private Double manageRate;
    @Expose
    private Double redeemRate;
    /**
     * updateTime, startTime, endTime and insertTime are plain strings with no parsing. Ordering
     * them with compareTo is only correct when every value uses the same fixed-width format.
     */
    @Expose
    private String updateTime;
    @Expose
    private String investmentPid;
    @Expose
    private Double exchangeMoney;
    /**
     * sum, income, estimateIncome, exchangeMoney, fee and principal are stored exactly as given;
     * none of them is computed from money or rate here.
     */
    @Expose
    private Double sum;
    @Expose
    private String profitMethodsName;
    @Expose
    private String profitMethods;
    /**
     * calendar is a String, not a java.util.Calendar, and no date handling is applied to it.
     */
    @Expose
    private String calendar;
    @Expose
    private Double income;
    @Expose
    private String investmentCode;
    @Expose
    private String productId;
    /**
     * productPid is a Double while investmentPid and rewardPid are strings, so comparing these ids
     * needs a conversion. A productPid of 7 reads back as 7.0, and its toString is "7.0", not "7".
     */
    @Expose
    private Double productPid;
    /**
     * sts is text, so any status check must compare strings with equals.
     */
    @Expose
    private String sts;
    @Expose
    private String platformName;
    @Expose
    private String startTime;
    @Expose
    private String endTime;
    @Expose
    private String productName;
    @Expose
    private Double fee;
    @Expose
    private String insertTime;
    @Expose
    private String platformId;
    @Expose
    private String usn;
    @Expose
    private String investmentName;
    @Expose
    private String bingdingUid;
    @Expose
    private String productType;
    @Expose
    private String dateSource;
    @Expose
    private Double estimateIncome;
    @Expose
    private String periodType;
    @Expose
    private String rateType;
    @Expose
    private String rewardCode;
    @Expose
    private String rewardId;
    @Expose
    private Double rate;
    @Expose
    private Double encourageRate;
    @Expose
    private String rewardPid;
    /**
     * no is held as a string, so leading zeros in its value survive.
     */
    @Expose
    private String no;
    @Expose
    private String rewardName;
    @Expose
    private Double principal;

    /**
     * The accessors below store and return values unchanged. They appear in a different order from
     * the field declarations, which has no effect on Gson output or on serialization, both of
     * which follow the fields.
     */
    public String getRewardId() {
        return rewardId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public String getBearingDate() {
        return bearingDate;
    }

    public void setBearingDate(String bearingDate) {
        this.bearingDate = bearingDate;
    }

    public String getBearingType() {
        return bearingType;
    }

    public void setBearingType(String bearingType) {
        this.bearingType = bearingType;
    }

    public String getBingdingAccount() {
        return bingdingAccount;
    }

    public void setBingdingAccount(String bingdingAccount) {
        this.bingdingAccount = bingdingAccount;
    }

    public String getBingdingId() {
        return bingdingId;
    }

    public void setBingdingId(String bingdingId) {
        this.bingdingId = bingdingId;
    }

    public String getCalendar() {
        return calendar;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public String getDateSource() {
        return dateSource;
    }

    public void setDateSource(String dateSource) {
        this.dateSource = dateSource;
    }

    public Double getEncourageRate() {
        return encourageRate;
    }

    public void setEncourageRate(Double encourageRate) {
        this.encourageRate = encourageRate;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Double getEstimateIncome() {
        return estimateIncome;
    }

    public void setEstimateIncome(Double estimateIncome) {
        this.estimateIncome = estimateIncome;
    }

    public Double getExchangeMoney() {
        return exchangeMoney;
    }

    public void setExchangeMoney(Double exchangeMoney) {
        this.exchangeMoney = exchangeMoney;
    }

    public Double getFee() {
        return fee;
    }

    public void setFee(Double fee) {
        this.fee = fee;
    }

    public Double getIncome() {
        return income;
    }

    public void setIncome(Double income) {
        this.income = income;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public String getInvestmentCode() {
        return investmentCode;
    }

    public void setInvestmentCode(String investmentCode) {
        this.investmentCode = investmentCode;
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

    public String getInvestmentPid() {
        return investmentPid;
    }

    public void setInvestmentPid(String investmentPid) {
        this.investmentPid = investmentPid;
    }

    public Double getManageRate() {
        return manageRate;
    }

    public void setManageRate(Double manageRate) {
        this.manageRate = manageRate;
    }

    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public Double getPeriod() {
        return period;
    }

    public void setPeriod(Double period) {
        this.period = period;
    }

    public String getPeriodType() {
        return periodType;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public String getPlatformLogoImg() {
        return platformLogoImg;
    }

    public void setPlatformLogoImg(String platformLogoImg) {
        this.platformLogoImg = platformLogoImg;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public Double getPrincipal() {
        return principal;
    }

    public void setPrincipal(Double principal) {
        this.principal = principal;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Returns the Double as stored, which may be null, so callers that unbox it with doubleValue
     * must check first.
     */
    public Double getProductPid() {
        return productPid;
    }

    public void setProductPid(Double productPid) {
        this.productPid = productPid;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public String getProfitMethods() {
        return profitMethods;
    }

    public void setProfitMethods(String profitMethods) {
        this.profitMethods = profitMethods;
    }

    public String getProfitMethodsName() {
        return profitMethodsName;
    }

    public void setProfitMethodsName(String profitMethodsName) {
        this.profitMethodsName = profitMethodsName;
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public String getRateType() {
        return rateType;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public Double getRedeemRate() {
        return redeemRate;
    }

    public void setRedeemRate(Double redeemRate) {
        this.redeemRate = redeemRate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRewardCode() {
        return rewardCode;
    }

    public void setRewardCode(String rewardCode) {
        this.rewardCode = rewardCode;
    }

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public String getRewardPid() {
        return rewardPid;
    }

    public void setRewardPid(String rewardPid) {
        this.rewardPid = rewardPid;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public Double getSum() {
        return sum;
    }

    public void setSum(Double sum) {
        this.sum = sum;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUsn() {
        return usn;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public String getSts() {
        return sts;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    public String getBingdingUid() {
        return bingdingUid;
    }

    public void setBingdingUid(String bingdingUid) {
        this.bingdingUid = bingdingUid;
    }
}
