/*
 * Phone-number login screen that uses a one-time code. A valid number, whether typed or sent with
 * the button, calls getCode, which stamps the time, clears the saved code, starts a once-a-second
 * countdown on the handler and asks Login to send a code. Login answers through the event bus,
 * registered under Login.TAG in onCreate and unregistered in onDestroy. A four-character entry, or
 * a code found in Settings during the countdown, is checked with checkOutAutoCode. A successful
 * check saves the number under "usn", opens LockActivity in login-setting mode and closes this
 * screen.
 */
package com.lorrevik.velrovo.fruits.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Bind;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.app.AppManager;
import com.lorrevik.velrovo.fruits.core.login.Login;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.velrovo.event.BusProviderNew;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.webview.CommWebviewActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lanreza.cocount.util.LogUtils;
import com.lanreza.cocount.util.StringUtils;
import com.squareup.otto.Subscribe;
import com.velrovo.model.entities.FailureResonpse;
import com.velrovo.model.entities.NormalKeyValueBean;

import java.util.Timer;
import java.util.TimerTask;

public class LoginActivity extends BaseActivity {
    @Bind(R.id.et_login_authcode)
    EditText authcode;
    @Bind(R.id.et_login_username)
    EditText username;
    @Bind(R.id.btn_login_get_authcode)
    Button btnGetCode;
    @Bind(R.id.tv_xieyi)
    TextView tvagreement;
    @Bind(R.id.ll_goback)
    LinearLayout llGoback;

    /**
     * Created in onCreate after initView has added the listeners, so it is set before any later
     * text change or handler tick reaches it.
     */
    private Login mLogin;

    /**
     * The message code for a countdown tick; the handler ignores the tick logic for any other
     * code.
     */
    private final int COUNTDOWNING = 1;
    /**
     * Seconds left on the code button. getCode and the end of the countdown set it to 60, and any
     * phone-number edit sets it to 0.
     */
    private int deadline = 60;
    private String source;

    /**
     * On each tick it first looks for a code saved under "code" in Settings, which getCode clears.
     * If one is there, the tick checks it and returns without rescheduling, which ends the
     * countdown. If not, the tick shows the seconds left and reschedules itself until deadline
     * reaches 1, then restores the button. Example: getCode sets 60, and the first tick shows 59.
     * The tick that brings deadline to 1 restores the button at once, so the last number shown is
     * 2.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == COUNTDOWNING) {
                deadline--;

                String code = Settings.get("code");
                if (!TextUtils.isEmpty(code)) {
                    String phonenum = username.getText().toString().trim();
                    mLogin.checkOutAutoCode(phonenum, code);
                    btnGetCode.setText("尝试自动登录中...");

                    // Logs the time since the stamp that getCode saved; a missing or unparsable
                    // stamp counts as 0.
                    long l = Misc.parseLong(Settings.get("timestamp"), 0);
                    LogUtils.e("用时:" + (SystemClock.currentThreadTimeMillis() - l) + "毫秒");
                    return;
                }

                btnGetCode.setText(deadline + "");
                if (deadline <= 1) {
                    deadline = 60;
                    btnGetCode.setText("获取");
                    btnGetCode.setClickable(true);
                } else {
                    handler.sendEmptyMessageDelayed(COUNTDOWNING, 1000);
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears any saved gesture code and user name, so nothing from an earlier login is kept
        // while this screen is open.
        Settings.set("signalcode", "");
        Settings.set("usn", "");
        AppManager.getInstance().addActivity(this);

        // A non-null source hides the back link and makes the back key use the double-press exit.
        source = getIntent().getStringExtra("source");

        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        BusProviderNew.instance.register(this, Login.TAG);
        initView();
        mLogin = new Login(this);

        if (source != null) {
            llGoback.setVisibility(View.INVISIBLE);
        }
    }

    private void initView() {
        username.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Any edit cuts the countdown short: a tick already queued decrements from 0 and
                // so takes the reset branch. If the new text is a valid mobile number, getCode
                // restarts the count at 60 and requests a new code.
                deadline = 0;
                if (StringUtils.isMobileNO(s.toString())) {
                    getCode();
                    authcode.setFocusable(true);
                    authcode.setFocusableInTouchMode(true);
                    authcode.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        authcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // The check fires on each change that leaves exactly four characters; other
                // lengths send nothing.
                if (s.toString().length() == 4) {
                    String phonenum = username.getText().toString().trim();
                    mLogin.checkOutAutoCode(phonenum, s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Backspace on an empty code field removes the last digit of the phone number
        authcode.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DEL:
                        String code = authcode.getText().toString().trim();
                        // Only the key-down of a delete counts, so the matching key-up does not
                        // remove a second digit.
                        boolean buDel = code.length() == 0
                                && event.getAction() == KeyEvent.ACTION_DOWN;
                        if (buDel) {
                            String phonenum = username.getText().toString().trim();
                            if (phonenum.length() > 0) {
                                username.setText(phonenum.subSequence(0,
                                        phonenum.length() - 1));
                                username.setFocusable(true);
                                username.setFocusableInTouchMode(true);
                                username.requestFocus();
                                // Puts the cursor at the end of the shortened number, which is one
                                // shorter than before.
                                username.setSelection(phonenum.length() - 1);
                            }
                        }
                        break;
                }
                // Returning false lets the field go on handling the key itself.
                return false;
            }
        });
    }

    /**
     * Static, so every instance shares it; it is true for the two seconds after the first back
     * press.
     */
    private static Boolean isExit = false;

