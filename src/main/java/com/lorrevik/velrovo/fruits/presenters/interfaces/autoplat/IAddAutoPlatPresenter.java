/*
 * Declares one query that loads a list of AddAutoPlatBean rows for a platform type and delivers it
 * through a CallBack1.
 */
package com.lorrevik.velrovo.fruits.presenters.interfaces.autoplat;

import android.content.Context;

import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.velrovo.model.entities.AddAutoPlatBean;

import java.util.List;

public interface IAddAutoPlatPresenter {

    void loadTableData(Context mContext, String platformType, CallBack1<List<AddAutoPlatBean>> resultCallBack1);

}
