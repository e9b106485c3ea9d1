/*
 * Getter-only wrapper around a list of RechargeWithdrawBean platforms.
 */
package com.velrovo.model.entities;

import java.util.List;

public class RechargeWithdrawOutBean {
    private List<RechargeWithdrawBean> platforms;

    public List<RechargeWithdrawBean> getPlatforms() {
        return platforms;
    }
}
