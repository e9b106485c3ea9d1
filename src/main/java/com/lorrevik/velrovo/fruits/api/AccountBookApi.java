package com.lorrevik.velrovo.fruits.api;

import com.velrovo.model.request.PostAccountBookPreview;
import com.velrovo.model.response.ResponseAccountBookPreviewData;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

/**
 * 账本调用的api
 */
public interface AccountBookApi {
    /***
     * 账本预览
     * @param availableBalanceData data
     */
    @POST("/web-inner/accountBook/api/v19/accountBookPreview")
    void accountBookPreview(@Body PostAccountBookPreview availableBalanceData,
                       Callback<ResponseAccountBookPreviewData> callback);
}
