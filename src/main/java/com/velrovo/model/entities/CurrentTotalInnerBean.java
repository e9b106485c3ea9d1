/*
 * Getter-only holder of a total income string and a list of CurrentBean investments.
 */
package com.velrovo.model.entities;

import java.util.List;

public class CurrentTotalInnerBean {
    private String totalIncome;
    private List<CurrentBean> invests;

    public String getTotalIncome() {
        return totalIncome;
    }

    public List<CurrentBean> getInvests() {
        return invests;
    }
}
