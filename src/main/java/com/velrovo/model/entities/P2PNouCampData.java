/*
 * Holds seven strings, usn, platformCode, p2pProductId, bjsProductId, orderNum, signature and
 * accessToken, each behind a plain getter and setter that neither trims nor defaults.
 */
package com.velrovo.model.entities;

public class P2PNouCampData {
    private String usn;
    private String platformCode;
    private String p2pProductId;
    private String bjsProductId;
    private String orderNum;
    /**
     * Stored exactly as set; nothing in this class computes or verifies the signature against the
     * other fields, so the code that fills them keeps them consistent.
     */
    private String signature;
    /**
     * toString is not overridden, so printing this object shows only the class name and hash code,
     * not the token or any other field.
     */
    private String accessToken;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getUsn() {
        return usn;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getP2pProductId() {
        return p2pProductId;
    }

    public void setP2pProductId(String p2pProductId) {
        this.p2pProductId = p2pProductId;
    }

    public String getBjsProductId() {
        return bjsProductId;
    }

    public void setBjsProductId(String bjsProductId) {
        this.bjsProductId = bjsProductId;
    }
}
