/*
 * Declares two asset queries, a platform account preview and a total-income page; each returns
 * nothing and reports its result through the supplied CallBack1.
 */
package com.lorrevik.velrovo.fruits.presenters.interfaces.assets;

import android.content.Context;

import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.velrovo.model.entities.TotalIncomeInnerBean;
import com.velrovo.model.response.ResponsePlatformAccountPreview;

public interface IAssetsPresenter {
    void queryAssetData14(Context mContext, CallBack1<ResponsePlatformAccountPreview> resultCallBacl);

    void getTotalIncomePage14(Context mContext, CallBack1<TotalIncomeInnerBean> resultCallBack1);
}
