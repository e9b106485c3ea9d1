/*
 * Describes one investment record for Gson and for Java serialization. Every field carries
 * @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation() maps all of them. Amounts
 * and rates are boxed Doubles, codes and names are Strings, and several time fields are typed
 * Object, so their runtime type depends on what the JSON held. Getters and setters only read and
 * assign fields. Related figures such as income, sumIncome and monthIncome stay consistent only if
 * the data source sends them that way.
 */
package com.velrovo.model.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and records serialized earlier then fail to
 * read with InvalidClassException.
 */
public class DiaryData implements Serializable {

    /*
     * 账户id
     * */
    @Expose
    private String bingdingId;
    /**
     * 投资编码
     */
    @Expose
    private String investmentCode;
    /**
     * 投资记录ID
     */
    @Expose
    private String id;
    /**
     * usn has no descriptive comment; it is exposed and copied like the other keys, with no null
     * or format check.
     */
    @Expose
    private String usn;
    /**
     * 产品ID
     */
    @Expose
    private String productId;
    /**
     * 投资间隔时间(天)
     */
    @Expose
    private Integer days;
    /**
     * 投资起息时间
     */
    @Expose
    private String bearingDate;

    /**
     * 1	活期 2	定期
     */
    @Expose
    private Double productType;

    /*****************
     * 平台编码
     */
    @Expose
    private String platformId;
    /***************
     * 记录状态
     */
    @Expose
    private Integer state;
    /********
     * 期限类型
     */
    @Expose
    private Integer periodType;

    /***********
     * 投资期限值
     */
    @Expose
    private Integer period;
    /**
     * With a default Gson, an Object field receives a String for a JSON string, a Double for a
     * number and a LinkedTreeMap for a JSON object. Readers must check the runtime type before
     * casting, and the same rule holds for the three time fields that follow.
     */
    @Expose
    private Object productStartTime;
    @Expose
    private Object productEndTime;
    @Expose
    private Object startTime;
    @Expose
    private Object endTime;
    /***********
     * 收益类型
     */
    @Expose
    private String profitMethodsName;
    /***********
     * 收益类型
     */
    @Expose
    private Integer profitMethods;
    /***********
     * 同步来源编码
     */
    @Expose
    private String dataSource;
    /*********
     * 约定收益率
     */
    @Expose
    private Double rate;
    /***********
     * 汇率
     */
    @Expose
    private Double exchangeMoney;
    /*******
     * 累计收益
     */
    @Expose
    private Double income;
    /*******
     * 昨日收益
     */
    @Expose
    private Double nextIncome;
    /*******
     * 前一时间点收益
     */
    @Expose
    private Double nextDays;
    /*******
     * 本月净收益
     */
    @Expose
    private Double monthIncome;

    /***********
     * 投资金额
     */
    @Expose
    private Double money;
    /**
     * bearingType is kept as raw text; this class does not map it to codes or link it to
     * bearingDate.
     */
    @Expose
    private String bearingType;
    /**********
     * 每日奖励利率
     */
    @Expose
    private Double encourageRate;
    /***********
     * 数据状态[1-有效 0-无效]
     */
    @Expose
    private Double valid;
    /***********
     *投资产品名称
     */
    @Expose
    private String productName;
    /***********
     *	平台名称
     */
    @Expose
    private String platformName;
    /***********
     *	管理费率
     */
    @Expose
    private Double manageRate;
    /**
     * productCode and investmentPid are opaque String keys next to productId and productPid;
     * nothing here links them or checks them against each other.
     */
    @Expose
    private String productCode;
    @Expose
    private String investmentPid;
    /***********
     * 预期收益
     */
    @Expose
    private Double estimateIncome;
    /**
     * rateType is a Double, so a JSON 1 arrives as 1.0. Integer.valueOf(1).equals(rateType) is
     * false, so compare with doubleValue() instead. The same applies to productType and
     * dateSource.
     */
    @Expose
    private Double rateType;
    /***********
     * 累计收益
     */
    @Expose
    private Double sumIncome;
    /***********
     * 银行logo地址
     */
    @Expose
    private String platformLogoImg;
    /***********
     * 银行账号
     */
    @Expose
    private String bingdingAccount;
    /***********
     * 产品id
     */
    @Expose
    private String productPid;


