/*
 * Shows one collected platform: its product list, its description, income range, starting amount
 * and security text, and its comment count. It also lets the user open the comments, open more
 * products or remove the platform from favourites. onCreate binds the views and builds both APIs,
 * and onStart reads the platform code, logo and position from the intent. onResume runs initData
 * on every return to the screen; initData requests the products, caches them as JSON and then
 * fetches the comment count. View updates that follow the request go through MyHandler messages on
 * the main thread, and MyHandler holds the activity only weakly.
 */
package com.lorrevik.velrovo.fruits.ui.collection;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.CommentApi;
import com.lorrevik.velrovo.fruits.api.PlatformApi;
import com.lorrevik.velrovo.fruits.db.KeyValueDBHelper;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.account.LoginActivity;
import com.lorrevik.velrovo.fruits.ui.product.CommentActivity;
import com.lorrevik.velrovo.fruits.ui.product.ProductActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.utils.Tools;
import com.lorrevik.velrovo.fruits.view.CRecyclerView;
import com.lorrevik.velrovo.fruits.view.alertview.AlertView;
import com.lorrevik.velrovo.fruits.view.alertview.OnDismissListener;
import com.lorrevik.velrovo.fruits.view.alertview.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velrovo.model.dbmodel.KeyValue;
import com.velrovo.model.entities.CollectProductListBean;
import com.velrovo.model.entities.CollectionPlatInfoInnerBean;
import com.velrovo.model.entities.CollectionPlatInfoOutBean;
import com.velrovo.model.entities.CommentBean;
import com.velrovo.model.entities.FavoritesDataBean;
import com.velrovo.model.entities.PlatformHeatBean;
import com.velrovo.model.entities.Product;
import com.velrovo.model.entities.SuccessDefaultBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 收藏平台详情的activity
 */
