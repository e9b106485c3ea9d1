/*
 * Checks a Token by posting it and emitting the NormalBean reply.
 */
package com.lorrevik.velrovo.fruits.api;

import com.velrovo.model.entities.NormalBean;
import com.velrovo.model.request.Token;

import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

public interface UserApi {
    @POST("/bjsv2/user/api/v1/checkToken")
    Observable<NormalBean> checkToken(@Body Token token) ;
}
