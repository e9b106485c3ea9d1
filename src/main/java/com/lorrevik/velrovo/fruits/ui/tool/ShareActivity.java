/*
 * Shows a share screen with four targets: Sina Weibo, QQ, WeChat and WeChat Moments. Each click,
 * guarded by Misc.isFastDoubleClick, fetches a ShareSDK Platform and hands it to shareMethod,
 * which fills a per-platform parameter map and passes it to OnekeyShare with this activity as the
 * callback. ShareSDK results come back through the PlatformActionListener methods, which post
 * Messages to a static Handler that holds the activity weakly and turns the arg1 code into a
 * toast. The Weibo path checks for an installed client first and posts an error itself instead of
 * sharing.
 */
package com.lorrevik.velrovo.fruits.ui.tool;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.jr360.timber.log.Timber;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public class ShareActivity extends BaseActivity implements PlatformActionListener {

    /**
     * Message arg1 codes read by MyHandler; for SHARE_ON_ERROR the handler also looks at whether
     * obj holds a Throwable.
     */
    private static final int SHARE_ON_ERROR = 10;

    private static final int SHARE_ON_SUCCESS = 20;

    @Bind(R.id.left_tv)
    TextView leftTv;

    @Bind(R.id.goBack)
    LinearLayout goBack;

    @Bind(R.id.mainTitile)
    TextView mainTitile;

    @Bind(R.id.right_btn)
    ImageView rightBtn;

    @Bind(R.id.right_tv)
    TextView rightTv;

    @Bind(R.id.ll_weibo)
    LinearLayout llWeibo;

    @Bind(R.id.ll_qq)
    LinearLayout llQq;

    @Bind(R.id.ll_wechat)
    LinearLayout llWechat;

    @Bind(R.id.ll_pengyouquan)
    LinearLayout llPengyouquan;


    /**
     * The no-argument Handler constructor binds to the creating thread's looper, which for this
     * field initializer is the thread that builds the activity.
     */
    private final MyHandler mHandler = new MyHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // Binding must follow setContentView so the ids resolve, and precede initView, which
        // dereferences mainTitile and goBack.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mainTitile.setText("分享给朋友");
        goBack.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.goBack)
    public void finish(View view) {
        // Misc.isFastDoubleClick is checked on top of the binder's debouncing; a click it rejects
        // does nothing.
        if (!Misc.isFastDoubleClick()) {
            onBackPressed();
        }
    }

    @OnClick(R.id.ll_weibo)
    public void sinaWeiboShare() {
        if (!Misc.isFastDoubleClick()) {
            Platform sinaWeibo = ShareSDK.getPlatform(SinaWeibo.NAME);
            shareMethod(sinaWeibo);
        }
    }

    @OnClick(R.id.ll_qq)
    public void startQQAcitivity(View view) {
        if (!Misc.isFastDoubleClick()) {
            Platform qq = ShareSDK.getPlatform(QQ.NAME);
            shareMethod(qq);
        }
    }

    @OnClick(R.id.ll_wechat)
    public void startWechatAcitivity(View view) {
        if (!Misc.isFastDoubleClick()) {
            Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
            shareMethod(weChat);
        }
    }

    @OnClick(R.id.ll_pengyouquan)
    public void wechatMomentsShare() {
        if (!Misc.isFastDoubleClick()) {
            Platform wechatCircle = ShareSDK.getPlatform(WechatMoments.NAME);
            shareMethod(wechatCircle);
        }
    }

    /**
     * Fills reqData by platform name. QQ and Wechat get title, text, imageUrl and url. Sina Weibo
     * gets title plus text with the link inline, but only if a Weibo client is found.
     * WechatMoments puts the recommendation in title with empty text. Any other name reaches
     * oks.share with an empty map.
     */
    public void shareMethod(Platform plat) {
        OnekeyShare oks = new OnekeyShare();
        oks.setCallback(this);
        HashMap<Platform, HashMap<String,Object>> shareData=new HashMap<Platform, HashMap<String,Object>>();
        HashMap<String, Object> reqData = new HashMap<String, Object>();
        // Example: for "QQ" both checks pass, so the four QQ-only keys go in and then the four
        // shared ones, eight keys in all; for "Wechat" only the last four are set.
        if (plat.getName().equals("QQ") || plat.getName().equals("Wechat")) {
            if (plat.getName().equals("QQ")) {
                reqData.put("site", "金交所");
                reqData.put("siteUrl", "http://download.example/down/");
                reqData.put("titleUrl", "http://download.example/down/");
                reqData.put("dialogMode", true);
            }
            reqData.put("title", "金交所");
            reqData.put("text", "我正在使用一款很不错的投资理财聚合平台APP，推荐您也来使用！");
            reqData.put("imageUrl", "http://static.example/ll/app/logo/logo_120.png");
            reqData.put("url", "http://download.example/down/");
        }
        if (plat.getName().equals("SinaWeibo")) {
            // Weibo sharing only works when the Weibo client is installed
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // Lists activities that accept a text/plain ACTION_SEND and scans them for one whose
            // application package is com.sina.weibo; the first match ends the scan.
            List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            String packageName = "com.sina.weibo";
            ResolveInfo targetRes = null;
            for (ResolveInfo res : resInfo) {
                String pkgName = res.activityInfo.applicationInfo.packageName;
                if (packageName.equals(pkgName)) {
                    targetRes = res;
                    break;
                }
            }
            // No Weibo client: post the error code and return before oks.share, so nothing is
            // sent. With no error attached, the handler shows the not-installed toast.
            if (targetRes == null) {
                Message msg = Message.obtain();
                msg.arg1 = SHARE_ON_ERROR;
                mHandler.sendMessage(msg);
                return;
            }
            reqData.put("title", "金交所");
            reqData.put("text", "我正在使用一款很不错的投资理财聚合平台APP，推荐您也来使用！http://download.example/down/");
        }

        if (plat.getName().equals("WechatMoments")) {
            reqData.put("title",  "我正在使用一款很不错的投资理财聚合平台APP，推荐您也来使用！" );
            reqData.put("text", "");
            reqData.put("imageUrl", "http://static.example/ll/app/logo/logo_120.png");
            reqData.put("url", "http://download.example/down/");
        }
        // shareData holds a single entry, keyed by the chosen platform.
        shareData.put(plat, reqData);
        oks.share(shareData);
    }

    @Override
    public void onComplete(Platform platform, int i,
                           HashMap<String, Object> hashMap) {
        // The result is routed through mHandler so the toast is shown from handleMessage on the
        // handler's looper, not inside the SDK callback.
        Message msg = Message.obtain();
        msg.arg1 = SHARE_ON_SUCCESS;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        Message msg = Message.obtain();
        msg.arg1 = SHARE_ON_ERROR;
        // Attaching the throwable is what selects the generic failure toast; a null throwable
        // fails the instanceof test and shows the not-installed message instead.
        msg.obj = throwable;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        // Cancellation only logs; no message is posted and no toast appears.
        Timber.e("this is onCancel");
    }

    /**
     * Static, so it holds no implicit reference to the activity; the WeakReference lets the
     * activity be collected while messages are pending, and handleMessage drops them once get()
     * returns null.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<ShareActivity> mActivity;

        public MyHandler(ShareActivity activity) {
            mActivity = new WeakReference<ShareActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ShareActivity activity = mActivity.get();
            if (activity != null) {
                // Codes other than the two constants fall through the switch and are ignored.
                switch (msg.arg1) {
                    case SHARE_ON_ERROR:
                        if (msg.obj instanceof Throwable) {
                            ToastUtil.showMediumTime(activity,"分享失败");
                        } else {
                            ToastUtil.showMediumTime(activity,"您还没有安装客户端。");
                        }
                        break;
                    case SHARE_ON_SUCCESS:
                        ToastUtil.showMediumTime(activity,"分享成功");
                        break;
                }
            }
        }
    }
}
