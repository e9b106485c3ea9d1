/*
 * Keeps the host activity in two fields set in onAttach, so subclasses can start screens through
 * IntentUtil; both fields are null until the fragment is attached.
 */
package com.lorrevik.velrovo.fruits.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import com.lorrevik.velrovo.fruits.utils.IntentUtil;

import java.util.HashMap;

/**
 * Fragment基类：宿主Activity与按登录状态跳转
 */
public class BaseFragment extends Fragment {
    protected Activity mActivity;
    protected Context mContext;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
        mContext = activity;
    }

    /**跳转，needLogin为true时未登录先去登录*/
    protected void startActivityWithArgs(Class<?> cls, HashMap<String, String> args, boolean needLogin) {
        // Uses mActivity, so this must be called while the fragment is attached.
        IntentUtil.startActivityByLogin(mActivity, cls, args, needLogin);
    }
}
