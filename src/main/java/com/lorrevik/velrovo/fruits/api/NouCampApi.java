/*
 * Declares the P2P account, recharge, buy and deposit calls, which post request beans and emit a
 * P2PNouCampResponse through an RxJava Observable. It also declares token and authorization
 * queries that take usn and platformCode as path segments. Three token endpoints are declared
 * twice on the same path, once returning an Observable and once taking a Callback, and Java picks
 * the overload by whether a Callback argument is passed. getIsAuthorizedNew uses its own path and
 * reads a P2PAuthorizedResponse.
 */
package com.lorrevik.velrovo.fruits.api;

import com.velrovo.model.entities.P2PGetUserResponse;
import com.velrovo.model.entities.P2PNouCampResponse;
import com.velrovo.model.entities.P2PTokenResponse;
import com.velrovo.model.request.PostAuthorizeStatus;
import com.velrovo.model.request.PostNouCampBuy;
import com.velrovo.model.request.PostNouCampDeposit;
import com.velrovo.model.request.PostNouCampRecharge;
import com.velrovo.model.request.PostUserTokenNew;
import com.velrovo.model.response.P2PAuthorizedResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

import rx.Observable;

/** P2P预约理财记录接口 */
public interface NouCampApi {

	/**
	 * Account and recharge post the same PostNouCampRecharge body type and differ only in their
	 * path.
	 */
	@POST("/web-inner/noucamp/api/v1/account")
	Observable<P2PNouCampResponse> noucampAccount(@Body PostNouCampRecharge bean);
	
	@POST("/web-inner/noucamp/api/v1/recharge")
	Observable<P2PNouCampResponse> noucampRecharge(@Body PostNouCampRecharge bean);
	
	/**
	 * Buy and deposit each have their own body type but read the same P2PNouCampResponse reply as
	 * the two calls above.
	 */
	@POST("/web-inner/noucamp/api/v1/buy")
	Observable<P2PNouCampResponse> noucampBuy(@Body PostNouCampBuy bean);
	
	@POST("/web-inner/noucamp/api/v1/deposit")
	Observable<P2PNouCampResponse> noucampDeposit(@Body PostNouCampDeposit bean);

	/**
	 * Posts a PostUserTokenNew body instead of putting usn and platformCode in the path as
	 * getUserToken does; both read a P2PGetUserResponse.
	 */
	@POST("/web-inner/token/api/v1/getUserTokenNew")
	void getUserTokenNew(@Body PostUserTokenNew bean,Callback<P2PGetUserResponse> callback);

	/** 查询是否授权 */
	@GET("/web-inner/token/api/v1/getIsAuthorized/{usn}/{platformCode}")
	Observable<P2PTokenResponse> getIsAuthorized(@Path("usn") String usn, @Path("platformCode") String platformCode);

	/** 查询是否授权 */
	@GET("/web-inner/token/api/v1/getIsAuthorized/{usn}/{platformCode}")
	void getIsAuthorized(@Path("usn") String usn, @Path("platformCode") String platformCode,Callback<P2PTokenResponse> callback);

	/** 查询是否授权 */
	@GET("/web-inner/token/api/v1/getIsAuthorizedNew/{usn}/{platformCode}")
	void getIsAuthorizedNew(@Path("usn") String usn, @Path("platformCode") String platformCode,Callback<P2PAuthorizedResponse> callback);
	
	/** 获取用户token */
	@GET("/web-inner/token/api/v1/getUserToken/{usn}/{platformCode}")
	Observable<P2PGetUserResponse> getUserToken(@Path("usn") String usn, @Path("platformCode") String platformCode);

	/** 获取用户token */
	@GET("/web-inner/token/api/v1/getUserToken/{usn}/{platformCode}")
	void getUserToken(@Path("usn") String usn, @Path("platformCode") String platformCode ,Callback<P2PGetUserResponse> callback);
	
	/** 更新是否授权 */
	@POST("/web-inner/token/api/v1/updateAuthorizeStatus")
	Observable<P2PTokenResponse> updateAuthorizeStatus(@Body PostAuthorizeStatus bean);

	/** 更新是否授权 */
	@POST("/web-inner/token/api/v1/updateAuthorizeStatus")
	void updateAuthorizeStatus(@Body PostAuthorizeStatus bean,Callback<P2PTokenResponse> callback);


}
