/*
 * Declares the platform list, detail, URL, favorite and page-building endpoints under the bjsv2,
 * platform and web-inner prefixes. Results arrive either through Callbacks or as RxJava
 * Observables. Several paths are declared more than once so that the same reply can be read into a
 * different model or call style; getPlatformBuy, for example, is read as AddFavoriteBean,
 * PruchaseBean or PlatformBean lists. Two PlatformBean classes are in use: the dbmodel one is
 * imported, and the entities one is written out in full.
 */
package com.lorrevik.velrovo.fruits.api;

import com.velrovo.model.dbmodel.PlatformBean;
import com.velrovo.model.entities.AddFavoriteBean;
import com.velrovo.model.entities.CollectionPlatInfoOutBean;
import com.velrovo.model.entities.CommonListOutBean;
import com.velrovo.model.entities.CommonResposeRootBean;
import com.velrovo.model.entities.DiaryOutBean;
import com.velrovo.model.entities.NormalKeyValueBean;
import com.velrovo.model.entities.PlatformFavoriteBean;
import com.velrovo.model.entities.PlatformPlanBean;
import com.velrovo.model.entities.PlatformServiceOutLineBean;
import com.velrovo.model.entities.PruchaseBean;
import com.velrovo.model.entities.PurchaseBean;
import com.velrovo.model.entities.RechargeBean;
import com.velrovo.model.entities.ResultCountBean;
import com.velrovo.model.entities.SuccessDefaultBean;
import com.velrovo.model.entities.TenPlatformInnerBean;
import com.velrovo.model.entities.UserCollectInnerBean;
import com.velrovo.model.request.CancleCollectPostBean;
import com.velrovo.model.request.HomePageChannel;
import com.velrovo.model.request.PostBuildPlatformPage;
import com.velrovo.model.request.PostColPlatformBean;
import com.velrovo.model.request.PostSyncStates;
import com.velrovo.model.request.PostSyncStatesV15;
import com.velrovo.model.request.PostUserPlatform;
import com.velrovo.model.request.SupermaketPage;
import com.velrovo.model.response.BuildPlatformPageResponse;
import com.velrovo.model.response.ResponseSaveUserPlatform;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

import rx.Observable;

//平台类
public interface PlatformApi {

    /**
     * 获取已收藏的平台
     */
    @GET("/bjsv2/collection/api/v1/platform/getPlatformFavoritesUsn/{usn}")
    void getPlatformFavoritesUsn(@Path("usn") String usn, Callback<List<PlatformFavoriteBean>> callback);

    /**
     * The entities package is written out in full because the imported PlatformBean is the dbmodel
     * class; the next method reads this same path into that class.
     */
    @GET("/bjsv2/platform/api/v1/getPlatformList")
    void getPlatformList(Callback<List<com.velrovo.model.entities.PlatformBean>> callback);

    /** The same list, read as dbmodel.PlatformBean (platformId, platformCode). */
    @GET("/bjsv2/platform/api/v1/getPlatformList")
    void getPlatformBeanList(Callback<List<PlatformBean>> callback);

    @POST("/bjsv2/collection/api/v1/platform/addIsCollectionPlatform")
    void addIsCollectionPlatform(@Body CancleCollectPostBean cancleCollectPost,
            Callback<ResultCountBean> resultCountBeanCallback);

    /**
     * The Callback form of the POST below. Both send a PostColPlatformBean to the same path and
     * read a NormalKeyValueBean, and the overload is chosen by whether a Callback is passed.
     */
    @POST("/bjsv2/collection/api/v1/platform/addIsCollectionPlatformList")
    void addIsCollectionPlatformList(@Body PostColPlatformBean postColPlatformBean, Callback<NormalKeyValueBean> callback);
    
    @POST("/bjsv2/collection/api/v1/platform/addIsCollectionPlatformList")
    Observable<NormalKeyValueBean> addIsCollectionPlatformList(@Body PostColPlatformBean postColPlatformBean);

