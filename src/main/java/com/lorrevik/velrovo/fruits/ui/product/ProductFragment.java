/*
 * Shows a paged, sortable product list with four sort tabs, a keyword box, a filter dialog and
 * pull-to-refresh at both ends. Every request goes through the four-argument loadDate, which
 * builds a SearchProductDataV2 from the last filter result, the tab index and the keyword, calls
 * ProductApi, and on success fills the shared mStoreList that the adapter shows. Tab clicks,
 * filter results, searches and pull-down reloads start at row 0 and replace the list, while
 * pull-up appends the next page from the list's current size. While the view exists the fragment
 * is registered on the bus, so collect events send collection requests. The platform list is also
 * fetched once per view and stored in Settings as one joined string.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Bind;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.CollectionApi;
import com.lorrevik.velrovo.fruits.api.PlatformApi;
import com.lorrevik.velrovo.fruits.api.ProductApi;
import com.lorrevik.velrovo.fruits.client.CollectionClient;
import com.lorrevik.velrovo.fruits.client.PlatformClient;
import com.lorrevik.velrovo.fruits.client.ProductClient;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.velrovo.event.BusProvider;
import com.velrovo.event.data.CollectEvent;
import com.lorrevik.velrovo.fruits.persistence.Debug;
import com.lorrevik.velrovo.fruits.ui.BaseFragment;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.github.johnpersano.supertoasts.SuperCardToast;
import com.github.johnpersano.supertoasts.SuperToast;
import com.lanreza.cocount.util.LogUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.velrovo.model.entities.NormalKeyValueBean;
import com.velrovo.model.entities.Product;
import com.velrovo.model.entities.PruchaseBean;
import com.velrovo.model.restmodel.GetSearchResultDataV2;
import com.velrovo.model.request.PostCollectionData;
import com.velrovo.model.request.SearchProductDataV2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the filter dialog's finish listener, the search box's editor action listener and the
 * two-way pull-to-refresh listener, so all three inputs end in a call to loadDate.
 */
public class ProductFragment extends BaseFragment implements FilterSerachDialogFragment.OnFinishListener, TextView.OnEditorActionListener, PullToRefreshBase.OnRefreshListener2 {

    /**
     * Bound in onCreateView; ButterKnife.unbind sets it back to null, which both load callbacks
     * check before touching the view.
     */
    @Bind(R.id.lv_store_list)
    PullToRefreshListView listView;

    @Bind(R.id.iv_hot_ic)
    ImageView hotImageView;

    @Bind(R.id.iv_lilv_ic)
    ImageView lilvImageView;

    @Bind(R.id.iv_times_ic)
    ImageView timesImageView;

    @Bind(R.id.tv_lilv)
    TextView lilvTextView;

    @Bind(R.id.tv_hot)
    TextView hotTextView;

    @Bind(R.id.tv_times)
    TextView timesTextView;

    @Bind(R.id.tv_safe)
    TextView safeTextView;

    /**
     * Search box; only the IME search action is handled, in onEditorAction.
     */
    @Bind(R.id.et_serach)
    EditText serach;

    /**
     * Tab indicator moved by slideview; where it is drawn comes from the animation's fill-after
     * state, not from its layout.
     */
    @Bind(R.id.move_line)
    View moveLine;

    /**
     * Registered in onActivityCreated and unregistered in onDestroyView, so collect events arrive
     * only while the view exists.
     */
    Bus bus;

    ProductApi productApi;
    PlatformApi platformApi;
    CollectionApi collectionApi;

    /**
     * Holds the same list object as mStoreList, so changes to mStoreList appear after
     * notifyDataSetChanged.
     */
    ProductListAdapter mStoreListAdapter;

