/*
 * Serializable holder of twenty string fields for one list entry, such as ids, platform details,
 * order state, descriptions, URLs, a title, content and a creation time. Only eight fields have
 * setters: id, platform code, name and logo, value, order state, sort letters and description. The
 * other twelve are read-only, so code can change only those eight after the bean is built.
 */
package com.velrovo.model.entities;

import java.io.Serializable;

/**
 * Every field is a String, so the whole bean serializes without extra work.
 */
public class BbinBean implements Serializable {
    private String id;
    private String orderId;
    private String platformCode;
    private String platformName;
    private String platformLogoImg;
    /**
     * Held as text, so any numeric use has to parse it and handle null first.
     */
    private String value;
    private String orderState;
    /**
     * Settable, so code can assign it after the bean has been filled.
     */
    private String sortLetters;
    private String description;
    private String desc1;
    private String desc2;
    private String showName;
    private String createTime;
    private String collectType;
    private String useType;
    private String useUrl;
    private String withdrawalsStatus;
    private String url;
    private String title;
    private String content;

    public String getId() {
        return id;
    }

    /**
     * The id is one of the few fields that code may replace.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDesc1() {
        return desc1;
    }

    public String getDesc2() {
        return desc2;
    }

    public String getShowName() {
        return showName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCollectType() {
        return collectType;
    }

    public String getUseType() {
        return useType;
    }

    public String getUseUrl() {
        return useUrl;
    }

    public String getWithdrawalsStatus() {
        return withdrawalsStatus;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