    /**
     * Calls the getPlatformIntor path and reads a dbmodel PlatformBean list.
     */
    @GET("/bjsv2/platform/api/v1/getPlatformIntor")
    void getPlatformInfo(Callback<List<PlatformBean>> callback);

    /**
     * 平台客服电话列表
     */
    @GET("/bjsv2/platform/api/v1/getPlatformPhoneList")
    void getPlatformPhoneList(Callback<PlatformServiceOutLineBean> callback);

    /**
     * The usn fills the path, and the reply is read as a dbmodel PlatformBean list.
     */
    @GET("/bjsv2/platform/api/v1/getUserPlatformList/{usn}")
    void getUserPlatformList(@Path("usn") String usn, Callback<List<PlatformBean>> callback);

    @GET("/bjsv2/platform/api/v1/getUnCooperationList")
    void getUnCooperationList(Callback<List<PlatformBean>> callback);

    /**
     * Unlike the uncooperation list above, this list comes back as an Observable.
     */
    @GET("/bjsv2/platform/api/v1/getCooperationList")
    Observable<List<PlatformBean>> getCooperationList();

    /** 平台的充值、提现页地址 */
    @GET("/bjsv2/platformUrl/api/v1/getPlatformUrl/{id}")
    void getPlatformUrl(@Path("id") Long id, Callback<RechargeBean> callback);

    /**
     * Takes the platform id as a String, while getPlatformUrl takes a Long; in both cases the id
     * ends up as path text.
     */
    @GET("/bjsv2/platformUrl/api/v1/getPlatformPurchaseUrl/{platformId}")
    void getPlatformPurchaseUrl(@Path("platformId") String platformId, Callback<List<PurchaseBean>> callback);

    /**
     * Both the id and the code fill path segments and are matched by placeholder name.
     */
    @GET("/bjsv2/platform/api/v1/getPlatformProductPlan/{platformId}/{platformCode}")
    void getPlatformProductPlan(@Path("platformId") String platformId, @Path("platformCode") String platformCode,
            Callback<List<PlatformPlanBean>> callback);

    /**
     * Overloaded with the Callback version below. That version uses the /bjsv2/platform prefix
     * while this one uses /platform, so choosing a call style also chooses the server path.
     */
    @GET("/platform/api/v1/businessLog/getPlatformList/{usn}")
    Observable<List<PlatformBean>> getPlatformListWithUsn(@Path("usn") String usn);

    @GET("/bjsv2/platform/api/v1/businessLog/getPlatformList/{usn}")
    void getPlatformListWithUsn(@Path("usn") String usn, Callback<List<PlatformBean>> callback);

    /**
     * Uses the /platform prefix and reads a single PlatformBean, not a list.
     */
    @GET("/platform/api/v1/getPlatform/{id}")
    void getPlatform(@Path("id") String id, Callback<PlatformBean> callback);

    /**
     * The same getPlatformBuy reply is declared three times, read as AddFavoriteBean, PruchaseBean
     * or PlatformBean lists; the method called decides the model.
     */
    @GET("/bjsv2/platform/api/v1/getPlatformBuy")
    void getPlatformBuy(Callback<List<AddFavoriteBean>> callback);

    @GET("/bjsv2/platform/api/v1/getPlatformBuy")
    Observable<List<PruchaseBean>> getPurchaseList();

    @GET("/bjsv2/platform/api/v1/getPlatformBuy")
    Observable<List<PlatformBean>> getPlatformBuy2();

    /**
     * Posts a PostSyncStates body and reads the reply into HomePageChannel, a class from the
     * request package.
     */
    @POST("/web-inner/homePage/api/v1/getHomePageChannel")
    void getHomePageChannel(@Body PostSyncStates ps, Callback<HomePageChannel> callback);

    /**
     * Shares its path with the V15 method below, and the two differ only in body type, so the
     * server receives whatever fields PostSyncStates or PostSyncStatesV15 serialize.
     */
    @POST("/web-inner/altair/v1/buildSupermaketPage")
    void buildSupermaketPage(@Body PostSyncStates ps, Callback<SupermaketPage> callback);

