/*
 * Shows an edit box prefilled with a remark passed in the launching intent under "tvRemarkStr".
 * Tapping the right text view hides the keyboard, posts the trimmed text on the Otto bus as a type
 * 1 SelectPlatfromEvent, stores the same text in Settings under "remark", and closes the screen.
 * The back button closes it without saving.
 */
package com.lorrevik.velrovo.fruits.ui.diary;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.velrovo.event.BusProvider;
import com.velrovo.event.data.SelectPlatfromEvent;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.squareup.otto.Bus;
import com.umeng.analytics.MobclickAgent;

public class DiaryRemarkActivity extends BaseActivity {
    @InjectView(R.id.goBack)
    ImageView mGoBack;
    @InjectView(R.id.menuButton)
    ImageView mMenuButton;
    @InjectView(R.id.mainTitile)
    TextView mMainTitile;
    @InjectView(R.id.right_btn)
    ImageView mRightBtn;
    @InjectView(R.id.right_tv)
    TextView mRightTv;
    @InjectView(R.id.et_edit_suggestion)
    EditText mEtEditSuggestion;
    String mTvRemarkStr;
    Bus bus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bus = BusProvider.getBus();
        setContentView(R.layout.activity_diary_remark);
        // The layout must be set before ButterKnife.inject, because injection looks the views up
        // in it. initView runs after both because it writes to the injected fields.
        ButterKnife.inject(this);
        // getStringExtra returns null when the extra is missing, and TextView.setText treats null
        // as empty text, so the box then starts blank.
        mTvRemarkStr=getIntent().getStringExtra("tvRemarkStr");
        initView();
    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEtEditSuggestion.getWindowToken(), 0); //隐藏键盘
        }
    }
    private void initView() {

        mRightTv.setText("完成");
        mMainTitile.setText("备注");
        mRightTv.setVisibility(View.VISIBLE);
        mGoBack.setVisibility(View.VISIBLE);
        mMainTitile.setVisibility(View.VISIBLE);
        mEtEditSuggestion.setText(mTvRemarkStr);

    }

    @OnClick({R.id.right_tv,R.id.goBack})
    void goClick(View view) {
        switch (view.getId()) {
            case R.id.right_tv://保存备注
                hideKeyBoard();
                // The event is posted before Settings is written and before the activity closes.
                // Otto delivers it synchronously to the subscribers registered on this bus.
                postSelectPlatfromDetail();
                Settings.set("remark",""+mEtEditSuggestion.getText().toString().trim());
                onBackPressed();
                break;
            case R.id.goBack:
                this.onBackPressed();
                break;

        }
    }
    private void postSelectPlatfromDetail() {
        SelectPlatfromEvent event = new SelectPlatfromEvent();
        // Because of the trim, leading and trailing spaces never reach subscribers, and an entry
        // of only spaces arrives as an empty remark.
        event.setRemark(""+mEtEditSuggestion.getText().toString().trim());
        event.setType(1);
        bus.post(event);
    }

}
