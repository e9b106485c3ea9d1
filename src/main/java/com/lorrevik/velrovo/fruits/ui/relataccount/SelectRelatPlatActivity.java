/*
 * Shows a pinyin-sorted, letter-indexed list of platforms, from which the user picks one that is
 * not already bound, then goes on to a login screen or opens a search screen. onCreate reads
 * bound, success and failure id lists from the intent, then getHaveBindId fetches the user's bound
 * accounts. After that, loadCache and progressLogic each fill mTempDateList and call setAdapter,
 * which tags items with a first letter, sorts them and hands them to the adapter. The side bar,
 * the sticky letter header and the SectionIndexer methods all find positions by scanning the
 * static mSourceDateList for sort letters.
 */
package com.lorrevik.velrovo.fruits.ui.relataccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.AccountApi;
import com.lorrevik.velrovo.fruits.api.PlatformApi;
import com.lorrevik.velrovo.fruits.client.AccountClient;
import com.lorrevik.velrovo.fruits.client.PlatformClient;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.persistence.Debug;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.CacheUtil;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.Dialog;
import com.lorrevik.wordorder.CharacterParser;
import com.lorrevik.wordorder.PinyinComparator;
import com.lorrevik.wordorder.SideBar;
import com.lorrevik.velrovo.fruits.view.contacts.SortModelAdapter;
import com.lanreza.cocount.util.LogUtils;
import com.umeng.analytics.MobclickAgent;
import com.velrovo.model.entities.HaveBoundAccBean;
import com.velrovo.model.entities.PlatformBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SelectRelatPlatActivity extends BaseActivity implements
        SectionIndexer {
    /**
     * Static, so a selection outlives this activity instance. The item click handler keeps this
     * map to a single entry, the most recently chosen unbound platform.
     */
    static HashMap<String, PlatformBean> mOnlyCheckMap = new HashMap<>();// 存储复选框状态（唯一选择缓存）
    /**
     * Static and public; setAdapter replaces it with the sorted list, and the back button clears
     * it. Every position lookup in the scroll and index code reads this list.
     */
    public static List<PlatformBean> mSourceDateList = new ArrayList<>();

    @InjectView(R.id.goBack)
    ImageView goBack;
    @InjectView(R.id.menuButton)
    ImageView menuButton;
    @InjectView(R.id.mainTitile)
    TextView mainTitile;
    @InjectView(R.id.right_btn)
    ImageView rightBtn;
    @InjectView(R.id.right_tv)
    TextView rightTv;

    @InjectView(R.id.mSelectRelatLv)
    ListView mSelectRelatLv;
    @InjectView(R.id.mCenterFontTv)
    TextView mCenterFontTv;
    @InjectView(R.id.mSideBar)
    SideBar mSideBar;
    @InjectView(R.id.titleLayoutNoFriendsTv)
    TextView titleLayoutNoFriendsTv;
    @InjectView(R.id.titleLayoutCatalogTv)
    TextView titleLayoutCatalogTv;
    @InjectView(R.id.titleLayoutLl)
    LinearLayout titleLayoutLl;
    @InjectView(R.id.serachTopLl)
    LinearLayout serachTopLl;
    @InjectView(R.id.selectPlatAllRl)
    RelativeLayout selectPlatAllRl;

    /**
     * Recorded when the search bar is tapped, so that onActivityResult can slide the layout back
     * down by the same distance.
     */
    private float mSerachTopLlY;
    private int mSerachTopLlHeight;

    private SortModelAdapter mSortModelAdapter;
    private CharacterParser mCharacterParser;// 汉字转换成拼音的类
    private PinyinComparator mPinyinComparator;
    /**
     * Set when the intent carries "fromFlag". setAdapter clears it after showing the bind result
     * dialog.
     */
    private boolean mFromFlag = false;
    private PlatformApi mApi;
    private AccountApi mAccountApi;
    /**
     * Unsorted platforms from the cache or the network. filledData reads from it on each
     * setAdapter call.
     */
    private List<PlatformBean> mTempDateList =
            new ArrayList<PlatformBean>();
    /**
     * Starts at -1 so that the first onScroll call always fills in the header letter.
     */
    private int lastFirstVisibleItem = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_relat_plat);
        ButterKnife.inject(this);
        //将该 Activity 加入 管理成员集合
        ExitBoundSuccess.getInstance().addActivity(this);
        //init task net api
        mApi = PlatformClient.getServiceClient();
        mAccountApi = AccountClient.getServiceClient();

        //读取传入的已绑定及绑定结果列表
        Intent intent = getIntent();
        if (intent.hasExtra("haveBoundIdList")) {
            if (intent.getStringArrayListExtra("haveBoundIdList") != null) {
                mHaveBoundIdList = intent.getStringArrayListExtra("haveBoundIdList");
            }
        }
        // Only the presence of the extra matters, not its value. Success ids join the bound list,
        // which makes them unselectable until getHaveBindId's success callback rebuilds that list.
        if (intent.hasExtra("fromFlag")) {
            mFromFlag = true;
            if (intent.getStringArrayListExtra("boundSuccessIdList") != null) {
                mBoundSuccessList = intent.getStringArrayListExtra("boundSuccessIdList");
            }
            if (intent.getStringArrayListExtra("boundFailIdList") != null) {
                mBoundFailIdList = intent.getStringArrayListExtra("boundFailIdList");
            }
            mHaveBoundIdList.addAll(mBoundSuccessList);
        }

        // initView must come first, because the network callbacks started by getHaveBindId use
        // mSortModelAdapter and mPinyinComparator.
        initView();
        setClickListener();
        getHaveBindId();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Redraws rows on return to this screen, for example so that check state changed elsewhere
        // through the shared static beans is shown.
        if (mSortModelAdapter != null) {
            mSortModelAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initView() {
        mainTitile.setText("选择投资平台");
        rightTv.setText("下一步");
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setVisibility(View.VISIBLE);
        rightTv.setVisibility(View.VISIBLE);

        // 实例化汉字转拼音类
        mCharacterParser = CharacterParser.getInstance();
        mPinyinComparator = new PinyinComparator();
        // The adapter starts with the current static list and the three id lists. Later data
        // arrives through updateListView in setAdapter.
        mSortModelAdapter = new SortModelAdapter(this, mSourceDateList,
                mHaveBoundIdList, mBoundSuccessList, mBoundFailIdList);
        mSelectRelatLv.setAdapter(mSortModelAdapter);
    }

    private void setClickListener() {
        mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = mSortModelAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    mSelectRelatLv.setSelection(position);
                }
            }
        });

        mSelectRelatLv
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // 复选框的切换
                        PlatformBean bean =
                                (PlatformBean) mSortModelAdapter.getItem(position);
                        String beanId = bean.getId();
                        // Rows whose id is already bound ignore clicks entirely.
                        if (!mHaveBoundIdList.contains(beanId)) {//ID允许选择
                            if (mOnlyCheckMap.size() > 0) {//已有选择项目，是否与将要切换的ID相同
                                // Tapping the cached row again flips its check and leaves it in
                                // the map. Tapping twice therefore unchecks it but keeps it
                                // cached, and a third tap checks it again.
                                if (mOnlyCheckMap.containsKey(beanId)) {//点击的项目与缓存相同,切换缓存选择状态
                                    PlatformBean exitBean = bean;
                                    mOnlyCheckMap.put(beanId, bean);
                                    boolean isCheck = exitBean.isCheck();
                                    if (isCheck) {
                                        exitBean.setCheck(false);
                                    } else {
                                        exitBean.setCheck(true);
                                    }
                                } else {//替换复选
                                    // The map holds exactly one entry here, so the first key is
                                    // the previous selection, which is unchecked and swapped for
                                    // the tapped bean.
                                    Set<String> keySet = mOnlyCheckMap.keySet();
                                    PlatformBean exitBean = mOnlyCheckMap.get(keySet.iterator().next());
                                    exitBean.setCheck(false);
                                    mOnlyCheckMap.clear();
                                    bean.setCheck(true);
                                    mOnlyCheckMap.put(beanId, bean);
                                }
                            } else {//初次的选择
                                bean.setCheck(true);
                                mOnlyCheckMap.put(beanId, bean);
                            }
                            mSortModelAdapter.notifyDataSetChanged();//更新UI
                        }
                    }
                });
    }
    ArrayList<String> mHaveBoundIdList = new ArrayList<>();
    ArrayList<String> mBoundSuccessList = new ArrayList<>();
    ArrayList<String> mBoundFailIdList = new ArrayList<>();

    /**
     * Asks the server for the bound accounts of the user stored under "usn", then shows cached
     * platforms first and fetches fresh ones. On failure, progressLogic still runs, so the list
     * can load even though the bound ids were not refreshed.
     */
    public void getHaveBindId() {
        mAccountApi.getBoundPlatAcc(Settings.get("usn"),
                new Callback<List<HaveBoundAccBean>>() {
                    @Override
                    public void success(List<HaveBoundAccBean> beans, Response response) {
                        try {
                            mHaveBoundIdList.clear();
                            for (int i = 0; i < beans.size(); i++) {
                                // Only accounts with valid equal to 1 count as bound; for example,
                                // [{platform a, valid 1}, {platform b, valid 0}] yields [a].
                                if (beans.get(i).getValid() == 1) {
                                    mHaveBoundIdList.add(beans.get(i).getPlatform());
                                }
                            }
                            loadCache();
                            progressLogic();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        progressLogic();
                        // The error is logged and a toast is shown only in debug builds; otherwise
                        // the failure is silent.
                        if (Debug.isDebug) {
                            LogUtils.d("failure-->\n reason-->"
                                    + error.getMessage());
                            ToastUtil.showLongTime(
                                    SelectRelatPlatActivity.this, "请求出错了,再次尝试吧");
                        }
                    }
                });
    }

    /**
     * 缓存加载
     */
    private void loadCache() {
        try {
            // The cache key is this class's simple name, the same key under which progressLogic
            // saves. A null or empty cache leaves the current list and adapter untouched.
            List<PlatformBean> beans = CacheUtil.loadData(SelectRelatPlatActivity.class
                    .getSimpleName());
            if (beans != null && (beans).size() != 0) {
                List<PlatformBean> lists = beans;
                this.mTempDateList.clear();
                this.mTempDateList.addAll(lists);
                setAdapter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从服务器加载平台列表并缓存
     */
    private void progressLogic() {
        // The response is saved to the cache before the null check. A non-null list replaces the
        // cached items and runs setAdapter a second time.
        mApi.getUnCooperationList(new Callback<List<PlatformBean>>() {
            @Override
            public void success(List<PlatformBean> lists, Response response) {
                try {
                    CacheUtil.savaData(lists, SelectRelatPlatActivity.class.getSimpleName());
                    if (lists != null) {
                        SelectRelatPlatActivity.this.mTempDateList.clear();
                        SelectRelatPlatActivity.this.mTempDateList.addAll(lists);
                        setAdapter();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (Debug.isDebug) {
                    LogUtils.d("failure-->\n reason-->"
                            + error.getMessage());
                    ToastUtil.showLongTime(
                            SelectRelatPlatActivity.this, "请求出错了,再次尝试吧!");
                }
            }
        });
    }

    public void setAdapter() {
        // filledData tags each item and drops nameless ones, then the pinyin comparator sorts the
        // result. This assigns a new list to the static field.
        mSourceDateList = filledData();
        Collections.sort(mSourceDateList, mPinyinComparator);
        // 待绑定成功失败的id数组
        mSortModelAdapter.updateListView(mSourceDateList, mBoundSuccessList, mBoundFailIdList);
        // Each call installs a new scroll listener, which replaces the one set by the previous
        // call.
        onScrollListener();
        // Shown once, on the first call while mFromFlag is set. A cache hit and a network success
        // each call this method.
        if (mFromFlag) {
            mFromFlag = false;
            // The message shows the success count and the failure count, for example "2,1,"
            // followed by the fixed text, when two binds succeeded and one failed.
            Dialog.showRadioDialog(this, "绑定提示",
                    mBoundSuccessList.size() + "," + mBoundFailIdList.size() + ",绑定成功失败", "知道了",
                    new Dialog.DialogClickListener() {
                        @Override
                        public void confirm() {

                        }

                        @Override
                        public void cancel() {

                        }
                    });
        }

    }

    @OnClick({R.id.goBack, R.id.right_tv, R.id.serachTopLl})
    public void addRelatAcc(View view) {
        // Handles all three bound views. The switch on id decides which action runs.
        switch (view.getId()) {
            case R.id.goBack:
                // Clearing the static list before leaving means the next instance starts empty
                // until its data loads.
                mSourceDateList.clear();
                onBackPressed();
                break;
            case R.id.right_tv://下一步
                Intent intent = new Intent(this, RelatPlatLoginActivity.class);
                intent.putStringArrayListExtra("haveBoundIdList", mHaveBoundIdList);
                startActivity(intent);
                Misc.setActivityAnimation(this);
                break;
            case R.id.serachTopLl://上移动画结束后打开搜索页
                // The container slides up by the search bar's Y offset so that the bar reaches the
                // top. fillAfter keeps it there, and the search screen opens only when the
                // animation ends, with a copy of the bound ids and request code 100.
                mSerachTopLlY = serachTopLl.getY();
                mSerachTopLlHeight = serachTopLl.getHeight();
                TranslateAnimation serachDownAnimation = new TranslateAnimation(0, 0, 0, -mSerachTopLlY);
                serachDownAnimation.setDuration(500);
                serachDownAnimation.setFillAfter(true);
                serachDownAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Intent intent = new Intent();
                        intent.setClass(getApplicationContext(), SeachRelatPlatActivity.class);
                        intent.putStringArrayListExtra("haveBoundIdList", new ArrayList<>(mHaveBoundIdList));
                        startActivityForResult(intent, 100);
                    }
                });
                selectPlatAllRl.startAnimation(serachDownAnimation);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Plays the reverse slide for any result, whatever the request or result code. If the
        // search bar was never tapped, the stored Y is 0 and the animation does not move anything.
        TranslateAnimation serachDownAnimation = new TranslateAnimation(0, 0, -mSerachTopLlY, 0);
        serachDownAnimation.setDuration(500);
        serachDownAnimation.setFillAfter(true);
        selectPlatAllRl.startAnimation(serachDownAnimation);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Keeps a floating letter header in step with the list and pushes it up as the next letter
     * group's first row reaches it.
     */
    public void onScrollListener() {
        mSelectRelatLv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                //忽略源集合为空的情况
                if (mSourceDateList == null || mSourceDateList.size() == 0) {
                    return;
                }
                //当前位置的所属索引
                int section = getSectionForPosition(firstVisibleItem);
                //下一个位置的所属索引，最后一项没有下一个位置
                int nextSection = firstVisibleItem + 1 < mSourceDateList.size()
                        ? getSectionForPosition(firstVisibleItem + 1) : -1;
                //下个位置所属组开始的位置
                int nextSecPosition = getPositionForSection(+nextSection);

                // The header text and margin are reset only when the first visible row changes,
                // not on every scroll pixel.
                if (firstVisibleItem != lastFirstVisibleItem) {//列表滚动过的
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayoutLl.getLayoutParams();
                    params.topMargin = 0;
                    titleLayoutLl.setLayoutParams(params);
                    //刷新当前索引字母
                    titleLayoutCatalogTv.setText(mSourceDateList.get(getPositionForSection(section)).getSortLetters());
                }
                //下一个位置刚好是头视图，防越位
                if (nextSecPosition == firstVisibleItem + 1) {
                    View childView = view.getChildAt(0);
                    if (childView != null) {
                        int titleHeight = titleLayoutLl.getHeight();
                        int bottom = childView.getBottom();
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayoutLl.getLayoutParams();
                        if (bottom < titleHeight) {//当前列表项底部低于头视图高度时上推头视图
                            float pushedDistance = bottom - titleHeight;
                            params.topMargin = (int) pushedDistance;
                            titleLayoutLl.setLayoutParams(params);
                        } else {
                            // The margin is written back only if it was changed, which avoids a
                            // layout pass on every scroll event.
                            if (params.topMargin != 0) {
                                params.topMargin = 0;
                                titleLayoutLl.setLayoutParams(params);
                            }
                        }
                    }
                }
                lastFirstVisibleItem = firstVisibleItem;
            }
        });
    }


    /**
     * 为ListView填充数据
     */
    private List<PlatformBean> filledData() {
        // Tags the same bean objects held in mTempDateList and collects only those with a
        // non-empty name. The order is not changed here; setAdapter sorts afterwards.
        List<PlatformBean> mSortList = new ArrayList<PlatformBean>();
        for (int i = 0; i < mTempDateList.size(); i++) {
            PlatformBean sortModel = mTempDateList.get(i);

            String platName = sortModel.getPlatformName();//平台名称
            if (platName != null && !platName.equals("")) {
                // 汉字转换成拼音
                String pinyin = mCharacterParser.getSelling(platName);
                // This takes the first pinyin character in upper case. It relies on getSelling
                // returning a non-empty string for a non-empty name.
                String sortString = pinyin.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    sortModel.setSortLetters(sortString.toUpperCase());
                } else {
                    sortModel.setSortLetters("#");
                }
                mSortList.add(sortModel);
            }
        }
        return mSortList;

    }

    @Override
    public Object[] getSections() {
        // There are no section objects; the side bar supplies its own letters and only the int
        // lookups below are used.
        return null;
    }

    /**
     * 根据(位置)索引值返回首字母的  ASCII码数值
     */
    @Override
    public int getSectionForPosition(int position) {
        // Returns the letter's character code, which getPositionForSection compares against
        // directly.
        return mSourceDateList.get(position).getSortLetters().charAt(0);
    }

    /**
     * 将首字母转换为 在集合中的位置值
     */
    @Override
    public int getPositionForSection(int section) {
        // Scans linearly and returns the first row whose upper-cased letter matches, which is the
        // start of that group because the list is sorted. It returns -1 when no row matches.
        for (int i = 0; i < mSourceDateList.size(); i++) {
            String sortStr = mSourceDateList.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

}
