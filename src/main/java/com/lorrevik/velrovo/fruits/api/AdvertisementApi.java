package com.lorrevik.velrovo.fruits.api;

import com.velrovo.model.entities.NormalKeyValueBean;
import com.velrovo.model.request.BannerDataResultBean;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

/**
 * 广告信息相关API
 */
public interface AdvertisementApi {
    /**
     * 往头上放一个广告。
     * @param addAdvertisementBean addAdvertisementBean
     */
    @POST("/advertisement/api/v1/banner/add/")
    void delAd(@Body NormalKeyValueBean addAdvertisementBean,
               Callback<NormalKeyValueBean> callback);
    /**
     * 删除指定ID的广告。
     * @param delId delId
     */
    @GET("/advertisement/api/v1/banner/del/{id}")
    void delAdsById(@Path("id") String delId,
                    Callback<NormalKeyValueBean> callback);

    /**
     * 根据广告编号查询的广告。
     * @param getId getId
     */
    @GET("/advertisement/api/v1/banner/get/{id}")
    void getAdsById(@Path("id") String getId,
                      Callback<NormalKeyValueBean> callback);

    /**
     * 获取所有的广告数据
     */
    @GET("/advertisement/api/v1/banner/get_all")
    void getAllAds(Callback<BannerDataResultBean> callback);

    /**
     * 获取从getStart开始，长度为getSize的广告数据。
     *
     * @param getStart getStart
     * @param getSize getSize
     * @param callback callback
     */
    @GET("/advertisement/api/v1/banner/get/{start}/{size}")
    void getSSAds(@Path("start") String getStart,
                    @Path("size") String getSize,
                    Callback<List<NormalKeyValueBean>> callback);

}
