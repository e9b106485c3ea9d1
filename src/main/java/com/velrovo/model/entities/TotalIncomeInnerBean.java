/*
 * Getter-only holder of an overall total income and the list of TotalIncomeBean per-platform
 * entries.
 */
package com.velrovo.model.entities;

import java.util.List;

public class TotalIncomeInnerBean {
    private String totalIncome;
    private List<TotalIncomeBean> incomes;

    public String getTotalIncome() {
        return totalIncome;
    }

    public List<TotalIncomeBean> getIncomes() {
        return incomes;
    }
}
