/*
 * Holds the state of one binding: identifiers, a platform code, a time string, a source string, an
 * int named valid and a refresh cooling time. All of them are set and read through plain
 * accessors.
 */
package com.velrovo.model.response;

public class GetBindingState {

	private String bindingId;

	private String username;

	private String usn;

	private String uid;

	private String platformCode;
	
	/**
	 * 刷新冷却时间
	 */
	private int refreshCoolingTime;

	/**
	 * Kept as a String, so no date format is checked here.
	 */
	private String time;
	
	private String dateSource;
	
	/**
	 * The only constructor takes no arguments, so an instance starts empty and is filled through
	 * setters.
	 */
	public GetBindingState() {
		super();
	}
	
	/**
	 * An int rather than a boolean, so the setter accepts any number. It is 0 until set.
	 */
	private int valid;
	
	public int getValid() {
		return valid;
	}

	public void setValid(int valid) {
		this.valid = valid;
	}


	public String getDateSource() {
		return dateSource;
	}

	public void setDateSource(String dateSource) {
		this.dateSource = dateSource;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setBindingId(String bindingId) {
		this.bindingId = bindingId;
	}

	public String getBindingId() {
		return bindingId;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getUsername() {
		return username;
	}

	public void setUsn(String usn) {
		this.usn = usn;
	}

	public String getUsn() {
		return usn;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getUid() {
		return uid;
	}

	public void setPlatformCode(String platformCode) {
		this.platformCode = platformCode;
	}

	public String getPlatformCode() {
		return platformCode;
	}

	public void setRefreshCoolingTime(int refreshCoolingTime) {
		this.refreshCoolingTime = refreshCoolingTime;
	}

	public int getRefreshCoolingTime() {
		return refreshCoolingTime;
	}
	
	
}
