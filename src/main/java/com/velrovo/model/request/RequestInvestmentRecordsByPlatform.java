/*
 * Pairs a code string with a single InvestmentRecordsByPlatform result; Java code can only read
 * both fields, because the class defines getters but no setters.
 */
package com.velrovo.model.request;

import com.velrovo.model.response.InvestmentRecordsByPlatform;

public class RequestInvestmentRecordsByPlatform {
    private String code;
    private InvestmentRecordsByPlatform result;

    public String getCode() {
        return code;
    }

    public InvestmentRecordsByPlatform getResult() {
        return result;
    }
}
