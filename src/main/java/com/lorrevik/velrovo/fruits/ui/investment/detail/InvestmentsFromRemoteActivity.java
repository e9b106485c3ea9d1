/*
 * Shows one investment record fetched from the server. onCreate binds the views, then bindView
 * reads the ids from the launching Intent, builds a two-page ViewPager and requests the record. On
 * success the record is stored in mInvestmentRecord and pushed into the first page. For records
 * whose dataSource is MANUAL, a top-right button opens an action sheet that converts the stored
 * record into the database model. From there it either opens DiaryEditActivity or, after
 * confirmation, deletes the record on the server, or only marks the local copy when offline.
 * mInvestmentRecord stays null until the fetch succeeds, and the menu checks it.
 */
package com.lorrevik.velrovo.fruits.ui.investment.detail;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.api.InvestmentApi;
import com.lorrevik.velrovo.fruits.app.AppManager;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.persistence.Constant;
import com.lorrevik.velrovo.fruits.persistence.Debug;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.acoountbook.diary.DiaryEditActivity;
import com.lorrevik.velrovo.fruits.ui.investment.detail.fragment.DeatilFragmentAdapter;
import com.lorrevik.velrovo.fruits.ui.investment.detail.fragment.InvestmentsFragment;
import com.lorrevik.velrovo.fruits.ui.investment.detail.fragment.ReceivedFragment;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.utils.Tools;
import com.lorrevik.velrovo.fruits.view.Dialog;
import com.lorrevik.velrovo.fruits.view.alertview.AlertView;
import com.lorrevik.velrovo.fruits.view.alertview.OnItemClickListener;
import com.lorrevik.velrovo.fruits.view.indicator.CategoryTabStrip;
import com.jr360.timber.log.Timber;
import com.velrovo.model.entities.NormalBean;
import com.velrovo.model.request.PostInvestmentRecordById;
import com.velrovo.model.request.RequestInvestmentRecordById;
import com.velrovo.model.response.InvestmentRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 从理财列表（API提供）跳转过来的activity
 */
