/*
 * Describes one banner item: where tapping it leads (forwardType, forwardTypeImpl, forwardUrl),
 * what it shows (imgUrl, tips, summary, logos), the platform it belongs to, and an optional list
 * of WebViewButtonData buttons. Every value except the button list is a String, and no method
 * checks or converts anything.
 */
package com.velrovo.model.entities;

import com.velrovo.model.response.WebViewButtonData;

import java.io.Serializable;
import java.util.List;

public class BannerData implements Serializable{
	
	/**
	 * Held as text, so any sort on it must parse it first, since text order puts "10" before "9".
	 */
	private String itemOrder;
	private String forwardType;
	private String forwardTypeImpl;
	/**
	 * Both URL fields start as empty strings, so a fresh instance returns "" rather than null from
	 * getForwardUrl and getImgUrl; the setters do not guard, so passing null stores null.
	 */
	private String forwardUrl = "";
	private String imgUrl = "";
	private String tips;//描述的说明
	/**
	 * These explicit null initializers match Java's default for fields and change nothing.
	 */
	private String platformCode = null;
	private String platformName = null;
	/**
	 * isUseToken is a String, not a boolean, and this class interprets none of its values.
	 */
	private String isUseToken = null;
	private String platformLogoImg;
	private String platformRoundLogoImg;
	private String summary;//资讯描述
	private String share_id;//当 forwardType 为 share 时，使用该 ID 获取分享 URL.
	/**
	 * Stored and returned by reference with no copy and no default, so getButtons returns null
	 * until setButtons is called.
	 */
	private List<WebViewButtonData> buttons;
	private String new_usn;

	public List<WebViewButtonData> getButtons() {
		return buttons;
	}

	public void setButtons(List<WebViewButtonData> buttons) {
		this.buttons = buttons;
	}

	public String getShare_id() {
		return share_id;
	}

	public void setShare_id(String share_id) {
		this.share_id = share_id;
	}

	public void setIsUseToken(String isUseToken) {
		this.isUseToken = isUseToken;
	}

	public void setPlatformCode(String platformCode) {
		this.platformCode = platformCode;
	}

	public void setPlatformName(String platformName) {
		this.platformName = platformName;
	}
	
	public String getIsUseToken(){
		return this.isUseToken;
	}
	
	public String getPlatformCode(){
		return this.platformCode;
	}

	public String getPlatformName(){
		return this.platformName;
	}


	public String getForwardUrl() {
		return forwardUrl;
	}
	
	public void setForwardUrl(String url) {
		this.forwardUrl = url;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String url) {
		this.imgUrl = url;
	}

	public String getItemOrder() {
		return itemOrder;
	}

	public void setItemOrder(String itemOrder) {
		this.itemOrder = itemOrder;
	}

	public String getForwardTypeImpl() {
		return forwardTypeImpl;
	}

	public void setForwardTypeImpl(String forwardTypeImpl) {
		this.forwardTypeImpl = forwardTypeImpl;
	}

	public String getTips() {
		return tips;
	}

	public void setTips(String tips) {
		this.tips = tips;
	}

	public String getPlatformLogoImg() {
		return platformLogoImg;
	}

	public void setPlatformLogoImg(String platformLogoImg) {
		this.platformLogoImg = platformLogoImg;
	}

	public String getPlatformRoundLogoImg() {
		return platformRoundLogoImg;
	}

	public void setPlatformRoundLogoImg(String platformRoundLogoImg) {
		this.platformRoundLogoImg = platformRoundLogoImg;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

    public String getForwardType() {
        return forwardType;
    }

    public void setForwardType(String forwardType) {
        this.forwardType = forwardType;
    }

	public String getNew_usn() {
		return new_usn;
	}

	public void setNew_usn(String new_usn) {
		this.new_usn = new_usn;
	}
}
