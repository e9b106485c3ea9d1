/*
 * Declares three Retrofit calls to the acrosstime service: a callback-based platform lookup by
 * code, and two Observable calls that list rewarding advertisements and claim the reward for one
 * of them.
 */
package com.lorrevik.velrovo.fruits.api;

import com.velrovo.model.request.PostGetAllMyRewardingAdvertise;
import com.velrovo.model.request.PostPullRewardingAdvertise;
import com.velrovo.model.response.GetAllMyRewardingAdvertiseResponse;
import com.velrovo.model.response.PullRewardingAdvertiseResponse;
import com.velrovo.model.response.ResponsePlatform;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

import rx.Observable;

public interface AcrosstimeApi {

    /**
     * platformCode fills {platformCode} and must not be null. BusinessLogApi.queryPlatform
     * declares the same path but converts the reply into BusinessRROutBean, while here the same
     * response is read as ResponsePlatform.
     */
    @GET("/web-inner/acrosstime/api/v1/queryPlatform/{platformCode}")
    void queryPlatform(@Path("platformCode") String platformCode, Callback<ResponsePlatform> callback);



    /**
     * 获取可奖励的广告
     * @param queryPlatformData data
     */
    @POST("/web-inner/acrosstime/api/v1/getAllMyRewardingAdvertise")
    Observable<GetAllMyRewardingAdvertiseResponse> getAllMyRewardingAdvertise(@Body PostGetAllMyRewardingAdvertise queryPlatformData);


    /**
     * 领取某个广告的奖励
     * @param data data
     */
    @POST("/web-inner/acrosstime/api/v1/pullRewardingAdvertise")
    Observable<PullRewardingAdvertiseResponse> pullRewardingAdvertise(@Body PostPullRewardingAdvertise data);
}
