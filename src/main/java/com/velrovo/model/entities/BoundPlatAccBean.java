/*
 * Holds five strings set one by one through setters: usn, platform, platform code, username and
 * password. It has no getters, so other code reaches these values only by handling the object
 * whole.
 */
package com.velrovo.model.entities;

public class BoundPlatAccBean {
    private String usn;
    private String platform;
    private String platformCode;
    private String username;
    private String password;

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
