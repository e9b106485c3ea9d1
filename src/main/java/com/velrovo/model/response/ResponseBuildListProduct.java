/*
 * Carries one listed product for display. It holds the platform identity, the product texts, links
 * for account, withdrawal, registration, recharge and purchase, some counters and an optional
 * AwardModel. Every accessor reads or writes its field directly with no default, so unset String
 * and object fields read as null and the two booleans read as false. Numeric-looking values such
 * as apr, minIa, amount, progress and the counters are kept as text and are never parsed here.
 */
package com.velrovo.model.response;

public class ResponseBuildListProduct {
    /**
     * Held by reference: the getter returns the same AwardModel instance the setter received, so
     * changes made to that object elsewhere show through here.
     */
    private AwardModel awardModel;

    /**
     * The five URL fields are independent; nothing checks their format or requires any of them to
     * be set before the object is used.
     */
    private String accountUrl;
    private String withdrawalsUrl;
    private String registerUrl;
    private String rechargeUrl;
    private String buyUrl;

    private String dataSource;
    private String productType;

    private String productId;
    /**
     * The accessors are named getIsCooperation and setIsCooperation, so bean-style introspection
     * sees a property called isCooperation rather than cooperation.
     */
    private boolean isCooperation;
    private String platformLogoImg;
    private String platformName;
    private String platformCode;
    private String productName;
    private String p2pProductId;

    /**
     * Plain text fields; reads apply no trimming or null replacement.
     */
    private String intor;
    private String apr ;

    private String minIa ;

    private String bearingDate;

    /**
     * Counts are stored as strings, so comparing them as text puts "10" before "9"; convert them
     * to numbers before sorting or comparing.
     */
    private String collectionCount ;
    private String commentCount;
    private String heat ;

    /**
     * period and periodType are stored separately and nothing here ties one to the other, so a
     * caller must set both to keep them in step.
     */
    private String period;

    private String periodType;

    private String pmType;

    // 产品投入金额
    private String amount ;
    // 活动进度
    private String progress ;
    // 活动时间持续
    private String totalDays ;

    /**
     * The collected field behind this pair is declared below the accessors, which Java allows; it
     * reads false until setCollected is called.
     */
    public boolean getCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    private boolean collected;

    public String getBuyUrl() {
        return buyUrl;
    }

    public void setBuyUrl(String buyUrl) {
        this.buyUrl = buyUrl;
    }

    public AwardModel getAwardModel() {
        return awardModel;
    }

    public void setAwardModel(AwardModel awardModel) {
        this.awardModel = awardModel;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getAccountUrl() {
        return accountUrl;
    }

    public void setAccountUrl(String accountUrl) {
        this.accountUrl = accountUrl;
    }

    public String getWithdrawalsUrl() {
        return withdrawalsUrl;
    }

    public void setWithdrawalsUrl(String withdrawalsUrl) {
        this.withdrawalsUrl = withdrawalsUrl;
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

    /**
     * Returns the primitive, so an unset flag reads false and never null.
     */
    public boolean getIsCooperation() {
        return isCooperation;
    }

    /**
     * Assigns without this because the parameter name cooperation differs from the field name.
     */
    public void setIsCooperation(boolean cooperation) {
        isCooperation = cooperation;
    }

    public String getApr() {
        return apr;
    }

    public void setApr(String apr) {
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

    public String getIntor() {
        return intor;
    }

    public void setIntor(String intor) {
        this.intor = intor;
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

    public String getP2pProductId() {
        return p2pProductId;
    }

    public void setP2pProductId(String p2pProductId) {
        this.p2pProductId = p2pProductId;
    }

    public String getBearingDate() {
        return bearingDate;
    }

    public void setBearingDate(String bearingDate) {
        this.bearingDate = bearingDate;
    }


    public String getCollectionCount() {
        return collectionCount;
    }

    public void setCollectionCount(String collectionCount) {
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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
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

    public String getPmType() {
        return pmType;
    }

    public void setPmType(String pmType) {
        this.pmType = pmType;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(String totalDays) {
        this.totalDays = totalDays;
    }
}
