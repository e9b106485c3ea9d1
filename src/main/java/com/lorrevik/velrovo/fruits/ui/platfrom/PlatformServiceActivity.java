/*
 * Shows a list of platform phone entries and lets the user call one. loadCache and then the
 * network request in progressLogic each fill mArrList and call setAdapter. setAdapter drops
 * entries with no name, gives each remaining entry a sort letter from the pinyin of its name,
 * sorts the list and hands it to the adapter. Its result is kept in the static mSourceDateList,
 * which the side bar, the section lookups and the scroll listener all read. The scroll listener
 * keeps a floating group header in step with the first visible row. Tapping the search bar slides
 * the content up and opens the search screen, and returning slides it back.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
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
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.Dialog;
import com.lorrevik.wordorder.CharacterParser;
import com.lorrevik.wordorder.SideBar;
import com.lanreza.cocount.util.LogUtils;
import com.umeng.analytics.MobclickAgent;
import com.velrovo.model.entities.PlatformServiceBean;
import com.velrovo.model.entities.PlatformServiceOutLineBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 平台客服
 */
public class PlatformServiceActivity extends BaseActivity implements SectionIndexer {

    private int mStart = 0;
    private int mStep = 1;

    private PlatformApi mApi;
    private float mSerachTopLlY;
    private int mSerachTopLlHeight;

    private CharacterParser mCharacterParser;
    private PlatServicePinyinComparator mPlatServicePinyinComparator;

    /**
     * Starts at -1 so the first onScroll callback always differs from it and sets the header text.
     */
    private int lastFirstVisibleItem = -1;

