/*
 * Carries one platform's trade summary row: an id, a name and code, three separate logo fields,
 * and amounts and a date kept as text. The accessors only store and return values, so no amount or
 * date is parsed or formatted here, and callers get back exactly the strings they set. The class
 * is Serializable, so a whole row can be passed wherever Java serialization is used.
 */
package com.velrovo.model.entities;

import java.io.Serializable;

public class RechargeDrawRecordBean implements Serializable {
    private String id;
    private String platformName;
    private String platformCode;
    private String platformLogoImg;
    private String platformLogoRound;
    private String platformRoundLogoImg;
    /**
     * Amounts and the date are Strings, so a caller must parse them before comparing or summing
     * them.
     */
    private String statisticsTradeAmount;
    private String lastTradeAmount;
    private String lastTradeDate;
    /**
     * This flag is public and is also reached through isexpand() and setIsexpand, so code may
     * change it either way. It starts false on each new instance.
     */
    public boolean isexpand;
    public String getPlatformLogoRound() {
        return platformLogoRound;
    }

    public void setPlatformLogoRound(String platformLogoRound) {
        this.platformLogoRound = platformLogoRound;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getStatisticsTradeAmount() {
        return statisticsTradeAmount;
    }

    public void setStatisticsTradeAmount(String statisticsTradeAmount) {
        this.statisticsTradeAmount = statisticsTradeAmount;
    }

    public String getLastTradeAmount() {
        return lastTradeAmount;
    }

    public void setLastTradeAmount(String lastTradeAmount) {
        this.lastTradeAmount = lastTradeAmount;
    }

    public String getLastTradeDate() {
        return lastTradeDate;
    }

    public void setLastTradeDate(String lastTradeDate) {
        this.lastTradeDate = lastTradeDate;
    }

    public boolean isexpand() {
        return isexpand;
    }

    public void setIsexpand(boolean isexpand) {
        this.isexpand = isexpand;
    }
}
