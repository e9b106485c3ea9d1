/*
 * Pairs a code string with a list of RepaymentRecords results, both read through getters only.
 */
package com.velrovo.model.request;

import com.velrovo.model.response.RepaymentRecords;

import java.util.List;

public class RequestRepaymentRecords {
    private String code;
    private List<RepaymentRecords> result;

    public String getCode() {
        return code;
    }

    public List<RepaymentRecords> getResult() {
        return result;
    }
}
