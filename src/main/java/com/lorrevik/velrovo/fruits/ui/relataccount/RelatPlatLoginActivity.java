/*
 * Collects one account name and password and submits them for binding to every platform checked on
 * the selection screen. progressLogic copies the checked entries from the static list in
 * SelectRelatPlatActivity into mArrList, which feeds both the list view and the request. On
 * submit, boundPlatAcc sends one request item per platform, and the callback splits the platform
 * ids into success and fail lists, opens SelectRelatPlatActivity with those lists and the ids
 * received at start, and finishes this screen. onClick clears the selection screen's check map
 * before sending, and the success path also clears its source list.
 */
package com.lorrevik.velrovo.fruits.ui.relataccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.AccountApi;
import com.lorrevik.velrovo.fruits.client.AccountClient;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.persistence.Debug;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.progressdialog.CustomProgressDialog;
import com.lanreza.cocount.util.LogUtils;
import com.umeng.analytics.MobclickAgent;
import com.velrovo.model.entities.BoundPlatAccBean;
import com.velrovo.model.entities.HaveBoundAccBean;
import com.velrovo.model.entities.PlatformBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RelatPlatLoginActivity extends BaseActivity {

    @InjectView(R.id.goBack)
    ImageView goBack;
    @InjectView(R.id.menuButton)
    ImageView menuButton;
    @InjectView(R.id.mainTitile)
    TextView mainTitile;
    @InjectView(R.id.relatPlatLoginLv)
    ListView relatPlatLoginLv;
    @InjectView(R.id.relatPlatLoginBt)
    Button relatPlatLoginBt;
    @InjectView(R.id.boundAccEt)
    EditText boundAccEt;
    @InjectView(R.id.boundPwdEt)
    EditText boundPwdEt;
    /**
     * Created on demand by startProgressDialog and dropped by stopProgressDialog, so each submit
     * shows a fresh dialog.
     */
    private CustomProgressDialog mDialog;
    /**
     * Platform ids not yet confirmed: boundPlatAcc fills it with every checked id, and the success
     * callback removes each confirmed one, leaving only the failures.
     */
    Set<String> mSet = new HashSet<String>();
    /**
     * Checked platforms copied from SelectRelatPlatActivity; an empty list blocks submit.
     */
    private ArrayList<PlatformBean> mArrList = new ArrayList<PlatformBean>();


    /**
     * Replaced in onCreate by the intent extra and passed back unchanged with the result;
     * getStringArrayListExtra gives null if the caller sent none.
     */
    ArrayList<String> mHaveBoundIdList = new ArrayList<String>();
    /**
     * Both result lists are cleared and refilled in each callback before being put into the intent
     * for SelectRelatPlatActivity.
     */
    ArrayList<String> mBoundSuccessIdList = new ArrayList<String>();
    ArrayList<String> mBoundFailIdList = new ArrayList<String>();

    private RelatPlatLoginAdapter mRelatPlatLoginAdapter;
    private AccountApi mApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relat_plat_login);
        ButterKnife.inject(this);
        mApi = AccountClient.getServiceClient();
        mHaveBoundIdList = getIntent().getStringArrayListExtra("haveBoundIdList");
        initView();
        progressLogic();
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
        mainTitile.setText("填写账号密码");
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setVisibility(View.VISIBLE);
    }

    private void progressLogic() {
        // If the static list holds no checked entry, mArrList stays empty and submit shows the
        // choose-platform toast.
        for (int i = 0; i < SelectRelatPlatActivity.mSourceDateList.size(); i++) {
            if (SelectRelatPlatActivity.mSourceDateList.get(i).isCheck())
                mArrList.add(SelectRelatPlatActivity.mSourceDateList.get(i));
        }

        mRelatPlatLoginAdapter = new RelatPlatLoginAdapter(this, mArrList);
        relatPlatLoginLv.setAdapter(mRelatPlatLoginAdapter);

    }

    @OnClick({
            R.id.relatPlatLoginBt, R.id.goBack
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relatPlatLoginBt:
                // Checks run in order, platforms, then account, then password, and only the first
                // failing one shows a toast.
                if (mArrList.size() == 0) {
                    ToastUtil.showShortTime(RelatPlatLoginActivity.this, "请选择平台");
                    return;
                }

                // Both inputs are trimmed, so entries of only whitespace count as empty.
                String boundAccStr = boundAccEt.getText().toString().trim();
                String boundPwdStr = boundPwdEt.getText().toString().trim();
                if (boundAccStr.equals("")) {
                    ToastUtil.showShortTime(RelatPlatLoginActivity.this, "请输入账号");
                    return;
                }
                if (boundPwdStr.equals("")) {
                    ToastUtil.showShortTime(RelatPlatLoginActivity.this, "请输入密码");
                    return;
                }

                // Cleared before the request is sent, so the check map ends up empty whether
                // binding succeeds or fails.
                SelectRelatPlatActivity.mOnlyCheckMap.clear();

                // The dialog opens before the asynchronous call so that either callback can close
                // it.
                startProgressDialog();
                boundPlatAcc(boundAccStr, boundPwdStr);
                break;
            case R.id.goBack:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    public void boundPlatAcc(String boundAccStr, String boundPwdStr) {
        ArrayList<BoundPlatAccBean> arrList = new ArrayList<BoundPlatAccBean>();

        // Emptied so ids from an earlier submit are not counted as failures of this one.
        mSet.clear();
        // With two checked platforms A and B, the request holds two items sharing usn, account and
        // password and differing only in platform id.
        for (int i = 0; i < mArrList.size(); i++) {
            mSet.add(mArrList.get(i).getId());

            BoundPlatAccBean boundPlatAccBean = new BoundPlatAccBean();
            boundPlatAccBean.setUsn(Settings.get("usn"));
            boundPlatAccBean.setPlatform(mArrList.get(i).getId());
            boundPlatAccBean.setUsername(boundAccStr);
            boundPlatAccBean.setPassword(boundPwdStr);
            arrList.add(boundPlatAccBean);
        }

        // Retrofit's callback form returns at once; success or failure runs later, after the
        // response arrives.
        mApi.boundPlatAcc(arrList, new Callback<List<HaveBoundAccBean>>() {
            @Override
            public void success(List<HaveBoundAccBean> returnBoundArr, Response response) {
                // Cleared before the null check, so the list is emptied even when the body is
                // null.
                SelectRelatPlatActivity.mSourceDateList.clear();
                stopProgressDialog();
                // With a null body nothing below runs: the dialog closes but this screen stays
                // open.
                if (returnBoundArr != null) {
                    try {
                        mBoundSuccessIdList.clear();
                        mBoundFailIdList.clear();

                        for (int i = 0; i < returnBoundArr.size(); i++) {
                            // A platform counts as bound only if it was requested and its valid
                            // field is 1; with requested A and B and a response where A has valid
                            // 1 and B valid 0, A goes to the success list and B stays in mSet.
                            if (mSet.contains(returnBoundArr.get(i).getPlatform())
                                    && returnBoundArr.get(i).valid == 1) {
                                // Removing the id means a repeated entry for the same platform is
                                // added to the success list only once.
                                mSet.remove(returnBoundArr.get(i).getPlatform());
                                mBoundSuccessIdList.add(returnBoundArr.get(i).getPlatform());
                            }
                        }

                        // What is left in mSet, requested but not confirmed, becomes the fail
                        // list, in HashSet order, which is not fixed.
                        mBoundFailIdList.addAll(mSet);

                        ExitBoundSuccess.getInstance().toFinish();
                        Intent intent = new Intent(mContext, SelectRelatPlatActivity.class);
                        // The same flag and three id lists are sent on both callback paths, so the
                        // result screen receives one shape of data either way.
                        intent.putExtra("fromFlag", "boundSuccessFlag");
                        intent.putStringArrayListExtra("boundSuccessIdList", mBoundSuccessIdList);
                        intent.putStringArrayListExtra("boundFailIdList", mBoundFailIdList);
                        intent.putStringArrayListExtra("haveBoundIdList", mHaveBoundIdList);
                        startActivity(intent);
                        Misc.setActivityAnimation(RelatPlatLoginActivity.this);
                        // Finishing after startActivity leaves the result screen in place of this
                        // one.
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }

            @Override
            public void failure(RetrofitError retrofitError) {
                stopProgressDialog();
                // The error text is logged and shown only when Debug.isDebug is set.
                if (Debug.isDebug) {
                    LogUtils.d("reason-->" + retrofitError.getMessage());
                    ToastUtil.showLongTime(mContext,
                            "reason-->" + retrofitError.getMessage());
                }
                try {
                    mBoundSuccessIdList.clear();
                    mBoundFailIdList.clear();

                    // On failure every requested platform counts as failed and the success list
                    // stays empty.
                    for (int i = 0; i < mArrList.size(); i++) {
                        mBoundFailIdList.add(mArrList.get(i).getId());
                    }

                    ExitBoundSuccess.getInstance().toFinish();
                    Intent intent = new Intent(mContext, SelectRelatPlatActivity.class);
                    intent.putExtra("fromFlag", "boundSuccessFlag");
                    intent.putStringArrayListExtra("boundSuccessIdList", mBoundSuccessIdList);
                    intent.putStringArrayListExtra("boundFailIdList", mBoundFailIdList);
                    intent.putStringArrayListExtra("haveBoundIdList", mHaveBoundIdList);
                    startActivity(intent);
                    Misc.setActivityAnimation(RelatPlatLoginActivity.this);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Reuses an existing dialog if there is one; otherwise builds a cancelable one with the
     * binding message.
     */
    private void startProgressDialog() {
        if (mDialog == null) {
            mDialog = CustomProgressDialog.createDialog(this);
            mDialog.setCancelable(true);
            mDialog.setMessage("正在绑定...");
        }
        mDialog.show();
    }

    public void stopProgressDialog() {
        // Nulling the field makes the next start build a new dialog, and a second stop does
        // nothing.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

}
