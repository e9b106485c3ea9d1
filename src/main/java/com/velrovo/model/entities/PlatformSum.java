/*
 * Gathers one platform's sums, amounts and end time with a list of AssestInvestmentRecord entries.
 * Fields marked @Expose are the ones a Gson instance built to require that annotation reads and
 * writes; the rest hold values the app sets itself. Two string getters fall back to defaults on
 * null, and the record list starts empty.
 */
package com.velrovo.model.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;

public class PlatformSum implements Serializable {


    /**
     * platformName : 平台名称
     * platformId : 平台Id
     * sumZc : 用户在该平台的累计资产
     * sumSy : 用户在该平台的累计收益
     * endTime : 最近一次投资到期时间
     * estimateIncome : 预估收益
     * money : 待收金额
     * dateSource : 数据来源(属于投资表)
     **/

    @Expose
    private String platformName;
    @Expose
    private String platformId;
    /**
     * Like the other amounts this is a boxed Double, so an absent JSON value leaves it null, and
     * unboxing it in arithmetic throws NullPointerException.
     */
    @Expose
    private Double sumZc;
    @Expose
    private Double sumSy;
    @Expose
    private String endTime;
    @Expose
    private Double estimateIncome;
    @Expose
    private Double money;
    @Expose
    private String dateSource;
    @Expose
    private Double  sumPrincipal;  //平台的总本金;
    //AssestInvestmentRecord的集合
    @Expose
    private ArrayList<AssestInvestmentRecord> investmentRecords = new ArrayList<>();

    private String investmentCount = "0";
    private String totalBalance = "0.00";
    public boolean isexpand;
    private String investmentId;//私有
    private String platformCode;
    private String platformLogo;//私有的平台logoImg

    public String getTotalBalance() {
        // Returns "0.00" when the field is null, for example after setTotalBalance(null); the
        // setter itself stores null unchanged.
        return  (null == totalBalance) ? "0.00" : totalBalance ;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public String getInvestmentCount() {
        // Same fallback with "0": setInvestmentCount(null) followed by this getter gives "0".
        return  (null == investmentCount) ? "0" : investmentCount ;
    }

    public void setInvestmentCount(String investmentCount) {
        this.investmentCount = investmentCount;
    }

    public String getPlatformLogo() {
        return platformLogo;
    }

    public void setPlatformLogo(String platformLogo) {
        this.platformLogo = platformLogo;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getInvestmentId() {
        return investmentId;
    }

    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
    }

    /**
     * isexpand is public and also has this accessor pair, so writes through either path change the
     * same flag.
     */
    public boolean isexpand() {
        return isexpand;
    }

    public void setIsexpand(boolean isexpand) {
        this.isexpand = isexpand;
    }



    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public Double getSumZc() {
        return sumZc;
    }

    public void setSumZc(Double sumZc) {
        this.sumZc = sumZc;
    }



    public Double getSumSy() {
        return sumSy;
    }

    public void setSumSy(Double sumSy) {
        this.sumSy = sumSy;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }


    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public String getDateSource() {
        return dateSource;
    }

    public void setDateSource(String dateSource) {
        this.dateSource = dateSource;
    }

    public Double getEstimateIncome() {
        return estimateIncome;
    }

    public void setEstimateIncome(Double estimateIncome) {
        this.estimateIncome = estimateIncome;
    }

    public Double getSumPrincipal() {
        return sumPrincipal;
    }

    public void setSumPrincipal(Double sumPrincipal) {
        this.sumPrincipal = sumPrincipal;
    }


    /**
     * Starts as an empty ArrayList, but the setter stores whatever it gets, so after
     * setInvestmentRecords(null) this returns null. Java serialization of the object needs
     * AssestInvestmentRecord to be Serializable whenever the list has entries.
     */
    public ArrayList<AssestInvestmentRecord> getInvestmentRecords() {
        return investmentRecords;
    }

    public void setInvestmentRecords(ArrayList<AssestInvestmentRecord> investmentRecords) {
        this.investmentRecords = investmentRecords;
    }
}
