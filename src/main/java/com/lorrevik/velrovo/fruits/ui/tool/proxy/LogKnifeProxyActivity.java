/*
 * Lets any caller that can start an activity record a page-open through LogKnife by passing a tag
 * extra.
 */
package com.lorrevik.velrovo.fruits.ui.tool.proxy;

import android.app.Activity;
import android.os.Bundle;

import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.velrovo.model.entities.LogType;

/**
 * 埋点代理：以extra "tag"上报一次页面打开，不显示界面，随即关闭
 */
public class LogKnifeProxyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when no tag extra was set, and that null is passed on
        // unchanged.
        LogKnife.i.onCreate(this, getIntent().getStringExtra("tag"), LogType.NOMARL);
        finish();
    }
}
