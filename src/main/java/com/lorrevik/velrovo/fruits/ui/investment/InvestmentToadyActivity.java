/*
 * Shows a screen that inflates its layout, binds its views through the generated binder, and sets
 * a fixed title text; the other bound views are not used further in this class.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;

public class InvestmentToadyActivity extends BaseActivity {
    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.right_btn)
    ImageView rightBtn;
    @Bind(R.id.right_tv)
    TextView rightTv;
    @Bind(R.id.mainTitile)
    TextView mainTitile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_investment_today);
        // Binding must follow setContentView, since the finder looks ids up in the inflated
        // layout, and must precede initView, which reads mainTitile.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mainTitile.setText("今日投资");
    }
}
