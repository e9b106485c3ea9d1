/*
 * Holds one record with three free-text description fields, several string identifiers, three
 * double amounts, two time strings and a status. Every member is a plain getter or setter, so
 * values come back exactly as stored. No relation between fields, such as useParValue against
 * parValue, is checked.
 */
package com.velrovo.model.response;

public class RedEnvelops {
	
	private String desc1;
	private String desc2;
	private String desc3;
	private String redEnvelopId;
	private String redEnvelopType;
	private String usn;
	private String platformCode;
	private String showName;
	private String advertiseId;
	/**
	 * parValue, activateRate and useParValue are primitive doubles that read 0.0 until set. They
	 * hold binary floating-point values, so a decimal amount such as 0.1 may not be stored
	 * exactly.
	 */
	private double parValue;
	private double activateRate;
	private double useParValue;
	/**
	 * effectiveTime and deadline are kept as raw strings. Nothing here parses or compares them, so
	 * their format is whatever the caller supplies.
	 */
	private String effectiveTime;
	private String deadline;
	private String status;
	public String getDesc3() {
		return desc3;
	}
	public void setDesc3(String desc3) {
		this.desc3 = desc3;
	}
	public String getDesc1() {
		return desc1;
	}
	public void setDesc1(String desc1) {
		this.desc1 = desc1;
	}
	public String getDesc2() {
		return desc2;
	}
	public void setDesc2(String desc2) {
		this.desc2 = desc2;
	}
	public void setRedEnvelopId(String redEnvelopId) {
		this.redEnvelopId = redEnvelopId;
	}
	public String getRedEnvelopId() {
		return redEnvelopId;
	}
	public void setRedEnvelopType(String redEnvelopType) {
		this.redEnvelopType = redEnvelopType;
	}
	public String getRedEnvelopType() {
		return redEnvelopType;
	}
	public void setUsn(String usn) {
		this.usn = usn;
	}
	public String getUsn() {
		return usn;
	}
	public void setPlatformCode(String platformCode) {
		this.platformCode = platformCode;
	}
	public String getPlatformCode() {
		return platformCode;
	}
	public void setAdvertiseId(String advertiseId) {
		this.advertiseId = advertiseId;
	}
	public String getAdvertiseId() {
		return advertiseId;
	}
	public void setShowName(String showName) {
		this.showName = showName;
	}
	public String getShowName() {
		return showName;
	}
	public void setParValue(double parValue) {
		this.parValue = parValue;
	}
	public double getParValue() {
		return parValue;
	}
	public void setUseParValue(double useParValue) {
		this.useParValue = useParValue;
	}
	public double getUseParValue() {
		return useParValue;
	}
	public void setActivateRate(double activateRate) {
		this.activateRate = activateRate;
	}
	public double getActivateRate() {
		return activateRate;
	}
	public String getEffectiveTime() {
		return effectiveTime;
	}
	public void setEffectiveTime(String effectiveTime) {
		this.effectiveTime = effectiveTime;
	}
	public String getDeadline() {
		return deadline;
	}
	public void setDeadline(String deadline) {
		this.deadline = deadline;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getStatus() {
		return status;
	}
}
