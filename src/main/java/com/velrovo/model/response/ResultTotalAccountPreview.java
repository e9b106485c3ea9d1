/*
 * Groups one HeaderTotalAccount summary with a list of ItemPlatformAccount entries; both are
 * stored and returned by reference, and each reads as null until its setter is called.
 */
package com.velrovo.model.response;

import java.util.List;

public class ResultTotalAccountPreview {
    HeaderTotalAccount totalAccount;
    List<ItemPlatformAccount> platAccounts;

    public void setTotalAccount(HeaderTotalAccount totalAccount) {
        this.totalAccount = totalAccount;
    }
    public void setPlatAccounts(List<ItemPlatformAccount> platAccounts) {
        this.platAccounts = platAccounts;
    }
    public HeaderTotalAccount getTotalAccount() {
        return totalAccount;
    }
    public List<ItemPlatformAccount> getPlatAccounts() {
        return platAccounts;
    }

}