    /**
     * Rows currently shown; its size is the start offset of the next page on pull-up.
     */
    private List<Product> mStoreList = new ArrayList<>();
    /**
     * Only used to post delayed reloads from pull-to-refresh; its queue is cleared on every tab
     * change and in onDestroy.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Current tab index, 0 to 3, passed as funIndex to loadDate; starts at 1.
     */
    private int serachScreeing = 1;  // 筛选类型
    /**
     * Never changed after this, so the reload after the filter dialog always starts at row 0.
     */
    private int serachStart = 0;
    /**
     * Keyword of the last reload, reused when the next page is appended.
     */
    private String serachKeyword;
    /**
     * Page size, sent both as a call argument and in the request body.
     */
    private final int serachSize = 10;
    /**
     * Tab the indicator rests on, used as the start point of the next slide.
     */
    private int mIndex = 0;
    private int offset;// 动画图片偏移量
    private final int TITLE_SUM = 4;

    /**
     * Last filter result from the dialog; null until the first one, then reused by every later
     * request.
     */
    GetSearchResultDataV2 mSerachData;
    /**
     * Rebuilt on each loadDate call.
     */
    SearchProductDataV2 mSearchProductDataV2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //在onCreate方法中进行下面的初始化
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        // Screen width in pixels. For example, 1080 px with TITLE_SUM 4 gives offset 270.
        @SuppressWarnings("deprecation")
        int screenW = wm.getDefaultDisplay().getWidth();
        //将动画图片的偏移量设置为屏幕像素宽度的1/4
        offset = screenW / TITLE_SUM;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bus.unregister(this);
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration happens once per view creation and is undone in onDestroyView.
        bus = BusProvider.getBus();
        bus.register(this);

        // The adapter must be set before the first load so the success callback has something to
        // notify.
        initView();

        // The API clients must be set before loadDate and loadCooperationList below use them.
        productApi = ProductClient.getServiceClient();
        collectionApi = CollectionClient.getServiceClient();
        platformApi = PlatformClient.getServiceClient();

        // reLoad true clears the list before the response is added, so the reload starts at 0,
        // also when the view is made again.
        loadDate(serachScreeing, 0, true);
        loadCooperationList();

        //初始化动化效果

