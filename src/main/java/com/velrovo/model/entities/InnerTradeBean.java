/*
 * Holds one record of balance, business, creditor, product and platform values as strings for JSON
 * conversion with Gson. Every field is marked @Expose, so a Gson instance built with
 * excludeFieldsWithoutExposeAnnotation still reads and writes all of them. A new field added
 * without @Expose would be silently dropped by such an instance. Under Gson's default naming the
 * field names are the JSON keys, so spellings such as bingdingAccount and dateSource must match
 * the payload exactly. Unlike the neighbouring beans it does not implement Serializable, so Java
 * serialization of an instance throws NotSerializableException.
 */
package com.velrovo.model.entities;

import com.google.gson.annotations.Expose;

/**
 * No constructor is declared, so Gson can build instances through the implicit no-argument
 * constructor. Every field starts null, and a key missing from the JSON leaves its field null.
 */
public class InnerTradeBean {
	//可用余额
    @Expose
    private String availableBalance;
    @Expose
    private String bingdingAccount;
    @Expose
    private String bingdingId;
    /**
     * blockedBalance, qblockedBalance, yblockedBalance and tblockedBalance are four separate
     * strings. Nothing here relates them to each other or to totalBalance and availableBalance.
     */
    @Expose
    private String blockedBalance;
    @Expose
    private String businessBid;
    @Expose
    private String businessCode;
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
    @Expose
    private String busList;
    /**
     * The key here is dateSource, while HandInvestRecordsBean uses dataSource, so the same payload
     * key does not fill both.
     */
    @Expose
    private String dateSource;
    @Expose
    private String detailed;
    /**
     * insertTime, time and updateTime are raw strings. Gson's String adapter also accepts a JSON
     * number and keeps its text, so 1500 becomes "1500".
     */
    @Expose
    private String insertTime;
    /**
     * money is text, so callers must parse it before doing arithmetic. It is stored independently
     * of moneyType.
     */
    @Expose
    private String money;
    @Expose
    private String qblockedBalance;
    @Expose
    private String platformId;
    @Expose
    private String platformLogoImg;
    @Expose
    private String yblockedBalance;
    @Expose
    private String platformCode;
    @Expose
    private String platformName;
    @Expose
    private String productCode;
    @Expose
    private String productId;
    @Expose
    private String tblockedBalance;
    @Expose
    private String productName;
    @Expose
    private String productPid;
    @Expose
    private String remark;
    @Expose
    private String rprodAmount;
    @Expose
    private String bingdingUid; 
    /**
     * tenderAmount, rprodAmount and tprodAmount are kept apart, and no method here derives one
     * from another.
     */
    @Expose
    private String tenderAmount;
    @Expose
    private String time;
    @Expose
    private String businessId; //变动ID
    @Expose
    private String totalBalance;
    @Expose
    private String tprodAmount;
    @Expose
    private String updateTime;
    @Expose
    private String usn;
    @Expose
    private String sts;
    /**
     * productType is a String here but an Integer in InvestmentRewardBean, so moving a value
     * between the two needs an explicit conversion.
     */
    @Expose
    private String productType; //产品type
    @Expose
    private String moneyType;



    
    /**
     * The businessId accessors come before the others, out of field order. Gson works on fields,
     * not accessors, so their position has no effect on mapping.
     */
    public String getBusinessId() {
		return businessId;
	}
	/**
	 * Setters store the given string with no trimming or validation. Passing null clears the
	 * field, and Gson's default serialization then leaves that key out.
	 */
	public void setBusinessId(String businessId) {
		this.businessId = businessId;
	}
	/**
	 * Returns null for any key absent from the parsed JSON, so callers must check for null before
	 * displaying or parsing.
	 */
	public String getAvailableBalance() {
        return availableBalance;
    }
    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }
    public String getBingdingAccount() {
        return bingdingAccount;
    }
    public void setBingdingAccount(String bingdingAccount) {
        this.bingdingAccount = bingdingAccount;
    }
    public String getBingdingId() {
        return bingdingId;
    }
    public void setBingdingId(String bingdingId) {
        this.bingdingId = bingdingId;
    }
    public String getBlockedBalance() {
        return blockedBalance;
    }
    public void setBlockedBalance(String blockedBalance) {
        this.blockedBalance = blockedBalance;
    }
    public String getBusinessBid() {
        return businessBid;
    }
    public void setBusinessBid(String businessBid) {
        this.businessBid = businessBid;
    }
    public String getBusinessCode() {
        return businessCode;
    }
    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }
    public String getBusinessName() {
        return businessName;
    }
    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }
    public String getBusinessType() {
        return businessType;
    }
    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }
    public String getBusinessTypeName() {
        return businessTypeName;
    }
    public void setBusinessTypeName(String businessTypeName) {
        this.businessTypeName = businessTypeName;
    }
    public String getCreditorCid() {
        return creditorCid;
    }
    public void setCreditorCid(String creditorCid) {
        this.creditorCid = creditorCid;
    }
    public String getCreditorCode() {
        return creditorCode;
    }
    public void setCreditorCode(String creditorCode) {
        this.creditorCode = creditorCode;
    }
    public String getCreditorId() {
        return creditorId;
    }
    public void setCreditorId(String creditorId) {
        this.creditorId = creditorId;
    }
    public String getCreditorName() {
        return creditorName;
    }
    public void setCreditorName(String creditorName) {
        this.creditorName = creditorName;
    }
    public String getBusList() {
        return busList;
    }
    public void setBusList(String busList) {
        this.busList = busList;
    }
    public String getDateSource() {
        return dateSource;
    }
    public void setDateSource(String dateSource) {
        this.dateSource = dateSource;
    }
    public String getDetailed() {
        return detailed;
    }
    public void setDetailed(String detailed) {
        this.detailed = detailed;
    }
    public String getInsertTime() {
        return insertTime;
    }
    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }
    public String getMoney() {
        return money;
    }
    /**
     * Any value is accepted, including non-numeric text.
     */
    public void setMoney(String money) {
        this.money = money;
    }
    public String getPlatformId() {
        return platformId;
    }
    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }
    public String getPlatformCode() {
        return platformCode;
    }
    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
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
    public String getProductCode() {
        return productCode;
    }
    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
    public String getProductId() {
        return productId;
    }
    public void setProductId(String productId) {
        this.productId = productId;
    }
    public String getProductName() {
        return productName;
    }
    public void setProductName(String productName) {
        this.productName = productName;
    }
    public String getProductPid() {
        return productPid;
    }
    public void setProductPid(String productPid) {
        this.productPid = productPid;
    }
    public String getQblockedBalance() {
        return qblockedBalance;
    }
    public void setQblockedBalance(String qblockedBalance) {
        this.qblockedBalance = qblockedBalance;
    }
    public String getRemark() {
        return remark;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
    public String getRprodAmount() {
        return rprodAmount;
    }
    public void setRprodAmount(String rprodAmount) {
        this.rprodAmount = rprodAmount;
    }
    public String getTblockedBalance() {
        return tblockedBalance;
    }
    public void setTblockedBalance(String tblockedBalance) {
        this.tblockedBalance = tblockedBalance;
    }
    public String getTenderAmount() {
        return tenderAmount;
    }
    public void setTenderAmount(String tenderAmount) {
        this.tenderAmount = tenderAmount;
    }
    public String getTime() {
        return time;
    }
    public void setTime(String time) {
        this.time = time;
    }
    public String getTotalBalance() {
        return totalBalance;
    }
    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }
    public String getTprodAmount() {
        return tprodAmount;
    }
    public void setTprodAmount(String tprodAmount) {
        this.tprodAmount = tprodAmount;
    }
    public String getUpdateTime() {
        return updateTime;
    }
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
    public String getUsn() {
        return usn;
    }
    public void setUsn(String usn) {
        this.usn = usn;
    }
    /**
     * Returns the stored text unchanged.
     */
    public String getSts() {
        return sts;
    }
    public void setSts(String sts) {
        this.sts = sts;
    }
    public String getYblockedBalance() {
        return yblockedBalance;
    }
    public void setYblockedBalance(String yblockedBalance) {
        this.yblockedBalance = yblockedBalance;
    }
    
    /**
     * These accessors sit apart from bingdingAccount and bingdingId, but they work the same way.
     */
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
	/**
	 * Returns null when the payload had no moneyType key, even if money is set.
	 */
	public String getMoneyType() {
		return moneyType;
	}
	public void setMoneyType(String moneyType) {
		this.moneyType = moneyType;
	}
	
	
   
  
        

}
