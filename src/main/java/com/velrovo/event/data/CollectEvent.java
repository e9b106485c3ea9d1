/*
 * Carries a collect flag with the platform code and id it applies to, as a plain bean with getters
 * and setters. The flag starts false and both strings start null.
 */
package com.velrovo.event.data;

public class CollectEvent {
    private boolean collect;
    private String platformCode;
    private String platformId;

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }
}
