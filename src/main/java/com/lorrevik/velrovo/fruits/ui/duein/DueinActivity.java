/*
 * Hosts a two-page pager of repayment lists and lets the user flip the screen between a
 * by-platform and a by-time mode. onCreate inflates the layout, binds the views and then builds
 * the pages. The right-hand label toggles mType and pushes the new value to each registered
 * OnTypeChangeListener, so the pages can follow the current mode.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.app.AppManager;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.view.indicator.CategoryTabStrip;
import com.velrovo.model.entities.LogType;

import java.util.ArrayList;
import java.util.List;

public class DueinActivity extends BaseActivity {
    @Bind(R.id.goBack)
    LinearLayout goBack;

    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.right_tv)
    TextView rightTv;

    @Bind(R.id.categoryTabStrip)
    CategoryTabStrip categoryTabStrip;
    @Bind(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Starts as BY_PLATFORM, and initView's label text matches this starting state, so changing
     * one means changing the other.
     */
    private OnTypeChangeListener.Type mType = OnTypeChangeListener.Type.BY_PLATFORM;
    /**
     * Listeners are only added, never removed, and are notified in the order they were registered.
     */
    private List<OnTypeChangeListener> mListeners = new ArrayList<OnTypeChangeListener>();

    public interface OnTypeChangeListener {
        enum Type {BY_TIME, BY_PLATFORM}

        void onTypeChange(Type type);
    }

    /**
     * The constant names double as request values: DueinDetailsByPlatformActivity sends
     * iFlag.toString() as the state, so renaming a constant changes what the server receives.
     */
    public enum State {
        ALL, HAVEREPAY, WAITREPAY, NONE
    }

    public void addOnTypeChangeListener(OnTypeChangeListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        setContentView(R.layout.activity_duein_time);
        // Binding must follow setContentView so the lookups find the inflated views, and must come
        // before initView, which uses them.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        ArrayList<Fragment> fragmentList = addFragmentList();
        DueinFragmentAdapter transactionAdapter = new DueinFragmentAdapter(getFragmentManager(), mContext, R.array.duein_time_fragment_titles, fragmentList);
        viewPager.setAdapter(transactionAdapter);
        categoryTabStrip.setViewPager(viewPager);
        mainTitile.setText("回款");
        rightTv.setText("时间");
        rightTv.setVisibility(View.VISIBLE);
        goBack.setVisibility(View.VISIBLE);

    }

    /**
     * The order of this list decides which fragment is page 0 and which is page 1, next to the
     * title array passed to the adapter.
     */
    private ArrayList<Fragment> addFragmentList() {
        ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();
        Fragment transactionRechargeFragment = new DueinFragment();
        Fragment transactionWithdrawFragment = new ReceivedFragment();
        fragmentList.add(transactionRechargeFragment);
        fragmentList.add(transactionWithdrawFragment);
        return fragmentList;
    }

    @OnClick({R.id.goBack, R.id.right_tv})
    void doClick(View v) {
        switch (v.getId()) {
            case R.id.goBack:
                onBackPressed();
                break;
            case R.id.right_tv:
                // BY_TIME switches to BY_PLATFORM and any other mode switches to BY_TIME, each
                // branch logging its own event and swapping the right label's text; the title text
                // is the same in both branches.
                if (mType.equals(OnTypeChangeListener.Type.BY_TIME)) {
                    LogKnife.i.onCreate(this, "pingtaidaishouliebiao", LogType.NOMARL);
                    mainTitile.setText("回款");
                    rightTv.setText("时间");
                    mType = OnTypeChangeListener.Type.BY_PLATFORM;
                } else {
                    LogKnife.i.onCreate(this, "shijiandaishouliebiao", LogType.NOMARL);
                    mainTitile.setText("回款");
                    rightTv.setText("平台");
                    mType = OnTypeChangeListener.Type.BY_TIME;
                }

                // The broadcast happens after mType is updated, so each listener receives the mode
                // just switched to; null entries are skipped.
                if (mListeners.size() > 0) {
                    for (OnTypeChangeListener listener : mListeners) {
                        if (listener != null) {
                            listener.onTypeChange(mType);
                        }
                    }
                }
                break;
        }
    }


}
