/*
 * Shows the comments on one product in a list under a product header, and lets the user post a
 * top-level comment, reply to a comment, and toggle a star. onCreate reads the product data from
 * the launching Intent, binds the views, builds the header and adapter, and then loads comments
 * from CommentApi. Posts and stars go out through CommentApi and CollectionApi, and the on-screen
 * counters change before the server answers. Otto CommentEven events set the shared type and
 * remoteCommentBean fields that sendComment reads later. A layout listener swaps the bottom bars
 * depending on whether the keyboard seems to be open.
 */
package com.lorrevik.velrovo.fruits.ui.comment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.CollectionApi;
import com.lorrevik.velrovo.fruits.api.CommentApi;
import com.lorrevik.velrovo.fruits.client.CollectionClient;
import com.lorrevik.velrovo.fruits.client.CommentClient;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.velrovo.event.BusProvider;
import com.lorrevik.velrovo.fruits.event.CommentEven;
import com.lorrevik.velrovo.fruits.persistence.Debug;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.account.LoginActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.expandabletextview.ExpandableTextView;
import com.lanreza.cocount.util.KeyboardUtil;
import com.lanreza.cocount.util.LogUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.umeng.analytics.MobclickAgent;
import com.velrovo.model.entities.CommentBean;
import com.velrovo.model.entities.NormalKeyValueBean;
import com.velrovo.model.request.PostCollectionData;
import com.velrovo.model.restmodel.PostCommentData;
import com.velrovo.model.restmodel.PostCommentData2P;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CommentActivity extends BaseActivity {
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
    @InjectView(R.id.lv_comment)
    ListView mLvComment;
    @InjectView(R.id.et_comment)
    EditText mEtComment;
    @InjectView(R.id.tv_send)
    TextView mTvSend;
    @InjectView(R.id.ll_comment_to)
    LinearLayout mLlCommentTo;
    @InjectView(R.id.ll_share)
    LinearLayout mLlShare;
    @InjectView(R.id.tv_vcode)
    TextView mTvVcode;
    @InjectView(R.id.ll_comment_comment)
    LinearLayout mLlCommentComment;
    @InjectView(R.id.tv_collectioncount)
    TextView mTvCollectioncount;
    @InjectView(R.id.ll_star)
    LinearLayout mLlStar;
    @InjectView(R.id.ll_comment_normal)
    LinearLayout mLlCommentNormal;
    @InjectView(R.id.card_container)
    LinearLayout mCardContainer;
    @InjectView(R.id.tv_comment_replay)
    TextView mTvCommentReplay;
    @InjectView(R.id.iv_star)
    ImageView ivStar;
    /**
     * Taken from the Intent; it is the key passed to every comment, reply and collection call.
     */
    private String platformId;

    CollectionApi collectionApi ;
    CommentApi commentApi ;

    Bus bus;

    CommentListAdapter commentListAdapter;

    String platformName;
    String productId;
    String productExplain;
    Integer productCollect;
    Integer productComment;
    String platformLogo;
    String productColtype;

    /**
     * Order matters: the Intent fields must be read before initView uses them. Views must be bound
     * before initView touches them. The adapter must exist before getComment's callback notifies
     * it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        collectionApi =  CollectionClient.getServiceClient();
        commentApi = CommentClient.getServiceClient();

        getRemoteData();
        setContentView(R.layout.comment_layout);
        bus = BusProvider.getBus();
        bus.register(this);
        ButterKnife.inject(this);

        initView();
        // false keeps the list where it is on the first load; only reloads after a successful post
        // scroll back to the top.
        getComment(platformId, false);
    }
    
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * A missing int extra becomes 0 and a missing string extra becomes null; a null productColtype
     * is shown unstarred by initView.
     */
    private void getRemoteData() {
        productId = getIntent().getStringExtra("productId");
        platformId = getIntent().getStringExtra("platformId");
        productExplain = getIntent().getStringExtra("productExplain");
        platformName = getIntent().getStringExtra("platformName");
        productCollect = getIntent().getIntExtra("productCollect", 0);
        productComment = getIntent().getIntExtra("productComment", 0);
        platformLogo = getIntent().getStringExtra("platformLogo");
        productColtype = getIntent().getStringExtra("productcoltype");
    }

    /**
     * Asks for comments with the fixed arguments "0" and "200". On success it replaces the
     * contents of commentBeanList and refreshes the adapter; a null list leaves the current rows
     * untouched.
     */
    private void getComment(String platformId, final boolean isSelection) {

        commentApi.getComment(platformId, "0", "200", new Callback<List<CommentBean>>() {
            @Override
            public void success(List<CommentBean> list, Response response) {
                if (list != null) {
                    LogUtils.d("--------->>response listSize is"+list.size());
                    commentBeanList.clear();
                    commentBeanList.addAll(list);
                    commentListAdapter.notifyDataSetChanged();
                    // Passed true only after a post succeeds, so the refreshed list jumps to its
                    // first row.
                    if (isSelection)
                    mLvComment.setSelection(0);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Failures are reported only in debug builds; otherwise the list just keeps its
                // old contents.
                if (Debug.isDebug) {
                    LogUtils.d("reason-->" + error.getMessage());
                    ToastUtil.showLongTime(mContext, "reason-->"+error.getMessage());
                }
            }
        });
    }

    /**
     * Receives CommentEven posts on the bus registered in onCreate. It focuses the input and
     * toggles the keyboard, then sets the mode. A "1" event stores the comment being replied to,
     * and a "2" event switches to a top-level comment. Any other type leaves type and
     * remoteCommentBean unchanged.
     */
    @Subscribe
    public void toggleKeyboard(CommentEven event) {

        LogUtils.e(event.getCommentSomeBody());
        mEtComment.setHint("");
        mEtComment.requestFocus();
        mEtComment.setFocusableInTouchMode(true);
        KeyboardUtil.toggle(this, mEtComment);
        if (event.getType().equals("1")) {
            mTvCommentReplay.setText(""+event.getCommentSomeBody());
            type = 1;
            remoteCommentBean = event.getCommentBean();
        }else if (event.getType().equals("2")) {
            mTvCommentReplay.setText("");
            type = 2;
        }
    }

    /**
     * Opens the login screen when the stored "usn" setting is empty. Otherwise it sends a
     * collection request for platformId and flips the star and its count at once, without waiting
     * for the reply.
     */
    @OnClick(R.id.ll_star)
    void star(){
        if ("".equals(Settings.get("usn"))) {
            Intent intent = new Intent(this,LoginActivity.class);
            startActivity(intent);
            Misc.setActivityAnimation(this);
        }else {
            PostCollectionData postCollectionData = new PostCollectionData();
            postCollectionData.setAccountUsn(Settings.get("usn"));
            postCollectionData.setTime("");
            postCollectionData.setAccountAva("");
            postCollectionData.setAccountNickName("");
            postCollectionData.setFormat("");
            postCollectionData.setTag("");
            postCollectionData.setTitle("");
            postCollectionData.setTxt("");

            // The response body is ignored, and on failure the icon and count set below are not
            // restored.
            collectionApi.collection(platformId,postCollectionData,new Callback<NormalKeyValueBean>() {
                @Override
                public void success(NormalKeyValueBean normalKeyValueBean, Response response) {

                }

                @Override
                public void failure(RetrofitError error) {
                    if (Debug.isDebug) {
                        LogUtils.d("reason-->" + error.getMessage());
                        ToastUtil.showLongTime(mContext, "reason-->"+error.getMessage());
                    }
                }
            });

            // Toggles between "1" and "2"; any value other than "1", including null, becomes "1".
            // Example: starting at "1" with a count of 5 gives "2", the unstarred icon and 4.
            productColtype = "1".equals(productColtype)?"2":"1";

            if ("2".equals(productColtype)){
                ivStar.setBackgroundResource(R.drawable.ic_star_normal);
                mTvCollectioncount.setText(""+(Misc.parseInt(mTvCollectioncount.getText().toString().trim(),0)-1));
            }else if ("1".equals(productColtype)) {
                ivStar.setBackgroundResource(R.drawable.ic_stared_normal);
                mTvCollectioncount.setText("" + (Misc.parseInt(mTvCollectioncount.getText().toString().trim(), 0) + 1));
            }
        }
    }

    /**
     * Starts as COMMENT_TYPE_P, a top-level comment, until a "1" event sets the comment replied to.
     */
    int type = 2;
    /**
     * These values match the event types "1" and "2" handled in toggleKeyboard.
     */
    private final int COMMENT_TYPE_P2P = 1;
    private final int COMMENT_TYPE_P = 2;

    /**
     * Ignores text that is blank after trimming. Otherwise it posts by the current type and then
     * clears the field and hides the keyboard at once, without waiting for the server.
     */
    @OnClick(R.id.tv_send)
    void sendComment(View view) {
        if (mEtComment.getText().toString().trim().length() == 0) {
            return;
        }
        if (type == COMMENT_TYPE_P) {
            postCommentData();
        } else if (type == COMMENT_TYPE_P2P) {
            postCommentData2P();
        }
        mEtComment.setText("");
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Posts a reply to remoteCommentBean, which a type "1" event must have set, addressed to that
     * comment's author and sent under its id.
     */
    private void postCommentData2P() {
        // Raises the shown comment count before the request returns; failure lowers it again, so 7
        // shows 8 and drops back to 7 if the post fails.
        mTvVcode.setText(""+(Misc.parseInt(mTvVcode.getText().toString().trim(),0)+1));
        PostCommentData2P postCommentData2P = new PostCommentData2P();
        postCommentData2P.setFromAccountNickName("");
        postCommentData2P.setFromAccountUsn(Settings.get("usn"));
        // Captured before sendComment clears the field, so the failure path can put the text back.
        final String text = mEtComment.getText().toString().trim();
        postCommentData2P.setText(text);
        postCommentData2P.setTime("");
        postCommentData2P.setToAccountNickName("");
        postCommentData2P.setToAccountUsn(remoteCommentBean.getFromAccountUsn());

        commentApi.postComment2P(platformId,""+remoteCommentBean.getId(),postCommentData2P,new Callback<CommentBean>() {
            @Override
            public void success(CommentBean commentBean, Response response) {
                // Reloads the whole list so the new reply appears, and scrolls to the top.
                getComment(platformId,true);
                ToastUtil.showShortTime(CommentActivity.this, "提交成功");
            }

            @Override
            public void failure(RetrofitError error) {
                mTvVcode.setText(""+(Misc.parseInt(mTvVcode.getText().toString().trim(),0)-1));
                // Restores the text only if the user has not typed something new since sending.
                if (mEtComment.getText().toString().trim().length() == 0) {
                    mEtComment.setText(text);
                }
                ToastUtil.showShortTime(CommentActivity.this, "提交失败");
            }
        });
    }

    CommentBean remoteCommentBean;

    /**
     * Same optimistic count, rollback and text restore as postCommentData2P, but for a top-level
     * comment with no recipient.
     */
    private void postCommentData() {
        mTvVcode.setText(""+(Misc.parseInt(mTvVcode.getText().toString().trim(),0)+1));
        PostCommentData postCommentData = new PostCommentData();
        postCommentData.setFromAccountNickName("");
        postCommentData.setFromAccountUsn(Settings.get("usn"));
        final String text = mEtComment.getText().toString().trim();
        postCommentData.setText(text);
        postCommentData.setTime("");
        postCommentData.setToAccountNickName("");
        postCommentData.setToAccountUsn("");

        commentApi.postComment(platformId, postCommentData, new Callback<CommentBean>() {
            @Override
            public void success(CommentBean commentBean, Response response) {
                getComment(platformId,true);
                ToastUtil.showShortTime(CommentActivity.this, "提交成功");
            }

            @Override
            public void failure(RetrofitError error) {
                mTvVcode.setText(""+(Misc.parseInt(mTvVcode.getText().toString().trim(),0)-1));
                if (mEtComment.getText().toString().trim().length() == 0) {
                    mEtComment.setText(text);
                }
                ToastUtil.showShortTime(CommentActivity.this, "提交失败");
            }
        });
    }

    /**
     * Matches the bus.register in onCreate, so a destroyed activity stops receiving CommentEven
     * posts.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
    }


    /**
     * This same list is handed to the adapter in initView. getComment clears and refills it in
     * place rather than replacing it, so the adapter sees the changes.
     */
    List<CommentBean> commentBeanList = new ArrayList<>();

    /**
     * Once logged in, it posts a type "2" event that this activity's own toggleKeyboard subscriber
     * receives. That opens the keyboard in top-level comment mode.
     */
    @OnClick(R.id.ll_comment_comment)
    void comment() {
        if ("".equals(Settings.get("usn"))) {
            Intent intent = new Intent(this,LoginActivity.class);
            startActivity(intent);
            Misc.setActivityAnimation(this);
        }else{
            CommentEven commentEven = new CommentEven("发表你的评论","2");
            bus.post(commentEven);
        }
    }

    private void initView() {
        // The header holds the product logo, name and expandable description, and scrolls with the
        // list as its first row.
        final View head = getLayoutInflater().inflate(R.layout.comment_head_layout, null);
        TextView tvTitle = (TextView) head.findViewById(R.id.tv_title );
        ImageView logo = (ImageView) head.findViewById(R.id.iv_logo);
        ImageLoader.getInstance().displayImage(platformLogo,logo);
        ExpandableTextView mExpandTextView = (ExpandableTextView) head.findViewById(R.id.expand_text_view);
        // The header is added before setAdapter.
        mLvComment.addHeaderView(head);
        commentListAdapter = new CommentListAdapter(this, commentBeanList);
        mLvComment.setAdapter(commentListAdapter);
        mMainTitile.setText("产品评论");
        mMainTitile.setVisibility(View.VISIBLE);
        mGoBack.setVisibility(View.VISIBLE);

        mExpandTextView.setText(productExplain);
        mTvVcode.setText(""+productComment);
        mTvCollectioncount.setText(""+productCollect);
        tvTitle.setText(platformName);

        mCardContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Compares the root height with the container height. Root 1920 and container 1200
                // gives 720, over 100, so the reply bar is shown. Root 1920 and container 1870
                // gives 50, so the normal bar returns.
                int heightDiff = mCardContainer.getRootView().getHeight() - mCardContainer.getHeight();
                if (heightDiff > 100) { // if more than 100 pixels, its probably a keyboard...
                    LogUtils.i("软键盘打开了");
                    mLlCommentTo.setVisibility(View.VISIBLE);
                    mLlCommentNormal.setVisibility(View.GONE);
                } else {
                    LogUtils.i("软键盘关闭了");
                    mLlCommentNormal.setVisibility(View.VISIBLE);
                    mLlCommentTo.setVisibility(View.GONE);

                }
            }
        });
        // Only "1" shows the starred icon; star() relies on the same "1"/"2" meaning when it
        // toggles.
        if ("1".equals(productColtype)) {
            ivStar.setBackgroundResource(R.drawable.ic_stared_normal);
        } else {
            ivStar.setBackgroundResource(R.drawable.ic_star_normal);
        }
    }

    /**
     * Overload bound to the back button; it just calls the no-argument Activity.finish().
     */
    @OnClick(R.id.goBack)
    void finish(View view) {
        finish();
    }
}
