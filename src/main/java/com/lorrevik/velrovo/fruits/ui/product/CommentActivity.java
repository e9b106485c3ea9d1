/*
 * Shows the comment list for one platform, loaded from CommentApi into a pull-to-refresh list, and
 * lets the user post either a direct comment or a reply to an existing comment. onCreate reads
 * intent extras, registers on the event bus, injects views, builds the list, then loads comments.
 * The loaded items live in commentBeanList, which is shared with CommentListAdapter, so a reload
 * only swaps its contents. Bus events drive the mode: a CommentEvent of type "1" makes the next
 * send a reply, and a CommentRefreshEven reloads the list. Each successful post reloads the list
 * and scrolls to the top.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.EActivity;
import com.lorrevik.velrovo.fruits.annotation.ViewInject;
import com.lorrevik.velrovo.fruits.api.CollectionApi;
import com.lorrevik.velrovo.fruits.api.CommentApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.lanreza.cocount.util.KeyboardUtil;
import com.jr360.timber.log.Timber;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.velrovo.event.BusProvider;
import com.velrovo.event.data.CommentEvent;
import com.velrovo.event.data.CommentRefreshEven;
import com.velrovo.model.entities.CommentBean;
import com.velrovo.model.request.PostCommentData;
import com.velrovo.model.request.PostCommentData2P;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements OnRefreshListener2 so pulls on mLvComment call back into this class; only the
 * pull-down callback does any work.
 */
@EActivity(R.layout.comment_layout)
public class CommentActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2 {

    /**
     * These fields are package-visible because CommentActivity$$ViewBinder assigns them directly.
     */
    @Bind(R.id.goBack) LinearLayout mGoBack;
    @Bind(R.id.mainTitile) TextView mMainTitile;
    @Bind(R.id.right_btn) ImageView mRightBtn;
    @Bind(R.id.right_tv) TextView mRightTv;
    @Bind(R.id.lv_comment) PullToRefreshListView mLvComment;
    @Bind(R.id.et_comment) EditText mEtComment;
    @Bind(R.id.tv_send) TextView mTvSend;
    @Bind(R.id.ll_comment_to) LinearLayout mLlCommentTo;
    @Bind(R.id.card_container) LinearLayout mCardContainer;

    /**
     * Object id sent with every post and passed first to every list request; it falls back to "1"
     * when the intent leaves it empty.
     */
    private String platformId;

    // 1 代表评论评论 2 代表评论第三方
    int type = 1;
    CollectionApi collectionApi;
    CommentApi commentApi;

    //评论
    CommentListAdapter commentListAdapter;
    /**
     * Reply mode: sending goes through postCommentData2P, using remoteCommentBean's comment id.
     */
    private final int COMMENT_TYPE_P2P = 1;
    /**
     * Direct mode: sending goes through postCommentData; onCreate starts the screen in this mode.
     */
    private final int COMMENT_TYPE_P = 2;

    String productId;
    String platformCode;
    String productExplain;
    String platformName;
    /**
     * Filled with getIntExtra, so a missing extra becomes 0 rather than null.
     */
    Integer productCollect;
    Integer productComment;
    String platformLogo;
    /**
     * Comment being replied to; it is set only by a CommentEvent of type "1" and read in
     * postCommentData2P.
     */
    CommentBean remoteCommentBean;
    String productColtype;
    /**
     * Registered in onCreate and unregistered in onDestroy, so events stop reaching a destroyed
     * activity.
     */
    Bus bus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //如果不传Comment 就代表的是直接评论第三方
        type = COMMENT_TYPE_P;

