/*
 * Fetches investment records and reward records for the user stored under "usn" in Settings,
 * through a TradeApi created from the caller's Context. Each method converts its start and end
 * strings with Misc.parseryyyymmddhhmmss2TimeStmp. It then fills a request bean with those bounds,
 * the caller's offset and a fixed rows value of "0", and sends it with a Retrofit Callback. That
 * callback passes the parsed response to onSuccess, or hands the RetrofitError itself to onError.
 * The two reward methods share TradeApi.getRewardByPeriod and differ only in the state value they
 * send.
 */
package com.lorrevik.velrovo.fruits.core.duein.impl;

import android.content.Context;

import com.lorrevik.velrovo.fruits.api.TradeApi;
import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.velrovo.model.request.PostgetInvestmentRecords;
import com.velrovo.model.request.PostgetRewardByPeriod;
import com.velrovo.model.response.ResponseGetInvestmentRecords;
import com.velrovo.model.response.ResponsegetRewardByPeriod;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DueinHandlerImpl {
    /**
     * The converted start bound is stored with setStatTime, the setter name on
     * PostgetInvestmentRecords; PostgetRewardByPeriod names the same field setStartTime.
     */
    public void getInvestmentRecords(Context ctx, String statTime, String endTime, String offset,
                                     final CallBack1<ResponseGetInvestmentRecords> callback) {
        String startTime = Misc.parseryyyymmddhhmmss2TimeStmp(statTime);
        String etTime = Misc.parseryyyymmddhhmmss2TimeStmp(endTime);

        TradeApi tradeApi = ApiFactory.createApi(ctx, TradeApi.class);
        final PostgetInvestmentRecords postgetInvestmentRecords = new PostgetInvestmentRecords();
        postgetInvestmentRecords.setUsn(Settings.get("usn"));
        // Rows is fixed at "0" in all three methods, while the offset string is passed through
        // from the caller unchanged.
        postgetInvestmentRecords.setRows("0");
        postgetInvestmentRecords.setOffset(offset);
        postgetInvestmentRecords.setEndTime(etTime);
        postgetInvestmentRecords.setStatTime(startTime);
        tradeApi.getInvestmentRecords(postgetInvestmentRecords, new Callback<ResponseGetInvestmentRecords>() {
            @Override
            public void success(ResponseGetInvestmentRecords responseGetInvestmentRecords, Response response) {
                callback.onSuccess(responseGetInvestmentRecords);
            }

            @Override
            public void failure(RetrofitError error) {
                // The RetrofitError goes to onError as it is, unlike CurrentImpl, which wraps its
                // Throwable in a new Exception.
                callback.onError(error);
            }
        });

    }

    /**
     * Builds the same request as getRewardByPeriodDaishou except that state is "2" rather than
     * "1". The response type and callback handling are identical.
     */
    public void getRewardByPeriodYishou(Context ctx, String statTime, String endTime, String offset, final CallBack1<ResponsegetRewardByPeriod> callback) {
        String startTime = Misc.parseryyyymmddhhmmss2TimeStmp(statTime);
        String etTime = Misc.parseryyyymmddhhmmss2TimeStmp(endTime);
        TradeApi tradeApi = ApiFactory.createApi(ctx, TradeApi.class);
        final PostgetRewardByPeriod postgetRewardByPeriod = new PostgetRewardByPeriod();
        postgetRewardByPeriod.setOffset(offset);
        postgetRewardByPeriod.setRows("0");
        postgetRewardByPeriod.setStartTime(startTime);
        postgetRewardByPeriod.setEndTime(etTime);
        postgetRewardByPeriod.setState("2");
        postgetRewardByPeriod.setUsn(Settings.get("usn"));
        tradeApi.getRewardByPeriod(postgetRewardByPeriod, new Callback<ResponsegetRewardByPeriod>() {
            @Override
            public void success(ResponsegetRewardByPeriod responsegetRewardByPeriod, Response response) {
                callback.onSuccess(responsegetRewardByPeriod);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onError(error);
            }
        });
    }

    public void getRewardByPeriodDaishou(Context ctx, String statTime, String endTime, String offset, final CallBack1<ResponsegetRewardByPeriod> callback) {
        String startTime = Misc.parseryyyymmddhhmmss2TimeStmp(statTime);
        String etTime = Misc.parseryyyymmddhhmmss2TimeStmp(endTime);
        TradeApi tradeApi = ApiFactory.createApi(ctx, TradeApi.class);
        final PostgetRewardByPeriod postgetRewardByPeriod = new PostgetRewardByPeriod();
        postgetRewardByPeriod.setOffset(offset);
        postgetRewardByPeriod.setRows("0");
        postgetRewardByPeriod.setStartTime(startTime);
        postgetRewardByPeriod.setEndTime(etTime);
        postgetRewardByPeriod.setState("1");//待收请求为1
        postgetRewardByPeriod.setUsn(Settings.get("usn"));
        // Both reward methods call the same TradeApi.getRewardByPeriod, so the state value is the
        // only difference in what they send.
        tradeApi.getRewardByPeriod(postgetRewardByPeriod, new Callback<ResponsegetRewardByPeriod>() {
            @Override
            public void success(ResponsegetRewardByPeriod responsegetRewardByPeriod, Response response) {
                callback.onSuccess(responsegetRewardByPeriod);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onError(error);
            }
        });
    }
}
