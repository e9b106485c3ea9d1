/*
 * Shows a pull-to-refresh list of products, filtered by platform ids and codes taken from the
 * Intent extras and fetched in pages of 20 by offset. onCreate reads the extras into mSerachData,
 * binds the views, creates the three APIs, stores a purchase-platform string in Settings, and then
 * loads the first page. Each page response either replaces mStoreList or appends to it, depending
 * on mReload. When a usn is stored, a second request fetches a per-platform result that sets each
 * product's coltype. Every Rx request is added to mCompositeSubscription, which onDestroy
 * unsubscribes.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.CollectionApi;
import com.lorrevik.velrovo.fruits.api.PlatformApi;
import com.lorrevik.velrovo.fruits.api.ProductApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.persistence.Debug;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.jr360.timber.log.Timber;
import com.velrovo.event.data.CollectEvent;
import com.velrovo.model.entities.NormalKeyValueBean;
import com.velrovo.model.entities.Product;
import com.velrovo.model.entities.ProductwithHeartBean;
import com.velrovo.model.entities.PruchaseBean;
import com.velrovo.model.request.GetSearchResultData;
import com.velrovo.model.request.PostCollectionData;
import com.velrovo.model.request.PostHeartData;
import com.velrovo.model.request.SerachProductDataV4;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 具体理财平台的理财页面
 */
