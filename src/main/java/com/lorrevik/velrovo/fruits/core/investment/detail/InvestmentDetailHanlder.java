/*
 * Declares the investment-detail operations: fetching reward, investment and repayment data
 * through asynchronous callbacks, and grouping fetched items into a map keyed by a date string.
 * Callers fetch first, then pass the delivered list to the matching convert method together with
 * the map to merge into.
 */
package com.lorrevik.velrovo.fruits.core.investment.detail;

import android.content.Context;

import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.velrovo.model.entities.InvestmentRewardBean;
import com.velrovo.model.entities.InvestmentRewardResponse;
import com.velrovo.model.response.InvestmentRecordByMonth;
import com.velrovo.model.response.RepaymentRecords;

import java.util.HashMap;
import java.util.List;

public interface InvestmentDetailHanlder {

    /**
     * Delivers the reward list through the callback's success or error path instead of returning
     * it.
     */
    void getInvestmentRewardForCalendar(Context context, CallBack1<List<InvestmentRewardResponse>> callback);

    //将接口请求到的数据按日期归类
    HashMap<String, List<InvestmentRewardBean>> convertCalendarData(Context context, HashMap<String, List<InvestmentRewardBean>> calendarData, List<InvestmentRewardResponse> calendarRemoteData);

    //获取投资记录
    public void getInvestmentRecordsByMonth(Context context, String year, String month, CallBack1<List<InvestmentRecordByMonth>> callback);

    //将接口请求到的数据按日期归类
     HashMap<String , List<InvestmentRecordByMonth>> convertCalendarDatas (Context context,HashMap<String , List<InvestmentRecordByMonth>> calendarData, List<InvestmentRecordByMonth> calendarRemoteData) ;

    /**
     * 获取还款记录
     */
    void getRepaymentRecordsByMonth(Context context,String year, String mouth ,CallBack1<List<RepaymentRecords>> callback);
    }
