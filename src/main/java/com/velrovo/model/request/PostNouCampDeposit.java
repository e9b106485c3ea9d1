/*
 * Setter-only request with usn, platformCode and a money amount as a string; PostNouCampRecharge
 * has the same three fields.
 */
package com.velrovo.model.request;

public class PostNouCampDeposit {
    private String usn;
    private String platformCode;
    private String money;

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
