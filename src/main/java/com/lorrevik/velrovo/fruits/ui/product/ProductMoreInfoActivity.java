/*
 * Shows a product detail screen with four titled tabs over a ViewPager. initView builds the title
 * list, records its size in Settings, and hands the same list to ProductMoreInfoAdapter. The tab
 * strip is then linked to the pager, so the tab labels and the page count both come from that one
 * list.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Bind;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.view.indicator.CategoryTabStrip;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ProductMoreInfoActivity extends FragmentActivity {
    @Bind(R.id.categoryTabStrip)
    CategoryTabStrip categoryTabStrip;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.goBack)
    ImageView goBack;
    @Bind(R.id.menuButton)
    ImageView menuButton;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.right_btn)
    ImageView rightBtn;
    @Bind(R.id.right_tv)
    TextView rightTv;

    /**
     * Created in initView; it holds the same list object that the tabs read their titles from.
     */
    ProductMoreInfoAdapter mProductMoreInfoAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product_more_info);
		ButterKnife.bind(this);
        initView();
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
        List<String> catalogs = new ArrayList<>();
        // The four tabs are project info, risk control info, related materials and transaction
        // records.
        catalogs.add("项目信息");
        catalogs.add("风控信息");
        catalogs.add("相关材料");
        catalogs.add("交易记录");
        // Stores the tab count, 4 here, under "catalogsCount" before the adapter is built.
        Settings.set("catalogsCount",catalogs.size());
        mProductMoreInfoAdapter = new ProductMoreInfoAdapter(getSupportFragmentManager(),catalogs);
        viewPager.setAdapter(mProductMoreInfoAdapter);
        // The strip is linked only after the pager has its adapter, so the pager already has its
        // pages when the strip receives it.
        categoryTabStrip.setViewPager(viewPager);

        goBack.setVisibility(View.VISIBLE);
        mainTitile.setVisibility(View.VISIBLE);
        // The header text means "product details".
        mainTitile.setText("产品详情");
    }

    @OnClick(R.id.goBack)
    void goBack(View v) {
        // Closes the screen directly rather than going through onBackPressed.
        finish();
    }
}
