/*
 * Shows one month's due-in details. It reads year, month, amount, count and a state flag from the
 * launching Intent and titles the screen with the year and month. It then hosts a
 * DuiinDetailsByTimeFragment in the fl frame and hands it the same values through an arguments
 * Bundle. ButterKnife.bind has to run after setContentView so the bound fields exist before
 * initView uses them.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.app.AppManager;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;

import java.util.Calendar;

public class DueinDetailsByTimeActivity extends BaseActivity {

    @Bind(R.id.goBack)
    View goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitle;
    @Bind(R.id.fl)
    FrameLayout fl;

    private String iyear, iMonth, iMoney;
    private int iCount;
    private DueinActivity.State iFlag = DueinActivity.State.ALL;

    private Calendar mCalendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen with the app-wide activity stack.
        AppManager.getInstance().addActivity(this);// 加入Activity栈中
        setContentView(R.layout.activity_duein_details_by_time);
        ButterKnife.bind(this);
        Intent mIntent = getIntent();
        // Both the year and month keys must be present, or the screen closes at once without
        // showing anything.
        if (mIntent.hasExtra("iYear") && mIntent.hasExtra("iMonth")) {
            // A key that is present but holds null falls back to the current year from the
            // calendar.
            iyear = mIntent.getStringExtra("iYear") == null ? String.valueOf(mCalendar.get(Calendar.YEAR)) : mIntent
                    .getStringExtra("iYear");
            // Calendar months count from zero, hence the +1; January gives 0 and is shown as "1".
            iMonth = mIntent.getStringExtra("iMonth") == null ? String.valueOf(mCalendar.get(Calendar.MONTH) + 1) : mIntent
                    .getStringExtra("iMonth");
            iMoney = mIntent.getStringExtra("iMoney") == null ? "0.00" : mIntent.getStringExtra("iMoney");
            // Replaces the ALL default, and becomes null if the launcher did not put an iFlag
            // extra.
            iFlag = (DueinActivity.State) mIntent.getSerializableExtra("iFlag");
            iCount = mIntent.getIntExtra("iCount", 0);

            initView();

            // FrameLayout to show the Fragment
            final DuiinDetailsByTimeFragment duiinDetailsByTimeFragment = new DuiinDetailsByTimeFragment();
            // The fragment reads these values through the same keys the Intent used.
            Bundle bundle = new Bundle();
            bundle.putString("iYear", iyear);
            bundle.putString("iMonth", iMonth);
            bundle.putString("iMoney", iMoney);
            bundle.putInt("iCount", iCount);
            bundle.putSerializable("iFlag", iFlag);
            duiinDetailsByTimeFragment.setArguments(bundle);

            // Added without a back stack entry, so pressing back leaves the activity instead of
            // removing the fragment.
            getFragmentManager().beginTransaction().add(R.id.fl, duiinDetailsByTimeFragment).commit();
        } else {
            finish();
        }
    }

    private void initView() {
        goBack.setVisibility(View.VISIBLE);
        mainTitle.setVisibility(View.VISIBLE);

        // Joins year, 年, month and 月 with no padding, so month "3" is shown as 3月.
        mainTitle.setText(iyear + "年" + iMonth + "月");
    }

    @OnClick({R.id.goBack})
    void doClick(View v) {
        switch (v.getId()) {
            case R.id.goBack:
                // Back behaves exactly like the system back key.
                onBackPressed();
                break;
            default:
                break;

        }
    }

}
