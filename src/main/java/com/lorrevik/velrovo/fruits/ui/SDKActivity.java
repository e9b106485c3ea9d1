/*
 * Forwards each resume and pause to JPush and TCAgent after the framework call, so subclasses that
 * override these hooks must call super for them to keep running.
 */
package com.lorrevik.velrovo.fruits.ui;

import android.support.v7.app.AppCompatActivity;

import cn.jpush.android.api.JPushInterface;

import com.tendcloud.tenddata.TCAgent;

/**
 * 用以集成各类第三方SDK,例如统计，推送
 */
public class SDKActivity extends AppCompatActivity {

    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
        TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
        TCAgent.onPause(this);
    }

}
