/*
 * Holds a code string and one InvestmentRecord result; both can only be read, since there are no
 * setters.
 */
package com.velrovo.model.request;

import com.velrovo.model.response.InvestmentRecord;

public class RequestInvestmentRecordById {
    private String code;
    private InvestmentRecord result;

    public String getCode() {
        return code;
    }

    public InvestmentRecord getResult() {
        return result;
    }
}
