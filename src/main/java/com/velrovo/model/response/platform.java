/*
 * Describes one platform entry. It holds identity (id, code, name), display content (logo image,
 * intro text), the URLs for buying, recharging and withdrawing, and the cooperation and validity
 * flags. Every field is a string returned exactly as set, so unset values come back null and
 * callers must check them. No setter validates its input or ties one field to another.
 */
package com.velrovo.model.response;

public class platform {

    private String platformId;
    /**
     * Kept as a string, and the class places no limit on which values it may hold.
     */
    private String isCooperation;
    private String platformName;
    private String logoImg;
    private String intor;
    private String platformCode;
    /**
     * Also free text, and nothing here turns it into a boolean.
     */
    private String valid;
    private String buyUrl;
    private String rechargeUrl;
    private String withdrawUrl;

    public String getWithdrawUrl() {
        return withdrawUrl;
    }

    public void setWithdrawUrl(String withdrawUrl) {
        this.withdrawUrl = withdrawUrl;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }

    public String getIntor() {
        return intor;
    }

    public void setIntor(String intor) {
        this.intor = intor;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getValid() {
        return valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }

    public String getBuyUrl() {
        return buyUrl;
    }

    public void setBuyUrl(String buyUrl) {
        this.buyUrl = buyUrl;
    }

    public String getRechargeUrl() {
        return rechargeUrl;
    }

    public void setRechargeUrl(String rechargeUrl) {
        this.rechargeUrl = rechargeUrl;
    }

    public String getIsCooperation() {
        return isCooperation;
    }

    public void setIsCooperation(String isCooperation) {
        this.isCooperation = isCooperation;
    }

}
