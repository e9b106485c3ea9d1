/*
 * Pairs a code string with a list of TodayInvest results, both exposed through getters only.
 */
package com.velrovo.model.response;

import java.util.List;

public class ResponseGetTodayInvestData {
    private String code;
    private List<TodayInvest> result;

    public String getCode() {
        return code;
    }

    public List<TodayInvest> getResult() {
        return result;
    }
}