    /***********
     * 赎回费率
     */
    @Expose
    private Double redeemRate;
    /***********
     * 月收益
     */
    @Expose
    private Double monthEstimateIncome;
    /**
     * bingdingUid, bingdingId and bingdingAccount are carried as given; no link between them is
     * enforced here.
     */
    @Expose
    private String bingdingUid;
    /**
     * insertTime and updateTime are also Object and follow the same runtime-type rule as the other
     * Object time fields.
     */
    @Expose
    private Object insertTime;
    @Expose
    private Object updateTime;
    /**
     * Under Java serialization DAO must refer to a Serializable object or be null, or writing the
     * record throws NotSerializableException. The same holds for every other Object field in this
     * class.
     */
    @Expose
    private Object DAO;
    /**
     * dateSource is a Double and separate from the String dataSource, so a JSON key matching one
     * name does not fill the other.
     */
    @Expose
    private Double dateSource;
    /**********
     * 产品类型中文
     ************/
    @Expose
    private String productTypeName;
    @Expose
    private String remark;

    /**
     * Returns the stored string as is; when the JSON has no matching key the field stays null.
     */
    public String getPlatformLogoImg() {
        return platformLogoImg;
    }

    public void setPlatformLogoImg(String platformLogoImg) {
        this.platformLogoImg = platformLogoImg;
    }

    public Double getExchangeMoney() {
        return exchangeMoney;
    }

