/*
 * Shows a two-tab screen for one bound account: an invest page and a trans page in a ViewPager,
 * with a bar under the tab labels that slides to the chosen tab. onCreate reads the account bean
 * from the intent and binds the views, then sets the title, sizes the bar and builds the pager, in
 * that order, because each step uses fields set before it. Tapping a label and swiping a page both
 * end in moveMethod, which recolors the labels and animates the bar from mCurrIndex to the new
 * index.
 */
package com.lorrevik.velrovo.fruits.ui.relataccount;

import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.umeng.analytics.MobclickAgent;
import com.velrovo.model.entities.HaveBoundAccInfoBean;

import java.util.ArrayList;

public class RelatAccGradActivity extends FragmentActivity {

    @InjectView(R.id.goBack)
    ImageView goBack;
    @InjectView(R.id.mainTitile)
    TextView mainTitile;
    @InjectView(R.id.right_btn)
    ImageView rightBtn;
    @InjectView(R.id.right_tv)
    TextView rightTv;
    @InjectView(R.id.relatAccDetailInvestTv)
    TextView relatAccDetailInvestTv;
    @InjectView(R.id.relatAccDetailTransTv)
    TextView relatAccDetailTransTv;
    @InjectView(R.id.barLineIv)
    ImageView barLineIv;
    @InjectView(R.id.relatAccDetailVP)
    ViewPager relatAccDetailVP;
    /**
     * Starting x translation of the bar in pixels, applied once in initBarLine.
     */
    private int mOffset = 0;
    /**
     * Tab the bar currently sits under; moveMethod starts its animation from here and then
     * overwrites it.
     */
    private int mCurrIndex = 0;
    /**
     * Bar width in pixels, half the stored window width, which is also the distance the bar
     * travels per tab.
     */
    private int mBarLineW;
    private int mWindowWidth;
    /**
     * Account passed in under the key haveBoundAccInfoBean; initView shows its platform name and
     * both fragments receive it as an argument.
     */
    HaveBoundAccInfoBean mHaveBoundAccInfoBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relat_acc_grad);

        // Must follow setContentView so the injector can find the ids in the inflated layout.
        ButterKnife.inject(this);
        mHaveBoundAccInfoBean = (HaveBoundAccInfoBean) getIntent()
                .getSerializableExtra("haveBoundAccInfoBean");

        // Read before initBarLine, which halves it; a stored value of 0 would give the bar zero
        // width.
        mWindowWidth = Settings.getInt("windowWidth");

        initView();
        initBarLine();
        InitViewPager();

    }// onCreate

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
        // Requires the intent to carry the bean, since the result of getSerializableExtra is used
        // directly here.
        mainTitile.setText(mHaveBoundAccInfoBean.getPlatformName());
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setVisibility(View.VISIBLE);

        // Starts with the invest label highlighted, matching page 0 selected in InitViewPager.
        relatAccDetailTransTv.setTextColor(getResources().getColor(R.color.gray15));
        relatAccDetailInvestTv.setTextColor(getResources().getColor(R.color.blue));
    }

    private void initBarLine() {
        // 取得滚动条宽度
        mBarLineW = mWindowWidth / 2;
        // 将滚动条宽度写入滚动条图片中
        LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(mBarLineW, 4);
        // For a window width of 1080 the bar becomes 540 pixels wide and 4 high, covering one of
        // the two tabs.
        barLineIv.setLayoutParams(para);

        // 设置动画初始位置
        Matrix matrix = new Matrix();
        // The image matrix shifts only the drawn image, so the bar starts at x = mOffset, which is
        // 0 unless changed, under the first tab.
        matrix.postTranslate(mOffset, 0);
        barLineIv.setImageMatrix(matrix);
    }

    private void InitViewPager() {
        ArrayList<Fragment> fragmentlist = new ArrayList<Fragment>();
        Fragment investFragment = new InvestFragment();
        Fragment transFragment = new TransFragment();

        // One Bundle is shared by both fragments, so each reads the same account bean under the
        // same key.
        Bundle bundle = new Bundle();
        bundle.putSerializable("haveBoundAccInfoBean", mHaveBoundAccInfoBean);
        investFragment.setArguments(bundle);
        transFragment.setArguments(bundle);

        fragmentlist.add(investFragment);
        fragmentlist.add(transFragment);
        // List order fixes the page indices: 0 is invest and 1 is trans, matching the ids in
        // onClick and the index checks in moveMethod.
        relatAccDetailVP.setAdapter(new RelatAccGradFPAdapter(getSupportFragmentManager(),
                fragmentlist));

        relatAccDetailVP.setCurrentItem(0);
        // Once set, every page selection, whether from a swipe or from setCurrentItem in onClick,
        // is passed to moveMethod.
        relatAccDetailVP.setOnPageChangeListener(onPageChangeListener);
    }

    @OnClick({
            R.id.goBack, R.id.relatAccDetailInvestTv, R.id.relatAccDetailTransTv
    })
    public void onClick(View view) {
        switch (view.getId()) {
            // Moves the bar first, then the page; if the page actually changes, onPageSelected
            // calls moveMethod again with the same index, and since mCurrIndex already equals it
            // that second animation has zero length.
            case R.id.relatAccDetailInvestTv:
                moveMethod(0);
                relatAccDetailVP.setCurrentItem(0);
                break;
            case R.id.relatAccDetailTransTv:
                moveMethod(1);
                relatAccDetailVP.setCurrentItem(1);
                break;
            case R.id.goBack:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * An index other than 0 or 1 leaves the label colors unchanged but still animates the bar to
     * mBarLineW * index.
     */
    public void moveMethod(int index) {
        /** 设置横线划过去之后字体的颜色变化 */
        if (index == 0) {
            relatAccDetailTransTv.setTextColor(getResources().getColor(R.color.gray15));
            relatAccDetailInvestTv.setTextColor(getResources().getColor(R.color.blue));

        }
        else if (index == 1) {
            relatAccDetailInvestTv.setTextColor(getResources().getColor(R.color.gray15));
            relatAccDetailTransTv.setTextColor(getResources().getColor(R.color.blue));
        }

        // Start and end x are tab index times bar width: going from tab 0 to tab 1 with a
        // 540-pixel bar animates x from 0 to 540 over 300 ms.
        Animation animation = new TranslateAnimation(mBarLineW * mCurrIndex, mBarLineW * index,
                0, 0);
        // Updated before the animation plays so the next call starts from this tab.
        mCurrIndex = index;
        animation.setFillAfter(true);// True:图片停在动画结束位置
        animation.setDuration(300);
        barLineIv.startAnimation(animation);
    }

    /** ViewPager切换监听方法 */
    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        // Runs for swipes and for setCurrentItem changes alike, keeping the bar and label colors
        // in step with the visible page.
        @Override
        public void onPageSelected(int position) {
            moveMethod(position);
        }
    };

}