public class ProductPlatformMiscActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2 {
    /**
     * These fields stay null until ButterKnife.bind in onCreate fills them through the generated
     * binder.
     */
    @Bind(R.id.left_tv)
    TextView leftTv;
    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.right_btn)
    ImageView rightBtn;
    @Bind(R.id.right_tv)
    TextView rightTv;
    @Bind(R.id.lv_store_list)
    PullToRefreshListView lvStoreList;
    @Bind(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Set in createApis, so createApis must run before loadCooperationList and the first page
     * load.
     */
    ProductApi productApi;
    CollectionApi collectionApi;
    PlatformApi platformApi;
    ProductListAdapter mProductListAdapter;
    /**
     * Handed to the adapter in initView; after that it is only changed in place (clear, addAll,
     * setColtype) and is never reassigned.
     */
    private List<Product> mStoreList = new ArrayList<>();
    /**
     * Stays 0 and is passed as the screening argument, which the three-argument loadDate does not
     * read.
     */
    private int serachScreeing = 0;
    private int serachStart = 0;
    private final int serachSize = 20;
    /**
     * Read from the "filterposition" extra, defaulting to 0; it selects the productProfit value in
     * loadDate.
     */
    public int filterPosition = 0;
    /**
     * Positions matched in loadDate's switch; each sends its own number as the productProfit
     * string, e.g. GAOSHOUYI (4) sends "4".
     */
    private final int GAOSHOUYI = 4;
    private final int CHANPINCHAOSHI = 0;
    private final int LICAIJINGXUAN = 3;
    private final int SANBIAO = 2;
    private final int LICAIJIHUA = 1;
    private final int XINSHOUBIAO = 5;
    /**
     * Created in prepare; getRomoteData writes platform filters into it, and loadDate reads every
     * filter back out of it.
     */
    GetSearchResultData mSerachData;
    /**
     * Rebuilt from scratch on every loadDate call, so no filter carries over from the previous
     * request.
     */
    SerachProductDataV4 serachProductDataV4;
    String platformName;
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    /**
     * Lets the first successful product response clear mStoreList exactly once.
     */
    private boolean isFirstLoad = false;
    /**
     * When true, the next product response replaces the list; when false, it appends. Pull-down
     * and loadDateByLimit set it to true, pull-up sets it to false.
     */
    private boolean mReload = false;
    private String redPackageId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prepare must come before getRomoteData, which writes into mSerachData.
        prepare();
        getRomoteData();
        setContentView(R.layout.activity_product_platform_misc);
        // Binding needs the layout set on the line above; the following steps all use the bound
        // views.
        ButterKnife.bind(this);
        initToolbar();
        initView();
        createApis();
        loadCooperationList();
        // The list is still empty here, so the first page is requested from offset 0.
        loadDateByLimit(serachScreeing, mStoreList.size());
    }

    private void initToolbar() {
        mainTitile.setText("平台名称");
        goBack.setVisibility(View.VISIBLE);
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.drawable.invest_top_right_img);
    }

    private void prepare() {
        mSerachData = new GetSearchResultData();
    }

    /**
     * Marks the load as a reload and calls the three-argument loadDate directly, without the
     * network check done by the two-argument overload.
     */
    private void loadDateByLimit(int serachScreeing, int size) {
        mReload = true;
        loadDate(serachScreeing, size, "");
    }

    @NonNull
    private ArrayList<String> parserPlatformsID(String platfroms) {
        ArrayList<String> strings = new ArrayList<>();
        if (!TextUtils.isEmpty(platfroms)) {
            String[] split = platfroms.split(",");
            for (String s : split) {
                if (TextUtils.isEmpty(s)) {
                    continue;
                }
                strings.add(s);
            }
        }
        return strings;
    }

    private void createApis() {
        productApi = ApiFactory.createApi(this, ProductApi.class);
        collectionApi = ApiFactory.createApi(this, CollectionApi.class);
        platformApi = ApiFactory.createApi(this, PlatformApi.class);
    }

    /**
     * Both platform extras are comma-separated; a missing extra leads to an empty filter list
     * rather than null.
     */
    private void getRomoteData() {
        Intent intent = getIntent();
        filterPosition = intent.getIntExtra("filterposition", 0);
        platformName = intent.getStringExtra("platformname");
        String filterPlatformCodes = intent.getStringExtra("filter_platform_codes");//设置平台编号
        ArrayList<String> arrayPlatformCode = parserPlatformsID(filterPlatformCodes);
        setSerachFilterPlatformCodes(arrayPlatformCode);
        String filterPlatforms = intent.getStringExtra("filter_platforms");
        ArrayList<String> arrayPlatformID = parserPlatformsID(filterPlatforms);
        setSerachFilterPlatformIds(arrayPlatformID);
    }

    private void setSerachFilterPlatformIds(ArrayList<String> arrayPlatformID) {
        mSerachData.setPlatformID(arrayPlatformID);
    }

    private void setSerachFilterPlatformCodes(ArrayList<String> arrayPlatformCode) {
        mSerachData.setPlatformCode(arrayPlatformCode);
    }

    /**
     * Builds a collection request from the event's platform id and code plus the stored usn. Both
     * callbacks are empty, so neither outcome changes the screen.
     */
    private void requestPostCollectionData(CollectEvent collectEvent) {
        PostCollectionData postCollectionData = new PostCollectionData();
        postCollectionData.setObjectId(collectEvent.getPlatformId());
        postCollectionData.setPlatformCode(collectEvent.getPlatformCode());
        postCollectionData.setUsn(Settings.get("usn"));
        collectionApi.collection(postCollectionData, new retrofit.Callback<NormalKeyValueBean>() {
            @Override
            public void success(NormalKeyValueBean normalKeyValueBean, Response response) {

            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    /**
     * Fetches on the io scheduler and delivers on the main thread; errors go to handleFailure.
     */
    private void loadCooperationList() {
        mCompositeSubscription.add(platformApi.getPurchaseList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<PruchaseBean> platforms) -> handPurchaseList(platforms),
                        error -> handleFailure(error)));
    }

    /**
     * Stores the platforms as "name,id" pairs joined by ':'. For example, A with id 1 and B with
     * id 2 give "A,1:B,2". With an empty list the stored value stays null.
     */
    private void handPurchaseList(List<PruchaseBean> platforms) {
        String platformJson = null;
        for (PruchaseBean platform : platforms) {
            String platformName = platform.getPlatformName();
            String id = platform.getPlatformId() + "";
            if (platformJson == null) {
                platformJson = platformName + "," + id;
            } else {
                platformJson = platformJson + ":" + platformName + "," + id;
            }
        }
        Settings.set("platform_json", platformJson);
    }

    /**
     * startID is the offset sent as a string, and the page size is fixed at "20"; screening is not
     * read.
     */
    private void loadDate(int screening, int startID, String serachKeyword) {
        serachProductDataV4 = new SerachProductDataV4();
        // Positions 0 to 5 each send the same number as a string; any other position leaves
        // productProfit unset.
        switch (filterPosition) {
            case CHANPINCHAOSHI:
                serachProductDataV4.setProductProfit("0");
                break;
            case LICAIJINGXUAN:
                serachProductDataV4.setProductProfit("3");
                break;
            case LICAIJIHUA:
                serachProductDataV4.setProductProfit("1");
                break;
            case SANBIAO:
                serachProductDataV4.setProductProfit("2");
                break;
            case GAOSHOUYI:
                serachProductDataV4.setProductProfit("4");
                break;
            case XINSHOUBIAO:
                serachProductDataV4.setProductProfit("5");
                break;
            default:
                break;
        }

        if (mSerachData != null) {
            serachProductDataV4.setPlatformCode(mSerachData.getPlatformCode());
            serachProductDataV4.setPlatformId(mSerachData.getPlatformID());
            serachProductDataV4.setPmType(mSerachData.getShouyifangshi());

            // A profit filter is sent only when exactly one is chosen. ["8"] sends "8", while an
            // empty list or two entries send "0".
            List<String> nhsy = mSerachData.getLl();
            if (nhsy.size() == 1) {
                serachProductDataV4.setProfit(nhsy.get(0));
            } else {
                serachProductDataV4.setProfit("0");
            }

            List<String> period = mSerachData.getZhouqi();
            if (period.size() == 1) {
                String s = period.get(0);
                Timber.e("-->" + s);

                String[] strings = s.split(":");

            }
        } else {
            // Defaults for a missing filter object: empty pm-type and platform lists, and sort
            // "2".
            serachProductDataV4.setPmType(new ArrayList<String>());
            serachProductDataV4.setPlatformId(new ArrayList<String>());
            serachProductDataV4.setSort("2");
        }

        serachProductDataV4.setKeyWord(serachKeyword);
        // A single sort entry overrides the sort; with none or several, the sort keeps whatever
        // was set above.
        if (mSerachData.getPx().size() == 1) {
            serachProductDataV4.setSort(mSerachData.getPx().get(0));
        }
        mCompositeSubscription.add(productApi.getProductList("" + startID, "20", serachProductDataV4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe((List<Product> productList) -> handleProductList(productList),
                        e -> {
                            handleProductListFailure(e);
                        }));
    }

    /**
     * Ends the refresh animation so the list is not left spinning. The error text is shown only in
     * debug builds, and nothing runs once lvStoreList is null.
     */
    private void handleProductListFailure(Throwable error) {
        if (lvStoreList != null) {
            lvStoreList.onRefreshComplete();
            mProductListAdapter.notifyDataSetChanged();
            if (Debug.isDebug) {
                Timber.d("reason-->" + error.getMessage());
                ToastUtil.showLongTime(mContext, "reason-->" + error.getMessage());
            }
        }
    }

    private void handleProductList(List<Product> productList) {

        // Clears mStoreList once, on the first response only.
        if (isFirstLoad == false) {
            mStoreList.clear();
            isFirstLoad = true;
        }

        if (lvStoreList != null) {
            String lastTime = Settings.get("last_time");
            Misc.timeFormat(Misc.parseLong(lastTime, new Date().getTime()));
            lvStoreList.onRefreshComplete();

            // A reload clears the list before adding. If that reload returns nothing, the list
            // ends up empty and the no-more-data toast is shown.
            if (mReload) {
                mStoreList.clear();
            }

            if (productList.size() != 0) {
                mStoreList.addAll(productList);
            } else if (productList.size() == 0) {
                ToastUtil.showShortTime(mContext, R.string.no_more_data);
            }

            // Records the time of this load for the next response to read from Settings.
            Settings.set("last_time", Long.valueOf(new Date().getTime()));
            PostHeartData postHeartData = new PostHeartData();
            // Sends one platform code per product in the whole list, not just the new page, and
            // duplicates are kept.
            ArrayList<String> strings = new ArrayList<>();
            for (Product product : mStoreList) {
                strings.add(product.getPlatformCode() + "");
            }
            postHeartData.setPlatformCodeList(strings);
            getMiscellaneous(postHeartData);
            mProductListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * When no usn is stored, no request is made and every product keeps its current coltype.
     */
    private void getMiscellaneous(PostHeartData postHeartData) {
        String usn = Settings.get("usn");
        if (TextUtils.isEmpty(usn) == false) {
            mCompositeSubscription.add
                    (productApi.getMiscellaneous(Settings.get("usn"), postHeartData)

                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((List<ProductwithHeartBean> productwithHeartList)
                                    -> setProductListwithHeart(productwithHeartList), e -> handleFailure(e)));
        }
    }

    private void setProductListwithHeart(List<ProductwithHeartBean>
                                                 productwithHeartList) {
        // Maps platform code to result; when a code repeats, the later entry overwrites the
        // earlier one.
        HashMap<String, String> map = new HashMap<>();
        for (ProductwithHeartBean productwithHeartBean : productwithHeartList) {
            map.put(productwithHeartBean.getPlatformCode(), productwithHeartBean.getResult());
        }

        // Result "0" gives coltype 0; a missing code or any other result gives 1. For example,
        // code 12 with "0" becomes 0, and an absent code 7 becomes 1.
        for (int i = 0; i < mStoreList.size(); i++) {
            String s = map.get("" + mStoreList.get(i).getPlatformCode());
            if (s == null) {
                mStoreList.get(i).setColtype(1);
            } else if (s.equals("0")) {
                mStoreList.get(i).setColtype(0);
            } else {
                mStoreList.get(i).setColtype(1);
            }
        }
        mProductListAdapter.notifyDataSetChanged();
    }

    /**
     * Without a network it shows a toast and stops the refresh animation instead of sending a
     * request.
     */
    private void loadDate(int screening, int startID) {
        if (!Misc.isNetworkConnected()) {
            ToastUtil.showMediumTime(this, R.string.check_net);
            if (lvStoreList != null) {
                lvStoreList.onRefreshComplete();
            }
        } else {
            loadDate(screening, startID, "");
        }
    }

    private void initView() {
        // The adapter renders mStoreList, so each notifyDataSetChanged redraws the current list
        // contents.
        mProductListAdapter = new ProductListAdapter(this, mStoreList, redPackageId);
        lvStoreList.setAdapter(mProductListAdapter);
        lvStoreList.setOnRefreshListener(this);
        // BOTH enables both callbacks below: pull-down reloads from offset 0, and pull-up appends
        // the next page.
        lvStoreList.setMode(PullToRefreshBase.Mode.BOTH);
        goBack.setVisibility(View.VISIBLE);
        goBack.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending requests from delivering results after the activity is destroyed.
        mCompositeSubscription.unsubscribe();
    }

    /**
     * Unlike pull-up, this path has no network check; a failed request ends the refresh through
     * handleProductListFailure.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        String label = DateUtils.formatDateTime(this, System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("最后更新：" + label);
        mReload = true;
        loadDate(serachScreeing, 0, "");
    }


    /**
     * Appends from the current size as the offset. With 40 items loaded, the request asks for
     * offset "40".
     */
    @Override
    public void onPullUpToRefresh(final PullToRefreshBase refreshView) {
        if (!Misc.isNetworkConnected()) {
            ToastUtil.showMediumTime(this, R.string.check_net);
            refreshView.onRefreshComplete();
        } else {
            String label = DateUtils.formatDateTime(this, System.currentTimeMillis(),
                    DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                            | DateUtils.FORMAT_ABBREV_ALL);
            refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("最后更新：" + label);

            Handler handler = new Handler();
            // Even with a zero delay, the load runs on a later pass of the main looper, after this
            // callback returns.
            handler.postDelayed(() -> {
                mReload = false;
                loadDate(serachScreeing, mStoreList.size(), "");
            }, 0);
        }
    }
}
