/*
 * Settings screen for the gesture password. The toggle shows whether a code is stored under
 * "signalcode", and turning it on or off opens LockActivity in a mode chosen from that stored
 * value. initView runs in both onCreate and onResume, so the toggle is read again from Settings
 * after LockActivity returns. Analytics sessions are opened in onResume and closed in onPause.
 */
package com.lorrevik.velrovo.fruits.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Bind;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.togglebutton.ToggleButton;
import com.umeng.analytics.MobclickAgent;

public class ManagePasswrodActivity extends BaseActivity {
    @Bind(R.id.goBack)
    ImageView goBack;
    @Bind(R.id.menuButton)
    ImageView menuButton;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.right_btn)
    ImageView rightBtn;
    @Bind(R.id.right_tv)
    TextView rightTv;
    @Bind(R.id.btn_push_switch)
    ToggleButton btnPushSwitch;
    @Bind(R.id.ll_manager_password)
    LinearLayout llManagerPassword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_password);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Reading again on resume makes the toggle match whatever LockActivity saved or cleared.
        initView();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @OnClick(R.id.goBack)
    public void finish(View v) {
        this.onBackPressed();
    }

    private void initView() {
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setText("手势密码");
        // A missing code defaults to "", and an empty code counts as off.
        if (Settings.get("signalcode", "").equals("")) {
            btnPushSwitch.setToggleOff();
        } else {
            btnPushSwitch.setToggleOn();
        }
        btnPushSwitch.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    Intent intent = new Intent(ManagePasswrodActivity.this,
                            LockActivity.class);
                    String psw = Settings.get("signalcode");
                    // Turning on with no stored code opens setting mode; with a stored code it
                    // opens change mode.
                    if (TextUtils.isEmpty(psw)) {
                        intent.putExtra("lock_mode", LockActivity.MODE_SETTING);
                    } else {
                        intent.putExtra("lock_mode", LockActivity.MODE_CHANGE);
                    }
                    ManagePasswrodActivity.this.startActivity(intent);
                    Misc.setActivityAnimation(ManagePasswrodActivity.this);
                } else {
                    Intent intent = new Intent(ManagePasswrodActivity.this,
                            LockActivity.class);
                    String psw = Settings.get("signalcode");
                    // Turning off with no stored code only writes an empty value and stays on this
                    // screen. With a stored code, LockActivity first checks it in check-code mode.
                    if (TextUtils.isEmpty(psw)) {
                        Settings.set("signalcode", "");
                        return;
                    } else {
                        intent.putExtra("lock_mode", LockActivity.MODE_CHECK_CODE);
                    }
                    ManagePasswrodActivity.this.startActivity(intent);
                    Misc.setActivityAnimation(ManagePasswrodActivity.this);
                }
            }
        });
    }
}
