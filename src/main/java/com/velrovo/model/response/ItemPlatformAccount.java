/*
 * Describes a user's account on one platform: balances, total and pending income, binding id,
 * platform branding and investment count, plus a code and message for the result. All fields added
 * here are Strings with plain accessors and no null defaults, so unset values read back as null.
 * The class extends FpBaseBean and adds only these fields and their getters and setters.
 */
package com.velrovo.model.response;

public class ItemPlatformAccount extends FpBaseBean{
    /** 用户总余额*/
    private String totalBalance;
    /** 用户可用余额*/
    private String availableBalance;
    /** 用户总收益*/
    private String sumIncome;
    /** 待收收益*/
    private String waitRepayment;
    /** 数据来源*/
    private String dataSource;
    /** 绑定账号id*/
    private String bindingId;
    /** 返回状态*/
    private String code;
    /** 返回消息*/
    private String msg;
    /** 平台代码*/
    private String platformCode;
    /** 平台名称*/
    private String platformName;
    /** 平台logo*/
    private String platformLogoImg;
    /** 平台圆logo*/
    private String platformRoundLogoImg;
    /** 该平台投资数量*/
    private String investmentCount;

    /**
     * bindingId, code and msg are set independently. Nothing here links msg to a particular code
     * or requires code to be set before other fields are read.
     */
    public void setBindingId(String bindingId) {
        this.bindingId = bindingId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getBindingId() {
        return bindingId;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Balances are stored as the caller's strings, and no relation between totalBalance and
     * availableBalance is checked.
     */
    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    /**
     * sumIncome and waitRepayment are separate strings; neither is computed from the balances.
     */
    public void setSumIncome(String sumIncome) {
        this.sumIncome = sumIncome;
    }

    public void setWaitRepayment(String waitRepayment) {
        this.waitRepayment = waitRepayment;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The platform branding fields are stored as given, with no default logo or name.
     */
    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setPlatformLogoImg(String platformLogoImg) {
        this.platformLogoImg = platformLogoImg;
    }

    public void setPlatformRoundLogoImg(String platformRoundLogoImg) {
        this.platformRoundLogoImg = platformRoundLogoImg;
    }

    /**
     * investmentCount is a String set by the caller. It is not derived from any list of
     * investments.
     */
    public void setInvestmentCount(String investmentCount) {
        this.investmentCount = investmentCount;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getSumIncome() {
        return sumIncome;
    }

    public String getWaitRepayment() {
        return waitRepayment;
    }

    public String getDataSource() {
        return dataSource;
    }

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

    public String getInvestmentCount() {
        return investmentCount;
    }
}
