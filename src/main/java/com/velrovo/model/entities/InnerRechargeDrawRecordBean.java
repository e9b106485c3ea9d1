/*
 * Getter-only record of one trade: its amount and date, both as strings.
 */
package com.velrovo.model.entities;

public class InnerRechargeDrawRecordBean {
    private String tradeAmount;
    private String tradeDate;

    public String getTradeAmount() {
        return tradeAmount;
    }

    public String getTradeDate() {
        return tradeDate;
    }
}
