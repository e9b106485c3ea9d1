/*
 * Shows the about screen. onCreate inflates the layout, binds views and fills in the title and
 * version label. A single onClick handler serves nine rows: it copies contact text to the
 * clipboard, opens a dial confirmation, or opens a browser page, a web view, or the feedback and
 * share screens. The dial dialog is kept in mAlertView so that onBackPressed can close it first,
 * and the title-bar back link also goes through onBackPressed.
 */
package com.lorrevik.velrovo.fruits.ui.tool;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.webview.CommWebviewActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.alertview.AlertView;
import com.lorrevik.velrovo.fruits.view.alertview.OnItemClickListener;

public class AboutActivity extends BaseActivity {

    /**
     * These bound fields stay null until ButterKnife.bind runs in onCreate. They are not private
     * because the binder assigns them directly.
     */
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.right_btn)
    ImageView rightBtn;
    @Bind(R.id.right_tv)
    TextView rightTv;
    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.tv_email)
    TextView tvEmail;
    @Bind(R.id.tv_qqgourp)
    TextView tvQqgourp;
    @Bind(R.id.tv_weibo)
    TextView tvWeibo;
    @Bind(R.id.tv_version_name)
    TextView tvVersionName;


    /**
     * Holds the most recent dial dialog. It is null until the phone row is first clicked and is
     * replaced with a new dialog on every later click.
     */
    private AlertView mAlertView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must follow setContentView, because it looks views up in the inflated layout.
        // initView comes after it because it uses the bound fields.
        ButterKnife.bind(this);


        initView();

    }

    private void initView() {
        mainTitile.setText("关于");
        goBack.setVisibility(View.VISIBLE);
        // The label is built from a fixed app name, one space and the result of
        // Misc.getVersionName().
        tvVersionName.setText("云理财"+" "+ Misc.getVersionName());
    }

    /**
     * 关闭当前页面
     */
    @OnClick(R.id.goBack)
    public void finish(View view) {
        // This overload, not Activity.finish(), handles the back link. Going through onBackPressed
        // means an open dial dialog is dismissed before the page closes.
        onBackPressed();
    }


    @OnClick({R.id.copy_item_emali, R.id.copy_item_phone, R.id.copy_item_qq, R.id.copy_item_weibo, R.id.copy_item_service_weibo, R.id.copy_item_subscribe_weixin,
            R.id.outer_item_guide, R.id.outer_item_feedback, R.id.outer_item_share})
    public void onClick(View v) {
        // Each case matches one id from the annotation above. Any other id matches no case and
        // does nothing.
        switch (v.getId()) {
            case R.id.copy_item_qq://Q群
                CompatClipboard.copy(this, "100000000", "官方Q群已复制到剪贴板");
                break;
            case R.id.copy_item_emali://邮箱
                CompatClipboard.copy(this, "kefu@mail.example", "客服邮箱号已复制到剪贴板");
                break;

            case R.id.copy_item_phone://电话
                // The dialog is titled with the number and has a cancel label and a single call
                // item. The callback starts a call only for a position other than -1.
                mAlertView = new AlertView("010-00000000", null, "取消", null,
                        new String[]{"呼叫"},
                        this, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {

                        if (position != -1) {
                            // With ACTION_CALL the number is dialed at once instead of first being
                            // shown in a dialer.
                            Uri uri = Uri.parse("tel:010-00000000");
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_CALL);
                            intent.setData(uri);
                            startActivity(intent);
                        }


                    }
                });

                mAlertView.setCancelable(true);
                // The dialog is stored in the field before it is shown, so a back press while it
                // is visible can find and dismiss it.
                mAlertView.show();
                break;
            case R.id.copy_item_weibo://微博
                String url="http://weibo.cn/u/0000000000";
                jumpUrl(url);
                break;
            case R.id.copy_item_service_weibo:
                //微信服务号
                CompatClipboard.copy(this, "我的云理财", "微信服务号已复制到剪贴板");
                break;
            case R.id.copy_item_subscribe_weixin:
                //微信订阅号
                CompatClipboard.copy(this, "云理财平台", "微信订阅号已复制到剪贴板");
                break;

            case R.id.outer_item_guide://新手引导
                Intent gIntent= new Intent(AboutActivity.this, CommWebviewActivity.class);
                // The page address and the screen title are passed as extras under the keys "url"
                // and "title".
                gIntent.putExtra("url","http://www.platform.example/ll/app/freshman/index.html");
                gIntent.putExtra("title","新手引导");
                startActivity(gIntent);

                break;
            case R.id.outer_item_feedback://意见建议
                Intent xIntent = new Intent(AboutActivity.this, SuggestActivity.class);
                startActivity(xIntent);
                break;
            case R.id.outer_item_share://分享
                Intent mIntent = new Intent(AboutActivity.this, ShareActivity.class);
                startActivity(mIntent);
                break;


        }
    }

    /**
     * 调起浏览器
     */
    private void jumpUrl(String url) {
        Intent intent = new Intent();
        // This literal is the same action as Intent.ACTION_VIEW, so the address is handed to
        // whichever app handles viewing that URI.
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        // Back closes an open dial dialog first and leaves the page only when none is showing. For
        // example, with the dialog visible, the first press dismisses it and a second press closes
        // the activity.
        if (mAlertView != null && mAlertView.isShowing()) {
            mAlertView.dismiss();
        } else {
            super.onBackPressed();
        }
    }

}
