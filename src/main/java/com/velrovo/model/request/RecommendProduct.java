/*
 * Holds one recommended product's display and link data (platform identity, product terms,
 * counters, award and page-item details) as a mutable bean of plain fields, each read and written
 * through its own getter and setter with no validation or derived values. Callers fill it field by
 * field and read it back. It implements Serializable, so Java serialization of an instance also
 * writes awardModel and the pageChItemModels list, and those referenced objects must themselves be
 * serializable for that to succeed.
 */
package com.velrovo.model.request;

import com.velrovo.model.response.AwardModel;
import com.velrovo.model.response.PageChItemModels;

import java.io.Serializable;
import java.util.List;

public class RecommendProduct implements Serializable{

    private String productTypeLabel;
    private String ext1;
    private String label;
    private String slogan;
    private AwardModel awardModel;
    private String registerUrl;
    private String rechargeUrl;
    private String withdrawalsUrl;
    private String accountUrl;
    private String dataSource;
    private long platformId;
    private String platformUrl;
    private String intor;
    /**
     * Separate from the collected field below: setIsCollected and isCollected use this one, while
     * setCollected and getCollected use the other, so setting one flag leaves the other unchanged.
     */
    private boolean isCollected;
    private String buyUrl;
    private String productType;
    private boolean isCooperation;
    private String productId;
    private double apr;
    private String platformLogoImg;
    private String platformName;
    private String platformCode;
    private int minIa;
    private String productName;
    private String p2pProductId;
    private String bearingDate;
    private int collectionCount;
    private int commentCount;
    private int heat;
    private int amount;
    private int period;
    private String periodType;
    private int pmType;
    private double progress;
    private int totalDays;
    private List<PageChItemModels> pageChItemModels;
    /**
     * Independent of isCollected; only setCollected writes it and only getCollected reads it, and
     * it defaults to false like any boolean field.
     */
    private boolean collected;

    public String getProductTypeLabel() {
        return productTypeLabel;
    }

    public void setProductTypeLabel(String productTypeLabel) {
        this.productTypeLabel = productTypeLabel;
    }


    public String getExt1() {
        return ext1;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }


    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public void setAwardModel(AwardModel awardModel) {
        this.awardModel = awardModel;
    }
    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show through getPageChItemModels; passing null leaves the field null.
     */
    public void setPageChItemModels(List<PageChItemModels> pageChItemModels) {
        this.pageChItemModels = pageChItemModels;
    }

    public List<PageChItemModels> getPageChItemModels(){return pageChItemModels;}

    public AwardModel getAwardModel() {
        return awardModel;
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

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setPlatformId(long platformId) {
        this.platformId = platformId;
    }

    public void setPlatformUrl(String platformUrl) {
        this.platformUrl = platformUrl;
    }

    /**
     * Stores the value under the name intor exactly as given; getIntor returns it unchanged.
     */
    public void setIntor(String intor) {
        this.intor = intor;
    }

    /**
     * Writes only the isCollected field, never collected.
     */
    public void setIsCollected(boolean isCollected) {
        this.isCollected = isCollected;
    }

    public void setBuyUrl(String buyUrl) {
        this.buyUrl = buyUrl;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * Both isCooperation() and getIsCooperation() read the field this sets, so either getter
     * returns the same value.
     */
    public void setIsCooperation(boolean cooperation) {
        isCooperation = cooperation;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setApr(double apr) {
        this.apr = apr;
    }

    public void setPlatformLogoImg(String platformLogoImg) {
        this.platformLogoImg = platformLogoImg;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public void setMinIa(int minIa) {
        this.minIa = minIa;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setP2pProductId(String p2pProductId) {
        this.p2pProductId = p2pProductId;
    }

    public void setBearingDate(String bearingDate) {
        this.bearingDate = bearingDate;
    }

    public void setCollectionCount(int collectionCount) {
        this.collectionCount = collectionCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setHeat(int heat) {
        this.heat = heat;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    public void setPmType(int pmType) {
        this.pmType = pmType;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    /**
     * Writes only the collected field; isCollected() still returns whatever setIsCollected last
     * stored.
     */
    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public String getBuyUrl() {
        return buyUrl;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Returns the same field as getIsCooperation, which follows just below.
     */
    public boolean isCooperation() {
        return isCooperation;
    }

    public boolean getIsCooperation() {
        return isCooperation;
    }

    public long getPlatformId() {
        return platformId;
    }

    public String getPlatformUrl() {
        return platformUrl;
    }

    public String getIntor() {
        return intor;
    }

    /**
     * Reads isCollected, not collected; for example, after setCollected(true) alone this still
     * returns false.
     */
    public boolean isCollected() {
        return isCollected;
    }

    public double getApr() {
        return apr;
    }

    public String getPlatformLogoImg() {
        return platformLogoImg;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public int getMinIa() {
        return minIa;
    }

    public String getProductName() {
        return productName;
    }

    public String getP2pProductId() {
        return p2pProductId;
    }

    public String getBearingDate() {
        return bearingDate;
    }

    public int getCollectionCount() {
        return collectionCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getHeat() {
        return heat;
    }

    public int getAmount() {
        return amount;
    }

    public int getPeriod() {
        return period;
    }

    public String getPeriodType() {
        return periodType;
    }

    public int getPmType() {
        return pmType;
    }

    public double getProgress() {
        return progress;
    }

    public int getTotalDays() {
        return totalDays;
    }

    /**
     * Reads the collected field, so it can differ from isCollected() when only one of the two
     * setters was called.
     */
    public boolean getCollected() {
        return collected;
    }
}
