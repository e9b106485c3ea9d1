/*
 * Edits a free-text remark. The text arrives in the "tvRemarkStr" extra and is put into the edit
 * box. "Done" hides the keyboard, posts a SelectPlatfromEvent carrying the trimmed text on the
 * shared Otto bus, saves the same text under "remark" in Settings and closes the screen. Back
 * closes without posting or saving.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook.diary;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.squareup.otto.Bus;
import com.velrovo.event.BusProvider;
import com.velrovo.event.data.SelectPlatfromEvent;

public class DiaryRemarkActivity extends BaseActivity {

    @Bind(R.id.goBack)
    LinearLayout mGoBack;
    @Bind(R.id.mainTitile)
    TextView mMainTitile;
    @Bind(R.id.right_btn)
    ImageView mRightBtn;
    @Bind(R.id.right_tv)
    TextView mRightTv;
    @Bind(R.id.et_edit_suggestion)
    EditText mEtEditSuggestion;
    String mTvRemarkStr;
    /**
     * Set in onCreate; goClick relies on it being there before "done" is pressed.
     */
    Bus bus;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bus = BusProvider.getBus();
        setContentView(R.layout.activity_diary_remark);
        ButterKnife.bind(this);
        // Null when the extra is absent; setText then shows an empty box.
        mTvRemarkStr = getIntent().getStringExtra("tvRemarkStr");
        initView();
    }


    private void hideKeyBoard() {
        // Hides the keyboard using the edit box's window token, and skips this when the service is
        // unavailable.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEtEditSuggestion.getWindowToken(), 0);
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

    @OnClick({R.id.goBack, R.id.right_tv})
    void goClick(View view){
        switch (view.getId()){
            case R.id.goBack:
                if (!Misc.isFastDoubleClick()) {
                    onBackPressed();
                }
                break;
            case R.id.right_tv:
                if (!Misc.isFastDoubleClick()) {
                    // Hides the keyboard before the screen closes. The event is posted before the
                    // value is saved, and both use the same trimmed text.
                    hideKeyBoard();
                    //发送通知
                    postSelectPlatfromDetail();
                    Settings.set("remark", "" + mEtEditSuggestion.getText().toString().trim());
                    onBackPressed();
                }
                break;
        }
    }



    private void postSelectPlatfromDetail() {
        SelectPlatfromEvent selectPlatfromEvent = new SelectPlatfromEvent();
        selectPlatfromEvent.setRemark("" + mEtEditSuggestion.getText().toString().trim());
        // Every remark event sent from this screen carries type 1.
        selectPlatfromEvent.setType(1);
        // Otto delivers the event synchronously to registered subscribers on this thread, before
        // onBackPressed runs.
        bus.post(selectPlatfromEvent);
    }



}