    @POST("/web-inner/altair/v1/buildSupermaketPage")
    void buildSupermaketPageV15(@Body PostSyncStatesV15 ps, Callback<SupermaketPage> callback);

    /**
     * This call and the next two take no parameters and read their filtered platform lists as
     * Observables.
     */
    @GET("/bjsv2/platform/api/v1/getPlatformIsPlans")
    Observable<List<PlatformBean>> getPlatformIsPlans();

    @GET("/bjsv2/platform/api/v1/getPlatformIsScattered")
    Observable<List<PlatformBean>> getPlatformIsScattered();

    @GET("/bjsv2/platform/api/v1/getPlatformIsNoviceStandard")
    Observable<List<PlatformBean>> getPlatformIsNoviceStandard();

    @GET("/web-inner/collection/api/v1/queryUserIsNoPlatform/{usn}")
    void queryUserIsNoPlatform(@Path("usn") String usn, Callback<List<PlatformBean>> callback);

    /**
     * 查询是否收藏该平台
     * @param code
     * @param usn
     * @param callback
     */
    @GET("/web-inner/collection/api/v2/queryUserPlatformInProduct/{platformCode}/{usn}")
    void queryUserPlatformInProduct(@Path("platformCode") String code,@Path("usn") String usn,Callback<CollectionPlatInfoOutBean> callback);
    
    /**
     * 查询用户收藏的平台与产品
     * @param usn
     * @param callback
     */
    @GET("/web-inner/collection/api/v15/queryUserFavorites/{usn}")
    void queryUserFavorites(@Path("usn") String usn,Callback<CommonListOutBean<UserCollectInnerBean>> callback);
    
    /**
     * 获取用户常用平台
     * @param usn
     */
    @GET("/web-inner/acrosstime/api/v1/getSGUserOftenPlatform/{usn}")
	Observable<DiaryOutBean> getSGUserOftenPlatform(@Path("usn") String usn);

	/**
	 * 取消收藏
	 * @param usn
	 * @param platformCode
	 * @param callback
	 */
    @GET("/web-inner/collection/api/v1/deleteUserFavoritesPlatform/{usn}/{platformCode}")
    void deleteUserFavoritesPlatform(@Path("usn") String usn,@Path("platformCode") String platformCode, Callback<SuccessDefaultBean> callback);

    /**
     * The Observable twin of the Callback delete above; both send a GET whose path carries the usn
     * and the platformCode.
     */
    @GET("/web-inner/collection/api/v1/deleteUserFavoritesPlatform/{usn}/{platformCode}")
    Observable<SuccessDefaultBean> deleteUserFavoritesPlatform(@Path("usn") String usn,@Path("platformCode") String platformCode);

	/**
	 * 收藏
	 * @param bean
	 * @param callback
	 */
    @POST("/web-inner/collection/api/v1/saveUserFavoritesPlatform")
	void saveUserFavoritesPlatform(@Body PostColPlatformBean bean,Callback<SuccessDefaultBean> callback);
	
    /**
     * Posts the same PostUserPlatform body type that getPlatformWithProCount and the investment
     * preview calls use, and reads a ResponseSaveUserPlatform.
     */
    @POST("/bjsv2/platform/api/v1/saveUserPlatform")
    void saveUserPlatform(@Body PostUserPlatform bean,Callback<ResponseSaveUserPlatform> callback);
    
    /**
     * The page build is requested only when the returned Observable is subscribed.
     */
    @POST("/web-inner/altair/v1/buildPlatFormPage")
    Observable<BuildPlatformPageResponse> buildPlatFormPage(@Body PostBuildPlatformPage bean);
    
    @POST("/web-inner/platformList/api/v1/getPlatformWithProCount")
    void getPlatformWithProCount(@Body PostUserPlatform body, Callback<CommonListOutBean<TenPlatformInnerBean>> callback);
    
}
