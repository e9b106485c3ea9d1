/*
 * Holds eight string fields about a platform, each with a plain getter and setter, and is
 * Serializable so it can go through Java serialization whole.
 */
package com.velrovo.model.entities;

import java.io.Serializable;

public class PlatformHeatBean implements Serializable {
    private String platform;
    /**
     * Counts are text here, whereas Product keeps collections and heat as Integer; moving values
     * between the two needs parsing, with null and non-numeric strings handled by the caller.
     */
    private String collections;
    private String heat;
    private String platformNum;
    /**
     * Times are kept as the received text in whatever format the setter gets; nothing here parses
     * or compares them.
     */
    private String insertTime;
    private String updateTime;
    private String sts;
    private String platformCode;

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getCollections() {
        return collections;
    }

    public void setCollections(String collections) {
        this.collections = collections;
    }

    public String getHeat() {
        return heat;
    }

    public void setHeat(String heat) {
        this.heat = heat;
    }

    public String getPlatformNum() {
        return platformNum;
    }

    public void setPlatformNum(String platformNum) {
        this.platformNum = platformNum;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getSts() {
        return sts;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }
}
