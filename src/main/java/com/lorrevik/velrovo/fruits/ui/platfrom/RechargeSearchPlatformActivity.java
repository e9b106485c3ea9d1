/*
 * Lets the user filter a list of platforms passed in the "list" extra, then opens the chosen
 * platform's recharge or withdraw page in a web view activity, depending on "fromFlag". onCreate
 * binds views, reads the extras, installs the listeners and then fills the adapter through
 * LetterOrder.filledPlatData. Each text change filters mSourceDateList through
 * LetterOrder.filterData and replaces the adapter's data. A tap builds the intent from the tapped
 * item, starts it and finishes this screen.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.relateaccount.ExitBoundSuccess;
import com.lorrevik.velrovo.fruits.ui.webview.RechargeCooperationWebViewActivity;
import com.lorrevik.velrovo.fruits.ui.webview.WebViewSaveDataActivity;
import com.lorrevik.wordorder.ClearEditText;
import com.lorrevik.wordorder.LetterOrder;
import com.velrovo.model.dbmodel.PlatformBean;

import java.util.ArrayList;
import java.util.List;

public class RechargeSearchPlatformActivity extends BaseActivity {
    @Bind(R.id.mFilterEdit)
    ClearEditText mFilterEdit;
    @Bind(R.id.searchCancelTv)
    TextView searchCancelTv;
    @Bind(R.id.mFilterEditRl)
    RelativeLayout mFilterEditRl;
    @Bind(R.id.mSelectRelatLv)
    ListView mSelectRelatLv;

    @Bind(R.id.titleLayoutNoFriendsTv)
    TextView titleLayoutNoFriendsTv;
    @Bind(R.id.titleLayoutCatalogTv)
    TextView titleLayoutCatalogTv;
    @Bind(R.id.titleLayoutLl)
    LinearLayout titleLayoutLl;

    private RechargeSearchPlatformAdapter platfromAdapter;
    private List<PlatformBean> mTempleList = new ArrayList<>();//接的查询的所有数据
    /**
     * Filtering always starts from this full list, not from the previous result, so deleting
     * characters widens the matches again.
     */
    private List<PlatformBean> mSourceDateList = new ArrayList<>();
    private String mFromFlag;
    /**
     * TITLE and the lowercase "title" extra are both set to the same text for each choice.
     */
    private final String TITLE = "TITLE";
    private final String URL = "URL";
    private final String PLATFORMID = "PLATFORMID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seach_relat_plat);
        ButterKnife.bind(this);
        ExitBoundSuccess.getInstance().addActivity(this);
        mFromFlag = getIntent().getStringExtra("fromFlag");
        // Unchecked cast: the caller must put a Serializable List of PlatformBean under "list".
        mTempleList = (List<PlatformBean>) getIntent().getSerializableExtra("list");

        setClickListener();
        progressLogic();
    }

    private void progressLogic() {
        // The adapter is created on the initial empty list and then given the filled list through
        // updateAdapterData. The field is reassigned to that filled list, so later filtering works
        // on it.
        platfromAdapter = new RechargeSearchPlatformAdapter(this, mSourceDateList);
        mSelectRelatLv.setAdapter(platfromAdapter);
        mSourceDateList = LetterOrder.getInstance().filledPlatData(null, mTempleList);
        platfromAdapter.updateAdapterData(mSourceDateList);
    }

    private void setClickListener() {
        mFilterEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only IME_ACTION_NEXT is consumed: it hides the keyboard if the input method is
                // active and returns true. Any other action returns false and keeps its default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    handled = true;
                }
                return handled;
            }
        });
        mSelectRelatLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                try {
                    // The item comes from the adapter, which holds the current filtered list, so
                    // the position matches the row on screen.
                    PlatformBean platformBean = (PlatformBean) platfromAdapter.getItem(position);
                final Intent intent;
                // "0".equals also copes with a null value: only "0" opens WebViewSaveDataActivity,
                // and every other value, null included, opens RechargeCooperationWebViewActivity.
                if ("0".equals(platformBean.getIsCooperation())) {
                    intent = new Intent(RechargeSearchPlatformActivity.this, WebViewSaveDataActivity.class);
                } else {
                    intent = new Intent(RechargeSearchPlatformActivity.this, RechargeCooperationWebViewActivity.class);
                }
                // The flag picks the URL, the title and the tag. The "" + prefix turns a null id,
                // code or name into the text "null". Any other flag starts the activity with no
                // extras.
                if (mFromFlag.equals("recharge")) {
                    if (!TextUtils.isEmpty(platformBean.getPlatformCode())) {
                        LogKnife.i.onClick(RechargeSearchPlatformActivity.this, platformBean.getPlatformCode(), "chongzhisousuo");
                    }
                        intent.putExtra(URL, platformBean.getRechargeUrl());
                        intent.putExtra(TITLE, "充值");
                        intent.putExtra(PLATFORMID, "" + platformBean.getPlatformId());
                        intent.putExtra("platformCode", "" + platformBean.getPlatformCode());
                        intent.putExtra("platformName", "" + platformBean.getPlatformName());
                        intent.putExtra("title", "充值");
                } else if (mFromFlag.equals("withdraw")) {
                    if (!TextUtils.isEmpty(platformBean.getPlatformCode())) {
                        LogKnife.i.onClick(RechargeSearchPlatformActivity.this, platformBean.getPlatformCode(), "tixiansousuo");
                    }
                        intent.putExtra(URL, platformBean.getWithdrawUrl());
                        intent.putExtra(TITLE, "提现");
                        intent.putExtra(PLATFORMID, "" + platformBean.getPlatformId());
                        intent.putExtra("platformCode", "" + platformBean.getPlatformCode());
                        intent.putExtra("platformName", "" + platformBean.getPlatformName());
                        intent.putExtra("title", "提现");
                }
                    // The search screen is finished after launching, so it does not stay on the
                    // back stack.
                    mContext.startActivity(intent);
                    finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }
        });
        mFilterEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                titleLayoutLl.setVisibility(View.GONE);
                // The no-match text view is passed to filterData. A null result leaves the adapter
                // showing its previous rows, and the title layout stays hidden either way.
                List<PlatformBean> filterDateList = LetterOrder.getInstance().filterData(s.toString(), mSourceDateList, titleLayoutNoFriendsTv);
                if (filterDateList != null) {
                    platfromAdapter.updateAdapterData(filterDateList);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The cancel text behaves exactly like the back key.
     */
    @OnClick({R.id.searchCancelTv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.searchCancelTv:
                onBackPressed();
                break;
        }
    }

}
