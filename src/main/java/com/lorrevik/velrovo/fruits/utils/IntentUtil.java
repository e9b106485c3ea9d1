/*
 * Starts screens from anywhere in the app and prepares the URLs they open. Login prompts, webview
 * pages and generic activity launches all go through startActivity calls built here. Settings is
 * the shared state: a non-empty "usn" is treated as being logged in, and "LoginTo" holds the
 * package-plus-class name to go to once login finishes. In dealKingP2PORuri, links in the app's
 * own scheme go to Router. Http links are first passed through getRewriteURL, with isAppServerUrl
 * deciding whether "usn" is added, and then opened in CommWebviewActivity.
 */
package com.lorrevik.velrovo.fruits.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.account.LoginActivity;
import com.lorrevik.velrovo.fruits.ui.core.Router;
import com.lorrevik.velrovo.fruits.ui.webview.CommWebviewActivity;
import com.lorrevik.velrovo.fruits.view.alertview.AlertView;
import com.lorrevik.velrovo.fruits.view.alertview.OnDismissListener;
import com.lorrevik.velrovo.fruits.view.alertview.OnItemClickListener;
import com.velrovo.model.entities.LogType;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>描述：意图跳转工具方法</p>
 */
public class IntentUtil {
    public static final String Tag = "IntentUtil";

    /**
     * 跳转纠错页面
     * @param activity
     */
    public static void gotoJiucuo(Activity activity, String platformCode){
		// An event is logged with the platform code when one is given, otherwise with
		// LogType.NOMARL, so reports from a platform and general reports stay apart.
		if (platformCode != null && !platformCode.equals("")){
			LogKnife.i.onCreate(activity, "jiucuo", platformCode);
		}else{
			LogKnife.i.onCreate(activity, "jiucuo", LogType.NOMARL);
		}

    	Intent mIntent = new Intent();
        mIntent.setClass(activity, CommWebviewActivity.class);
        String phpUrl = HttpConfig.getPHPUrl();
        String baseUrl = phpUrl +  "/f_manager/api/error.php";
        String finalUrl;
        // Null and empty codes both select the string resource without a platform slot. That
        // resource is formatted with three arguments: base URL, "usn" and version name. The other
        // resource takes four, with the code placed between "usn" and the version.
        if (platformCode == null || platformCode.equals("")) {
            finalUrl = activity.getResources().getString(
                    R.string.string_error_report_url_noplatform,
                    baseUrl, Settings.get("usn"),
                    Misc.getVersionName());
        } else {
            finalUrl = activity.getResources().getString(
                    R.string.string_error_report_url,
                    baseUrl, Settings.get("usn"), platformCode,
                    Misc.getVersionName());
        }
        Tools.Log.e(Tools.getFileName(), Tools.getLineInfo()+" url = "+finalUrl);
        // CommWebviewActivity reads the page from the "url" extra and its caption from "title".
        mIntent.putExtra("url", finalUrl);
        mIntent.putExtra("title", "纠错");
        activity.startActivity(mIntent);
    }