        // The indicator goes to the tab that is loaded, also when the view is made again.
        slideview(moveLine, mIndex * offset + offset / 3, serachScreeing * offset + offset / 3);
        // With the starting tab 1 and an offset of 270, the slide above runs from 90 to 360 on
        // first creation.
        mIndex = serachScreeing;
    }

    /**
     * Sends a collect request for the user and the event's platform. A failure shows a toast.
     */
    @Subscribe
    public void collect(CollectEvent collectEvent) {

        // The request carries the stored user id and the event's platform id and code; a
        // successful reply is ignored.
        PostCollectionData postCollectionData = new PostCollectionData();
        postCollectionData.setUsn(Settings.get("usn"));
        postCollectionData.setObjectId(collectEvent.getPlatformId());
        postCollectionData.setPlatformCode(collectEvent.getPlatformCode());

        collectionApi.collection(postCollectionData, new Callback<NormalKeyValueBean>() {
            @Override
            public void success(NormalKeyValueBean normalKeyValueBean, Response response) {

            }

            @Override
            public void failure(RetrofitError error) {
                ToastUtil.showShortTime(mContext, "收藏失败");
            }
        });


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; ButterKnife then binds the fields above to this view.
        View view = inflater.inflate(R.layout.fragment_store, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Joins each platform as name,id and the pairs with ':', so platforms A with id 1 and B with
     * id 2 give "A,1:B,2". An empty list leaves the value null, and that null is stored; errors
     * are ignored.
     */
    private void loadCooperationList() {
        // The request runs on the io scheduler and the result is handled on the main thread.
        platformApi.getPurchaseList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
                String array_pruchaseList = null;
                for (PruchaseBean brand : list) {
                    String platformName = brand.getPlatformName();
                    String platformId = brand.getId();
                    if (array_pruchaseList == null) {
                        array_pruchaseList = "" + platformName + "," + platformId;
                    } else {
                        array_pruchaseList += ":" + platformName + "," + platformId;
                    }
                }

                Settings.set("platform_json", array_pruchaseList);

            }, e -> {
        });

    }

    /**
     * Builds and sends one product search. reLoad true marks a fresh list: serachStr becomes the
     * keyword for later pages, a null clearing it, and the success path clears mStoreList first;
     * false appends. start is the row offset.
     */
    private void loadDate(final int funIndex, final int start, final boolean reLoad, String serachStr) {
        mSearchProductDataV2 = new SearchProductDataV2();
        if (reLoad) {
            serachKeyword = serachStr;
        }
        // Filter lists come from the last dialog result, or are empty lists when none has been
        // chosen yet.
        if (mSerachData != null) {
            mSearchProductDataV2.setGuaranteeMethods(mSerachData.getGuaranteeMethods());
            mSearchProductDataV2.setPlatformId(mSerachData.getPlatformId());
            mSearchProductDataV2.setPeriod(mSerachData.getPeriod());
            mSearchProductDataV2.setIncomeMethods(mSerachData.getIncomeMethods());
        }else {
            mSearchProductDataV2.setGuaranteeMethods(new ArrayList<String>());
            mSearchProductDataV2.setIncomeMethods(new ArrayList<String>());
            mSearchProductDataV2.setPeriod(new ArrayList<String>());
            mSearchProductDataV2.setPlatformId(new ArrayList<String>());
        }

        mSearchProductDataV2.setSize(serachSize);
        mSearchProductDataV2.setUsn(Settings.get("usn"));
        mSearchProductDataV2.setStart(start);
        mSearchProductDataV2.setKeyword(serachStr);

        // Tabs 0, 1 and 2 send sort 1, 2 and 3; tab 3 or any other index leaves the sort unset.
        switch (funIndex) {
            case 0: //利率高
                mSearchProductDataV2.setSort(Short.decode("1"));
                break;
            case 1: //最火
                mSearchProductDataV2.setSort(Short.decode("2"));
                break;
            case 2:
                mSearchProductDataV2.setSort(Short.decode("3"));//期限短
                break;
            default:
                break;
        }
        productApi.getPlatformListBySort(start, serachSize, mSearchProductDataV2, new Callback<List<Product>>() {
            @Override
            public void success(List<Product> storeLists, Response response) {
                // listView is null once the view has been unbound, so a late reply does nothing.
                if (listView == null) {
                    return;
                }
                // Reads the previous load time before it is overwritten below, so the toast shows
                // when the list was last loaded; 0 is the fallback value.
                long timeDis = Misc.parseLong(Settings.get("last_time"), 0L);
                String timeText = Misc.timeFormat(timeDis);
                // Ends the refresh state for either pull direction.
                listView.onRefreshComplete();
                // The old rows are cleared only once the reply arrives, so they stay visible while
                // loading.
                if (reLoad) {
                    mStoreList.clear();
                }
                // A null body means no more data; an empty list adds nothing and, on a reload,
                // still shows the time toast.
                if (storeLists != null) {
                    mStoreList.addAll(storeLists);
                    if (reLoad) {
                        SuperCardToast superCardToast = new SuperCardToast(getActivity(),
                                SuperToast.Type.STANDARD);
                        superCardToast.setText(timeText + "更新");
                        superCardToast.setTextSize(14);
                        superCardToast.setBackground(R.color.tip_bg);
                        superCardToast.show();
                    }
                } else {
                    ToastUtil.showShortTime(mContext, "没有更多数据了");
                }

                // Redraws the list with the new rows.
                if (mStoreListAdapter != null) {
                    mStoreListAdapter.notifyDataSetChanged();
                }

                // Stored as current epoch milliseconds after every successful reply, a null body
                // included.
                Settings.set("last_time", new Date().getTime());

            }

            @Override
            public void failure(RetrofitError error) {
                if (listView == null) {
                    return;
                }
                listView.onRefreshComplete();
                // Debug builds log and show the error message; other builds show a generic text.
                if (Debug.isDebug) {
                    LogUtils.d("reason-->" + error.getMessage());
                    ToastUtil.showLongTime(mContext, "reason-->" + error.getMessage());
                } else {
                    ToastUtil.showLongTime(mContext, "请求出错了");
                }

                mStoreListAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Loads without a keyword; with reLoad true this also clears the stored keyword.
     */
    private void loadDate(final int functionIndex, final int start, final boolean reLoad) {
        loadDate(functionIndex, start, reLoad, null);
    }

    /**
     * Mode BOTH enables pull-down, which reloads, and pull-up, which loads the next page, routed
     * to the two onPull methods below.
     */
    private void initView() {
        mStoreListAdapter = new ProductListAdapter(getActivity(), mStoreList, null);
        listView.setAdapter(mStoreListAdapter);
        listView.setOnRefreshListener(this);
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        serach.setOnEditorActionListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending delayed reloads so none runs after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Moves view sideways from fromX to toX over 500 ms, overshooting the target before settling.
     * Since fill-after only keeps the drawn position and the layout position stays put, each later
     * slide must start from the previous toX.
     */
    public void slideview(View view, float fromX, float toX) {
        //参数说明如下：
        //TranslateAnimation(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta)
        //第一个参数fromXDelta为动画起始时 X坐标上的移动位置
        //第二个参数toXDelta为动画结束时X坐标上的移动位置
        //第三个参数fromYDelta为动画起始时Y坐标上的移动位置
        //第四个参数toYDelta为动画结束时Y坐标上的移动位置
        TranslateAnimation animation = new TranslateAnimation(fromX, toX, 0, 0);
        animation.setInterpolator(new OvershootInterpolator());
        animation.setDuration(500);
        //动画开始前的延时时间
        animation.setStartOffset(0);
        //动画播放完毕后View是否保留在动画结束的状态
        animation.setFillAfter(true);
        //动画监听
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }
        });
        //开始播放动画
        view.startAnimation(animation);
    }

    /**
     * Opens the filter dialog; its result comes back through onFinishComplete.
     */
    @OnClick(R.id.tv_serach)
    void filterSerach(View view) {
        FilterSerachDialogFragment calculatorDialogFragment = new FilterSerachDialogFragment();
        calculatorDialogFragment.setOnFinishListener(this);
        calculatorDialogFragment.show(getFragmentManager(), "");
    }

    @OnClick(R.id.rl_lilv)
    void selectLilv(View view) {
        // Each tab handler stops ProductClient calls, slides the indicator, stores the tab index,
        // cancels pending pull-refresh loads and reloads from row 0 without a keyword.
        ProductClient.stopAll();
        // Indicator x = index * offset + offset / 3. With offset 270, moving from tab 1 to tab 0
        // goes from 360 to 90.
        slideview(moveLine, mIndex * offset + offset / 3, 0 * offset + offset / 3);
        mIndex = 0;
        serachScreeing = 0;
        // Cancels a pull-refresh posted within the last second so it cannot start a second load
        // after this reload.
        mHandler.removeCallbacksAndMessages(null);
        loadDate(serachScreeing, 0, true);

        // Highlights this tab's text and icon and resets the other tabs.
        lilvTextView.setTextColor(getResources().getColor(R.color.blue));
        hotTextView.setTextColor(getResources().getColor(R.color.black));
        timesTextView.setTextColor(getResources().getColor(R.color.black));
        safeTextView.setTextColor(getResources().getColor(R.color.black));
        lilvImageView.setBackgroundResource(R.drawable.ic_store_select_selected);
        hotImageView.setBackgroundResource(R.drawable.ic_store_select_normal);
        timesImageView.setBackgroundResource(R.drawable.ic_store_select_normal);
    }

    @OnClick(R.id.rl_hot)
    void selectHot(View view) {
        ProductClient.stopAll();
        slideview(moveLine, mIndex * offset + offset / 3, 1 * offset + offset / 3);
        mIndex = 1;
        serachScreeing = 1;
        mHandler.removeCallbacksAndMessages(null);
        loadDate(serachScreeing, 0, true);

        lilvTextView.setTextColor(getResources().getColor(R.color.black));
        hotTextView.setTextColor(getResources().getColor(R.color.blue));
        timesTextView.setTextColor(getResources().getColor(R.color.black));
        safeTextView.setTextColor(getResources().getColor(R.color.black));
        lilvImageView.setBackgroundResource(R.drawable.ic_store_select_normal);
        hotImageView.setBackgroundResource(R.drawable.ic_store_select_selected);
        timesImageView.setBackgroundResource(R.drawable.ic_store_select_normal);
    }

    @OnClick(R.id.rl_times)
    void selectTimes(View view) {
        ProductClient.stopAll();
        slideview(moveLine, mIndex * offset + offset / 3, 2 * offset + offset / 3);
        mIndex = 2;
        serachScreeing = 2;
        mHandler.removeCallbacksAndMessages(null);
        loadDate(serachScreeing, 0, true);

        lilvTextView.setTextColor(getResources().getColor(R.color.black));
        hotTextView.setTextColor(getResources().getColor(R.color.black));
        timesTextView.setTextColor(getResources().getColor(R.color.blue));
        safeTextView.setTextColor(getResources().getColor(R.color.black));
        lilvImageView.setBackgroundResource(R.drawable.ic_store_select_normal);
        hotImageView.setBackgroundResource(R.drawable.ic_store_select_normal);
        timesImageView.setBackgroundResource(R.drawable.ic_store_select_selected);

    }

    @OnClick(R.id.rl_safe)
    void selectSafe(View view) {
        ProductClient.stopAll();
        slideview(moveLine, mIndex * offset + offset / 3, 3 * offset + offset / 3);
        mIndex = 3;
        serachScreeing = 3;
        mHandler.removeCallbacksAndMessages(null);
        loadDate(serachScreeing, 0, true);

        lilvTextView.setTextColor(getResources().getColor(R.color.black));
        hotTextView.setTextColor(getResources().getColor(R.color.black));
        timesTextView.setTextColor(getResources().getColor(R.color.black));
        safeTextView.setTextColor(getResources().getColor(R.color.blue));
        // The fourth tab has no icon of its own, so all three icons are set to normal here.
        lilvImageView.setBackgroundResource(R.drawable.ic_store_select_normal);
        hotImageView.setBackgroundResource(R.drawable.ic_store_select_normal);
        timesImageView.setBackgroundResource(R.drawable.ic_store_select_normal);
    }

    @Override
    public void onFinishComplete(GetSearchResultDataV2 serachData) {
        LogUtils.d("serachJson-->" + serachData.toString());
        mSerachData = serachData;

        loadDate(serachScreeing, serachStart, true);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only the search action is consumed; other actions return false and keep their default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String serachStr = serach.getText().toString().trim();

            InputMethodManager imm = (InputMethodManager) serach
                    .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // The box is emptied after its text is read; the keyword lives on in serachKeyword for
            // paging.
            serach.setText("");;
            // 用户点击搜索后需要进行的操作
            loadDate(serachScreeing, 0, true, serachStr);
            handled = true;
        }
        return handled;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        String label = DateUtils.formatDateTime(getActivity(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

        // Update the LastUpdatedLabel
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("最后更新：" + label);

        // Do work to refresh the list here.
        mHandler.postDelayed(new Runnable() {// 1秒后重新加载列表
            public void run() {
                loadDate(serachScreeing, 0, true);
            }
        }, 1000);

    }

    /**
     * Appends the next page one second later with the stored keyword. The offset is read when the
     * runnable runs: with 20 rows loaded, it asks for 10 rows from row 20.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        String label = DateUtils.formatDateTime(getActivity(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

        // Update the LastUpdatedLabel
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("最后更新：" + label);
        // Do work to refresh the list here.
        final Handler handler = mHandler;
        // Posting on mHandler lets tab switches and onDestroy cancel this pending load.
        handler.postDelayed(new Runnable() {// 1秒后加载下一页
            public void run() {
                loadDate(serachScreeing, mStoreList.size(), false, serachKeyword);
            }
        }, 1000);
    }


}
