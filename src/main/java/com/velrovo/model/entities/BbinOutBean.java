/*
 * Bundles three String amounts (avali, userd, estimateIncome) with two lists of BbinBean entries,
 * experienceMoneys and experienceMoneyOrders. Nothing links the amounts to the lists or computes
 * one from the other; each setter just replaces the stored value.
 */
package com.velrovo.model.entities;

import java.io.Serializable;
import java.util.List;

public class BbinOutBean implements Serializable {
    private String avali;

    private String userd;

    private String estimateIncome;

    /**
     * Both lists are kept by reference and stay null until set, so callers must check for null
     * before iterating.
     */
    private List<BbinBean> experienceMoneys;

    private List<BbinBean> experienceMoneyOrders;

    public String getAvali() {
        return avali;
    }

    public void setAvali(String avali) {
        this.avali = avali;
    }

    public String getUserd() {
        return userd;
    }

    public void setUserd(String userd) {
        this.userd = userd;
    }

    public String getEstimateIncome() {
        return estimateIncome;
    }

    public void setEstimateIncome(String estimateIncome) {
        this.estimateIncome = estimateIncome;
    }

    public List<BbinBean> getExperienceMoneys() {
        return experienceMoneys;
    }

    public void setExperienceMoneys(List<BbinBean> experienceMoneys) {
        this.experienceMoneys = experienceMoneys;
    }

    public List<BbinBean> getExperienceMoneyOrders() {
        return experienceMoneyOrders;
    }

    public void setExperienceMoneyOrders(List<BbinBean> experienceMoneyOrders) {
        this.experienceMoneyOrders = experienceMoneyOrders;
    }
}
