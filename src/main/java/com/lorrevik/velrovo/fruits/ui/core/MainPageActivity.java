/*
 * Main screen: a ViewPager of seven fragments driven by a RadioGroup of bottom tabs, with each
 * side updating the other. Swiping selects the radio button at the same index, and checking a
 * button jumps the pager to that button's index without animation. The order of the rg_tabs
 * children must therefore match the pages array.
 */
package com.lorrevik.velrovo.fruits.ui.core;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v13.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.EActivity;
import com.lorrevik.velrovo.fruits.ui.CoreActivity;
import com.lorrevik.velrovo.fruits.ui.acoountbook.AccountBookFragment;
import com.lorrevik.velrovo.fruits.ui.fortune.FortuneFragment;
import com.lorrevik.velrovo.fruits.ui.found.FoundFragment;
import com.lorrevik.velrovo.fruits.ui.msg.NoticeFragment;
import com.lorrevik.velrovo.fruits.ui.product.ProductFragment;
import com.lorrevik.velrovo.fruits.ui.recomm.EssenceFragment;

/**
 * 主页：底部标签切换首页、财富、账本等页面
 */
@EActivity(tag = "shouye")
public class MainPageActivity extends CoreActivity {

    public ViewPager vp;
    private RadioGroup mTabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_page);
        vp = (ViewPager) findViewById(R.id.vp);
        mTabs = (RadioGroup) findViewById(R.id.rg_tabs);
        // getItem returns these instances, but FragmentPagerAdapter asks for an item only when the
        // fragment manager holds no fragment for that position.
        final Fragment[] pages = {new NavigationFragment(), new FortuneFragment(), new AccountBookFragment(),
                new ProductFragment(), new FoundFragment(), new EssenceFragment(), new NoticeFragment()};
        vp.setAdapter(new FragmentPagerAdapter(getFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Casts the child at the page index, so every rg_tabs child up to index six must be a
            // RadioButton.
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) mTabs.getChildAt(position)).setChecked(true);
            }
        });
        mTabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Uses the checked button's position among its siblings, not its id. When
                // onPageSelected checks a button, this listener targets the page that is already
                // shown, so the round trip stops there.
                vp.setCurrentItem(group.indexOfChild(group.findViewById(checkedId)), false);
            }
        });
    }
}
