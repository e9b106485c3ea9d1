/*
 * Holds one display item's values: a platform code, a platform name, two logo image strings, two
 * text fields, an image URL, three forward settings and an integer order. Every member is a plain
 * getter or setter with no checks, defaults or derived values. Each getter returns exactly what
 * was last set, and null for any String never set.
 */
package com.velrovo.model.response;

public class PageChItemModels {

	private String platformCode;
	private String platformName;
	private String platformLogoImg;
	private String platformRoundLogoImg;
	private String tips;
	private String summary;
	private String imgUrl;
	private String forwardType;
	private String forwardTypeImpl;
	private String forwardUrl;
	/**
	 * Being a primitive int, itemOrder is 0 until set, so items never given an order all share 0.
	 * The class itself does no sorting by it.
	 */
	private int itemOrder;
	
	public void setPlatformCode(String platformCode) {
		this.platformCode = platformCode;
	}
	public String getPlatformCode() {
		return platformCode;
	}
	public void setPlatformName(String platformName) {
		this.platformName = platformName;
	}
	public String getPlatformName() {
		return platformName;
	}
	public void setPlatformLogoImg(String platformLogoImg) {
		this.platformLogoImg = platformLogoImg;
	}
	public String getPlatformLogoImg() {
		return platformLogoImg;
	}
	public void setPlatformRoundLogoImg(String platformRoundLogoImg) {
		this.platformRoundLogoImg = platformRoundLogoImg;
	}
	public String getPlatformRoundLogoImg() {
		return platformRoundLogoImg;
	}
	public void setTips(String tips) {
		this.tips = tips;
	}
	public String getTips() {
		return tips;
	}
	public void setSummary(String summary) {
		this.summary = summary;
	}
	public String getSummary() {
		return summary;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	public String getImgUrl() {
		return imgUrl;
	}
	public void setForwardType(String forwardType) {
		this.forwardType = forwardType;
	}
	public String getForwardType() {
		return forwardType;
	}
	public void setForwardTypeImpl(String forwardTypeImpl) {
		this.forwardTypeImpl = forwardTypeImpl;
	}
	public String getForwardTypeImpl() {
		return forwardTypeImpl;
	}
	public void setForwardUrl(String forwardUrl) {
		this.forwardUrl = forwardUrl;
	}
	public String getForwardUrl() {
		return forwardUrl;
	}
	public void setItemOrder(int itemOrder) {
		this.itemOrder = itemOrder;
	}
	public int getItemOrder() {
		return itemOrder;
	}
}
