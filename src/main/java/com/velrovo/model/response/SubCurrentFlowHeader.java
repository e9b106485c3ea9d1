/*
 * Holds the header figures for one current investment: its id, product name, total financed
 * amount, yesterday's income, total income, annual rate, platform code and two logos. All values
 * are strings kept exactly as set, with no null replacement or parsing, so any field not yet set
 * reads as null.
 */
package com.velrovo.model.response;

public class SubCurrentFlowHeader {
    /**
     * A class-wide constant holding the class's simple name; being static it is shared by all
     * instances rather than stored per object.
     */
    public static final String Tag = "SubCurrentFlowHeader";
    private String curInvestId;
    private String productName;
    /**
     * The amounts and the rate are text, so a caller adding yesterdayIncome to totalIncome must
     * parse both first and handle null beforehand, since Double.parseDouble(null) throws.
     */
    private String totalFinanceAmount;
    private String yesterdayIncome;
    private String totalIncome;
    private String annualRate;

    private String platformCode;
    private String platformLogoImg;
    private String platformRoundLogoImg ;

    /**
     * The setters and getters are grouped apart but map one to one onto the nine instance fields.
     */
    public void setCurInvestId(String curInvestId) {
        this.curInvestId = curInvestId;
    }
    public void setProductName(String productName) {
        this.productName = productName;
    }
    public void setTotalFinanceAmount(String totalFinanceAmount) {
        this.totalFinanceAmount = totalFinanceAmount;
    }
    public void setYesterdayIncome(String yesterdayIncome) {
        this.yesterdayIncome = yesterdayIncome;
    }
    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }
    public void setAnnualRate(String annualRate) {
        this.annualRate = annualRate;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }
    public void setPlatformLogoImg(String platformLogoImg) {
        this.platformLogoImg = platformLogoImg;
    }
    public void setPlatformRoundLogoImg(String platformRoundLogoImg) {
        this.platformRoundLogoImg = platformRoundLogoImg;
    }

    public String getCurInvestId() {
        return curInvestId;
    }
    public String getProductName() {
        return productName;
    }
    public String getTotalFinanceAmount() {
        return totalFinanceAmount;
    }
    public String getYesterdayIncome() {
        return yesterdayIncome;
    }
    public String getTotalIncome() {
        return totalIncome;
    }
    public String getAnnualRate() {
        return annualRate;
    }

    public String getPlatformCode() {
        return platformCode;
    }
    public String getPlatformLogoImg() {
        return platformLogoImg;
    }
    public String getPlatformRoundLogoImg() {
        return platformRoundLogoImg;
    }

}
