/*
 * Declares the trade-history calls: platform account counts, investment and trade records,
 * repayments, rewards and recharge/withdraw logs. Each one POSTs a request bean as JSON and hands
 * the parsed response to a Callback asynchronously. Platform accounts can be fetched from a v15 or
 * a v14 path, and the two parse into different response types.
 */
package com.lorrevik.velrovo.fruits.api;

import com.velrovo.model.request.PostGetRepaymentRecordsData;
import com.velrovo.model.request.PostGetTradeRecords;
import com.velrovo.model.request.PostRechargeDrawRecordBean;
import com.velrovo.model.request.PostTradeRecords;
import com.velrovo.model.request.PostgetInvestmentRecords;
import com.velrovo.model.request.PostgetRewardByPeriod;
import com.velrovo.model.request.RequestGetPlatformAccount;
import com.velrovo.model.request.RequestReceivedPaymentsByInvestmentId;
import com.velrovo.model.response.ResponseGetInvestmentRecords;
import com.velrovo.model.response.ResponseGetPlatformAccount;
import com.velrovo.model.response.ResponseGetPlatformAccountV14;
import com.velrovo.model.response.ResponseGetTradeRecords;
import com.velrovo.model.response.ResponseInnerRechargeDrawRecord;
import com.velrovo.model.response.ResponseRechargeDrawRecord;
import com.velrovo.model.response.ResponseRepaymentRecords;
import com.velrovo.model.response.ResponsegetRewardByPeriod;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

/**
 * 交易信息
 *
 */
public interface TradeApi {

    /**
     * 获取未绑定和已绑定数量的接口
     * @param requestGetPlatformAccount
     * @param callback
     */
    @POST("/web-inner/trade/api/v15/getPlatformAccount")
    public void getPlatformAccount(@Body RequestGetPlatformAccount requestGetPlatformAccount,Callback<ResponseGetPlatformAccount> callback);

    /**
     * Posts a PostgetInvestmentRecords body and parses the result as ResponseGetInvestmentRecords.
     */
    @POST("/web-inner/trade/api/v1/getInvestmentRecords")
    public void getInvestmentRecords(@Body PostgetInvestmentRecords p, Callback<ResponseGetInvestmentRecords> callback);

    /**
     * Takes a PostGetTradeRecords body and parses the reply as
     * RequestReceivedPaymentsByInvestmentId.
     */
    @POST("/web-inner/trade/api/v1/getRewardsByInvestmentId")
    public void getRewardsByInvestmentId(@Body PostGetTradeRecords p, Callback<RequestReceivedPaymentsByInvestmentId> callback);


    /**
     * Takes PostTradeRecords, a different type from the PostGetTradeRecords used by
     * getRewardsByInvestmentId.
     */
    @POST("/web-inner/trade/api/v1/getTradeRecords")
    public void getTradeRecords(@Body PostTradeRecords p, Callback<ResponseGetTradeRecords> callback);

    /**
     * 获取还款计划
     * @param p
     * @param callback
     */
    @POST("/web-inner/trade/api/v1/getRepaymentRecords")
    public void getRepaymentRecords(@Body PostGetRepaymentRecordsData p, Callback<ResponseRepaymentRecords> callback);

    /**
     * Posts a PostgetRewardByPeriod body and reads the reply as ResponsegetRewardByPeriod.
     */
    @POST("/web-inner/trade/api/v1/getRewardByPeriod")
    public void getRewardByPeriod(@Body PostgetRewardByPeriod p, Callback<ResponsegetRewardByPeriod> callback);

    /***************/
    /**获取充提明细**/
    /***************/
    @POST("/web-inner/trade/api/v1/trade/queryBusinessLogForList")
    public void queryBusinessLogForList(@Body PostRechargeDrawRecordBean p, Callback<ResponseInnerRechargeDrawRecord> callback);

    /***************/
    /**获取充提数据，汇总数据**/
    /***************/
    @POST("/web-inner/trade/api/v1/trade/withdrawRechargeStatistics")
    public void withdrawRechargeStatistics(@Body PostRechargeDrawRecordBean p, Callback<ResponseRechargeDrawRecord> callback);

    /**
     * Sends the same RequestGetPlatformAccount as getPlatformAccount, but to the v14 path, and
     * parses the reply as ResponseGetPlatformAccountV14.
     */
    @POST("/web-inner/trade/api/v14/getPlatformAccount")
    public void getPlatformAccountV14(@Body RequestGetPlatformAccount requestGetPlatformAccount,Callback<ResponseGetPlatformAccountV14> callback);

}
