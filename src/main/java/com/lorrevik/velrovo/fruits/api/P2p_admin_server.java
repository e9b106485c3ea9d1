/*
 * Declares one Retrofit call that fetches a UrlBean from the URL-prefix endpoint and hands it to
 * the callback.
 */
package com.lorrevik.velrovo.fruits.api;

import com.velrovo.model.entities.UrlBean;

import retrofit.Callback;
import retrofit.http.GET;

public interface P2p_admin_server {
    @GET("/p2p_admin_server/api/v1/url_prefix/get")
    void getUrl(Callback<UrlBean> callback);
}
