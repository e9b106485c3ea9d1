/*
 * Declares two asynchronous preview calls. Each takes a Context and delivers a CommonSingleOutBean
 * (of CurrentInnerBean or CurrentTotalInnerBean) through a CallBack1.
 */
package com.lorrevik.velrovo.fruits.core.current;

import android.content.Context;

import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.velrovo.model.entities.CommonSingleOutBean;
import com.velrovo.model.entities.CurrentInnerBean;
import com.velrovo.model.entities.CurrentTotalInnerBean;

public interface CurrentHandler {

    void curFinPagepreview(Context context, CallBack1<CommonSingleOutBean<CurrentInnerBean>> callBack1);

    void incomePagePreview(Context context, CallBack1<CommonSingleOutBean<CurrentTotalInnerBean>> callBack1);
}
