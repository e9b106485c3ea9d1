package com.velrovo.model.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Carries the same keys as TradeBean, but some fields are typed here: availableBalance and money
 * are Double, businessType and dateSource are Integer, and several are Object. Gson fails the
 * whole parse when a typed field gets text it cannot convert, such as "abc" for money; a quoted
 * number such as "12.5" still converts. Keys with no matching field are skipped. Java
 * serialization needs every non-transient field's runtime value to be Serializable, and that
 * includes the Object fields and the busList elements. No serialVersionUID is declared, so the JVM
 * computes one from the class shape. Adding, removing or retyping a field changes that value, and
 * streams written before the change then fail to read.
 */
public class TransactionBean implements Serializable {
    public boolean isexpand() {
        return isexpand;
    }

    public void setIsexpand(boolean isexpand) {
        this.isexpand = isexpand;
    }

    public boolean isexpand;

    /**
     * Boxed, so it is null when the key is missing or JSON null, and unboxing it into a double
     * then throws NullPointerException. Double holds a binary approximation: 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    @Expose
    private Double availableBalance;
    @Expose
    private String bingdingAccount;
    @Expose
    private String bingdingId;
    /**
     * Declared as Object, so Gson fills it with whatever shape the JSON holds: a String, a Double
     * for any number (7 arrives as 7.0), a Boolean, a List, a Map, or null. Check the runtime type
     * before casting.
     */
    @Expose
    private Object bingdingUid;
    @Expose
    private String blockedBalance;
    private ArrayList<BusList> busList;
    @Expose
    private String businessBid;
    @Expose
    private String businessCode;
    @Expose
    private String businessId;
    @Expose
    private String businessName;
    /**
     * Integer here, while TradeBean keeps this key as a String. A value with a fraction such as
     * 2.5, or one outside ±2147483647, fails the parse.
     */
    @Expose
    private Integer businessType;
    @Expose
    private String businessTypeName;
    @Expose
    private String creditorCid;
    @Expose
    private String creditorCode;
    @Expose
    private Object creditorId;
    @Expose
    private Object creditorName;
    @Expose
    private Integer dateSource;
    @Expose
    private String detailed;
    @Expose
    private String insertTime;
    /**
     * The null-unboxing and rounding rules of availableBalance apply here as well.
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
    private String qblockedBalance;
    @Expose
    private String remark;
    @Expose
    private String rprodAmount;
    /**
     * tblockedBalance, tenderAmount, totalBalance, tprodAmount, updateTime and yblockedBalance are
     * Object for the same reason as bingdingUid. A numeric value comes back as Double and a quoted
     * one as String, so readers must handle both.
     */
    @Expose
    private Object tblockedBalance;
    @Expose
    private Object tenderAmount;
    @Expose
    private String time;
    @Expose
    private Object totalBalance;
    @Expose
    private Object tprodAmount;
    @Expose
    private Object updateTime;
    @Expose
    private String usn;
    @Expose
    private String sts;
    @Expose
    private Object yblockedBalance;

    /**
     * Returns the stored reference, which is null unless setBusList gave one. Changes through it
     * change this bean.
     */
    public ArrayList<BusList> getBusList() {
        return busList;
    }

