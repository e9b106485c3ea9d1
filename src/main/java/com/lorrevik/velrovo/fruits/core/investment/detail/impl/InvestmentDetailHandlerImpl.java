/*
 * Implements the investment-detail operations against remote services built by ApiFactory, and
 * each request carries the user identifier read from Settings under "usn". The three fetch methods
 * are asynchronous: results and failures arrive only through the CallBack1 passed in. The two
 * POST-based fetches also require the service's success code before calling onSuccess. The two
 * convert methods merge a fetched list into a caller-supplied map keyed by the date string from
 * Misc.parserData2ymd, mutating and returning that same map.
 */
package com.lorrevik.velrovo.fruits.core.investment.detail.impl;

import android.content.Context;

import com.lorrevik.velrovo.fruits.api.InvestmentApi;
import com.lorrevik.velrovo.fruits.api.TradeApi;
import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.core.investment.detail.InvestmentDetailHanlder;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.velrovo.model.entities.InvestmentRewardBean;
import com.velrovo.model.entities.InvestmentRewardResponse;
import com.velrovo.model.request.PostGetRepaymentRecordsData;
import com.velrovo.model.request.PostInvestmentRecordByMonth;
import com.velrovo.model.response.InvestmentRecordByMonth;
import com.velrovo.model.response.InvestmentRecordsByMonthData;
import com.velrovo.model.response.RepaymentRecords;
import com.velrovo.model.response.ResponseRepaymentRecords;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class InvestmentDetailHandlerImpl implements InvestmentDetailHanlder{


    @Override
    public void getInvestmentRewardForCalendar(Context context, final CallBack1<List<InvestmentRewardResponse>> callback) {
        InvestmentApi api = ApiFactory.createApi(context, InvestmentApi.class);
        // The date window is fixed in code, so the reward query always covers the same range
        // whatever the caller wants; a Retrofit failure and a null list both end in onError.
        api.getInvestmentReward(Settings.get("usn"), "2014-01-01", "2017-12-31", new Callback<List<InvestmentRewardResponse>>() {
            @Override
            public void success(List<InvestmentRewardResponse> investmentRewardResponses, Response response) {
                // When the body is null, onError is called.
                if(investmentRewardResponses!=null){
                    callback.onSuccess(investmentRewardResponses);
                }else{
                    callback.onError(new Exception());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onError(error);
            }
        });
    }


    /**
     * 将接口请求到地数据按日期归类
     */
    @Override
    public HashMap<String , List<InvestmentRewardBean>> convertCalendarData (Context context, HashMap<String , List<InvestmentRewardBean>> calendarData, List<InvestmentRewardResponse> calendarRemoteData) {
        HashMap<String , List<InvestmentRewardBean>> tempData = new HashMap<>();
        // The new map is discarded here and the caller's map is updated in place and returned, so
        // a null calendarData fails at containsKey, and callers see the merged entries even
        // without using the return value.
        tempData = calendarData;
        for (InvestmentRewardResponse investmentRewardResponse : calendarRemoteData) {
            // Each response becomes one day key, so responses that share a day collapse into one
            // entry.
            String key = Misc.parserData2ymd(investmentRewardResponse.getCalendar() + "");
            if (tempData.containsKey(key)) {
                List<InvestmentRewardBean> investmentRewardBeans = tempData.get(key);
                // addAll grows the list already stored in the map, which may be the very list
                // object of an earlier response stored by the else branch; for example, responses
                // A [a1] and B [b1] on one day leave the key mapped to A's list, now [a1, b1].
                investmentRewardBeans.addAll(investmentRewardResponse.getInvestmentRewardList());
                tempData.remove(key);
                // Removing and putting back the same list object leaves the mapping as it was; the
                // real update happened through addAll.
                tempData.put(key, investmentRewardBeans);
            } else {
                tempData.put(key, investmentRewardResponse.getInvestmentRewardList());
            }
        }
        return tempData;
    }


    @Override
    public void getInvestmentRecordsByMonth(Context context, String year, String month, final CallBack1<List<InvestmentRecordByMonth>> callback) {
        InvestmentApi api = ApiFactory.createApi(context,InvestmentApi.class);
        // The query asks for records in every state for the given year and month, which pass
        // through as the caller's strings.
        PostInvestmentRecordByMonth postInvestmentRecordByMonth = new PostInvestmentRecordByMonth();
        postInvestmentRecordByMonth.setMonth(month);
        postInvestmentRecordByMonth.setYear(year);
        postInvestmentRecordByMonth.setUsn(Settings.get("usn"));
        postInvestmentRecordByMonth.setState("ALL");

        api.getInvestmentRecordsByMonth(postInvestmentRecordByMonth,new Callback<InvestmentRecordsByMonthData>() {
            @Override
            public void success(InvestmentRecordsByMonthData investmentRecordsByMonthData, Response response) {
                // The try also catches a null body. callback.onSuccess runs outside it.
                List<InvestmentRecordByMonth> result;
                try {
                    String code = investmentRecordsByMonthData.getCode();

                    // Only this response code with a result means success. Anything else is
                    // reported as a bare Exception with no message.
                    result = investmentRecordsByMonthData.getResult();
                    if(!"1200000".equals(code) || result == null) {
                        callback.onError(new Exception());
                        return;
                    }
                }catch(Exception e){
                    callback.onError(e);
                    return;
                }
                callback.onSuccess(result);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onError(error);
            }
        });
    }


    /**
     * 将接口请求到地数据按日期归类
     */
    @Override
    public HashMap<String , List<InvestmentRecordByMonth>> convertCalendarDatas (Context context,HashMap<String , List<InvestmentRecordByMonth>> calendarData, List<InvestmentRecordByMonth> calendarRemoteData) {
        HashMap<String , List<InvestmentRecordByMonth>> tempData = new HashMap<>();
        tempData = calendarData;
        for (InvestmentRecordByMonth investmentRecordByMonth : calendarRemoteData) {
            // Records are keyed by their start time and added one at a time, unlike the reward
            // version, which merges whole lists.
            String key = Misc.parserData2ymd(investmentRecordByMonth.getStartTime() + "");
            if (tempData.containsKey(key)) {
                List<InvestmentRecordByMonth> investmentRecords = tempData.get(key);
                investmentRecords.add(investmentRecordByMonth);
                tempData.remove(key);
                tempData.put(key, investmentRecords);
            } else {
                // A fresh list is created for each new day, so no list from the response is
                // shared; for example, r1 and r2 starting on the same day give that key [r1, r2]
                // in input order.
                List<InvestmentRecordByMonth> investmentRecords = new ArrayList<>();
                investmentRecords.add(investmentRecordByMonth);
                tempData.put(key, investmentRecords);
            }
        }
        return tempData;
    }

    /**
     * 获取用户的还款记录
     */
    @Override
    public void getRepaymentRecordsByMonth(Context context, String year, String mouth ,final CallBack1<List<RepaymentRecords>> callback) {
        // The repayment query uses a MONTH dimension and ALL state, and goes through TradeApi
        // rather than InvestmentApi.
        final PostGetRepaymentRecordsData postGetRepaymentRecordsData = new PostGetRepaymentRecordsData();
        postGetRepaymentRecordsData.setUsn(Settings.get("usn"));
        postGetRepaymentRecordsData.setYear(year);
        postGetRepaymentRecordsData.setMonth(mouth);
        postGetRepaymentRecordsData.setDimension("MONTH");
        postGetRepaymentRecordsData.setState("ALL");

        TradeApi api = ApiFactory.createApi(context,TradeApi.class);
        api.getRepaymentRecords(postGetRepaymentRecordsData, new Callback<ResponseRepaymentRecords>() {
            @Override
            public void success(ResponseRepaymentRecords responseRepaymentRecords, Response response) {
                List<RepaymentRecords> result;
                try {
                    // A null body throws here and is reported through onError. The result is
                    // passed on only for the success code, outside the try.
                    String code = responseRepaymentRecords.getCode();

                    result = responseRepaymentRecords.getResult();
                    // This is the same rule as the records fetch: only code 1200000 with a
                    // non-null result reaches onSuccess, and otherwise onError gets a bare
                    // Exception.
                    if(!"1200000".equals(code) || result == null) {
                        callback.onError(new Exception());
                        return;
                    }
                }catch(Exception e){
                    callback.onError(e);
                    return;
                }
                callback.onSuccess(result);
            }

            @Override
            public void failure(RetrofitError error) {
                // Transport and HTTP failures go to onError with the RetrofitError itself, so
                // callers can tell them apart from the bare Exception of a rejected code.
                callback.onError(error);
            }
        });
    }
}
