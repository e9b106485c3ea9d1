/*
 * Posts feedback and returns the raw Retrofit Response, leaving status and body handling to the
 * subscriber.
 */
package com.lorrevik.velrovo.fruits.api;

import com.velrovo.model.request.PostSuggestData;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

/**
 * 反馈接口
 *
 */
public interface SuggestApi {
    @POST("/bjsv2/suggest/api/v2/suggest/add/")
    Observable<Response> addsuggest(@Body PostSuggestData suggestData);
}
