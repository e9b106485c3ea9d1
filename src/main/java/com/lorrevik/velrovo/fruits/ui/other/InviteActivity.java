/*
 * Offers three ways to invite someone: through the phone's contacts, through QQ or through WeChat.
 * The contacts path reads every display name and number from the Android contacts provider, writes
 * them to the file that ContactActivity reads, and only then starts ContactActivity, so the write
 * has to finish first. The QQ and WeChat paths build one share request in shareMethod and hand it
 * to OnekeyShare, keyed by the chosen platform. Umeng analytics is told of each resume and pause.
 */
package com.lorrevik.velrovo.fruits.ui.other;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.lanreza.cocount.util.PathCommonDefines;
import com.lanreza.cocount.util.SerializeUtil;
import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.umeng.analytics.MobclickAgent;
import com.velrovo.model.entities.ContactBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InviteActivity extends BaseActivity {

    @Bind(R.id.goBack)
    ImageView    goBack;
    @Bind(R.id.menuButton)
    ImageView    menuButton;
    @Bind(R.id.mainTitile)
    TextView     mainTitile;
    @Bind(R.id.right_btn)
    ImageView    rightBtn;
    @Bind(R.id.right_tv)
    TextView     rightTv;
    @Bind(R.id.ll_invite_tel)
    LinearLayout llInviteTel;
    @Bind(R.id.ll_wechat)
    LinearLayout llWechat;
    @Bind(R.id.ll_invite_qq)
    LinearLayout llInviteQq;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_my_relative_family);
        ButterKnife.bind(this);
        initView();
    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    private void initView() {
        mainTitile.setText("邀请好友");
        goBack.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.goBack)
    public void finish(View v) {
        onBackPressed();
    }

    @OnClick(R.id.ll_invite_tel)
    public void startInviteTelAcitivity(View v) {
        // ContactActivity lists the phone's contacts from this file
        List<ContactBean> contacts = new ArrayList<>();
        // The projection asks only for name and number, so column 0 is DISPLAY_NAME and column 1
        // is NUMBER in the loop below. This URI returns one row per phone number, so a contact
        // with two numbers gives two beans.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        // A null cursor skips the loop and leaves an empty list, which is still written to the
        // file.
        while (cursor != null && cursor.moveToNext()) {
            contacts.add(new ContactBean(cursor.getString(0), cursor.getString(1)));
        }
        if (cursor != null) {
            cursor.close();
        }
        // Saved under the name "contacts", the same name ContactActivity passes to loadData.
        new SerializeUtil<List<ContactBean>>().writeDataToFile(contacts, PathCommonDefines.CONTACT + "contacts");
        Intent intent = new Intent(this, ContactActivity.class);
        startActivity(intent);
        Misc.setActivityAnimation(this);
    }

    @OnClick(R.id.ll_invite_qq)
    public void startQQAcitivity(View v) {
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        shareMethod(qq);
    }

    @OnClick(R.id.ll_wechat)
    public void startWechatAcitivity(View v) {
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        shareMethod(weChat);
    }

    public void shareMethod(Platform plat) {
        OnekeyShare oks = new OnekeyShare();
        // mContext is not declared in this class, so it comes from BaseActivity.
        oks.setContext(mContext);

        // Maps each platform to its own parameter map; only the platform passed in is added, so
        // OnekeyShare receives a single request.
        HashMap<Platform, HashMap<String, Object>> shareData = new HashMap<>();
        HashMap<String, Object> reqData = new HashMap<>();
        // site and link fields are only sent to non-WeChat platforms
        if(!plat.getName().equals("Wechat")) {
            reqData.put("site", "示例应用");
            reqData.put("siteUrl", "http://www.invite-demo.example/down/");
            reqData.put("titleUrl", "http://www.invite-demo.example/down/");
            reqData.put("dialogMode", true);
        }
        // These four keys are sent to every platform.
        reqData.put("title", "示例应用");
        reqData.put("text", "您的理财大管家！");
        reqData.put("imageUrl","http://images.invite-demo.example/55532e1d81874d31a4ae8612_120_120.jpeg");
        reqData.put("url","http://www.invite-demo.example/down/");

        shareData.put(plat, reqData);
        oks.share(shareData);
    }

}
