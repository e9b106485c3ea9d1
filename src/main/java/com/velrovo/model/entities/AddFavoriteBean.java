/*
 * Maps one platform record from JSON through Gson. When Gson is built to honour @Expose, every
 * annotated field is read and written, and the two plain fields hold client-side list state
 * instead. Those two, a checked flag and a sort letters string, are filled after parsing. They
 * travel with the object only through Java serialization, since neither is transient. All fields
 * are mutable through getter and setter pairs, and none is computed from another.
 */
package com.velrovo.model.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class AddFavoriteBean implements Serializable {
    /**
     * Every exposed field here is a String, so values such as valid, purchase or the times arrive
     * as raw text and no conversion happens in this class; a key missing from the JSON leaves its
     * field null.
     */
    @Expose
    private String platformId;
    @Expose
    private String platformName;
    @Expose
    private String logoImg;
    @Expose
    private String platformLogoRound;
    @Expose
    private String intor;
    @Expose
    private String platformCode;
    @Expose
    private String valid;
    @Expose
    private String business;
    @Expose
    private String purchase;
    @Expose
    private String isCooperation;
    @Expose
    private String isCrawler;
    @Expose
    private String withdrawUrl;
    @Expose
    private String rechargeUrl;
    @Expose
    private String wapIndex;
    @Expose
    private String insertTime;
    @Expose
    private String updateTime;
    @Expose
    private String sts;
    //新增变量 不参与网络解析
    private boolean isCheck;
    private String sortLetters;
    //新增变量 不参与网络解析

    public boolean isCheck() {
        // Returns false for any object fresh from Gson, because the field has no @Expose and
        // changes only through setCheck.
        return isCheck;
    }

    /**
     * The only way the flag changes; parsing the same JSON again yields a new object whose flag is
     * back at false.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }


    /**
     * The id is text here, so matching it against other records needs equals rather than ==.
     */
    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }

    public String getPlatformLogoRound() {
        return platformLogoRound;
    }

    public void setPlatformLogoRound(String platformLogoRound) {
        this.platformLogoRound = platformLogoRound;
    }

    public String getIntor() {
        return intor;
    }

    public void setIntor(String intor) {
        this.intor = intor;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getValid() {
        return valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getPurchase() {
        return purchase;
    }

    public void setPurchase(String purchase) {
        this.purchase = purchase;
    }

    public String getIsCooperation() {
        return isCooperation;
    }

    public void setIsCooperation(String isCooperation) {
        this.isCooperation = isCooperation;
    }

    public String getIsCrawler() {
        return isCrawler;
    }

    public void setIsCrawler(String isCrawler) {
        this.isCrawler = isCrawler;
    }

    public String getWithdrawUrl() {
        return withdrawUrl;
    }

    public void setWithdrawUrl(String withdrawUrl) {
        this.withdrawUrl = withdrawUrl;
    }

    public String getRechargeUrl() {
        return rechargeUrl;
    }

    public void setRechargeUrl(String rechargeUrl) {
        this.rechargeUrl = rechargeUrl;
    }

    public String getWapIndex() {
        return wapIndex;
    }

    public void setWapIndex(String wapIndex) {
        this.wapIndex = wapIndex;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getSts() {
        return sts;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }
}
