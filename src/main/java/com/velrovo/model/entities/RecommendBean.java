/*
 * Describes one recommended item that mixes platform data (name, code, logo) with product data
 * (ids, name, apr). It also holds link strings for the register, recharge, withdrawals, account
 * and buy steps. Every field except awardModel is a String, so rates and amounts arrive and leave
 * as text with no conversion. Each getter returns the stored field and each setter replaces it
 * with no checks, so null and empty strings pass straight through.
 */
package com.velrovo.model.entities;

import com.velrovo.model.response.AwardModel;

import java.io.Serializable;

/**
 * Serializing an instance with a non-null awardModel succeeds only if that object's runtime class
 * is itself Serializable; otherwise Java serialization throws NotSerializableException.
 */
public class RecommendBean implements Serializable{
    private String id;
    private String logoImg;
    private String intor;
    private String registerUrl;
    private String rechargeUrl;
    private String withdrawalsUrl;
    private String accountUrl;
    /**
     * Kept as a String, so a value such as "1000.00" keeps its formatting, and any arithmetic
     * needs the caller to parse it first.
     */
    private String money;
    private String income;
    private String dataSource;
    /**
     * isCooperation is a String rather than a boolean, so it holds whatever value the source
     * sends; nothing here checks it.
     */
    private String isCooperation;
    private String platformLogoImg;
    private String platformName;
    private String platformCode;
    /**
     * productId and p2pProductId are two separate fields with their own accessors, so setting one
     * leaves the other unchanged.
     */
    private String productId;
    private String buyUrl;
    private String productName;
    private String p2pProductId;
    /**
     * apr is also text, so a value stored as "8.5" or "8.5%" comes back exactly as it was stored.
     */
    private String apr;
    private String pmType;

    /**
     * This is the only field whose type is not String. It is stored by reference, so the getter
     * returns the same AwardModel object that the setter received.
     */
    private AwardModel awardModel;

    public AwardModel getAwardModel() {
        return awardModel;
    }

    public void setAwardModel(AwardModel awardModel) {
        this.awardModel = awardModel;
    }

    public String getIntor() {
        return intor;
    }

    public void setIntor(String intor) {
        this.intor = intor;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRegisterUrl() {
        return registerUrl;
    }

    public void setRegisterUrl(String registerUrl) {
        this.registerUrl = registerUrl;
    }

    public String getRechargeUrl() {
        return rechargeUrl;
    }

    public void setRechargeUrl(String rechargeUrl) {
        this.rechargeUrl = rechargeUrl;
    }

    public String getWithdrawalsUrl() {
        return withdrawalsUrl;
    }

    public void setWithdrawalsUrl(String withdrawalsUrl) {
        this.withdrawalsUrl = withdrawalsUrl;
    }

    public String getAccountUrl() {
        return accountUrl;
    }

    public void setAccountUrl(String accountUrl) {
        this.accountUrl = accountUrl;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getIsCooperation() {
        return isCooperation;
    }

    public void setIsCooperation(String isCooperation) {
        this.isCooperation = isCooperation;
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

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getBuyUrl() {
        return buyUrl;
    }

    public void setBuyUrl(String buyUrl) {
        this.buyUrl = buyUrl;
    }

    public String getP2pProductId() {
        return p2pProductId;
    }

    public void setP2pProductId(String p2pProductId) {
        this.p2pProductId = p2pProductId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getApr() {
        return apr;
    }

    public void setApr(String apr) {
        this.apr = apr;
    }

    public String getPmType() {
        return pmType;
    }

    public void setPmType(String pmType) {
        this.pmType = pmType;
    }


}
