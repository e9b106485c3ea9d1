/*
 * Declares the comment service calls: paged listing of a product's comments on a platform, posting
 * replies, deleting a comment, and fetching push messages. postComment and postComment2P post to
 * the same reply path, but with different body types and result styles, one returning an
 * Observable and one taking a Callback. getComment takes start and limit as strings placed
 * directly into the path.
 */
package com.lorrevik.velrovo.fruits.api;

import com.velrovo.model.entities.CommentBean;
import com.velrovo.model.entities.CommonResposeParentBean;
import com.velrovo.model.request.PostCommentData;
import com.velrovo.model.request.PostCommentData2P;
import com.velrovo.model.request.PostCommentDel;
import com.velrovo.model.request.RequestPushMsg;
import com.velrovo.model.response.ResponsePushMsg;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

import rx.Observable;

/** 评论
 */
public interface CommentApi {
    /**
     * 获取评论详情
     * @param productId   产品id
     * @param platformCode     平台编码
     * @param start       起始
     * @param limit       获取数目
     */
    @GET("/bjsv2/comment/api/v1/platform/{productId}/{platformCode}/comment/{start}/{limit}")
    Observable<List<CommentBean>> getComment(@Path("productId") String productId, @Path("platformCode") String platformCode, @Path("start") String start, @Path("limit") String limit);

    /**
     * 发表评论
     * @param commentData commentData
     */
    @POST("/bjsv2/comment/api/v1/platform/comment/reply")
    Observable<CommentBean> postComment(@Body PostCommentData commentData);

    /**
     * 删除评论
     */
    @POST("/bjsv2/comment/api/v1/platform/{platformId}/comment/{commentId}/del")
    void delComment(@Path("platformId") String platformId, @Path("commentId") String commentId,
                                  @Body PostCommentDel delReviewBean,
                                  Callback<CommentBean> callback);

    /**
     * Unlike the other methods, this call goes to the hephaestus web-inner service. It wraps
     * ResponsePushMsg in CommonResposeParentBean, so callers read the payload through that parent
     * bean.
     */
    @POST("/web-inner/hephaestus/api/v1/getPushMsg")
    void getPushMsg(@Body RequestPushMsg data,
                    Callback<CommonResposeParentBean<ResponsePushMsg>> callback);

    /**
     * 发表评论
     * @param commentData commentData
     * @param callback callback
     */
    @POST("/bjsv2/comment/api/v1/platform/comment/reply")
    void postComment2P(@Body PostCommentData2P commentData, Callback<CommentBean> callback);
}
