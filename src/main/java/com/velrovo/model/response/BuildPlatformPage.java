/*
 * Carries the values for one product shown on a platform page: product and platform identity,
 * rate, amounts, term, counts, links, a list of PageChItemModels and an AwardModel. Each field has
 * one getter and one setter that store and return it with no checks or conversion, so a caller
 * fills the bean field by field. Primitive fields start at 0, 0.0 or false and object fields at
 * null, so an unset count reads the same as a real zero.
 */
package com.velrovo.model.response;

import java.util.List;

public class BuildPlatformPage {
    /**
     * Null until setPageChItemModels runs. The setter keeps the given list itself, so later
     * changes to that list show through this bean.
     */
    private List<PageChItemModels> pageChItemModels;
    private String productType;
    private String productId;
    /**
     * The accessors are getIsCooperation and setIsCooperation, so bean tools that go by accessor
     * names see a property called isCooperation, which matches the field name.
     */
    private boolean isCooperation;
    private String dataSource;
    /**
     * Stored as a double, while minIa and the URL fields are Strings. A decimal rate such as 0.1
     * has no exact binary double form, so it is held only approximately.
     */
    private double apr;
    private String platformLogoImg;
    private String platformName;
    private String platformCode;
    private String intor;
    private String minIa;
    private String productName;
    private String p2pProductId;
    private String bearingDate;
    private String buyUrl;
    /**
     * collectionCount, commentCount and heat are plain ints with no bounds check. Their setters
     * accept negatives, and values above 2147483647 cannot be held.
     */
    private int collectionCount;
    private int commentCount;
    private int heat;
    /**
     * Read through getCollected rather than isCollected. Both forms are legal for a boolean bean
     * property, and the property stays named collected.
     */
    private boolean collected;
    /**
     * registerUrl, rechargeUrl, withdrawalsUrl and accountUrl are Strings stored exactly as given.
     * Nothing here parses or validates them.
     */
    private String registerUrl;
    private String rechargeUrl;
    private String withdrawalsUrl;
    private String accountUrl;
    /**
     * Stored as an int, so this bean cannot hold a fractional amount.
     */
    private int amount;
    /**
     * A bare int. periodType is a separate String field beside it, and this class neither ties the
     * two together nor checks either one.
     */
    private int period;
    private String periodType;
    /**
     * An int with no range check, so any value passed to the setter is kept.
     */
    private int pmType;
    /**
     * A double with no clamping, so the setter keeps any value, including negatives.
     */
    private double progress;
    private int totalDays;
    /**
     * Null until set, and its two lists also start null, so a reader can meet null at either
     * level.
     */
    private AwardModel awardModel;

    public List<PageChItemModels> getPageChItemModels() {
        return pageChItemModels;
    }

    public void setPageChItemModels(List<PageChItemModels> pageChItemModels) {
        this.pageChItemModels = pageChItemModels;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    public void setIsCooperation(boolean isCooperation) {
        this.isCooperation = isCooperation;
    }

    public boolean getIsCooperation() {
        return isCooperation;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getDataSource() {
        return dataSource;
    }

    public double getApr() {
        return apr;
    }

    public void setApr(double apr) {
        this.apr = apr;
    }

    public void setPlatformLogoImg(String platformLogoImg) {
        this.platformLogoImg = platformLogoImg;
    }

    public String getPlatformLogoImg() {
        return platformLogoImg;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setIntor(String intor) {
        this.intor = intor;
    }

    public String getIntor() {
        return intor;
    }


    public String getMinIa() {
        return minIa;
    }

    public void setMinIa(String minIa) {
        this.minIa = minIa;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductName() {
        return productName;
    }

    public void setP2pProductId(String p2pProductId) {
        this.p2pProductId = p2pProductId;
    }

    public String getP2pProductId() {
        return p2pProductId;
    }

    public void setBearingDate(String bearingDate) {
        this.bearingDate = bearingDate;
    }

    public String getBearingDate() {
        return bearingDate;
    }

    public void setBuyUrl(String buyUrl) {
        this.buyUrl = buyUrl;
    }

    public String getBuyUrl() {
        return buyUrl;
    }

    public void setCollectionCount(int collectionCount) {
        this.collectionCount = collectionCount;
    }

    public int getCollectionCount() {
        return collectionCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setHeat(int heat) {
        this.heat = heat;
    }

    public int getHeat() {
        return heat;
    }

    public void setRegisterUrl(String registerUrl) {
        this.registerUrl = registerUrl;
    }

    public String getRegisterUrl() {
        return registerUrl;
    }

    public void setRechargeUrl(String rechargeUrl) {
        this.rechargeUrl = rechargeUrl;
    }

    public String getRechargeUrl() {
        return rechargeUrl;
    }

    public void setWithdrawalsUrl(String withdrawalsUrl) {
        this.withdrawalsUrl = withdrawalsUrl;
    }

    public String getWithdrawalsUrl() {
        return withdrawalsUrl;
    }

    public void setAccountUrl(String accountUrl) {
        this.accountUrl = accountUrl;
    }

    public String getAccountUrl() {
        return accountUrl;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    public String getPeriodType() {
        return periodType;
    }

    public void setPmType(int pmType) {
        this.pmType = pmType;
    }

    public int getPmType() {
        return pmType;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public double getProgress() {
        return progress;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public int getTotalDays() {
        return totalDays;
    }

    public void setAwardModel(AwardModel awardModel) {
        this.awardModel = awardModel;
    }

    public AwardModel getAwardModel() {
        return awardModel;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public boolean getCollected() {
        return collected;
    }
}
