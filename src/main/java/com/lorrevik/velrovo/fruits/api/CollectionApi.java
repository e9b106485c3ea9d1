package com.lorrevik.velrovo.fruits.api;

import com.velrovo.model.entities.NormalKeyValueBean;
import com.velrovo.model.entities.Product;
import com.velrovo.model.request.PostCollectionData;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

/**
 * 关注相关API
 */
public interface CollectionApi {

    /**
     * 获取用户关注的产品。
     * @param usn usn
     */
    @GET("/collection/api/v1/platform/getPlatformFavoritesUsn/{usn}")
    void getCollection(@Path("usn") String usn,
                            Callback<List<Product>> callback);
    /**
     * 关注产品或者取关产品。
     * @param collectionData collectionData
     */
    @POST("/bjsv2/collection/api/v1/platform/addIsCollectionPlatform")
    void collection(@Body PostCollectionData collectionData,
                              Callback<NormalKeyValueBean> callback);
}
