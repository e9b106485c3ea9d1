/*
 * Shows a list of platforms, filled first from a local cache and then from one network request,
 * ordered by the first pinyin letter of each name, with a letter side bar and a sticky section
 * header. Raw beans from loadCache or loadData go through makeOnlyData, which drops repeated
 * platform ids into mArrList. setAdapter then builds the static mSourceDateList from mArrList,
 * sorts it, feeds the side bar and adapter, and installs the scroll listener. The section lookups
 * read mSourceDateList, so they only give useful answers after setAdapter has filled it. Tapping
 * the search bar slides the content up and then opens a search screen; coming back slides it down
 * again.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import butterknife.Bind;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.PlatformApi;
import com.lorrevik.velrovo.fruits.client.PlatformClient;
import com.lorrevik.velrovo.fruits.persistence.Debug;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.CacheUtil;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.wordorder.CharacterParser;
import com.lorrevik.wordorder.SideBar;
import com.lanreza.cocount.util.LogUtils;
import com.umeng.analytics.MobclickAgent;
import com.velrovo.model.dbmodel.PlatformBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 平台信息列表的Activity
 */
public class PlatFormInfoListActivity extends BaseActivity implements SectionIndexer {

    @Bind(R.id.goBack)
    ImageView goBack;
    @Bind(R.id.mainTitile)//主标题
            TextView mainTitile;
    @Bind(R.id.serachTopLl)
    LinearLayout serachTopLl;
    @Bind(R.id.mSelectRelatLv)
    ListView mSelectRelatLv;
    @Bind(R.id.titleLayoutNoFriendsTv)
    TextView titleLayoutNoFriendsTv;
    @Bind(R.id.titleLayoutCatalogTv)
    TextView titleLayoutCatalogTv;
    @Bind(R.id.titleLayoutLl)
    LinearLayout titleLayoutLl;
    @Bind(R.id.mCenterFontTv)
    TextView mCenterFontTv;
    @Bind(R.id.mSideBar)
    SideBar mSideBar;
    @Bind(R.id.selectPlatAllRl)
    RelativeLayout selectPlatAllRl;
    PlatformApi api;
    /**
     * Passed to startActivityForResult for the search screen; onActivityResult does not check it
     * and runs its slide-back animation for any result.
     */
    private static final int REQUEST_SEARCH_PLATFORM_NAME_CODE = 100;
    CooperationAdapter platfromAdapter;

    //屏幕顶部View距离屏幕顶部y
    private float mSerachTopLlY;
    //View的高度
    private int mSerachTopLlHeight;

    private int mStart = 0; // 获取数据的起始位置
    private int mStep = 100;// 获取的item的条数
    /**
     * Starts at -1 so that the first onScroll call always resets the header and sets its letter.
     */
    private int lastFirstVisibleItem = -1; // Scrollview的上一个可见Item

    private CharacterParser mCharacterParser;
    /**
     * Static, so every instance of this screen shares one list; the SectionIndexer methods and the
     * scroll listener index into it, not into mArrList.
     */
    public static List<PlatformBean> mSourceDateList = new ArrayList<PlatformBean>();

    private PlatFormInfoComparator mPlatFormInfoComparator;

    /**
     * Platform ids already placed in mArrList; makeOnlyData uses it to skip repeats, and it is
     * cleared together with mArrList on each refresh.
     */
    private Set<String> mHashSet = new HashSet<String>();

