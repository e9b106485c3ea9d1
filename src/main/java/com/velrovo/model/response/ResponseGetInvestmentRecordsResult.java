/*
 * Pairs a list of InvestmentRecords with a sum string. The list is stored and returned by
 * reference, so changes to it are shared, and it reads as null until set.
 */
package com.velrovo.model.response;

import java.util.List;

public class ResponseGetInvestmentRecordsResult {
    private List<InvestmentRecords> investmentRecords;
    private String sum;

    public void setSum(String sum) {
        this.sum = sum;
    }
    public String getSum() {
        return sum;
    }

    public void setInvestmentRecords(List<InvestmentRecords> investmentRecords) {
        this.investmentRecords = investmentRecords;
    }
    public List<InvestmentRecords> getInvestmentRecords() {
        return investmentRecords;
    }

}
