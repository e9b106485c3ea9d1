/*
 * Runs a gesture-lock screen whose behaviour is set by the "lock_mode" intent extra, and throws
 * for any value other than the five MODE_ constants. Each finished pattern comes through the
 * LocusPassWordView listener set up in init, which picks confirmLogin, firstLogin, confirmPassword
 * or checkPassword by the current mode. Setting a gesture takes two draws, tracked by mTimes and
 * mTempPassword, and saves the confirmed pattern under "signalcode" in Settings. Entering,
 * changing and checking share the mLoginNum attempt counter. Success opens MainPageActivity, and
 * in login-setting mode also passes the cached token to LoginHandler.
 */
package com.lorrevik.velrovo.fruits.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Bind;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.db.user.UserHelper;
import com.lorrevik.velrovo.fruits.persistence.SettingConstant;
import com.lorrevik.velrovo.fruits.ui.account.user.LoginHandler;
import com.lorrevik.velrovo.fruits.ui.core.MainPageActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.Dialog;
import com.lorrevik.velrovo.fruits.view.locus.LocusPassWordView;
import com.lanreza.cocount.util.LogUtils;
import com.lanreza.cocount.util.StringUtils;
import com.umeng.analytics.MobclickAgent;
import com.velrovo.model.entities.TokenBean;

/**
 * Gesture password screen: setting, entering, changing and checking the gesture code.
 */
public class LockActivity extends Activity {
    /**
     * These views are filled by ButterKnife.bind in onCreate, so they are null until
     * setContentView and bind have run.
     */
    @Bind(R.id.lock_tip)
    TextView mLoginTip;
    @Bind(R.id.lock_again)
    TextView mLockAgain;
    @Bind(R.id.lpv)
    LocusPassWordView mLpv;
    @Bind(R.id.btn_setNoPassword)
    Button mBtnSetNoPassword;
    @Bind(R.id.tvLogin)
    TextView tvLogin;
    @Bind(R.id.tv_pass)
    TextView tvPass;
    @Bind(R.id.tv_forget_passwrod)
    TextView tvForgetPasswrod;
    @Bind(R.id.tv_bottom_tip)
    TextView tvBottomTip;
    /**
     * Setup step: 0 means the next draw is a new pattern, 1 means it is the confirmation.
     * fristSetting sets it to 1 and a mismatch in secondSetting resets it to 0.
     */
    int mTimes = 0;
    /**
     * 设置模式
     */
    public static final int MODE_SETTING = 1;
    /**
     * 登陆模式
     */
    public static final int MODE_ENTER = 2;
    /**
     * 改变手势
     */
    public static final int MODE_CHANGE = 3;
    /**
     * 登陆设置模式
     */
    public static final int MODE_LOGIN_SETTING = 4;

