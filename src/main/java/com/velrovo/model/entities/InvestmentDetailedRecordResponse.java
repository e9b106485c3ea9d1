/*
 * Holds one investment record as Gson-marked fields, with a getter and setter per field that only
 * read or assign it, with no checks or conversion. The numeric fields are boxed Integers, so a key
 * missing from the JSON leaves the field null, and callers must null-check before unboxing. Three
 * fields are typed Object and keep whatever untyped form Gson produces for them.
 */
package com.velrovo.model.entities;

import com.google.gson.annotations.Expose;

/**
 * No constructor is declared, so Gson and callers use the implicit no-argument one, and every
 * field starts as null.
 */
public class InvestmentDetailedRecordResponse {

    @Expose
    private Object DAO;                     //数据访问对象
    @Expose
    private Integer alreadyParagraph;       //已售
    @Expose
    private Integer assetsAmount;           //资产金额
    @Expose
    private Integer assetsMonthReceivables; //月回款
    @Expose
    private String assetsProductName;       //产品名称
    @Expose
    private String assetsProductPeriods;    //第三方期
    @Expose
    private String assetsState;             //资产状态
    @Expose
    private Integer assetsTotalRevenue;     //返款总额
    @Expose
    private String assetsUsn;               //第三方数据编号
    @Expose
    private Integer assetsYearsRate;        //年化利率
    @Expose
    private String dataSource;              //数据来源
    @Expose
    private Integer debtrightMoney;         //债权金额
    @Expose
    private String debtrightUsn;
    @Expose
    private Object endTime;                  //结束时间
    @Expose
    private String guaranteeMethods;        //担保方式
    @Expose
    private String id;                      //产品ID
    @Expose
    private Integer lowestInvestment;       //最低投资
    @Expose
    private String productId;               //平台产品ID
    @Expose
    private String profitMethods;           //收益方式
    @Expose
    private String receivablesTime;         //回款时间
    @Expose
    private Integer subscriptionRate;       //认购比例
    @Expose
    private String surplusCycle;            //剩余周期
    @Expose
    private Integer waitParagraph;          //等待中
    @Expose
    private Object workTime;                //运行时间

    /**
     * Returns the stored reference itself, so changing a returned map or list also changes this
     * record.
     */
    public Object getDAO() {
        return DAO;
    }

    public void setDAO(Object DAO) {
        this.DAO = DAO;
    }

    public Integer getAlreadyParagraph() {
        return alreadyParagraph;
    }

    public void setAlreadyParagraph(Integer alreadyParagraph) {
        this.alreadyParagraph = alreadyParagraph;
    }

    public Integer getAssetsAmount() {
        return assetsAmount;
    }

    public void setAssetsAmount(Integer assetsAmount) {
        this.assetsAmount = assetsAmount;
    }

    public Integer getAssetsMonthReceivables() {
        return assetsMonthReceivables;
    }

    public void setAssetsMonthReceivables(Integer assetsMonthReceivables) {
        this.assetsMonthReceivables = assetsMonthReceivables;
    }

    public String getAssetsProductName() {
        return assetsProductName;
    }

    public void setAssetsProductName(String assetsProductName) {
        this.assetsProductName = assetsProductName;
    }

    public String getAssetsProductPeriods() {
        return assetsProductPeriods;
    }

    public void setAssetsProductPeriods(String assetsProductPeriods) {
        this.assetsProductPeriods = assetsProductPeriods;
    }

    public String getAssetsState() {
        return assetsState;
    }

    public void setAssetsState(String assetsState) {
        this.assetsState = assetsState;
    }

    public Integer getAssetsTotalRevenue() {
        return assetsTotalRevenue;
    }

    public void setAssetsTotalRevenue(Integer assetsTotalRevenue) {
        this.assetsTotalRevenue = assetsTotalRevenue;
    }

    public String getAssetsUsn() {
        return assetsUsn;
    }

    public void setAssetsUsn(String assetsUsn) {
        this.assetsUsn = assetsUsn;
    }

    public Integer getAssetsYearsRate() {
        return assetsYearsRate;
    }

    public void setAssetsYearsRate(Integer assetsYearsRate) {
        this.assetsYearsRate = assetsYearsRate;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public Integer getDebtrightMoney() {
        return debtrightMoney;
    }

    public void setDebtrightMoney(Integer debtrightMoney) {
        this.debtrightMoney = debtrightMoney;
    }

    public String getDebtrightUsn() {
        return debtrightUsn;
    }

    public void setDebtrightUsn(String debtrightUsn) {
        this.debtrightUsn = debtrightUsn;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public String getGuaranteeMethods() {
        return guaranteeMethods;
    }

    public void setGuaranteeMethods(String guaranteeMethods) {
        this.guaranteeMethods = guaranteeMethods;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getLowestInvestment() {
        return lowestInvestment;
    }

    public void setLowestInvestment(Integer lowestInvestment) {
        this.lowestInvestment = lowestInvestment;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProfitMethods() {
        return profitMethods;
    }

    public void setProfitMethods(String profitMethods) {
        this.profitMethods = profitMethods;
    }

    public String getReceivablesTime() {
        return receivablesTime;
    }

    public void setReceivablesTime(String receivablesTime) {
        this.receivablesTime = receivablesTime;
    }

    public Integer getSubscriptionRate() {
        return subscriptionRate;
    }

    public void setSubscriptionRate(Integer subscriptionRate) {
        this.subscriptionRate = subscriptionRate;
    }

    public String getSurplusCycle() {
        return surplusCycle;
    }

    public void setSurplusCycle(String surplusCycle) {
        this.surplusCycle = surplusCycle;
    }

    public Integer getWaitParagraph() {
        return waitParagraph;
    }

    public void setWaitParagraph(Integer waitParagraph) {
        // Accepts null, which clears the value.
        this.waitParagraph = waitParagraph;
    }

    public Object getWorkTime() {
        return workTime;
    }

    public void setWorkTime(Object workTime) {
        this.workTime = workTime;
    }
}
