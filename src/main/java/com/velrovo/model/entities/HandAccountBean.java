/*
 * Serializable getter-only holder of three account figures, each a string that callers must parse
 * before any arithmetic.
 */
package com.velrovo.model.entities;

import java.io.Serializable;

public class HandAccountBean implements Serializable {
    private String totalBalance;//总资产
    private String sumIncome;//累计收益
    private String yesterdayIncome;//昨日收益

    public String getTotalBalance() {
        return totalBalance;
    }

    public String getSumIncome() {
        return sumIncome;
    }

    public String getYesterdayIncome() {
        return yesterdayIncome;
    }
}