public class CollectionPlatformInfoActivity extends BaseActivity {
    private static final String TAG = "CollectionPlatformIA";
    /**
     * The handler keeps only a weak reference to the activity, so queued messages do not keep a
     * finished activity reachable.
     */
    private final MyHandler mHandler = new MyHandler(this);

    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.right_btn)
    ImageView
            rightBtn;

    @Bind(R.id.recyclerView)
    CRecyclerView recyclerView;
    @Bind(android.R.id.empty)
    View emptyView;
    @Bind(R.id.http_error)
    TextView refreshView;

    private PlatformApi mApi;
    private KeyValueDBHelper mKeyValueDBHelper;
    /**
     * Set only from a successful product response, so it stays null until then; it is passed as is
     * to the comment screen.
     */
    private String mPlatFormId;
    private String mPlatformCode;
    private String mLogoImg;
    /**
     * Taken from the intent and written to the "delFP" setting after a successful removal.
     */
    private String mPosition;
    /**
     * Total product count kept as a string; it starts at "0", and UPDATE_DATA parses it to decide
     * whether the more row is shown.
     */
    private String mCount = "0";
    /**
     * The same list object is handed to the adapter in initView; initData clears and refills it,
     * and setAdapter then pushes it again.
     */
    private ArrayList<Product> mArrayList = new ArrayList<>();
    private CollectionPlatformInfoAdapter mAdapter;

    @Bind(R.id.platRateRangeTv)
    TextView platRateRangeTv;//收益范围
    @Bind(R.id.platStartMarkTv)
    TextView platStartMarkTv;
    @Bind(R.id.platSafeguard)
    TextView platSafeguard;


    @Bind(R.id.commentLl)
    LinearLayout commentLl;
    @Bind(R.id.moreLl)
    LinearLayout moreLl;
    @Bind(R.id.commentTv)
    TextView commentTv;
    @Bind(R.id.platDescTv)
    TextView platDescTv;
    @Bind(R.id.moreOutLl)
    LinearLayout moreOutLl;

    /**
     * Both beans are null until the product request succeeds. The commentLl branch checks
     * mFavoritesDataBean for null; the moreLl branch relies on its catch block instead.
     */
    private PlatformHeatBean mPlatformHeatBean;
    private FavoritesDataBean mFavoritesDataBean;

    CommentApi commentApi;


    /**
     * Only the size of the returned list is used. Without a network it shows a toast and sends no
     * request.
     */
    private void getComment(String platformId, String platformCode, final boolean isSelection) {
        if (Misc.isNetworkConnected()) {
            commentApi.getComment(platformId,
                    platformCode,
                    "0",
                    "200"
            ).subscribeOn(Schedulers.immediate())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            commentBeanList -> handleCommentList(commentBeanList, isSelection),
                            throwable -> handleFailure(throwable)
                    );
        } else {
            ToastUtil.showMediumTime(this, "请检查网络连接~");
        }
    }

    /**
     * A null list leaves the previous count on screen, while an empty list shows "0". The onClick
     * code later parses this text back into the count passed to the comment screen.
     */
    private void handleCommentList(List<CommentBean> commentBeans, boolean isSelection) {
        if (commentBeans != null) {
            commentTv.setText("" + commentBeans.size());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The extras are re-read on every start; mPlatformCode must be set before onResume's
        // initData uses it as the request and cache key.
        mPlatformCode = getIntent().getStringExtra("platformCode");
        mLogoImg = getIntent().getStringExtra("platformLogo");
        mPosition = getIntent().getStringExtra("position");
        // initData's cache write needs this helper, and onStart runs before onResume, so it is set
        // in time.
        mKeyValueDBHelper = KeyValueDBHelper.getInstance();
        Log.e(TAG, Tools.getMethodName() + Tools.getLineInfo());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks the views up in the
        // inflated layout; initView then uses the bound fields.
        setContentView(R.layout.activity_collect_plat_page);
        ButterKnife.bind(this);
        mApi = ApiFactory.createApi(PlatformApi.class);
        commentApi = ApiFactory.createApi(CommentApi.class);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, Tools.getMethodName() + Tools.getLineInfo());
        // Because this runs on every resume, coming back from the comment, product or login screen
        // reloads the data.
        initData();
    }

    private void initView() {
        goBack.setVisibility(View.VISIBLE);
        rightBtn.setVisibility(View.VISIBLE);
        mainTitile.setVisibility(View.VISIBLE);
        // Appending "" turns a missing platformName extra into the text "null" instead of passing
        // null to setText.
        mainTitile.setText(getIntent().getStringExtra("platformName") + "");
        rightBtn.setImageResource(R.drawable.invest_top_right_img);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setEmptyView(emptyView);
        mAdapter = new CollectionPlatformInfoAdapter(this, mArrayList);
        recyclerView.setAdapter(mAdapter);
        // The empty_data string is passed through Html.fromHtml, so the retry text can carry
        // markup.
        refreshView.setText(Html.fromHtml(getString(R.string.empty_data)));
    }

    private void loadCache() {
        try {
            String tempStr = mKeyValueDBHelper.queryValue(mPlatformCode + Settings.get("usn"));
            if (!TextUtils.isEmpty(tempStr)) {
                ArrayList<Product> lists = new Gson().fromJson(tempStr, new TypeToken<List<CollectProductListBean>>() {
                }.getType());
                if (lists != null) {
                    mArrayList.clear();
                    mArrayList.addAll(lists);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Log.e(TAG, Tools.getFileName() + Tools.getLineInfo());
            setAdapter();
        }
    }

    public void initData() {
        // The retry view is hidden before the request, so an earlier error does not stay visible
        // while reloading.
        mHandler.sendEmptyMessage(MyHandler.HIDDE_REFRESH);
        mApi.queryUserPlatformInProduct(mPlatformCode, Settings.get("usn"), new Callback<CollectionPlatInfoOutBean>() {

            @Override
            public void success(CollectionPlatInfoOutBean data, Response arg1) {
                try {
                    // The list is cleared first. If anything inside throws, for example a null
                    // inner bean, the exception is only printed, setAdapter is skipped and no
                    // UPDATE_DATA message is sent.
                    mArrayList.clear();
                    CollectionPlatInfoInnerBean bean = data.getData();
                    Log.e(TAG, Tools.getFileName() + Tools.getLineInfo());
                    // A null count becomes "0", so UPDATE_DATA hides the more row.
                    mCount = (bean.getCount() == null) ? "0" : bean.getCount();
                    mPlatFormId = (bean.getPlatformId());
                    // The comment request needs the platform id from this response, so it can only
                    // start here.
                    getComment(mPlatFormId, mPlatformCode, true);
                    mFavoritesDataBean = (bean.getFavoritesData());
                    mPlatformHeatBean = (bean.getPlatformHeat());
                    ArrayList<Product> list = bean.getProductList();
                    if (list != null && list.size() != 0) {
                        // The first product's logo replaces the one from the intent and is later
                        // passed to the comment screen.
                        mLogoImg = list.get(0).getLogoImg();
                        mArrayList.addAll(list);
                    }
                    // The cache is written even when there are no products, storing "[]" under the
                    // platform code joined with the user id.
                    mKeyValueDBHelper.insertOrReplace(new KeyValue(mPlatformCode + Settings.get("usn"), new Gson().toJson(mArrayList)));
                    setAdapter();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError arg0) {
                Log.e(TAG, Tools.getFileName() + Tools.getLineInfo());
                // On failure only the retry view is shown; the list and the beans keep their
                // previous values.
                mHandler.sendEmptyMessage(MyHandler.HTTP_ERROR);
            }
        });
    }


    /**
     * The adapter gets the list first, then UPDATE_DATA refreshes the more row and the platform
     * text views.
     */
    private void setAdapter() {
        mAdapter.updAdapterData(mArrayList);
        mHandler.sendEmptyMessage(MyHandler.UPDATE_DATA);
    }

    @OnClick({R.id.goBack, R.id.http_error, R.id.right_btn, R.id.moreLl, R.id.commentLl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commentLl://查看评价页
                // Without the favourites data there is no platform code or name to pass, so the
                // code shows a toast and stops.
                if (mFavoritesDataBean == null) {
                    ToastUtil.showShortTime(this, "该平台没有数据!");
                    break;
                }
                Intent intent = new Intent(this, CommentActivity.class);
                intent.putExtra("productId", "");
                intent.putExtra("platformCode", mFavoritesDataBean.getPlatformCode());//平台名称CODE
                intent.putExtra("platformId", mPlatFormId);
                intent.putExtra("productExplain", "");
                intent.putExtra("platformName", mFavoritesDataBean.getPlatformName());
                // A missing heat bean gives a popularity of 0; otherwise the collections string is
                // parsed.
                intent.putExtra("productCollect", mPlatformHeatBean == null ? 0 : Misc.parseInt(mPlatformHeatBean.getCollections(), 0));//人气
                // The comment count is read back from the text handleCommentList wrote rather than
                // kept in a field.
                intent.putExtra("productComment", Misc.parseInt(commentTv.getText().toString(), 0));
                intent.putExtra("platformLogo", mLogoImg);
                intent.putExtra("productcoltype", "");
                startActivity(intent);
                break;
            case R.id.http_error:
                initData();
                break;
            case R.id.moreLl:
                if (!Misc.isFastDoubleClick()) {
                    //这里需要做判断，若未登录就提示用户进行登录
                    if ("".equals(Settings.get("usn"))) {
                        showLoginDialog();
                    } else {
                        try {
                            Intent moreIntent = new Intent(this, ProductActivity.class);
                            // If the favourites data is null this line throws, and the catch below
                            // shows the same no-data toast.
                            moreIntent.putExtra("filter_platform_codes", mFavoritesDataBean.getPlatformCode());
                            moreIntent.putExtra("isMore", true);
                            startActivity(moreIntent);
                            Misc.setActivityAnimation(this);
                        } catch (Exception e) {
                            ToastUtil.showShortTime(this, "该平台没有数据!");
                        }
                    }
                }
                break;
            case R.id.goBack:
                finish();
                break;
            case R.id.right_btn:
                // The top-right button opens the remove-from-favourites dialog.
                showDialog();
                break;
        }
    }

    private void showLoginDialog() {
        AlertView mAlertView = new AlertView("提示", "您还没有登录金交所，是否前往登录？", "取消", null, new String[]{"登录"}, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // The only extra button is at index 0, so position 0 means the user chose to log
                // in; cancelling does nothing.
                if (position == 0) {//登录
                    Intent intent = new Intent(CollectionPlatformInfoActivity.this, LoginActivity.class);
                    startActivity(intent);
                    Misc.setActivityAnimation(CollectionPlatformInfoActivity.this);
                }
            }
        }).setCancelable(true).setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {

            }
        });
        mAlertView.show();
    }

    /**
     * Shows a full-width dialog with a dimmed background, whose two buttons either remove the
     * platform or just close it.
     */
    public void showDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_collection_cancle, null);
        final Dialog dialog = new Dialog(this, R.style.DialogStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // The window is offset down by the full display height to push the dialog toward the
        // bottom edge.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //设置背景变暗程度
        wl.dimAmount = 0.55f;
        // The edited attributes are handed to the dialog before show so the size, offset and dim
        // take effect.
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.show();
        // The buttons are looked up in the inflated view the dialog holds; the listeners are
        // attached after show.
        Button cancelCollectBt = (Button) view.findViewById(R.id.cancelCollectBt);
        Button cancelBt = (Button) view.findViewById(R.id.cancelBt);
        // The dialog is closed first, then the removal request is sent.
        cancelCollectBt.setOnClickListener(v -> {
            dialog.dismiss();
            deleteUserFavoritesPlatform();
        });
        cancelBt.setOnClickListener(v -> dialog.dismiss());
    }

    private void deleteUserFavoritesPlatform() {
        mApi.deleteUserFavoritesPlatform(
                Settings.get("usn"),
                mPlatformCode,
                new Callback<SuccessDefaultBean>() {
                    @Override
                    public void success(SuccessDefaultBean successDefaultBean, Response response) {
                        // On success the list position is stored in "delFP" and the screen closes;
                        // on failure "delFP" is cleared and the screen stays.
                        Settings.set("delFP", mPosition);
                        finish();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Settings.set("delFP", "");
                    }
                });
    }


    /**
     * The handler is created during the activity's construction, so it uses that thread's looper
     * and its messages run on the main thread.
     */
    private static class MyHandler extends Handler {
        public static final int UPDATE_DATA = 0; // 更新UI数据

        public static final int HTTP_ERROR = 1; //请求出错

        public static final int FINISH_ACTIVITY = 2;

        public static final int HIDDE_REFRESH = 3;

        private final WeakReference<CollectionPlatformInfoActivity> mActivity;

        public MyHandler(CollectionPlatformInfoActivity act) {
            mActivity = new WeakReference<>(act);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case HIDDE_REFRESH:
                    // Each case checks the weak reference again, because a message can arrive
                    // after the activity has been collected.
                    if (mActivity != null && mActivity.get() != null) {
                        mActivity.get().refreshView.setVisibility(View.GONE);
                    }
                    break;
                case HTTP_ERROR:
                    if (mActivity != null && mActivity.get() != null) {
                        mActivity.get().refreshView.setVisibility(View.VISIBLE);
                    }
                    break;
                case UPDATE_DATA:
                    try {
                        CollectionPlatformInfoActivity activity = mActivity.get();
                        if (activity != null) {
                            Log.e(TAG, Tools.getFileName() + Tools.getLineInfo() + "activity.mCount==" + activity.mCount);
                            activity.refreshView.setVisibility(View.GONE);
                            //更多按钮
                            if (activity.mCount != null && Integer.valueOf(activity.mCount) > 10) {
                                Log.e(TAG, Tools.getFileName() + Tools.getLineInfo());
                                activity.moreOutLl.setVisibility(View.VISIBLE);
                            } else {
                                Log.e(TAG, Tools.getFileName() + Tools.getLineInfo());
                                activity.moreOutLl.setVisibility(View.GONE);
                            }

                            // Null fields become empty text. The starting amount gets its suffix
                            // only when present, so "1000" becomes "1000元起投".
                            if (activity.mFavoritesDataBean != null) {
                                activity.platDescTv.setText(activity.mFavoritesDataBean.getfDescription() == null ? "" : activity.mFavoritesDataBean.getfDescription());//平台描述
                                activity.platRateRangeTv.setText(activity.mFavoritesDataBean.getfIncomerange() == null ? "" : activity.mFavoritesDataBean.getfIncomerange());//收益范围
                                activity.platStartMarkTv.setText(activity.mFavoritesDataBean.getfStartmoney() == null ? "" : activity.mFavoritesDataBean.getfStartmoney() + "元起投");//起投金额
                                activity.platSafeguard.setText(activity.mFavoritesDataBean.getfSecurity() == null ? "" : activity.mFavoritesDataBean.getfSecurity());//保障
                                Log.e(TAG, Tools.getFileName() + Tools.getLineInfo());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
