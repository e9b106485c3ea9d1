/*
 * Holds seven read-only strings for one cash-flow entry: platform name, trade type, sign, amount,
 * description, date and sort letters. Amount and date stay as text, so any arithmetic or ordering
 * needs parsing first.
 */
package com.velrovo.model.entities;

public class CashFlowBean {
    private String platformName;
    private String tradeType;
    private String sign;
    private String tradeAmount;
    private String description;
    private String tradeDate;
    private String sortLetters;

    public String getPlatformName() {
        return platformName;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getSign() {
        return sign;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public String getDescription() {
        return description;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public String getSortLetters() {
        return sortLetters;
    }
}
