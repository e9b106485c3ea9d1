/*
 * Shows the user's experience money: three animated totals, a list of entries grouped by their
 * sort labels under a sticky header, and the actions to collect or use an entry. getExperiencePage
 * loads totals and entries from the server, and makeOnlyData and setAdapter copy, sort and reorder
 * them into mArrList, which the adapter and the scroll listener render. Collecting may first
 * require a share through ShareSDK. Using first checks authorization on the entry's platform, may
 * show a one-key register dialog, then either calls the server or opens a web page. Each action
 * stores the tapped row in mPosition, and the asynchronous callbacks read that row back from
 * mArrList.
 */
package com.lorrevik.velrovo.fruits.ui.coupon;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;
import android.widget.Toast;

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
import com.lorrevik.velrovo.fruits.annotation.EActivity;
import com.lorrevik.velrovo.fruits.api.RedPackageAPi;
import com.lorrevik.velrovo.fruits.api.TokenApi;
import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.core.coupon.impl.CouponHandlerImpl;
import com.lorrevik.velrovo.fruits.core.token.impl.TokenImpl;
import com.lorrevik.velrovo.fruits.db.PlatformDBHelper;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.persistence.Constant;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.account.LoginActivity;
import com.lorrevik.velrovo.fruits.ui.guide.GuideExperienceMoneyActivity;
import com.lorrevik.velrovo.fruits.ui.webview.CommWebviewActivity;
import com.lorrevik.velrovo.fruits.ui.webview.CooperationWebViewActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.progressdialog.CustomProgressDialog;
import com.lorrevik.velrovo.fruits.view.runningtextview.RunningTextView;
import com.google.gson.Gson;
import com.jr360.timber.log.Timber;
import com.velrovo.model.entities.BbinBean;
import com.velrovo.model.entities.ExperienceMoney;
import com.velrovo.model.entities.GetBbinResultBean;
import com.velrovo.model.entities.P2PGetUserResponse;
import com.velrovo.model.entities.P2PTokenResponse;
import com.velrovo.model.entities.TokenDetail;
import com.velrovo.model.request.PostAuthorizeStatus;
import com.velrovo.model.request.PostExperienceData;
import com.velrovo.model.request.PostGetBbinData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 体验金页
 */

@EActivity(tag = "tiyanjin")
public class ExperienceMoneyActivity extends BaseActivity implements SectionIndexer, PlatformActionListener, NoInternet.OnRefreshOnClickListener {

    /**
     * Back area in the title bar; the generated view binder also routes its clicks to onclick.
     */
    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitile;

    /**
     * Checkbox state for the one-key register dialog. initDialogParm resets it to true, the
     * agreement row toggles it, and the register button proceeds only while it is true.
     */
    private boolean agree = true;
    /**
     * Animated amount available to invest, played from mInvestNum.
     */
    @Bind(R.id.ableInvestTv)
    RunningTextView ableInvestTv;
    @Bind(R.id.totalAssetsLl)
    LinearLayout totalAssetsLl;
    /**
     * Animated amount already used, played from mHaveUsedNum.
     */
    @Bind(R.id.hasUsedTv)
    RunningTextView hasUsedTv;
    @Bind(R.id.avaliableBalanceLl)
    LinearLayout avaliableBalanceLl;
    /**
     * Animated income total, played from mIncomeNum.
     */
    @Bind(R.id.totalIncomeTv)
    RunningTextView totalIncomeTv;
    @Bind(R.id.monthIncomeLl)
    LinearLayout monthIncomeLl;
    /**
     * Entry list, backed by mArrList through mBbinAdapter.
     */
    @Bind(R.id.bbinLv)
    ListView bbinLv;
    /**
     * Placeholder the list shows when it has no rows. Its picture and text switch between the
     * no-entries and no-network states, and its refresh click reloads through onRefreshOnClick.
     */
    private NoInternet emptyView;
    /**
     * Label inside the sticky section header; onScroll sets it to the section name of the top
     * visible row.
     */
    @Bind(R.id.titleLayoutCatalogTv)
    TextView titleLayoutCatalogTv;
    /**
     * Sticky header container above the list; onScroll moves it up by changing its top margin when
     * the next section arrives.
     */
    @Bind(R.id.titleLayoutLl)
    LinearLayout titleLayoutLl;
    @Bind(R.id.topAssetsLl)
    LinearLayout topAssetsLl;
    @Bind(R.id.backInnerIv)
    ImageView backInnerIv;
    @Bind(R.id.backInnerTv)
    TextView backInnerTv;

    /**
     * Loading dialog created lazily by startProgressDialog and set to null by stopProgressDialog,
     * so each show after a stop builds a new instance.
     */
    private CustomProgressDialog mCustomProgressDialog;
    /**
     * Totals parsed from the last page response. They stay 0 until a load succeeds, and playNumber
     * animates the three text views to them.
     */
    private double mInvestNum = 0;
    private double mHaveUsedNum = 0;
    private double mIncomeNum = 0;
    private RedPackageAPi mRedPackageAPi;
    private ExperienceMoneyAdapter mBbinAdapter;
    /**
     * Top row seen by the previous onScroll call. Starting at -1 makes the first call set the
     * header text, because firstVisibleItem is never negative.
     */
    private int lastFirstVisibleItem = -1;
    /**
     * Platform codes present in the last loaded list; duplicates collapse. setAdapter checks it
     * for one hard-coded platform code.
     */
    private Set<String> mHashSet = new HashSet<String>();
    /**
     * Rows shown by the list, in display order. Every position-based method and every mPosition
     * lookup indexes into this list.
     */
    private ArrayList<BbinBean> mArrList = new ArrayList<BbinBean>();
    private TokenApi mTokenApi;
    /**
     * Current register or login-guide dialog. Each init method replaces it, and its buttons
     * dismiss it and set it to null.
     */
    private Dialog mDialog;
    private View mView;
    /**
     * Row whose collect, use or share flow is in progress. It is set when the row is tapped and
     * read by the later asynchronous callbacks.
     */
    private int mPosition;
    TokenImpl tokenImpl;

