/*
 * Describes one platform entry: identity (platformId, platformCode, platformNum, platformName),
 * display text and logo, a set of String flags such as isPlans and isCrawler, and four URLs. All
 * state is independent Strings with pass-through accessors, so no flag is parsed or checked
 * against another.
 */
package com.velrovo.model.entities;

import java.io.Serializable;

/**
 * It implements Serializable without a serialVersionUID, so the JVM derives one from the class
 * shape; adding, removing or retyping a field changes that value and stops older serialized
 * instances from being read back.
 */
public class BusinessRRInnerBean implements Serializable {

	/**
	 * platformId
	 */
	private String platformId;
	/**
	 * logoImg
	 */
	private String logoImg;
	/**
	 * platformName
	 */
	private String platformName;
	/**
	 * sts
	 */
	private String sts;
	/**
	 * intor
	 */
	private String intor;

	/**
	 * platformCode
	 */
	private String platformCode;

	/**
	 * platformNum
	 */
	private String platformNum;


	/**
	 * valid
	 */
	private String valid;
	/**
	 * business
	 */
	private String business;
	/**
	 * purchase
	 */
	private String purchase;
	/**
	 * isPlans
	 */
	private String isPlans;
	/**
	 * isCooperation
	 */
	private String isCooperation;
	/**
	 * isScattered
	 */
	private String isScattered;
	/**
	 * isNoviceStandard
	 */
	private String isNoviceStandard;
	/**
	 * isCrawler
	 */
	private String isCrawler;

	/**
	 * The four URL fields have no defaults and stay null until set; they hold whatever string is
	 * passed, with no format check.
	 */
	private String withdrawUrl;

	private String buyUrl;

	private String rechargeUrl;

	private String wapIndex;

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
	
	/**
	 * The logo field is named logoImg here, not platformLogoImg as in BannerData and
	 * AvailableBalanceBean, so mapping code must use the matching name.
	 */
	public String getLogoImg() {
		return logoImg;
	}
	
	public void setLogoImg(String logoImg) {
		this.logoImg = logoImg;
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
	
	/**
	 * The is-prefixed fields are Strings rather than booleans, and this class defines no accepted
	 * values for them, so any comparison belongs to callers.
	 */
	public String getIsPlans() {
		return isPlans;
	}
	
	public void setIsPlans(String isPlans) {
		this.isPlans = isPlans;
	}
	
	public String getIsCooperation() {
		return isCooperation;
	}
	
	public void setIsCooperation(String isCooperation) {
		this.isCooperation = isCooperation;
	}
	
	public String getIsScattered() {
		return isScattered;
	}
	
	public void setIsScattered(String isScattered) {
		this.isScattered = isScattered;
	}
	
	public String getIsNoviceStandard() {
		return isNoviceStandard;
	}
	
	public void setIsNoviceStandard(String isNoviceStandard) {
		this.isNoviceStandard = isNoviceStandard;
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

	public String getBuyUrl() {
		return buyUrl;
	}

	public void setBuyUrl(String buyUrl) {
		this.buyUrl = buyUrl;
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

	public String getSts() {
		return sts;
	}

	public void setSts(String sts) {
		this.sts = sts;
	}

	/**
	 * Returns platformNum as stored; as a String it has no numeric range and is never parsed here.
	 */
	public String getPlatformNum() {
		return platformNum;
	}

	public void setPlatformNum(String platformNum) {
		this.platformNum = platformNum;
	}
}
