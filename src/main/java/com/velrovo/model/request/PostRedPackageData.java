/*
 * Holds a phone number and a coupon type through setters only; neither value can be read back
 * through this class.
 */
package com.velrovo.model.request;

public class PostRedPackageData {
    private String phoneNumber;
    private String couponType;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }
}