    /**
     * A refresh tap on the empty view reloads the whole page.
     */
    @Override
    public void onRefreshOnClick() {
        getExperiencePage();
    }

    /**
     * 使用体验金
     *
     * @param position
     */
    void useExperienceMoney(int position) {
        // Starts the use flow. The row is remembered, a loading dialog is shown, and the token API
        // is asked whether the stored usn has authorized this row's platform. The request runs on
        // an IO thread and both outcomes return on the main thread: handleAuthorizedResult
        // continues the flow, and handleFailure only hides the dialog.
        mPosition = position;
        startProgressDialog();
        String platformCode = mArrList.get(position).getPlatformCode();
        mTokenApi.getIsAuthorized(Settings.get("usn"), platformCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<P2PTokenResponse>() {
                    @Override
                    public void call(P2PTokenResponse token) {
                        handleAuthorizedResult(token);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        handleFailure(e);
                    }
                });
    }

    /**
     * 领取
     */
    void collectExperienceMoney(int position) {
        mPosition = position;
        // A collect type of "1" requires a share first; the collect request is sent from mHandler
        // once ShareSDK reports the share complete. Any other value collects immediately.
        if ("1".equals(mArrList.get(position).getCollectType())) {
            share();
        } else {
            startProgressDialog();
            collectExperienceMoney();
        }
    }

    /**
     * Uses an entry inside the platform's own web page. It first fetches the user's token and
     * signature for the platform, then the platform's app id. It fills a PostExperienceData with
     * order id, value, usn, token, signature and app id, and opens the entry's use URL in
     * CooperationWebViewActivity. The lookups are nested because the second starts only after the
     * first succeeds; a failure in either one only hides the loading dialog.
     */
    void useOnPlatformPage(int position) {
        startProgressDialog();
        mPosition = position;
        final BbinBean bbinBean = mArrList.get(position);
        final PostExperienceData postExperienceData = new PostExperienceData();
        postExperienceData.setBjs_experience_money_id(bbinBean.getOrderId());
        postExperienceData.setExperience_money_value(bbinBean.getValue());
        postExperienceData.setUsn(Settings.get("usn"));
        // A fresh TokenImpl is created here rather than using the field, and it serves both nested
        // lookups.
        TokenImpl tokenImpl = new TokenImpl();

        tokenImpl.getUserToken(mContext, bbinBean.getPlatformCode(), new CallBack1<TokenDetail>() {
            @Override
            public void onError(Exception e) {
                stopProgressDialog();
            }

            @Override
            public void onSuccess(TokenDetail response) {
                postExperienceData.setAccess_token(response.getAccess_token());
                postExperienceData.setSignature(response.getSignature());
                tokenImpl.getPlatformAppid(mContext, bbinBean.getPlatformCode(), new CallBack1<String>() {
                    @Override
                    public void onError(Exception e) {
                        stopProgressDialog();
                    }

                    @Override
                    public void onSuccess(String appid) {
                        stopProgressDialog();
                        postExperienceData.setAppid(appid);
                        Gson gson = new Gson();
                        String jsonStrng = gson.toJson(postExperienceData);
                        Intent intent = new Intent(mContext, CooperationWebViewActivity.class);
                        intent.putExtra("url", bbinBean.getUseUrl());
                        // The data extra is the literal prefix "data=" followed by the Gson JSON
                        // of the request object, so the page receives one key=value string.
                        intent.putExtra("data", "data=" + jsonStrng);
                        intent.putExtra("title", "体验金");
                        startActivity(intent);
                    }
                });
            }
        });

    }

