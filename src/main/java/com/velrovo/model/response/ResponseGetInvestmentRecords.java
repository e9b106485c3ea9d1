/*
 * Wraps one ResponseGetInvestmentRecordsResult as result, readable through a single getter.
 */
package com.velrovo.model.response;

public class ResponseGetInvestmentRecords {
    private ResponseGetInvestmentRecordsResult result;

    public ResponseGetInvestmentRecordsResult getResult() {
        return result;
    }
}
