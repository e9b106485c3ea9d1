/*
 * Shows the investment details for one month. onCreate reads the year, month, flag, monthly total
 * and count from the launching intent and puts the year and month in the title. It then passes the
 * same five values in a Bundle to an InvestingDetailsByTimeFragment added to the fl container. If
 * the year or month extra is absent or null, the activity finishes without adding the fragment.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;

public class InvestingDetailsByTimeActivity extends BaseActivity {


    @Bind(R.id.goBack)
    View goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitle;
    private String iYear;
    private String iMonth;
    private String iMoney;
    private int iCount;
    /**
     * Starts as ALL, but onCreate replaces it with whatever the intent carries under "iFlag".
     */
    Until.State iFlag = Until.State.ALL;


    public InvestingDetailsByTimeActivity() {
        super();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duein_details_by_time);
        // Binding has to come after setContentView, because the views only exist once the layout
        // is inflated, and initView reads them.
        ButterKnife.bind(this);
        Intent mIntent = getIntent();
        if (mIntent.hasExtra("iMonth") && mIntent.hasExtra("iYear")) {
            iYear = mIntent.getStringExtra("iYear");
            iMonth = mIntent.getStringExtra("iMonth");
            // hasExtra is true even for a null value, so each string is also checked for null.
            if (iYear != null && iMonth != null) {
                iFlag = (Until.State) mIntent.getSerializableExtra("iFlag");
                //当月投资累计金额
                iMoney = mIntent.getStringExtra("iMoney");
                //当月投资累计标的数
                iCount = mIntent.getIntExtra("iCount", 0);
                initView();
                InvestingDetailsByTimeFragment duiinDetailsByTimeFragment =
                        new InvestingDetailsByTimeFragment();
                Bundle bundle = new Bundle();
                bundle.putString("iYear", iYear);
                bundle.putString("iMonth", iMonth);
                bundle.putString("iMoney", iMoney);
                bundle.putInt("iCount", iCount);
                bundle.putSerializable("iFlag", iFlag);
                duiinDetailsByTimeFragment.setArguments(bundle);
                // The fragment gets the values only through its arguments Bundle, so the keys here
                // must match the ones the fragment reads.
                getFragmentManager().beginTransaction()
                        .add(R.id.fl, duiinDetailsByTimeFragment).commit();

            } else {
                finish();
            }
        } else {
            finish();
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        goBack.setVisibility(View.VISIBLE);
        mainTitle.setVisibility(View.VISIBLE);
        // The title is the year string, then 年, then the month string, then 月, with no
        // reformatting of either value.
        mainTitle.setText(iYear + "年" + iMonth + "月");
    }

    @OnClick(R.id.goBack)
    void doClick(View v) {
        switch (v.getId()) {
            // goBack is the only id handled, and it behaves like the system back key.
            case R.id.goBack:
                onBackPressed();
                break;
        }
    }

}
