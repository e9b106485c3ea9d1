/*
 * Pairs an appid with a platformCode, both strings that start null and are read and written
 * through unchecked getters and setters.
 */
package com.velrovo.model.entities;

public class PlatformCode {
    private String appid;
    private String platformCode;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }
}
