/*
 * Describes one platform as a mutable, serializable bean that combines platform attributes with
 * view flags such as sortLetters, isCheck and the favorite and bound markers. Every field is set
 * and read through plain accessors with no validation. Most fields whose names start with "is" are
 * Strings; only isCheck, isInFavoriteList and isInBoundList are real booleans. clone makes a
 * shallow copy through Object.clone, so the flags on a copy can be changed without touching the
 * original.
 */
package com.velrovo.model.dbmodel;

import java.io.Serializable;

public class PlatformBean implements Serializable, Cloneable {
	/**
	 * Public, so it can be written directly without going through setSortLetters; no constructor
	 * sets it.
	 */
	public String sortLetters; // 显示数据拼音的首字母

	public String getSortLetters() {
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}

	/**
	 * Public primitive boolean that defaults to false; isCheck() reads it, and both setCheck and
	 * setIsCheck write it, so either setter name changes the same state.
	 */
	public boolean isCheck;
	private boolean isInFavoriteList = false;// 是否在收藏列表(默认否)
	private boolean isInBoundList = false;// 是否在绑定列表(默认否)
	/**
	 * Click counts are held as text, so sorting by this field compares characters: "100" orders
	 * before "99".
	 */
	private String clickNumber;// 点击量
	private String platformNum;// 平台号

	/**
	 * Boxed id, null until a constructor or setId provides it; unlike the fields above, it is
	 * taken by the full constructor.
	 */
	private Long id;

	private String platformId;

	private String platformName;

	private String logoImg;

	private String intor;

	private String platformCode;

	private String valid;

	private String business;

	private String purchase;
	
	/**
	 * Of the fields declared from id onward, isBusiness is the only one the full constructor does
	 * not take, so it stays null there unless setIsBusiness is called.
	 */
	private String isBusiness;
	private String isCooperation;

	private String isCrawler;

	private String isScattered;

	private String isPlans;
	
	private String isWebpage;
	
	private String isNoviceStandard;

	/**
	 * URL fields are stored as given; nothing here checks that they are well-formed or non-empty.
	 */
	private String withdrawUrl;

	private String rechargeUrl;

	private String wapIndex;

	private String insertTime;

	private String updateTime;

	private String sts;

	private String isRegistered;

	private String isLand;

	private String registeredUrl;

	private String buyUrl;

	private String usn;

	private String flag;

	private String openNum;

	private String appId;
	
	private String platformLogoRound;
	
	private String phone;
	
	
	/**
	 * Leaves every object field null and every boolean false, ready to be filled through setters.
	 */
	public PlatformBean() {
	}

	public PlatformBean(Long id) {
		this.id = id;
	}

	/**
	 * Assigns fields positionally; with every parameter after id being a String, a swapped
	 * argument compiles and lands in the wrong field. sortLetters, isCheck, the two list flags,
	 * clickNumber, platformNum and isBusiness are not parameters and keep their defaults.
	 */
	public PlatformBean(Long id, String platformId, String platformName, String logoImg, String intor, String platformCode, String valid, String business, String purchase,
			String isCooperation, String isCrawler, String isScattered, String isPlans,String isWebpage, String isNoviceStandard, String withdrawUrl, String rechargeUrl, String wapIndex,
			String insertTime, String updateTime, String sts, String isRegistered, String isLand, String registeredUrl, String buyUrl, String usn, String flag,
			String openNum, String appId,String platformLogoRound,String phone) {
		this.id = id;
		this.platformId = platformId;
		this.platformName = platformName;
		this.logoImg = logoImg;
		this.intor = intor;
		this.platformCode = platformCode;
		this.valid = valid;
		this.business = business;
		this.purchase = purchase;
		this.isCooperation = isCooperation;
		this.isCrawler = isCrawler;
		this.isScattered = isScattered;
		this.isPlans = isPlans;
		this.isWebpage =isWebpage;
		this.isNoviceStandard = isNoviceStandard;
		this.withdrawUrl = withdrawUrl;
		this.rechargeUrl = rechargeUrl;
		this.wapIndex = wapIndex;
		this.insertTime = insertTime;
		this.updateTime = updateTime;
		this.sts = sts;
		this.isRegistered = isRegistered;
		this.isLand = isLand;
		this.registeredUrl = registeredUrl;
		this.buyUrl = buyUrl;
		this.usn = usn;
		this.flag = flag;
		this.openNum = openNum;
		this.appId = appId;
		this.platformLogoRound =platformLogoRound;
		this.phone =phone;
	}

