/*
 * Pairs a code string with a list of RepaymentRecords results, both exposed through getters only.
 */
package com.velrovo.model.response;

import java.util.List;

public class ResponseRepaymentRecords {
    private String code;
    private List<RepaymentRecords> result;

    public String getCode() {
        return code;
    }

    public List<RepaymentRecords> getResult() {
        return result;
    }
}