    /**
     * Decides how the use flow continues after the authorization check. When isData is false, the
     * register dialog for the row's platform is shown; accepting it leads through
     * updateAuthorizeStatusByPlatformCode back to use. Otherwise TOKEN_STATUS_OK goes straight to
     * use. Any other code hides the loading dialog and shows its matching message, and unlisted
     * codes get the generic unknown-error text.
     */
    private void handleAuthorizedResult(P2PTokenResponse token) {
        BbinBean bean = mArrList.get(mPosition);
        if (!token.isData()) {
            initDialogParm(R.layout.dialog_one_key_register, bean.getPlatformName(), bean.getPlatformCode());
            mDialog.show();
        } else {
            // The loading dialog stays up only in the OK case, because use then continues with
            // another request or a page launch that hides it.
            if (token.getCode() != Constant.TOKEN_STATUS_OK) {
                stopProgressDialog();
            }
            switch (token.getCode()) {
                case Constant.TOKEN_STATUS_OK:
                    use(bean);
                    break;
                case Constant.TOKEN_STATUS_CANSHU_NULL://未知错误
                    ToastUtil.showMediumTime(this, "未知错误");
                    break;
                case Constant.TOKEN_STATUS_NO_BIND://手机号没有绑定
                    ToastUtil.showMediumTime(this, "手机号没有绑定");
                    break;
                case Constant.TOKEN_STATUS_NO_REGISTER://手机号没有在 P2P 平台注册
                    ToastUtil.showMediumTime(this, "手机号没有在 P2P 平台注册");
                    break;
                case Constant.TOKEN_STATUS_NO_AUTH://平台不授权
                    ToastUtil.showMediumTime(this, "平台不授权");
                    break;
                case Constant.TOKEN_STATUS_DUIDENGWANGLUO://用户对等网络
                    ToastUtil.showMediumTime(this, "用户对等网络");
                    break;
                case Constant.TOKEN_STATUS_BINDED://用户已绑定
                    ToastUtil.showMediumTime(this, "用户已绑定");
                    break;
                case Constant.TOKEN_STATUS_QUERY_ERROR://查询用户错误
                    ToastUtil.showMediumTime(this, "查询用户错误");
                    break;
                case Constant.TOKEN_STATUS_GET_TOKEN_ERROR://获取用户 token 错误
                    ToastUtil.showMediumTime(this, "获取用户 token 错误");
                    break;
                case Constant.TOKEN_STATUS_REGISTER_USER_ERROR://注册用户错误
                    ToastUtil.showMediumTime(this, "注册用户错误");
                    break;
                case Constant.TOKEN_STATUS_REFRESH_TOKEN_ERROR://刷新 token 错误
                    ToastUtil.showMediumTime(this, "刷新 token 错误");
                    break;
                default:
                    ToastUtil.showMediumTime(this, "未知错误");
                    break;
            }
        }
    }