    /**
     * 验证手势
     */
    public static final int MODE_CHECK_CODE = 5;
    /**
     * current mode, one of the MODE_ constants
     * 1 is to set Signal code
     * 2 is to confirm Signal code
     */
    int mode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // If the extra is missing, mode stays 0, falls into the final else and throws
        // IllegalArgumentException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lock_layout);
        // bind must come before init, because init registers the listener on mLpv.
        ButterKnife.bind(this);
        init();
        mode = getIntent().getIntExtra("lock_mode", 0);
        LogUtils.e("mode is ---->>>> " + mode);
        mLoginTip.setText("欢迎使用示例应用");
        mLoginTip.setVisibility(View.VISIBLE);
        if (mode == MODE_SETTING) {
            mLockAgain.setText("请绘制手势图案");
            mLockAgain.setVisibility(View.VISIBLE);
            mLoginTip.setVisibility(View.VISIBLE);
        } else if (mode == MODE_ENTER) {
            // An empty stored code means no gesture is set, so the screen finishes. The rest of
            // this branch still runs, because finish does not return from onCreate.
            if (Settings.get("signalcode").equals("")) {
                finish();
            }
            mLoginTip.setVisibility(View.VISIBLE);
            mLockAgain.setVisibility(View.VISIBLE);
            mLockAgain.setText("请绘制手势图案");
        } else if (mode == MODE_CHANGE) {
            mLoginTip.setVisibility(View.VISIBLE);
            mLoginTip.setText("验证手势密码");
            mLockAgain.setVisibility(View.VISIBLE);
            mLockAgain.setText("请输入原始密码");
        } else if (mode == MODE_LOGIN_SETTING) {
            // Login-setting mode shows the skip link tv_pass and hides the relogin and
            // forgot-password links.
            tvPass.setVisibility(View.VISIBLE);
            mLockAgain.setText("请绘制手势图案");
            mLockAgain.setVisibility(View.VISIBLE);
            tvBottomTip.setVisibility(View.VISIBLE);
            tvForgetPasswrod.setVisibility(View.INVISIBLE);
            tvLogin.setVisibility(View.INVISIBLE);
        } else if (mode == MODE_CHECK_CODE) {
            mLoginTip.setVisibility(View.VISIBLE);
            mLoginTip.setText("验证手势密码");
            mLockAgain.setVisibility(View.VISIBLE);
            mLockAgain.setText("请输入原始密码");
        } else {
            throw new IllegalArgumentException("Mode error,please check it first");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MobclickAgent session tracking needs the matching onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void init() {
        // The listener reads mode on each callback, so when confirmPassword switches mode, the
        // change applies to the next draw.
        mLpv.setOnCompleteListener(new LocusPassWordView.OnCompleteListener() {
            @Override
            public void onComplete(String mPassword) {
                if (mode == MODE_ENTER) {
                    LockActivity.this.confirmLogin(mPassword);
                } else if (mode == MODE_SETTING) {
                    LockActivity.this.firstLogin(mPassword);
                } else if (mode == MODE_CHANGE) {
                    ToastUtil.showShortTime(LockActivity.this, "请输入原始密码");
                    LockActivity.this.confirmPassword(mPassword);
                } else if (mode == MODE_LOGIN_SETTING) {
                    LockActivity.this.firstLogin(mPassword);
                } else if (mode == MODE_CHECK_CODE) {
                    LockActivity.this.checkPassword(mPassword);
                }
            }
        });
    }

    /**
     * Remaining attempts, shared by firstEnter and checkPassword and never reset within this
     * screen.
     */
    private int mLoginNum = 5;
    /**
     * Holds the first setup draw until the second draw confirms or rejects it.
     */
    String mTempPassword;

    /**
     * Verifies the gesture when entering the app.
     *
     * @param mPassword
     */
    private void confirmLogin(String mPassword) {
        if (mLpv.verifyPassword(mPassword)) {
            ToastUtil.showShortTime(this, "登录成功");
            enterActivity();
        } else {
            // A failed match is passed to firstEnter, which counts the attempt and verifies again.
            firstEnter(mPassword);
        }
    }

    private void firstEnter(String mPassword) {
        // Decrement first, then branch. From 5, the first wrong draw leaves 4 and shows "还可以绘制4次".
        // The fifth wrong draw reaches 0 and adds the relogin dialog. A sixth draw gives -1 and
        // only clears the pattern.
        mLoginNum--;
        if (mLoginNum < 0) {
            ToastUtil.showShortTime(this, "输入次数已用完");
            mLpv.clearPassword();
        } else {
            if (mLpv.verifyPassword(mPassword)) {
                ToastUtil.showShortTime(this, "登录成功");
                if (mode == MODE_CHECK_CODE) {
                    goBack();
                } else {
                    enterActivity();
                }
            } else {
                if (mLoginNum == 0) {
                    // Shown only when the count hits exactly 0. Cancel does nothing, so the screen
                    // stays open with the pattern cleared.
                    Dialog.showRadioDialog(this, "提示", "忘记密码，您需要重新登录", "重新登录", new Dialog.DialogClickListener() {
                        @Override
                        public void confirm() {
                            Intent intent = new Intent(LockActivity.this, LoginActivity.class);
                            startActivity(intent);
                            LockActivity.this.finish();
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
                ToastUtil.showShortTime(this, "密码输入错误,请重新输入");
                mLockAgain.setVisibility(View.VISIBLE);
                mLockAgain.setText("密码错误，还可以绘制" + mLoginNum + "次");
                mLockAgain.setTextColor(getResources().getColor(R.color.red));
                mLpv.clearPassword();
            }
        }
    }

    private void goBack() {
        finish();
    }

    /**
     * Opens the main page, runs the login hand-off, applies the transition animation, then closes
     * this screen.
     */
    private void enterActivity() {
        Intent intent = new Intent(this, MainPageActivity.class);
        startActivity(intent);
        openLoginTarget();
        Misc.setActivityAnimation(this);
        finish();
    }

    private void firstLogin(String mPassword) {
        // An empty pattern is rejected without changing mTimes, so the step the user is on is
        // kept.
        if (StringUtils.isNull(mPassword)) {
            ToastUtil.showShortTime(this, "密码为空，请重新输入");
        } else {
            if (mTimes == 0) {
                fristSetting(mPassword);
            } else {
                secondSetting(mPassword);
            }
        }
    }

    /**
     * On a match, the stored code is blanked, which is the same empty value that MODE_ENTER treats
     * as no gesture set.
     */
    private void checkPassword(String mPassword) {
        if (mLpv.verifyPassword(mPassword)) {
            ToastUtil.showShortTime(this, "手势密码关闭");
            mLpv.clearPassword();
            Settings.set("signalcode", "");
            finish();
        } else {
            ToastUtil.showShortTime(this, "密码错误，请重新输入");
            mLockAgain.setVisibility(View.VISIBLE);
            mLockAgain.setText("确认失败，请重新设置手势密码");
            mLockAgain.setTextColor(getResources().getColor(R.color.red));
            // Each wrong draw costs one attempt. Starting from 5, the fifth failure brings the
            // count to 0 and closes the screen.
            mLoginNum--;
            mTempPassword = "";
            mLpv.clearPassword();
            if (mLoginNum <= 0) {
                finish();
                ToastUtil.showShortTime(this, "密码错误超过5次，请重新登录");
            }
        }
    }

    /**
     * Keeps the first draw in mTempPassword and moves to the confirmation step by setting mTimes
     * to 1.
     */
    private void fristSetting(String mPassword) {
        ToastUtil.showShortTime(this, "请再输入一次");
        mLpv.clearPassword();
        mLoginTip.setVisibility(View.VISIBLE);
        mLockAgain.setVisibility(View.VISIBLE);
        mLockAgain.setText("请再次绘制手势图案进行确认");
        mLockAgain.setTextColor(getResources().getColor(R.color.white));
        mTimes = 1;
        mTempPassword = mPassword;
    }

    private void secondSetting(String mPassword) {
        // Only an exact string match is saved. A mismatch sends the user back to drawing a new
        // first pattern.
        if (mTempPassword.equals(mPassword)) {
            Settings.set("signalcode", mPassword);
            enterActivity();
        } else {
            ToastUtil.showShortTime(this, "两次密码不一致，请重新输入");
            mLockAgain.setVisibility(View.VISIBLE);
            mLockAgain.setText("确认失败，请重新设置手势密码");
            mLockAgain.setTextColor(getResources().getColor(R.color.red));
            mTimes = 0;
            mTempPassword = "";
            mLpv.clearPassword();
        }
    }

    /**
     * On a match, mode becomes MODE_SETTING while mTimes is still 0, so the next draw starts the
     * two-draw setup through firstLogin.
     */
    private void confirmPassword(String mPassword) {
        if (mLpv.verifyPassword(mPassword)) {
            ToastUtil.showShortTime(this, "密码输入正确");
            mLockAgain.setText("请绘制手势图案进行登陆");
            mode = MODE_SETTING;
            mLpv.clearPassword();
        } else {
            firstEnter(mPassword);
        }
    }

    /**
     * Starts LoginActivity but leaves this screen on the back stack.
     */
    @OnClick(R.id.tvLogin)
    void reLogin(View view) {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_forget_passwrod)
    void forgetPassword(View view) {
        Dialog.showSelectDialog(this, "提示", "忘记密码，您需要重新登录", new Dialog.DialogClickListener() {
            @Override
            public void confirm() {
                Intent intent = new Intent(LockActivity.this, LoginActivity.class);
                startActivity(intent);
                LockActivity.this.finish();
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Skips gesture setup and opens the main page without saving any "signalcode".
     */
    @OnClick(R.id.tv_pass)
    void pass(View view) {
        Intent intent = new Intent(this, MainPageActivity.class);
        startActivity(intent);
        openLoginTarget();
        finish();
    }

    /** After the login's gesture step, LoginHandler opens once the screen the login was asked for ("LoginTo"). */
    private void openLoginTarget() {
        if (mode == MODE_LOGIN_SETTING) {
            // A missing cached token is replaced by an empty string before it is wrapped in
            // TokenBean.
            String token = UserHelper.fetchUserCache(this, Settings.get("usn"), SettingConstant.TOKEN);
            LoginHandler.setToken(this, Settings.get("usn"), new TokenBean(token == null ? "" : token), true);
        }
    }
}
