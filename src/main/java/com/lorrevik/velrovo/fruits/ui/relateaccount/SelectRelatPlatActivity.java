/*
 * Shows an alphabetically indexed list of investment platforms and lets the user check at most one
 * of them. onCreate binds the views and builds the list with an empty-state view. A signed-out
 * user then sees only a login prompt. A signed-in user gets data from the server when online, with
 * the response JSON cached under "relat_data", or from that cache when offline. handleData flags
 * each platform as favorite or bound, and setAdapter sorts the rows and hands them to the adapter,
 * side bar and floating header. The list and the current selection live in static fields that
 * outlast any single instance.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount;

import android.content.ContentResolver;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.EActivity;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.api.BusinessLogApi;
import com.lorrevik.velrovo.fruits.app.AppManager;
import com.lorrevik.velrovo.fruits.db.KeyValueDBHelper;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.account.LoginActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.Tools;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.alertview.AlertView;
import com.lorrevik.velrovo.fruits.view.alertview.OnDismissListener;
import com.lorrevik.velrovo.fruits.view.alertview.OnItemClickListener;
import com.lorrevik.wordorder.LetterOrder;
import com.lorrevik.wordorder.PinyinComparator;
import com.lorrevik.wordorder.SideBar;
import com.google.gson.Gson;
import com.velrovo.model.dbmodel.KeyValue;
import com.velrovo.model.dbmodel.PlatformBean;
import com.velrovo.model.entities.BDbindingList;
import com.velrovo.model.entities.LogType;
import com.velrovo.model.entities.UserOftenPlatform;
import com.velrovo.model.response.ResponseUserOftenPlatform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@EActivity(tag = "xuanzetouzipingtai")
public class SelectRelatPlatActivity extends BaseActivity implements NoInternet.OnRefreshOnClickListener {
    private static final String Tag = SelectRelatPlatActivity.class.getSimpleName();
    /**
     * This is filled from the intent's "delCodes" extra in getIntentMethod.
     */
    private List<String> mDelCodes = new ArrayList<String>();
    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.mSelectRelatLv)
    ListView mSelectRelatLv;
    @Bind(R.id.mCenterFontTv)
    TextView mCenterFontTv;
    @Bind(R.id.mSideBar)
    SideBar mSideBar;            //侧边栏提示
    /**
     * This raw set is filled with index letters by filledPlatData in setAdapter and then given to
     * the side bar.
     */
    private Set mWordSortSet = new HashSet();
    @Bind(R.id.titleLayoutNoFriendsTv)
    TextView titleLayoutNoFriendsTv;
    @Bind(R.id.titleLayoutCatalogTv)
    TextView titleLayoutCatalogTv;
    @Bind(R.id.titleLayoutLl)
    LinearLayout titleLayoutLl;
    @Bind(R.id.serachTopLl)
    LinearLayout serachTopLl;
    private PlatformInfoAdapter mSortModelAdapter;
    /**
     * Holds the platforms from the latest response or cache after handleData has flagged them. It
     * is cleared before each fill, so every load replaces the earlier data.
     */
    private List<PlatformBean> mArrList = new ArrayList<>();
    /**
     * Because this list is static, it keeps its rows across instances. setAdapter replaces it with
     * a new sorted list, and goBack clears it before leaving.
     */
    public static List<PlatformBean> mSourceDateList = new ArrayList<>();
    /**
     * Holds the selected platform keyed by its platform id as a string. A new selection empties
     * the map first, so it never holds more than one entry.
     */
    public static HashMap<String, PlatformBean> mOnlyCheckMap = new HashMap<>();
    @Bind(R.id.selectPlatAllRl)
    RelativeLayout selectPlatAllRl;
    private BusinessLogApi mBapi;
    @Bind(R.id.lay_loading_parent_view)
    View loadingView;
    private NoInternet emptyView;
    private ContentResolver mContentResolver;
    private KeyValueDBHelper mKeyValueDBHelper;
    private AlertView mAlertView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views must be bound before initView uses them, and initView must create emptyView
        // before progress sets its message.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_relat_plat);
        ButterKnife.bind(this);
        ExitBoundSuccess.getInstance().addActivity(this);
        mBapi =  ApiFactory.createApi(BusinessLogApi.class);
        mContentResolver = getContentResolver();
        mKeyValueDBHelper = KeyValueDBHelper.getInstance();
        // This writes ClickBackFlag = "true" to the key-value store each time the screen is
        // created.
        mKeyValueDBHelper.insertOrReplace(new KeyValue("ClickBackFlag", "true"));
        getIntentMethod();
        initView();
        // An empty stored "usn" counts as signed out. In that case only the prompt is shown: no
        // click listeners are set and no data is loaded.
        if(TextUtils.isEmpty(Settings.get("usn"))){
            mAlertView = new AlertView("提示",
                    "您还没有登录金交所，是否前往登录？", "取消", null,
                    new String[] { "登录" }, this, AlertView.Style.Alert,
                    new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            // The login button is the only entry in the button array, so it is
                            // position 0; cancel is passed separately.
                            if(position == 0){
                                startActivity(new Intent(SelectRelatPlatActivity.this, LoginActivity.class));
                            }
                            }
                    }).setCancelable(true).setOnDismissListener(
                    new OnDismissListener() {
                        @Override
                        public void onDismiss(Object o) {
                            // Any dismissal of the prompt finishes this screen, so a signed-out
                            // user never stays on the empty list.
                            finish();
                        }
                    });
            mAlertView.show();
        }else {
            setClickListener();
            Log.e(Tag, Tools.getFileName() + Tools.getLineInfo());
            // The screen registers with AppManager only on the signed-in path.
            AppManager.getInstance().addActivity(this);
            progress();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume redraws the rows, so they reflect the current check flags of the shared
        // beans.
        if(mSortModelAdapter != null) {
            Log.e(Tag, Tools.getFileName() + Tools.getLineInfo());
            mSortModelAdapter.notifyDataSetChanged();
        }
        Log.e(Tag, Tools.getFileName() + Tools.getLineInfo());
    }
    /**
     * 获取提交过来的值
     */
    private void getIntentMethod() {
        // Any exception while reading the extras is printed and ignored, so the screen still
        // opens.
        try {
            final Intent intent = getIntent();
            // 获取清空的指令数据
            mDelCodes.clear();
            if (intent.hasExtra("delCodes")) {
                List<String> xDelCodes = intent.getStringArrayListExtra("delCodes");
                mDelCodes.addAll(xDelCodes);
            }
            // 已绑上的业务平台信息
            ArrayList<String> boundAcc = new ArrayList<String>();
            if (intent.hasExtra("boundAcc")) {
                boundAcc = intent.getStringArrayListExtra("boundAcc");
            }
            ArrayList<String> boundSuccessIdList = new ArrayList<String>();
            if (intent.hasExtra("fromFlag")) {
                boundSuccessIdList = intent.getStringArrayListExtra("boundSuccessIdList");
                if (boundSuccessIdList != null) {
                }
                ArrayList<String> boundFailIdList = intent.getStringArrayListExtra("boundFailIdList");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        mainTitile.setText("选择投资平台");
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setVisibility(View.VISIBLE);
        // This drops any selection left in the static map by an earlier visit.
        mOnlyCheckMap.clear();
        emptyView = new NoInternet(this);
        emptyView.setOnRefreshOnClickListener(this);
        // The initial empty-state image and message depend on connectivity at the time of
        // creation.
        if (Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_sell, "暂无平台数据", false);
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ((ViewGroup) mSelectRelatLv.getParent()).addView(emptyView);
        // The adapter starts on the static list, which may still hold rows from an earlier
        // instance; setAdapter replaces them later.
        mSortModelAdapter = new PlatformInfoAdapter(this, mSourceDateList);
        mSelectRelatLv.setAdapter(mSortModelAdapter);
        mSelectRelatLv.setEmptyView(emptyView);
        // The loading view stays visible until hideLoading runs after a server reply, a failure or
        // a cache read.
        loadingView.setVisibility(View.VISIBLE);
    }

    private void setClickListener() {
        //字母点击事件
        mSideBar.setPaintColor(ContextCompat.getColor(this, R.color.blue));
        mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = LetterOrder.getInstance().getPositionForSection(mSourceDateList, s.charAt(0));
                if (position != -1) {
                    mSelectRelatLv.setSelection(position);
                } else if (s.equals("↑")) {
                    mSelectRelatLv.setSelection(0);
                }
            }
        });
        //列表点击事件
        mSelectRelatLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PlatformBean bean = (PlatformBean) mSortModelAdapter.getItem(position);
                // Appending "" turns the code and the id into strings. beanId is the key used in
                // mOnlyCheckMap.
                String platfromCode = bean.getPlatformCode() + "";
                LogKnife.i.onClick(SelectRelatPlatActivity.this, platfromCode, "zhinengjizhangxuanzetouzipingtai", LogType.NOMARL);
                String beanId = bean.getPlatformId() + "";
                //map不为0
                if(mOnlyCheckMap.size() > 0) {
                    //已经在map中
                    if (mOnlyCheckMap.containsKey(beanId)) {
                        PlatformBean exitBean = mOnlyCheckMap.get(beanId);
                        boolean isCheck = exitBean.isCheck();
                        if (isCheck) {
                            exitBean.setCheck(false);
                        } else {
                            exitBean.setCheck(true);
                        }
                    } else {
                        //不存在
                        Set<String> keySet = mOnlyCheckMap.keySet();
                        // The map holds exactly one entry here, so its first key is the previous
                        // selection, which gets unchecked.
                        PlatformBean oldBean = mOnlyCheckMap.get(keySet.iterator().next());
                        oldBean.setCheck(false);
                        mOnlyCheckMap.clear();
                        bean.setCheck(true);
                        mOnlyCheckMap.put(beanId, bean);
                    }
                }else {
                    bean.setCheck(true);
                    mOnlyCheckMap.put(beanId, bean);
                }
                // A single refresh redraws both the old and the new row.
                mSortModelAdapter.notifyDataSetChanged();
            }
        });
    }

    public void setAdapter() {
        // A single call builds the new list from mArrList and fills mWordSortSet with the letters
        // in use.
        mSourceDateList = LetterOrder.getInstance().filledPlatData(mWordSortSet, mArrList);
        // The list is sorted before the adapter and the scroll listener get it, so letter
        // positions looked up later match the rows on screen.
        Collections.sort(mSourceDateList, new PinyinComparator());
        mSideBar.setWord(null, mWordSortSet); //侧边栏显示字母
        mSortModelAdapter.updateAdapterData(mSourceDateList);
        //监听lv移动悬浮头部滚动
        LetterOrder.getInstance().lvScrollListener(mSelectRelatLv, mSourceDateList, titleLayoutLl, titleLayoutCatalogTv);
    }

    @OnClick({R.id.serachTopLl,R.id.goBack})
    void doClick(View v) {
        switch (v.getId()) {
            case R.id.goBack:
                if (!Misc.isFastDoubleClick()) {
                    // The static list is cleared so a later instance does not start out showing
                    // these rows.
                    mSourceDateList.clear();
                    onBackPressed();
                }
                break;
            case R.id.serachTopLl:
                //点击搜索添加动画，跳转页面
                if (!Misc.isFastDoubleClick()) {
                    // The search bar's current Y is saved so onActivityResult can slide back by
                    // the same distance.
                    mSerachTopLlY = serachTopLl.getY();
                    // The whole page moves up by that Y: for example, Y = 120 px slides from 0 to
                    // -120, bringing the search bar to the top. setFillAfter keeps the page there
                    // after the animation ends.
                    TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -mSerachTopLlY);
                    animation.setDuration(500);
                    animation.setFillAfter(true);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The search screen opens only once the slide has finished, with
                            // request code 100.
                            Intent intent = new Intent();
                            intent.setClass(getApplicationContext(), SeachRelatPlatActivity.class);
                            startActivityForResult(intent, 100);
                        }
                    });
                    selectPlatAllRl.startAnimation(animation);
                }
                break;
        }
    }

    private float mSerachTopLlY;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This runs for any request and result code and slides the page from -mSerachTopLlY back
        // to 0. If no search was started, the field is still 0 and nothing moves.
        TranslateAnimation animation = new TranslateAnimation(0, 0, -mSerachTopLlY, 0);
        animation.setDuration(500);
        animation.setFillAfter(true);
        selectPlatAllRl.startAnimation(animation);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void getBDUserOftenPlatform() {
        // When offline, this method only shows the no-network state and hides the loading view;
        // loading from the cache is handled in progress.
        if (!Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            hideLoading();
        } else {
            mBapi.getBDUserOftenPlatform(Settings.get("usn"), new Callback<ResponseUserOftenPlatform>() {
                        @Override
                        public void success(ResponseUserOftenPlatform bean, Response response) {
                            try {
                                // Only a non-null, successful response whose code equals "10000"
                                // is cached and shown. Any other reply leaves the current rows as
                                // they are.
                                if (bean != null && bean.isSucess() && bean.getCode().equals("10000")) {
                                    UserOftenPlatform mUserOftenPlatform = bean.getData();
                                    // The data is cached as JSON before handling, so loadCache2
                                    // can rebuild the same list offline.
                                    Settings.set("relat_data", new Gson().toJson(mUserOftenPlatform));
                                    handleData(mUserOftenPlatform);
                                }
                            } catch (Exception e) {
                                // An exception thrown while handling the data is logged instead of
                                // escaping the callback.
                                Log.e(Tag, "handle platform data failed", e);
                            } finally {
                                // Every success callback resets the empty-state message and hides
                                // the loading view, whether or not the data was used.
                                if (Misc.isNetworkConnected()) {
                                    emptyView.setEmptyInfo(R.drawable.no_product, "暂无平台数据", false);
                                } else {
                                    emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                                }
                                hideLoading();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // A failure ends the same way as a success, but nothing is cached and
                            // the rows are unchanged.
                            if (Misc.isNetworkConnected()) {
                                emptyView.setEmptyInfo(R.drawable.no_product, "暂无平台数据", false);
                            } else {
                                emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                            }
                            hideLoading();
                        }
                    }
            );
        }
    }

    private void loadCache2() {
        // A missing or empty cache leaves the list untouched; the loading view is hidden either
        // way.
        hideLoading();
        String relatPlatformData = Settings.get("relat_data");
        if(relatPlatformData != null && !relatPlatformData.equals("")){
            Gson gson = new Gson();
            UserOftenPlatform bean = gson.fromJson(relatPlatformData, UserOftenPlatform.class);
            handleData(bean);
        }
    }

    private void handleData(UserOftenPlatform bean) {
        //常用平台
        List<String> mScPlatformList = new ArrayList<>();
        //平台
        List<PlatformBean> lists = bean.getQubdPlatformList();
        //清空数据
        mArrList.clear();
        // Each platform is flagged separately and then kept. For example, code "A1" becomes a
        // favorite if "A1" is in scPlatformList, and bound if any bdbindingList entry has platform
        // code "A1". Each inner loop stops at its first match.
        for (PlatformBean pBean : lists) {
            String pCode = pBean.getPlatformCode();
            for (String scBean : bean.getScPlatformList()) {
                if (scBean.equals(pCode)) {
                    pBean.setIsInFavoriteList(true);
                    break;
                }
            }
            // This fetches the same binding list again on every pass of the outer loop.
            List<BDbindingList> bdbindingList = bean.getBdbindingList();
            for (BDbindingList bdBean : bdbindingList) {
                if(bdBean.getPlatformCode().equals(pCode)){
                    pBean.setIsInBoundList(true);
                    break;
                }
            }
            mArrList.add(pBean);
        }
        // setAdapter runs only after every platform is flagged, so the sorted rows carry final
        // flags.
        setAdapter();
    }

    private void progress() {
        // Online, the data comes from the server only. Offline, the screen shows the no-network
        // state and falls back to the cached reply.
        if (Misc.isNetworkConnected()) {
            getBDUserOftenPlatform();
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            loadCache2();
        }
    }

    @Override
    public void onRefreshOnClick() {
        // The retry on the empty view reloads by the same rule as the first load.
        progress();
    }
    private void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }
}
