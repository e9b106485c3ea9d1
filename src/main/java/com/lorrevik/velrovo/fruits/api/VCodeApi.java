/*
 * Sends and checks SMS codes through two RxJava GET calls, both keyed by phone number.
 */
package com.lorrevik.velrovo.fruits.api;

import com.velrovo.model.response.ResponseLoginCheck;
import com.velrovo.model.response.ResponseLoginSend;

import retrofit.http.GET;
import retrofit.http.Query;

import rx.Observable;

/**
 * 验证码提交
 */
public interface VCodeApi {
    /**
     * Puts phoneNumber in the query string and emits a ResponseLoginSend.
     */
    @GET("/web-inner/sms/api/v1/send")
    Observable<ResponseLoginSend> send(@Query("phoneNumber") String phoneNumber);
    /**
     * Sends the same phoneNumber together with the code, and emits a ResponseLoginCheck.
     */
    @GET("/web-inner/sms/api/v1/check")
    Observable<ResponseLoginCheck> check(@Query("phoneNumber") String phoneNumber, @Query("code") String code);
}
