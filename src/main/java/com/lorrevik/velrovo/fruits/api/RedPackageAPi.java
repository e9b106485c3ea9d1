/*
 * Declares the coupon, experience-money and red-package list calls, each of which posts a request
 * bean as its JSON body. Some calls come in both Callback and Observable form.
 */
package com.lorrevik.velrovo.fruits.api;

import com.velrovo.model.entities.BbinResultBean;
import com.velrovo.model.entities.GetBbinResultBean;
import com.velrovo.model.entities.RedPackageResultBean;
import com.velrovo.model.request.PostActiveCouponData;
import com.velrovo.model.request.PostBbinData;
import com.velrovo.model.request.PostGetBbinData;
import com.velrovo.model.request.PostRedPackageData;
import com.velrovo.model.request.RequestRedBag;
import com.velrovo.model.response.ResponseRedBag;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

/**
 * 红包相关接口
 *
 */
public interface RedPackageAPi {
    /**
     * 获取红包列表
     * @param redPackageData
     * @param callback
     */
    @POST("/web-inner/coupon/api/v1/getCouponOrders")
    public void getCouponOrders(@Body PostRedPackageData redPackageData, Callback<RedPackageResultBean> callback);
    /**
     * Observable overload of the Callback getCouponOrders above, with the same path, body and
     * result type.
     */
    @POST("/web-inner/coupon/api/v1/getCouponOrders")
    public Observable<RedPackageResultBean> getCouponOrders(@Body PostRedPackageData redPackageData);

    /**
     * 激活红包
     * @param postActiveCouponBean
     * @param callback
     */
    @POST("/web-inner/coupon/api/v1/activeCoupon")
    public void activeCoupon(@Body PostActiveCouponData postActiveCouponBean, Callback<RedPackageResultBean> callback);

    /**
     * Takes the same PostBbinData body and BbinResultBean result as getExperiencePage, but uses
     * the v1 path.
     */
    @POST("/web-inner/experience/api/v1/getAvailExperience")
    public void getAvailExperience(@Body PostBbinData postBbinData, Callback<BbinResultBean> callback);

    /**
     * Same body and result types as getAvailExperience, sent to the v2 getExperiencePage path.
     */
    @POST("/web-inner/experience/api/v2/getExperiencePage")
    public void getExperiencePage(@Body PostBbinData postBbinData, Callback<BbinResultBean> callback);

    /**
     * 获取
     * @param postGetBbinData
     * @param callback
     */
    @POST("/web-inner/experience/api/v1/collectExperienceMoney")
    public void collectExperienceMoney(@Body PostGetBbinData postGetBbinData, Callback<GetBbinResultBean> callback);

    /**
     * 使用
     * @param postGetBbinData
     * @param callback
     */
    @POST("/web-inner/experience/api/v1/useExperienceMoney")
    public void useExperienceMoney(@Body PostGetBbinData postGetBbinData, Callback<GetBbinResultBean> callback);


    /**
     * Used, unused and expired packages share RequestRedBag and ResponseRedBag, so the method
     * chosen decides the list.
     */
    @POST("/web-inner/account/api/v1/getUsedRedPackages")
    public void getUsedRedPackages(@Body RequestRedBag requestRedBag, Callback<ResponseRedBag> callback);
    /**
     * Same request and response as getUsedRedPackages, but returns the unused list.
     */
    @POST("/web-inner/account/api/v1/getUnusedRedPackages")
    public void getUnusedRedPackages(@Body RequestRedBag requestRedBag, Callback<ResponseRedBag> callback);
    /**
     * Same request and response as the two calls above, but returns the expired list.
     */
    @POST("/web-inner/account/api/v1/getExpireRedPackages")
    public void getExpireRedPackages(@Body RequestRedBag requestRedBag, Callback<ResponseRedBag> callback);

}
