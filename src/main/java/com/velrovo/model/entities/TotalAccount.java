package com.velrovo.model.entities;

/**
 * Getter-only holder of a total balance string.
 */
public class TotalAccount {
    private String totalBalance;

    public String getTotalBalance() {
        return totalBalance;
    }
}
