/*
 * Hosts two platform tabs, all platforms and cooperating platforms, in a ViewPager driven by a
 * CategoryTabStrip. onCreate sets the layout, binds the views, and then initView sets the title,
 * builds the fragment list, passes it to PlatformListAdapter and attaches the strip to the pager.
 * The back button calls onBackPressed, and the tab-change callback does nothing.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom.shopplat;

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
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.view.indicator.CategoryTabStrip;

import java.util.ArrayList;

public class PlatformListActivity extends BaseActivity implements CategoryTabStrip.OnChangeListener{

    @Bind(R.id.categoryTabStrip)
    CategoryTabStrip categoryTabStrip;
    @Bind(R.id.viewPager)
    ViewPager viewPager;

    private PlatformListAdapter mFragmentPagerAdapter;

    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plat_list);
        // Binding has to follow setContentView because the views must exist before they can be
        // found.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mainTitile.setText("平台");
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setVisibility(View.VISIBLE);

        ArrayList<Fragment> fragmentList = addFragmentList();
        // The adapter uses the framework FragmentManager, which matches the android.app.Fragment
        // instances in the list.
        mFragmentPagerAdapter = new PlatformListAdapter(getFragmentManager(), this, fragmentList);
        viewPager.setAdapter(mFragmentPagerAdapter);
        categoryTabStrip.setViewPager(viewPager);
        categoryTabStrip.setOnChangeListener(this);
        // Opens on the first page, the all-platforms tab.
        viewPager.setCurrentItem(0, true);
    }
    /**
     * 填充fragment 至viewpager
     */
    private ArrayList<Fragment> addFragmentList() {
        ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();
        Fragment allPlatFragment = new AllPlatFragment();
        Fragment coopPlatFragment = new CooperatePlatFragment();

        // Page order is decided here: index 0 is AllPlatFragment and index 1 is
        // CooperatePlatFragment. The adapter's titles are indexed by the same positions.
        fragmentList.add(allPlatFragment);
        fragmentList.add(coopPlatFragment);
        return fragmentList;
    }

    @OnClick(R.id.goBack)
    void onClick(View view){
        onBackPressed();
    }

    /**
     * Tab changes need no extra handling, because the strip already drives the pager.
     */
    @Override
    public void onChange(int page) {

    }
}