    /**
     * Holds the de-duplicated beans in arrival order; the adapter starts over this list, but
     * setAdapter later hands it the sorted copy.
     */
    List<PlatformBean> mArrList=new ArrayList<PlatformBean>();

    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }
    });
    private boolean mIsFirstIn = true;

    /**
     * The order matters: api must exist before loadData, the views must be bound before initView
     * uses them, and initView must create the adapter and comparator before loadCache calls
     * setAdapter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = PlatformClient.getServiceClient();
        setContentView(R.layout.activity_plat_form_info);
        ButterKnife.bind(this);
        initView();
        setClickListener();
        loadCache();
        loadData(mStart, mStep, "refresh");// 默认都是下拉刷新

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Redraws the rows on return, for example after the detail screen.
        if (platfromAdapter != null) {
            platfromAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initView() {
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setText("平台信息");
        mCharacterParser = CharacterParser.getInstance();
        mPlatFormInfoComparator = new PlatFormInfoComparator();
        platfromAdapter = new CooperationAdapter(this, mArrList);
        mSelectRelatLv.setAdapter(platfromAdapter);
    }

    private void setClickListener() {
        // A touched letter is turned into its char code and looked up in the sorted list. The "↑"
        // entry never matches, because sort letters are only A–Z or "#", so it gets -1 and the
        // list does not move.
        mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // 该方法为SideBar内部调用,s为被选中的字母(也就是ListView中的单元中需要被固定的字母。
                int position = getPositionForSection(s.charAt(0)); // 根据选中的字母找到与其相关的Item位置(作用：可以理解为你需要固定A开头的选中要和控件的那个位置的固定。)
                if (position != -1) {
                    mSelectRelatLv.setSelection(position);
                }
            }
        });
        // 首选关注平台列表选择
        mSelectRelatLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Reads the bean from the adapter at the tapped row. The detail screen gets
                    // the platform code, not the platform id used for de-duplication. Any
                    // exception here is printed and the tap is ignored.
                    PlatformBean platformElement = (PlatformBean) platfromAdapter.getItem(position);
                    String platfromId = platformElement.getPlatformCode();
                    String intor = platformElement.getIntor();
                    Intent intent = new Intent(PlatFormInfoListActivity.this, PlatformDetailActivity.class);
                    intent.putExtra("proatformId", platfromId);
                    intent.putExtra("intor",intor);
                    startActivity(intent);
                    //启动Activity时的动画效果 开始
                    Misc.setActivityAnimation(PlatFormInfoListActivity.this);
                    //启动Activity时的动画效果 结束
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @OnClick({R.id.serachTopLl, R.id.goBack})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.serachTopLl:
                // The bar's current Y and height are saved so that the content rises by exactly
                // the bar's offset, and onActivityResult can reverse the same distance.
                mSerachTopLlY = serachTopLl.getY();
                mSerachTopLlHeight = serachTopLl.getHeight();
                //上移动画 开始
                TranslateAnimation transAnimation = new TranslateAnimation(0, 0, 0, -mSerachTopLlY);
                transAnimation.setDuration(500);
                // Keeps the content at its raised position after the animation; without it the
                // content would jump back before the search screen opens.
                transAnimation.setFillAfter(true);
                transAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The search screen only starts once the upward slide has finished.
                        Intent intent = new Intent();
                        intent.setClass(getApplicationContext(),
                                SeachPlatInfoActivity.class);

                        startActivityForResult(intent, REQUEST_SEARCH_PLATFORM_NAME_CODE);
                    }
                });

                //上移动画 结束

                selectPlatAllRl.startAnimation(transAnimation);
                break;
            // 返回上一个
            case R.id.goBack:
                onBackPressed();
                break;

        }
    }

    private void loadCache() {
        try {
            // Reads the list stored under this class's name, the same key loadData saves under.
            // Any exception, including one from a missing list, is printed and swallowed, so the
            // screen waits for the network result.
            List<PlatformBean> platformInfoList = CacheUtil.loadData(PlatFormInfoListActivity.class.getName());
            if(platformInfoList.size()!=0){

                mHashSet.clear();
                mArrList.clear();
                makeOnlyData(platformInfoList, "refresh");
                setAdapter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A "refresh" result replaces the current rows. A "loadMore" result appends only ids not seen
     * before, then scrolls to the first appended row: with 50 rows and 20 new ones, selection goes
     * to 70 - 20 = 50. Each successful response overwrites the cache first.
     */
    private void loadData(int start, int step, String refreshFlag) {
        api.getPlatformInfo(new Callback<List<PlatformBean>>() {
            @Override
            public void success(List<PlatformBean> platformInfoList, Response response) {
                try {
                    CacheUtil.savaData(platformInfoList, PlatFormInfoListActivity.this.getClass().getName());
                    if (refreshFlag.equals("refresh")) {
                        mHashSet.clear();
                        mArrList.clear();
                        makeOnlyData(platformInfoList, "refresh");
                    } else if (refreshFlag.equals("loadMore")) {
                        makeOnlyData(platformInfoList, "loadMore");
                        mSelectRelatLv.setSelection(mArrList.size() - platformInfoList.size());
                    }
                    setAdapter();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Still rebuilds the list on failure, so the rows already loaded from the cache
                // are shown. The error is only logged and toasted in debug builds.
                setAdapter();
                if (Debug.isDebug) {
					LogUtils.d("failure-->url-->" + error.getUrl() + "\n reason-->" + error.getMessage());
					ToastUtil.showLongTime(PlatFormInfoListActivity.this, "reason-->" + error.getMessage());

                }
            }
        });
    }

    /**
     * Both flags append at the end, because add(size, x) places x last just as add(x) does. Input
     * ids [a, b, a] add a and b and skip the second a. The check is against mHashSet, so repeats
     * from earlier calls are skipped too, unless a refresh cleared the set.
     */
    public void makeOnlyData(List<PlatformBean> platformInfoList, String flag) {
        //把当前页面的数据填充到一个set中用来判断唯一。
        for (int i = 0; i < platformInfoList.size(); i++) {
            String id = platformInfoList.get(i).getPlatformId();
            if (!mHashSet.contains(id)) {
                mHashSet.add(id);
                if (flag.equals("refresh")) {
                    mArrList.add(platformInfoList.get(i));
                } else if (flag.equals("loadMore")) {
                    mArrList.add(mArrList.size(), platformInfoList.get(i));
                }
            }
        }
    }

    public void setAdapter() {

        // filledData drops beans with a null or empty name and writes each remaining bean's sort
        // letter; the sort below needs those letters.
        mSourceDateList = filledData();    //首先把列表数据转成有用字母后的列表数据。

        Collections.sort(mSourceDateList, mPlatFormInfoComparator);        //根据字母对数据排序。

        // The side bar gets the "↑" search mark plus each distinct letter present, so letters
        // without platforms are not offered.
        Set<String> words = new HashSet<>();    //侧边栏显示字母，"↑"为搜索图标
        words.add("↑");
        for (PlatformBean platform : mSourceDateList) {
            words.add(platform.getSortLetters());
        }
        mSideBar.setWord(null, words);

        platfromAdapter.updateAdapterData(mSourceDateList);    //这个是根据对数据的层次结构来刷新视图的。

        // Sets a new scroll listener on every rebuild, replacing the previous one.
        onScrollListener();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //下移动画 开始
        TranslateAnimation transAnimation = new TranslateAnimation(0, 0, -mSerachTopLlY, 0);
        transAnimation.setDuration(500);
        transAnimation.setFillAfter(true);
        selectPlatAllRl.startAnimation(transAnimation);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 对listview的滚动事件
     */
    public void onScrollListener() {
        mSelectRelatLv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Guards the index lookups below, which would fail on an empty list.
                if (mSourceDateList == null || mSourceDateList.size() == 0)
                    return;
                // 获取当前Item对应section的index int类型
                int section = getSectionForPosition(firstVisibleItem);
                // 看看下一个，判断是否需要把视图往上推
                int nextSection = firstVisibleItem + 1 < mSourceDateList.size()
                        ? getSectionForPosition(firstVisibleItem + 1) : -1;
                int nextSecPosition = getPositionForSection(+nextSection);
                // 真正要显示的是下一个Item的第一个字母，因为是设置的header。
                if (firstVisibleItem != lastFirstVisibleItem) {
                    // 每次滑动都将header归位
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayoutLl.getLayoutParams();
                    params.topMargin = 0;
                    titleLayoutLl.setLayoutParams(params);
                    // Shows the letter of the first row in the current section, found again by
                    // scanning the list.
                    titleLayoutCatalogTv.setText(mSourceDateList.get(getPositionForSection(section)).getSortLetters());
                }
                // When the next row starts a new letter, the header is pushed up by the amount the
                // first row's bottom has moved into it: titleHeight 40 and bottom 25 give
                // topMargin -15. Once bottom is back to 40 or more, the margin returns to 0.
                if (nextSecPosition == firstVisibleItem + 1) {
                    // 自动适配
                    View childView = view.getChildAt(0);
                    if (childView != null) {
                        int titleHeight = titleLayoutLl.getHeight();
                        int bottom = childView.getBottom();
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayoutLl.getLayoutParams();
                        if (bottom < titleHeight) {
                            float pushedDistance = bottom - titleHeight;
                            params.topMargin = (int) pushedDistance;
                            titleLayoutLl.setLayoutParams(params);
                        } else {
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
     * Changes the beans in place by setting their sort letters, and returns a new list that holds
     * only the named ones.
     */
    private List<PlatformBean> filledData() {

        List<PlatformBean> mSortList = new ArrayList<PlatformBean>();// 填充完数据的List

        for (int i = 0; i < mArrList.size(); i++) {
            PlatformBean sortModel = mArrList.get(i);
            String platName = sortModel.getPlatformName();
            if (platName != null && !platName.equals("")) {
                String pinyin = mCharacterParser.getSelling(platName);
                // Only the first character of the pinyin string is kept and upper-cased. Anything
                // outside A–Z, such as a digit or symbol, falls into the "#" group.
                String sortString = pinyin.substring(0, 1).toUpperCase();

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

    /**
     * No section array is provided; this class uses char codes as section numbers instead.
     */
    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * The section number is the char code of the row's sort letter, for example 'B' gives 66; the
     * position must be inside mSourceDateList.
     */
    @Override
    public int getSectionForPosition(int position) {
        return mSourceDateList.get(position).getSortLetters().charAt(0);
    }

    /**
     * Scans the list from the top and returns the first row whose letter's char code equals
     * section, or -1 if none does.
     */
    @Override
    public int getPositionForSection(int section) {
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