	public String getIsBusiness() {
		return isBusiness;
	}

	public void setIsBusiness(String isBusiness) {
		this.isBusiness = isBusiness;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPlatformLogoRound() {
		return platformLogoRound;
	}

	public void setPlatformLogoRound(String platformLogoRound) {
		this.platformLogoRound = platformLogoRound;
	}

	public boolean isCheck() {
		return isCheck;
	}

	public void setCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}

	public void setIsCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}

	public String getClickNumber() {
		return clickNumber;
	}

	public void setClickNumber(String clickNumber) {
		this.clickNumber = clickNumber;
	}

	public String getPlatformNum() {
		return platformNum;
	}

	public void setPlatformNum(String platformNum) {
		this.platformNum = platformNum;
	}

	/**
	 * The matching setter is setIsInFavoriteList, not setInFavoriteList; the bound-list flag
	 * follows the same naming.
	 */
	public boolean isInFavoriteList() {
		return isInFavoriteList;
	}

	public boolean isInBoundList() {
		return isInBoundList;
	}

	public void setIsInFavoriteList(boolean isInFavoriteList) {
		this.isInFavoriteList = isInFavoriteList;
	}

	public void setIsInBoundList(boolean isInBoundList) {
		this.isInBoundList = isInBoundList;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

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

	public String getIsScattered() {
		return isScattered;
	}

	public void setIsScattered(String isScattered) {
		this.isScattered = isScattered;
	}

	public String getIsPlans() {
		return isPlans;
	}

	public void setIsPlans(String isPlans) {
		this.isPlans = isPlans;
	}

	public String getIsWebpage() {
		return isWebpage;
	}

	public void setIsWebpage(String isWebpage) {
		this.isWebpage = isWebpage;
	}

	public String getIsNoviceStandard() {
		return isNoviceStandard;
	}

	public void setIsNoviceStandard(String isNoviceStandard) {
		this.isNoviceStandard = isNoviceStandard;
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

	public String getIsRegistered() {
		return isRegistered;
	}

	public void setIsRegistered(String isRegistered) {
		this.isRegistered = isRegistered;
	}

	public String getIsLand() {
		return isLand;
	}

	public void setIsLand(String isLand) {
		this.isLand = isLand;
	}

	public String getRegisteredUrl() {
		return registeredUrl;
	}

	public void setRegisteredUrl(String registeredUrl) {
		this.registeredUrl = registeredUrl;
	}

	public String getBuyUrl() {
		return buyUrl;
	}

	public void setBuyUrl(String buyUrl) {
		this.buyUrl = buyUrl;
	}

	public String getUsn() {
		return usn;
	}

	public void setUsn(String usn) {
		this.usn = usn;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getOpenNum() {
		return openNum;
	}

	public void setOpenNum(String openNum) {
		this.openNum = openNum;
	}

	public String getAppId() {
		return appId;
	}

	/**
	 * appId is stored as text like the other identifiers, and none of them is checked here for
	 * uniqueness or format.
	 */
	public void setAppId(String appId) {
		this.appId = appId;
	}

	/**
	 * Object.clone copies each field value into a new instance of the same runtime class; Strings
	 * and the Long are immutable and booleans are copied by value, so calling setters on the copy
	 * never alters the original.
	 */
	@Override
	public PlatformBean clone() {
		PlatformBean o = null;
		try {
			o = (PlatformBean) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return o;
	}
}
