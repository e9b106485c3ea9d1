/*
 * Platform string plus a public int valid, readable directly or through getValid.
 */
package com.velrovo.model.entities;

public class HaveBoundAccBean {
    private String platform;
    public int valid;

    public String getPlatform() {
        return platform;
    }

    public int getValid() {
        return valid;
    }
}
