/*
 * Holds one log row: a display name, an amount with its money type, and a time, all as strings
 * read through getters.
 */
package com.velrovo.model.response;

public class AccountRewardLog {
    private String showName;
    private String money;
    private String moneyType;
    private String time;

    public String getShowName() {
        return showName;
    }

    public String getMoney() {
        return money;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public String getTime() {
        return time;
    }
}
