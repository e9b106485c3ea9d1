package com.lorrevik.velrovo.fruits.api;

import com.velrovo.model.request.PostCurFinFlow;
import com.velrovo.model.response.ResponseCurrentFlow;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

/**
 * 获取当前理财预览数据
 */
public interface CurrentFinApi {
    /***
     * 获取当前理财预览数据
     * @param availableBalanceData data
     */
    @POST("/web-inner/curFin/api/v14/getCurFinIncomePrePage")
    void getCurFinIncomePrePage(@Body PostCurFinFlow availableBalanceData,
                          Callback<ResponseCurrentFlow> callback);
}
