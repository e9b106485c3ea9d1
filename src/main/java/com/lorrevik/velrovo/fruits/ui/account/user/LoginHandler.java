/*
 * Completes a login from a server TokenBean. A null bean only shows a "login failed" toast.
 * Otherwise the user name, local user and token are saved, the API layer is configured, and any
 * activity queued under "LoginTo" is opened.
 */
package com.lorrevik.velrovo.fruits.ui.account.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.db.user.User;
import com.lorrevik.velrovo.fruits.db.user.UserHelper;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.velrovo.core.ApiFactoryAgent;
import com.velrovo.model.entities.TokenBean;

public class LoginHandler {

    public static final String Tag = "LoginHandler";

    public synchronized static void setToken(Context context, String usn, TokenBean user, boolean isLogin) {
        // The method locks the class and this block also locks the context, so calls run one at a
        // time.
        synchronized (context) {
            if (user == null) {
                ToastUtil.showShortTime(context, "登录失败");
            } else {
                Settings.set("usn", usn);
                // A true isLogin clears this user's cache first, and the saved password is then
                // not taken from the bean.
                if (isLogin) {
                    UserHelper.clearUserCache(context, usn);
                }
                // 插入或替换本地用户
                UserHelper.login(context, new User(usn, isLogin ? "123456" : user.getPassword()));
                // 保存Token
                UserHelper.backupPrivareData(context, usn, "token", "" + user.getToken());
                // 初始化Api
                ApiFactoryAgent.initApiConfig(usn, Settings.get("token"), Misc.getVersionName());
                String class_name = Settings.get("LoginTo");
                if (!TextUtils.isEmpty(class_name)) {
                    Intent intent = new Intent();
                    intent.setClassName(context, class_name);
                    context.startActivity(intent);
                    // Blanking the key makes the redirect one-shot, so later logins do not reopen
                    // the same screen.
                    Settings.set("LoginTo", "");
                }
            }
        }
    }
}
