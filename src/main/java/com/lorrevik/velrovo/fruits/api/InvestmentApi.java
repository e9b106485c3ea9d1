/*
 * Declares the Retrofit endpoints for investment records, rewards, current-finance and wealth
 * previews, and the principal, repayment and daily trade ledgers. A method that takes a Callback
 * returns at once and hands the parsed body, or a RetrofitError, to that callback. A method that
 * returns an RxJava Observable sends its request when it is subscribed. Several paths are declared
 * more than once with a different return type or call style, so the caller picks the model for the
 * same reply; getInvestmentRecordsByMonth and getInvestmentRecordByMonth, for example, share one
 * path.
 */
package com.lorrevik.velrovo.fruits.api;

import com.velrovo.model.dbmodel.InvestmentRecord;
import com.velrovo.model.dbmodel.InvestmentReward;
import com.velrovo.model.entities.CommonSingleOutBean;
import com.velrovo.model.entities.CurrentInnerBean;
import com.velrovo.model.entities.CurrentProductOutBean;
import com.velrovo.model.entities.CurrentTotalInnerBean;
import com.velrovo.model.entities.DiaryData;
import com.velrovo.model.entities.FortuneInnerDetailBean;
import com.velrovo.model.entities.HandOutBean;
import com.velrovo.model.entities.HomePageChOutBean;
import com.velrovo.model.entities.InvestmentRecordBean;
import com.velrovo.model.entities.InvestmentRewardResponse;
import com.velrovo.model.entities.NormalBean;
import com.velrovo.model.entities.NormalKeyValueBean;
import com.velrovo.model.entities.RecommendOutBean;
import com.velrovo.model.entities.RewardNumberResponse;
import com.velrovo.model.entities.WealthPageBean;
import com.velrovo.model.request.PostChannelBean;
import com.velrovo.model.request.PostHandData;
import com.velrovo.model.request.PostInvestmentRecordById;
import com.velrovo.model.request.PostInvestmentRecordByMonth;
import com.velrovo.model.request.PostInvestmentRecordsByPlatform;
import com.velrovo.model.request.PostNewDiaryData;
import com.velrovo.model.request.PostPrincipalAccount;
import com.velrovo.model.request.PostRecommendBean;
import com.velrovo.model.request.PostRepaymentAccount;
import com.velrovo.model.request.PostRepaymentRecords;
import com.velrovo.model.request.PostTodayRepayment;
import com.velrovo.model.request.PostUserPlatform;
import com.velrovo.model.request.RequestInvestmentRecordById;
import com.velrovo.model.request.RequestInvestmentRecordsByMonth;
import com.velrovo.model.request.RequestInvestmentRecordsByPlatform;
import com.velrovo.model.request.RequestPrincipalAccount;
import com.velrovo.model.request.RequestRepaymentRecords;
import com.velrovo.model.request.RequestTodayRepayment;
import com.velrovo.model.response.InvestmentRecordsByMonthData;
import com.velrovo.model.response.ResponseGetTodayInvestData;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

import rx.Observable;

//投资类
public interface InvestmentApi {

    /**
     * Posts the query bean and reads the reply as an InvestmentRecord list; the next method posts
     * to this same path and reads the identical reply as DiaryData.
     */
    @POST("/bjsv2/investment/api/v1/getInvestmentRecord")
    void getInvestmentRecord(@Body InvestmentRecordBean bean, Callback<List<InvestmentRecord>> callback);

    /** The same records read as DiaryData (the investmentrecord tabs). */
    @POST("/bjsv2/investment/api/v1/getInvestmentRecord")
    void getInvestmentRecordDiary(@Body InvestmentRecordBean bean, Callback<List<DiaryData>> callback);

    /**
     * Overloaded with the GET form below, and Java picks by argument type: a
     * PostInvestmentRecordById bean goes to the web-inner trade path, and a String id goes to the
     * /investment path.
     */
    @POST("/web-inner/trade/api/v1/getInvestmentRecord")
    void getInvestmentRecordById(@Body PostInvestmentRecordById bean, Callback<RequestInvestmentRecordById> callback);

