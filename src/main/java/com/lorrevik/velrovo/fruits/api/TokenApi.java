/*
 * Declares the token and authorization calls for one user and platform code. The GET calls put usn
 * and platformCode into the path, and the POST calls send a request bean as the body.
 * getUserToken, getIsAuthorized and updateAuthorizeStatus each exist in both Callback and
 * Observable form on the same path, so the caller picks the async style and the server sees the
 * same request.
 */
package com.lorrevik.velrovo.fruits.api;

import com.velrovo.model.entities.P2PGetUserResponse;
import com.velrovo.model.entities.P2PTokenResponse;
import com.velrovo.model.request.PostAuthorizeStatus;
import com.velrovo.model.request.PostUserTokenNew;
import com.velrovo.model.response.P2PAuthorizedResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

import rx.Observable;

/**
 * token相关接口
 *
 */
public interface TokenApi {
    /**
     * 获取用户未绑定动作
     */
    @GET("/web-inner/token/api/v1/getUserToken/{usn}/{platformCode}")
    void getUserToken(@Path("usn") String usn, @Path("platformCode") String platformCode, Callback<P2PGetUserResponse> callback);

    /**
     * 获取用户未绑定动作
     *
     * @return
     */
    @GET("/web-inner/token/api/v1/getUserToken/{usn}/{platformCode}")
    Observable<P2PGetUserResponse> getUserToken(@Path("usn") String usn, @Path("platformCode") String platformCode);


    /**
     * 根据自定义appid获取其他相关信息
     * @param callback
     * @param usn
     * @param platformcode
     */
    @GET("/web-inner/token/api/v1/getIsAuthorized/{usn}/{platformCode}")
    void getIsAuthorized(@Path("usn") String usn, @Path("platformCode") String platformcode,Callback<P2PTokenResponse> callback);

    /**
     * 根据自定义appid获取其他相关信息
     * @param usn
     * @param platformCode
     * @return
     */
    @GET("/web-inner/token/api/v1/getIsAuthorized/{usn}/{platformCode}")
    Observable<P2PTokenResponse> getIsAuthorized(@Path("usn") String usn, @Path("platformCode") String platformCode);

    /**
     * Uses the same path parameters as getIsAuthorized, but a separate path whose reply is read as
     * P2PAuthorizedResponse instead of P2PTokenResponse.
     */
    @GET("/web-inner/token/api/v1/getIsAuthorizedNew/{usn}/{platformCode}")
    void getIsAuthorizedNew(@Path("usn") String usn, @Path("platformCode") String platformcode,Callback<P2PAuthorizedResponse> callback);

    /**
     * Callback form; it posts the PostAuthorizeStatus bean and reads a P2PTokenResponse.
     */
    @POST("/web-inner/token/api/v1/updateAuthorizeStatus")
    void updateAuthorizeStatus(@Body PostAuthorizeStatus PostAuthorizeStatus, Callback<P2PTokenResponse> callback);
    /**
     * Observable twin of the call above, with the same path and body.
     */
    @POST("/web-inner/token/api/v1/updateAuthorizeStatus")
    Observable<P2PTokenResponse> updateAuthorizeStatus(@Body PostAuthorizeStatus PostAuthorizeStatus);

    /**
     * Gets the same P2PGetUserResponse as getUserToken, but sends its inputs in a PostUserTokenNew
     * body instead of path segments.
     */
    @POST("/web-inner/token/api/v1/getUserTokenNew")
    void getUserTokenNew(@Body PostUserTokenNew postUserTokenNew, Callback<P2PGetUserResponse> callback);
}
