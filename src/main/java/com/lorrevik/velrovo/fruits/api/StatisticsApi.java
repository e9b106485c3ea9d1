/*
 * Two RxJava calls report to the same channel path and differ only in their second query key.
 */
package com.lorrevik.velrovo.fruits.api;

import com.velrovo.model.entities.P2PNouCampResponse;

import retrofit.http.GET;
import retrofit.http.Query;

import rx.Observable;

/**
 * 统计相关
 */
public interface StatisticsApi {
    /**
     * Sends ac, usn and cid as query parameters.
     */
    @GET("/f_manager/share/channel/")
    Observable<P2PNouCampResponse> login(@Query("ac") String actype, @Query("usn") String usn, @Query("cid") String cid);
    /**
     * Same path as login, but sends did in place of usn.
     */
    @GET("/f_manager/share/channel/")
    Observable<P2PNouCampResponse> splash(@Query("ac") String actype, @Query("did") String did, @Query("cid") String cid);
}