    /**
     * Retrofit places the id into the {investmentId} segment, and the reply is read as a generic
     * NormalKeyValueBean rather than a typed record.
     */
    @GET("/investment/api/v1/getInvestmentRecordById/{investmentId}")
    void getInvestmentRecordById(@Path("investmentId") String investmentId, Callback<NormalKeyValueBean> callback);
	
	/**
	 * The placeholder investmentUsn is bound to the userId parameter. The two date strings go into
	 * the path as given, because no formatting is applied here.
	 */
	@GET("/bjsv2/investment/api/v1/getInvestmentReward/{investmentUsn}/{startDate}/{endDate}")
    void getInvestmentReward(@Path("investmentUsn") String userId, @Path("startDate") String startDate, @Path("endDate") String endDate, Callback<List<InvestmentRewardResponse>> callback);
	
	/**
	 * Sends a GET to the getInvestmentRecord path under the /investment prefix, with usn, start
	 * and end as path segments, and reads an InvestmentRecord list.
	 */
	@GET("/investment/api/v1/getInvestmentRecord/{usn}/{start}/{end}")
    void getInvestmentReward2(@Path("usn")String usn,@Path("start") String start,@Path("end") String end,Callback<List<InvestmentRecord>> callback);
	
	/**
	 * A GET that carries the investment id and the status as path segments and returns a
	 * FortuneInnerDetailBean list.
	 */
	@GET("/bjsv2/investment/api/v1/updateInvestemntReward/{investmentId}/{status}")
	void updateInvestemntReward(@Path("investmentId") String investmentId,@Path("status") String status, Callback<List<FortuneInnerDetailBean>> callback);
	
	/**
	 * Reads the same FortuneInnerDetailBean list type as the call above, but uses the /investment
	 * prefix and only the id.
	 */
	@GET("/investment/api/v1/getSCumulativeProfit/{investmentId}")
	void getSCumulativeProfit(@Path("investmentId") String investmentId,Callback<List<FortuneInnerDetailBean>> callback);
	
	/**
	 * Placeholders are matched by name, not by position. For userId "u1" and state "2", the path
	 * becomes .../getInvestmentRewardByState/2/u1/0, and the fixed final 0 sets this call apart
	 * from the count call below.
	 */
	@GET("/bjsv2/investment/api/v1/getInvestmentRewardByState/{state}/{usn}/0")
    Observable<List<InvestmentReward>> getInvestmentRewardByState(@Path("usn") String userId, @Path("state") String state);
    
    /**
     * Uses the same path with a final segment of 1, and its reply is read as a
     * RewardNumberResponse instead of a list.
     */
    @GET("/bjsv2/investment/api/v1/getInvestmentRewardByState/{state}/{usn}/1")
    Observable<RewardNumberResponse> getInvestmentRewardNumberByState(@Path("usn") String userId, @Path("state") String state);

    /**
     * Add and update post the same PostNewDiaryData body type to different paths, and both read
     * the stored record back as an InvestmentRecord.
     */
    @POST("/bjsv2/investment/api/v1/addInvestmentRecordEntrting")
    void addInvestmentRecordEntrting(@Body PostNewDiaryData newDiaryData,Callback<InvestmentRecord> callback);

    @POST("/bjsv2/investment/api/v1/updateInvestmentRecordEntrting")
    void updateInvestmentRecordEntrting(@Body PostNewDiaryData newDiaryData,Callback<InvestmentRecord> callback);

    /**
     * The value passed as usn fills the {id} segment; because this is a GET with no body, the URL
     * alone identifies the entry.
     */
    @GET("/bjsv2/investment/api/v1/deleteInvestmentRecordEntrting/{id}")
    void deleteInvestmentRecordEntrting(@Path("id") String usn, Callback<NormalBean> callback);
	
	/**
	 * 查询活期预览页
	 * 
	 * @param body 请求体
	 */
	@POST("/web-inner/curFin/api/v19/curFinPagepreview")
	Observable<CommonSingleOutBean<CurrentInnerBean>> curFinPagepreview(@Body PostUserPlatform body);

