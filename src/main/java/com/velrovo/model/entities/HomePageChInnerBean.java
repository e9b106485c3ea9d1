/*
 * Carries the data for one home-page card: platform identity and logos, display text, an image, a
 * navigation target and a list of buttons. Every field is read and written through plain accessors
 * with no checks. Because the class is Serializable, serializing an instance also serializes the
 * buttons list and each WebViewButtonData in it, and this fails unless all of them are
 * serializable.
 */
package com.velrovo.model.entities;

import com.velrovo.model.response.WebViewButtonData;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so every field starts null, including buttons.
 */
public class HomePageChInnerBean  implements Serializable {
	// 按钮列表
	private List<WebViewButtonData> buttons;
	// 平台简码
	private String platformCode;
	// 平台名称
	private String platformName;
	// 平台logo地址
	private String platformLogoImg;
	// 平台圆形logo地址
	private String platformRoundLogoImg;
	// 标签
	private String tips;
	// 描述
	private String summary;
	// 图像url
	private String imgUrl;
	// 跳转类型
	private String forwardType;
	// 链接扩展
	private String forwardTypeImpl;
	// 跳转链接
	private String forwardUrl;
	
	// 卡片次序
	private String itemOrder;
	
	// 按钮列表
	public List<WebViewButtonData> getButtons() {
		return buttons;
	}
	// 按钮列表
	public void setButtons(List<WebViewButtonData> buttons) {
		// Stores the caller's list reference itself, so later changes to that list show through
		// getButtons. Null is accepted and returned as is.
		this.buttons = buttons;
	}
		// 平台简码
	public String getPlatformCode() {
		return platformCode;
	}
	// 平台简码
	public void setPlatformCode(String platformCode) {
		this.platformCode = platformCode;
	}
	// 平台名称
	public String getPlatformName() {
		return platformName;
	}
	// 平台名称
	public void setPlatformName(String platformName) {
		this.platformName = platformName;
	}
	// 平台logo地址
	public String getPlatformLogoImg() {
		return platformLogoImg;
	}
	// 平台logo地址
	public void setPlatformLogoImg(String platformLogoImg) {
		this.platformLogoImg = platformLogoImg;
	}
	// 平台圆形logo地址
	public String getPlatformRoundLogoImg() {
		return platformRoundLogoImg;
	}
	// 平台圆形logo地址
	public void setPlatformRoundLogoImg(String platformRoundLogoImg) {
		this.platformRoundLogoImg = platformRoundLogoImg;
	}
	// 标签
	public String getTips() {
		return tips;
	}
	// 标签
	public void setTips(String tips) {
		this.tips = tips;
	}
	// 描述
	public String getSummary() {
		return summary;
	}
	// 描述
	public void setSummary(String summary) {
		this.summary = summary;
	}
	// 图像url
	public String getImgUrl() {
		return imgUrl;
	}
	// 图像url
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	// 跳转类型
	public String getForwardType() {
		return forwardType;
	}
	// 跳转类型
	public void setForwardType(String forwardType) {
		// forwardType, forwardTypeImpl and forwardUrl are independent strings, and nothing here
		// checks that a URL is present for a given type.
		this.forwardType = forwardType;
	}
	// 链接扩展
	public String getForwardTypeImpl() {
		return forwardTypeImpl;
	}
	// 链接扩展
	public void setForwardTypeImpl(String forwardTypeImpl) {
		this.forwardTypeImpl = forwardTypeImpl;
	}
	// 跳转链接
	public String getForwardUrl() {
		return forwardUrl;
	}
	// 跳转链接
	public void setForwardUrl(String forwardUrl) {
		this.forwardUrl = forwardUrl;
	}
	// 卡片次序
	public String getItemOrder() {
		// itemOrder is a String, so ordering cards by it compares text and puts "10" before "2"
		// unless the caller parses it first.
		return itemOrder;
	}
	
	public void setItemOrder(String itemOrder) {
		this.itemOrder = itemOrder;
	}
}
