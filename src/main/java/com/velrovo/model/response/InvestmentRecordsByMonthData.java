/*
 * Pairs a code string with a list of InvestmentRecordByMonth results; both can only be read,
 * through getters.
 */
package com.velrovo.model.response;

import java.util.List;

public class InvestmentRecordsByMonthData {
    private String code;
    private List<InvestmentRecordByMonth> result;

    public String getCode() {
        return code;
    }

    public List<InvestmentRecordByMonth> getResult() {
        return result;
    }
}
