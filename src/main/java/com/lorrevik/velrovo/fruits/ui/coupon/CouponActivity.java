/*
 * Shows how many usable coupons of each kind the user holds, plus an auto-scrolling red-packet
 * banner with page dots. onCreate builds the coupon API client. Each onStart resizes the banner
 * frame, resets three counters and starts three independent requests; their success callbacks
 * count the usable items and post messages 1 to 3 to a weakly held Handler, which shows the badges
 * and saves the counts in Settings. onStart then fills the banner from a cached JSON list and
 * requests fresh banner data, which replaces both the list and the cache. Tapping a coupon row
 * opens its detail screen; every row except bbin needs a non-empty "usn" in Settings and otherwise
 * shows a login prompt.
 */
package com.lorrevik.velrovo.fruits.ui.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.EActivity;
import com.lorrevik.velrovo.fruits.annotation.ViewInject;
import com.lorrevik.velrovo.fruits.api.PHPApi;
import com.lorrevik.velrovo.fruits.api.RedPackageAPi;
import com.lorrevik.velrovo.fruits.app.BaseApplication;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.account.LoginActivity;
import com.lorrevik.velrovo.fruits.ui.core.BannerAdapter2;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.alertview.AlertView;
import com.lorrevik.velrovo.fruits.view.alertview.OnDismissListener;
import com.lorrevik.velrovo.fruits.view.alertview.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velrovo.model.entities.BannerRedPackage;
import com.velrovo.model.entities.BbinBean;
import com.velrovo.model.entities.BbinOutBean;
import com.velrovo.model.entities.BbinResultBean;
import com.velrovo.model.entities.RedPackageAmoutBean;
import com.velrovo.model.entities.RedPackageBean;
import com.velrovo.model.entities.RedPackageResultBean;
import com.velrovo.model.request.PostBbinData;
import com.velrovo.model.request.PostRedPackageData;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.ixretra.androiduiview.banner.AutoScrollBanner;

import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 红包详情页
 */
