/*
 * handleFailure calls stopProgressDialog, so a failed request always clears a dialog the screen
 * started with startProgressDialog. mContext is set in onCreate and is null before that.
 */
package com.lorrevik.velrovo.fruits.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jr360.timber.log.Timber;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.persistence.Debug;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;

/**
 * 界面基类：上下文、加载提示、请求失败处理、收起软键盘
 */
public class BaseActivity extends SDKActivity {
    protected Context mContext;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        LogKnife.i.bindCreate(this);
    }

    /**显示加载提示*/
    public void startProgressDialog(String content) {
        // One dialog is kept and reused, so calling this again while it is showing only changes
        // the message.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            // Cancelable means the back key can dismiss the dialog, and the field still holds it
            // until stopProgressDialog runs.
            mProgressDialog.setCancelable(true);
        }
        mProgressDialog.setMessage(content);
        // Showing is skipped while the activity is finishing, because a dialog window cannot be
        // attached to an activity that is going away.
        if (!isFinishing()) {
            mProgressDialog.show();
        }
    }

    /**停止加载提示*/
    public void stopProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            // Dropping the reference makes the next startProgressDialog build a fresh dialog.
            mProgressDialog = null;
        }
    }

    /**请求失败：停止加载提示，调试时显示原因*/
    public void handleFailure(Throwable error) {
        stopProgressDialog();
        if (Debug.isDebug) {
            Timber.e("reason-->" + error);
            ToastUtil.showLongTime(mContext, "reason-->" + error);
        }
    }

    /**收起软键盘*/
    public void shutDownSoftKeyBoard() {
        View view = getCurrentFocus();
        // Without a focused view there is no window token to pass, so nothing is done.
        if (view != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
