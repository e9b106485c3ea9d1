/*
 * Holds one investment record as decoded by Gson. It carries product and platform identity, rates,
 * dates kept as strings, and principal and income figures split into total, next, received,
 * monthly and estimated variants. Fields marked @Expose follow the JSON, but the four rate strings
 * declared at the bottom have no @Expose, so a Gson instance that excludes unannotated fields
 * skips them. No method computes anything: each getter returns the stored value and each setter
 * overwrites it without checks. Consistency between related figures therefore rests on whatever
 * filled the object.
 */
package com.velrovo.model.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class AssestInvestmentRecord implements Serializable {
    /**
     * The investmentId accessors sit above the field declarations; Java allows members in any
     * order, so this placement has no effect on behaviour.
     */
    public String getInvestmentId() {
        return investmentId;
    }

    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
    }

    @Expose
    private String investmentId;
    @Expose
    private String remark;
    /**
     * Rates and amounts are boxed Doubles. A missing key leaves one null, and unboxing that null
     * in arithmetic throws NullPointerException, so sums across records need a null check per
     * field.
     */
    @Expose
    private Double encourageRate;
    /**
     * nextDate is a String while nextDays is an Integer; the class never converts one into the
     * other or checks that they agree.
     */
    @Expose
    private String nextDate;
    @Expose
    private Double nextIncome;
    @Expose
    private Integer nextDays;
    @Expose
    private Double sumIncome;
    @Expose
    private Double exchangeMoney;
    /**
     * profitMethods holds a numeric code and profitMethodsName a separate text; nothing here maps
     * one to the other, so updating one leaves the other stale.
     */
    @Expose
    private Integer profitMethods;
    @Expose
    private String profitMethodsName;
    @Expose
    private Double rate;
    /**
     * bearingDate and the time fields below are plain strings; any parsing into dates happens
     * outside this class, and an unparsable value is stored as is.
     */
    @Expose
    private String bearingDate;
    @Expose
    private Double manageRate;
    /**
     * period is a Double, unlike days and nextDays, so it can hold a fractional value; periodType
     * is stored separately and never applied to it here.
     */
    @Expose
    private Double period;
    @Expose
    private Double money;
    @Expose
    private Double income;
    /**
     * principal, nextPrincipal and receivedPrincipal are independent fields; nothing here keeps
     * received plus next within principal.
     */
    @Expose
    private Double principal;
    @Expose
    private Double receivedPrincipal;
    @Expose
    private Double nextPrincipal;
    /**
     * The monthly and estimated income figures are separate stored values, not derived from income
     * or rate; setting income leaves them unchanged.
     */
    @Expose
    private Double monthIncome;
    @Expose
    private Double monthEstimateIncome;
    @Expose
    private Double estimateIncome;
    /**
     * The incomePrincipal group mirrors the principal trio above with its own next and received
     * parts, and has no link to either group in code.
     */
    @Expose
    private Double incomePrincipal;
    @Expose
    private Double nextIncomePrincipal;
    @Expose
    private Double receivedIncomePrincipal;
    /**
     * Month principal fields come in actual and estimated pairs, each with a combined
     * principal-and-income counterpart; all four are set independently.
     */
    @Expose
    private Double monthPrincipal;
    @Expose
    private Double monthEstimatePrincipal;
    @Expose
    private Double monthPrincipalIncome;
    @Expose
    private Double monthEstimatePrincipalIncome;
    /**
     * productType and periodType are Integer codes kept beside text names such as productTypeName;
     * unboxing a null code, for example in a switch, throws NullPointerException.
     */
    @Expose
    private Integer productType;
    @Expose
    private Integer periodType;
    @Expose
    private String endTime;
    @Expose
    private String startTime;
    @Expose
    private String productStartTime;
    @Expose
    private String productEndTime;
    @Expose
    private String insertTime;
    @Expose
    private String updateTime;
    /**
     * Identifiers are all strings, so comparing records by productId, platformId or investmentId
     * needs equals, not ==.
     */
    @Expose
    private String productId;
    @Expose
    private String platformId;
    @Expose
    private String platformName;
    @Expose
    private String platformLogoImg;
    @Expose
    private String productName;
    @Expose
    private String productTypeName;
    /**
     * bearingType is text, while rateType and dateSource below are Integer codes; the class keeps
     * both forms with no conversion.
     */
    @Expose
    private String bearingType;
    @Expose
    private String investmentPid;
    @Expose
    private String date;
    @Expose
    private Integer rateType;
    @Expose
    private Integer dateSource;
    @Expose
    private Integer days;
    @Expose
    private String investmentCode;
    /**
     * bingdingId, bingdingUid and bingdingAccount match their JSON keys exactly, so incoming key
     * names must match these field names character for character for Gson to fill them.
     */
    @Expose
    private String bingdingId;
    @Expose
    private String bingdingUid;
    /**
     * inList is a String rather than a boolean or list, so callers compare its text; it is null
     * when the key is absent.
     */
    @Expose
    private String inList;
    @Expose
    private String investmentName;
    @Expose
    private String bingdingAccount;
    /**
     * state is a boxed Integer: a missing key gives null, not 0. Comparing two such values with ==
     * tests references, which differ for equal values outside Integer's small cached range.
     */
    @Expose
    private Integer state;
    @Expose
    private String productPid;
    @Expose
    private String productCode;
    @Expose
    private String usn;
    /**
     * reward is kept as text even though neighbouring amounts are Doubles, so it cannot be summed
     * without parsing.
     */
    @Expose
    private String reward;
    /**
     * timestamps is a String and total an Integer; neither feeds into any other field here.
     */
    @Expose
    private String timestamps;
    @Expose
    private Integer total;
    @Expose
    private String sts;
    /**
     * redeemRate is the last exposed field and follows the same null rule as the other Doubles.
     */
    @Expose
    private Double redeemRate;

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

    public Integer getDateSource() {
        return dateSource;
    }

    public void setDateSource(Integer dateSource) {
        this.dateSource = dateSource;
    }

    /**
     * Returns the Integer itself, so assigning it to an int without a null check throws when days
     * was never set.
     */
    public Integer getDays() {
        return days;
    }

    public void setDays(Integer days) {
        this.days = days;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Double getEncourageRate() {
        return encourageRate;
    }

    /**
     * Accepts null, which puts the rate back in the same state as a missing JSON key.
     */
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

    /**
     * money and exchangeMoney are separate Doubles; neither getter falls back to the other when
     * one is null.
     */
    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public Double getMonthEstimateIncome() {
        return monthEstimateIncome;
    }

    public void setMonthEstimateIncome(Double monthEstimateIncome) {
        this.monthEstimateIncome = monthEstimateIncome;
    }

    public Double getMonthIncome() {
        return monthIncome;
    }

    public void setMonthIncome(Double monthIncome) {
        this.monthIncome = monthIncome;
    }

    public Integer getNextDays() {
        return nextDays;
    }

    public void setNextDays(Integer nextDays) {
        this.nextDays = nextDays;
    }

    public String getNextDate() {
        return nextDate;
    }

    public void setNextDate(String nextDate) {
        this.nextDate = nextDate;
    }

    public Double getNextIncome() {
        return nextIncome;
    }

    public void setNextIncome(Double nextIncome) {
        this.nextIncome = nextIncome;
    }

    public Double getPeriod() {
        return period;
    }

    public void setPeriod(Double period) {
        this.period = period;
    }

    public Integer getPeriodType() {
        return periodType;
    }

    public void setPeriodType(Integer periodType) {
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

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductEndTime() {
        return productEndTime;
    }

    public void setProductEndTime(String productEndTime) {
        this.productEndTime = productEndTime;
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

    public String getProductPid() {
        return productPid;
    }

    public void setProductPid(String productPid) {
        this.productPid = productPid;
    }

    public String getProductStartTime() {
        return productStartTime;
    }

    public void setProductStartTime(String productStartTime) {
        this.productStartTime = productStartTime;
    }

    public Integer getProductType() {
        return productType;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public Integer getProfitMethods() {
        return profitMethods;
    }

    public void setProfitMethods(Integer profitMethods) {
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

    public Integer getRateType() {
        return rateType;
    }

    public void setRateType(Integer rateType) {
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

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    /**
     * Returns the stored total as given; it is not recomputed from income or monthIncome.
     */
    public Double getSumIncome() {
        return sumIncome;
    }

    public void setSumIncome(Double sumIncome) {
        this.sumIncome = sumIncome;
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

    public Double getPrincipal() {
        return principal;
    }

    public void setPrincipal(Double principal) {
        this.principal = principal;
    }

    public Double getNextPrincipal() {
        return nextPrincipal;
    }

    public void setNextPrincipal(Double nextPrincipal) {
        this.nextPrincipal = nextPrincipal;
    }

    public Double getReceivedPrincipal() {
        return receivedPrincipal;
    }

    public void setReceivedPrincipal(Double receivedPrincipal) {
        this.receivedPrincipal = receivedPrincipal;
    }

    public Double getIncomePrincipal() {
        return incomePrincipal;
    }

    public void setIncomePrincipal(Double incomePrincipal) {
        this.incomePrincipal = incomePrincipal;
    }

    public Double getNextIncomePrincipal() {
        return nextIncomePrincipal;
    }

    public void setNextIncomePrincipal(Double nextIncomePrincipal) {
        this.nextIncomePrincipal = nextIncomePrincipal;
    }

    public Double getReceivedIncomePrincipal() {
        return receivedIncomePrincipal;
    }

    public void setReceivedIncomePrincipal(Double receivedIncomePrincipal) {
        this.receivedIncomePrincipal = receivedIncomePrincipal;
    }

    public Double getMonthPrincipal() {
        return monthPrincipal;
    }

    public void setMonthPrincipal(Double monthPrincipal) {
        this.monthPrincipal = monthPrincipal;
    }

    public Double getMonthEstimatePrincipal() {
        return monthEstimatePrincipal;
    }

    public void setMonthEstimatePrincipal(Double monthEstimatePrincipal) {
        this.monthEstimatePrincipal = monthEstimatePrincipal;
    }

    public Double getMonthPrincipalIncome() {
        return monthPrincipalIncome;
    }

    public void setMonthPrincipalIncome(Double monthPrincipalIncome) {
        this.monthPrincipalIncome = monthPrincipalIncome;
    }

    public Double getMonthEstimatePrincipalIncome() {
        return monthEstimatePrincipalIncome;
    }

    public void setMonthEstimatePrincipalIncome(Double monthEstimatePrincipalIncome) {
        this.monthEstimatePrincipalIncome = monthEstimatePrincipalIncome;
    }

    public String getBingdingUid() {
        return bingdingUid;
    }

    public void setBingdingUid(String bingdingUid) {
        this.bingdingUid = bingdingUid;
    }

    public String getInList() {
        return inList;
    }

    public void setInList(String inList) {
        this.inList = inList;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getTimestamps() {
        return timestamps;
    }

    public void setTimestamps(String timestamps) {
        this.timestamps = timestamps;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public String getTenderRate() {
        return tenderRate;
    }

    public void setTenderRate(String tenderRate) {
        this.tenderRate = tenderRate;
    }

    public String getOfflineRate() {
        return offlineRate;
    }

    public void setOfflineRate(String offlineRate) {
        this.offlineRate = offlineRate;
    }

    public String getExtraRate() {
        return extraRate;
    }

    public void setExtraRate(String extraRate) {
        this.extraRate = extraRate;
    }

    public String getContinueviRate() {
        return continueviRate;
    }

    public void setContinueviRate(String continueviRate) {
        this.continueviRate = continueviRate;
    }

    private String tenderRate;
    private String offlineRate;
    private String extraRate;
    private String continueviRate;


}
