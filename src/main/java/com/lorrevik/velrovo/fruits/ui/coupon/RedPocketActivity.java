/*
 * Shows the red-packet screen: it inflates the activity_red_pockage layout and binds its title bar
 * views and ViewPager into the annotated fields.
 */
package com.lorrevik.velrovo.fruits.ui.coupon;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;

public class RedPocketActivity extends BaseActivity {

    /**
     * Fields are package-private so the binder in the same package can assign them directly.
     */
    @Bind(R.id.left_tv)
    TextView leftTv;
    @Bind(R.id.left_iv)
    ImageView leftIv;
    @Bind(R.id.backInnerIv)
    ImageView backInnerIv;
    @Bind(R.id.backInnerTv)
    TextView backInnerTv;
    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.right_btn)
    ImageView rightBtn;
    @Bind(R.id.megNumTv)
    TextView megNumTv;
    @Bind(R.id.right_tv)
    TextView rightTv;
    @Bind(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_pockage);
        // This must come after setContentView, because binding looks up every annotated id in the
        // content that call has just set.
        ButterKnife.bind(this);
    }
}
