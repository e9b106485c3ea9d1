/*
 * Declares three internal v2 calls, each posting a request bean and returning an Observable that
 * sends the request when subscribed.
 */
package com.lorrevik.velrovo.fruits.api;

import com.velrovo.model.request.GetInvestmentRecordsRequest;
import com.velrovo.model.request.RequestGetRewardsByInvestmentId;
import com.velrovo.model.response.ResponseGetInvestmentRecords;
import com.velrovo.model.response.ResponseGetRewardsByInvestmentId;

import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

public interface InternalApi {
    @POST("/internal/v2/getRewardsByInvestmentId")
    Observable<ResponseGetRewardsByInvestmentId> getRewardsByInvestmentId(@Body RequestGetRewardsByInvestmentId request);

    /**
     * Shares both the request type and the response type with getRewardsByInvestmentId, so only
     * the path tells the two calls apart.
     */
    @POST("/internal/v2/getTradeRecords")
    Observable<ResponseGetRewardsByInvestmentId> getTradeRecords(@Body RequestGetRewardsByInvestmentId request);

    @POST("/internal/v2/getInvestmentRecords")
    Observable<ResponseGetInvestmentRecords> getInvestmentRecords(@Body GetInvestmentRecordsRequest request);
}
