/*
 * Shows a letter-sorted list of platforms the user can tick and then saves the ticked ones as
 * favorites. onCreate reads the codes already bound from the intent, builds the list, empty view
 * and adapter, then calls loadCache. loadCache shows the cached list first and always goes on to
 * progressLogic, which fetches a fresh list from the server. Both paths go through setAdapter,
 * which sorts the entries, feeds the side bar and hands the result to the adapter. Ticking toggles
 * a row's check flag. The confirm button posts every ticked code that is not already bound, and a
 * successful save closes the activity.
 */
package com.lorrevik.velrovo.fruits.ui.collection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.lorrevik.velrovo.fruits.api.PlatformApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.persistence.Debug;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.CacheUtil;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.Dialog;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.wordorder.LetterOrder;
import com.lorrevik.wordorder.PinyinComparator;
import com.lorrevik.wordorder.SideBar;
import com.jr360.timber.log.Timber;
import com.velrovo.model.entities.AddFavoriteBean;
import com.velrovo.model.entities.SuccessDefaultBean;
import com.velrovo.model.request.PostColPlatformBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 选择关联平台--收藏添加
 */
public class AddFavoriteActivity extends BaseActivity implements NoInternet.OnRefreshOnClickListener {
    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.right_btn)
    ImageView rightBtn;
    @Bind(R.id.right_tv)
    TextView rightTv;
    @Bind(R.id.mSelectRelatLv)
    ListView mSelectRelatLv;
    @Bind(R.id.mCenterFontTv)
    TextView mCenterFontTv;
    @Bind(R.id.mSideBar)
    SideBar mSideBar;
    @Bind(R.id.titleLayoutNoFriendsTv)
    TextView titleLayoutNoFriendsTv;
    @Bind(R.id.titleLayoutCatalogTv)
    TextView titleLayoutCatalogTv;
    @Bind(R.id.titleLayoutLl)
    LinearLayout titleLayoutLl;
    @Bind(R.id.serachTopLl)
    LinearLayout serachTopLl;
    @Bind(R.id.selectPlatAllRl)
    RelativeLayout selectPlatAllRl;
    @Bind(R.id.lay_loading_parent_view)
    View loadingView;

    /**
     * Raw list from the cache or the server. It is static, so it outlives this activity instance,
     * and every load clears and refills it.
     */
    public static List<AddFavoriteBean> mArrayList = new ArrayList<>();
    /**
     * Sorted list that is shown and ticked. setAdapter replaces it, and goBack clears it; check
     * states on these objects are what the confirm button reads.
     */
    public static List<AddFavoriteBean> mSourceDateList = new ArrayList<>();

    private AddFavoriteAdapter mAddFavoriteAdapter;
    /**
     * Distance the search area slides up. onActivityResult slides it back by the same amount, and
     * it stays 0 until the search bar is first tapped.
     */
    private float mSerachTopLlY;
    /**
     * Filled by filledPlatData with first-letter keys and handed to the side bar. filledPlatData
     * clears it before each fill, so it holds only the letters of the current list.
     */
    private Set<String> mWordSortSet = new HashSet<>(); //字母聚类
    private NoInternet emptyView;
    private PlatformApi mApi;

    /**
     * Codes already bound, taken from the "hasCollects" extra. The list stays empty when that
     * extra is absent, and rows with these codes cannot be toggled.
     */
    public ArrayList<String> mHaveBoundCodeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_relat_plat);
        ButterKnife.bind(this);
        mApi = ApiFactory.createApi(PlatformApi.class);
        Intent intent = getIntent();
        if(intent.hasExtra("hasCollects")){
            //已经绑定的平台
            mHaveBoundCodeList = intent.getStringArrayListExtra("hasCollects");
        }
        initView();
        setClickListener();
        loadCache();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the rows each time the activity returns to the foreground, so check marks match
        // the current item state.
        if(mAddFavoriteAdapter != null){
            mAddFavoriteAdapter.notifyDataSetChanged();
        }
    }

    private void initView() {
        mainTitile.setText("添加");
        rightTv.setText("确定");
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setVisibility(View.VISIBLE);
        rightTv.setVisibility(View.VISIBLE);

        //无网络或无数据状态
        emptyView = new NoInternet(this);
        emptyView.setOnRefreshOnClickListener(this);
        // Chooses the empty-view message from connectivity at build time; progressLogic and the
        // network callbacks update it again later.
        if (Misc.isNetworkConnected()){
            emptyView.setEmptyInfo(R.drawable.no_sell, "暂无平台数据", false);
        }else{
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }

        emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ((ViewGroup) mSelectRelatLv.getParent()).addView(emptyView);
        mAddFavoriteAdapter = new AddFavoriteAdapter(AddFavoriteActivity.this,mSourceDateList,mHaveBoundCodeList);
        mSelectRelatLv.setAdapter(mAddFavoriteAdapter);
        mSelectRelatLv.setEmptyView(emptyView);
        // Shown until hideLoading runs, which happens on every outcome of the load.
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefreshOnClick() {
        // Retry from the empty view; loadCache always ends in progressLogic, so this also repeats
        // the network request.
        loadCache();
    }

    private void setClickListener() {
        mSideBar.setPaintColor(getResources().getColor(R.color.blue));
        mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            public void onTouchingLetterChanged(String chooseString) {
                // getPositionForSection returns -1 when no entry starts with the touched letter.
                // In that case the list only moves for the "↑" entry, which jumps to the top.
                int position = LetterOrder.getInstance().getPositionForSection(mSourceDateList,
                        chooseString.charAt(0));
                if (position != -1) {
                    mSelectRelatLv.setSelection(position);
                }else {
                    if (chooseString.equals("↑")){//默认第一个
                        mSelectRelatLv.setSelection(0);
                    }
                }
            }
        });

        mSelectRelatLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AddFavoriteBean item = (AddFavoriteBean) mAddFavoriteAdapter.getItem(position);
                // Concatenating with "" turns the code into a String so it can be compared with
                // the bound-code list.
                String platCode = "" + item.getPlatformCode();
                // Already-bound platforms are skipped, so their check state never changes here.
                if(!mHaveBoundCodeList.contains(platCode)){ //对已经绑定的进行处理，不能重复点击
                    boolean isCheck = item.isCheck();
                    if(isCheck){
                        item.setCheck(false);
                    }else{
                        item.setCheck(true);
                    }
                    mAddFavoriteAdapter.notifyDataSetChanged();
                }
            }
        });

    }


    private void loadCache(){
        try {
            //加载缓存
            List<AddFavoriteBean> list = CacheUtil.loadData(AddFavoriteActivity.class.getSimpleName());
            // This return still runs the finally block, so a missing cache does not stop the
            // network request.
            if (list == null) {
                return;
            }
            if (list.size() != 0) {
                mArrayList.clear();
                mArrayList.addAll(list);
                setAdapter("cache");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on success, empty cache and exception alike, so a network load always follows
            // the cache attempt.
            progressLogic();
        }
    }

    private void progressLogic() {
        // Offline: hide the loader, show the retry-enabled empty view and make no request.
        if(!Misc.isNetworkConnected()){
            hideLoading();
            ToastUtil.showShortTime(this, "没有网络连接...");
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            return;
        }
        mApi.getPlatformBuy(new Callback<List<AddFavoriteBean>>() {
            @Override
            public void success(List<AddFavoriteBean> addFavoriteBeans, Response response) {
                try {
                    if (Misc.isNetworkConnected()){
                        emptyView.setEmptyInfo(R.drawable.no_sell, "暂无平台数据", false);
                    }else{
                        emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                    }
                    // Saved before the previous ticks are merged in below.
                    CacheUtil.savaData(addFavoriteBeans , AddFavoriteActivity.class.getSimpleName());
                    // Keeps selections across a refresh. For example, if the shown list has code
                    // "A" ticked, the fresh bean with code "A" is ticked again before the list is
                    // rebuilt.
                    Set<String> checkedCodes = new HashSet<>();
                    for (AddFavoriteBean bean : mSourceDateList){
                        if (bean.isCheck()){
                            checkedCodes.add(bean.getPlatformCode());
                        }
                    }
                    mArrayList.clear();
                    // On a null response mArrayList is left empty, but setAdapter is not called,
                    // so the list on screen stays as it was.
                    if ((addFavoriteBeans!= null)){
                        for (AddFavoriteBean bean : addFavoriteBeans){
                            if (checkedCodes.contains(bean.getPlatformCode())){
                                bean.setCheck(true);
                            }
                        }
                        mArrayList.addAll(addFavoriteBeans);
                        setAdapter("net");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Hides the loader even when merging or saving throws.
                    hideLoading();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (Misc.isNetworkConnected()){
                    emptyView.setEmptyInfo(R.drawable.no_sell, "暂无平台数据", false);
                }else{
                    emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                }
                // The error log and its toast appear only in debug builds; otherwise only the
                // empty view changes.
                if (Debug.isDebug) {
                    Timber.d("failure-->\n reason-->" +error.getMessage());
                    ToastUtil.showLongTime(AddFavoriteActivity.this,"请求出错了,再次尝试吧");
                }
                hideLoading();
            }
        });

    }

    public void setAdapter(String flag) {
        hideLoading();
        /*----------排序逻辑-------------*/
        //获取姓名的首拼音字母的随机顺序的set集合
        mSourceDateList = LetterOrder.getInstance().filledPlatData(mWordSortSet, mArrayList);
        //根据a-z进行排序源数据
        Collections.sort(mSourceDateList, new PinyinComparator());
        // The side bar receives only letters that actually occur, so touching a letter normally
        // finds a position.
        mSideBar.setWord(null, mWordSortSet);
        mAddFavoriteAdapter.updateAdapterData(mSourceDateList,mHaveBoundCodeList);
        //listView滑动监听
        LetterOrder.getInstance().lvScrollListener(mSelectRelatLv,mSourceDateList,titleLayoutLl,titleLayoutCatalogTv);
    }


    @OnClick({R.id.serachTopLl, R.id.goBack, R.id.right_tv})
    public void addRelatAcc(View view) {
        switch (view.getId()) {
            case R.id.serachTopLl://搜索
                if (Misc.isFastDoubleClick()){
                    return;
                }
                // The search area slides up by the search bar's own y offset so the bar ends at
                // the top. fillAfter keeps it there until onActivityResult reverses it.
                mSerachTopLlY = serachTopLl.getY();
                TranslateAnimation transAnim = new TranslateAnimation(0, 0, 0, -mSerachTopLlY);
                transAnim.setDuration(500);
                transAnim.setFillAfter(true);
                transAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Intent intent = new Intent();
                        intent.setClass(getApplicationContext(), SearchAddFavoriteActivity.class);
                        //传递数据
                        Bundle bundle = new Bundle();
                        // Passes the bound codes so the search screen can treat them the same way.
                        // The search starts only after the slide ends, with request code 100.
                        bundle.putSerializable("objlist", mHaveBoundCodeList);
                        intent.putExtras(bundle);
                        startActivityForResult(intent,100);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                selectPlatAllRl.startAnimation(transAnim);
                break;

            case R.id.goBack:  //返回
                if (Misc.isFastDoubleClick()){
                    return;
                }
                // Clears the shared static list so the next visit does not start from these
                // entries and their ticks.
                mSourceDateList.clear();
                onBackPressed();
                break;
            case R.id.right_tv://确认
                // The network check comes before the double-click guard, so the offline toast
                // shows even on a fast repeat tap.
                if(!Misc.isNetworkConnected()){
                    ToastUtil.showShortTime(this,"请检查网络连接");
                    return;
                }

                //上传
                if (Misc.isFastDoubleClick()){
                    return;
                }
                //查找choice选中的项目
                ArrayList<String> platChoiceList = new ArrayList<>();
                for (AddFavoriteBean bean : mSourceDateList){
                    // Only newly ticked platforms are sent. For example, with "A" bound and both
                    // "A" and "B" ticked, only "B" is posted.
                    if(bean.isCheck() && !mHaveBoundCodeList.contains(bean.getPlatformCode())){
                        String code = bean.getPlatformCode();
                        platChoiceList.add(code);
                    }
                }
                // With nothing new ticked, a prompt is shown instead of a request.
                if(platChoiceList.size() == 0){
                    showDialog();
                    return;
                }
                //保存用户收藏平台
                saveUserFavoritesPlatform(platChoiceList);

                break;
            default:
                break;
        }
    }


    /**
     * 保存用户收藏平台
     * @param platChoiceList 选中的平台编码
     */
    private void saveUserFavoritesPlatform(ArrayList<String> platChoiceList) {
        PostColPlatformBean postBean = new PostColPlatformBean();
        // The request carries the stored user name with the chosen codes.
        postBean.setUsn(Settings.get("usn"));
        postBean.setPlatformCodeList(platChoiceList);
        mApi.saveUserFavoritesPlatform(postBean, new Callback<SuccessDefaultBean>() {
            @Override
            public void success(SuccessDefaultBean bean, Response response) {

                // The reply's flag is compared as the string "true". Only then does the activity
                // finish; any other value leaves the user on the list with a failure toast.
                if(bean.getSucess().equals("true")){
                    ToastUtil.showMediumTime(AddFavoriteActivity.this, "添加成功");
                    finish();
                }else{
                    ToastUtil.showMediumTime(AddFavoriteActivity.this, "添加失败");
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // On a network failure the confirm button is made visible again and a failure
                // toast is shown, so the user can retry.
                rightTv.setVisibility(View.VISIBLE);
                ToastUtil.showMediumTime(AddFavoriteActivity.this, "添加失败");
            }
        });
    }

    private void showDialog() {
        Dialog.showSelectDialog(this, "请选择需要收藏的平台", new Dialog.DialogClickListener() {
            @Override
            public void confirm() {
                // confirm delegates to cancel, which is empty, so neither button runs any extra
                // code here.
                cancel();
            }

            @Override
            public void cancel() {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //逆向动画
        TranslateAnimation transAnim = new TranslateAnimation(0, 0, -mSerachTopLlY, 0);
        transAnim.setDuration(500);
        transAnim.setFillAfter(true);
        selectPlatAllRl.startAnimation(transAnim);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void hideLoading() {
        // The null check lets this be called from any callback even when loadingView has been
        // cleared.
        if (loadingView != null){
            loadingView.setVisibility(View.GONE);
        }
    }

}
