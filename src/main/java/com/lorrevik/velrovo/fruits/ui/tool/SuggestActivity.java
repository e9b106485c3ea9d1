/*
 * Collects user feedback and posts it. onCreate binds the views and builds the SuggestApi client.
 * suggestSubmit checks connectivity and non-empty text, fills a PostSuggestData with the text, the
 * contact field and device details, and subscribes to the upload on the io scheduler, with results
 * delivered on the main thread. Each subscription goes into a CompositeSubscription that onDestroy
 * unsubscribes. Success clears both fields, shows a toast and closes the screen.
 */
package com.lorrevik.velrovo.fruits.ui.tool;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.SuggestApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lanreza.cocount.util.PhoneUtils;
import com.velrovo.model.request.PostSuggestData;

import java.util.UUID;

import retrofit.client.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SuggestActivity extends BaseActivity {

    @Bind(R.id.ib_suggestion_goback)
    ImageButton mIbSuggestionGoback;

    @Bind(R.id.et_edit_suggestion)
    EditText mEtEditSuggestion;

    @Bind(R.id.et_edit_suggest_connectionmeth)
    EditText mEtEditSuggestConnectionmeth;

    @Bind(R.id.tv_submit)
    TextView mTvSubmit;

    @Bind(R.id.bt_suggest_commit)
    RelativeLayout mBtSuggestCommit;

    SuggestApi suggestApi;

    /**
     * Holds in-flight uploads; after unsubscribe, any subscription added to it is unsubscribed at
     * once.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);
        ButterKnife.bind(this);
        suggestApi = ApiFactory.createApi(SuggestApi.class);
    }

    @OnClick(R.id.bt_suggest_commit)
    void suggestSubmit(View view) {
        // The network check comes first, so an offline tap shows the toast without consulting
        // isFastDoubleClick.
        if (!Misc.isNetworkConnected()) {
            ToastUtil.showMediumTime(this, "请检查网络连接");
        } else if (!Misc.isFastDoubleClick()) {
            String content = mEtEditSuggestion.getText().toString().trim();
            // Content is trimmed first, so input of only spaces counts as empty and nothing is
            // sent; the contact field may be empty.
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showShortTime(this, "请输入您宝贵的意见");
            } else {

                PostSuggestData postSuggestData = new PostSuggestData();
                String app_version = PhoneUtils.getAppVersion(this);
                String phone_wh = PhoneUtils.getWidthAndHeight(this);
                postSuggestData.setContent(content);
                postSuggestData.setContact_value(mEtEditSuggestConnectionmeth.getText().toString().trim());
                postSuggestData.setPhoneOs(Build.BRAND + "");
                postSuggestData.setPhoneResolution(phone_wh + "");
                // A fresh random UUID is made per submission, so two submissions from the same
                // device carry different values.
                postSuggestData.setPhoneSn(UUID.randomUUID() + "");
                postSuggestData.setVersion(app_version + "");
                postSuggestData.setPhoneType("Android");
                postSuggestData.setUsn(Settings.get("usn"));
                // Each tap that passes the checks adds a new subscription without cancelling
                // earlier ones, so two accepted taps send two requests.
                mCompositeSubscription.add(suggestApi.addsuggest(postSuggestData)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Response>() {
                            @Override
                            public void call(Response response) {
                                handleSuccess();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable t) {
                                handleFailure(t);
                            }

                        })
                );
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops a late response from reaching handleSuccess, which would touch the
        // views and call finish on a destroyed activity.
        mCompositeSubscription.unsubscribe();
    }

    private void handleSuccess() {
        mEtEditSuggestion.setText("");
        mEtEditSuggestConnectionmeth.setText("");
        ToastUtil.showMediumTime(this, "您的反馈我们已经收到~");
        // This is the platform's no-argument finish, not the finish(View) click handler below,
        // which goes through onBackPressed instead.
        this.finish();
    }

    @OnClick(R.id.ib_suggestion_goback)
    public void finish(View v) {
        onBackPressed();
    }

    @OnClick(R.id.ll_copy_qq)
    public void copyQQNumber(View v) {
        // Relies on the ll_copy_qq view, which the binder requires but stores in no field.
        CompatClipboard.copy(this, "123456789", "官方Q群已复制到剪贴板");
    }
}