@EActivity(value = R.layout.activity_red_package, tag = "hongbao")
public class CouponActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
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
    @Bind(R.id.banner)
    AutoScrollBanner banner;
    @Bind(R.id.dotLl)
    LinearLayout dotLl;
    @Bind(R.id.bbinIv)
    ImageView bbinIv;
    @Bind(R.id.bbinRl)
    RelativeLayout bbinRl;
    @Bind(R.id.addRateTicketIv)
    ImageView addRateTicketIv;
    @Bind(R.id.addRateTicketRl)
    RelativeLayout addRateTicketRl;
    @Bind(R.id.cashRedPacketIv)
    ImageView cashRedPacketIv;
    @Bind(R.id.cashRedPacketRl)
    RelativeLayout cashRedPacketRl;
    @Bind(R.id.otherRedPacketIv)
    ImageView otherRedPacketIv;
    @Bind(R.id.otherRedPacketRl)
    RelativeLayout otherRedPacketRl;
    @Bind(R.id.bbinNumTv)
    TextView bbinNumTv;
    @Bind(R.id.addRateTicketNumTv)
    TextView addRateTicketNumTv;
    @Bind(R.id.cashRedPacketNumTv)
    TextView cashRedPacketNumTv;
    @Bind(R.id.otherRedPacketNumTv)
    TextView otherRedPacketNumTv;
    @Bind(R.id.bannerFl)
    FrameLayout bannerFl;

    /**
     * A new adapter is created in each initBanner call. It wraps mArrList, so changes to that list
     * show once notifyDataSetChanged is called.
     */
    private BannerAdapter2 mBannerAdapter;
    /**
     * Created in onCreate. The three load methods dereference it, so they must not run before
     * onCreate.
     */
    private RedPackageAPi mRedPackageAPi;

    private int mBbinNum = 0;   // bbin 券
    private int mAddRateNum = 0;    //加息券
    private int mRedPacketNum = 0;  //红包数量

    /**
     * Looked up by id again in initDotImg; it refers to the same view as dotLl.
     */
    private LinearLayout mDotLl;
    private boolean mHasOrNotNB = false;
    /**
     * Flags for the three load methods. Only ON_FIRST makes the success callbacks count items and
     * post a Handler message; with ON_RESUME the callbacks change no state.
     */
    private String ON_RESUME = "onResume", ON_FIRST = "first";
    private PHPApi phpApi;
    /**
     * The list shared with the banner adapter. onStart fills it from the cache, and each non-null
     * network reply replaces its contents.
     */
    private List<BannerRedPackage> mArrList = new ArrayList<>();

    /**
     * Created along with the activity, so it is tied to the activity's thread. The load callbacks
     * post to it to update the badges.
     */
    private MyHandler mHandler = new MyHandler(this);

    /**
     * Static and holding only a WeakReference, so queued messages do not keep a finished activity
     * reachable. A message that arrives after the activity is gone is ignored.
     */
    private static class MyHandler extends Handler {
        private WeakReference<CouponActivity> weakReference;

        public MyHandler(CouponActivity act) {
            weakReference = new WeakReference<>(act);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CouponActivity activity = weakReference.get();
            if (activity != null) {
                // Values 1, 2 and 3 match the red-packet, bbin and add-rate loads. Each case shows
                // its badge only for a positive count and stores the count, or 0, in Settings
                // under its own key.
                switch (msg.what) {
                    case 1: //红包
                        // A zero count leaves the badge's visibility unchanged and only resets the
                        // stored value.
                        if (activity.mRedPacketNum > 0) {
                            activity.cashRedPacketNumTv.setVisibility(View.VISIBLE);
                            activity.cashRedPacketNumTv.setText("" + Misc.parseInt("" + activity.mRedPacketNum, 0));
                            Settings.set("redPacket", activity.mRedPacketNum);
                        } else {
                            Settings.set("redPacket", 0);
                        }
                        break;
                    case 2: //Bbin 券
                        if (activity.mBbinNum > 0) {
                            activity.bbinNumTv.setVisibility(View.VISIBLE);
                            activity.bbinNumTv.setText("" + Misc.parseInt("" + activity.mBbinNum, 0));
                            Settings.set("bbinNum", activity.mBbinNum);
                        } else {
                            Settings.set("bbinNum", 0);
                        }
                        break;
                    case 3: //加息券
                        if (activity.mAddRateNum > 0) {
                            activity.addRateTicketNumTv.setVisibility(View.VISIBLE);
                            activity.addRateTicketNumTv.setText("" + Misc.parseInt("" + activity.mAddRateNum, 0));
                            Settings.set("addRateNum", activity.mAddRateNum);
                        } else {
                            Settings.set("addRateNum", 0);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Resizes the banner frame only on devices with a navigation bar. The height is 89 px per 480
     * px of the stored window height: 960 gives scale = 2.0, so "178.0" is passed to Misc.parseInt
     * with 237 as the second argument. Any exception is printed and leaves the layout unchanged.
     */
    private void bannerFlSetLP() {
        try {
            mHasOrNotNB = BaseApplication.checkDeviceHasNavigationBar(this);
            if (mHasOrNotNB) {
                int windowHeight = Settings.getInt("windowHeight");
                float scale = windowHeight / 480f;
                String heightText = "" + (89f * scale);
                int height = Misc.parseInt(heightText, 237);
                // If the parse returns 0, the same 237 px as the default argument is used, so the
                // frame never gets zero height.
                if(height == 0){
                    height = 237;
                }
                // Width fills the parent; the WRAP_CONTENT height is only a placeholder and is
                // overwritten on the next line.
                LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                rlp.height = height;
                bannerFl.setLayoutParams(rlp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            bannerFlSetLP();
            // The counts below are counted afresh each time, not added to those of an earlier visit.
            mRedPacketNum = mBbinNum = mAddRateNum = 0;

            // ON_FIRST makes each callback count items and post its message. The three requests
            // are independent, so the badges may update in any order.
            loadRedPacketData(ON_FIRST);
            loadBbinData(ON_FIRST);
            loadAddReteData(ON_FIRST);
            // initBanner must come before the cache load below, because that load calls
            // notifyDataSetChanged on the adapter it creates.
            initBanner();

            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<BannerRedPackage>>() {
            }.getType();
            // Gson returns null for a null string, so a first start with no cache skips this
            // refresh. Dots are built only after the network reply, in addBannerDatas.
            ArrayList<BannerRedPackage> cacheBannerData = gson.fromJson(Settings.get("redpacketbannercache"), type);
            if (cacheBannerData != null) {
                mArrList.clear();
                mArrList.addAll(cacheBannerData);
                mBannerAdapter.notifyDataSetChanged();
            }

            phpApi = ApiFactory.createPHPApi(this, PHPApi.class);
            // The banner request runs on the io scheduler and its reply arrives on the main
            // thread, so addBannerDatas may touch views. Errors go to handleError.
            phpApi.getRedPacketBanner()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            (bannerDatas) -> {
                                addBannerDatas(bannerDatas);
                            },
                            this::handleError);
        } catch (Exception e) {
            // Any exception here skips the rest of onStart. For example, malformed cached JSON
            // makes Gson throw, and the banner request is never sent.
            e.printStackTrace();
        }
    }

    private void initBanner() {
        mBannerAdapter = new BannerAdapter2(this, mArrList);
        banner.setAdapter(mBannerAdapter);
        banner.setSpeed(5 * 1000);
        banner.setSmoothScroll(true);
        banner.setStopScrollWhenTouch();
        banner.setMethod(1);
        banner.startScroll();
        // This listener drives onPageSelected, which moves the highlighted dot.
        banner.setOnPageChangeListener(this);
    }

    /**
     * Banner request failures are dropped, so a cached banner, if any, stays on screen.
     */
    private void handleError(Throwable throwable) {
    }

    private void addBannerDatas(List<BannerRedPackage> bannerDatas) {
        // A null reply keeps the current list and cache, but the dots are still rebuilt from that
        // list below.
        if (bannerDatas != null) {
            mArrList.clear();
            mArrList.addAll(bannerDatas);
            // The fresh list is saved as JSON under the key onStart reads, so the next start can
            // show it before the network replies.
            Settings.set("redpacketbannercache", new Gson().toJson(mArrList));
            mBannerAdapter.notifyDataSetChanged();
        }
        initDotImg();
    }

    /**
     * Builds one dot per banner item, with the first highlighted. With fewer than 2 items the row
     * is left empty.
     */
    private void initDotImg() {
        mDotLl = (LinearLayout) findViewById(R.id.dotLl);
        // The row is cleared first because this runs after every banner reply; otherwise dots
        // would pile up. mDotLl and dotLl are the same view, so the dots added below go into the
        // row that was just cleared.
        mDotLl.removeAllViews();
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.setMargins(0, 0, 10, 0);
        if (mArrList.size() >= 2) {
            for (int i = 0; i < mArrList.size(); i++) {
                ImageView imageView = new ImageView(this);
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

    /**
     * 现金红包数量
     */
    private void loadRedPacketData(String flag) {
        final String flagStr = flag;
        PostRedPackageData postBean = new PostRedPackageData();
        postBean.setPhoneNumber(Settings.get("usn"));
        // Coupon type "1" selects cash red packets; loadAddReteData sends "2" to the same
        // endpoint.
        postBean.setCouponType("1");
        mRedPackageAPi.getCouponOrders(postBean, new retrofit.Callback<RedPackageResultBean>() {
            @Override
            public void success(RedPackageResultBean bean, Response response) {
                try {
                    String msg = bean.getMsg();
                    if (msg != null && msg.equals("success")) {
                        RedPackageAmoutBean redPackageAmoutBean = bean.getResult();
                        List<RedPackageBean> list = redPackageAmoutBean.getData();
                        if (flagStr.equals(ON_FIRST) && (list != null && list.size() > 0)) {
                            for (RedPackageBean rpb : list) {
                                String state = rpb.getState();
                                // Only INIT and ACTIVED entries count. For example, states INIT,
                                // ACTIVED and one other give a count of 2.
                                if (state.equals("INIT") || state.equals("ACTIVED")) {
                                    mRedPacketNum++;
                                }
                            }
                        }
                        // Message 1 is sent on ON_FIRST even when the list is null or empty, so
                        // the stored count is reset to 0.
                        if (flagStr.equals(ON_FIRST)) {
                            mHandler.sendEmptyMessage(1);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A network failure sends no message, so the badge and the stored count keep their
            // earlier values.
            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    private void loadBbinData(String flag) {
        final String flagStr = flag;
        PostBbinData postBean = new PostBbinData();
        postBean.setUsn(Settings.get("usn"));
        mRedPackageAPi.getExperiencePage(postBean, new retrofit.Callback<BbinResultBean>() {
            @Override
            public void success(BbinResultBean bean, Response response) {
                try {
                    String success = bean.getSuccess();
                    if (success != null && success.equals("true")) {
                        BbinOutBean bbinOutBean = bean.getData();
                        List<BbinBean> list = bbinOutBean.getExperienceMoneys();
                        List<BbinBean> userList = bbinOutBean.getExperienceMoneyOrders();
                        if (flagStr.equals(ON_FIRST)) {
                            if (list != null && list.size() > 0) {
                                // The count starts at the number of offered items, then adds each
                                // order in USE or RECEIVE state. For example, 3 offered items plus
                                // two orders, one USE and one in another state, give 4.
                                mBbinNum = list.size();
                            }
                            for (BbinBean bbinUserBean : userList) {
                                if (bbinUserBean.getOrderState().equals(ExperienceType.USE) || bbinUserBean.getOrderState().equals(ExperienceType.RECEIVE)) {
                                    mBbinNum++;
                                }
                            }
                            // Sent only when the reply's success field is "true"; any other reply
                            // leaves the bbin badge unchanged.
                            mHandler.sendEmptyMessage(2);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    private void loadAddReteData(String flag) {
        final String flagStr = flag;
        PostRedPackageData postBean = new PostRedPackageData();
        postBean.setPhoneNumber(Settings.get("usn"));
        postBean.setCouponType("2");
        mRedPackageAPi.getCouponOrders(postBean, new retrofit.Callback<RedPackageResultBean>() {
            @Override
            public void success(RedPackageResultBean bean, Response response) {
                try {
                    String msg = bean.getMsg();
                    if (msg != null && msg.equals("success")) {
                        RedPackageAmoutBean redPackageAmoutBean = bean.getResult();
                        List<RedPackageBean> list = redPackageAmoutBean.getData();
                        if (flagStr.equals(ON_FIRST)) {
                            for (RedPackageBean redPackageBean : list) {
                                if (redPackageBean.getState().equals("INIT") || redPackageBean.getState().equals("ACTIVED")) {
                                    mAddRateNum++;
                                }
                            }
                            // Message 3 is sent after the loop, so the badge shows the full tally
                            // rather than a partial one.
                            mHandler.sendEmptyMessage(3);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    @OnClick({R.id.goBack, R.id.bbinRl, R.id.addRateTicketRl, R.id.cashRedPacketRl, R.id.otherRedPacketRl})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.goBack:
                onBackPressed();
                break;
            case R.id.bbinRl:
                // The bbin row opens without a login check; startActivityMethod checks login for
                // the other rows.
                startActivityMethod(ExperienceMoneyActivity.class);
                break;
            case R.id.addRateTicketRl:  //加息券
                startActivityMethod(RaiseInterestRateTicketActivity.class);
                break;
            case R.id.cashRedPacketRl:  //现金红包
                startActivityMethod(RedPacketActivity.class);
                break;
            // This row has no action.
            case R.id.otherRedPacketRl: //其它红包

                break;
        }
    }

    private void startActivityMethod(Class<?> cls){
        // Misc.isFastDoubleClick drops a quick second tap here, on top of the debouncing already
        // set on the listeners.
        if(!Misc.isFastDoubleClick()){
            // Classes are compared by name. Only ExperienceMoneyActivity skips the login check.
            if (cls.getName().equals(ExperienceMoneyActivity.class.getName())) {
                Intent intent = new Intent(this, cls);
                startActivity(intent);
                Misc.setActivityAnimation(this);
            } else {
                // TextUtils.isEmpty is true for both null and "", so a missing usn also shows the
                // login prompt instead of opening the screen.
                if (TextUtils.isEmpty(Settings.get("usn"))) {
                    showDialog();
                } else {
                    Intent intent = new Intent(this, cls);
                    startActivity(intent);
                    Misc.setActivityAnimation(this);
                }
            }
        }
    }

    private void showDialog() {
        AlertView mAlertView = new AlertView("提示", "您还没有登录金交所，是否前往登录？", "取消", null,
                new String[]{"登录"}, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Index 0 is taken as the single button in the array; choosing it opens
                // LoginActivity. The dismiss listener does nothing.
                if (position == 0) {
                    Intent intent = new Intent(CouponActivity.this, LoginActivity.class);
                    startActivity(intent);
                    Misc.setActivityAnimation(CouponActivity.this);
                }
            }
        }).setCancelable(true).setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
            }
        });
        mAlertView.show();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (mArrList.size() >= 2) {
            for (int i = 0; i < mArrList.size(); i++) {
                // Dot i matches page i. If a dot is missing, for example because the list grew
                // after the dots were built, the update stops at that point.
                ImageView imageView = (ImageView) dotLl.getChildAt(i);
                if (imageView == null) return;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API client is created before the view injection and before onStart, whose load
        // methods use it.
        mRedPackageAPi = ApiFactory.createApi(RedPackageAPi.class);
        ViewInject.inject(this);
        // initView reads the title views, so it runs after ViewInject.inject.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests are sent only when the device is online. With ON_RESUME their callbacks change
        // no count and post no message, so the badges come from the onStart requests.
        if(Misc.isNetworkOnline()) {
            loadRedPacketData(ON_RESUME);
            loadBbinData(ON_RESUME);
            loadAddReteData(ON_RESUME);
        }
    }

    private void initView() {
        mainTitile.setText("红包");
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setVisibility(View.VISIBLE);
        mainTitile.setTextColor(getResources().getColor(R.color.black));
    }
}
