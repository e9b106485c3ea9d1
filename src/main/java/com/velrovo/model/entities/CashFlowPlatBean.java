/*
 * Describes one platform by code, name, logo and a check flag, all read-only, plus a sortLetters
 * key that callers may set afterwards.
 */
package com.velrovo.model.entities;

public class CashFlowPlatBean {
    private String platformCode;
    private String platformName;
    private String logo;
    /**
     * check has no setter, so it stays false unless filled from outside the class.
     */
    private boolean check;
    private String sortLetters;

    public String getPlatformCode() {
        return platformCode;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getLogo() {
        return logo;
    }

    public boolean isCheck() {
        return check;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
