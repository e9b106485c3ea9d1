/*
 * Holds five Strings for a buy action: an amount, two product ids, a usn and a platform code. Each
 * getter returns what its setter stored, with no checks.
 */
package com.velrovo.model.request;

public class PostNouCampBuy {
    /**
     * The amount is text; nothing here parses it or checks that it is positive.
     */
    private String money;
    /**
     * The two product ids are separate fields, and the class does not check that they refer to the
     * same product.
     */
    private String p2pProductId;
    private String bjsProductId;
    private String usn;
    private String platformCode;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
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
}
