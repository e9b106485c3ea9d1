/*
 * Declares a single void lookup that takes a PostHandData request and hands the resulting
 * HandInnerBean to the given CallBack1.
 */
package com.lorrevik.velrovo.fruits.presenters.interfaces.hand;

import android.content.Context;

import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.velrovo.model.entities.HandInnerBean;
import com.velrovo.model.request.PostHandData;

public interface IHandPresenter {
    void getPlatformDetailManual(Context mContext, PostHandData postHandData, CallBack1<HandInnerBean> resultCallBack1);
}
