/*
 * Getter-only log entry with a show name, money type, money amount and time, all kept as strings.
 */
package com.velrovo.model.entities;

public class MyAccountLogBean {
    private String showName;
    private String moneyType;
    private String money;
    private String time;

    public String getShowName() {
        return showName;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public String getMoney() {
        return money;
    }

    public String getTime() {
        return time;
    }
}
