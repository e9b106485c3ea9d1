/*
 * A horizontal layout that inflates a banner pager with a row of dot indicators, fetches banner
 * entries over the network and keeps the dots in step with the visible page. Only the one-argument
 * constructor wires this up: it builds the API client, inflates the layout, finds the child views,
 * attaches the adapter to the shared bannerDatas list and starts a fetch. The fetch result
 * replaces that list in place, is cached as JSON under "bannercache", refreshes the adapter and
 * rebuilds the dots. Page-change callbacks then move the selected drawable from dot to dot.
 */
package com.lorrevik.velrovo.fruits.ui.navigation.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.PHPApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.core.banner.BannerAdapter;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.google.gson.Gson;
import com.velrovo.model.entities.BannerData;

import java.util.ArrayList;
import java.util.List;

import me.ixretra.androiduiview.banner.AutoScrollBanner;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressWarnings("ALL")
public class BannerView extends LinearLayout implements ViewPager.OnPageChangeListener {

    private Context mContext;
    private View bannerView;
    private AutoScrollBanner banner;
    private LinearLayout dotLl;
    private BannerAdapter bannerAdapter;
    private PHPApi phpApi;


    /**
     * This same list instance is handed to BannerAdapter, so it is changed in place with clear and
     * addAll and never reassigned; a new list would leave the adapter showing the old one.
     */
    private List<BannerData> bannerDatas = new ArrayList<BannerData>();


    public BannerView(Context context) {
        super(context);
        mContext = context;
        phpApi= ApiFactory.createPHPApi(context, PHPApi.class);
        // The order of steps matters: initView looks up children of the inflated layout,
        // initBanner needs banner and dotLl, and the fetch callback relies on bannerAdapter
        // already existing when it calls notifyDataSetChanged.
        bannerView = LayoutInflater.from(context).inflate(R.layout.view_banner, this, true);
        initView();
        initBanner();
        loadBannerData();
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public BannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void initView() {
        banner = (AutoScrollBanner) bannerView.findViewById(R.id.banner);
        dotLl = (LinearLayout) bannerView.findViewById(R.id.dotLl);
    }

    public void initBanner() {
        bannerAdapter = new BannerAdapter(mContext, bannerDatas);
        banner.setAdapter(bannerAdapter);
        banner.setSpeed(5000);
        banner.setSmoothScroll(true);
        banner.setMethod(1);//滚动方式
        // Registers this view so that onPageSelected recolours the dots as pages change.
        banner.setOnPageChangeListener(this);
        // The list is still empty at this point, so this call only clears the dot row.
        initDotImg();
    }

    /**
     * 开始自动滚动
     */
    public void startScroll() {
        banner.startScroll();
    }

    private void initDotImg() {
        // The dots are rebuilt from scratch each time; clearing first keeps repeated calls from
        // stacking extra dots.
        dotLl.removeAllViews();
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so each dot gets 10 px of space on its right.
        layout.setMargins(0, 0, 10, 0);
        // With zero or one entry no dots are shown. With 3 entries, three ImageViews are added and
        // only index 0 gets the selected drawable, matching the first page.
        if (bannerDatas.size() >= 2) {
            for (int i = 0; i < bannerDatas.size(); i++) {
                ImageView imageView = new ImageView(mContext);
                imageView.setLayoutParams(layout);
                if (i == 0) {
                    imageView.setBackgroundResource(R.drawable.ic_banner_selected);
                } else {
                    imageView.setBackgroundResource(R.drawable.ic_banner_select);
                }
                dotLl.addView(imageView);
            }
        }
    }

    private void loadBannerData() {
        if (Misc.isNetworkConnected()) {
            // When Settings holds no "usn" value, getBanner is used; otherwise getBannerusn is
            // called with that value. Both requests run on the io scheduler and deliver on the
            // main thread, because the callback touches views.
            if(TextUtils.isEmpty(Settings.get("usn"))){
                phpApi.getBanner()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                listBaseResponse -> addBannerDatas(listBaseResponse),
                                throwable -> handleError(throwable)
                        );
            }else {

                phpApi.getBannerusn(Settings.get("usn"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                listBaseResponse -> addBannerDatas(listBaseResponse),
                                throwable -> handleError(throwable)
                        );
            }
        }
    }

    private void addBannerDatas(List<BannerData> response) {
        // A null response leaves the current entries untouched, but the dots are still rebuilt
        // below.
        if (response != null) {
            bannerDatas.clear();
            bannerDatas.addAll(response);
            // A failure while caching is swallowed so that the adapter still refreshes with the
            // new entries.
            try {
                Settings.set("bannercache",new Gson().toJson(response));
            }
            catch (Exception e){
            }
            bannerAdapter.notifyDataSetChanged();
        }
        initDotImg();
    }


    private void handleError(Throwable e) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The page position is compared directly with each dot's index. With 4 entries and
        // position 2, dot 2 gets the selected drawable and dots 0, 1 and 3 get the other one.
        if (bannerDatas.size() >= 2) {
            for (int i = 0; i < bannerDatas.size(); i++) {
                ImageView imageView = (ImageView) dotLl.getChildAt(i);
                // Stops when there are fewer dot children than entries, such as when the list has
                // changed but the dots have not yet been rebuilt.
                if (imageView == null) {
                    return;
                }
                if (i == position) {
                    imageView.setBackgroundResource(R.drawable.ic_banner_selected);
                } else {
                    imageView.setBackgroundResource(R.drawable.ic_banner_select);
                }
            }
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
