/*
 * Lets the user enter or change the account and password for one platform, and then either checks
 * the credentials, binds the platform, or hands binding off and closes. onCreate reads the
 * platform, action, username, password and source extras; initView and boundView fill the screen,
 * and for the bounded-alter action getBinding fetches and locks the stored username. A login click
 * goes through doClick to checkAccountInfo, which picks checkAccPwd, doBindPlatform or
 * doBindPlatformOnEventBus from the action and the source. doBindPlatform records the result
 * through saveBindState and shows it through showBindResult, whose retry button repeats the bind
 * with the shared mAccount.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.EActivity;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.api.AccountApi;
import com.lorrevik.velrovo.fruits.app.AppManager;
import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.core.auto.AutoAccount;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.relateaccount.database.BillTables;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.Dialog;
import com.lorrevik.velrovo.fruits.view.alertview.AlertView;
import com.lorrevik.velrovo.fruits.view.alertview.OnItemClickListener;
import com.lorrevik.velrovo.fruits.view.progressdialog.CustomProgressDialog;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrovo.model.dbmodel.PlatformBean;
import com.velrovo.model.entities.BindingResultOutBean;
import com.velrovo.model.entities.BoundPlatAccBean;
import com.velrovo.model.entities.ResponseBindChangeInnerBean;
import com.velrovo.model.entities.ResponseBindChangeOutBean;
import com.velrovo.model.request.Binding;
import com.velrovo.model.request.PostBinding;
import com.velrovo.model.request.RequestBinding;

import com.github.johnpersano.supertoasts.SuperCardToast;
import com.github.johnpersano.supertoasts.SuperToast;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;

@EActivity(tag = "bianjigenggaizhanghuxinxi")
public class ThridLoginActivity extends BaseActivity {
    private static final String Tag = "ThridLoginActivity";
    /**
     * Values of the "action" extra. Only ACTION_ALTER_BOUNDED changes behaviour: it fetches the
     * bound username and checks the credentials instead of binding. Any non-null action also
     * pre-fills the two fields.
     */
    public static final String ACTION_ALTER = "alter";
    public static final String ACTION_ALTER_BOUNDED = "alter_bounded";
    public static final String ACTION_CREATE = "create";

    private AccountApi mAccountApi = null;

    /**
     * Last account built by checkAccountInfo. The retry button in showBindResult binds with this
     * object, not with whatever the fields hold at retry time.
     */
    private Account mAccount = null;
    private PlatformBean mPlatformBean = null;
    private Intent mSourceIntent = null;
    private String mAction = null;
    /**
     * Username and password as passed in the intent, and getBinding may replace mUser.
     * checkAccountInfo compares the fields against them to detect an unchanged submission.
     */
    private String mUser = null;
    private String mPassword = null;
    /**
     * Package-private so that the generated binder in the same package can assign them.
     */
    @Bind(R.id.goBack)
    LinearLayout backButton;
    //平台名称
    @Bind(R.id.mainTitile)
    TextView titileView;
    //平台图标
    @Bind(R.id.relatPlatLoginItemIv)
    ImageView iconView;
    //关联平台
    @Bind(R.id.relatPlatLoginBt)
    Button loginButton;
    //账号
    @Bind(R.id.boundAccEt)
    EditText userEdit;
    //密码
    @Bind(R.id.boundPwdEt)
    EditText passwdEdit;

    @Bind(R.id.rl_clean_pwd)
    RelativeLayout rlCleanPwd;
    @Bind(R.id.rl_hide)
    RelativeLayout rlHide;
    @Bind(R.id.iv_show_hide)
    ImageView ivShowHide;
    private AlertView mAlertView = null;


    /**
     * Name of the launching screen, taken from the "source" extra. checkAccountInfo uses it to
     * choose between a bind with a result dialog and a bind that closes the page at once.
     */
    String source;


    /**
     * Carries out the bind call for both bind paths; it is created once per activity in onCreate.
     */
    AutoAccount auto;

    /**
     * Created lazily by startProgressDialog and set back to null by stopProgressDialog, so each
     * start after a stop builds a new dialog.
     */
    private CustomProgressDialog mDialog;


    /**
     * Plain holder for the credentials submitted for one platform; the two-argument constructor
     * leaves platformCode null.
     */
    public static class Account {
        private String userName = null;
        private String password = null;
        private String platformCode = null;

        public Account(String userName, String password) {
            this.userName = userName;
            this.password = password;
        }

        public Account(String userName, String password, String platformCode) {
            this.userName = userName;
            this.password = password;
            this.platformCode = platformCode;
        }

        public String getPlatformCode() {
            return platformCode;
        }

        public void setPlatformCode(String platformCode) {
            this.platformCode = platformCode;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relat_plat_login2);
        ButterKnife.bind(this);
        source = getIntent().getStringExtra("source");

        auto = new AutoAccount();
        mAccountApi = ApiFactory.createApi(AccountApi.class);

        mSourceIntent = getIntent();
        // May be null when the extra is absent. initView tolerates that, but getBinding,
        // checkAccPwd and saveBindState read it directly, so the paths that reach them rely on the
        // extra being set.
        mPlatformBean = (PlatformBean) mSourceIntent.getSerializableExtra("platform");
        if (mSourceIntent.hasExtra("action")) {
            mAction = mSourceIntent.getStringExtra("action");
        }
        if (mSourceIntent.hasExtra("username")) {
            mUser = mSourceIntent.getStringExtra("username");
        }
        if (mSourceIntent.hasExtra("password")) {
            mPassword = mSourceIntent.getStringExtra("password");
        }

        initView();

        // Without an action the fields stay empty and nothing is fetched.
        if (mAction != null) {
            boundView(mAction);
        }
    }

    private void initView() {
        // Default title, replaced below by the platform name when a platform was passed.
        titileView.setText("填写账号密码");
        backButton.setVisibility(View.VISIBLE);
        titileView.setVisibility(View.VISIBLE);

        if (mPlatformBean != null) {
            titileView.setText(mPlatformBean.getPlatformName() == null ? "" : mPlatformBean.getPlatformName());

            // Prefers the round logo and falls back to the plain logo image when the round one is
            // null or empty.
            if (!TextUtils.isEmpty(mPlatformBean.getPlatformLogoRound())) {
                ImageLoader.getInstance().displayImage(mPlatformBean.getPlatformLogoRound(), iconView);
            } else {
                ImageLoader.getInstance().displayImage(mPlatformBean.getLogoImg(), iconView);
            }

        }
        userEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear button only while the account field holds text.
                if (s.length() == 0) {
                    rlCleanPwd.setVisibility(View.INVISIBLE);
                } else {
                    rlCleanPwd.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void boundView(String action) {
        // Pre-fills both fields from the intent so an alter screen shows the current values; a
        // null value becomes empty text.
        userEdit.setText(mUser == null ? "" : mUser);
        passwdEdit.setText(mPassword == null ? "" : mPassword);
        if (action.equals(ACTION_ALTER_BOUNDED)) { //修改已经绑定账号
            getBinding();
        }
    }

    /**
     * 获取绑定信息接口
     */
    private void getBinding() {
        // Asks the server for the stored binding of this user and platform, keyed by the saved usn
        // and the platform code.
        PostBinding mPostBinding = new PostBinding();
        mPostBinding.setUsn(Settings.get("usn"));
        mPostBinding.setPlatformCode(mPlatformBean.getPlatformCode());

        mAccountApi.getBinding(mPostBinding, new Callback<RequestBinding>() {
            @Override
            public void success(RequestBinding requestBinding, Response response) {
                try {
                    // Only code 10000 updates the screen. Other codes, exceptions in this handler
                    // and network failures all leave the fields as boundView set them.
                    if ("10000".equals(requestBinding.getCode())) {
                        Binding mBinding = requestBinding.getData();
                        mUser = mBinding.getUsername();
                        userEdit.setText(mUser == null ? "" : mUser);
                        // A returned username replaces mUser, and the field is greyed and made
                        // read-only, so only the password can be changed. The unchanged check in
                        // checkAccountInfo then compares against the server's username.
                        if (mUser != null) {
                            userEdit.setTextColor(getResources().getColor(R.color.text_gray_white));
                            userEdit.setFocusable(false);
                            userEdit.setEnabled(false);
                            userEdit.setOnKeyListener(null);
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
    }

    //检测账号信息是否正确
    private void checkAccountInfo(View parent) {

        // The checks run in order: empty account, then empty password, then unchanged values. Only
        // input that passes all three builds mAccount and goes on.
        if (TextUtils.isEmpty(userEdit.getText().toString())) {
            userEdit.setHint("请输入账号");
            ToastUtil.showShortTime(this, "请输入账号");
            // An empty account also shows a card toast with the update string resource, in
            // addition to the short toast.
            SuperCardToast superCardToast = new SuperCardToast(this, SuperToast.Type.STANDARD);
            superCardToast.setText(getResources().getString(R.string.update));
            superCardToast.setTextSize(14);
            superCardToast.setBackground(R.color.tip_bg);
            superCardToast.show();
        } else if (TextUtils.isEmpty(passwdEdit.getText().toString())) {
            passwdEdit.setHint("请输入密码");
            ToastUtil.showShortTime(this, "请输入密码");
        } else {
            // Both fields must equal the stored values for the no-change dialog to appear. With
            // mUser null, equals is false, so any non-empty input continues.
            if (userEdit.getText().toString().equals(mUser) && passwdEdit.getText().toString().equals(mPassword)) {
                Dialog.showRadioDialog(ThridLoginActivity.this, "提示信息", "账号和密码未做修改", "确定",
                        new Dialog.DialogClickListener() {
                            @Override
                            public void confirm() {

                            }

                            @Override
                            public void cancel() {

                            }
                        });
            } else {
                mAccount = new Account(userEdit.getText().toString(), passwdEdit.getText().toString(), mPlatformBean.getPlatformCode());
                // The bounded-alter action only verifies the credentials with the server and
                // stores nothing; every other action binds.
                if (mAction != null && mAction.equals(ACTION_ALTER_BOUNDED)) { //只对已经绑定好的进行密码校验
                    //检测密码
                    checkAccPwd(userEdit.getText().toString(), passwdEdit.getText().toString());
                } else {
                    // An empty source or the web-view source binds with a result dialog, and the
                    // detail source binds and closes at once. Any other non-empty source leads to
                    // no call.
                    if (TextUtils.isEmpty(source)) {
                        doBindPlatform(parent, mAccount);
                    } else if ("PlatformDetailActivity".equals(source)) {
                        doBindPlatformOnEventBus(mAccount);
                    } else if ("CommWebviewActivity".equals(source)) {
                        doBindPlatform(parent, mAccount);
                    }
                }
            }
        }
    }

    /**
     * 校验账号密码是否正确，并提示校验结果
     *
     * @param user
     * @param pwd
     */
    private void checkAccPwd(String user, String pwd) {
        startProgressDialog();
        BoundPlatAccBean boundPlatAccBean = new BoundPlatAccBean();
        boundPlatAccBean.setUsn(Settings.get("usn"));
        boundPlatAccBean.setPlatformCode(mPlatformBean.getPlatformCode());
        boundPlatAccBean.setUsername(user);
        boundPlatAccBean.setPassword(pwd);

        // The request body is the bean as JSON, Base64-encoded with the DEFAULT flag, which
        // inserts line breaks, and sent as raw bytes labelled multipart/form-data.
        Gson gson = new Gson();
        //base64编码
        byte[] b = gson.toJson(boundPlatAccBean).getBytes();
        TypedInput body = new TypedByteArray("multipart/form-data", Base64.encode(b, Base64.DEFAULT)); //进行编码

        mAccountApi.change(body, new Callback<ResponseBindChangeOutBean>() {
            @Override
            public void success(ResponseBindChangeOutBean bean, Response response) {
                stopProgressDialog();
                try {
                    // The same check-failed toast follows from a null bean, a null success flag,
                    // any exception in this handler, or success false with any code other than
                    // 60005.
                    if (bean != null && bean.getSuccess() != null) {
                        if (bean.getSuccess().equals("false")) {
                            String code = bean.getCode();
                            if (code != null && code.equals("60005")) {
                                ToastUtil.showShortTime(ThridLoginActivity.this, "绑定错误冷却中");
                            } else { //密码错误 (60002) or any other code
                                ToastUtil.showShortTime(ThridLoginActivity.this, "账号密码核对出错");
                            }
                        } else if (bean.getSuccess().equals("true")) {
                            String code = bean.getCode();
                            if (code != null && !code.equals("")) {
                                // With success true, only code 10000 together with valid equal to
                                // 1 counts as correct. Code 10000 with any other valid gives the
                                // failure toast, and any other code, empty or null, shows no toast
                                // at all.
                                if (code.equals("10000")) //密码正确
                                {
                                    ResponseBindChangeInnerBean innerBean = bean.getData();
                                    if (innerBean != null && innerBean.getValid() != null && !innerBean.getValid().equals("") && innerBean.getValid().equals("1")) {
                                        ToastUtil.showShortTime(ThridLoginActivity.this, "账号密码核对正确");
                                    } else {
                                        ToastUtil.showShortTime(ThridLoginActivity.this, "账号密码核对出错");
                                    }
                                }
                            }
                        }
                    } else {
                        ToastUtil.showShortTime(ThridLoginActivity.this, "账号密码核对出错");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ToastUtil.showShortTime(ThridLoginActivity.this, "账号密码核对出错");
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // The dialog is stopped on both callbacks so that a failed request doesn't leave
                // it showing.
                stopProgressDialog();
                ToastUtil.showShortTime(ThridLoginActivity.this, "网络请求出错");
            }
        });
    }


    /**
     * 执行不带回调的绑定，随后关闭页面
     */
    private void doBindPlatformOnEventBus(final Account xAccount) {
        // Starts the bind without a callback and finishes at once, so no result is saved or shown
        // here. onDestroy dismisses the progress dialog that was just shown.
        if (xAccount != null) {
            startProgressDialog();
            auto.bind(this, xAccount.getPlatformCode(), xAccount.getUserName(), xAccount.getPassword());
            finish();
        }
    }

    /**
     * 执行绑定
     */
    private void doBindPlatform(final View parent, final Account xAccount) {

        if (xAccount != null) {
            startProgressDialog();
            // The login button stays disabled until one of the callbacks re-enables it, so a
            // second tap can't start an overlapping bind; onKeyDown also re-enables it on a back
            // press.
            parent.setEnabled(false);
            auto.bind(this, xAccount.getPlatformCode(), xAccount.getUserName(), xAccount.getPassword(), new CallBack1<BindingResultOutBean>() {
                @Override
                public void onError(Exception e) {
                    stopProgressDialog();
                    // An error is stored as state 60010 and shown with state onError, which
                    // showBindResult treats as a retryable failure.
                    saveBindState(xAccount, "60010");
                    showBindResult(parent, "onError");
                    parent.setEnabled(true);
                }

                @Override
                public void onSuccess(BindingResultOutBean bean) {
                    stopProgressDialog();
                    try {
                        if (bean != null) {
                            if (bean.getCode() != null) {
                                String valid = bean.getData() == null ? null : bean.getData().getValid();
                                // The stored state is derived as follows: code 10000 with valid 1
                                // keeps 10000, code 10000 with valid 0 or null becomes 60010, and
                                // any other code, e.g. 60002, is stored as is.
                                saveBindState(xAccount, "10000".equals(bean.getCode()) && !"1".equals(valid) ? "60010" : bean.getCode());
                                // If data is null, this getValid call throws after the state has
                                // already been saved, and the catch shows the retryable onSuccess
                                // failure instead.
                                showBindResult(parent, bean.getCode(), bean.getData().getValid());
                            }
                        }
                    } catch (Exception e) {
                        // A null bean or a null code skips both saving and the dialog; only an
                        // exception reaches this line.
                        showBindResult(parent, "onSuccess");
                    }
                    parent.setEnabled(true);
                }
            });
        }
    }

    /**
     * 记下要绑定的平台和账号及绑定结果：自动记账页据此列出待绑定的平台，重新绑定和修改时取用账号密码
     */
    private void saveBindState(Account xAccount, String state) {
        // Each table is written by delete-then-insert on platformCode and usn. This leaves one row
        // per user and platform pair and replaces any earlier credentials or state.
        String usn = Settings.get("usn");
        String[] where = new String[]{xAccount.getPlatformCode(), usn};
        ContentValues user = new ContentValues();
        user.put(BillTables.User.COLUMN_NAME_USN, usn);
        user.put(BillTables.User.COLUMN_NAME_PLATFORMCODE, xAccount.getPlatformCode());
        user.put(BillTables.User.COLUMN_NAME_USERNAME, xAccount.getUserName());
        user.put(BillTables.User.COLUMN_NAME_PASSWORD, xAccount.getPassword());
        getContentResolver().delete(BillTables.User.CONTENT_URI, "platformCode=? and usn=?", where);
        getContentResolver().insert(BillTables.User.CONTENT_URI, user);
        ContentValues platform = new ContentValues();
        platform.put(BillTables.Platform.COLUMN_NAME_USN, usn);
        platform.put(BillTables.Platform.COLUMN_NAME_PLATFORMID, mPlatformBean.getPlatformId());
        platform.put(BillTables.Platform.COLUMN_NAME_PLATFORMCODE, xAccount.getPlatformCode());
        platform.put(BillTables.Platform.COLUMN_NAME_PLATFORMNAME, mPlatformBean.getPlatformName());
        platform.put(BillTables.Platform.COLUMN_NAME_PLATFORMLOGOIMG, mPlatformBean.getPlatformLogoRound());
        platform.put(BillTables.Platform.COLUMN_NAME_BOUNDSTATE, state);
        // The bound flag is always written as UNBOUND; the outcome is kept only in the state
        // column.
        platform.put(BillTables.Platform.COLUMN_NAME_ISBOUND, BillTables.Platform.BoundValue.UNBOUND);
        getContentResolver().delete(BillTables.Platform.CONTENT_URI, "platformCode=? and usn=?", where);
        getContentResolver().insert(BillTables.Platform.CONTENT_URI, platform);
    }

    /**
     * Set by showBindResult on a confirmed success and never cleared, so the OK button of any
     * later dialog from this activity also finishes it.
     */
    boolean isSuccess = false;

    /**
     * 显示绑定结果信息
     */
    private void showBindResult(final View parent, final String state, String... arg) {
        String titlex = "提示";
        String content = null;
        String cancelString = "取消";
        boolean isRetry = false;

        // Code 10000 needs valid 1 to count as success. Codes 60001, 60005, 60002 and 60006 each
        // get a fixed message with a single OK button, and everything else, including onError and
        // onSuccess, gets a retry dialog.
        if (state.equals("10000")) {
            if (arg.length > 0 && arg[0].equals("1")) {
                titlex = "绑定成功";
                content = "服务器正在为您获取数据中，\n请稍等1分钟后手动刷新账本页面数据";
                isSuccess = true;
            } else {
                titlex = "绑定失败";
                content = "绑定失败，重新尝试一下吧...";
                isRetry = true;
            }
        } else if (state.equals("60001")) {
            content = "该账号已绑定";
        } else if (state.equals("60005")) {
            content = "服务器获取数据任务失败，\n请一小时后重新尝试绑定";
        } else if (state.equals("60002")) {
            titlex = "绑定失败";
            content = "账号或密码错误，请重新输入";
        } else if (state.equals("60006")) {
            content = "一小时内只能绑定一次账号，\n10至20分钟后该平台最新数据会自动出现在账本页面中";
        } else {
            titlex = "绑定失败";
            content = "绑定失败，重新尝试一下吧...";
            isRetry = true;
        }

        // On this dialog, any position other than -1 dismisses it and calls doBindPlatform again
        // with the same parent and mAccount; position -1 only dismisses.
        if (isRetry) {
            mAlertView = new AlertView(titlex, content, cancelString, null, new String[]{"重试"}, ThridLoginActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    if (o == mAlertView && position != -1) {
                        mAlertView.dismiss();
                        doBindPlatform(parent, mAccount);
                    } else {
                        mAlertView.dismiss();
                    }
                }
            });
        } else {
            // After a success, the OK button closes this screen and, through AppManager, the
            // activities with the listed simple names.
            mAlertView = new AlertView(titlex, content, null, new String[]{"好的"}, null, ThridLoginActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    mAlertView.dismiss();
                    if (isSuccess) {
                        finish();
                        AppManager.getInstance().exitBySimpleName("SelectRelatPlatActivity", "SeachRelatPlatActivity",
                                "ActivityDataSync");
                    }
                }
            });
        }
        mAlertView.show();
    }

    /**
     * Package-private so that the generated binder can call it; all four bound views arrive here
     * and are told apart by id.
     */
    @OnClick({R.id.goBack, R.id.relatPlatLoginBt, R.id.rl_hide, R.id.rl_clean_pwd})
    void doClick(View v) {
        switch (v.getId()) {
            case R.id.goBack:
                if (!Misc.isFastDoubleClick()) {
                    onBackPressed();
                }
                break;
            case R.id.relatPlatLoginBt:
                // The network check runs before the double-click guard, so a tap while offline
                // only shows the toast.
                if (!Misc.isNetworkConnected()) {
                    ToastUtil.showShortTime(ThridLoginActivity.this, "请检查网络连接");
                    return;
                }
                if (!Misc.isFastDoubleClick()) {
                    LogKnife.i.onClick(ThridLoginActivity.this, mPlatformBean.getPlatformCode(), "genggaizhanghuxinxiwancheng");
                    checkAccountInfo(v);
                }
                break;
            case R.id.rl_clean_pwd:
                // Clears the account field, not the password; its text watcher then hides this
                // button again.
                userEdit.setText("");
                break;
            case R.id.rl_hide:
                // hide starts true, so the first tap sets the plain-text transformation and the
                // hide icon; each tap after that switches back and forth between the two states.
                if (hide) {
                    passwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivShowHide.setBackgroundResource(R.drawable.ic_hide_pwd);
                } else {
                    passwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivShowHide.setBackgroundResource(R.drawable.ic_show_pwd);
                }
                hide = !hide;
                break;
        }
    }

    boolean hide = true;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press always re-enables the login button. If the result dialog is showing, it is
        // only dismissed, and skipping super keeps the same press from leaving the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            loginButton.setEnabled(true); //按后退键恢复按钮enbale为true
            if (mAlertView != null && mAlertView.isShowing()) {
                mAlertView.dismiss();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        // Dismisses any progress dialog still showing, e.g. after doBindPlatformOnEventBus
        // finishes the screen.
        stopProgressDialog();
        super.onDestroy();
    }

    /**
     * 弹出加载的提示
     */
    private void startProgressDialog() {
        // Reuses the existing dialog if there is one; setCancelable lets the user dismiss it with
        // a back press.
        if (mDialog == null) {
            mDialog = CustomProgressDialog.createDialog(this);
            mDialog.setCancelable(true);
            mDialog.setMessage("正在工作...");
        }
        mDialog.show();
    }

    /**
     * 停止加载提示
     */
    @Override
    public void stopProgressDialog() {
        // Repeated calls do nothing once the dialog is null.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
