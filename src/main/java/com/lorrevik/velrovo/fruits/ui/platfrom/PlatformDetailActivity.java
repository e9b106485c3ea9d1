/*
 * Shows one platform's header and product list. onCreate resolves a platform code from the intent:
 * platformCode first, then proatformId, then a lookup of intor in the local platform table. It
 * then sets up a ListView whose header opens PlatformInfoActivity and requests the page. showPage
 * fills the header and refills mProducts. The adapter and showPage share that one list, so it is
 * cleared and refilled rather than reassigned, then notifyDataSetChanged is called.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.core.platform.PlatformHandler;
import com.lorrevik.velrovo.fruits.db.PlatformDBHelper;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.velrovo.model.dbmodel.PlatformBean;
import com.velrovo.model.entities.PlatformDetailData;
import com.velrovo.model.response.BuildPlatformPage;
import com.velrovo.model.response.PlatformInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 平台详情：平台信息与该平台的产品列表，点击平台信息查看平台简介
 */
public class PlatformDetailActivity extends BaseActivity {

    /**
     * The same list instance is given to the adapter, so showPage edits it in place.
     */
    private List<BuildPlatformPage> mProducts = new ArrayList<BuildPlatformPage>();
    private PlatformDetailAdapter mAdapter;
    private View mHeader;
    /**
     * Starts as the intent's intor. When that is empty it is filled from the loaded platform info.
     * The header tap reads it at click time, not at setup.
     */
    private String mIntor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platform_detail);
        // 平台信息列表传"proatformId"，其他入口传"platformCode"
        String code = getIntent().getStringExtra("platformCode");
        if (code == null) {
            code = getIntent().getStringExtra("proatformId");
        }
        mIntor = getIntent().getStringExtra("intor");
        if (code == null && mIntor != null) {
            // 精选页只传"intor"：在本地平台表中找它的平台
            for (PlatformBean platform : PlatformDBHelper.getInstance().loadAll()) {
                // There is no break, so if several platforms share the intor, the last match in
                // loadAll order wins.
                if (mIntor.equals(platform.getIntor())) code = platform.getPlatformCode();
            }
        }
        String name = getIntent().getStringExtra("platformName");
        ((TextView) findViewById(R.id.mainTitile)).setText(TextUtils.isEmpty(name) ? "平台详情" : name);
        findViewById(R.id.goBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ListView listView = (ListView) findViewById(R.id.mPlatLv);
        mHeader = View.inflate(this, R.layout.view_platform_detail_header, null);
        mHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until mIntor is known, the header tap does nothing.
                if (!TextUtils.isEmpty(mIntor)) {
                    Intent intent = new Intent(mContext, PlatformInfoActivity.class);
                    intent.putExtra("intor", mIntor);
                    startActivity(intent);
                }
            }
        });
        // The header is added before setAdapter, as ListView requires on older platform versions.
        listView.addHeaderView(mHeader);
        mAdapter = new PlatformDetailAdapter(this, mProducts);
        listView.setAdapter(mAdapter);
        // With no code resolved, no request is sent and the page keeps an empty list and the
        // default title.
        if (!TextUtils.isEmpty(code)) {
            new PlatformHandler(this).getPlatFormPage(code, "0", new CallBack1<PlatformDetailData>() {
                @Override
                public void onSuccess(PlatformDetailData data) {
                    showPage(data);
                }

                @Override
                public void onError(Exception e) {
                    ToastUtil.showShortTime(mContext, "平台详情加载失败");
                }
            });
        }
    }

    private void showPage(PlatformDetailData data) {
        PlatformInfo info = data.getPlatformInfo();
        // A null platform info leaves the header untouched, but the products are still refreshed.
        if (info != null) {
            ((TextView) findViewById(R.id.mainTitile)).setText(info.getPlatformName());
            ((TextView) mHeader.findViewById(R.id.tv_platform_name)).setText(info.getPlatformName());
            ((TextView) mHeader.findViewById(R.id.tv_desc)).setText(Misc.parserString(info.getfDescription(), ""));
            ((TextView) mHeader.findViewById(R.id.tv_qitou)).setText(Misc.parserString(info.getfStartmoney(), "-") + "元起投");
            ((TextView) mHeader.findViewById(R.id.tv_rate)).setText(Misc.parserString(info.getfIncomerange(), "-"));
            ((TextView) mHeader.findViewById(R.id.tv_safe)).setText(Misc.parserString(info.getfSecurity(), "-"));
            ((TextView) mHeader.findViewById(R.id.tv_hot)).setText("热度 " + info.getHeat() + "  收藏 " + info.getCollectCount() + "  评论 " + info.getCommentCount());
            Misc.displayImage(this, info.getPlatformCode(), info.getPlatformName(), info.getPlatformLogoImg(), (ImageView) mHeader.findViewById(R.id.iv_logo));
            if (TextUtils.isEmpty(mIntor)) {
                mIntor = info.getIntor();
            }
        }
        // The list is cleared even when products are null, so a response without products empties
        // the list.
        mProducts.clear();
        if (data.getProducts() != null) {
            mProducts.addAll(data.getProducts());
        }
        mAdapter.notifyDataSetChanged();
    }
}