    @Bind(R.id.goBack)
    ImageView goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.right_btn)
    ImageView rightBtn;
    @Bind(R.id.right_tv)
    TextView rightTv;
    @Bind(R.id.platServiceWebView)
    WebView platServiceWebView;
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

    private PlatformServiceAdapter mPlatformServiceAdapter;
    private Set<String> mHashSet = new HashSet<String>();
    private ArrayList<PlatformServiceBean> mArrList = new ArrayList<PlatformServiceBean>();

    /**
     * Public and static, so it outlives this activity and is shared by every instance. After
     * setAdapter it is the same list object the adapter holds.
     */
    public static List<PlatformServiceBean> mSourceDateList = new ArrayList<PlatformServiceBean>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platform_service);
        ButterKnife.bind(this);

        mApi = PlatformClient.getServiceClient();
        initView();
        setClickListener();
        loadCache();
        progressLogic();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Redraws the rows when the activity comes back to the front, in case the bean data
        // changed while it was hidden.
        if (mPlatformServiceAdapter != null) {
            mPlatformServiceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @OnClick({R.id.serachTopLl, R.id.goBack})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.serachTopLl:
                // The Y offset is saved so onActivityResult can play the reverse animation over
                // the same distance.
                mSerachTopLlY = serachTopLl.getY();
                mSerachTopLlHeight = serachTopLl.getHeight();
                TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, 0.0F, -mSerachTopLlY);
                animation.setDuration(500L);
                // With fill-after, the layout stays shifted up after the animation ends instead of
                // snapping back before the search screen opens.
                animation.setFillAfter(true);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationEnd(Animation endedAnimation) {
                        Intent intent = new Intent();
                        intent.setClass(getApplicationContext(), SeachPlatSeviceActivity.class);
                        // The search screen opens only after the slide finishes, so the user sees
                        // the animation complete first.
                        PlatformServiceActivity.this.startActivityForResult(intent, 100);
                    }

                    public void onAnimationRepeat(Animation repeatedAnimation) {
                    }

                    public void onAnimationStart(Animation startedAnimation) {
                    }
                });
                selectPlatAllRl.startAnimation(animation);
                break;
            case R.id.goBack:
                onBackPressed();
                break;
        }
    }

    private void initView() {
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setText("平台客服");
        mCharacterParser = CharacterParser.getInstance();
        mPlatServicePinyinComparator = new PlatServicePinyinComparator();
        mPlatformServiceAdapter = new PlatformServiceAdapter(this, mArrList);
        mSelectRelatLv.setAdapter(mPlatformServiceAdapter);
    }

    private void setClickListener() {
        //设置右侧触摸监听
        mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // The adapter scans for the first row whose sort letter matches the touched
                // letter. It returns -1 when no entry has that letter, and then the list does not
                // move.
                int position = mPlatformServiceAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    mSelectRelatLv.setSelection(position);
                }
            }
        });

        mSelectRelatLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The row position is final so the confirm callback can use it later. The call is
                // placed only on confirm.
                Dialog.showSelectDialog(PlatformServiceActivity.this, "确定拨打电话吗？", new Dialog.DialogClickListener() {
                    @Override
                    public void confirm() {
                        callNumber(position);
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });
    }

    /**
     * Looks up the bean at the tapped position in the adapter's current sorted list and dials its
     * phone with ACTION_CALL. Any exception, such as a denied call permission or a bad position,
     * is printed and no call is made.
     */
    private void callNumber(int position) {
        try {
            PlatformServiceBean bean = (PlatformServiceBean) mPlatformServiceAdapter.getItem(position);
            String tel = bean.getPhone();
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadCache() {
        try {
            // The key is this class's simple name, the same key progressLogic saves under. That
            // way a previous successful response is shown before the network answers.
            List<PlatformServiceBean> bean = (List<PlatformServiceBean>) CacheUtil.loadData(PlatformServiceActivity.class.getSimpleName());
            // A null or empty cache leaves the list empty and skips setAdapter until the network
            // result arrives.
            if (null != bean && bean.size() != 0) {
                mArrList.clear();
                mArrList.addAll(bean);
                setAdapter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void progressLogic() {
        mApi.getPlatformPhoneList(new Callback<PlatformServiceOutLineBean>() {
            @Override
            public void success(PlatformServiceOutLineBean bean, Response response) {
                // Cached only for result 0 with a non-null list, under the key loadCache reads.
                if (bean.getResult() == 0 && bean.getValue() != null) {
                    CacheUtil.savaData(bean.getValue(), PlatformServiceActivity.class.getSimpleName());
                }
                try {
                    // Only result code 0 with a non-null list replaces what is shown. Any other
                    // response keeps the cached rows.
                    if (bean.getResult() == 0) {
                        List<PlatformServiceBean> lists = bean.getValue();
                        if (lists != null) {
                            mArrList.clear();
                            mArrList.addAll(lists);

                            setAdapter();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Failures are shown only in debug builds. Otherwise the error is dropped and the
                // cached data stays on screen.
                if (Debug.isDebug) {
                    LogUtils.d("failure-->\n reason-->" + error.getMessage());
                    ToastUtil.showLongTime(PlatformServiceActivity.this, "请求出错了,再次尝试吧");
                }
            }
        });
    }

    /**
     * Rebuilds the sorted list from mArrList on each call, so it must run after mArrList holds the
     * latest beans.
     */
    public void setAdapter() {
        //需要对数据进行过滤,将有名字的平台提取出来,将没名字的平台过滤掉
        mSourceDateList = filledData();

        // 根据a-z进行排序源数据
        Collections.sort(mSourceDateList, mPlatServicePinyinComparator);

        mPlatformServiceAdapter.updateAdapterData(mSourceDateList);

        // Installs a new scroll listener each time, replacing the previous one on the list.
        onScrollListener();
    }

    //从搜索平台客服页面返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for any request code or result. It reverses the upward slide using the offset saved
        // in onclick.
        TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, -mSerachTopLlY, 0.0F);
        animation.setDuration(500L);
        animation.setFillAfter(true);
        selectPlatAllRl.startAnimation(animation);
        super.onActivityResult(requestCode, resultCode, data);

    }

    public void onScrollListener() {
        //为mSelectRelatLv添加滚动监听
        mSelectRelatLv.setOnScrollListener(new AbsListView.OnScrollListener() {
            //AbsListView view 就是 mSelectRelatLv，
            //int scrollState 就是 当前屏幕停止时为0（SCROLL_STATE_IDLE），滚动时为1（SCROLL_STATE_TOUCH_SCROLL），惯性滑动时为2（SCROLL_STATE_FLING）
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            //firstVisibleItem 是当前第一个可见item的position，
            // visibleItemCount 是当前item可见的总数，
            // totalItemCount 就是当前mSelectRelatLv总数，
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (mSourceDateList == null || mSourceDateList.size() == 0) {
                    return;
                }
                //获取当前第一个可见item的分组  section 是一个字母
                int section = getSectionForPosition(firstVisibleItem);
                //获取当前第一个可见item的下一个item的分组首个Item的下标，最后一个item没有下一个
                int nextSecPosition = -1;
                // The last row has no next row, so nextSecPosition stays -1 and the push-up branch
                // below is skipped.
                if (firstVisibleItem + 1 < mSourceDateList.size()) {
                    //获取当前第一个可见item的下一个item的分组  section 是一个字母
                    int nextSection = getSectionForPosition(firstVisibleItem + 1);
                    nextSecPosition = getPositionForSection(nextSection);
                }
                //lastFirstVisibleItem 是上一次回调时第一个可见条目的下标
                //如果当前可见item的第一个条目的下标不等于上一个可见item
                if (firstVisibleItem != lastFirstVisibleItem) {
                    //titleLayoutLl 就是悬停的分组头部
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayoutLl.getLayoutParams();
                    // Whenever the first visible row changes, the header margin is reset before
                    // any push. The header text is then set to the letter of that row's group.
                    params.topMargin = 0;
                    titleLayoutLl.setLayoutParams(params);
                    //titleLayoutCatalogTv 就是头部的分组字母
                    titleLayoutCatalogTv.setText(mSourceDateList.get(getPositionForSection(section)).getSortLetters());
                }
                // True only when the row right after the first visible row starts a new group,
                // which is when the next header is about to meet the floating one.
                if (nextSecPosition == firstVisibleItem + 1) {
                    View childView = view.getChildAt(0);
                    if (childView != null) {
                        int titleHeight = titleLayoutLl.getHeight();
                        //条目Item的底部到listview顶部的距离
                        int bottom = childView.getBottom();
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayoutLl.getLayoutParams();
                        //下一个分组逼近时把头部向上推
                        if (bottom < titleHeight) {
                            // Worked example: a header 40 px tall with the first child's bottom at
                            // 25 px gives a top margin of 25 - 40 = -15. The header is pushed up
                            // 15 px as the next group arrives.
                            float pushedDistance = bottom - titleHeight;
                            params.topMargin = (int) pushedDistance;
                            titleLayoutLl.setLayoutParams(params);
                        } else {
                            // Once the first child's bottom is at or below the header height, the
                            // header returns to its resting position, if it had been pushed.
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
     * 为ListView填充数据，过滤掉没有名字的平台并设置分组首字母
     */
    private List<PlatformServiceBean> filledData() {
        // The beans placed here are the same objects held in mArrList. setSortLetters therefore
        // also changes the entries in mArrList.
        List<PlatformServiceBean> mSortList = new ArrayList<PlatformServiceBean>();

        for (int i = 0; i < mArrList.size(); i++) {
            PlatformServiceBean sortModel = mArrList.get(i);

            String platName = sortModel.getPlatformName();
            if (platName != null && !platName.equals("")) {
                //筛选出 没有name 元素，直接过滤掉
                String pinyin = mCharacterParser.getSelling(platName);
                // Only the first pinyin letter, uppercased, decides the group. For example, a name
                // whose pinyin starts with "b" gets "B", and a name starting with a digit falls
                // into "#".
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

    public Object[] getSections() {
        return null;
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {
        // Reads mSourceDateList, so it is only valid after setAdapter, and only for positions
        // inside that list.
        return mSourceDateList.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // A linear scan that returns the index of the first entry with this letter, or -1. Because
        // the list is sorted, that index marks where the group starts.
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
