/*
 * Carries one holding's summary for display: product and platform identifiers, two logo image
 * references and money figures, all kept as strings with no parsing, checks or defaults beyond
 * null.
 */
package com.velrovo.model.entities;

import java.io.Serializable;

public class CurrentBean implements Serializable {

    /**
     * productName : 新手标
     * totalFinanceAmount : 100000.00
     * yesterdayIncome : 2.87
     * totalIncome : 4.38
     * annualRate : 0.08
     * platformCode : xianjinbao
     */

    private String productName;
    /**
     * The amount, income and rate fields are strings, so any arithmetic needs parsing first. A
     * text such as 2.50 is kept exactly as given rather than being rounded into a double.
     */
    private String totalFinanceAmount;
    private String yesterdayIncome;
    private String totalIncome;
    /**
     * Nothing here scales the rate. For a rate text such as 0.08, a caller that parses it and
     * multiplies by 100 gets 8.0 itself.
     */
    private String annualRate;
    private String platformCode;
    /**
     * The two logo references are separate fields, and neither one falls back to the other when it
     * is null.
     */
    private String platformLogoImg;
    private String platformRoundLogoImg;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getTotalFinanceAmount() {
        return totalFinanceAmount;
    }

    public void setTotalFinanceAmount(String totalFinanceAmount) {
        this.totalFinanceAmount = totalFinanceAmount;
    }

    public String getYesterdayIncome() {
        return yesterdayIncome;
    }

    public void setYesterdayIncome(String yesterdayIncome) {
        this.yesterdayIncome = yesterdayIncome;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public String getAnnualRate() {
        return annualRate;
    }

    public void setAnnualRate(String annualRate) {
        this.annualRate = annualRate;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getPlatformLogoImg() {
        return platformLogoImg;
    }

    public void setPlatformLogoImg(String platformLogoImg) {
        this.platformLogoImg = platformLogoImg;
    }

    public String getPlatformRoundLogoImg() {
        return platformRoundLogoImg;
    }

    public void setPlatformRoundLogoImg(String platformRoundLogoImg) {
        this.platformRoundLogoImg = platformRoundLogoImg;
    }
}