    /**
     * 弹出登录对话框
     * @param context 上下文
     */
    public static void showLoginDialog(final Context context) {
        AlertView mAlertView = new AlertView("提示", "您还没有登录金交所，是否前往登录？", "取消", null, new String[]{"登录"},
                context, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object obj, int position) {
                // Only position 0, the single "login" button, launches LoginActivity; every other
                // choice just closes the dialog.
                if (position == 0) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }
            }
        }).setCancelable(true).setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object obj) {
            }
        });
        mAlertView.show();
    }

    /**
     * 跳转到登录的activity
     */
    public static void showLoginDialogActivity(final Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }
    /**
     * 弹出登录对话框
     * @param context 上下文
     */
    public static void showLoginDialog(final Context context, final String pkgName, final String clsName) {
        // Cleared before the dialog shows, so a target left from an earlier prompt cannot be used
        // if the user cancels this one.
        Settings.set("LoginTo", "");//每次弹开前清空
        AlertView mAlertView = new AlertView("提示", "您还没有登录金交所，是否前往登录？", "取消", null, new String[]{"登录"},
                context, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object obj, int position) {
                if (position == 0) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    // The return target is stored only after login is launched and only when both
                    // parts are non-empty. For example, pkgName "a.b" and clsName "Main" store
                    // "a.b.Main"; with either part empty, "LoginTo" stays "".
                    if(!TextUtils.isEmpty(pkgName) && !TextUtils.isEmpty(clsName)){
                        Settings.set("LoginTo", pkgName + "." + clsName);
                    }
                }
            }
        }).setCancelable(true).setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object obj) {
            }
        });
        mAlertView.show();
    }
    /**
     * 跳转到登录页面
     * @param context 上下文
     */
    public static void toLoginActivity(final Context context, final String pkgName, final String clsName) {
        // Same clearing and storing of "LoginTo" as the dialog variant, but LoginActivity is
        // opened at once, without asking.
        Settings.set("LoginTo", "");//每次弹开前清空
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
        if(!TextUtils.isEmpty(pkgName) && !TextUtils.isEmpty(clsName)){
            Settings.set("LoginTo", pkgName + "." + clsName);
        }
    }

    /**
     * For screens that cannot be used without login: the activity finishes after any button press
     * and also on dismiss, so it closes whether the user logs in or cancels.
     */
    public static void showLoginDialogByActivity(final Activity activity) {
        AlertView mAlertView = new AlertView("提示", "您还没有登录金交所，是否前往登录？", "取消", null, new String[]{"登录"},
                activity, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object obj, int position) {
                if (position == 0) {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                }
                activity.finish();
            }
        }).setCancelable(true).setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object obj) {
                activity.finish();
            }
        });
        mAlertView.show();
    }

    /**
     * Unlike the variant above, the calling activity stays open. The login result comes back to
     * its onActivityResult under requestCode.
     */
    public static void showLoginDialogByActivity(final Activity activity,final int requestCode) {
        AlertView mAlertView = new AlertView("提示", "您还没有登录金交所，是否前往登录？", "取消", null, new String[]{"登录"},
                activity, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object obj, int position) {
                if (position == 0) {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivityForResult(intent, requestCode);
                }
            }
        });
        mAlertView.show();
    }

    /**
     * 根据传入的Map组装Intent
     * @param hashMap
     */
    public static void startIntent(Context context ,Class<?> cls, HashMap<String, String> hashMap) {
        try {
            Intent intent = new Intent(context, cls);
            // A null map launches the activity with no extras. Otherwise every entry becomes a
            // String extra under the same key.
            if (hashMap != null) {
                Set<String> keys = hashMap.keySet();
                Iterator<String> it = keys.iterator();
                while (it.hasNext()) {
                    String key = it.next();
                    String value = hashMap.get(key);
                    intent.putExtra(key, value);
                }
            }
            // NEW_TASK allows launching from a non-Activity context such as an Application or
            // Service. EXCLUDE_FROM_RECENTS keeps the new task out of the recent-apps list. Only
            // ActivityNotFoundException is caught; other failures reach the caller.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断跳转是否需要登录
     *
     * @param context
     * @param cls         跳转目标页面
     * @param hashMap     传递参数
     * @param isNeedLogin 是否需要登录
     */
    public static void startActivityByLogin(Context context, Class<?> cls,
                                            HashMap<String, String> hashMap, boolean isNeedLogin) {

        if (!isNeedLogin) {
            startIntent(context, cls, hashMap);
        } else {
            // An empty or missing "usn" counts as logged out. Login is then opened with no extras,
            // and cls and hashMap are dropped rather than queued for after login.
            if (TextUtils.isEmpty(Settings.get("usn"))) {
                startIntent(context, LoginActivity.class, null);
            }else{
                startIntent(context, cls, hashMap);
            }
        }
    }

    /**
     * 开启关闭Activity
     * @param context
     * @param activityClass
     * @param enable
     */
    public static void setActivityEnabled(Context context,
                                          Class<? extends Activity> activityClass, boolean enable) {
        PackageManager pm = context.getPackageManager();
        int setting = enable ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        // DONT_KILL_APP changes the component state without stopping the running process. The
        // enabled or disabled state is kept by the system until it is changed again.
        pm.setComponentEnabledSetting(new ComponentName(context, activityClass), setting,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * 验证URL地址
     * @param pUrl
     * @return 是否合法 boolean
     */
    public static boolean isValidURL(String pUrl) {

        URL u;
        try {
            // The check has two stages. The URL constructor rejects unknown protocols and
            // malformed specs. toURI then rejects characters that URI syntax forbids, so a string
            // with a space in the host passes the first stage but fails the second.
            u = new URL(pUrl);
        } catch (MalformedURLException e) {
            return false;
        }

        try {
            u.toURI();
        } catch (URISyntaxException e) {
            return false;
        }

        return true;
    }

    /**
     * 重新包装URL
     * @param url
     * @param map
     * @return String
     */
    public static String getRewriteURL(String url, HashMap<String, String> map) {

        String newUrl = null;
        try {

            Uri uri = Uri.parse(url);

            Uri.Builder builder = Uri.parse(url).buildUpon();
            if (map != null) {

                // The query is rebuilt from tmpMap, so it is cleared first to avoid keeping the
                // old parameters twice. When map is null this step is skipped and the URL comes
                // back with its query unchanged.
                builder.clearQuery();

                Set<String> params = uri.getQueryParameterNames();
                HashMap<String, String> tmpMap = new HashMap<String, String>();
                for (String param : params) {
                    // Only the first value of a repeated key is kept.
                    tmpMap.put(param, uri.getQueryParameter(param) + "");
                }

                Iterator<Map.Entry<String, String>> iter = map.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, String> en = iter.next();
                    String key = en.getKey();
                    String val = en.getValue();

                    // Values already in the URL win unless they are empty. For example, with
                    // "version=" in the URL and map {version:"3", usn:"u"}, version becomes "3"
                    // and usn is added; with "version=2", the 2 stays.
                    if (tmpMap.containsKey(key)) {
                        String targetValue = tmpMap.get(key);
                        if (TextUtils.isEmpty(targetValue))
                            tmpMap.put(key, val);
                    } else {
                        tmpMap.put(key, val);
                    }
                }

                // Parameters are appended in HashMap iteration order, so the rebuilt query can
                // list them in a different order from the input.
                Iterator<Map.Entry<String, String>> itr = tmpMap.entrySet().iterator();
                while (itr.hasNext()) {
                    Map.Entry<String, String> en = itr.next();
                    String key = en.getKey();
                    String val = en.getValue();

                    builder.appendQueryParameter(key, val);
                }

            }

            newUrl = builder.build().toString();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return newUrl;
    }

    /**
     * 判断程序是否活着
     *
     * @param context
     * @return
     */
    public static boolean isAppAlive(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager
                .getRunningAppProcesses();
        // Matches the process name exactly against packageName, which by default is the name of an
        // app's main process. Processes with a suffix such as ":remote" do not match.
        for (int i = 0; i < processInfos.size(); i++) {
            if (processInfos.get(i).processName.equals(packageName)) {
                Log.i("NotificationLaunch", String.format(
                        "the %s is running, isAppAlive return true",
                        packageName));
                return true;
            }
        }
        Log.i("NotificationLaunch", String.format(
                "the %s is not running, isAppAlive return false", packageName));
        return false;
    }

    /**
     * 处理kingp2po scheme
     *
     * @param mContext
     * @param url
     */
    public static void dealKingP2PORuri(Context mContext, String url) {
        if (!TextUtils.isEmpty(url)) {
            // The scheme prefix comes from the R.string.kingp2p resource. Matching links are
            // handed to Router and the method returns. If Router throws, the link continues
            // through the checks below and may still open in the webview.
            if (url.startsWith(mContext.getString(R.string.kingp2p))) {
                try {
                    Uri uri = Uri.parse(url);
                    Router.parserUri(mContext, uri);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Every http or https link gets "version"=3, unless the URL already has a non-empty
            // version. The logged-in "usn" is added only when the host is the app's own server.
            if (url.startsWith("http")) {
                String usn = Settings.get("usn");
                HashMap<String, String> paramsMap = new HashMap<String, String>();
                paramsMap.put("version", "3");
                if (isAppServerUrl(url)) {
                    paramsMap.put("usn", usn);
                }
                url = IntentUtil.getRewriteURL(url, paramsMap);
            }
            // Needed because getRewriteURL returns null on failure. Links that are neither the app
            // scheme nor http are opened unchanged.
            if(!TextUtils.isEmpty(url)){
                Intent intent = new Intent(mContext, CommWebviewActivity.class);
                intent.putExtra("url", url);
                // "hasCSBtn" is set to true for every page opened this way.
                intent.putExtra("hasCSBtn", true);
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * 判断URL是否指向应用自身的服务器
     */
    private static boolean isAppServerUrl(String url) {
        String serverUrl = HttpConfig.getPHPUrl();
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(serverUrl)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        String serverHost = Uri.parse(serverUrl).getHost();
        // Only the hosts are compared, ignoring case; scheme, port and path are not. A URL with no
        // host, or a server URL with no host, never matches.
        return host != null && serverHost != null && host.equalsIgnoreCase(serverHost);
    }
}
