/*
 * Holds one account's money summary as a mutable bean with String keys, Double amounts, an Integer
 * flag and two time objects, each read and written through its own getter and setter. Unlike the
 * other beans here it has no @Expose marks and does not implement Serializable. A Gson instance
 * built with excludeFieldsWithoutExposeAnnotation() therefore writes and reads none of its fields.
 */
package com.velrovo.model.entities;

/**
 * Only the implicit no-argument constructor exists, so every field starts as null, not zero.
 * Arithmetic on an amount needs a null check first, because unboxing a null Double throws
 * NullPointerException.
 */
public class AmoutBean {

    /**
     * id and usn are free-form strings; nothing in this class checks them for null or format.
     */
    private String id;
    private String usn;
    /*
     *月收益
     * **/
    private Double monthSum;
    /*
     *可用余额
     * */
    private Double availableBalance;
    /*
     *散标待收
     * */
    private Double blockedBalance;
    /*
     *投标冻结，
     * */
    private Double tblockedBalance;
    /*
     * 债权待收
     * */
    private Double qblockedBalance;
    /*
     * 月化收益
     * */
    private Double yblockedBalance;
    /*
     * 资产总额
     * */
    private Double totalBalance;
    /*
     * 预计待收收益
     * */
    private Double interestTobe;
    /*
     * 质押冻结
     * */
    private Double tenderAmount;
    /*
     * 出借总收益
     * */
    private Double interestTotal;
    /*
     * 累计投资金额
     * */
    private Double tprodAmount;
    /*
     * 回款金额,出借回款金额
     * */
    private Double rprodAmount;
    /**
     * valid is an Integer here, whereas DiaryData keeps its valid as a Double, so copying between
     * the two needs an explicit conversion.
     */
    private String remark;
    private Integer valid;
    /**
     * InsertTime and UpdateTime are types of their own, so these stamps cannot be swapped with the
     * Object or String time fields of the other beans without conversion.
     */
    private InsertTime insertTime;
    private UpdateTime updateTime;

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

    /**
     * Returns the stored boxed value unchanged, possibly null, with no rounding or scaling.
     */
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

    /**
     * totalBalance is stored, not computed. The getter does not add availableBalance and the
     * frozen or pending amounts, so any code that sets them must keep the figures consistent.
     */
    public Double getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(Double totalBalance) {
        this.totalBalance = totalBalance;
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

    public Integer getValid() {
        return valid;
    }

    public void setValid(Integer valid) {
        this.valid = valid;
    }

    /**
     * Returns the same InsertTime reference the setter received, so changing that object is seen
     * by every holder of the reference.
     */
    public InsertTime getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(InsertTime insertTime) {
        this.insertTime = insertTime;
    }

    public UpdateTime getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(UpdateTime updateTime) {
        this.updateTime = updateTime;
    }
}
