/*
 * Pairs an usn with a platformName. The two fields are package-private, so other classes in this
 * package can read or write them without the accessors.
 */
package com.velrovo.model.restmodel;

public class PostUserPlatform {
    String usn ;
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