    /**
     * The first press shows a toast and sets isExit, and a timer clears it after 2000 ms. A second
     * press within that time closes the activities that AppManager tracks and ends the process.
     * Without a source extra this method does nothing.
     */
    public void exitBy2Click() {
        if (source != null) {
            if (!isExit) {
                isExit = true;
                Toast.makeText(this, R.string.exit, Toast.LENGTH_SHORT).show();
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        isExit = false;
                        timer.cancel();
                    }
                }, 2000);
            } else {
                AppManager.getInstance().exit(this);
                System.exit(0);
            }
        }
    }

    @OnClick(R.id.tv_xieyi)
    void startWebview(View view) {
        // Opens the agreement page in the web view screen, passing the page address and title as
        // extras.
        Intent intent = new Intent(LoginActivity.this, CommWebviewActivity.class);
        intent.putExtra("url", "http://www.agreement.example/wap/aggreeMent.html");
        intent.putExtra("title", "用户协议");
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // With a source extra the back key is always consumed, so back never finishes this screen
        // directly.
        if (source != null) {
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN
                    && keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                exitBy2Click();
                return true;
            }
        }

        return super.onKeyDown(keyCode, keyEvent);
    }

    void getCode() {
        // Stamps the request time for the handler's log and clears the stored code, so the
        // countdown cannot act on a code left from an earlier request.
        Settings.set("timestamp", SystemClock.currentThreadTimeMillis());
        Settings.set("code", "");
        String phonenum = username.getText().toString().trim();
        if (StringUtils.isMobileNO(phonenum)) {
            btnGetCode.setClickable(false);
            deadline = 60;

            // Removing queued ticks first stops a repeated request from running two countdowns at
            // once. The first tick comes after 100 ms and each later one after a second.
            handler.removeMessages(COUNTDOWNING);
            handler.sendEmptyMessageDelayed(COUNTDOWNING, 100);

            mLogin.getCode(phonenum);
        } else {
            ToastUtil.showShortTime(LoginActivity.this, "请输入正确的手机号");
        }
    }

    @Override
    protected void onDestroy() {
        // Drops pending ticks so that none runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        BusProviderNew.instance.unregister(this, Login.TAG);
        super.onDestroy();
    }

    @OnClick(R.id.ll_goback)
    void exit(View v) {
        finish();
    }

    @OnClick(R.id.btn_login_get_authcode)
    void onGetCodeClick(View v) {
        getCode();
    }

    @Subscribe
    public void getAuthCodeResponse(NormalKeyValueBean bean) {
        // Send and check answers both come as NormalKeyValueBean; the check's own are left to
        // checkoutAuthCodeResponse.
        if (Login.MESSAGE_IS_SEND.equals(bean.value)) {
            ToastUtil.showShortTime(LoginActivity.this, "已发送短信");
        } else if (Login.GET_CODE_TO_FAST.equals(bean.value)) {
            ToastUtil.showShortTime(LoginActivity.this, "获取密码短信过快，请稍后再试");
        } else if (!Login.CHECK_USER_PASSWORD_OK.equals(bean.value) && !Login.CHECK_USER_PASSWORD_ERROR.equals(bean.value)) {
            ToastUtil.showShortTime(LoginActivity.this, bean.result);
        }
    }

    @Subscribe
    public void failureResponse(FailureResonpse bean) {
        ToastUtil.showShortTime(LoginActivity.this, bean.getFailure());
    }

    @Subscribe
    public void checkoutAuthCodeResponse(NormalKeyValueBean bean) {
        // On a wrong code the screen stays open for another try.
        if (Login.CHECK_USER_PASSWORD_ERROR.equals(bean.value)) {
            ToastUtil.showShortTime(LoginActivity.this, "账号或动态密码错误");
            // Restores the button only when no countdown is still queued, since otherwise the tick
            // loop restores it when it ends. The automatic path stops the loop, so a failed
            // automatic check always restores it here.
            if (!handler.hasMessages(COUNTDOWNING)) {
                btnGetCode.setText("获取");
                btnGetCode.setClickable(true);
            }
        } else if (Login.CHECK_USER_PASSWORD_OK.equals(bean.value)) {
            // Clears the gesture code and stores the entered number before the gesture-setup
            // screen opens.
            Settings.set("signalcode", "");
            Settings.set("usn", this.username.getText().toString());
            Intent intent = new Intent(this, LockActivity.class);
            intent.putExtra("lock_mode", LockActivity.MODE_LOGIN_SETTING);
            this.startActivity(intent);
            Misc.setActivityAnimation(this);
            // Finishing takes this screen off the back stack, so back does not return to it after
            // login.
            this.finish();
        }
    }
}
