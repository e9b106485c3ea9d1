/*
 * Describes one entry by platform code and name, couponValue, description and expire strings, with
 * state and sortLetters left writable so callers can update them after the object is filled.
 */
package com.velrovo.model.entities;

public class RedPackageBean {
    private String platformCode;
    private String platformName;
    private String couponValue;
    private String description;
    private String expire;
    /**
     * state and sortLetters are the two fields with setters; the other five can only be read.
     */
    private String state;
    private String sortLetters;

    public String getPlatformCode() {
        return platformCode;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public String getDescription() {
        return description;
    }

    public String getExpire() {
        return expire;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
