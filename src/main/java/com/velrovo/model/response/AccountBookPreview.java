/*
 * Describes one platform in a preview: its code and name, two logo image values, a data source,
 * and three figures (totalBalance, sumIncome, investmentCount). Every field is a string with a
 * getter and no setter, so the amounts and the count reach callers as text and must be parsed
 * before any arithmetic.
 */
package com.velrovo.model.response;

public class AccountBookPreview {
    private String platformCode;
    private String platformName;
    private String platformLogoImg;
    private String platformRoundLogoImg;
    private String dataSource;
    private String totalBalance;
    private String sumIncome;
    private String investmentCount;

    public String getPlatformCode() {
        return platformCode;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getPlatformLogoImg() {
        return platformLogoImg;
    }

    public String getPlatformRoundLogoImg() {
        return platformRoundLogoImg;
    }

    public String getDataSource() {
        return dataSource;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public String getSumIncome() {
        return sumIncome;
    }

    public String getInvestmentCount() {
        return investmentCount;
    }
}
