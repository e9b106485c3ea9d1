/*
 * Reads banner, red-packet banner and signature JSON with GET requests. Banners arrive as
 * Observables of lists, and the signature arrives through a Callback.
 */
package com.lorrevik.velrovo.fruits.api;

import com.velrovo.model.entities.BannerData;
import com.velrovo.model.entities.BannerRedPackage;
import com.velrovo.model.entities.SignBean;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

import rx.Observable;

/**
 * The new=2 query is fixed in the path, and getBannerusn appends a usn query parameter to the same
 * URL.
 */
public interface PHPApi {

	/** 获取轮播图数据 */
	@GET("/api/banner/?new=2")
	Observable<List<BannerData>> getBanner();

	/** 获取轮播图数据 */
	@GET("/api/banner/?new=2")
	Observable<List<BannerData>> getBannerusn(@Query("usn") String usn);

	/** 获取banner */
	@GET("/f_manager/html/hb_banner_json.html")
	Observable<List<BannerRedPackage>> getRedPacketBanner();
	
	  @GET("/api/json/sign_json.html")
	    void getSignature(Callback<SignBean> callback);
	  

}
