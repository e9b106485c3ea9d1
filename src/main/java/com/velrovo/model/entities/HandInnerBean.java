/*
 * Bundles an account object, a list of investment records and an untyped records value into one
 * serializable holder with plain accessors.
 */
package com.velrovo.model.entities;

import java.io.Serializable;
import java.util.List;

public class HandInnerBean implements Serializable {
    /**
     * investCurFinRecords is typed Object, so whatever is stored comes back as Object. Callers
     * must check its runtime type before casting.
     */
    private Object investCurFinRecords;

    private HandAccountBean account;

    private List<HandInvestRecordsBean> investmentRecords;

    public HandAccountBean getAccount() {
        return account;
    }

    public void setAccount(HandAccountBean account) {
        this.account = account;
    }

    public Object getInvestCurFinRecords() {
        return investCurFinRecords;
    }

    public void setInvestCurFinRecords(Object investCurFinRecords) {
        this.investCurFinRecords = investCurFinRecords;
    }

    public List<HandInvestRecordsBean> getInvestmentRecords() {
        return investmentRecords;
    }

    public void setInvestmentRecords(List<HandInvestRecordsBean> investmentRecords) {
        this.investmentRecords = investmentRecords;
    }

}
