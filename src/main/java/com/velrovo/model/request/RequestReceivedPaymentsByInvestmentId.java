/*
 * Pairs a code string with a list of ReceivedInvestmentRecord results through getters only;
 * callers get the stored list itself, so changes to it affect this object.
 */
package com.velrovo.model.request;

import com.velrovo.model.response.ReceivedInvestmentRecord;

import java.util.List;

public class RequestReceivedPaymentsByInvestmentId {
    private String code;
    private List<ReceivedInvestmentRecord> result;

    public String getCode() {
        return code;
    }

    public List<ReceivedInvestmentRecord> getResult() {
        return result;
    }
}
