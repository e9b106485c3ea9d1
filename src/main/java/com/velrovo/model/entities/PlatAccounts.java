/*
 * Describes one platform account as a set of string fields with plain accessors. Only
 * investmentCount has logic: it defaults to "0", and both its setter and its getter turn null into
 * "0". The three constants are spelled like the dataSource values that Product's field comment
 * lists, though setDataSource here accepts any string.
 */
package com.velrovo.model.entities;

/**
 * 平台信息 详情
 */
public class PlatAccounts {
    /**
     * Public constants only; no method in this class reads them.
     */
    public final static String SPIDER = "SPIDER";
    public final static String MANUAL = "MANUAL";
    public final static String COOPERATE = "COOPERATE";

    private String platformName;//名称
    private String dataSource;//数据来源
    /**
     * Amounts are strings, so any arithmetic needs parsing by the caller, and a null or
     * non-numeric value has to be handled there.
     */
    private String sumIncome;//累计投资收益
    private String availableBalance;//可用余额
    private String totalBalance;//平台总资产
    private String waitRepayment;//待收收益
    private String investmentCount = "0";//投资标
    private String platformCode;//平台code
    private String platformLogoImg;//平台logo
    private String platformRoundLogoImg;//圆形logoImg

    public String getPlatformRoundLogoImg() {
        return platformRoundLogoImg;
    }

    public void setPlatformRoundLogoImg(String platformRoundLogoImg) {
        this.platformRoundLogoImg = platformRoundLogoImg;
    }

    public String getPlatformLogoImg() {
        return platformLogoImg;
    }

    public void setPlatformLogoImg(String platformLogoImg) {
        this.platformLogoImg = platformLogoImg;
    }

    /**
     * Falls back to "0" even when the field was written without the setter, for example by
     * reflection; setInvestmentCount(null) followed by this getter also gives "0", while an empty
     * string stays empty.
     */
    public String getInvestmentCount() {
        return (null == investmentCount) ? "0" : investmentCount;
    }

    public void setInvestmentCount(String investmentCount) {
        this.investmentCount = (null == investmentCount) ? "0" : investmentCount;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getSumIncome() {
        return sumIncome;
    }

    public void setSumIncome(String sumIncome) {
        this.sumIncome = sumIncome;
    }

    public String getWaitRepayment() {
        return waitRepayment;
    }

    public void setWaitRepayment(String waitRepayment) {
        this.waitRepayment = waitRepayment;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }
}
