package com.velrovo.model.response;

import java.util.List;

/**
 * Wraps a static nested Result that holds a list of Repayments and a sum string; callers go
 * through getResult() and then its getters.
 */
public class ResponsegetRewardByPeriod {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private List<Repayments> repayments;
        private String sum;

        public List<Repayments> getRepayments() {
            return repayments;
        }

        public String getSum() {
            return sum;
        }
    }
}
