/*
 * Holds a phone number and a platform id as plain strings. This class never checks either for
 * format, length or null.
 */
package com.velrovo.model.request;

public class PostActiveCouponData {
    private String  phoneNumber;
    private String  platformId;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }
}
