/*
 * Carries one record as twelve mutable String fields, filled by the constructors or the setters
 * and read through matching getters. Nothing is validated, converted or derived, and null is
 * accepted everywhere. The full constructor stops at openNum, so a caller building a complete
 * object must also call setSortLetters.
 */
package com.velrovo.model.dbmodel;

public class CustomService {
	private String customServiceId;
	private String phone;
	private String platformId;
	private String platformLogoImg;
	private String platformName;
	private String serviceTime;
	private String insertTime;
	private String updateTime;
	private String sts;
	private String usn;
	private String openNum;
	/**
	 * No constructor assigns this field, so it starts null in every instance until setSortLetters
	 * is called.
	 */
	private String sortLetters;

	public CustomService() {
	}

	/**
	 * Sets only the id and leaves every other field null.
	 */
	public CustomService(String customServiceId) {
		this.customServiceId = customServiceId;
	}

	/**
	 * Takes eleven Strings in field-declaration order, covering every field except sortLetters.
	 * Because all the parameters share one type, swapping two of them, such as insertTime and
	 * updateTime, compiles without error and silently stores the wrong values. Times and openNum
	 * are kept as the text passed in, not parsed.
	 */
	public CustomService(String customServiceId, String phone, String platformId, String platformLogoImg, String platformName, String serviceTime, String insertTime, String updateTime, String sts, String usn, String openNum) {
		this.customServiceId = customServiceId;
		this.phone = phone;
		this.platformId = platformId;
		this.platformLogoImg = platformLogoImg;
		this.platformName = platformName;
		this.serviceTime = serviceTime;
		this.insertTime = insertTime;
		this.updateTime = updateTime;
		this.sts = sts;
		this.usn = usn;
		this.openNum = openNum;
	}

	public String getCustomServiceId() {
		return customServiceId;
	}

	public void setCustomServiceId(String customServiceId) {
		this.customServiceId = customServiceId;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPlatformId() {
		return platformId;
	}

	public void setPlatformId(String platformId) {
		this.platformId = platformId;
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

	public String getServiceTime() {
		return serviceTime;
	}

	public void setServiceTime(String serviceTime) {
		this.serviceTime = serviceTime;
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

	public String getUsn() {
		return usn;
	}

	public void setUsn(String usn) {
		this.usn = usn;
	}

	public String getOpenNum() {
		return openNum;
	}

	public void setOpenNum(String openNum) {
		this.openNum = openNum;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	/**
	 * This setter is the only way sortLetters gets a value; the getter returns null until it is
	 * called.
	 */
	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}
}
