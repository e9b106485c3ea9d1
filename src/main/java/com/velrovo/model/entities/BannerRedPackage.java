/*
 * Serializable holder for one banner entry: a name, a link URL, an image path, a token flag and a
 * platform code and name, all strings with getters only.
 */
package com.velrovo.model.entities;

import java.io.Serializable;

public class BannerRedPackage implements Serializable {
    private String bannerName;
    private String bannerUrl;
    private String picPath;
    private String isUseToken;
    private String platformCode;
    private String platformName;

    public String getBannerName() {
        return bannerName;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getPicPath() {
        return picPath;
    }

    /**
     * Kept as a string rather than a boolean, so callers compare its text.
     */
    public String getIsUseToken() {
        return isUseToken;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getPlatformName() {
        return platformName;
    }
}
