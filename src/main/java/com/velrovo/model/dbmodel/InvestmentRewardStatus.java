/*
 * Carries one record as five mutable String fields. They are set through the constructors or
 * setters and returned unchanged by the getters, with no validation or conversion.
 */
package com.velrovo.model.dbmodel;

public class InvestmentRewardStatus {

	private String rewardId;
	private String status;
	/**
	 * isSyc and sycFlag are separate strings; nothing here keeps them consistent, so each must be
	 * set on its own.
	 */
	private String isSyc;
	private String dataSource;
	private String sycFlag;

	public InvestmentRewardStatus() {
	}

	/**
	 * Sets only rewardId and leaves the other four fields null.
	 */
	public InvestmentRewardStatus(String rewardId) {
		this.rewardId = rewardId;
	}

	/**
	 * Arguments follow field order and are all Strings, so a misordered call still compiles.
	 */
	public InvestmentRewardStatus(String rewardId, String status, String isSyc, String dataSource, String sycFlag) {
		this.rewardId = rewardId;
		this.status = status;
		this.isSyc = isSyc;
		this.dataSource = dataSource;
		this.sycFlag = sycFlag;
	}

	public String getRewardId() {
		return rewardId;
	}

	public void setRewardId(String rewardId) {
		this.rewardId = rewardId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getIsSyc() {
		return isSyc;
	}

	public void setIsSyc(String isSyc) {
		this.isSyc = isSyc;
	}

	public String getDataSource() {
		return dataSource;
	}

	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	public String getSycFlag() {
		return sycFlag;
	}

	public void setSycFlag(String sycFlag) {
		this.sycFlag = sycFlag;
	}
}
