/*
 * Combines one TotalAccount with an ArrayList of PlatAccounts; both start null, and the getter
 * hands back the stored list itself, so changes made through it show up here.
 */
package com.velrovo.model.entities;

import java.util.ArrayList;

/**
 * 我的平台预览
 */
public class PlatformAccountPreview {
    private TotalAccount totalAccount;

    private ArrayList<PlatAccounts> platAccounts;

    public TotalAccount getTotalAccount() {
        return totalAccount;
    }

    public void setTotalAccount(TotalAccount totalAccount) {
        this.totalAccount = totalAccount;
    }

    public ArrayList<PlatAccounts> getPlatAccounts() {
        return platAccounts;
    }

    public void setPlatAccounts(ArrayList<PlatAccounts> platAccounts) {
        this.platAccounts = platAccounts;
    }
}