	/**
	 * Takes the same body and response type as curFinPagepreview but targets the v14
	 * getCurFinIncomePrePage path, so callers can switch between the two without changing models.
	 */
	@POST("/web-inner/curFin/api/v14/getCurFinIncomePrePage")
	Observable<CommonSingleOutBean<CurrentInnerBean>> curFinPagepreviewV14(@Body PostUserPlatform body);

	/**
	 * 概览页
	 * 
	 * @param body
	 */
	@POST("/web-inner/curFin/api/v19/incomePagePreview")
	Observable<CommonSingleOutBean<CurrentTotalInnerBean>> incomePagePreview(@Body PostUserPlatform body);
	
	/**
	 * 查询财富预览页
	 * 
	 * @param body 请求体
	 */
	@POST("/web-inner/wealthPage/api/v19/wealthPagePreview")
	Observable<CommonSingleOutBean<WealthPageBean>> wealthPagePreview(@Body PostUserPlatform body);
	
	/** 获取本金流水账 */
	@POST("/web-inner/trade/api/v1/getPrincipalAccount")
	void getPrincipalAccount(@Body PostPrincipalAccount bean, Callback<RequestPrincipalAccount> callback);
	
	/** 本金购买详情 */
	@POST("/web-inner/trade/api/v1/getInvestmentRecordsByPlatform")
	void getInvestmentRecordsByPlatform(@Body PostInvestmentRecordsByPlatform bean, Callback<RequestInvestmentRecordsByPlatform> callback);

	/** 获取回本流水账 */
	@POST("/web-inner/trade/api/v1/getRepaymentAccount")
	void getRepaymentAccount(@Body PostRepaymentAccount bean, Callback<RequestPrincipalAccount> callback);
	
	/** 获取回盈交易记录 */
	@POST("/web-inner/trade/api/v1/getRepaymentRecords")
	void getRepaymentRecords(@Body PostRepaymentRecords bean, Callback<RequestRepaymentRecords> callback);
	
	/** 获取今日回款 */
	@POST("/web-inner/trade/api/v1/getTodayRepayment")
	void getTodayRepayment(@Body PostTodayRepayment bean, Callback<RequestTodayRepayment> callback);
	
	/**
	 * The Observable sends nothing until a subscriber attaches, and the reply is read as a
	 * HandOutBean.
	 */
	@POST("/web-inner/trade/api/v14/getPlatformDetailManual")
	Observable<HandOutBean> getPlatformDetailManual(@Body PostHandData data);
	
	/** 获取今日投资 */
	@POST("/web-inner/trade/api/v1/getTodayInvest")
	void getTodayInvest(@Body PostTodayRepayment bean, Callback<ResponseGetTodayInvestData> callback);
	
	/** 根据月份获取交易记录 */
	@POST("/web-inner/trade/api/v1/getInvestmentRecordsByMonth")
	void getInvestmentRecordsByMonth(@Body PostInvestmentRecordByMonth bean, Callback<InvestmentRecordsByMonthData> callback);

	/** 根据月份获取交易记录 */
	@POST("/web-inner/trade/api/v1/getInvestmentRecordsByMonth")
	void getInvestmentRecordByMonth(@Body PostInvestmentRecordByMonth bean, Callback<RequestInvestmentRecordsByMonth> callback);

	/**
	 * Posts the same PostUserPlatform body type that the preview calls use, and reads the reply as
	 * a CurrentProductOutBean.
	 */
	@POST("/web-inner/altair/v1/buildHuoQiPage")
	void buildHuoQiPage(@Body PostUserPlatform bean, Callback<CurrentProductOutBean> callback);
	
	@POST("/web-inner/altair/v1/queryInvestCombination")
	void queryInvestCombination(@Body PostRecommendBean bean,Callback<RecommendOutBean> callback);
	
	/**
	 * Posts a PostChannelBean and reads a HomePageChOutBean; PlatformApi.getHomePageChannel calls
	 * a sibling path under the same homePage prefix.
	 */
	@POST("/web-inner/homePage/api/v1/getHomePageChItem")
	void getHomePageChItem(@Body PostChannelBean bean,Callback<HomePageChOutBean> callback);
}
