/*
 * Runs the coupon operations against two remote APIs built by ApiFactory, and reads the stored
 * user name "usn" from Settings for each request. The experience-money page uses a Retrofit
 * callback and merges unused and ordered entries into one labelled list. The reward-ad calls use
 * RxJava: they run on the io scheduler and deliver results on the Android main thread. Each
 * outcome reaches the caller's CallBack1 as onSuccess or onError.
 */
package com.lorrevik.velrovo.fruits.core.coupon.impl;

import android.content.Context;
import android.text.TextUtils;

import com.lorrevik.velrovo.fruits.api.AcrosstimeApi;
import com.lorrevik.velrovo.fruits.api.RedPackageAPi;
import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.core.coupon.CouponHandler;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.velrovo.model.entities.BbinBean;
import com.velrovo.model.entities.BbinOutBean;
import com.velrovo.model.entities.BbinResultBean;
import com.velrovo.model.entities.ExperienceMoney;
import com.velrovo.model.entities.GetBbinResultBean;
import com.velrovo.model.request.PostBbinData;
import com.velrovo.model.request.PostGetAllMyRewardingAdvertise;
import com.velrovo.model.request.PostGetBbinData;
import com.velrovo.model.request.PostPullRewardingAdvertise;
import com.velrovo.model.response.GetAllMyRewardingAdvertiseResponse;
import com.velrovo.model.response.PullRewardingAdvertiseResponse;
import com.velrovo.model.response.RewardAdvertise;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CouponHandlerImpl implements CouponHandler {


    @Override
    public void getExperiencePage(Context context, CallBack1<ExperienceMoney> callBack) {
        RedPackageAPi api = ApiFactory.createApi(context, RedPackageAPi.class);
        PostBbinData postBean = new PostBbinData();//请求参数对象
        // With no usn stored, only field a is set to empty and usn stays unset.
        if (TextUtils.isEmpty(Settings.get("usn"))) {
            postBean.setA("");
        } else {
            postBean.setUsn(Settings.get("usn"));
        }

        api.getExperiencePage(postBean, new Callback<BbinResultBean>() {
            @Override
            public void success(BbinResultBean bbinResultBean, Response response) {
                try {
                    String msg = bbinResultBean.getSuccess();
                    // onSuccess is called only when success is exactly "true". Any other value
                    // is reported through onError.
                    if ("true".equals(msg)) {
                        ExperienceMoney experienceMoney = new ExperienceMoney();
                        // If data is null, the next calls throw, and the catch below reports that
                        // through onError.
                        BbinOutBean bbinOutBean = bbinResultBean.getData();
                        List<BbinBean> list = bbinOutBean.getExperienceMoneys();//未使用体验金
                        List<BbinBean> userList = bbinOutBean.getExperienceMoneyOrders();
                        experienceMoney.setAvali(bbinOutBean.getAvali());
                        experienceMoney.setEstimateIncome(bbinOutBean.getEstimateIncome());
                        experienceMoney.setUesed(bbinOutBean.getUserd());
                        // The merged list holds the unused entries first, followed by all order
                        // entries.
                        List<BbinBean> lists = new ArrayList<>();
                        if (list != null && list.size() > 0) {
                            for (BbinBean bbinBean : list) {
                                // Unused entries are all labelled usable ("可使用") and given order
                                // state "4".
                                bbinBean.setSortLetters("可使用");
                                bbinBean.setOrderState("4");
                                lists.add(bbinBean);
                            }
                        }

                        if (userList != null && userList.size() > 0) {
                            for (BbinBean bbinUserBean : userList) {
                                // Order state "3" is labelled usable and every other state
                                // used/expired ("已使用/过期"). For example, states "3" and "5" give
                                // one of each label. A null order state throws and fails the whole
                                // call through onError.
                                if (bbinUserBean.getOrderState().equals("3")) {
                                    bbinUserBean.setSortLetters("可使用");
                                } else {
                                    bbinUserBean.setSortLetters("已使用/过期");
                                }
                            }
                            lists.addAll(userList);
                        }
                        experienceMoney.setBbinList(lists);
                        callBack.onSuccess(experienceMoney);
                    } else {
                        // If success is null, the exception is created with a null message.
                        callBack.onError(new Exception(msg));
                    }
                } catch (Exception e) {
                    callBack.onError(e);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Network and HTTP failures pass the RetrofitError itself, not wrapped.
                callBack.onError(error);
            }
        });
    }

    @Override
    public void getAllMyRewardingAdvertise(Context context, CallBack1<List<RewardAdvertise>> cb) {
        AcrosstimeApi api = ApiFactory.createApi(context, AcrosstimeApi.class);
        PostGetAllMyRewardingAdvertise postData = new PostGetAllMyRewardingAdvertise();
        postData.setUsn(Settings.get("usn"));
        api.getAllMyRewardingAdvertise(postData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((GetAllMyRewardingAdvertiseResponse response) -> {
                            // usn is checked only after the response arrives, so an empty usn
                            // gives an error with no message even when the server returned data.
                            if (TextUtils.isEmpty(Settings.get("usn"))) {
                                cb.onError(new Exception());
                                return;
                            }
                            List<RewardAdvertise> list = response.getData();
                            // An empty list is reported as an error with no message, not as an
                            // empty success.
                            if (list.size() != 0) {
                                cb.onSuccess(list);
                            } else {
                                cb.onError(new Exception());
                            }
                        },
                        (Throwable e) -> cb.onError(new Exception(e)));
    }

    @Override
    public void pullRewardingAdvertise(Context context, String rewardingAdvertiseId, CallBack1<Boolean> cb) {
        AcrosstimeApi api = ApiFactory.createApi(context, AcrosstimeApi.class);
        PostPullRewardingAdvertise postData = new PostPullRewardingAdvertise();
        // usn is sent as stored, with no check for empty here.
        postData.setUsn(Settings.get("usn"));
        postData.setRewardingAdvertiseId(rewardingAdvertiseId);
        // The server's data flag goes to onSuccess even when it is false; only stream errors reach
        // onError, wrapped as in the listing call.
        api.pullRewardingAdvertise(postData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((PullRewardingAdvertiseResponse response) -> cb.onSuccess(response.isData()),
                        (Throwable e) -> cb.onError(new Exception(e)));
    }

    /*
    * 体验金使用
    * */
    private void useExperienceMoney(Context context, BbinBean bean) {
        RedPackageAPi api = ApiFactory.createApi(context, RedPackageAPi.class);
        PostGetBbinData postGetBbinData = new PostGetBbinData();
        postGetBbinData.setUsn(Settings.get("usn"));

        postGetBbinData.setExprienceMoneyOrderId(bean.getOrderId() == null ? "" : bean.getOrderId());
        api.useExperienceMoney(postGetBbinData, new Callback<GetBbinResultBean>() {

            @Override
            public void success(GetBbinResultBean getBbinResultBean, Response response) {

            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }
}
