/*
 * Carries the user, platform code and investment id for a rewards lookup by investment, each
 * stored and returned unchanged.
 */
package com.velrovo.model.request;

public class RequestGetRewardsByInvestmentId {
private String usn;
    private String platformCode;
    private String investmentId;

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getUsn() {
        return usn;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public String getInvestmentId() {
        return investmentId;
    }

    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
    }
}