    /**
     * Spends an entry on the server by posting the usn and the entry's order id, or an empty
     * string when the id is null. On code "10000" the row is marked state "1" with the
     * used/expired label and the page reloads. Other codes show a retry toast, and showErrorToast
     * then maps the code to a specific message.
     */
    private void useExperienceMoney(BbinBean bean) {
        PostGetBbinData postGetBbinData = new PostGetBbinData();
        postGetBbinData.setUsn(Settings.get("usn"));
        postGetBbinData.setExprienceMoneyOrderId(bean.getOrderId() == null ? "" : bean.getOrderId());

        mRedPackageAPi.useExperienceMoney(postGetBbinData, new retrofit.Callback<GetBbinResultBean>() {
            @Override
            public void success(GetBbinResultBean getBbinResultBean, Response response) {
                stopProgressDialog();
                if (getBbinResultBean != null && getBbinResultBean.getCode() != null) {
                    if (getBbinResultBean.getCode().equals("10000")) {
                        // These changes affect only the in-memory bean; getExperiencePage then
                        // clears and refills mArrList from the response.
                        bean.setOrderState("1");
                        bean.setSortLetters("已使用/过期");
                        getExperiencePage();
                    } else {
                        ToastUtil.showMediumTime(mContext, "请再次尝试");
                    }
                }
                // A null body gives a null code, which showErrorToast treats as empty and ignores.
                String code = getBbinResultBean == null ? null : getBbinResultBean.getCode();
                showErrorToast(code);
            }

            @Override
            public void failure(RetrofitError error) {
                stopProgressDialog();
                ToastUtil.showMediumTime(mContext, "请再次尝试");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tokenImpl = new TokenImpl();
        // An is_guide extra of 1 opens the guide screen on top with a fade, while this screen
        // keeps initializing beneath it.
        if (getIntent().getIntExtra("is_guide", 0) == 1) {
            Intent intent = new Intent(this, GuideExperienceMoneyActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        }
        // The API clients are created before the layout because onResume's load and every action
        // use them.
        mRedPackageAPi = ApiFactory.createApi(RedPackageAPi.class);
        mTokenApi = ApiFactory.createApi(TokenApi.class);
        setContentView(R.layout.activity_bbin);
        // Binding must follow setContentView and precede initView, which reads the bound views.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Sets up the white title bar, plays the totals at their initial zeros and installs the empty
     * view. The empty view is added to the list's parent because ListView.setEmptyView only
     * toggles the visibility of a view already in the hierarchy. Its first state depends on
     * connectivity at this moment.
     */
    private void initView() {
        goBack.setVisibility(View.VISIBLE);
        backInnerIv.setImageResource(R.drawable.ic_comm_goback_white_normal);
        topAssetsLl.setVisibility(View.VISIBLE);
        mainTitile.setText("体验金");
        mainTitile.setTextColor(ContextCompat.getColor(this, R.color.white));
        View titlebar = findViewById(R.id.titlebar);
        titlebar.setBackgroundColor(ContextCompat.getColor(this, R.color.orange1));
        playNumber();
        emptyView = new NoInternet(this);
        emptyView.setOnRefreshOnClickListener(this);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        if (Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_product, "您还没有体验金", false);
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }
        ((ViewGroup) bbinLv.getParent()).addView(emptyView);

        // The adapter receives mArrList itself; each later load passes the rebuilt list through
        // updateAdapterData.
        mBbinAdapter = new ExperienceMoneyAdapter(this, mArrList);
        bbinLv.setAdapter(mBbinAdapter);
        bbinLv.setEmptyView(emptyView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from login, the guide or a web page shows fresh
        // totals and states.
        getExperiencePage();
        String guideTiyanjin = Settings.get(getString(R.string.guide_tiyanjin));//体验金
        Settings.get(getString(R.string.guide_yonghe));
        String usn = Settings.get("usn");
        // The login guide is a one-time prompt. A guide flag of "1" is changed to "2" on the first
        // resume that sees it, and the dialog appears only when the stored usn is empty.
        if ("1".equals(guideTiyanjin)) {
            Settings.set(getString(R.string.guide_tiyanjin), "2");
            if (TextUtils.isEmpty(usn)) {
                initLoginGuideDialogParm(R.layout.bbin_get_dialog);
                mDialog.show();
            }
        }
    }

    /**
     * Continues after the register dialog's status update. A null response or a non-OK code ends
     * the flow with a retry toast. On OK it requests the user's token for the row's platform:
     * success resumes the use flow through handleUserTokenResonse, and failure hides the dialog
     * and toasts.
     */
    private void handleResponseOnly(P2PTokenResponse p2PTokenResponse) {
        if (p2PTokenResponse == null || p2PTokenResponse.getCode() != Constant.TOKEN_STATUS_OK) {
            stopProgressDialog();
            ToastUtil.showMediumTime(mContext, "请再次尝试");
            return;
        }
        BbinBean bean = mArrList.get(mPosition);
        mTokenApi.getUserToken(Settings.get("usn"), bean.getPlatformCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<P2PGetUserResponse>() {
                    @Override
                    public void call(P2PGetUserResponse getUserTokenResponse) {
                        handleUserTokenResonse(getUserTokenResponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        handleFailures(e);
                    }
                });
    }

    private void handleFailures(Throwable e) {
        stopProgressDialog();
        ToastUtil.showMediumTime(mContext, "请再次尝试");
    }

    /**
     * Resumes the use flow for the row at mPosition once the token request has succeeded.
     */
    private void handleUserTokenResonse(P2PGetUserResponse getUserTokenResponse) {
        BbinBean bean = mArrList.get(mPosition);
        use(bean);
    }

    /**
     * use experience money
     * @param bean
     */
    private void use(BbinBean bean) {
        // A use type of "1" means the entry is used in the platform's web page; any other value
        // uses it through the server call. Both callers pass mArrList.get(mPosition), so the check
        // and the bean describe the same row.
        if ("1".equals(mArrList.get(mPosition).getUseType())) {
            useOnPlatformPage(mPosition);
        } else {
            useExperienceMoney(bean);
        }
    }

    /**
     * Creates the cancelable loading dialog with its loading text on first use, and shows it only
     * while the activity is not finishing.
     */
    private void startProgressDialog() {
        if (mCustomProgressDialog == null) {
            mCustomProgressDialog = CustomProgressDialog.createDialog(this);
            mCustomProgressDialog.setCancelable(true);
            mCustomProgressDialog.setMessage(getResources().getString(R.string.loading));
        }
        if (!isFinishing()) {
            mCustomProgressDialog.show();
        }
    }

    @Override
    public void stopProgressDialog() {
        // The dialog is dismissed and released, also while the activity is finishing.
        if (mCustomProgressDialog != null) {
            mCustomProgressDialog.dismiss();
            mCustomProgressDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Both dialogs are dismissed and released before the activity goes away, so neither window
        // outlives it.
        stopProgressDialog();
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        super.onDestroy();
    }

    /**
     * Builds the one-key register dialog for a platform: full screen, dimmed and closable by
     * touching outside. agree is reset to true and the box drawn checked, so every new dialog
     * starts agreed. The agreement link opens the platform's service agreement. Register dismisses
     * the dialog and records authorization through updateAuthorizeStatusByPlatformCode. The caller
     * shows the dialog.
     */
    private void initDialogParm(int resId, String platformName, final String platformCode) {
        agree = true;
        mView = getLayoutInflater().inflate(resId, null);
        mDialog = new Dialog(this, R.style.DialogStyle);
        mDialog.setContentView(mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.dimAmount = 0.55f;
        mDialog.onWindowAttributesChanged(wl);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        TextView oneKeyRegisterTv = (TextView) mView.findViewById(R.id.oneKeyRegisterTv);
        LinearLayout layout = (LinearLayout) mView.findViewById(R.id.agreeLl);
        final ImageView agreeIv = (ImageView) mView.findViewById(R.id.agreeIv);
        final TextView tvAgree = (TextView) mView.findViewById(R.id.tv_agree);
        TextView tvXieyi = (TextView) mView.findViewById(R.id.tv_xieyi);
        LinearLayout llClose = (LinearLayout) mView.findViewById(R.id.ll_close);
        LinearLayout llAgree = (LinearLayout) mView.findViewById(R.id.ll_agree);
        tvXieyi.setText(platformName + "服务协议");
        tvXieyi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CommWebviewActivity.class);
                // The agreement URL is the platform_agreement string resource formatted with this
                // platform's code.
                intent.putExtra("url", String.format(getResources().getString(R.string.platform_agreement), platformCode));
                intent.putExtra("title", platformName + "协议");
                mContext.startActivity(intent);
            }
        });

        agreeIv.setImageResource(R.drawable.ic_checked_small_checkbox);
        oneKeyRegisterTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // agree is read at click time, so toggling the box after the dialog opened is
                // respected.
                if (agree) {
                    mDialog.dismiss();
                    mDialog = null;
                    updateAuthorizeStatusByPlatformCode();
                } else {
                    ToastUtil.showShortTime(ExperienceMoneyActivity.this, "请先同意服务协议!");
                }
            }
        });
        // Flips agree and keeps the checkbox image and label in step with it.
        llAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agree) {
                    agree = false;
                    agreeIv.setImageResource(R.drawable.ic_normal_small_checkbox);
                    tvAgree.setText("我不同意");

                } else {
                    agree = true;
                    agreeIv.setImageResource(R.drawable.ic_checked_small_checkbox);
                    tvAgree.setText("我已同意");
                }
            }
        });
        llClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closing abandons the use flow, so the loading dialog left up since the
                // authorization check is hidden too.
                mDialog.dismiss();
                mDialog = null;
                stopProgressDialog();
            }
        });
    }

    /**
     * 更新授权表状态
     */
    private void updateAuthorizeStatusByPlatformCode() {
        // Marks the row's platform as authorized, status "1", for the current usn. The response
        // goes to handleResponseOnly, and a request error only hides the loading dialog.
        String platformCode = mArrList.get(mPosition).getPlatformCode();
        PostAuthorizeStatus postAuthorizeStatus = new PostAuthorizeStatus();
        postAuthorizeStatus.setPlatformCode(platformCode);
        postAuthorizeStatus.setStatus("1");
        postAuthorizeStatus.setUsn(Settings.get("usn"));
        mTokenApi.updateAuthorizeStatus(postAuthorizeStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<P2PTokenResponse>() {
                    @Override
                    public void call(P2PTokenResponse response) {
                        handleResponseOnly(response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        handleFailure(e);
                    }
                });
    }

    /**
     * Failure handler for the authorization check and the status update; it hides the loading
     * dialog and shows no message.
     */
    @Override
    public void handleFailure(Throwable error) {
        stopProgressDialog();
    }

    /**
     * Builds the login guide dialog, full screen and dimmed like the register dialog. Its register
     * image dismisses it and opens LoginActivity with source_activity 20, and its close row only
     * dismisses it. The caller shows it.
     */
    private void initLoginGuideDialogParm(int resId) {

        mView = getLayoutInflater().inflate(resId, null);
        mDialog = new Dialog(this, R.style.DialogStyle);
        mDialog.setContentView(mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        android.view.Window window = mDialog.getWindow();
        android.view.WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.dimAmount = 0.55f;
        mDialog.onWindowAttributesChanged(wl);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        ImageView bjsRegisterIv = (ImageView) mView.findViewById(R.id.bjsRegisterIv);
        LinearLayout bjsCloseIv = (LinearLayout) mView.findViewById(R.id.ll_close);
        bjsRegisterIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Exceptions while dismissing or starting login are caught and printed, so the
                // click handler does not propagate them.
                try {
                    mDialog.dismiss();
                    mDialog = null;
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    intent.putExtra("source_activity", 20);
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        bjsCloseIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    mDialog.dismiss();
                    mDialog = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Animates the three totals to the current field values. It is called at start with zeros and
     * again from setAdapter after each load.
     */
    public void playNumber() {
        ableInvestTv.playNumber(mInvestNum, true);
        hasUsedTv.playNumber(mHaveUsedNum, true);
        totalIncomeTv.playNumber(mIncomeNum, true);
    }

    /**
     * Loads totals and entries. Offline, it only switches the empty view to no-network and keeps
     * the current rows. Online, both callbacks re-check connectivity to pick the empty view's
     * state. On success the three amounts are parsed with 0.0 as the fallback for missing or
     * malformed text, then the list is rebuilt.
     */
    private void getExperiencePage() {

        if (!Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        } else {
            CouponHandlerImpl couponHandler = new CouponHandlerImpl();
            couponHandler.getExperiencePage(mContext, new CallBack1<ExperienceMoney>() {
                @Override
                public void onError(Exception e) {
                    if (Misc.isNetworkConnected()) {
                        emptyView.setEmptyInfo(R.drawable.no_product, "您还没有体验金", false);
                    } else {
                        emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                    }
                }

                @Override
                public void onSuccess(ExperienceMoney response) {
                    if (Misc.isNetworkConnected()) {
                        emptyView.setEmptyInfo(R.drawable.no_product, "您还没有体验金", false);
                    } else {
                        emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                    }

                    // The amounts are stored before setAdapter, because setAdapter calls
                    // playNumber to animate them.
                    mInvestNum = Misc.parseDouble(response.getAvali(), 0.0);
                    mHaveUsedNum = Misc.parseDouble(response.getUesed(), 0.0);
                    mIncomeNum = Misc.parseDouble(response.getEstimateIncome(), 0.0);
                    makeOnlyData(response.getBbinList());
                    setAdapter();
                }
            });
        }
    }

    /**
     * Replaces mArrList with the response's entries in their given order and records each platform
     * code in mHashSet. The list passed in must not be null.
     */
    public void makeOnlyData(List<BbinBean> arrList) {
        mHashSet.clear();
        mArrList.clear();
        // only add
        for (BbinBean bean : arrList) {
            String code = bean.getPlatformCode();
            mHashSet.add(code);
            mArrList.add(bean);
        }
    }

    /**
     * Finishes a load: shows or hides the header, animates the totals and sorts rows by sort
     * label. The hard-coded platform code then gets the first row: its existing entries are
     * relabelled and moved to the front, or a placeholder entry is inserted at 0. The list is
     * saved to Settings as JSON under the class name plus usn. Finally it is handed to the adapter
     * and the scroll listener is reinstalled.
     */
    public void setAdapter() {
        hidderTopLayer();
        playNumber();
        sortLetter();
        Settings.get(getString(R.string.guide_yonghe));
        if (mHashSet.contains("yonghejinrong")) {
            // Moving to the front: for [A, B, Y, C] with Y at i = 2, add(0, Y) gives [Y, A, B, Y,
            // C], and remove(3) drops the old copy, leaving [Y, A, B, C]. The loop then checks
            // index 3, the element that followed Y.
            for (int i = 0; i < mArrList.size(); i++) {
                if (mArrList.get(i).getPlatformCode().equals("yonghejinrong")) {
                    mArrList.get(i).setSortLetters("雍和金融");
                    mArrList.add(0, mArrList.get(i));
                    mArrList.remove(i + 1);
                }
            }
            Settings.set(getClass().getName() + Settings.get("usn"), new Gson().toJson(mArrList));
        } else {
            // This branch saves before the placeholder is added, so the stored JSON holds only the
            // server's entries.
            Settings.set(getClass().getName() + Settings.get("usn"), new Gson().toJson(mArrList));
            String logoUrl = PlatformDBHelper.getInstance().queryPlatformLogoByPlatformCode("yonghejinrong");
            BbinBean bean = new BbinBean();
            // Without a stored usn the placeholder gets the RECEIVE order state, and with one it
            // gets "-1"; all other fields are the same in both branches.
            if (TextUtils.isEmpty(Settings.get("usn"))) {
                bean.setPlatformCode("yonghejinrong");
                bean.setPlatformName("雍和金融");
                bean.setSortLetters("雍和金融");
                bean.setOrderState(ExperienceType.RECEIVE);
                bean.setValue("8888");
                bean.setId("100340001");
                bean.setDescription("雍和金融新用户专享体验金，所得收益可以直接提现。投资期限：3天，年化收益：8%。");
            } else {
                bean.setPlatformCode("yonghejinrong");
                bean.setPlatformName("雍和金融");
                bean.setSortLetters("雍和金融");
                bean.setOrderState("-1");
                bean.setValue("8888");
                bean.setId("100340001");
                bean.setDescription("雍和金融新用户专享体验金，所得收益可以直接提现。投资期限：3天，年化收益：8%。");
            }
            // A platform missing from the local database gives an empty logo URL instead of null.
            if (logoUrl == null) {
                logoUrl = "";
            }
            bean.setPlatformLogoImg(logoUrl);
            mArrList.add(0, bean);
        }
        mBbinAdapter.updateAdapterData(mArrList);
        onScrollListener();
    }

    /**
     * Sorts rows with String.compareTo on their sort labels, that is by UTF-16 code units, so rows
     * with the same label become adjacent and form one section. Collections.sort is stable, so
     * server order is kept within a section.
     */
    private void sortLetter() {
        if (mArrList != null && mArrList.size() > 0) {
            Collections.sort(mArrList, new Comparator<BbinBean>() {
                @Override
                public int compare(BbinBean lhs, BbinBean rhs) {
                    return lhs.getSortLetters().compareTo(rhs.getSortLetters());
                }
            });
        }
    }

    /**
     * Hides the sticky header when there are no rows to label.
     */
    public void hidderTopLayer() {
        if (mArrList == null || mArrList.size() == 0) {
            titleLayoutLl.setVisibility(View.GONE);
        } else {
            titleLayoutLl.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.goBack})
    public void onclick(View view) {
        // Only goBack is bound to this handler, and it acts like the system back key.
        switch (view.getId()) {
            case R.id.goBack:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * 领取体验金
     */
    public void collectExperienceMoney() {

        // Collects the entry at mPosition by posting the usn and the entry's id, or empty when the
        // id is null. A success flag of "true" toasts success, marks the row usable and reloads
        // the page; anything else shows the message for the returned code. Exceptions in the
        // success handler, such as from a null body, are caught and printed. A network failure
        // hides the dialog and toasts failure.
        PostGetBbinData postBean = new PostGetBbinData();
        postBean.setUsn(Settings.get("usn"));
        postBean.setExprienceMoneyId(mArrList.get(mPosition).getId() == null ? "" : mArrList.get(mPosition).getId());
        mRedPackageAPi.collectExperienceMoney(postBean, new retrofit.Callback<GetBbinResultBean>() {
            @Override
            public void success(GetBbinResultBean bean, Response response) {
                try {
                    stopProgressDialog();
                    String success = bean.getSuccess();
                    if (success != null && success.equals("true")) {
                        Toast.makeText(mContext, "领取成功", Toast.LENGTH_SHORT).show();
                        BbinBean bbinBean = mArrList.get(mPosition);
                        bbinBean.setOrderState(ExperienceType.USE);
                        bbinBean.setSortLetters("可使用");
                        getExperiencePage();
                    } else {
                        String code = bean.getCode();
                        showErrorToast(code);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                stopProgressDialog();
                Toast.makeText(mContext, "领取失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Maps a server result code to a short toast. A null or empty code shows nothing, and
     * non-numeric text parses to the fallback 0. For example "30000" becomes 30000 and shows the
     * system-error text, while a code matching no case shows nothing.
     */
    private void
    showErrorToast(String code) {
        if (!TextUtils.isEmpty(code)) {
            int code2long = Misc.parseInt(code, 0);
            switch (code2long) {
                case 30000:
                    ToastUtil.showShortTime(mContext, "系统错误");
                    break;
                case Constant.EXPERIENCEMONEY_NULL:
                    ToastUtil.showShortTime(mContext, "请求体验金为空");
                    break;
                case Constant.COLLECT_UNIQUE_ERROR:
                    ToastUtil.showShortTime(mContext, "重复领取");
                    break;
                case Constant.COLLECT_BINDINGED_ERROR:
                    ToastUtil.showShortTime(mContext, "已绑定平台不可领取");
                    break;
                case Constant.COLLECT_SAVE_ERROR:
                    ToastUtil.showShortTime(mContext, "保存错误");
                    break;
                case Constant.P2P_TOKEN_ERROR:
                    ToastUtil.showShortTime(mContext, "推送接口P2P接口token失败");
                    break;
                case Constant.EXPERIENCE_ORDER_NULL:
                    ToastUtil.showShortTime(mContext, "请求订单为空");
                    break;
                case Constant.USER_NO_BINDING:
                    ToastUtil.showShortTime(mContext, "使用体验金，平台未绑定");
                    break;
                case Constant.P2P_EXPERIENCE_PUSH_ERROR:
                    ToastUtil.showShortTime(mContext, "P2P同步数据失败");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 滑动监听
     */
    public void onScrollListener() {
        // Installs the sticky-header logic; setAdapter calls this after every load, replacing the
        // previous listener.
        bbinLv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // 列表为空时隐藏分类标题
                if (mArrList == null || mArrList.size() == 0) {
                    titleLayoutLl.setVisibility(View.GONE);
                } else {
                    titleLayoutLl.setVisibility(View.VISIBLE);
                    // 推上去的下一个分类的第一条
                    int nextItem;
                    // With a single row there is no row below, so the top row is compared with
                    // itself; otherwise the row just below the top is used.
                    if (mArrList.size() == 1) {
                        nextItem = firstVisibleItem;
                    } else {
                        nextItem = firstVisibleItem + 1;
                    }
                    // A section is the first character of a row's sort label, and nextSecPosition
                    // is where the section of the row below the top first appears.
                    int section = getSectionForPosition(firstVisibleItem);
                    int nextSection = getSectionForPosition(nextItem);
                    int nextSecPosition = getPositionForSection(nextSection);
                    // Only when the top row changes: the header snaps back to margin 0 and shows
                    // the label of the first row of the top row's section.
                    if (firstVisibleItem != lastFirstVisibleItem) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayoutLl
                                .getLayoutParams();
                        params.topMargin = 0;
                        titleLayoutLl.setLayoutParams(params);
                        titleLayoutCatalogTv.setText(mArrList.get(
                                getPositionForSection(section)).getSortLetters());
                    }
                    // If the row below the top starts a new section, the header is shifted up by
                    // how far the top row's bottom is above the header height. For example, a
                    // header height of 40 and a child bottom of 25 give a topMargin of -15, so the
                    // incoming section pushes the old header out. Once the bottom reaches the
                    // header height, the margin returns to 0.
                    if (nextSecPosition == firstVisibleItem + 1) {
                        View childView = view.getChildAt(0);
                        if (childView != null) {
                            int titleHeight = titleLayoutLl.getHeight();
                            int bottom = childView.getBottom();
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayoutLl
                                    .getLayoutParams();
                            Log.e("titleHeight-->", titleHeight + "");
                            Log.e("bottom-->", bottom + "");
                            if (bottom < titleHeight) {
                                float pushedDistance = bottom - titleHeight;
                                Log.e("bottom < titleHeight-->", pushedDistance + "");
                                params.topMargin = (int) pushedDistance;
                                titleLayoutLl.setLayoutParams(params);
                            } else {
                                if (params.topMargin != 0) {
                                    params.topMargin = 0;
                                    titleLayoutLl.setLayoutParams(params);
                                }
                            }
                        }
                    }
                    lastFirstVisibleItem = firstVisibleItem;
                }

            }
        });
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的char ascii值
     */
    @Override
    public int getSectionForPosition(int position) {
        // Returns the first character of the row's sort label as its char code, for example 65 for
        // a label starting with 'A'. The position must be in range and the label non-empty.
        return mArrList.get(position).getSortLetters().charAt(0);
    }

    /**
     * No section labels are provided; the scroll listener uses only the two position methods.
     */
    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置 根据字母的相对位置,获取跳转之后目标界面的顶部位置
     * (非ListView可见区域的绝对位置（仅仅为了获取listView滚动后顶部可见的第一个item）)
     */
    @Override
    public int getPositionForSection(int section) {
        // Linear scan for the first row whose upper-cased first character equals section, giving
        // -1 when no row matches.
        for (int i = 0; i < mArrList.size(); i++) {
            String sortStr = mArrList.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }


    /***************************************************
     * 分享
     ****************************************************/
    private static final int SHARE_ON_SUCCESS = 10;
    /**
     * Message codes for mHandler: SHARE_ON_SUCCESS continues to the collect request, and
     * SHARE_ERROR reports a missing share client.
     */
    private static final int SHARE_ERROR = 20;

    /**
     * Created with the activity on the main thread. Share callbacks post to it, so the toasts, the
     * loading dialog and the collect request run on that thread whichever thread reports the share
     * result.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SHARE_ON_SUCCESS:
                    ToastUtil.showMediumTime(ExperienceMoneyActivity.this, "分享成功");
                    startProgressDialog();
                    collectExperienceMoney();
                    break;
                case SHARE_ERROR:
                    ToastUtil.showShortTime(mContext, "未发现客户端~");
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * Shows a dimmed bottom sheet with WeChat, WeChat Moments, QQ and Weibo options plus cancel.
     * Each option dismisses the sheet and shares the row at mPosition through shareMethod.
     */
    private void share() {
        View view = getLayoutInflater().inflate(R.layout.platinfo_share_view, null);
        final Dialog dialog = new Dialog(this, R.style.DialogStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.dimAmount = 0.55f;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.show();

        LinearLayout platinfoWechatLl = (LinearLayout) view.findViewById(R.id.platinfoWechatLl);
        LinearLayout platinfoWechatFriendLl = (LinearLayout) view.findViewById(R.id.platinfoWechatFriendLl);
        LinearLayout platinfoQQLl = (LinearLayout) view.findViewById(R.id.platinfoQQLl);
        LinearLayout platinfoSinaLl = (LinearLayout) view.findViewById(R.id.platinfoSinaLl);
        Button platinfoCancelBt = (Button) view.findViewById(R.id.platinfoCancelBt);

        platinfoWechatLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
                shareMethod(weChat);
            }
        });

        platinfoWechatFriendLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Platform wechatCircle = ShareSDK.getPlatform(WechatMoments.NAME);
                shareMethod(wechatCircle);
            }
        });

        platinfoQQLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                shareMethod(qq);
            }
        });

        platinfoSinaLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Platform sinaWeibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                shareMethod(sinaWeibo);
            }
        });

        platinfoCancelBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Share
     *
     * @param plat
     */
    public void shareMethod(Platform plat) {
        // Returns without sharing when mPosition is past the end of the list. A missing url, title
        // or content becomes an empty string.
        if (mArrList == null || mPosition >= mArrList.size()) {
            return;
        }
        String url = mArrList.get(mPosition).getUrl() == null ? "" : mArrList.get(mPosition).getUrl();
        String title = mArrList.get(mPosition).getTitle() == null ? "" : mArrList.get(mPosition).getTitle();
        String content = mArrList.get(mPosition).getContent() == null ? "" : mArrList.get(mPosition).getContent();

        final OnekeyShare oks = new OnekeyShare();
        final HashMap<Platform, HashMap<String, Object>> shareData = new HashMap<Platform, HashMap<String, Object>>();
        final HashMap<String, Object> reqData = new HashMap<String, Object>();
        // Per-platform fields: QQ and WeChat both get title, text, image and link, and QQ also
        // gets site, link fields and dialog mode. Weibo gets the text with the link appended plus
        // the image, and Moments gets title, image and link.
        if (plat.getName().equals("QQ") || plat.getName().equals("Wechat")) {
            if (plat.getName().equals("QQ")) {
                reqData.put("site", "金交所");
                reqData.put("siteUrl", url);
                reqData.put("titleUrl", url);
                reqData.put("dialogMode", true);
            }
            reqData.put("title", title);
            reqData.put("text", content);
            reqData.put("imageUrl", "http://www.finance-app.example/ll/app/logo/logo_120.png");
            reqData.put("url", url);
        }
        // For Weibo it first looks for an installed activity from the com.sina.weibo package that
        // accepts a plain-text ACTION_SEND. If there is none, it posts SHARE_ERROR and shares
        // nothing.
        if (plat.getName().equals("SinaWeibo")) {
            Intent weiboIntent = new Intent(Intent.ACTION_SEND);
            weiboIntent.setType("text/plain");
            List<ResolveInfo> matches = getPackageManager().queryIntentActivities(weiboIntent, PackageManager.MATCH_DEFAULT_ONLY);
            String packageName = "com.sina.weibo";
            ResolveInfo info = null;
            for (final ResolveInfo each : matches) {
                final String pkgName = each.activityInfo.applicationInfo.packageName;
                if (packageName.equals(pkgName)) {
                    info = each;
                    break;
                }
            }
            if (info == null) {
                Message message = Message.obtain();
                message.what = SHARE_ERROR;
                mHandler.sendMessage(message);
                return;
            }
            reqData.put("text", content + url);
            reqData.put("imageUrl", "http://www.finance-app.example/ll/app/logo/logo_120.png");
        }
        if (plat.getName().equals("WechatMoments")) {
            reqData.put("title", title);
            reqData.put("imageUrl", "http://www.finance-app.example/ll/app/logo/logo_120.png");
            reqData.put("url", url);
        }
        // The share map is keyed by the chosen platform, and this activity receives the
        // completion, error and cancel callbacks.
        shareData.put(plat, reqData);
        oks.setCallback(this);
        oks.share(shareData);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // Any completed share continues to the collect request through the handler.
        mHandler.sendEmptyMessage(SHARE_ON_SUCCESS);
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // Only an error whose toString matches the WeChat client-not-found exception name exactly
        // shows the missing-client toast. Other errors give no feedback and no collect request is
        // sent.
        if ("cn.sharesdk.wechat.utils.WechatClientNotExistException".equals(throwable.toString())) {
            mHandler.sendEmptyMessage(SHARE_ERROR);
            return;
        }
    }

    @Override
    public void onCancel(Platform platform, int action) {
        // Cancelling only logs, so the entry is not collected.
        Timber.e("onCancel");
    }

}
