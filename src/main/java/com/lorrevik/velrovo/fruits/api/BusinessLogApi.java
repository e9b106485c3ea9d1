/*
 * Declares Retrofit calls for the recharge and withdrawal flow. They list the platforms that
 * support these operations, fetch business logs and a user's frequently used platforms, look up
 * platform details, and post recharge or withdrawal records. Path-based GETs take usn, type, start
 * and step as URL segments. The POSTs send request beans through the converter. Results come
 * either through a Callback or as an Observable that runs when subscribed.
 */
package com.lorrevik.velrovo.fruits.api;

import com.velrovo.model.dbmodel.PlatformBean;
import com.velrovo.model.entities.BusinessRROutBean;
import com.velrovo.model.entities.CommonListOutBean;
import com.velrovo.model.entities.RechargeWithdrawOutBean;
import com.velrovo.model.entities.TradeBean;
import com.velrovo.model.request.PostBusinessLogData;
import com.velrovo.model.request.PostRechargeDrawRecordBean;
import com.velrovo.model.response.AddRechargeWithdrawalResponse;
import com.velrovo.model.response.ResponseUserOftenPlatform;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

import rx.Observable;

/**
 * Some methods here come in near-identical pairs. getBDUserOftenPlatform and getUserOftenPlatform
 * both take a usn and return ResponseUserOftenPlatform. queryIsUserNoPlatform and
 * queryUserPlatform both take usn and type and return a CommonListOutBean of PlatformBean.
 * addUserPlatform and addUserPlatformOften post the same PostRechargeDrawRecordBean and share
 * AddRechargeWithdrawalResponse.
 */
public interface BusinessLogApi {

    /**
     * 获得用户常用平台
     *
     * @param usn usn
     */
    @GET("/web-inner/acrosstime/api/v1/getBDUserOftenPlatform/{usn}")
    void getBDUserOftenPlatform(@Path("usn") String usn,
                                Callback<ResponseUserOftenPlatform> callback);

    /**
     * 获取商务日志
     *
     * @param TradeBean TradeBean
     */
    /** 可充值、提现的平台，从第 start 条起 step 条 */
    @GET("/bjsv2/platform/api/v1/getBusinessList/{start}/{step}")
    void getBusinessList(@Path("start") int start, @Path("step") int step, Callback<RechargeWithdrawOutBean> callback);

    /**
     * Posts the PostBusinessLogData and reads the reply as a list of TradeBean. The parameter is
     * named TradeBean, the same as the element type, so within this signature that name means the
     * argument. By contrast, getBusinessList above takes int start and step, which Retrofit writes
     * into the path as decimal text, so passing 0 and 20 requests /0/20.
     */
    @POST("/bjsv2/api/v2/getBusinessLog")
    void getBusinessLog(@Body PostBusinessLogData TradeBean,
                        Callback<List<TradeBean>> callback);

    /**
     * 获得用户常用平台
     *
     * @param usn usn
     */
    @GET("/web-inner/acrosstime/api/v1/getUserOftenPlatform/{usn}")
    void getUserOftenPlatform(@Path("usn") String usn,
                              Callback<ResponseUserOftenPlatform> callback);

    /**
     * 获取经过审核的平台信息
     *
     * @param platformCode platformCode
     */
    @GET("/web-inner/acrosstime/api/v1/queryPlatform/{platformCode}")
    void queryPlatform(@Path("platformCode") String platformCode,
                       Callback<BusinessRROutBean> callback);

    /**
     * 获取充值提现平台配置
     */
    @GET("/bjsv2/platform/api/v1/getPlatformBusiness")
    Observable<List<PlatformBean>> getPlatformBusiness();

    /**
     * 用户未绑定平台也展示
     * 获取经过审核的平台信息
     */
    @GET("/web-inner/acrosstime/api/v1/queryIsUserNoPlatform/{usn}/{type}")
    Observable<CommonListOutBean<PlatformBean>> queryIsUserNoPlatform(@Path("usn") String usn, @Path("type") String type);

    /**
     * 获取经过审核的平台信息
     */
    @GET("/web-inner/acrosstime/api/v1/queryUserPlatform/{usn}/{type}")
    Observable<CommonListOutBean<PlatformBean>> queryUserPlatform(@Path("usn") String usn, @Path("type") String type);

    /**
     * 充值提现记录查询入库，包括判断用户是否新用户，用户常用平台
     * @param rechargeRecordBean bean
     */
    @POST("/web-inner/acrosstime/api/v1/addUserPlatform")
    Observable<AddRechargeWithdrawalResponse> addUserPlatform(@Body PostRechargeDrawRecordBean rechargeRecordBean);

    /**
     * 不返回新用户字段的查询用户平台。
     * @param rechargeRecordBean rechargeRecordBean
     */
    @POST("/web-inner/acrosstime/api/v1/addUserPlatformOften")
    Observable<AddRechargeWithdrawalResponse> addUserPlatformOften(@Body PostRechargeDrawRecordBean rechargeRecordBean);
}
