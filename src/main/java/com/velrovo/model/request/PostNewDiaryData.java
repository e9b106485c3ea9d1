/*
 * Holds the values of one investment entry as Strings, either new or edited as marked by
 * investmentId. The first thirteen fields carry Gson's @Expose, and the last eight (the extra rate
 * fields and the platform code, name and logo) do not. With a Gson instance built using
 * excludeFieldsWithoutExposeAnnotation, only the exposed fields are written or read, and the
 * others stay local to the object. No field is parsed, defaulted or cross-checked. Matching pairs
 * such as rate and rateType, or period and periodType, rely on the caller setting both.
 */
package com.velrovo.model.request;

import com.google.gson.annotations.Expose;

public class PostNewDiaryData {


    @Expose
    private String usn;

    /**
     * Kept as a String and never compared with zero here, so "0", "" and null are stored exactly
     * as given.
     */
    @Expose
    private String investmentId;//投资 ID (大于零表示编辑，否则表示新增记录)

    @Expose
    private String platformId;//平台 ID

    @Expose
    private String investmentName;//投资名称

    @Expose
    private String productName;//产品名字

    /**
     * The amount is text; no decimal parsing or rounding happens in this class.
     */
    @Expose
    private String money;//投资金额

    /**
     * rate is read together with rateType. For example, rate "8.5" with rateType RATE is an annual
     * rate, while rate "1085" with NUM is an amount at maturity. Nothing here stops the two from
     * disagreeing.
     */
    @Expose
    private String rate;//预期收益率，年化利率或收益金额根据 rateType 的值确定

    @Expose
    private String rateType;//收益类型，（NUM：表示到期金额 RATE：表示年化利率）

    /**
     * period is read with periodType; "3" with MONTH means three months, and "3" with DAY means
     * three days.
     */
    @Expose
    private String period;//投资周期

    @Expose
    private String periodType;//周期类型，（DAY 表示天   MONTH 表示月   YEAR 表示年）

    @Expose
    private String profitMethods;//收益方式，（MATURITY：到期一次性  MONTHLY：按月付息   PERIODIC:分期付息   优顾宝请填：DAILY）

    /**
     * The existing note says this is a day value, not a date; it is stored as text without format
     * checks.
     */
    @Expose
    private String bearingDate;//起息 日，不是起息日的日期

    @Expose
    private String remark;

    private String tenderRate;

    private String continueviRate;

    private String platformCode;

    private String manageRate;

    private String extraRate;

    private String offlineRate;

    private String platformLogoImg;

    private String platformName;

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

    public String getContinueviRate() {
        return continueviRate;
    }

    public void setContinueviRate(String continueviRate) {
        this.continueviRate = continueviRate;
    }

    public String getExtraRate() {
        return extraRate;
    }

    public void setExtraRate(String extraRate) {
        this.extraRate = extraRate;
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

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getTenderRate() {
        return tenderRate;
    }

    public void setTenderRate(String tenderRate) {
        this.tenderRate = tenderRate;
    }

    public String getInvestmentId() {
        return investmentId;
    }

    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
    }

    public String getUsn() {
        return usn;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public String getInvestmentName() {
        return investmentName;
    }

    public void setInvestmentName(String investmentName) {
        this.investmentName = investmentName;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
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

    public String getRateType() {
        return rateType;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getPeriodType() {
        return periodType;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    public String getProfitMethods() {
        return profitMethods;
    }

    public void setProfitMethods(String profitMethods) {
        this.profitMethods = profitMethods;
    }

    public String getBearingDate() {
        return bearingDate;
    }

    public void setBearingDate(String bearingDate) {
        this.bearingDate = bearingDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