    public void setBusList(ArrayList<BusList> busList) {
        this.busList = busList;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    /**
     * @return The availableBalance
     */
    public Double getAvailableBalance() {
        return availableBalance;
    }

    /**
     * @param availableBalance The availableBalance
     */
    public void setAvailableBalance(Double availableBalance) {
        this.availableBalance = availableBalance;
    }

    /**
     * @return The bingdingAccount
     */
    public String getBingdingAccount() {
        return bingdingAccount;
    }

    /**
     * @param bingdingAccount The bingdingAccount
     */
    public void setBingdingAccount(String bingdingAccount) {
        this.bingdingAccount = bingdingAccount;
    }

    /**
     * @return The bingdingId
     */
    public String getBingdingId() {
        return bingdingId;
    }

    /**
     * @param bingdingId The bingdingId
     */
    public void setBingdingId(String bingdingId) {
        this.bingdingId = bingdingId;
    }

    /**
     * @return The blockedBalance
     */
    public String getBlockedBalance() {
        return blockedBalance;
    }

    /**
     * @param blockedBalance The blockedBalance
     */
    public void setBlockedBalance(String blockedBalance) {
        this.blockedBalance = blockedBalance;
    }

    /**
     * @return The businessBid
     */
    public String getBusinessBid() {
        return businessBid;
    }

    /**
     * @param businessBid The businessBid
     */
    public void setBusinessBid(String businessBid) {
        this.businessBid = businessBid;
    }

    /**
     * @return The businessCode
     */
    public String getBusinessCode() {
        return businessCode;
    }

    /**
     * @param businessCode The businessCode
     */
    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    /**
     * @return The businessName
     */
    public String getBusinessName() {
        return businessName;
    }

    /**
     * @param businessName The businessName
     */
    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    /**
     * @return The businessType
     */
    public Integer getBusinessType() {
        return businessType;
    }

    /**
     * @param businessType The businessType
     */
    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    /**
     * @return The businessTypeName
     */
    public String getBusinessTypeName() {
        return businessTypeName;
    }

    /**
     * @param businessTypeName The businessTypeName
     */
    public void setBusinessTypeName(String businessTypeName) {
        this.businessTypeName = businessTypeName;
    }

    /**
     * @return The creditorCid
     */
    public String getCreditorCid() {
        return creditorCid;
    }

    /**
     * @param creditorCid The creditorCid
     */
    public void setCreditorCid(String creditorCid) {
        this.creditorCid = creditorCid;
    }

    /**
     * @return The creditorCode
     */
    public String getCreditorCode() {
        return creditorCode;
    }

    /**
     * @param creditorCode The creditorCode
     */
    public void setCreditorCode(String creditorCode) {
        this.creditorCode = creditorCode;
    }

    /**
     * @return The creditorId
     */
    public Object getCreditorId() {
        return creditorId;
    }

    /**
     * @param creditorId The creditorId
     */
    public void setCreditorId(Object creditorId) {
        this.creditorId = creditorId;
    }

    /**
     * @return The creditorName
     */
    public Object getCreditorName() {
        return creditorName;
    }

    /**
     * @param creditorName The creditorName
     */
    public void setCreditorName(Object creditorName) {
        this.creditorName = creditorName;
    }

    /**
     * @return The dateSource
     */
    public Integer getDateSource() {
        return dateSource;
    }

    /**
     * @param dateSource The dateSource
     */
    public void setDateSource(Integer dateSource) {
        this.dateSource = dateSource;
    }

    /**
     * @return The detailed
     */
    public String getDetailed() {
        return detailed;
    }

    /**
     * @param detailed The detailed
     */
    public void setDetailed(String detailed) {
        this.detailed = detailed;
    }

    /**
     * @return The insertTime
     */
    public String getInsertTime() {
        return insertTime;
    }

    /**
     * @param insertTime The insertTime
     */
    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    /**
     * @return The money
     */
    public Double getMoney() {
        return money;
    }

    /**
     * @param money The money
     */
    public void setMoney(Double money) {
        this.money = money;
    }

    /**
     * @return The platformId
     */
    public String getPlatformId() {
        return platformId;
    }

    /**
     * @param platformId The platformId
     */
    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    /**
     * @return The platformLogoImg
     */
    public String getPlatformLogoImg() {
        return platformLogoImg;
    }

    /**
     * @param platformLogoImg The platformLogoImg
     */
    public void setPlatformLogoImg(String platformLogoImg) {
        this.platformLogoImg = platformLogoImg;
    }

    /**
     * @return The platformName
     */
    public String getPlatformName() {
        return platformName;
    }

    /**
     * @param platformName The platformName
     */
    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    /**
     * @return The productCode
     */
    public String getProductCode() {
        return productCode;
    }

    /**
     * @param productCode The productCode
     */
    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * @return The productId
     */
    public String getProductId() {
        return productId;
    }

    /**
     * @param productId The productId
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * @return The productName
     */
    public String getProductName() {
        return productName;
    }

    /**
     * @param productName The productName
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * @return The productPid
     */
    public String getProductPid() {
        return productPid;
    }

    /**
     * @param productPid The productPid
     */
    public void setProductPid(String productPid) {
        this.productPid = productPid;
    }

    /**
     * @return The qblockedBalance
     */
    public String getQblockedBalance() {
        return qblockedBalance;
    }

    /**
     * @param qblockedBalance The qblockedBalance
     */
    public void setQblockedBalance(String qblockedBalance) {
        this.qblockedBalance = qblockedBalance;
    }

    /**
     * @return The remark
     */
    public String getRemark() {
        return remark;
    }

    /**
     * @param remark The remark
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * @return The rprodAmount
     */
    public String getRprodAmount() {
        return rprodAmount;
    }

    /**
     * @param rprodAmount The rprodAmount
     */
    public void setRprodAmount(String rprodAmount) {
        this.rprodAmount = rprodAmount;
    }

    /**
     * @return The tblockedBalance
     */
    public Object getTblockedBalance() {
        return tblockedBalance;
    }

    /**
     * @param tblockedBalance The tblockedBalance
     */
    public void setTblockedBalance(Object tblockedBalance) {
        this.tblockedBalance = tblockedBalance;
    }

    /**
     * @return The tenderAmount
     */
    public Object getTenderAmount() {
        return tenderAmount;
    }

    /**
     * @param tenderAmount The tenderAmount
     */
    public void setTenderAmount(Object tenderAmount) {
        this.tenderAmount = tenderAmount;
    }

    /**
     * @return The time
     */
    public String getTime() {
        return time;
    }

    /**
     * @param time The time
     */
    public void setTime(String time) {
        this.time = time;
    }

    /**
     * @return The totalBalance
     */
    public Object getTotalBalance() {
        return totalBalance;
    }

    /**
     * @param totalBalance The totalBalance
     */
    public void setTotalBalance(Object totalBalance) {
        this.totalBalance = totalBalance;
    }

    /**
     * @return The tprodAmount
     */
    public Object getTprodAmount() {
        return tprodAmount;
    }

    /**
     * @param tprodAmount The tprodAmount
     */
    public void setTprodAmount(Object tprodAmount) {
        this.tprodAmount = tprodAmount;
    }

    /**
     * @return The updateTime
     */
    public Object getUpdateTime() {
        return updateTime;
    }

    /**
     * @param updateTime The updateTime
     */
    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * @return The usn
     */
    public String getUsn() {
        return usn;
    }

    /**
     * @param usn The usn
     */
    public void setUsn(String usn) {
        this.usn = usn;
    }

    /**
     * @return The sts
     */
    public String getSts() {
        return sts;
    }

    /**
     * @param sts The sts
     */
    public void setSts(String sts) {
        this.sts = sts;
    }

    /**
     * @return The yblockedBalance
     */
    public Object getYblockedBalance() {
        return yblockedBalance;
    }

    /**
     * @param yblockedBalance The yblockedBalance
     */
    public void setYblockedBalance(Object yblockedBalance) {
        this.yblockedBalance = yblockedBalance;
    }

    public Object getBingdingUid() {
        return bingdingUid;
    }

    public void setBingdingUid(Object bingdingUid) {
        this.bingdingUid = bingdingUid;
    }
}
