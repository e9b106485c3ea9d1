/*
 * Pairs a code string with a list of InvestmentRecord results, both exposed by getters only;
 * getResult returns the stored list itself, not a copy.
 */
package com.velrovo.model.request;

import com.velrovo.model.response.InvestmentRecord;

import java.util.List;

public class RequestInvestmentRecordsByMonth {
    private String code;
    private List<InvestmentRecord> result;

    public String getCode() {
        return code;
    }

    public List<InvestmentRecord> getResult() {
        return result;
    }
}
