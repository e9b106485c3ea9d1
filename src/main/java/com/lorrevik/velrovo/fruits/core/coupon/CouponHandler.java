/*
 * Declares asynchronous coupon operations: listing the user's reward ads, claiming one by id, and
 * loading the experience-money page. Each reports its result through a CallBack1.
 */
package com.lorrevik.velrovo.fruits.core.coupon;

import android.content.Context;

import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.velrovo.model.entities.ExperienceMoney;
import com.velrovo.model.response.RewardAdvertise;

import java.util.List;

public interface CouponHandler {
    void getAllMyRewardingAdvertise(Context context, CallBack1<List<RewardAdvertise>> cb);

    void pullRewardingAdvertise(Context context, String rewardingAdvertiseId, CallBack1<Boolean> cb);

    void getExperiencePage(Context context, CallBack1<ExperienceMoney> callBack);
}
