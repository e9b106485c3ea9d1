/*
 * Carries one platform's available balance for a user, keyed by usn and platformCode, with display
 * fields for the platform's name and two logo images. Every field is a plain String with no
 * defaults, validation or null handling. AvailableBalanceInnerBean and
 * AvailableBalanceInnerBeanV14 hold these beans in their accountBalances lists.
 */
package com.velrovo.model.entities;

import java.io.Serializable;

public class AvailableBalanceBean implements Serializable {

	private String usn;

	private String platformCode;
	
	/**
	 * Kept apart from platformCode; the two are set and read independently, and nothing here ties
	 * their values together.
	 */
	private String code;

	/**
	 * Stored as a String, so no numeric parsing or rounding happens here; callers must convert it
	 * themselves.
	 */
	private String availableBalance;
	
	private String platformName;
	
	private String platformLogoImg;
	
	private String platformRoundLogoImg;

	/**
	 * 数据来源
	 */
	private String dataSource;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getUsn() {
		return usn;
	}
	
	public void setUsn(String usn) {
		this.usn = usn;
	}
	
	public String getPlatformCode() {
		return platformCode;
	}

	public void setPlatformCode(String platformCode) {
		this.platformCode = platformCode;
	}
	
	public String getAvailableBalance() {
		return availableBalance;
	}

	public void setAvailableBalance(String availableBalance) {
		this.availableBalance = availableBalance;
	}

	public String getPlatformName() {
		return platformName;
	}

	public void setPlatformName(String platformName) {
		this.platformName = platformName;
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

	/**
	 * Sets the data source.
	 *
	 * @param dataSource
	 */
	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * return Gets the 数据来源
	 */
	public String getDataSource() {
		return this.dataSource;
	}

}
