/*
 * Declares the account-service HTTP calls as a Retrofit 1 interface: binding, unbinding and
 * refreshing platform accounts, balance and income previews, ledger and reward logs, trade records
 * and online status. Retrofit turns each method into one request. The URL comes from the
 * annotation, with each @Path value put in its slot, and the @Body argument is run through the
 * adapter's converter. Methods ending in a Callback return void and hand the parsed result or
 * error to that callback. Methods returning an Observable send their request only when subscribed.
 * The interface keeps no state of its own.
 */
package com.lorrevik.velrovo.fruits.api;

import com.velrovo.model.dbmodel.HaveBoundAcc;
import com.velrovo.model.entities.AccRefreshOutBean;
import com.velrovo.model.entities.AddAutoPlatOutBean;
import com.velrovo.model.entities.AmoutResponse;
import com.velrovo.model.entities.AvailableBalanceInnerBean;
import com.velrovo.model.entities.BindingResultOutBean;
import com.velrovo.model.entities.BoundPlatAccBean;
import com.velrovo.model.entities.CashFlowOutBean;
import com.velrovo.model.entities.CashFlowPlatOutBean;
import com.velrovo.model.entities.CommonListOutBean;
import com.velrovo.model.entities.CommonResposeParentBean;
import com.velrovo.model.entities.CommonSingleOutBean;
import com.velrovo.model.entities.CoolCountOutBean;
import com.velrovo.model.entities.HaveBoundAccBean;
import com.velrovo.model.entities.MyAccountLogOutBean;
import com.velrovo.model.entities.MyAccountOutBean;
import com.velrovo.model.entities.NormalKeyValueBean;
import com.velrovo.model.entities.ResponseBindChangeOutBean;
import com.velrovo.model.entities.ResponseBindListOutBean;
import com.velrovo.model.entities.ResponseUnbindBean;
import com.velrovo.model.entities.RuleContentInnerBean;
import com.velrovo.model.entities.TotalIncomeInnerBean;
import com.velrovo.model.request.PostAccountBookPreview;
import com.velrovo.model.request.PostAddAutoTableData;
import com.velrovo.model.request.PostAvailableBalanceData;
import com.velrovo.model.request.PostBinding;
import com.velrovo.model.request.PostCashFlowData;
import com.velrovo.model.request.PostGetIndex;
import com.velrovo.model.request.PostPlatformAccountPreview;
import com.velrovo.model.request.PostUnbindingData;
import com.velrovo.model.request.PostUserPlatform;
import com.velrovo.model.request.PostgetAccountRewardLog;
import com.velrovo.model.request.RequestBinding;
import com.velrovo.model.request.RequestGetBindingState;
import com.velrovo.model.request.RequestShare;
import com.velrovo.model.request.UsnBean;
import com.velrovo.model.response.GetBindingStateResponse;
import com.velrovo.model.response.ResponseGetIndex;
import com.velrovo.model.response.ResponsePlatformAccountPreview;
import com.velrovo.model.response.ResponseShare;
import com.velrovo.model.response.ResponsegetAccountRewardLog;
import com.velrovo.model.response.ResposeTotalAccountPreview;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.mime.TypedInput;

import rx.Observable;

/**
 * Retrofit builds the implementation at runtime, so each signature is the whole contract. The path
 * placeholders, the parameter annotations and the return or Callback type must agree, or the call
 * fails when Retrofit parses the method. The three methods with a TypedInput body (bindingAccount,
 * binding, change) send those bytes and their mime type as given, skipping the converter, so the
 * caller must build the fully encoded body. getBindingState is declared twice on the same path,
 * once returning an Observable and once with a Callback, and both post the same
 * RequestGetBindingState body.
 */
public interface AccountApi {
    @GET("/api/v1/account/binding/{usn}")
    void getBoundPlatAcc(@Path("usn") String usnbean,
                         Callback<List<HaveBoundAccBean>> callback);
    @GET("/bjsv2/api/v1/account/amount/{usn}/0/100")
    void getStatisticsData(@Path("usn") String usn,Callback<AmoutResponse> callback);

