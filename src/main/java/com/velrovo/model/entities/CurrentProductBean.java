/*
 * Describes one listed product as received from a data source: identifiers, platform details, link
 * targets, rate figures and popularity counters. Most fields are strings even where the sample
 * holds numbers. apr is a primitive double, while coltype and collectionCount are boxed Integers,
 * so an absent value behaves differently from field to field. The class only stores and returns
 * values and does no validation or conversion.
 */
package com.velrovo.model.entities;

import java.io.Serializable;

public class CurrentProductBean implements Serializable {

    /**
     * dataSource : null
     * accountUrl : null
     * isCooperation : 1
     * productType : -3
     * rechargeUrl : null
     * collected : 0
     * productId : 1
     * buyUrl : https://www.baidu.com
     * apr : 0.16
     * bearingDate : null
     * platformLogoImg : null
     * coltype : 1
     * platformCode : margin
     * intor : 活期产品
     * withdrawalsUrl : null
     * minIa : 0.01
     * productName : 中金海岸
     * registerUrl : null
     * p2pProductId : 1
     */

    private Integer collectionCount;

    /**
     * Reference-typed fields start as null and stay null when the source leaves them out. Getters
     * return that null unchanged.
     */
    private String dataSource;
    private String accountUrl;
    /**
     * isCooperation, productType and collected hold numeric-looking codes as text. Checking a code
     * therefore needs equals, for example "1".equals(getIsCooperation()), not == or an int
     * comparison.
     */
    private String isCooperation;
    private String productType;
    private String rechargeUrl;
    private String collected;
    private String productId;
    private String buyUrl;
    /**
     * apr is a primitive double, so it cannot represent a missing rate and reads 0.0 until it is
     * set. An unset rate is therefore indistinguishable from a zero rate. setApr(0.16) followed by
     * getApr() returns 0.16, while never calling setApr returns 0.0.
     */
    private double apr;
    private String bearingDate;
    private String platformLogoImg;
    /**
     * coltype is a boxed Integer, unlike apr, so it may be null. Unboxing it into an int without a
     * check throws NullPointerException.
     */
    private Integer coltype;
    private String platformCode;
    private String intor;
    private String withdrawalsUrl;
    /**
     * minIa is text, so a minimum such as 0.01 must be parsed before it is compared with an
     * amount.
     */
    private String minIa;
    private String productName;
    private String registerUrl;
    private String p2pProductId;

    /**
     * heat, commentCount and platformName are not in the sample above. commentCount is a String
     * while collectionCount is an Integer, so the two counts cannot be compared without
     * conversion.
     */
    private String heat;
    private String commentCount;
    private String platformName;

    public String getP2pProductId() {
        return p2pProductId;
    }

    public void setP2pProductId(String p2pProductId) {
        this.p2pProductId = p2pProductId;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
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

    public String getRegisterUrl() {
        return registerUrl;
    }

    public void setRegisterUrl(String registerUrl) {
        this.registerUrl = registerUrl;
    }

    public String getIntor() {
        return intor;
    }

    public void setIntor(String intor) {
        this.intor = intor;
    }

    public String getCollected() {
        return collected;
    }

    public void setCollected(String collected) {
        this.collected = collected;
    }

    public Integer getColtype() {
        return coltype;
    }

    public void setColtype(Integer coltype) {
        this.coltype = coltype;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }



    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getIsCooperation() {
        return isCooperation;
    }

    public void setIsCooperation(String isCooperation) {
        this.isCooperation = isCooperation;
    }

    public double getApr() {
        return apr;
    }

    public void setApr(double apr) {
        this.apr = apr;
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

    public String getMinIa() {
        return minIa;
    }

    public void setMinIa(String minIa) {
        this.minIa = minIa;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getBearingDate() {
        return bearingDate;
    }

    public void setBearingDate(String bearingDate) {
        this.bearingDate = bearingDate;
    }

    public String getBuyUrl() {
        return buyUrl;
    }

    public void setBuyUrl(String buyUrl) {
        this.buyUrl = buyUrl;
    }

    /**
     * Returns the boxed count as stored, which may be null; no zero default is substituted.
     */
    public Integer getCollectionCount() {
        return collectionCount;
    }

    public void setCollectionCount(Integer collectionCount) {
        this.collectionCount = collectionCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getHeat() {
        return heat;
    }

    public void setHeat(String heat) {
        this.heat = heat;
    }
}
