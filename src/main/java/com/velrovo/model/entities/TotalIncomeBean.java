package com.velrovo.model.entities;

/**
 * Getter-only per-platform income entry with platform code, name, round logo image, data source
 * and total income, each a string, so callers parse the income before summing.
 */
public class TotalIncomeBean {
    private String platformCode;
    private String platformName;
    private String platformRoundLogoImg;
    private String dataSource;
    private String totalIncome;

    public String getPlatformCode() {
        return platformCode;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getPlatformRoundLogoImg() {
        return platformRoundLogoImg;
    }

    public String getDataSource() {
        return dataSource;
    }

    public String getTotalIncome() {
        return totalIncome;
    }
}