    /**
     * 可用余额预览
     * @param availableBalanceData data
     */
    @POST("/web-inner/account/api/v1/accountBalancePreview")
    void accountBalancePreview(@Body PostAvailableBalanceData availableBalanceData, Callback<CommonSingleOutBean<AvailableBalanceInnerBean>> callback);
    /**
     * 可用余额预览
     * @param availableBalanceData data
     */
    @POST("/web-inner/account/api/v14/accountBalancePreview")
    void accountBalancePreviewV14(@Body PostAvailableBalanceData availableBalanceData, Callback<CommonSingleOutBean<AvailableBalanceInnerBean>> callback);

    /**
     * 获取用户总收益详情 v14
     * @param totalIncomeData data
     */
    @POST("/web-inner/account/api/v14/getTotalIncomePage")
    Observable<CommonSingleOutBean<TotalIncomeInnerBean>> getTotalIncomePage14(@Body PostUserPlatform totalIncomeData);

    /**
     * 获取用户总收益详情 v19
     * @param totalIncomeData data
     */
    @POST("/web-inner/account/api/v19/totalIncomePreview")
    void totalIncomePreview(@Body PostUserPlatform totalIncomeData, Callback<CommonSingleOutBean<TotalIncomeInnerBean>> callback);

    /**
     * 用户平台信息获取
     * @param usn 用户id
     */
    @GET("/bjsv2/api/v1/account/platform/{usn}")
    void getPlatform(@Path("usn") String usn,
                     Callback<List<HaveBoundAcc>> callback);

    /**
     * 绑定（注册）
     */
    @POST("/bjsv2/api/v1/account/binding")
    void bindingAccount(@Body TypedInput binding,
                        Callback<HaveBoundAccBean> callback);

    /**
     * 系统公告
     */
    @POST("/web-inner/artemis/api/v1/getIndex")
    void getIndex(@Body PostGetIndex data,
                  Callback<ResponseGetIndex> callback);

    /**
     * 绑定（注册）
     *
     * @param body body
     */
    @POST("/web-inner/accout/api/v3/binding")
    void binding(
            @Body TypedInput body,
            Callback<BindingResultOutBean> callback);


    /**
     * 获取绑定信息
     */
    @POST("/web-inner/accout/api/v2/getBinding")
    void getBinding(@Body PostBinding data,
                    Callback<RequestBinding> callback);
    /**
     * 获取绑定信息
     */
    @POST("/web-inner/account/api/v3/getBindingState")
    Observable<GetBindingStateResponse> getBindingState(@Body RequestGetBindingState data);

    /**
     * 获取绑定信息
     */
    @POST("/web-inner/account/api/v3/getBindingState")
    void getBindingState(@Body RequestGetBindingState data,
                         Callback<GetBindingStateResponse> callback);


    /**
     * 更换绑定
     *
     * @param body body
     */
    @POST("/web-inner/accout/api/v3/change")
    void change(
            @Body TypedInput body,
            Callback<ResponseBindChangeOutBean> callback);

    /**
     * 解绑
     *
     * @param data data
     */
    @POST("/web-inner/accout/api/v2/unbinding")
    void unbinding(@Body PostUnbindingData data,
                   Callback<ResponseUnbindBean> callback);

    /**
     * 查询绑定记录
     */
    @POST("/web-inner/accout/api/v2/getBindings")
    void getBindings(@Body BoundPlatAccBean boundPlatAccBean,
                     Callback<ResponseBindListOutBean> callback);

    /**
     * 刷新绑定
     *
     * @param data data
     */
    @POST("/web-inner/accout/api/v2/refresh")
    void refresh(@Body PostUnbindingData data,
                 Callback<AccRefreshOutBean> callback);


    /**
     * 充值记录
     */
    @POST("/account/api/v1/account/recharge")
    void rechargeRecord(Callback<NormalKeyValueBean> callback);

    /**
     * 用户上线
     */
    @POST("/account/api/v1/account/online/{usn}")
    void userOnline(@Path("usn") String usn, Callback<NormalKeyValueBean> callback);

    /**
     * 用户下线
     */
    @POST("/account/api/v1/account/offline/{usn}")
    void userOffline(@Path("usn") String usn, Callback<NormalKeyValueBean> callback);

    /**
     * 提现记录
     */
    @POST("/account/api/v1/account/withdrawal")
    void withdrawalRecord(Callback<NormalKeyValueBean> callback);

    /**
     * 冷却时间（绑定）
     */
    @POST("/web-inner/accout/api/v2/getBindingErrorCoolingTime")
    void getBindingErrorCoolingTime(@Body BoundPlatAccBean boundPlatAccBean,
                                    Callback<CoolCountOutBean> callback);

