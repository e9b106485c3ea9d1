package com.velrovo.model.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class BusList implements Serializable {

    /**
     * availableBalance and the other amounts except money stay as the received text. Parse them
     * before adding or comparing, since string order differs from numeric order: "10" sorts before
     * "9".
     */
    @Expose
    private String availableBalance;
    @Expose
    private String bingdingAccount;
    @Expose
    private String bingdingId;
    @Expose
    private String bingdingUid;
    /**
     * Declared as Object, so its runtime type follows the input. When Gson fills it, a JSON number
     * arrives as a Double, text as a String, an array as a List and an object as a Map. Check the
     * type before casting.
     */
    @Expose
    private Object blockedBalance;
    /**
     * Also untyped, with the same runtime-type rule as blockedBalance. Java serialization of this
     * object throws NotSerializableException if either Object field holds a value that is not
     * Serializable.
     */
    @Expose
    private Object busList;
    @Expose
    private String businessBid;
    @Expose
    private String businessCode;
    @Expose
    private String businessId;
    @Expose
    private String businessName;
    @Expose
    private String businessType;
    @Expose
    private String businessTypeName;
    @Expose
    private String creditorCid;
    @Expose
    private String creditorCode;
    @Expose
    private String creditorId;
    @Expose
    private String creditorName;
    /**
     * Spelled dateSource here and in BDbindingList, while AvailableBalanceBean uses dataSource.
     * Code that copies between these classes must match each spelling.
     */
    @Expose
    private String dateSource;
    @Expose
    private String detailed;
    /**
     * insertTime, time and updateTime are kept as text with no date parsing. Comparing them as
     * strings follows character order only.
     */
    @Expose
    private String insertTime;
    /**
     * The only numeric field. As a boxed Double it is null when unset or absent from the input,
     * and unboxing it to double then throws NullPointerException. Binary floating point cannot
     * hold most decimal amounts exactly: 0.1 + 0.2 gives 0.30000000000000004.
     */
    @Expose
    private Double money;
    @Expose
    private String platformId;
    @Expose
    private String platformLogoImg;
    @Expose
    private String platformName;
    @Expose
    private String productCode;
    @Expose
    private String productId;
    @Expose
    private String productName;
    @Expose
    private String productPid;
    @Expose
    private String productType;
    /**
     * qblockedBalance, tblockedBalance and yblockedBalance are Strings while blockedBalance is
     * Object. None is derived from another, and nothing keeps them in step.
     */
    @Expose
    private String qblockedBalance;
    @Expose
    private String remark;
    @Expose
    private String rprodAmount;
    @Expose
    private String sts;
    @Expose
    private String tblockedBalance;
    @Expose
    private String tenderAmount;
    @Expose
    private String time;
    @Expose
    private String totalBalance;
    @Expose
    private String tprodAmount;
    @Expose
    private String updateTime;
    @Expose
    private String usn;
    @Expose
    private String yblockedBalance;

    /**
     *
     * @return
     *     The businessId
     */
    public String getBusinessId() {
        return businessId;
    }

    /**
     *
     * @param businessId
     *     The businessId
     */
    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    /**
     *
     * @return
     *     The availableBalance
     */
    public String getAvailableBalance() {
        return availableBalance;
    }

    /**
     *
     * @param availableBalance
     *     The availableBalance
     */
    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    /**
     *
     * @return
     *     The bingdingAccount
     */
    public String getBingdingAccount() {
        return bingdingAccount;
    }

    /**
     *
     * @param bingdingAccount
     *     The bingdingAccount
     */
    public void setBingdingAccount(String bingdingAccount) {
        this.bingdingAccount = bingdingAccount;
    }

    /**
     *
     * @return
     *     The bingdingId
     */
    public String getBingdingId() {
        return bingdingId;
    }

    /**
     *
     * @param bingdingId
     *     The bingdingId
     */
    public void setBingdingId(String bingdingId) {
        this.bingdingId = bingdingId;
    }

    /**
     *
     * @return
     *     The blockedBalance
     */
    public Object getBlockedBalance() {
        // Returns the stored value unchanged; the caller has to test its runtime type as described
        // at the field.
        return blockedBalance;
    }

    /**
     *
     * @param blockedBalance
     *     The blockedBalance
     */
    public void setBlockedBalance(Object blockedBalance) {
        this.blockedBalance = blockedBalance;
    }

    /**
     *
     * @return
     *     The businessBid
     */
    public String getBusinessBid() {
        return businessBid;
    }

    /**
     *
     * @param businessBid
     *     The businessBid
     */
    public void setBusinessBid(String businessBid) {
        this.businessBid = businessBid;
    }

    /**
     *
     * @return
     *     The businessCode
     */
    public String getBusinessCode() {
        return businessCode;
    }

    /**
     *
     * @param businessCode
     *     The businessCode
     */
    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    /**
     *
     * @return
     *     The businessName
     */
    public String getBusinessName() {
        return businessName;
    }

    /**
     *
     * @param businessName
     *     The businessName
     */
    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    /**
     *
     * @return
     *     The businessType
     */
    public String getBusinessType() {
        return businessType;
    }

    /**
     *
     * @param businessType
     *     The businessType
     */
    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    /**
     *
     * @return
     *     The businessTypeName
     */
    public String getBusinessTypeName() {
        return businessTypeName;
    }

    /**
     *
     * @param businessTypeName
     *     The businessTypeName
     */
    public void setBusinessTypeName(String businessTypeName) {
        this.businessTypeName = businessTypeName;
    }

    /**
     *
     * @return
     *     The creditorCid
     */
    public String getCreditorCid() {
        return creditorCid;
    }

    /**
     *
     * @param creditorCid
     *     The creditorCid
     */
    public void setCreditorCid(String creditorCid) {
        this.creditorCid = creditorCid;
    }

    /**
     *
     * @return
     *     The creditorCode
     */
    public String getCreditorCode() {
        return creditorCode;
    }

    /**
     *
     * @param creditorCode
     *     The creditorCode
     */
    public void setCreditorCode(String creditorCode) {
        this.creditorCode = creditorCode;
    }

    /**
     *
     * @return
     *     The creditorId
     */
    public String getCreditorId() {
        return creditorId;
    }

    /**
     *
     * @param creditorId
     *     The creditorId
     */
    public void setCreditorId(String creditorId) {
        this.creditorId = creditorId;
    }

    /**
     *
     * @return
     *     The creditorName
     */
    public String getCreditorName() {
        return creditorName;
    }

    /**
     *
     * @param creditorName
     *     The creditorName
     */
    public void setCreditorName(String creditorName) {
        this.creditorName = creditorName;
    }

    /**
     *
     * @return
     *     The busList
     */
    public Object getBusList() {
        return busList;
    }

    /**
     *
     * @param busList
     *     The busList
     */
    public void setBusList(Object busList) {
        // Any object is accepted, with no check that it is Serializable.
        this.busList = busList;
    }

    /**
     *
     * @return
     *     The dateSource
     */
    public String getDateSource() {
        return dateSource;
    }

    /**
     *
     * @param dateSource
     *     The dateSource
     */
    public void setDateSource(String dateSource) {
        this.dateSource = dateSource;
    }

    /**
     *
     * @return
     *     The detailed
     */
    public String getDetailed() {
        return detailed;
    }

    /**
     *
     * @param detailed
     *     The detailed
     */
    public void setDetailed(String detailed) {
        this.detailed = detailed;
    }

    /**
     *
     * @return
     *     The insertTime
     */
    public String getInsertTime() {
        return insertTime;
    }

    /**
     *
     * @param insertTime
     *     The insertTime
     */
    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    /**
     *
     * @return
     *     The money
     */
    public Double getMoney() {
        return money;
    }

    /**
     *
     * @param money
     *     The money
     */
    public void setMoney(Double money) {
        // Accepts null, which clears the amount rather than setting it to zero.
        this.money = money;
    }

    /**
     *
     * @return
     *     The platformId
     */
    public String getPlatformId() {
        return platformId;
    }

    /**
     *
     * @param platformId
     *     The platformId
     */
    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    /**
     *
     * @return
     *     The platformLogoImg
     */
    public String getPlatformLogoImg() {
        return platformLogoImg;
    }

    /**
     *
     * @param platformLogoImg
     *     The platformLogoImg
     */
    public void setPlatformLogoImg(String platformLogoImg) {
        this.platformLogoImg = platformLogoImg;
    }

    /**
     *
     * @return
     *     The platformName
     */
    public String getPlatformName() {
        return platformName;
    }

    /**
     *
     * @param platformName
     *     The platformName
     */
    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    /**
     *
     * @return
     *     The productCode
     */
    public String getProductCode() {
        return productCode;
    }

    /**
     *
     * @param productCode
     *     The productCode
     */
    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     *
     * @return
     *     The productId
     */
    public String getProductId() {
        return productId;
    }

    /**
     *
     * @param productId
     *     The productId
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     *
     * @return
     *     The productName
     */
    public String getProductName() {
        return productName;
    }

    /**
     *
     * @param productName
     *     The productName
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     *
     * @return
     *     The productPid
     */
    public String getProductPid() {
        return productPid;
    }

    /**
     *
     * @param productPid
     *     The productPid
     */
    public void setProductPid(String productPid) {
        this.productPid = productPid;
    }

    /**
     *
     * @return
     *     The qblockedBalance
     */
    public String getQblockedBalance() {
        return qblockedBalance;
    }

    /**
     *
     * @param qblockedBalance
     *     The qblockedBalance
     */
    public void setQblockedBalance(String qblockedBalance) {
        this.qblockedBalance = qblockedBalance;
    }

    /**
     *
     * @return
     *     The remark
     */
    public String getRemark() {
        return remark;
    }

    /**
     *
     * @param remark
     *     The remark
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     *
     * @return
     *     The rprodAmount
     */
    public String getRprodAmount() {
        return rprodAmount;
    }

    /**
     *
     * @param rprodAmount
     *     The rprodAmount
     */
    public void setRprodAmount(String rprodAmount) {
        this.rprodAmount = rprodAmount;
    }

    /**
     *
     * @return
     *     The tblockedBalance
     */
    public String getTblockedBalance() {
        return tblockedBalance;
    }

    /**
     *
     * @param tblockedBalance
     *     The tblockedBalance
     */
    public void setTblockedBalance(String tblockedBalance) {
        this.tblockedBalance = tblockedBalance;
    }

    /**
     *
     * @return
     *     The tenderAmount
     */
    public String getTenderAmount() {
        return tenderAmount;
    }

    /**
     *
     * @param tenderAmount
     *     The tenderAmount
     */
    public void setTenderAmount(String tenderAmount) {
        this.tenderAmount = tenderAmount;
    }

    /**
     *
     * @return
     *     The time
     */
    public String getTime() {
        return time;
    }

    /**
     *
     * @param time
     *     The time
     */
    public void setTime(String time) {
        this.time = time;
    }

    /**
     *
     * @return
     *     The totalBalance
     */
    public String getTotalBalance() {
        return totalBalance;
    }

    /**
     *
     * @param totalBalance
     *     The totalBalance
     */
    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    /**
     *
     * @return
     *     The tprodAmount
     */
    public String getTprodAmount() {
        return tprodAmount;
    }

    /**
     *
     * @param tprodAmount
     *     The tprodAmount
     */
    public void setTprodAmount(String tprodAmount) {
        this.tprodAmount = tprodAmount;
    }

    /**
     *
     * @return
     *     The updateTime
     */
    public String getUpdateTime() {
        return updateTime;
    }

    /**
     *
     * @param updateTime
     *     The updateTime
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     *
     * @return
     *     The usn
     */
    public String getUsn() {
        return usn;
    }

    /**
     *
     * @param usn
     *     The usn
     */
    public void setUsn(String usn) {
        this.usn = usn;
    }

    /**
     *
     * @return
     *     The sts
     */
    public String getSts() {
        return sts;
    }

    /**
     *
     * @param sts
     *     The sts
     */
    public void setSts(String sts) {
        this.sts = sts;
    }

    /**
     *
     * @return
     *     The yblockedBalance
     */
    public String getYblockedBalance() {
        return yblockedBalance;
    }

    /**
     *
     * @param yblockedBalance
     *     The yblockedBalance
     */
    public void setYblockedBalance(String yblockedBalance) {
        this.yblockedBalance = yblockedBalance;
    }

    public String getBingdingUid() {
        return bingdingUid;
    }

    public void setBingdingUid(String bingdingUid) {
        this.bingdingUid = bingdingUid;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}
