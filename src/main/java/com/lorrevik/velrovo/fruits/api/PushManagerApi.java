package com.lorrevik.velrovo.fruits.api;

import com.velrovo.model.response.notice.ReponseMessageBean;
import com.velrovo.model.response.notice.ResponseNoticeBean;
import com.velrovo.model.response.notice.ResponseUnReadBean;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

/**
 * 消息处理
 *
 */
public interface PushManagerApi {
    /**
     * 获取系统公告
     *
     * @param usn
     * @param callback
     */
    @GET("/web-inner/sms/api/v1/getNotice")
    public void getNotice(@Query("usn") String usn, Callback<List<ResponseNoticeBean>> callback);

    /**
     * 公告已读
     * @param usn
     * @param id
     * @param callback
     */
    @GET("/web-inner/sms/api/v1/readNotice")
    public void readNotice(@Query("id") String id, @Query("usn") String usn, @Query("isSystem") boolean isSystem, Callback<ResponseNoticeBean> callback);

    /**
     * 获取未读数
     * @param usn
     * @param callback
     */
    @GET("/web-inner/sms/api/v1/unread")
    public void unread(@Query("usn") String usn, Callback<ResponseUnReadBean> callback);

    /**
     * 获取个人消息
     * @param usn
     * @param callback
     */
    @GET("/web-inner/sms/api/v1/getMessage")
    public void getMessage(@Query("usn") String usn, @Query("type") String type, Callback<List<ReponseMessageBean>> callback);

    /**
     * 查看个人消息
     * @param usn
     * @param callback
     */
    @GET("/web-inner/sms/api/v1/readMessage")
    public void readMessage(@Query("usn") String usn, @Query("id") String id, Callback<ResponseNoticeBean> callback);
}
