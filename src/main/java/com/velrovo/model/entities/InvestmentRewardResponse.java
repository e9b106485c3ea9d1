/*
 * Carries a calendar timestamp and a list of InvestmentRewardBean entries, both @Expose for Gson;
 * the list starts empty rather than null, and only calendar feeds toString.
 */
package com.velrovo.model.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InvestmentRewardResponse implements Serializable {
    @Expose
    private Long calendar;
    @Expose
    private List<InvestmentRewardBean> investmentRewardList = new ArrayList<>();


    public Long getCalendar() {
        return calendar;
    }

    public void setCalendar(Long calendar) {
        this.calendar = calendar;
    }

    public List<InvestmentRewardBean> getInvestmentRewardList() {
        return investmentRewardList;
    }

    public void setInvestmentRewardList(List<InvestmentRewardBean> investmentRewardList) {
        this.investmentRewardList = investmentRewardList;
    }

    /**
     * Needs calendar set first, since unboxing a null Long throws NullPointerException; the date
     * is formatted in the JVM default zone, so 0 prints calendar = 1970-01-01 under UTC.
     */
    @Override
    public String toString() {
        long i = calendar;
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        long lcc_time = Long.valueOf("" + i);

        return "calendar = " + sdf1.format(new Date(lcc_time));
    }
}
