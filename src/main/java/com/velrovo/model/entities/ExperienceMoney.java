/*
 * Holds two amounts and an estimate as text, plus a list of BbinBean entries, through plain
 * accessors. Unlike the other beans here it does not implement Serializable.
 */
package com.velrovo.model.entities;

import java.util.List;

public class ExperienceMoney {
    private String avali;
    private String uesed;
    private String estimateIncome;
    /**
     * bbinList is stored by reference and is null until set. Because the class is not
     * Serializable, Java object serialization of it throws NotSerializableException.
     */
    private List<BbinBean> bbinList;

    public String getAvali() {
        return avali;
    }

    public void setAvali(String avali) {
        this.avali = avali;
    }

    public String getUesed() {
        return uesed;
    }

    public void setUesed(String uesed) {
        this.uesed = uesed;
    }

    public String getEstimateIncome() {
        return estimateIncome;
    }

    public void setEstimateIncome(String estimateIncome) {
        this.estimateIncome = estimateIncome;
    }

    public List<BbinBean> getBbinList() {
        return bbinList;
    }

    public void setBbinList(List<BbinBean> bbinList) {
        this.bbinList = bbinList;
    }

}
