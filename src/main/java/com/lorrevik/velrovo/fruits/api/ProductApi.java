/*
 * Declares the Retrofit 1 endpoints that fetch and record products: recommended lists, paged lists
 * filtered by a request body, platform lookups and product-info pages. It offers two calling
 * styles. A void method with a trailing Callback runs asynchronously and hands its result to that
 * callback, while a method that returns an rx Observable sends its request when subscribed. Each
 * @Path value is filled into its braces in the URL template, so paging sits in the path:
 * getPlatformListBySort(0, 20, body, cb) posts to /product/api/v2/recommon/get/0/20. The int and
 * String paging parameters end up as the same URL text. Both getPlatformAppid overloads share one
 * path and differ only in calling style.
 */
package com.lorrevik.velrovo.fruits.api;

import com.velrovo.model.entities.NormalKeyValueBean;
import com.velrovo.model.entities.PlatformCode;
import com.velrovo.model.entities.Product;
import com.velrovo.model.entities.ProductListResponse;
import com.velrovo.model.entities.ProductResponse;
import com.velrovo.model.entities.ProductwithHeartBean;
import com.velrovo.model.request.PostHeartData;
import com.velrovo.model.request.RequestBuildPRoductListPage;
import com.velrovo.model.request.RequestBuildProductListPageForRedPackage;
import com.velrovo.model.request.RequestQueryProductInfo;
import com.velrovo.model.request.SearchProductData;
import com.velrovo.model.request.SearchProductDataV2;
import com.velrovo.model.request.SerachProductDataV4;
import com.velrovo.model.response.BuildProductListPageResponse;
import com.velrovo.model.response.QueryProductInfoResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

import rx.Observable;

/**
 * 产品相关接口
 *
 */
public interface ProductApi {

    /**
     * 获取推荐产品列表
     */
    @GET("/product/api/v2/recommon/get")
    void getRecommon(Callback<ProductResponse> callback);

    /**
     * 增加推荐产品
     */
    @GET("/product/api/v2/recommon/add/")
    void addrecommon(Callback<NormalKeyValueBean> callback);

    /**
     * 获取债台公告
     */
    @GET("/bjsv2/product/api/v2/recommon/getPlatformIsProduct/{platformId}/{productType}")
    void getPlatformIsProduct(@Path("platformId") String platformId,@Path("productType") String productType, Callback<List<Product>> callback);

    /**
     * 根据排序规则获取产品列表
     *
     * @param searchProductData
     * @param callback
     */
    @POST("/product/api/v2/recommon/get/{start}/{size}")
    void getPlatformListBySort(@Path("start") int start, @Path("size") int size, @Body SearchProductDataV2 searchProductData, Callback<List<Product>> callback);

    /**
     * 根据排序规则获取产品列表
     *
     * @param searchProductData
     * @param callback
     */
    @POST("/product/api/v2/common/get/{usn}/{start}/{size}/")
    void getcommon(@Body SearchProductData searchProductData, @Path("usn") String usn, @Path("start") String start, @Path("size") String size, Callback<ProductListResponse> callback);

    /**
     * 增加产品访问量
     */
    @GET("/product/api/v2/common/add/")
    void addcommon(Callback<NormalKeyValueBean> callback);

    /**
     * 获取产品访问量列表
     */
    @GET("/product/api/v2/creditor/get/{start}/{size}/")
    void getcreditor(@Path("start") String start, @Path("size") String size, Callback<NormalKeyValueBean> callback);

    /**
     * 增加产品访问量
     */
    @GET("/product/api/v2/creditor/add/")
    void addcreditor(Callback<NormalKeyValueBean> callback);

    /**
     * 根据自定义appid获取其他相关信息
     */
    @GET("/bjsv2/product/api/v2/recommon/getPlatformAppid/{platformCode}")
    void getPlatformAppid(@Path("platformCode") String platformCode, Callback<PlatformCode> callback);


    /**
     * 根据自定义appid获取其他相关信息?
     * @return
     */
    @GET("/bjsv2/product/api/v2/recommon/getPlatformAppid/{platformCode}")
    Observable<PlatformCode> getPlatformAppid(@Path("platformCode") String platformCode);
    /**
     * 获取混合推荐
     */
    @POST("/bjsv2/product/api/v2/recommon/getMiscellaneous/{usn}")
    Observable<List<ProductwithHeartBean>> getMiscellaneous(@Path("usn") String usn, @Body PostHeartData postHeartData) ;
    /**
     * 获取个性化推荐
     */
    @POST("/bjsv2/product/api/v3/recommon/get/{start}/{size}")
    Observable<List<com.velrovo.model.entities.Product>> getProductList(@Path("start") String start, @Path("size") String size,@Body SerachProductDataV4 serachProductDataV4) ;

    /**
     * 会直接从mail和bqs获取到是否有历史憧憧数据，根据持仓金额排序
     *
     * @return
     */
    @POST("/web-inner/altair/v1/queryProductInfo")
    public Observable<QueryProductInfoResponse> queryProductInfo(@Body RequestQueryProductInfo requestQueryProductInfo);

    /**
     * 获取相同产品
     * @param requestQueryProductInfo
     * @return
     */
    @POST("/web-inner/altair/v1/buildProductListPage")
    public Observable<BuildProductListPageResponse> buildProductListPage(@Body RequestBuildPRoductListPage requestQueryProductInfo);

    /**
     * Returns the same BuildProductListPageResponse type as buildProductListPage, but posts a
     * RequestBuildProductListPageForRedPackage body to its own path, so the two pages are
     * requested separately.
     */
    @POST("/web-inner/altair/v1/buildProductListPageForRedPackage")
    public Observable<BuildProductListPageResponse> buildProductListPageForRedPackage(@Body RequestBuildProductListPageForRedPackage requestQueryProductInfo);
}
