/*
 * Getter-only pair of recharge and withdraw URL strings.
 */
package com.velrovo.model.entities;

public class RechargeBean {
    private String rechargeUrl;
    private String withdrawUrl;

    public String getRechargeUrl() {
        return rechargeUrl;
    }

    public String getWithdrawUrl() {
        return withdrawUrl;
    }
}
