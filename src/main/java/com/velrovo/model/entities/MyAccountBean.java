/*
 * Holds six account amounts as primitive doubles, each with one setter and one getter and no other
 * logic; being Serializable, the whole object can pass through Java serialization as is.
 */
package com.velrovo.model.entities;

import java.io.Serializable;

public class MyAccountBean implements Serializable {

    //    "total": 0,          总资产
//            "available": 0       可用余额
//            "withDrawalslock": "1",提现中的金额
//            "sumWithDrawals":0,累计提现
//            "sumReward":0,累计投资奖励
//            "estimateReward":0 总预估收益
    private double total;
    private double available;
    private double withDrawalslock;
    private double sumWithDrawals;
    private double sumReward;
    private double estimateReward;



    /**
     * Setters store any double as given, including negative, NaN or infinite values; no amount is
     * derived from another here.
     */
    public void setTotal(double total) {
        this.total = total;
    }

    public void setAvailable(double available) {
        this.available = available;
    }

    public void setWithDrawalslock(double withDrawalslock) {
        this.withDrawalslock = withDrawalslock;
    }

    public void setSumWithDrawals(double sumWithDrawals) {
        this.sumWithDrawals = sumWithDrawals;
    }

    public void setSumReward(double sumReward) {
        this.sumReward = sumReward;
    }

    public void setEstimateReward(double estimateReward) {
        this.estimateReward = estimateReward;
    }

    /**
     * Getters return the stored primitive, so an amount never set reads as 0.0, the same as a real
     * zero.
     */
    public double getTotal() {
        return total;
    }

    public double getAvailable() {
        return available;
    }

    public double getWithDrawalslock() {
        return withDrawalslock;
    }

    public double getSumWithDrawals() {
        return sumWithDrawals;
    }

    public double getSumReward() {
        return sumReward;
    }

    public double getEstimateReward() {
        return estimateReward;
    }

}