    /**
     * 冷却时间（刷新）
     */
    @POST("/web-inner/accout/api/v2/getBindingRefreshCoolingTime")
    void getBindingRefreshCoolingTime(@Body BoundPlatAccBean boundPlatAccBean,
                                      Callback<NormalKeyValueBean> callback);

    /**
     * 检查转跨平台的APP可用性。
     *
     * @param usn usn
     */
    @GET("/web-inner/grabstrategy/api/v1/appWakeUp/{usn}")
    void appWakeUp(@Path("usn") String usn,
                   Callback<String> callback);

    /**
     * 查询平台的转跨平台信息
     *
     * @param platformCode platformCode
     */
    @GET("/web-inner/acrosstime/api/v1/queryPlatformTradingRules/{platformCode}")
    void queryPlatformTradingRules(@Path("platformCode") String platformCode,
                                   Callback<CommonListOutBean<RuleContentInnerBean>> callback);

    /**
     * 平台的当前可用余额预览
     *
     * @param data data
     */
    @POST("/web-inner/account/api/v1/platformAccountPreview")
    void platformAccountPreview(@Body PostPlatformAccountPreview data,
                                Callback<ResponsePlatformAccountPreview> callback);

    /**
     * 获取分享信息
     *
     * @param data data
     */
    @POST("/web-inner/aphrodite/api/v1/getShare")
    void getShare(@Body RequestShare data,
                  Callback<CommonResposeParentBean<ResponseShare>> callback);

    /**
     * 获取我的账本信息
     *
     * @param data data
     */
    @POST("/web-inner/account/api/v1/getAccount")
    Observable<MyAccountOutBean> getAccount(@Body UsnBean data);

    /**
     * Posts a PostgetAccountRewardLog body and delivers ResponsegetAccountRewardLog asynchronously
     * through the callback. Its neighbours getAccount and getAccountLog instead take a UsnBean and
     * return Observables, so code that uses all three handles results in two styles. Because this
     * method returns void, the interface gives no handle to cancel it, and a failure reaches only
     * the callback's failure method.
     */
    @POST("/web-inner/account/api/v1/getAccountRewardLog")
    void getAccountRewardLog(@Body PostgetAccountRewardLog data, Callback<ResponsegetAccountRewardLog> callback);

    /**
     * 获取我的账本记录
     *
     * @param data data
     */
    @POST("/web-inner/account/api/v1/getAccountLog")
    Observable<MyAccountLogOutBean> getAccountLog(@Body UsnBean data);

    /**
     * 获取财富预览
     * @param availableBalanceData data
     */
    @POST("/web-inner/account/api/v14/wealthPreviewV14")
    void getWealthPreviewV14(@Body PostAccountBookPreview availableBalanceData, Callback<ResposeTotalAccountPreview> callback);

    /**
     * 账本获取平台账户
     * @param availableBalanceData data
     */
    @POST("/web-inner/account/api/v14/totalAccountPreview")
    void queryAssetData14(@Body PostPlatformAccountPreview availableBalanceData, Callback<ResponsePlatformAccountPreview> callback);

    /**
     * 获取用户平台信息
     * @param addAutoTableData data
     */
    @POST("/web-inner/acrosstime/api/v1/getBindingPlatform")
    Observable<AddAutoPlatOutBean> getBindingPlatform(@Body PostAddAutoTableData addAutoTableData);

    /**
     * 批量绑定平台账户
     * @param boundPlatAccBean boundPlatAccBean
     * @param callback callback
     */
    @POST("/account/api/v1/account/binding/muti")
    void boundPlatAcc(@Body ArrayList<BoundPlatAccBean> boundPlatAccBean, Callback<List<HaveBoundAccBean>> callback);



    /**
     * 获取交易记录
     * @param availableBalanceData data
     */
    @POST("/web-inner/trade/api/v2/getTradeRecords")
    Observable<CashFlowOutBean> getTradeRecords(@Body PostCashFlowData availableBalanceData);

    /**
     * 获取有交易记录的平台
     * @param availableBalanceData data
     */
    @POST("/web-inner/trade/api/v2/getTradePlatforms")
    Observable<CashFlowPlatOutBean> getTradePlatforms(@Body PostCashFlowData availableBalanceData);

}
