/*
 * Holds one platform's details: code, name and logo, integer counts and heat, flags, descriptive
 * strings, a list of points and four URLs. Accessors pass values through unchanged, except
 * getfIncomerange, which turns a null field into an empty string. Nothing is validated or derived,
 * and no field depends on another, so setters can be called in any order.
 */
package com.velrovo.model.response;

import java.util.List;

public class PlatformInfo {
	private String platformCode;
	private String platformName;
	private String platformLogoImg;
	/**
	 * commentCount, collectCount and heat are primitives and read 0 when never set. No range is
	 * enforced, so negative values are stored as given.
	 */
	private int commentCount;
	private int collectCount;
	private int heat;
	/**
	 * hasBinding, cooperation and collected are primitive booleans that read false until set.
	 */
	private boolean hasBinding;
	private String fDescription;
	private String fStartmoney;
	private String fIncomerange;
	private String fSecurity;
	private String intor;
	/**
	 * The setter stores the caller's List reference and the getter returns that same reference, so
	 * later changes to the list show up here. The field stays null until set.
	 */
	private List<String> fPlatformpoint;
	private boolean cooperation;
	private boolean collected;
	private String registerUrl;
	private String rechargeUrl;
	private String withdrawalsUrl;
	private String accountUrl;
	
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
	public String getWithdrawalsUrl() {
		return withdrawalsUrl;
	}
	public void setWithdrawalsUrl(String withdrawalsUrl) {
		this.withdrawalsUrl = withdrawalsUrl;
	}
	public String getAccountUrl() {
		return accountUrl;
	}
	public void setAccountUrl(String accountUrl) {
		this.accountUrl = accountUrl;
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
	public int getCommentCount() {
		return commentCount;
	}
	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}
	public int getCollectCount() {
		return collectCount;
	}
	public void setCollectCount(int collectCount) {
		this.collectCount = collectCount;
	}
	public int getHeat() {
		return heat;
	}
	public void setHeat(int heat) {
		this.heat = heat;
	}
	public boolean isHasBinding() {
		return hasBinding;
	}
	public void setHasBinding(boolean hasBinding) {
		this.hasBinding = hasBinding;
	}
	public String getIntor() {
		return intor;
	}
	public String getfDescription() {
		return fDescription;
	}
	public void setfDescription(String fDescription) {
		this.fDescription = fDescription;
	}
	public String getfStartmoney() {
		return fStartmoney;
	}
	public void setfStartmoney(String fStartmoney) {
		this.fStartmoney = fStartmoney;
	}
	public String getfIncomerange() {
		// Only this getter maps null to an empty string. A non-null value, including "", is
		// returned unchanged.
		return fIncomerange==null?"":fIncomerange;
	}
	public void setfIncomerange(String fIncomerange) {
		this.fIncomerange = fIncomerange;
	}
	public String getfSecurity() {
		return fSecurity;
	}
	public void setfSecurity(String fSecurity) {
		this.fSecurity = fSecurity;
	}
	public List<String> getfPlatformpoint() {
		return fPlatformpoint;
	}
	public void setfPlatformpoint(List<String> fPlatformpoint) {
		this.fPlatformpoint = fPlatformpoint;
	}
	public boolean isCooperation() {
		return cooperation;
	}
	public void setCooperation(boolean cooperation) {
		this.cooperation = cooperation;
	}
	public boolean isCollected() {
		return collected;
	}
	public void setCollected(boolean collected) {
		this.collected = collected;
	}
	public void setIntor(String intor) {
		this.intor = intor;
	}
}
