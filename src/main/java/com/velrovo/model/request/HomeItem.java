/*
 * Describes one entry inside a home-page channel. Setters for the platform fields (code, names,
 * logos, tips, summary) sit between the PLATFORM_RECOMMEND markers. The image, forward and order
 * setters follow the END marker. Nothing here enforces which fields are filled for which channel
 * type. The sample in HomeDataBean pairs forwardType EXTERNAL_WEBVIEW with forwardTypeImpl
 * BUILT_IN, so the two forward fields are read together.
 */
package com.velrovo.model.request;

import com.velrovo.model.response.WebViewButtonData;

import java.io.Serializable;
import java.util.List;

public class HomeItem implements Serializable {

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    /**
     * Declared after its accessors. It is kept as raw text with no date parsing or format check.
     */
    private String time;




    /*****************PLATFORM_RECOMMEND START**********************/
    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setPlatformLogoImg(String platformLogoImg) {
        this.platformLogoImg = platformLogoImg;
    }

    public void setPlatformRoundLogoImg(String platformRoundLogoImg) {
        this.platformRoundLogoImg = platformRoundLogoImg;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }




    /*****************PLATFORM_RECOMMEND END**********************/


    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setForwardType(String forwardType) {
        this.forwardType = forwardType;
    }

    public void setForwardTypeImpl(String forwardTypeImpl) {
        this.forwardTypeImpl = forwardTypeImpl;
    }

    public void setForwardUrl(String forwardUrl) {
        this.forwardUrl = forwardUrl;
    }

    /**
     * Takes a string while the HomeDataBean sample shows 1, so sorting items needs parsing: as
     * text, "10" sorts before "2".
     */
    public void setItemOrder(String itemOrder) {
        this.itemOrder = itemOrder;
    }

    /**
     * Package-private like the other fields, so classes in com.velrovo.model.request can read them
     * without the getters.
     */
    String platformCode;
    String platformName;
    String platformLogoImg;
    String platformRoundLogoImg;
    String tips;
    String summary;
    String imgUrl;

    String forwardType;
    String forwardTypeImpl;
    String forwardUrl;
    String itemOrder;

    /**
     * Holds WebViewButtonData entries from the response package. The list is kept as set and stays
     * null until setButtons runs.
     */
    List<WebViewButtonData> buttons;

    public List<WebViewButtonData> getButtons() {
        return buttons;
    }

    public void setButtons(List<WebViewButtonData> buttons) {
        this.buttons = buttons;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getPlatformLogoImg() {
        return platformLogoImg;
    }

    public String getPlatformRoundLogoImg() {
        return platformRoundLogoImg;
    }

    public String getTips() {
        return tips;
    }

    public String getSummary() {
        return summary;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getForwardType() {
        return forwardType;
    }

    public String getForwardTypeImpl() {
        return forwardTypeImpl;
    }

    public String getForwardUrl() {
        return forwardUrl;
    }

    public String getItemOrder() {
        return itemOrder;
    }
}
