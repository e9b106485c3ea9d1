/*
 * Shows a join screen for one Product passed in the launching Intent under the key "productBean",
 * filling the header and logo from it and letting the user pick one of two option rows and toggle
 * an agreement mark. onCreate binds the views with ButterKnife before touching them, so no view
 * field is usable until that call. If the extra is missing, the activity closes at once and
 * neither loadDate nor initView runs. One click handler keeps the two option rows mutually
 * exclusive and flips the agreement mark on each tap. Umeng analytics is told about every resume
 * and pause.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Bind;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.PlatformApi;
import com.lorrevik.velrovo.fruits.client.PlatformClient;
import com.lorrevik.velrovo.fruits.persistence.Debug;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.velrovo.model.entities.Product;
import com.velrovo.model.entities.PurchaseBean;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ProductJoinActivity extends BaseActivity {
    @Bind(R.id.goBack)ImageView goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitile;


    @Bind(R.id.proJoinIv)ImageView proJoinIv;
    @Bind(R.id.proJoinTitleTv)TextView proJoinTitleTv;
    @Bind(R.id.expectProfitTv)TextView expectProfitTv;
    @Bind(R.id.investDateTv)TextView investDateTv;

    @Bind(R.id.profitWayIv)ImageView profitWayIv;
    @Bind(R.id.restMoneyIv)ImageView restMoneyIv;

    @Bind(R.id.profitWayLl)LinearLayout profitWayLl;
    @Bind(R.id.restMoneyLl)LinearLayout restMoneyLl;

    @Bind(R.id.restMoneyBelowLl) LinearLayout restMoneyBelowLl;
    @Bind(R.id.profitWayBelowLl)LinearLayout profitWayBelowLl;

    @Bind(R.id.proJoinEt)EditText proJoinEt;
    @Bind(R.id.perfectIncomeTv) TextView perfectIncomeTv;

    @Bind(R.id.agreeJoinLawIv)ImageView agreeJoinLawIv;
    @Bind(R.id.agreeJoinLawLl)LinearLayout agreeJoinLawLl;
    @Bind(R.id.agreeJoinLawTv)TextView agreeJoinLawTv;

    @Bind(R.id.menuButton)ImageView menuButton;
    @Bind(R.id.right_btn)ImageView rightBtn;
    @Bind(R.id.right_tv)TextView rightTv;

    @Bind(R.id.buy_now)LinearLayout buyNow;

    /**
     * Assigned in onCreate from PlatformClient before loadDate uses it.
     */
    PlatformApi platformApi;
    /**
     * Set once in onCreate from the Intent extra; it is non-null whenever initView runs, because a
     * null value ends the activity first.
     */
    private Product mProductBean;
    /**
     * Counts taps on the agreement row; only its parity matters, with odd meaning agreed and even
     * meaning not agreed.
     */
    private int mAgreeJoinLawClickNum = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product_join);
		ButterKnife.bind(this);
        platformApi = PlatformClient.getServiceClient();
        mProductBean = (Product) getIntent().getSerializableExtra("productBean");
        if (mProductBean==null) {
            // The toast ("request failed, try again") appears only when Debug.isDebug is set; in
            // other builds the screen just closes silently.
            if (Debug.isDebug) ToastUtil.showShortTime(this,"请求出错了，再次尝试吧");
            // finish() does not stop onCreate, so the else branch is what keeps loadDate and
            // initView from dereferencing the null product.
            finish();
        }else {
            loadDate();
            initView();
        }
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

    private void loadDate() {
        platformApi.getPlatformPurchaseUrl("",new Callback<List<PurchaseBean>>() {
            @Override
            public void success(List<PurchaseBean> lilsts, Response response) {

            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    private void initView() {
        // Sets the header text, which reads "join".
        mainTitile.setText("加入");
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setVisibility(View.VISIBLE);

        // Concatenating with "" turns a null platform name into the text "null" instead of
        // throwing.
        proJoinTitleTv.setText(""+mProductBean.getPlatformName());
        // ImageLoader fetches the logo from the product's URL and fills proJoinIv when it is
        // ready, so the image can appear after the screen is shown.
        ImageLoader.getInstance().displayImage(mProductBean.getPlatformLogoImg(),proJoinIv);
    }
    @OnClick(R.id.buy_now)
    void buyNow(View view) {

    }
    /**
     * One handler serves four views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.goBack,R.id.profitWayLl,R.id.restMoneyLl,R.id.agreeJoinLawLl})
    public void onClickListener(View v) {
        switch (v.getId()) {
            // The two option rows act like a radio pair: the tapped row's icon gets the selected
            // drawable, the other gets the plain one, and only the tapped row's lower panel is
            // shown.
            case R.id.profitWayLl:
                profitWayIv.setBackgroundResource(R.drawable.ic_comm_selected);
                restMoneyIv.setBackgroundResource(R.drawable.ic_comm_select);

                // INVISIBLE rather than GONE keeps the hidden panel's space, so the layout does
                // not shift when switching rows.
                restMoneyBelowLl.setVisibility(View.INVISIBLE);
                profitWayBelowLl.setVisibility(View.VISIBLE);

                break;
            case R.id.restMoneyLl:
                restMoneyIv.setBackgroundResource(R.drawable.ic_comm_selected);
                profitWayIv.setBackgroundResource(R.drawable.ic_comm_select);

                profitWayBelowLl.setVisibility(View.INVISIBLE);
                restMoneyBelowLl.setVisibility(View.VISIBLE);

                break;
            case R.id.agreeJoinLawLl:
                mAgreeJoinLawClickNum++;
                // For example, the first tap makes the count 1, which is odd, so the mark shows as
                // selected; the second tap makes it 2, so it reverts.
                if (mAgreeJoinLawClickNum%2==1) {//选择上
                    agreeJoinLawIv.setBackgroundResource(R.drawable.ic_comm_selected);
                }else {
                    agreeJoinLawIv.setBackgroundResource(R.drawable.ic_comm_select);
                }
                break;
            case R.id.goBack:
                // Routes the back arrow through the normal back handling, matching the hardware
                // back key.
                onBackPressed();
                break;
        }
    }
}
