/*
 * Maps a server result code to a toast: 10001 to 10005 show account frozen, user not found, wrong
 * password, password not set and invalid token. Any other code, including null, shows nothing
 * because the literal is the receiver of equals.
 */
package com.lorrevik.velrovo.fruits.ui.account.user;

import android.content.Context;

import com.lorrevik.velrovo.fruits.utils.ToastUtil;

public class ResultHandler {

    public static final String Tag = "ResultHandler";

    public final static void showResult(Context aContext, String aCode) {
        if ("10001".equals(aCode)) {
            ToastUtil.showShortTime(aContext, "账户已冻结");
        } else if ("10002".equals(aCode)) {
            ToastUtil.showShortTime(aContext, "用户不存在");
        } else if ("10003".equals(aCode)) {
            ToastUtil.showShortTime(aContext, "密码不正确");
        } else if ("10004".equals(aCode)) {
            ToastUtil.showShortTime(aContext, "密码未设定");
        } else if ("10005".equals(aCode)) {
            ToastUtil.showShortTime(aContext, "无效令牌");
        }
    }
}
