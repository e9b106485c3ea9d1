/*
 * Setter-only request with a usn, an exprienceMoneyId and an exprienceMoneyOrderId, each a string
 * that stays null until its setter is called.
 */
package com.velrovo.model.request;

public class PostGetBbinData {
    private String usn;
    private String exprienceMoneyId;
    private String exprienceMoneyOrderId;

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public void setExprienceMoneyId(String exprienceMoneyId) {
        this.exprienceMoneyId = exprienceMoneyId;
    }

    public void setExprienceMoneyOrderId(String exprienceMoneyOrderId) {
        this.exprienceMoneyOrderId = exprienceMoneyOrderId;
    }
}
