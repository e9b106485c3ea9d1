/*
 * Pairs a code string with a list of TodayRepayment results, both read through getters; there are
 * no setters.
 */
package com.velrovo.model.request;

import com.velrovo.model.response.TodayRepayment;

import java.util.List;

public class RequestTodayRepayment {
    private String code;
    private List<TodayRepayment> result;

    public String getCode() {
        return code;
    }

    public List<TodayRepayment> getResult() {
        return result;
    }
}
