/*
 * Hosts the account book screen: a ViewPager with the crawler list at index 0 and the diary at
 * index 1, kept in step with a two-button segmented control. Checking a segment moves the pager,
 * and swiping the pager checks the segment. Both paths set flag, the left icon's visibility and
 * the right icon's image. flag then decides what the right icon opens, while the left icon, shown
 * only on the first page, starts data sync.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook;

import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.ui.BaseFragment;
import com.lorrevik.velrovo.fruits.ui.acoountbook.crawler.CrawlerFragment;
import com.lorrevik.velrovo.fruits.ui.acoountbook.diary.DiaryEditActivity;
import com.lorrevik.velrovo.fruits.ui.acoountbook.diary.DiaryFragment;
import com.lorrevik.velrovo.fruits.ui.relateaccount.SelectRelatPlatActivity;
import com.lorrevik.velrovo.fruits.ui.relateaccount.sync.ActivityDataSync;
import info.hoang8f.android.segmented.SegmentedGroup;
import com.velrovo.model.entities.LogType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class AccountBookFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {
    /**
     * Message id 257 that the adapter sends to its Handler to ask for a list reload after a
     * platform is deleted.
     */
    public final static int CMD_REFRESH_DATA = 257;

    private AccountBookFragmentAdapter transactionAdapter;

    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.right_tv)
    ImageView tvRight;
    @Bind(R.id.left_tv)
    ImageView tvLeft;
    @Bind(R.id.segmented_group)
    SegmentedGroup xSegmentedGroup;
    @Bind(R.id.segment_auto)
    RadioButton segmentAuto;
    @Bind(R.id.segment_hand)
    RadioButton segmentHand;
    private PopupWindow popWindow;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.segment_auto:
                flag = ChangeRestule.LEFT_TAB_FOURCE;
                LogKnife.i.onCreate(getActivity(), "zhinengjizhanglist", LogType.NOMARL);
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setImageResource(R.drawable.ic_plus);
                viewPager.setCurrentItem(0, true);
                break;
            case R.id.segment_hand:
                flag = ChangeRestule.RIGHT_TAB_FOURCE;
                LogKnife.i.onCreate(getActivity(), "shougongjizhanglist", LogType.NOMARL);
                tvLeft.setVisibility(View.INVISIBLE);
                tvRight.setImageResource(R.drawable.ic_pencil);
                viewPager.setCurrentItem(1, true);
                break;
        }
    }

    public enum ChangeRestule {
        LEFT_TAB_FOURCE, RIGHT_TAB_FOURCE;
    }

    /**
     * Starts on the left tab to match the pager's initial item 0.
     */
    private ChangeRestule flag = ChangeRestule.LEFT_TAB_FOURCE;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent. The views must be bound before initTitleView, which uses them.
        View view = inflater.inflate(R.layout.fragment_account_book, null);
        ButterKnife.bind(this, view);
        initTitleView();
        return view;
    }

    private void initTitleView() {
        ArrayList<Fragment> fragmnetList = addFragmentList();
        // Uses getFragmentManager, the platform manager that matches the android.app.Fragment
        // pages.
        transactionAdapter = new AccountBookFragmentAdapter(getFragmentManager(), getActivity(), fragmnetList);
        viewPager.setAdapter(transactionAdapter);


        tvRight.setVisibility(View.VISIBLE);
        tvLeft.setVisibility(View.VISIBLE);
        tvRight.setImageResource(R.drawable.ic_plus);
        xSegmentedGroup.setOnCheckedChangeListener(this);
        viewPager.setCurrentItem(0, true);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A swipe checks the matching segment, which runs onCheckedChanged and logs the
                // page view. Its setCurrentItem call then targets the page already shown.
                if (position == 0) {
                    flag = ChangeRestule.LEFT_TAB_FOURCE;
                    tvLeft.setVisibility(View.VISIBLE);
                    tvRight.setImageResource(R.drawable.ic_plus);
                    segmentAuto.setChecked(true);
                } else {
                    flag = ChangeRestule.RIGHT_TAB_FOURCE;
                    tvLeft.setVisibility(View.INVISIBLE);
                    tvRight.setImageResource(R.drawable.ic_pencil);
                    segmentHand.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    private ArrayList<Fragment> addFragmentList() {

        // Insertion order sets the page indices: CrawlerFragment is added first so it is page 0,
        // and DiaryFragment is page 1, matching segment_auto and segment_hand.
        ArrayList<Fragment> fragments = new ArrayList<>();
        Fragment mFragment = new DiaryFragment();
        Fragment mFragment1 = new CrawlerFragment();
        fragments.add(mFragment1);
        fragments.add(mFragment);
        return fragments;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @OnClick({R.id.right_tv, R.id.left_tv})
    void doClick(View v) {
        Intent mIntent;
        switch (v.getId()) {
            case R.id.right_tv: // 新建账本
                LogKnife.i.onClick(getActivity(), (String) v.getTag());
                // flag tells which page is showing. The first page opens platform selection and
                // the second opens the diary editor.
                if (flag.equals(ChangeRestule.LEFT_TAB_FOURCE)) {
                    LogKnife.i.onClick(getActivity(), null, "zhinengjizhang", LogType.NOMARL);
                    startActivityWithArgs(SelectRelatPlatActivity.class, null, true);
                } else if (flag.equals(ChangeRestule.RIGHT_TAB_FOURCE)) {
                    LogKnife.i.onClick(getActivity(), null, "shougongjizhang", LogType.NOMARL);
                    HashMap<String, Serializable> param = new HashMap<>();
                    param.put("source", "1");
                    startActivityWithArgs(DiaryEditActivity.class, null, true);
                }
                break;
            case R.id.left_tv: //手动同步数据
                // The left icon starts data sync. If no activity handles the intent, the exception
                // is caught and the tap does nothing.
                mIntent = new Intent(getActivity(), ActivityDataSync.class);
                try {
                    startActivity(mIntent);
                } catch (ActivityNotFoundException ex) {
                }
                break;
            default:
                break;
        }
    }
}
