/*
 * Lets a user type a suggestion and an optional contact, then posts them with device details to
 * the suggestion service. onCreate inflates the layout, binds the views and fetches the API
 * client. suggestSubmit, bound to the commit button, checks the text, builds a PostSuggestData and
 * sends it asynchronously. On success the fields are cleared and a dialog is shown whose confirm
 * button closes the screen; on failure only a toast appears. The back button routes through
 * onBackPressed.
 */
package com.lorrevik.velrovo.fruits.ui.other;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.SuggestApi;
import com.lorrevik.velrovo.fruits.client.SuggestClient;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lanreza.cocount.util.PhoneUtils;
import com.umeng.analytics.MobclickAgent;
import com.velrovo.model.entities.OnlyResultBean;
import com.velrovo.model.request.PostSuggestData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SuggestActivity extends BaseActivity {

    @InjectView(R.id.ib_suggestion_goback)
    ImageButton mIbSuggestionGoback;
    @InjectView(R.id.et_edit_suggestion)
    EditText mEtEditSuggestion;
    @InjectView(R.id.et_edit_suggest_connectionmeth)
    EditText mEtEditSuggestConnectionmeth;
    @InjectView(R.id.tv_submit)
    TextView mTvSubmit;
    @InjectView(R.id.bt_suggest_commit)
    RelativeLayout mBtSuggestCommit;

    /**
     * Set in onCreate; suggestSubmit relies on it being set before any click.
     */
    SuggestApi suggestApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.inject(this);
        suggestApi = SuggestClient.getServiceClient();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause are reported to the analytics agent in pairs, so that session time can
        // be measured.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @OnClick(R.id.bt_suggest_commit)
    void suggestSubmit(View view) {

        // Surrounding whitespace is removed first, so a suggestion made only of spaces counts as
        // empty and is rejected with a toast without sending any request.
        String trim = mEtEditSuggestion.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            ToastUtil.showShortTime(SuggestActivity.this, "意见不能为空");
        } else {
            PostSuggestData postSuggestData = new PostSuggestData();
            // The same trimmed contact text is sent both as user and as contact_value; it may be
            // empty.
            postSuggestData.setUser(mEtEditSuggestConnectionmeth.getText().toString().trim());
            String appVersion = PhoneUtils.getAppVersion(this);

            String widthAndHeight = PhoneUtils.getWidthAndHeight(this);

            postSuggestData.setVersion("");
            postSuggestData.setId("");

            // Local time at submission, formatted with a US locale so that the digits and
            // separators do not depend on the device language.
            postSuggestData.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
            postSuggestData.setSuggest_value(trim);
            postSuggestData.setContact_value(mEtEditSuggestConnectionmeth.getText().toString().trim());
            postSuggestData.setContact_type("");
            postSuggestData.setPhoneOs(Build.BRAND + "");
            postSuggestData.setPhoneResolution(widthAndHeight + "");
            // A fresh random UUID is generated for each submission, so two submissions from one
            // device carry different values.
            postSuggestData.setPhoneSn(UUID.randomUUID() + "");
            // The app version replaces the empty version set above; appending "" turns a null into
            // the text "null".
            postSuggestData.setVersion(appVersion + "");
            // Retrofit runs the request off the main thread and delivers the callbacks on it,
            // which lets them touch views directly.
            suggestApi.addsuggest(postSuggestData, new Callback<OnlyResultBean>() {
                @Override
                public void success(OnlyResultBean onlyResultBean, Response response) {
                    mEtEditSuggestion.setText("");
                    mEtEditSuggestConnectionmeth.setText("");
                    new SweetAlertDialog(SuggestActivity.this, SweetAlertDialog.NORMAL_TYPE)
                            .setTitleText("提示")
                            .setContentText("您的反馈我们已经收到~")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    // The no-argument Activity.finish closes the screen directly,
                                    // unlike the finish(View) overload below.
                                    finish();
                                }
                            })
                            .show();
                }

                @Override
                public void failure(RetrofitError error) {
                    // The entered text is kept on failure, so the user can submit again without
                    // retyping.
                    ToastUtil.showShortTime(SuggestActivity.this, "意见提交失败");
                }
            });
        }
    }

    /**
     * Overload of finish that takes the clicked view; it goes through onBackPressed rather than
     * closing directly.
     */
    @OnClick({R.id.ib_suggestion_goback})
    public void finish(View view) {
        onBackPressed();
    }


}