        collectionApi = ApiFactory.createApi(CollectionApi.class);
        commentApi = ApiFactory.createApi(CommentApi.class);
        // Extras must be read before initView, which uses platformLogo, platformName and the ids
        // handed to the adapter.
        getRemoteData();
        bus = BusProvider.getBus();
        bus.register(this);
        // Views must be injected before initView and getComment, which dereference mLvComment,
        // mMainTitile and the other bound fields.
        ViewInject.inject(this);
        initView();
        // The first load passes false so the list keeps its position; loads after a post pass true
        // to jump to the top.
        getComment(platformId, platformCode,false);
    }

    private void getRemoteData() {
        productId = getIntent().getStringExtra("productId");
        platformCode = getIntent().getStringExtra("platformCode");
        platformId = getIntent().getStringExtra("platformId");
        // An empty or missing platformId becomes "1", so requests never carry an empty object id.
        if(TextUtils.isEmpty(platformId)) {
            platformId="1";
        }
        productExplain = getIntent().getStringExtra("productExplain");
        platformName = getIntent().getStringExtra("platformName");
        productCollect = getIntent().getIntExtra("productCollect",0);
        productComment = getIntent().getIntExtra("productComment",0);
        platformLogo = getIntent().getStringExtra("platformLogo");
        productColtype = getIntent().getStringExtra("productcoltype");
    }

    /**
     * Shared by reference with CommentListAdapter; handleCommentList clears and refills this same
     * list instead of replacing it, so the adapter keeps seeing current data.
     */
    List<CommentBean> commentBeanList = new ArrayList<>();

    /**
     * Fetches a single batch starting at "0" with size "200" in one request, with no paging.
     * Without a network it ends any refresh spinner and shows a toast instead of calling the API.
     */
    private void getComment(String productId, String platformCode, boolean isSelection) {
        if (Misc.isNetworkConnected()) {
            // Results and errors are both observed on the main thread, so the handlers can touch
            // views directly.
            commentApi.getComment(productId,platformCode, "0", "200")
                    .subscribeOn(Schedulers.immediate())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> handleCommentList(o,isSelection), o -> failure(o));
        } else {
           // The check guards against views that are not yet bound before the refresh is ended.
           if(mLvComment!=null) {
               mLvComment.onRefreshComplete();
           }
            ToastUtil.showMediumTime(this,"请检查网络连接~");
        }
    }

    /**
     * Only ends the pull-to-refresh animation; the old items stay and no message is shown.
     */
    private void failure(Throwable error) {
        if(mLvComment!=null) {
            mLvComment.onRefreshComplete();
        }
    }

    /**
     * A null list ends the refresh and keeps the current items. A non-null list, even an empty
     * one, replaces every item: for example, 12 old comments and 5 returned leaves 5.
     */
    private void handleCommentList(List<CommentBean> list, boolean isSelection) {
        if(mLvComment!=null) {
            mLvComment.onRefreshComplete();
        }
        if (list!=null) {
            Timber.d("--------->>" + "response listSize is"+list.size());
            commentBeanList.clear();
            commentBeanList.addAll(list);
            commentListAdapter.notifyDataSetChanged();
            // Position 0 is the header added in initView, so this scrolls all the way to the top.
            if(isSelection) {
                mLvComment.setSelection(0);
            }
        }
    }

    /**
     * Any CommentRefreshEven posted on the bus reloads the list and scrolls to the top.
     */
    @Subscribe public void receveRefresh(CommentRefreshEven event)
    {
        getComment(platformId,platformCode, true);
    }

    /**
     * Focuses the input and toggles the keyboard before checking the type, so every CommentEvent
     * opens input. Type "1" switches to reply mode with the event's text as the hint. Type "2"
     * returns to direct mode. Any other type leaves the mode unchanged with the default hint.
     */
    @Subscribe
    public void toggleKeyboard(CommentEvent event) {
        Timber.e(event.getCommentSomeBody());
        mEtComment.setHint("发表你的评论");
        mEtComment.requestFocus();
        mEtComment.setFocusableInTouchMode(true);
        KeyboardUtil.toggle(this,mEtComment);
        if (event.getType().equals("1")) {
            mEtComment.setHint(""+event.getCommentSomeBody());
            type =COMMENT_TYPE_P2P;
            remoteCommentBean = event.getCommentBean();
        } else if (event.getType().equals("2")){
            mEtComment.setHint("发表你的评论");
            type = COMMENT_TYPE_P;
        }
    }

    /**
     * Posts according to the current mode, then clears the input at once without waiting for the
     * result, so the typed text is gone even if the post later fails.
     */
    @OnClick(R.id.tv_send)
    void sendComment(View view) {
        if(!Misc.isNetworkConnected()) {
            ToastUtil.showShortTime(this,"请检查网络连接");
        } else {
            if (type == COMMENT_TYPE_P) {
                postCommentData();
            } else if (type == COMMENT_TYPE_P2P) {
                postCommentData2P();
            }
            // This must run after the post methods, which read mEtComment while building the
            // request; clearing first would send empty content.
            initCommentEdittext();
        }
    }

    /**
     * Clearing the text also hides the send button, through the watcher set in initView. The
     * keyboard is hidden using the window token of the currently focused view.
     */
    private void initCommentEdittext() {
        mEtComment.setText("");
        mEtComment.setHint("发表你的评论");
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Builds a reply carrying the trimmed input, the usn from Settings and the replied-to comment
     * id, and sends it through a Retrofit callback; success reloads the list and scrolls it to the
     * top.
     */
    private void postCommentData2P() {
        PostCommentData2P postCommentData2P = new PostCommentData2P();
        postCommentData2P.setContent(mEtComment.getText().toString().trim());
        postCommentData2P.setUsn(Settings.get("usn"));
        postCommentData2P.setObjectId(platformId);
        // Concatenating with "" turns the comment id into a string whatever its type.
        postCommentData2P.setCommentId(remoteCommentBean.getCommentId()+"");
        postCommentData2P.setPlatformCode(platformCode);
        commentApi.postComment2P(postCommentData2P, new Callback<CommentBean>() {
            @Override
            public void success(CommentBean commentBean, Response response) {
                getComment(platformId,platformCode, true);
                ToastUtil.showShortTime(CommentActivity.this,"评论成功");
            }

            @Override
            public void failure(RetrofitError error) {
                ToastUtil.showShortTime(CommentActivity.this,"评论失败");

            }
        });
        // Set as soon as the request is enqueued, so the next send is a direct comment unless
        // another reply event arrives. A failed reply shows a toast.
        type = COMMENT_TYPE_P;
    }

    /**
     * Sends a direct comment with no comment id; the request runs on the io scheduler and the
     * response is handled on the main thread.
     */
    private void postCommentData() {
        PostCommentData postCommentData = new PostCommentData();
        postCommentData.setUsn(Settings.get("usn"));
        postCommentData.setObjectId(platformId);
        postCommentData.setContent(mEtComment.getText().toString().trim());
        postCommentData.setPlatformCode(platformCode);
      commentApi.postComment(postCommentData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> handlePostCommentResponse(o),o -> handleError(o));
    }

    /**
     * Post errors show a toast, and the list is not reloaded.
     */
    private void handleError(Throwable e) {
        ToastUtil.showShortTime(CommentActivity.this,"评论失败");

    }

    /**
     * The returned comment is not inserted locally; the list is refetched so it shows what the
     * server holds.
     */
    private void handlePostCommentResponse(CommentBean responseComment) {
        getComment(platformId,platformCode, true);
        ToastUtil.showShortTime(CommentActivity.this,"评论成功");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate, so the bus no longer delivers to this activity.
        bus.unregister(this);
    }


    private void initView() {
        // The header is inflated without a parent and added to the ListView, so it sits at
        // position 0 and scrolls with the comments.
        View head = getLayoutInflater().inflate(R.layout.comment_head_layout, null);
        TextView tvTitle = (TextView) head.findViewById(R.id.tv_title);
        ImageView logo = (ImageView) head.findViewById(R.id.iv_logo);
        ImageLoader.getInstance().displayImage(platformLogo, logo);
        mLvComment.getRefreshableView().addHeaderView(head);
        // Only pulling down from the start triggers a refresh.
        mLvComment.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mLvComment.setOnRefreshListener(this);
        // The adapter also receives productId, platformId and platformCode, so getRemoteData must
        // already have run.
        commentListAdapter = new CommentListAdapter(this, commentBeanList, productId, platformId, platformCode);
        mLvComment.setAdapter(commentListAdapter);
        mMainTitile.setText("产品评论");
        mMainTitile.setVisibility(View.VISIBLE);
        mGoBack.setVisibility(View.VISIBLE);
        tvTitle.setText(platformName);
        // Runs on every layout pass and only logs. It treats the keyboard as open when the root
        // view is more than 100 px taller than the container: a root of 1920 and a container of
        // 1100 gives 820, logged as open.
        mCardContainer.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            //比较Activity根布局与当前布局的大小
            int heightDiff = mCardContainer.getRootView().getHeight() - mCardContainer.getHeight();
            if (heightDiff > 100) {
                //大小超过100时，一般为显示虚拟键盘事件
                Timber.i("软键盘打开了");
            } else {
                Timber.i("软键盘关闭了");
            }
        });
        mEtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button shows while the input holds at least one character. Text made
                // only of whitespace still shows it, although posting trims that text.
                if (mEtComment.getText().toString().length() != 0){
                    mTvSend.setVisibility(View.VISIBLE);
                }else {
                    mTvSend.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Takes a View, so it overloads rather than overrides Activity.finish(), which it calls to
     * close the screen.
     */
    @OnClick(R.id.goBack)
    void finish(View view) {
        finish();
    }

    /**
     * A pull-down reloads without moving the scroll position. The spinner ends in
     * handleCommentList, in failure, or in the no-network branch.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
         getComment(platformId,platformCode,false);
    }

    /**
     * Left empty; the mode set in initView allows only pulling down.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }
}
