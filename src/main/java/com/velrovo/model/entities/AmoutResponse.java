/*
 * Models an account summary decoded by Gson. Identifiers are strings, balances, amounts and income
 * figures are boxed Doubles, the valid code is an Integer, the two time stamps are strings, and
 * PlatformSum entries sit in a list. Every field is annotated, so all of them take part when Gson
 * is limited to exposed fields. The object is a passive holder: reading code gets each figure
 * through its getter and must handle null, since boxed fields stay null when their key is absent.
 */
package com.velrovo.model.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AmoutResponse implements Serializable {
    @Expose
    private String id;
    @Expose
    private String usn;
    /**
     * Boxed Double rather than double, so an absent value is null instead of 0.0; unboxing a null
     * result of getMonthSum or any other Double getter into a primitive throws
     * NullPointerException.
     */
    @Expose
    private Double monthSum;
    @Expose
    private Double availableBalance;
    @Expose
    private Double blockedBalance;
    @Expose
    private Double tblockedBalance;
    @Expose
    private Double qblockedBalance;
    @Expose
    private Double yblockedBalance;
    @Expose
    private Double totalBalance;
    @Expose
    private Double totalzc;
    @Expose
    private Double interestTobe;
    @Expose
    private Double tenderAmount;
    @Expose
    private Double interestTotal;
    @Expose
    private Double tprodAmount;
    @Expose
    private Double rprodAmount;
    /**
     * Neither sumIncome nor estimateSumIncome is derived from the balances above; both come
     * straight from the payload and are returned unchanged.
     */
    @Expose
    private Double sumIncome;//收益（能用这个）
    @Expose
    private Double estimateSumIncome;//估计收益（借贷）
    /**
     * Integer, so null means the key was absent, distinct from any numeric code; compare with
     * equals, or unbox only after a null check.
     */
    @Expose
    private Integer valid;
    @Expose
    private String remark;
    @Expose
    private String updateTime;
    @Expose
    private String insertTime;
    /**
     * Starts as an empty ArrayList when the object is built through its no-argument constructor,
     * so an absent key yields an empty list, but setPlatformSum(null) leaves it null.
     */
    @Expose
    private List<PlatformSum> platformSum = new ArrayList<>();//机构汇总排队列表

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsn() {
        return usn;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public Double getMonthSum() {
        return monthSum;
    }

    public void setMonthSum(Double monthSum) {
        this.monthSum = monthSum;
    }

    public Double getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(Double availableBalance) {
        this.availableBalance = availableBalance;
    }

    public Double getBlockedBalance() {
        return blockedBalance;
    }

    public void setBlockedBalance(Double blockedBalance) {
        this.blockedBalance = blockedBalance;
    }

    public Double getTblockedBalance() {
        return tblockedBalance;
    }

    public void setTblockedBalance(Double tblockedBalance) {
        this.tblockedBalance = tblockedBalance;
    }

    public Double getQblockedBalance() {
        return qblockedBalance;
    }

    public void setQblockedBalance(Double qblockedBalance) {
        this.qblockedBalance = qblockedBalance;
    }

    public Double getYblockedBalance() {
        return yblockedBalance;
    }

    public void setYblockedBalance(Double yblockedBalance) {
        this.yblockedBalance = yblockedBalance;
    }

    public Double getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(Double totalBalance) {
        this.totalBalance = totalBalance;
    }

    public Double getTotalzc() {
        return totalzc;
    }

    public void setTotalzc(Double totalzc) {
        this.totalzc = totalzc;
    }

    public Double getInterestTobe() {
        return interestTobe;
    }

    public void setInterestTobe(Double interestTobe) {
        this.interestTobe = interestTobe;
    }

    public Double getTenderAmount() {
        return tenderAmount;
    }

    public void setTenderAmount(Double tenderAmount) {
        this.tenderAmount = tenderAmount;
    }

    public Double getInterestTotal() {
        return interestTotal;
    }

    public void setInterestTotal(Double interestTotal) {
        this.interestTotal = interestTotal;
    }

    public Double getTprodAmount() {
        return tprodAmount;
    }

    public void setTprodAmount(Double tprodAmount) {
        this.tprodAmount = tprodAmount;
    }

    public Double getRprodAmount() {
        return rprodAmount;
    }

    public void setRprodAmount(Double rprodAmount) {
        this.rprodAmount = rprodAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Double getEstimateSumIncome() {
        return estimateSumIncome;
    }

    public void setEstimateSumIncome(Double estimateSumIncome) {
        this.estimateSumIncome = estimateSumIncome;
    }

    public Integer getValid() {
        return valid;
    }

    public void setValid(Integer valid) {
        this.valid = valid;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Hands back the live list, not a copy, so adding or removing entries through the result
     * changes this object.
     */
    public List<PlatformSum> getPlatformSum() {
        return platformSum;
    }

    /**
     * Replaces the list reference wholesale, so the caller's list becomes this object's state and
     * later changes to it show up here.
     */
    public void setPlatformSum(List<PlatformSum> platformSum) {
        this.platformSum = platformSum;
    }

    public Double getSumIncome() {
        return sumIncome;
    }

    public void setSumIncome(Double sumIncome) {
        this.sumIncome = sumIncome;
    }
}
