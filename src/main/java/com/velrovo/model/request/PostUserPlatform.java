/*
 * Holds a usn and a platform name, each returned as last set.
 */
package com.velrovo.model.request;

public class PostUserPlatform {

    /**
     * These fields have package access, not private, so other classes in this package can read or
     * assign them directly without the setters.
     */
    String usn;
    String platformName;


    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getUsn() {
        return usn;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }
}
