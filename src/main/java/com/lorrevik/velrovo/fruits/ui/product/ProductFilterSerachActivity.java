/*
 * Shows a platform list that the user can jump through by letter, check row by row or all at once,
 * and return as a comma-joined code string. onCreate reads the filter position from the intent,
 * registers on the Otto bus, binds views, builds the adapter and requests the list; the reply
 * arrives in notifyAdapter, which sorts it and hands it to the adapter. Check state lives on the
 * PlatformBean objects in static lists and is read back when the confirm label is tapped. Tapping
 * the search bar slides the header block up and opens a search screen, and the slide is reversed
 * when that screen returns.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.core.platform.PlatformHandler;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.wordorder.LetterOrder;
import com.lorrevik.wordorder.PinyinComparator;
import com.lorrevik.wordorder.SideBar;
import com.squareup.otto.Subscribe;
import com.velrovo.event.BusProvider;
import com.velrovo.event.data.FailureEvent;
import com.velrovo.event.data.PlatformListEvent;
import com.velrovo.event.data.SuccessEvent;
import com.velrovo.model.dbmodel.PlatformBean;
import com.velrovo.model.request.PostColPlatformBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProductFilterSerachActivity extends BaseActivity {

    /**
     * Passed with the raw list to LetterOrder.filledPlatData and then to the side bar as the set
     * of letters it shows.
     */
    private       Set<String>            mWordSortSet    = new HashSet<String>();
    /**
     * Static raw list from the last reply; notifyAdapter clears and refills this same object
     * rather than replacing it.
     */
    public static List<PlatformBean>     mArrayList      = new ArrayList<PlatformBean>();
    /**
     * Sorted list that the adapter, the side bar jump, select all and the confirm label all work
     * on; initView and setAdapter replace the reference, so setAdapter hands the new one to the
     * adapter through updateAdapterData.
     */
    public static List<PlatformBean>     mSourceDateList = new ArrayList<PlatformBean>();
    public static HashMap<String,PlatformBean> mOnlyCheckMap = new HashMap<String ,PlatformBean>();
    /**
     * Rows whose id string is listed here ignore taps; the list is also sent to the search screen
     * under objlist.
     */
    public        ArrayList<String>      mHaveBoundIdList = new ArrayList<String>();
    
    @Bind(R.id.goBack)
    LinearLayout  goBack;
    @Bind(R.id.mainTitile)
    TextView      mainTitile;
    @Bind(R.id.right_btn)
    ImageView     rightBtn;
    @Bind(R.id.right_tv)
    TextView      rightTv;
    @Bind(R.id.mSideBar)
    SideBar       mSideBar;
    @Bind(R.id.titleLayoutNoFriendsTv)
    TextView      titleLayoutNoFriendsTv;
    @Bind(R.id.titleLayoutCatalogTv)
    TextView      titleLayoutCatalogTv;
    @Bind(R.id.titleLayoutLl)
    LinearLayout  titleLayoutLl;
    @Bind(R.id.serachTopLl)
    LinearLayout  serachTopLl;
    @Bind(R.id.selectPlatAllRl)
    RelativeLayout selectPlatAllRl;
    @Bind(R.id.tv_select_all)
    TextView tvSelectAll;
    @Bind(R.id.shortModItemIsCheckIv)
    ImageView shortModItemIsCheckIv;
    @Bind(R.id.shortModItemLogIv)
    ImageView shortModItemLogIv;
    @Bind(R.id.haveBundStyleTv)
    TextView  haveBundStyleTv;
    @Bind(R.id.haveBundStyleLl)
    LinearLayout  haveBundStyleLl;
    @Bind(R.id.noBundStyleTv)
    TextView      noBundStyleTv;
    @Bind(R.id.noBundStyleLl)
    LinearLayout  noBundStyleLl;
    @Bind(R.id.mSelectRelatLv)
    ListView      mSelectRelatLv;
    @Bind(R.id.rl_all)
    RelativeLayout rlAll;
    @Bind(R.id.mCenterFontTv)
    TextView       mCenterFontTv;
    @Bind(R.id.lay_loading_parent_view)
    View loadingView;
    /**
     * Picks the platform type loadData requests; read from the filterposition extra, 0 when
     * absent.
     */
    int filterPosition=0;
    PlatformHandler platformHandler;
    private ProductFilterPlatformAdapter mAdapter;
    /**
     * Search bar Y at the moment it was tapped; the slide up and the slide back in
     * onActivityResult both use it, so they cancel out.
     */
    private float  mSerachTopLlY ;
    /**
     * Order matters: filterPosition is read before loadData needs it, views are bound before
     * initView touches them, and initView creates mAdapter before the final notifyDataSetChanged.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRomoteData();
        // Registration lets the three @Subscribe methods below receive events; onDestroy
        // unregisters.
        BusProvider.register(this);
        setContentView(R.layout.activity_product_filter_serach);
        ButterKnife.bind(this);
        platformHandler = new PlatformHandler(this);
        initView();
        setClickListener();
        loadCache();
        mAdapter.notifyDataSetChanged();
    }

    private void getRomoteData() {
        Intent intent = getIntent();
        filterPosition = intent.getIntExtra("filterposition", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws rows each time the screen comes back, so they match the beans' current check
        // flags.
        if (mAdapter!=null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.unregister(this);
    }

    private void initView() {
        mainTitile.setText("选择投资平台");
        rightTv.setText("确定");
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setVisibility(View.VISIBLE);
        rightTv.setVisibility(View.VISIBLE);
       
        // A fresh empty list replaces whatever the static field held, so the adapter starts empty
        // until setAdapter supplies the sorted list.
        mSourceDateList = new ArrayList<PlatformBean>();
        mAdapter = new ProductFilterPlatformAdapter(this, mSourceDateList);
        mSelectRelatLv.setAdapter(mAdapter);
        rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the mode: first tap checks every row, the next unchecks every
                // row, whatever single rows were changed in between.
                isAll =! isAll;
                if (isAll) {
                    for (int i = 0; i < mSourceDateList.size(); i++) {
                        mSourceDateList.get(i).setCheck(true);
                    }
                    tvSelectAll.setText("取消全部平台");
                    shortModItemIsCheckIv.setBackgroundResource(R.drawable.ic_filter_checkbox_checked);
                } else {
                    for (int i = 0; i < mSourceDateList.size(); i++) {
                        mSourceDateList.get(i).setCheck(false);
                    }
                    tvSelectAll.setText("选择全部平台");
                    shortModItemIsCheckIv.setBackgroundResource(R.drawable.ic_filter_checkbox_check);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        // Stays visible until notifyAdapter, a FailureEvent or the offline branch of loadData
        // hides it.
        loadingView.setVisibility(View.VISIBLE);
    }

    private void setClickListener(){
        //设置字母
        mSideBar.setPaintColor(getResources().getColor(R.color.blue));
        mSideBar.setOnTouchingLetterChangedListener(new
                                         SideBar.OnTouchingLetterChangedListener(){
                               @Override
                               public void onTouchingLetterChanged(String s) {
                                   // getPositionForSection gives -1 when no row matches the
                                   // touched letter; then the ↑ entry scrolls to the top and any
                                   // other unmatched letter leaves the list where it is. charAt(0)
                                   // needs a non-empty s.
                                   int position = LetterOrder.getInstance().
                                       getPositionForSection(mSourceDateList,s.charAt(0));
                                   if (position != -1) {
                                       mSelectRelatLv.setSelection(position);
                                   } else if (s.equals("↑")) {
                                       mSelectRelatLv.setSelection(0);
                                   }
                               }
                           });
        mSelectRelatLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PlatformBean bean = (PlatformBean) mAdapter.getItem(position);
                // The id is turned into a string because mHaveBoundIdList holds strings; a listed
                // row keeps its check state on tap.
                String beanId=""+bean.getPlatformId();
                if (!mHaveBoundIdList.contains(beanId)) {
                    boolean isCheck = bean.isCheck();
                    if (isCheck) {
                        bean.setCheck(false);
                    } else {
                        bean.setCheck(true);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void loadCache() {
        loadData();
    }

    private void loadData() {
        // Offline, no request is sent and the loading view is hidden at once.
        if (!Misc.isNetworkConnected()) {
            hideLoading();
            ToastUtil.showShortTime(this, "请检查网络连接");
        }else {
            // Positions 1 and 4 both ask for PLANS; a position outside 0 to 5 matches no case, so
            // no request goes out and the loading view stays.
            switch (filterPosition) {
                case 0:
                    platformHandler.getPlatformList(PlatformHandler.PlatformType.BUY);
                   break;
                case 1:
                    platformHandler.getPlatformList(PlatformHandler.PlatformType.PLANS);
                    break;
                case 2:
                    platformHandler.getPlatformList(PlatformHandler.PlatformType.SCATTERED);
                    break;
                case 3:
                    platformHandler.getPlatformList(PlatformHandler.PlatformType.COOPERATION);
                    break;
                case 4:
                    platformHandler.getPlatformList(PlatformHandler.PlatformType.PLANS);
                    break;
                case 5:
                    platformHandler.getPlatformList(PlatformHandler.PlatformType.NOVICESTANDARD);
                    break;
            }
        }
    }

    @Subscribe
    public void notifyAdapter(PlatformListEvent platformListEvent) {
        hideLoading();
        List<PlatformBean> platformList = platformListEvent.getPlatformList();
        try {
            mArrayList.clear();
            mArrayList.addAll(platformList);
            setAdapter();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAdapter() {
        // Steps run in order: build the display list and its letter set, sort with
        // PinyinComparator, attach the scroll listener that updates the header, give the side bar
        // its letters, then hand the list and the locked ids to the adapter.
        mSourceDateList = LetterOrder.getInstance().filledPlatData(mWordSortSet,mArrayList);
        Collections.sort(mSourceDateList, new PinyinComparator());
        LetterOrder.getInstance().lvScrollListener(mSelectRelatLv ,mSourceDateList,
            titleLayoutLl,titleLayoutCatalogTv);
        mSideBar.setWord(null,mWordSortSet);
        mAdapter.updateAdapterData(mSourceDateList,mHaveBoundIdList);
    }

    @OnClick({R.id.serachTopLl,R.id.right_tv,R.id.goBack})
    public void addRelatAcc(View view) {
        switch (view.getId()) {
            case R.id.serachTopLl://跳到搜索页面
               // Slides selectPlatAllRl up by the search bar's Y over 500 ms and keeps it there
               // with fillAfter; the search screen opens only when the slide ends. Example: Y of
               // 120 moves the block from 0 to -120.
               if (!Misc.isFastDoubleClick()) {
                   mSerachTopLlY = serachTopLl.getY();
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
                           Intent intent = new Intent();
                           intent.setClass(getApplicationContext(), SearchAddFavoriteActivity.class);
                           Bundle bundle = new Bundle();
                           bundle.putSerializable("objlist", mHaveBoundIdList);
                           intent.putExtras(bundle);
                           // Request code 100; onActivityResult reacts to any returning request
                           // the same way.
                           startActivityForResult(intent, 100);
                       }
                   });
                   selectPlatAllRl.startAnimation(animation);
               }
               break;
            case R.id.goBack:
                if (!Misc.isFastDoubleClick()) {
                    // Empties the static sorted list before going back, and no result is set on
                    // this path.
                    mSourceDateList.clear();
                    onBackPressed();
                }
                break;
            case R.id.right_tv:
                // Each checked code goes in front of the string built so far, so checking A then B
                // yields "B,A,": codes come out in reverse list order, each followed by a comma,
                // and no checks give an empty string.
                String platforms="";
                for (PlatformBean bean : mSourceDateList) {
                    if (bean.isCheck()) {
                        platforms = bean.getPlatformCode() + "," + platforms;
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("product_filter_platforms",""+platforms);
                setResult(RESULT_OK, intent);
                finish();
                break;
        default:
            break;
        }
    }

    /**
     * Sends checked codes not in mHaveBoundIdList as one request; the confirm label stays hidden
     * until a FailureEvent shows it again, so it cannot be sent twice meanwhile.
     */
    public void addFavoritePlat(){
        PostColPlatformBean postColPlatformBean = new PostColPlatformBean();
        ArrayList<String> strings = new ArrayList<String>();
        for (PlatformBean addFavoriteBean : mSourceDateList) {
            if (addFavoriteBean.isCheck()
                && !mHaveBoundIdList.contains(addFavoriteBean.getPlatformCode())) {
                strings.add(addFavoriteBean.getPlatformCode());
            }
        }
        rightTv.setVisibility(View.GONE);
        postColPlatformBean.setPlatformCodeList(strings);
        platformHandler.addIsCollectionPlatformList(postColPlatformBean);
    }

    @Subscribe
    public void addPlatformListSuccess(SuccessEvent successEvent) {
        ToastUtil.showMediumTime(this, "添加成功!");
        finish();
    }

    @Subscribe
    public void addPlatformListFailure(FailureEvent failureEvent) {
        hideLoading();
        rightTv.setVisibility(View.VISIBLE);
        ToastUtil.showMediumTime(this, "添加失败!");
    }

    /**
     * Select-all mode; flips on each tap of rlAll and is not reset when a new list arrives.
     */
    private boolean isAll= false;//标记是否全选
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for every returning request, whatever its code or result, sliding the block from
        // -mSerachTopLlY back to 0 to undo the slide made in addRelatAcc.
        TranslateAnimation animation = new TranslateAnimation(0, 0, -mSerachTopLlY, 0);
        animation.setDuration(500);
        animation.setFillAfter(true);
        selectPlatAllRl.startAnimation(animation);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void hideLoading() {
        // loadingView is null after unbind, so a call arriving then does nothing.
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }
}
