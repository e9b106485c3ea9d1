/*
 * Holds a platform name and a logo image string plus two flags for one response. Each value is set
 * and read through a plain accessor with no checks.
 */
package com.velrovo.model.response;

public class AuthorizedNewResponse {

    private String platformName;

    private String platLogoImg;

    private boolean hasAuth;

    private boolean newP2pUser;

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getPlatLogoImg() {
        return platLogoImg;
    }

    public void setPlatLogoImg(String platLogoImg) {
        this.platLogoImg = platLogoImg;
    }


    /**
     * The getter uses an is prefix on a boolean, so bean tools see the property as hasAuth. It is
     * false until set.
     */
    public boolean isHasAuth() {
        return hasAuth;
    }

    public void setHasAuth(boolean hasAuth) {
        this.hasAuth = hasAuth;
    }

    public boolean isNewP2pUser() {
        return newP2pUser;
    }

    public void setNewP2pUser(boolean newP2pUser) {
        this.newP2pUser = newP2pUser;
    }
}