public class InvestmentsFromRemoteActivity extends BaseActivity {
    private static final String Tag = "InvestmentsActivity";
    private String investmentId;//区别与dataBase, 这里的investmentId是用来进行网络访问的
    /**
     * Sent with the fetch request; "MANUAL" is the only value that shows the top-right button.
     */
    private String dataSource;
    private String iPlatformCode;
    private String iPlatformName;
    private String iPlatformIcon;
    /**
     * Kept as a field because the fetch callback binds data into this fragment after the pager has
     * been built.
     */
    private InvestmentsFragment mInvestmentsFragment;
    private ReceivedFragment mReceivedFragment;
    @Bind(R.id.goBack) LinearLayout goBack;
    @Bind(R.id.mainTitile) TextView mainTitile;
    @Bind(R.id.right_btn) ImageView rightBtn;
    @Bind(R.id.categoryTabStrip) CategoryTabStrip categoryTabStrip;
    @Bind(R.id.viewPager) ViewPager viewPager;
    /**
     * Created in onCreate before bindView, since bindView starts the network request through it.
     */
    private InvestmentApi api;
    /**
     * Null until getInvestmentRecordById succeeds with a non-null result; doCommand will not open
     * the edit/delete sheet while it is null.
     */
    private InvestmentRecord mInvestmentRecord;
    /**
     * Held so that onBackPressed can dismiss an open action sheet instead of leaving the screen.
     */
    private AlertView mAlertView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        setContentView(R.layout.activity_investments);
        // Views must be bound before bindView runs, because initView writes to the pager, tab
        // strip, title and buttons.
        ButterKnife.bind(this);
        api = ApiFactory.createApi(InvestmentApi.class);
        bindView(getIntent());
    }

    /**
     * investmentId, dataSource and iPlatformCode must all be present as extras; if any is missing,
     * a short "incomplete data" toast is shown and the activity finishes. Name and icon are
     * optional. The pager is only set up, and the request only sent, when investmentId and
     * dataSource are also non-null.
     */
    private void bindView(Intent mIntent) {
        if (mIntent.hasExtra("investmentId")
                && mIntent.hasExtra("dataSource")
                && mIntent.hasExtra("iPlatformCode")
                ) {
            investmentId = mIntent.getStringExtra("investmentId");
            dataSource = mIntent.getStringExtra("dataSource");
            iPlatformCode = mIntent.getStringExtra("iPlatformCode");
            iPlatformName = mIntent.getStringExtra("iPlatformName");
            iPlatformIcon = mIntent.getStringExtra("iPlatformIcon");
            if (investmentId != null && dataSource != null) {
                // Fragments are created first so that mInvestmentsFragment exists before the
                // request's success callback uses it.
                ArrayList<Fragment> xFragmentList = addFragmentList();
                initView(xFragmentList);
                getInvestmentRecordById();
            }
        } else {
            ToastUtil.showShortTime(this,"数据不完整");
            finish();
        }
    }

    /**
     * Posts investmentId and dataSource. The callback acts only when the response code equals the
     * string "1200000" and the result is non-null; otherwise nothing on screen changes.
     */
    private void getInvestmentRecordById() {
        Log.e("CSX", Tools.getFileName() + Tools.getLineInfo());
        PostInvestmentRecordById mPostInvestmentRecordById = new PostInvestmentRecordById();
        mPostInvestmentRecordById.setInvestmentId(investmentId);
        mPostInvestmentRecordById.setDataSource(dataSource);
        api.getInvestmentRecordById(mPostInvestmentRecordById,
                new Callback<RequestInvestmentRecordById>() {
                    @Override
                    public void success(RequestInvestmentRecordById mRequestInvestmentRecordById, Response response) {
                        Log.e("CSX", Tools.getFileName() + Tools.getLineInfo());
                        try {
                            // The constant comes first, so a null code simply fails the
                            // comparison.
                            if ("1200000".equals(mRequestInvestmentRecordById.getCode())) {
                                Log.e("CSX", Tools.getFileName() + Tools.getLineInfo());
                                InvestmentRecord result = mRequestInvestmentRecordById.getResult();
                                if (result == null) {
                                    Log.e("CSX", Tools.getFileName() + Tools.getLineInfo());
                                } else {
                                    Log.e("CSX", Tools.getFileName() + Tools.getLineInfo());
                                    mInvestmentRecord = result;
                                    Log.e("CSX", Tools.getFileName() + Tools.getLineInfo());
                                    // Any exception in this block, including one thrown from
                                    // bindData, is caught and only logged with file and line info.
                                    mInvestmentsFragment.bindData(mInvestmentRecord);
                                }
                            }
                        } catch (Exception e) {
                            Log.e("CSX", Tools.getFileName() + Tools.getLineInfo());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Network failures are printed and logged; the screen keeps whatever it
                        // already showed.
                        error.printStackTrace();
                        Log.e("CSX", Tools.getFileName() + Tools.getLineInfo());
                    }
                });
    }

    /**
     * The adapter gets the fragments in list order, so page 0 is the investment page and page 1
     * the received page; the tab strip follows the pager.
     */
    private void initView(ArrayList<Fragment> mFragmentList) {
        DeatilFragmentAdapter mDeatilFragmentAdapter = new DeatilFragmentAdapter(
                getFragmentManager(),
                mContext,
                mFragmentList
        );
        viewPager.setAdapter(mDeatilFragmentAdapter);
        categoryTabStrip.setViewPager(viewPager);
        mainTitile.setText("投资详情");

        // Only records with dataSource MANUAL can be edited or deleted, so the top-right button is
        // shown just for them.
        if (dataSource != null && dataSource.equals("MANUAL")) {
            rightBtn.setVisibility(View.VISIBLE);
            rightBtn.setImageResource(R.drawable.invest_top_right_bt);
        } else {
            rightBtn.setVisibility(View.GONE);
        }
        goBack.setVisibility(View.VISIBLE);
    }

    /**
     * The platform name falls back to "---" when the Intent had none; icon and code are passed as
     * given and may be null.
     */
    private ArrayList<Fragment> addFragmentList() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        mInvestmentsFragment = InvestmentsFragment.newInstance(iPlatformName == null ? "---" : iPlatformName, iPlatformIcon,iPlatformCode);
        mReceivedFragment = ReceivedFragment.newInstance(investmentId,iPlatformCode);
        fragmentList.add(mInvestmentsFragment);
        fragmentList.add(mReceivedFragment);
        return fragmentList;
    }

    /**
     * Both the back area and the top-right button land here, through the annotation and the
     * debouncing listeners in the view binder.
     */
    @OnClick({R.id.goBack, R.id.right_btn})
    public void doCommand(View v) {
        switch (v.getId()) {
            case R.id.goBack:
                onBackPressed();
                break;
            case R.id.right_btn:
                // Until the fetch has succeeded there is nothing to edit or delete, so a toast is
                // shown instead of the sheet.
                if (mInvestmentRecord == null) {
                    ToastUtil.showShortTime(this,"没有找到数据...");
                } else {
                    mAlertView = new AlertView("手工记账操作", null, "取消",
                            new String[]{"删除"},new String[]{"编辑"},this, AlertView.Style.ActionSheet,
                            new OnItemClickListener() {
                        // Position 0 is handled as delete and 1 as edit; any other position
                        // converts the record and then does nothing.
                        public void onItemClick(Object o, int position) {
                            // The conversion runs on every tap. A numeric field that fails to
                            // parse only shows a toast.
                            final com.velrovo.model.dbmodel.InvestmentRecord tmp;
                            try {
                                // A null field that gets parsed or checked with endsWith also
                                // throws here and takes the same toast-and-return path.
                                tmp = toDBMInvestmentRecord(mInvestmentRecord);
                            } catch (Exception e) {
                                ToastUtil.showShortTime(InvestmentsFromRemoteActivity.this,"未找到数据...");
                                return;
                            }
                            if (position == 0) {
                                delBtnClick(tmp);
                            } else if (position == 1) {
                                // tmp is non-null at this point because mInvestmentRecord was
                                // checked before the sheet opened; the check covers the
                                // conversion's null branch.
                                if (tmp != null) {
                                    if (!TextUtils.isEmpty(tmp.getPlatformCode())) {
                                        LogKnife.i.onClick(InvestmentsFromRemoteActivity.this, tmp.getPlatformCode(), "shougongjizhangbianji");
                                    }
                                    Intent mIntent = new Intent();
                                    mIntent.setClass(InvestmentsFromRemoteActivity.this,DiaryEditActivity.class);
                                    // The editor receives the converted model plus two flag
                                    // extras, and this activity finishes right after starting it,
                                    // so it is no longer on the back stack.
                                    mIntent.putExtra("diaryData",tmp);
                                    mIntent.putExtra("1",1);
                                    mIntent.putExtra("ToMainPage",true);
                                    startActivity(mIntent);
                                    finish();
                                } else {
                                    ToastUtil.showShortTime(InvestmentsFromRemoteActivity.this,"未找到数据...");
                                }

                            }
                        }
                    }).setCancelable(true);
                    mAlertView.show();
                }
                break;

        }
    }


    /**
     * Asks for confirmation first; cancel does nothing. When online it deletes on the server
     * through deleteInvestmentRecord. When offline it marks the record with sycFlag "2", the
     * stored usn and isSyc "0", then sets add_diary_flag to "true", shows success and passes
     * Constant.ACTIVITY_ADDED_ARR to exitBySimpleName.
     */
    public void delBtnClick(final com.velrovo.model.dbmodel.InvestmentRecord remoteDiaryData) {
        Dialog.showSelectDialog(InvestmentsFromRemoteActivity.this, "确定删除吗?", new Dialog.DialogClickListener() {
            @Override
            public void confirm() {
                // The click is only reported when the record has a non-empty platform code.
                if (!TextUtils.isEmpty(remoteDiaryData.getPlatformCode())) {
                    LogKnife.i.onClick(InvestmentsFromRemoteActivity.this, remoteDiaryData.getPlatformCode(), "shougongjizhangshanchu");
                }
                if (Misc.isNetworkConnected()) {
                    deleteInvestmentRecord(remoteDiaryData.getInvestmentId(), remoteDiaryData);
                } else {
                    remoteDiaryData.setSycFlag("2");//delete
                    remoteDiaryData.setUsn(Settings.get("usn"));
                    remoteDiaryData.setIsSyc("0");
                    Settings.set("add_diary_flag", "true");
                    ToastUtil.showShortTime(InvestmentsFromRemoteActivity.this, "删除成功");
                    AppManager.getInstance().exitBySimpleName(Arrays.asList(Constant.ACTIVITY_ADDED_ARR));
                }
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * A result of "0" gives the record the same delete marks as the offline path, but with isSyc
     * "1"; it then sets add_diary_flag to "true" and calls exitBySimpleName. Any other result, an
     * exception or a network failure sets add_diary_flag to "false".
     */
    void deleteInvestmentRecord(final String id, final com.velrovo.model.dbmodel.InvestmentRecord remoteDiaryData) {
        api.deleteInvestmentRecordEntrting(id, new Callback<NormalBean>() {
            @Override
            public void success(NormalBean normalBean, Response response) {
                try {
                    // equals is called on result, so a null result throws and is handled by the
                    // catch below.
                    if (normalBean.result.equals("0")) {
                        //删除成功
                        remoteDiaryData.setSycFlag("2");//delete
                        remoteDiaryData.setUsn(Settings.get("usn"));
                        remoteDiaryData.setIsSyc("1");
                        Settings.set("add_diary_flag", "true");
                        ToastUtil.showShortTime(InvestmentsFromRemoteActivity.this, "删除成功");
                        AppManager.getInstance().exitBySimpleName(Arrays.asList(Constant.ACTIVITY_ADDED_ARR));
                    } else {
                        //没有删除成功
                        Settings.set("add_diary_flag", "false");
                        ToastUtil.showShortTime(InvestmentsFromRemoteActivity.this, "删除失败");
                    }
                } catch (Exception e) {
                    Settings.set("add_diary_flag", "false");
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Settings.set("add_diary_flag", "false");
                // The failure URL and message are logged and shown only when Debug.isDebug is set;
                // otherwise the user sees nothing.
                if (Debug.isDebug) {
                    Timber.d("failure-->url-->" + error.getUrl() +
                            "\n reason-->" + error.getMessage());
                    ToastUtil.showLongTime(InvestmentsFromRemoteActivity.this, "reason-->" + error.getMessage());
                }
            }
        });
    }

    /**
     * Maps the server record to the database model: numbers are parsed from strings and percent
     * rates lose their "%". It returns null only for a null input, and any number that does not
     * parse throws. For example, money "1000" gives 1000.0 and rate "8.5%" gives 8.5.
     */
    private com.velrovo.model.dbmodel.InvestmentRecord toDBMInvestmentRecord(InvestmentRecord m) {
        com.velrovo.model.dbmodel.InvestmentRecord tmp;
        if (m == null) {
            tmp = null;
        } else {
            tmp = new com.velrovo.model.dbmodel.InvestmentRecord();
            tmp.setId(Long.valueOf(m.getId()));
            tmp.setPlatformName(m.getPlatformName());
            tmp.setPlatformCode(m.getPlatformCode());
            tmp.setPlatformLogoImg(m.getPlatformRoundLogoImg());
            tmp.setInvestmentId(m.getInvestmentId());
            tmp.setProductName(m.getInvestmentName());
            tmp.setMoney(Double.valueOf(m.getMoney()));
            // replace removes every "%", but only when the string ends with one; "8.5" passes
            // through unchanged.
            tmp.setRate(Double.valueOf(m.getRate().endsWith("%") ? m.getRate().replace("%", "") : m.getRate()));

            // Takes the first run of digits in the period text: "12 months" gives 12 and "3.5"
            // gives 3, while text with no digit gives 0.
            String regEx = "[0-9]\\d*";
            Pattern p = Pattern.compile(regEx);
            Matcher x = p.matcher(m.getPeriod());
            String result = "0";
            if (x.find()) {
                result = x.group();
            }
            tmp.setPeriod(Integer.valueOf(result));
            tmp.setPeriodType(Integer.valueOf(m.getPeriodCode()));
            tmp.setBearingDate(m.getBearingDate());
            tmp.setProfitMethods(Integer.valueOf(m.getProfitMethodsCode()));
            tmp.setEstimateIncome(Double.valueOf(m.getEstimateIncome()));
            tmp.setManageRate(Double.valueOf(m.getManageRate().endsWith("%") ? m.getManageRate().replace("%", "") : m.getManageRate()));
            // Tender, continue and offline rates are stored as strings with only the "%" stripped,
            // so they are never parsed as numbers; extra rate is copied unchanged.
            tmp.setTenderRate(m.getTenderRate().endsWith("%") ? m.getTenderRate().replace("%", "") : m.getTenderRate());
            tmp.setContinueviRate(m.getContinueRate().endsWith("%") ? m.getContinueRate().replace("%", "") : m.getContinueRate());
            tmp.setOfflineRate(m.getOfflineRate().endsWith("%") ? m.getOfflineRate().replace("%", "") : m.getOfflineRate());
            tmp.setExtraRate(m.getExtraRate());
            tmp.setRemark(m.getRemark());
        }
        return tmp;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open action sheet; only a second press leaves the screen.
        if (mAlertView != null && mAlertView.isShowing()) {
            mAlertView.dismiss();
        } else {
            super.onBackPressed();
        }
    }

}
