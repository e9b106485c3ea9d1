/*
 * Shows a product list that can be searched, filtered and refreshed by pulling. onCreate copies
 * the filters in the launching intent into mSerachData, deletes stored filter choices, binds the
 * views, registers on the event bus and requests the first page. Every request goes through
 * loadDate, which turns mSerachData, filterPosition and the keyword into a SerachProductDataV4 for
 * ProductHandler. Results come back as bus events; the @Subscribe methods update mProductList and
 * refresh the adapter. The mReload flag, set before each request, decides whether a response
 * replaces the list or is appended, and a response can then trigger a collection status request
 * that marks each listed product.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.core.product.ProductHandler;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.persistence.Debug;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.jr360.timber.log.Timber;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.velrovo.event.BusProvider;
import com.velrovo.event.data.CollectEvent;
import com.velrovo.event.data.DismissEvent;
import com.velrovo.event.data.NoMessage;
import com.velrovo.event.data.NoMoreMessage;
import com.velrovo.event.data.ProductCollectionStatus;
import com.velrovo.event.data.ProductListFailure;
import com.velrovo.event.data.ProductListResponseEvent;
import com.velrovo.model.entities.Product;
import com.velrovo.model.entities.ProductwithHeartBean;
import com.velrovo.model.request.GetSearchResultData;
import com.velrovo.model.request.Periods;
import com.velrovo.model.request.PostHeartData;
import com.velrovo.model.request.SerachProductDataV4;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import com.github.johnpersano.supertoasts.SuperCardToast;
import com.github.johnpersano.supertoasts.SuperToast;

public class ProductActivity extends BaseActivity implements TextView.OnEditorActionListener, PullToRefreshBase.OnRefreshListener2, NoInternet.OnRefreshOnClickListener {
    /**
     * Static, so its value is shared by every instance of this screen. getRomoteData overwrites it
     * from each launching intent, and when it is true initView hides the filter search button.
     */
    private static boolean isMore = false;
    Bus bus;
    /**
     * Page size passed with every product list request.
     */
    private final int serachSize = 10;
    /**
     * These are the values filterPosition can take. loadDate maps each one to the same digit as
     * the product profit string; any other value leaves the profit unset.
     */
    private final int GAOSHOUYI = 4;
    private final int CHANPINCHAOSHI = 0;
    private final int LICAIJINGXUAN = 3;
    private final int SANBIAO = 2;
    private final int LICAIJIHUA = 1;
    private final int XINSHOUBIAO = 5;
    @Bind(R.id.et_serach)
    EditText etSerach;
    private NoInternet emptyView;
    @Bind(R.id.tv_zhouqi)
    TextView tvZhouqi;
    @Bind(R.id.iv_zhouqi_ic)
    ImageView ivZhouqiIc;
    @Bind(R.id.tv_syfs)
    TextView tvSyfs;
    @Bind(R.id.iv_syfs)
    ImageView ivSyfs;
    @Bind(R.id.tv_lilv)
    TextView tvLilv;
    @Bind(R.id.iv_lv_ic)
    ImageView ivLvIc;
    @Bind(R.id.tv_px)
    TextView tvPx;
    @Bind(R.id.iv_px_ic)
    ImageView ivPxIc;
    @Bind(R.id.lv_store_list)
    PullToRefreshListView lvStoreList;
    @Bind(R.id.ll_titile_bar)
    LinearLayout llTitileBar;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.iv_goBack)
    ImageView ivGoBack;
    @Bind(R.id.windowTitle)
    RelativeLayout windowTitle;
    @Bind(R.id.tv_serach)
    View tvSerach;
    /**
     * Holds at most one open filter popup. Every path that closes it also nulls this field, so the
     * isShowing checks always look at the current popup.
     */
    PopupWindow popWindow;
    /**
     * When the source extra equals this value, initView swaps the search title bar for a plain
     * titled window.
     */
    private final int SOURCE_COL = 1;
    /**
     * Request code for the platform filter screen. onActivityResult branches on the result code
     * alone.
     */
    private final int REQUESTCODE = 0;
    ProductListAdapter mProductListAdapter;
    /**
     * Read from the filterposition extra with a default of 0. It picks the profit code in loadDate
     * and is forwarded to the filter search screen.
     */
    public int filterPosition = 0;
    @Bind(R.id.goBack)
    ImageView goBack;
    GetSearchResultData mSerachData;
    int time = -1;

    //从数据库取出上次的筛选数据对其进行唯一化处理
    ArrayList<String> strings = new ArrayList<>();
    /**
     * strings to strings3 each hold the single stored choice of filter columns 0 to 3. miss hands
     * them to mSerachData by reference, so they are cleared and refilled there rather than
     * replaced.
     */
    ArrayList<String> strings1 = new ArrayList<>();
    ArrayList<String> strings2 = new ArrayList<>();
    ArrayList<String> strings3 = new ArrayList<>();
    /**
     * Backing list shared with mProductListAdapter. It is only cleared or added to and is never
     * reassigned, so every change must be followed by notifyDataSetChanged for the screen to show
     * it.
     */
    private List<Product> mProductList = new ArrayList<>();
    private int source;
    /**
     * Sent with every request as the exclusion keyword. Only the intent sets it.
     */
    private String mKeywordExclude;

    /**
     * Current search keyword. It starts from the intent and is replaced when the user submits a
     * search; pull-down refresh, paging and filter reloads reuse it.
     */
    private String keyword;
    private AnimationDrawable loadingRoateAnim;
    private int serachStart = 0;
    String platformName;
    /**
     * Makes the first list response clear mProductList before anything else, whatever mReload
     * says.
     */
    private boolean isFirstLoad = false;

    /**
     * The order matters. prepare must create mSerachData before getRomoteData stores filters into
     * it. ButterKnife.bind and initView must run before the first load, because the load can touch
     * emptyView and lvStoreList. The first page is requested at offset mProductList.size(), which
     * is 0 on a fresh screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        getRomoteData();
        // Deletes filter choices stored by an earlier visit, so miss only ever reads choices made
        // on this screen.
        cleanDBFilterData();
        setContentView(R.layout.activity_product);
        ButterKnife.bind(this);
        // Registers before the first request so that its response events have a subscriber.
        registerBus();
        initView();
        startProgressDialog("正在加载产品列表...");
        loadDateByLimit(mProductList.size());

    }

    /**
     * The bus instance is kept in a field so that onDestroy can unregister from the same bus.
     */
    private void registerBus() {
        bus = BusProvider.getBus();
        bus.register(this);
    }

    private void prepare() {
        mSerachData = new GetSearchResultData();
        productHandler = new ProductHandler(this);
    }

    /**
     * Starts a replacing load with the current keyword. mReload set to true makes
     * handleProductList clear the list before adding the response.
     */
    private void loadDateByLimit(int size) {
        mReload = true;
        loadDate(size, keyword);
    }

    /**
     * Splits a comma-separated extra into its non-empty parts; for example "3,,7," gives [3, 7].
     * Null or empty input gives an empty list, so callers never get null. It is used for every
     * filter extra, not only platform codes.
     */
    @NonNull
    private ArrayList<String> parserPlatformsCode(String platfroms) {
        ArrayList<String> strings = new ArrayList<>();
        if (!TextUtils.isEmpty(platfroms)) {
            String[] split = platfroms.split(",");
            for (String s : split) {
                if (!TextUtils.isEmpty(s)) {
                    strings.add(s);
                }
            }
        }
        return strings;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Stops the list's refresh indicator in case it is still showing when the screen resumes.
        lvStoreList.onRefreshComplete();
    }

    /**
     * Removes the type and content keys of filter columns 0 to 3, and the _h display texts that
     * miss reads back.
     */
    private void cleanDBFilterData() {
        Settings.del("product_filter_type_0");
        Settings.del("product_filter_content_0");
        Settings.del("product_filter_type_1");
        Settings.del("product_filter_content_1");
        Settings.del("product_filter_type_2");
        Settings.del("product_filter_content_2");
        Settings.del("product_filter_type_3");
        Settings.del("product_filter_content_3");
        Settings.del("product_filter_content_0_h");
        Settings.del("product_filter_content_1_h");
        Settings.del("product_filter_content_2_h");
        Settings.del("product_filter_content_3_h");
    }

    /**
     * Copies the launching intent into fields and into mSerachData. Each comma-separated filter
     * extra passes through parserPlatformsCode, so a missing extra becomes an empty filter list
     * rather than null.
     */
    private void getRomoteData() {
        Intent intent = getIntent();
        filterPosition = intent.getIntExtra("filterposition", 0);
        source = intent.getIntExtra("source", 0);
        platformName = intent.getStringExtra("platformname");
        keyword = intent.getStringExtra("filter_keyWord");
        mKeywordExclude = intent.getStringExtra("filter_keywordExclude");
        String profits = intent.getStringExtra("filter_profits");
        ArrayList<String> arrayProfit = parserPlatformsCode(profits);
        setSerachFilterProfits(arrayProfit);
        String pmTypes = intent.getStringExtra("filter_pmTypes");
        ArrayList<String> arraypmType = parserPlatformsCode(pmTypes);
        setSerachFilterPmType(arraypmType);
        String filterTime = intent.getStringExtra("filter_time");
        ArrayList<String> arrayTime = parserPlatformsCode(filterTime);
        setSerachFilterTime(arrayTime);
        String filterPlatformCodes = intent.getStringExtra("filter_platform_codes");
        ArrayList<String> arrayPlatformCode = parserPlatformsCode(filterPlatformCodes);
        setSerachFilterPlatformCodes(arrayPlatformCode);
        String filter_px = intent.getStringExtra("filter_px");
        ArrayList<String> arrayPX = parserPlatformsCode(filter_px);
        setPx(arrayPX);

        // When this runs from onCreate the adapter does not exist yet, so only the list itself is
        // cleared.
        if (arrayPlatformCode.size() != 0) {
            mProductList.clear();
            if (mProductListAdapter != null) {
                mProductListAdapter.notifyDataSetChanged();
            }
        }
        isMore = intent.getBooleanExtra("isMore", false);
    }

    /**
     * These setters store each parsed filter list into mSerachData, where loadDate reads it on the
     * next request.
     */
    private void setSerachFilterTime(ArrayList<String> arrayTime) {
        mSerachData.setZhouqi(arrayTime);
    }

    private void setSerachFilterPlatformCodes(ArrayList<String> arrayPlatformCode) {
        mSerachData.setPlatformCode(arrayPlatformCode);
    }

    private void setSerachFilterPmType(ArrayList<String> arrayPmType) {
        mSerachData.setShouyifangshi(arrayPmType);
    }

    private void setSerachFilterProfits(ArrayList<String> arrayProfits) {
        mSerachData.setLl(arrayProfits);
    }

    private void setPx(ArrayList<String> arrayPx) {
        mSerachData.setPx(arrayPx);
    }

    /**
     * True means the next response replaces the list. False means it is appended, and only pull-up
     * paging sets it to false.
     */
    private boolean mReload;

    /**
     * Replaces any open popup with a new one listing the options of filter column positon, from 0
     * to 3.
     */
    void showPopWindow(View parent, int positon) {
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
            popWindow = null;
        }
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.pop_select_filter_product, null, false);
        ListView filterLV = (ListView) view.findViewById(R.id.lv);
        ArrayList<String> strings = bundleFilterData(positon);
        ProductFilterAdapter productFilterAdapter = new ProductFilterAdapter(this, strings, positon, getIntent().getStringExtra("redPackageId"));
        filterLV.setAdapter(productFilterAdapter);
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        // The popup fills the width and the height below a fixed top offset. For example, on a
        // 1920 px tall screen where 94 dp plus the status bar comes to 300 px, it is 1620 px high.
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, height - (Misc.dip2px(94.0F) + Misc.getStatusBarHeight()));
        popWindow.setAnimationStyle(R.style.popwin_anim_style);
        // Anchored top-right, 10 dp in from the edge and at the same top offset used for the
        // height, so it ends at the bottom of the screen.
        popWindow.showAtLocation(parent, Gravity.RIGHT | Gravity.TOP, Misc.dip2px(10.0F), Misc.dip2px(94.0F) + Misc.getStatusBarHeight());
        // Any touch reaching the popup's root view closes it and resets all four headers to the
        // unselected look. Returning false leaves the event unconsumed so that other handlers
        // still get it.
        view.setOnTouchListener((v, event) -> {
            if (popWindow != null && popWindow.isShowing()) {
                popWindow.dismiss();
                popWindow = null;
            }
            tvZhouqi.setTextColor(getResources().getColor(R.color.black));
            tvSyfs.setTextColor(getResources().getColor(R.color.black));
            tvLilv.setTextColor(getResources().getColor(R.color.black));
            tvPx.setTextColor(getResources().getColor(R.color.black));
            ivSyfs.setBackgroundResource(R.drawable.ic_store_select_down);
            ivZhouqiIc.setBackgroundResource(R.drawable.ic_store_select_down);
            ivLvIc.setBackgroundResource(R.drawable.ic_store_select_down);
            ivPxIc.setBackgroundResource(R.drawable.ic_store_select_down);

            return false;
        });
    }

    @NonNull
    private ArrayList<String> bundleFilterData(int positon) {
        ArrayList<String> strings = new ArrayList<>();
        strings.clear();
        String[] stringArray = null;
        switch (positon) {
            case 0:
                stringArray = getResources().getStringArray(R.array.product_filter_data0);
                break;
            case 1:
                stringArray = getResources().getStringArray(R.array.product_filter_data1);
                break;
            case 2:
                stringArray = getResources().getStringArray(R.array.product_filter_data2);
                break;
            case 3:
                stringArray = getResources().getStringArray(R.array.product_filter_data3);
                break;
        }
        if (stringArray != null) {
            for (String s : stringArray) {
                strings.add(s);
            }
        }
        return strings;
    }

    @Subscribe
    public void miss(DismissEvent dismssEvent) {
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
            popWindow = null;
        }
        tvZhouqi.setTextColor(getResources().getColor(R.color.black));
        tvSyfs.setTextColor(getResources().getColor(R.color.black));
        tvLilv.setTextColor(getResources().getColor(R.color.black));
        tvPx.setTextColor(getResources().getColor(R.color.black));
        ivSyfs.setBackgroundResource(R.drawable.ic_store_select_down);
        ivZhouqiIc.setBackgroundResource(R.drawable.ic_store_select_down);
        ivLvIc.setBackgroundResource(R.drawable.ic_store_select_down);
        ivPxIc.setBackgroundResource(R.drawable.ic_store_select_down);
        String s = Settings.get("product_filter_content_0");
        String s1 = Settings.get("product_filter_content_1");
        String s2 = Settings.get("product_filter_content_2");
        String s3 = Settings.get("product_filter_content_3");
        String hs = Settings.get("product_filter_content_0_h");
        String hs1 = Settings.get("product_filter_content_1_h");
        String hs2 = Settings.get("product_filter_content_2_h");
        String hs3 = Settings.get("product_filter_content_3_h");
        //唯一化处理，默认数据可能会回显，唯一化便于识别
        strings.clear();
        strings1.clear();
        strings2.clear();
        strings3.clear();

        // A stored period choice of "0:1000" shows the fixed label; any other choice shows its
        // stored display text. No stored choice clears the period filter and shows the fixed
        // label.
        if (!TextUtils.isEmpty(s)) {
            strings.add(s);
            mSerachData.setZhouqi(strings);
            tvZhouqi.setText(hs + " ");
            if (s.equals("0:1000")) {
                tvZhouqi.setText("周期" + " ");
            } else if (s.equals("")) {
                tvZhouqi.setText("周期" + " ");
            } else {
                tvZhouqi.setText(hs + " ");
            }
        } else {
            mSerachData.setZhouqi(new ArrayList<>());
            tvZhouqi.setText("周期" + " ");
        }
        if (!TextUtils.isEmpty(s1)) {
            strings1.add(s1);
            mSerachData.setShouyifangshi(strings1);
            // For columns 1 and 2, a stored value of "0" shows the fixed label, but the "0" is
            // still placed into mSerachData and sent.
            if (s1.equals("0")) {
                tvSyfs.setText("收益方式" + " ");
            } else {
                tvSyfs.setText(hs1 + " ");
            }
        } else {
            mSerachData.setShouyifangshi(new ArrayList<>());
            tvSyfs.setText("收益方式" + " ");
        }
        if (!TextUtils.isEmpty(s2)) {
            strings2.add(s2);
            mSerachData.setLl(strings2);
            if (s2.equals("0")) {
                tvLilv.setText("利率" + " ");
            } else {
                tvLilv.setText(hs2 + " ");

            }
        } else {
            mSerachData.setLl(new ArrayList<>());
            tvLilv.setText("利率" + " ");
        }
        // The sort column has no fixed label. Its header changes only when a choice is stored and
        // otherwise keeps its current text.
        if (!TextUtils.isEmpty(s3)) {
            strings3.add(s3);
            mSerachData.setPx(strings3);

            tvPx.setText(hs3 + " ");
        } else {
            mSerachData.setPx(new ArrayList<>());
        }
        //网络请求数据
        loadDateByLimit(0);


    }


    @Subscribe
    public void emptyMessage(NoMoreMessage emptyMessage) {
        hideLoading();
        if (Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_product_group, "抱歉，没有找到符合条件的产品!", false);
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }
        ToastUtil.showShortTime(this, "没有更多产品了");
        lvStoreList.onRefreshComplete();

    }

    @Subscribe
    public void emptyProduct(NoMessage emptyMessage) {
        hideLoading();
        if (Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_product_group, "抱歉，没有找到符合条件的产品!", false);
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }
        //没有搜索到相关结果时清空产品列表
        mProductList.clear();
        mProductListAdapter.notifyDataSetChanged();
        lvStoreList.onRefreshComplete();

    }

    @Subscribe
    public void collect(CollectEvent collectEvent) {
        if (Misc.isNetworkOnline()) {
            if (!collectEvent.isCollect()) {
                productHandler.deleteCollection(collectEvent);
            } else {
                productHandler.collection(collectEvent);
            }
        }

    }

    /**
     * Builds one SerachProductDataV4 and asks ProductHandler for serachSize items starting at
     * startID. When offline, it only shows the no-network empty view and ends the refresh, with no
     * request sent.
     */
    private void loadDate(int startID, String serachKeyword) {
        if (!Misc.isNetworkConnected()) {
            hideLoading();
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            if (lvStoreList != null) {
                lvStoreList.setVisibility(View.VISIBLE);
                lvStoreList.onRefreshComplete();
            }
        } else {
            serachProductDataV4 = new SerachProductDataV4();

            switch (filterPosition) {
                case CHANPINCHAOSHI:
                    serachProductDataV4.setProductProfit("0");
                    break;
                case LICAIJIHUA:
                    serachProductDataV4.setProductProfit("1");
                    break;
                case SANBIAO:
                    serachProductDataV4.setProductProfit("2");
                    break;
                case LICAIJINGXUAN:
                    serachProductDataV4.setProductProfit("3");
                    break;
                case GAOSHOUYI:
                    serachProductDataV4.setProductProfit("4");
                    break;
                case XINSHOUBIAO:
                    serachProductDataV4.setProductProfit("5");
                    break;
            }
            if (mSerachData != null) {
                //主要筛选条件
                serachProductDataV4.setPlatformCode(mSerachData.getPlatformCode());
                serachProductDataV4.setPlatformId(mSerachData.getPlatformID());
                serachProductDataV4.setPmType(mSerachData.getShouyifangshi());
                // A profit filter is sent only when exactly one rate choice is set. With none or
                // several, "0" is sent.
                List<String> nhsy = mSerachData.getLl();
                if (nhsy.size() == 1) {
                    serachProductDataV4.setProfit(nhsy.get(0));
                } else {
                    serachProductDataV4.setProfit("0");
                }
                List<String> period = mSerachData.getZhouqi();

                ArrayList<Periods> periodses = new ArrayList<>();
                // Each period code becomes a start and end pair. A code such as "30:90" is split
                // on the colon, giving 30 and 90. The digits 0 to 5 map to fixed ranges, so "2"
                // gives 30 to 90. Empty or other codes are skipped.
                for (int i = 0; i < period.size(); i++) {
                    String s = period.get(i);
                    if (!TextUtils.isEmpty(s)) {
                        if (s.contains(":")) {
                            String[] split = s.split(":");
                            Periods periods = new Periods();
                            periods.setPeriodStart(split[0]);
                            periods.setPeriodEnd(split[1]);
                            periodses.add(periods);

                        } else if ("0".equals(s)) {
                            Periods periods = new Periods();
                            periods.setPeriodStart("0");
                            periods.setPeriodEnd("1000");
                            periodses.add(periods);
                        } else if ("1".equals(s)) {
                            Periods periods = new Periods();
                            periods.setPeriodStart("0");
                            periods.setPeriodEnd("30");
                            periodses.add(periods);
                        } else if ("2".equals(s)) {
                            Periods periods = new Periods();
                            periods.setPeriodStart("30");
                            periods.setPeriodEnd("90");
                            periodses.add(periods);
                        } else if ("3".equals(s)) {
                            Periods periods = new Periods();
                            periods.setPeriodStart("90");
                            periods.setPeriodEnd("180");
                            periodses.add(periods);
                        } else if ("4".equals(s)) {
                            Periods periods = new Periods();
                            periods.setPeriodStart("180");
                            periods.setPeriodEnd("360");
                            periodses.add(periods);
                        } else if ("5".equals(s)) {
                            Periods periods = new Periods();
                            periods.setPeriodStart("360");
                            periods.setPeriodEnd("1000");
                            periodses.add(periods);
                        }
                    }

                }

                serachProductDataV4.setPeriods(periodses);
            } else {
                //默认数据
                serachProductDataV4.setPmType(new ArrayList<>());
                serachProductDataV4.setPlatformId(new ArrayList<>());
                ArrayList<Periods> periodses = new ArrayList<>();
                serachProductDataV4.setPeriods(periodses);

                serachProductDataV4.setSort("2");
            }

            //关键字
            serachProductDataV4.setKeyWord(serachKeyword);
            //避开关键词
            serachProductDataV4.setKeywordExclude(mKeywordExclude);

            // The sort choice is applied only when exactly one is set. In that case it overrides
            // any sort set above.
            if (mSerachData.getPx().size() == 1) {
                serachProductDataV4.setSort(mSerachData.getPx().get(0));
            }
            // The response arrives later as a bus event handled by one of the @Subscribe methods.
            productHandler.getProductList(serachProductDataV4, startID, serachSize);
        }

    }

    @Subscribe
    public void handleProductListFailure(ProductListFailure productListFailure) {
        hideLoading();
        Throwable throwable = productListFailure.getThrowable();
        if (lvStoreList != null) {
            lvStoreList.setVisibility(View.VISIBLE);
            lvStoreList.onRefreshComplete();
            mProductListAdapter.notifyDataSetChanged();
            if (Debug.isDebug) {
                Timber.d("reason-->" + throwable.getMessage());
                ToastUtil.showLongTime(mContext, "reason-->" + throwable.getMessage());
            }
        }
    }

    @Subscribe
    public void handleProductList(ProductListResponseEvent productListResponseEvent) {
        hideLoading();
        List<Product> productList = productListResponseEvent.getProductList();
        if (!isFirstLoad) {
            mProductList.clear();
            isFirstLoad = true;
        }
        if (lvStoreList != null) {
            lvStoreList.setVisibility(View.VISIBLE);
            lvStoreList.onRefreshComplete();
            String lastTime = Settings.get("last_time");
            // Formats the time of the previous response for the update toast. When no last_time is
            // stored, it falls back to now.
            String s = Misc.timeFormat(Misc.parseLong(lastTime, new Date().getTime()));

            if (mReload) {
                mProductList.clear();
            }
            if (productList.size() != 0) {
                mProductList.addAll(productList);
                if (mReload) {
                    // The update toast appears only on replacing loads that return items, and only
                    // when more than 2000 ms have passed since the previous response. A missing
                    // last_time parses as 0, so the first load ever always shows it.
                    long cutTime = new Date().getTime() - Misc.parseLong(lastTime, 0L);
                    Timber.e("cut time is " + cutTime);
                    if (cutTime > 2000) {
                        SuperCardToast superCardToast = new SuperCardToast(this, SuperToast.Type.STANDARD);
                        superCardToast.setText(s + getResources().getString(R.string.update));
                        superCardToast.setTextSize(14);
                        superCardToast.setBackground(R.color.tip_bg);
                        superCardToast.show();
                    }
                }
            } else if (productList.size() == 0) {
                // On a replacing load the list is already cleared, so the empty view shows as well
                // as this toast.
                ToastUtil.showShortTime(mContext, R.string.no_more_data);
            }
            // Recorded after every response that reaches the list, empty ones included.
            Settings.set("last_time", Long.valueOf(new Date().getTime()));
            PostHeartData postHeartData = new PostHeartData();
            ArrayList<String> strings = new ArrayList<>();
            // The status request covers every product now in the list, not only the new page, so
            // setProductListwithHeart can mark them all.
            for (Product product : mProductList) {
                strings.add(product.getPlatformCode() + "");
            }
            postHeartData.setPlatformCodeList(strings);
            getMiscellaneous(postHeartData);
            mProductListAdapter.notifyDataSetChanged();
        }
    }


    private void getMiscellaneous(PostHeartData postHeartData) {
        // Collection status is requested only when a non-empty usn is stored; otherwise no request
        // is sent.
        String usn = Settings.get("usn");
        if (!TextUtils.isEmpty(usn)) {
            productHandler.getMiscellaneous(postHeartData);
        }
    }

    ProductHandler productHandler;
    SerachProductDataV4 serachProductDataV4;

    @Subscribe
    public void setProductListwithHeart(ProductCollectionStatus productCollectionStatus) {

        if (lvStoreList != null) {
            lvStoreList.setVisibility(View.VISIBLE);

            List<ProductwithHeartBean> productwithHeartList = productCollectionStatus.getProductwithHeartList();
            HashMap<String, String> map = new HashMap<>();
            for (ProductwithHeartBean productwithHeartBean : productwithHeartList) {
                map.put(productwithHeartBean.getPlatformCode(), productwithHeartBean.getResult());
            }
            for (int i = 0; i < mProductList.size(); i++) {
                // The platform code is turned into a string with + "" so that it matches the map's
                // String keys.
                String s = map.get(mProductList.get(i).getPlatformCode() + "");
                if (s == null) {
                    mProductList.get(i).setColtype(1);
                } else if (s.equals("0")) {
                    mProductList.get(i).setColtype(0);
                } else {
                    mProductList.get(i).setColtype(1);
                }
            }
            mProductListAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Only onActivityResult calls this overload. When offline it also shows a check-network toast.
     * When online it loads with an empty keyword rather than the current one.
     */
    private void loadDate(int startID) {
        if (!Misc.isNetworkConnected()) {
            hideLoading();
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            ToastUtil.showMediumTime(this, R.string.check_net);
            lvStoreList.onRefreshComplete();
        } else {
            loadDate(startID, "");
        }

    }

    /**
     * Needs ButterKnife.bind to have run, since it uses the bound views. The adapter wraps
     * mProductList itself, so the list's later changes show once notifyDataSetChanged is called.
     */
    private void initView() {
        //无网络点击刷新
        emptyView = new NoInternet(this);
        emptyView.setOnRefreshOnClickListener(this);
        if (Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_product_group, "抱歉，没有找到符合条件的产品!", false);
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }

        mProductListAdapter = new ProductListAdapter(this, mProductList, getIntent().getStringExtra("redPackageId"));
        lvStoreList.setAdapter(mProductListAdapter);
        lvStoreList.setOnRefreshListener(this);
        // Both pull directions are enabled. Pulling down reloads from offset 0, and pulling up
        // appends the next page.
        lvStoreList.setMode(PullToRefreshBase.Mode.BOTH);
        //设置空白页面显示
        lvStoreList.setEmptyView(emptyView);
        etSerach.setOnEditorActionListener(this);
        goBack.setVisibility(View.VISIBLE);
        goBack.setOnClickListener(v -> onBackPressed());
        // When source equals SOURCE_COL, the search bar is hidden and a title is shown with the
        // platformname extra. Because of the string concatenation, a missing name shows as the
        // text null.
        if (SOURCE_COL == source) {
            llTitileBar.setVisibility(View.GONE);
            windowTitle.setVisibility(View.VISIBLE);
            ivGoBack.setVisibility(View.VISIBLE);
            mainTitile.setVisibility(View.VISIBLE);
            ivGoBack.setOnClickListener(v -> onBackPressed());
            mainTitile.setText(platformName + "");
        } else {
            llTitileBar.setVisibility(View.VISIBLE);
            windowTitle.setVisibility(View.GONE);

        }
        if (isMore) {
            tvSerach.setVisibility(View.GONE);
        }
        etSerach.setText(keyword);
        //默认不让输入筛选框获得焦点
        etSerach.clearFocus();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
            popWindow = null;
        }
        bus.unregister(this);
    }

    @OnClick(R.id.tv_serach)
    void filterSerach(View view) {
        Intent intent = new Intent(this, ProductFilterSerachActivity.class);
        intent.putExtra("filterposition", filterPosition);
        //设置返回数据
        startActivityForResult(intent, REQUESTCODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case Activity.RESULT_OK:
                Bundle bundle = data.getExtras();
                String platforms = bundle.getString("product_filter_platforms");
                Timber.e(platforms);
                //进行平台筛选
                ArrayList<String> strings = parserPlatformsCode(platforms);
                setSerachFilterPlatformCodes(strings);
                mReload = true;
                loadDate(0);

                break;
            default:
                break;

        }
    }


    @OnClick(R.id.rl_zhouqi)
    void selectZhouqi(View view) {
        tvZhouqi.setTextColor(getResources().getColor(R.color.black));
        tvSyfs.setTextColor(getResources().getColor(R.color.black));
        tvLilv.setTextColor(getResources().getColor(R.color.black));
        tvPx.setTextColor(getResources().getColor(R.color.black));
        ivSyfs.setBackgroundResource(R.drawable.ic_store_select_down);
        ivZhouqiIc.setBackgroundResource(R.drawable.ic_store_select_down);
        ivLvIc.setBackgroundResource(R.drawable.ic_store_select_down);
        ivPxIc.setBackgroundResource(R.drawable.ic_store_select_down);
        showPopWindow(view, 0);
        tvZhouqi.setTextColor(getResources().getColor(R.color.blue));
        ivZhouqiIc.setBackgroundResource(R.drawable.ic_store_select_up);
    }

    @OnClick(R.id.rl_syfs)
    void selectsyfs(View view) {
        tvZhouqi.setTextColor(getResources().getColor(R.color.black));
        tvSyfs.setTextColor(getResources().getColor(R.color.black));
        tvLilv.setTextColor(getResources().getColor(R.color.black));
        tvPx.setTextColor(getResources().getColor(R.color.black));
        ivSyfs.setBackgroundResource(R.drawable.ic_store_select_down);
        ivZhouqiIc.setBackgroundResource(R.drawable.ic_store_select_down);
        ivLvIc.setBackgroundResource(R.drawable.ic_store_select_down);
        ivPxIc.setBackgroundResource(R.drawable.ic_store_select_down);
        showPopWindow(view, 1);
        tvSyfs.setTextColor(getResources().getColor(R.color.blue));
        ivSyfs.setBackgroundResource(R.drawable.ic_store_select_up);
    }

    @OnClick(R.id.rl_lilv)
    void selectLilv(View view) {
        tvZhouqi.setTextColor(getResources().getColor(R.color.black));
        tvSyfs.setTextColor(getResources().getColor(R.color.black));
        tvLilv.setTextColor(getResources().getColor(R.color.black));
        tvPx.setTextColor(getResources().getColor(R.color.black));
        ivSyfs.setBackgroundResource(R.drawable.ic_store_select_down);
        ivZhouqiIc.setBackgroundResource(R.drawable.ic_store_select_down);
        ivLvIc.setBackgroundResource(R.drawable.ic_store_select_down);
        ivPxIc.setBackgroundResource(R.drawable.ic_store_select_down);
        showPopWindow(view, 2);
        tvLilv.setTextColor(getResources().getColor(R.color.blue));
        ivLvIc.setBackgroundResource(R.drawable.ic_store_select_up);
    }


    @OnClick(R.id.rl_px)
    void selectpx(View view) {
        tvZhouqi.setTextColor(getResources().getColor(R.color.black));
        tvSyfs.setTextColor(getResources().getColor(R.color.black));
        tvLilv.setTextColor(getResources().getColor(R.color.black));
        tvPx.setTextColor(getResources().getColor(R.color.black));
        ivSyfs.setBackgroundResource(R.drawable.ic_store_select_down);
        ivZhouqiIc.setBackgroundResource(R.drawable.ic_store_select_down);
        ivLvIc.setBackgroundResource(R.drawable.ic_store_select_down);
        ivPxIc.setBackgroundResource(R.drawable.ic_store_select_down);
        showPopWindow(view, 3);
        tvPx.setTextColor(getResources().getColor(R.color.blue));
        ivPxIc.setBackgroundResource(R.drawable.ic_store_select_up);

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean flag = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyword = etSerach.getText().toString().trim();
            ((InputMethodManager) etSerach.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            //点击搜索之后清除他的焦点
            etSerach.clearFocus();
            mReload = true;
            loadDate(0, keyword);
            flag = true;
        }
        return flag;
    }

    @Override
    public void onPullDownToRefresh(final PullToRefreshBase refreshView) {
        etSerach.clearFocus();

        String label = DateUtils.formatDateTime(this,
                System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

        // Update the LastUpdatedLabel
        refreshView.getLoadingLayoutProxy()
                .setLastUpdatedLabel("最后更新：" + label);
        mReload = true;
        loadDate(0, keyword);

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        if (!Misc.isNetworkConnected()) {
            ToastUtil.showMediumTime(this, R.string.check_net);
            // When offline, the refresh is ended from a posted task rather than inside this
            // callback.
            lvStoreList.post(() -> lvStoreList.onRefreshComplete());
        } else {
            // 显示最后更新的时间
            String label = DateUtils.formatDateTime(
                    this,
                    System.currentTimeMillis(),
                    DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                            | DateUtils.FORMAT_ABBREV_ALL);

            // Update the LastUpdatedLabel
            refreshView.getLoadingLayoutProxy()
                    .setLastUpdatedLabel("最后更新：" + label);
            // The posted task sets mReload to false and requests from offset mProductList.size().
            // For example, with 20 items shown, the next request asks for 10 items starting at 20.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // 追加加载，从当前列表末尾开始
                    mReload = false;
                    int productListSize = mProductList.size();
                    loadDate(productListSize, keyword);
                }
            }, 0L);
        }

    }

    /**
     * Stops the rotating animation if it is running and dismisses the progress dialog started in
     * onCreate. Each list response handler and each offline load path calls it.
     */
    private void hideLoading() {
        if (loadingRoateAnim != null && loadingRoateAnim.isRunning()) {
            loadingRoateAnim.stop();
        }
        stopProgressDialog();
    }

    @Override
    public void onRefreshOnClick() {
        if (lvStoreList != null) {
            lvStoreList.setRefreshing(true);
        }
    }
}