    public void setExchangeMoney(Double exchangeMoney) {
        this.exchangeMoney = exchangeMoney;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Double getRateType() {
        return rateType;
    }

    public void setRateType(Double rateType) {
        this.rateType = rateType;
    }

    public String getUsn() {
        return usn;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public Double getDateSource() {
        return dateSource;
    }

    public void setDateSource(Double dateSource) {
        this.dateSource = dateSource;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    /**
     * Returns whatever the deserializer or setDAO stored, with no cast, so the caller decides the
     * type.
     */
    public Object getDAO() {
        return DAO;
    }

    public void setDAO(Object DAO) {
        this.DAO = DAO;
    }

    public Integer getPeriodType() {
        return periodType;
    }

    public void setPeriodType(Integer periodType) {
        this.periodType = periodType;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * money is a Double, so summing amounts picks up binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004, not 0.3.
     */
    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    /**
     * days is an Integer, so Gson fails to read a JSON value with a fraction, such as 3.5, into
     * this field.
     */
    public Integer getDays() {
        return days;
    }

    public void setDays(Integer days) {
        this.days = days;
    }

    public Double getEstimateIncome() {
        return estimateIncome;
    }

    public void setEstimateIncome(Double estimateIncome) {
        this.estimateIncome = estimateIncome;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Double getEncourageRate() {
        return encourageRate;
    }

    public void setEncourageRate(Double encourageRate) {
        this.encourageRate = encourageRate;
    }

    public Integer getPeriod() {
        return period;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Double getSumIncome() {
        return sumIncome;
    }

    public void setSumIncome(Double sumIncome) {
        this.sumIncome = sumIncome;
    }

    /**
     * Reads investmentName, which is declared further down next to this pair. Field order does not
     * affect access in Java, and Gson maps the field by name like the rest.
     */
    public String getInvestmentName() {
        return investmentName;
    }

    public void setInvestmentName(String investmentName) {
        this.investmentName = investmentName;
    }

    public String getInvestmentCode() {
        return investmentCode;
    }

    public void setInvestmentCode(String investmentCode) {
        this.investmentCode = investmentCode;
    }

    public Object getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(Object insertTime) {
        this.insertTime = insertTime;
    }

    /*********
     * 投资名称
     ********/
    @Expose
    private String investmentName;


    public String getBingdingAccount() {
        return bingdingAccount;
    }

    public void setBingdingAccount(String bingdingAccount) {
        this.bingdingAccount = bingdingAccount;
    }

    public String getBingdingUid() {
        return bingdingUid;
    }

    public void setBingdingUid(String bingdingUid) {
        this.bingdingUid = bingdingUid;
    }

    public Double getNextDays() {
        return nextDays;
    }

    public void setNextDays(Double nextDays) {
        this.nextDays = nextDays;
    }

    public Double getMonthIncome() {
        return monthIncome;
    }

    public void setMonthIncome(Double monthIncome) {
        this.monthIncome = monthIncome;
    }

    public String getBearingType() {
        return bearingType;
    }

    public void setBearingType(String bearingType) {
        this.bearingType = bearingType;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public Double getIncome() {
        return income;
    }

    public void setIncome(Double income) {
        this.income = income;
    }

    public Double getNextIncome() {
        return nextIncome;
    }

    public void setNextIncome(Double nextIncome) {
        this.nextIncome = nextIncome;
    }

    public Double getMonthEstimateIncome() {
        return monthEstimateIncome;
    }

    public void setMonthEstimateIncome(Double monthEstimateIncome) {
        this.monthEstimateIncome = monthEstimateIncome;
    }

    public String getBingdingId() {
        return bingdingId;
    }

    public void setBingdingId(String bingdingId) {
        this.bingdingId = bingdingId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getProfitMethodsName() {
        return profitMethodsName;
    }

    public void setProfitMethodsName(String profitMethodsName) {
        this.profitMethodsName = profitMethodsName;
    }

    public Double getManageRate() {
        return manageRate;
    }

    public void setManageRate(Double manageRate) {
        this.manageRate = manageRate;
    }

    /**
     * valid is read as a Double, so a JSON 1 comes back as 1.0. Compare it with doubleValue() ==
     * 1, since Integer.valueOf(1).equals(getValid()) is false. Unboxing a missing value throws
     * NullPointerException.
     */
    public Double getValid() {
        return valid;
    }

    public void setValid(Double valid) {
        this.valid = valid;
    }

    public String getBearingDate() {
        return bearingDate;
    }

    public void setBearingDate(String bearingDate) {
        this.bearingDate = bearingDate;
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public String getInvestmentPid() {
        return investmentPid;
    }

    public void setInvestmentPid(String investmentPid) {
        this.investmentPid = investmentPid;
    }

    public Object getStartTime() {
        return startTime;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    /**
     * productType is also a Double, so the codes 1 and 2 arrive as 1.0 and 2.0 and need numeric
     * comparison.
     */
    public Double getProductType() {
        return productType;
    }

    public void setProductType(Double productType) {
        this.productType = productType;
    }

    public Object getProductEndTime() {
        return productEndTime;
    }

    public void setProductEndTime(Object productEndTime) {
        this.productEndTime = productEndTime;
    }

    public String getProductPid() {
        return productPid;
    }

    public void setProductPid(String productPid) {
        this.productPid = productPid;
    }

    public Double getRedeemRate() {
        return redeemRate;
    }

    public void setRedeemRate(Double redeemRate) {
        this.redeemRate = redeemRate;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public Object getProductStartTime() {
        return productStartTime;
    }

    public void setProductStartTime(Object productStartTime) {
        this.productStartTime = productStartTime;
    }

    public Integer getProfitMethods() {
        return profitMethods;
    }

    /**
     * profitMethods holds the numeric code and profitMethodsName the text; setting one does not
     * update the other.
     */
    public void setProfitMethods(Integer profitMethods) {
        this.profitMethods = profitMethods;
    }


}
