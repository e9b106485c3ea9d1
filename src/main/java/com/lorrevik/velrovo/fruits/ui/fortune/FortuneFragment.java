/*
 * Shows the wealth overview screen: a header with four totals and a pull-to-refresh list of
 * platform accounts. On resume and on pull, getWealthPreviewV14 fetches the preview through
 * AccountApi, then rebuilds the shared platAccounts list in place and hands it back to the same
 * adapter. A label entry always comes first, followed by a local manual-bookkeeping entry and an
 * add-button entry depending on the response. A per-user hide flag, kept through UserHelper,
 * decides whether the totals are masked; it is re-read on create, on resume and after each
 * successful fetch. Taps on the title bar and on header sections open other screens through
 * IntentUtil.startActivityByLogin.
 */
package com.lorrevik.velrovo.fruits.ui.fortune;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.api.AccountApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.db.user.UserHelper;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.BaseFragment;
import com.lorrevik.velrovo.fruits.ui.account.AvailableBalanceActivity;
import com.lorrevik.velrovo.fruits.ui.account.CashFlowActivity;
import com.lorrevik.velrovo.fruits.ui.account.TotalAssetsActivity;
import com.lorrevik.velrovo.fruits.ui.current.CurrentAccountActivity;
import com.lorrevik.velrovo.fruits.ui.duein.DaishouActivity;
import com.lorrevik.velrovo.fruits.ui.income.TotalIncomeListActivity;
import com.lorrevik.velrovo.fruits.ui.investment.InvestmentDetailActivity;
import com.lorrevik.velrovo.fruits.ui.relateaccount.SelectRelatPlatActivity;
import com.lorrevik.velrovo.fruits.ui.relateaccount.sync.ActivityDataSync;
import com.lorrevik.velrovo.fruits.utils.IntentUtil;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.velrovo.model.entities.LogType;
import com.velrovo.model.request.PostAccountBookPreview;
import com.velrovo.model.response.FpBaseBean;
import com.velrovo.model.response.HeaderTotalAccount;
import com.velrovo.model.response.ItemPlatformAccount;
import com.velrovo.model.response.ResposeTotalAccountPreview;

import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class FortuneFragment extends BaseFragment {
    @Bind(R.id.lv_listview)
    PullToRefreshListView lvListview;
    @Bind(R.id.rl_top_title)
    RelativeLayout rlTopTitle;
    @Bind(R.id.tv_header_lable)
    TextView tvHeaderLable;
    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    /**
     * Taps on this view reach doClick, but its id has no case there, so they fall into default and
     * do nothing.
     */
    @Bind(R.id.iv_cener)
    TextView iv_cener;

    /**
     * Inflated once in initView and added as the list's first row, so list positions are shifted
     * by one.
     */
    private View headerView;

    /**
     * The only message code mHandler acts on; it stops the pull-to-refresh spinner.
     */
    private static final int REFRESH_COMPLETE = 0;
    private ViewHolder viewHolder;

    List<FpBaseBean> list = new ArrayList<FpBaseBean>();
    private FortunePageAdapter mAdapter;
    /**
     * Entries with a name and no account data, placed in platAccounts next to real accounts: lbean
     * always first, addbean only last.
     */
    private LableFpBaseBean lbean = new LableFpBaseBean("lable");
    private LableFpBaseBean addbean = new LableFpBaseBean("addbutton");
    /**
     * The last totals shown, kept so that a failed fetch or a hide toggle can redraw the header
     * without new data.
     */
    private HeaderTotalAccount hta = null;
    /**
     * A local account entry with data source "MANUAL" and balance 0.00, put ahead of the server's
     * accounts unless the server's first account is already MANUAL.
     */
    private ItemPlatformAccount diyIpa = null;
    /**
     * The one list the adapter was built with; each rebuild clears it and adds to it, then passes
     * it to updateAdapter again.
     */
    private List<FpBaseBean> platAccounts = new ArrayList<FpBaseBean>();
    boolean isTotalAssetsHide = false;
    private String usn = null;
    private AccountApi mAccountApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty usn is treated as logged out by getWealthPreviewV14 and by the hide toggle.
        usn = Settings.get("usn");
        isTotalAssetsHide = UserHelper.fetchUserCacheToBoolean(getActivity(), usn, "isTotalAssetsHide");
        mAccountApi = ApiFactory.createApi(getActivity(), AccountApi.class);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root, the root view's layout parameters from XML are not applied.
        View view = inflater.inflate(R.layout.fragment_fortune, null);
        // Must run before initView, which dereferences the bound fields at once.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void initView() {
        ivLeft.setImageResource(R.drawable.ic_cloud);
        ivLeft.setVisibility(View.VISIBLE);

        ivRight.setImageResource(R.drawable.ic_plus);
        ivRight.setVisibility(View.VISIBLE);

        // Zero totals so the header shows 0.00 before any response arrives.
        hta = new HeaderTotalAccount("0.00", "0.00", "0.00", "0.00", "0.00", "0.00");
        diyIpa = new ItemPlatformAccount();
        diyIpa.setDataSource("MANUAL");
        diyIpa.setTotalBalance("0.00");
        diyIpa.setPlatformName("手工记账");

        // The first list holds only the label and the manual entry; addbean is added only by a
        // later rebuild.
        platAccounts.clear();
        platAccounts.add(lbean);
        platAccounts.add(diyIpa);
        mAdapter = new FortunePageAdapter(getActivity(), platAccounts);
        headerView = View.inflate(getActivity(), R.layout.header_fortune, null);
        viewHolder = new ViewHolder(headerView);
        // The header goes in before setAdapter, because older platform versions refuse headers
        // added after an adapter is set.
        lvListview.getRefreshableView().addHeaderView(headerView);
        lvListview.setAdapter(mAdapter);
        lvListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        lvListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull runs the same fetch as onResume.
                getWealthPreviewV14();
            }
        });
        lvListview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Subtracts one for the header row. Example: firstVisibleItem 0 gives -1, which
                // hides the title bar; firstVisibleItem 3 gives 2, which shows it.
                int fpos = firstVisibleItem - 1;

                if (fpos < 0) {
                    rlTopTitle.setVisibility(View.INVISIBLE);
                    tvHeaderLable.setVisibility(View.GONE);
                } else {
                    rlTopTitle.setVisibility(View.VISIBLE);
                    // The label appears once the bottom of the top visible child is above the
                    // title bar's height. Example: title 120px, child bottom 80 gives visible;
                    // bottom 200 gives gone. With no child, childBottom stays 0 and the label shows.
                    int titleHeight = rlTopTitle.getHeight();
                    int childBottom = 0;
                    View tchild = view.getChildAt(0);
                    if (tchild != null) {
                        childBottom = tchild.getBottom();
                    }
                    if (childBottom < titleHeight) {
                        tvHeaderLable.setVisibility(View.VISIBLE);
                    } else {
                        tvHeaderLable.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Both calls need viewHolder, which was set above; they draw the zero totals and the saved
        // hide state.
        bindViewHolderListener();
        bindHeader(isTotalAssetsHide, hta);
    }

    /**
     * The no-argument Handler uses the Looper of the thread that creates the fragment.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_COMPLETE:
                    // lvListview is null after onDestroyView unbinds, and a message can arrive
                    // after that.
                    if (null != lvListview)
                        lvListview.onRefreshComplete();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Has three paths. With no usn, it shows zero totals and the label, manual and add entries,
     * then ends the refresh. When offline, it only ends the refresh and leaves the header and list
     * as they are. Otherwise it posts the request, and the callbacks rebuild the list.
     */
    private void getWealthPreviewV14() {
        if (TextUtils.isEmpty(usn)) {
            hta = new HeaderTotalAccount("0.00", "0.00", "0.00", "0.00", "0.00", "0.00");
            bindHeader(isTotalAssetsHide, hta);
            platAccounts.clear();
            platAccounts.add(lbean);
            platAccounts.add(diyIpa);
            platAccounts.add(addbean);
            if (null != mAdapter)
                mAdapter.updateAdapter(platAccounts);
            if (null != mHandler)
                mHandler.sendEmptyMessage(REFRESH_COMPLETE);
        } else {
            if (!Misc.isNetworkConnected()) {
                if (null != mHandler)
                    mHandler.sendEmptyMessage(REFRESH_COMPLETE);
            } else {
                // The request carries only the user's usn.
                PostAccountBookPreview pabp = new PostAccountBookPreview();
                pabp.setUsn(usn);
                if (mAccountApi != null) {
                    mAccountApi.getWealthPreviewV14(pabp, new retrofit.Callback<ResposeTotalAccountPreview>() {
                        @Override
                        public void success(ResposeTotalAccountPreview rtap, Response response) {
                            platAccounts.clear();
                            // The try keeps a null code or result from escaping, and the finally
                            // ends the spinner on every outcome.
                            try {
                                // Only a response whose code equals "1200000" fills the list from
                                // server data; any other code, or a null body, gives the fallback
                                // list.
                                if (rtap != null && rtap.getCode().equals("1200000")) {
                                    if (rtap.getResult() != null) {
                                        HeaderTotalAccount mhta = rtap.getResult().getTotalAccount();
                                        hta = mhta;
                                        // Re-read because the stored flag may have changed since
                                        // onResume.
                                        isTotalAssetsHide = UserHelper.fetchUserCacheToBoolean(getActivity(), usn, "isTotalAssetsHide");
                                        bindHeader(isTotalAssetsHide, mhta);
                                        platAccounts.add(lbean);
                                        List<ItemPlatformAccount> tmplist = rtap.getResult().getPlatAccounts();
                                        if (tmplist != null) {
                                            if (tmplist.size() > 0) {
                                                ItemPlatformAccount ipa = tmplist.get(0);
                                                // Example: the server returns [bank A, B] and the
                                                // list becomes [label, manual, A, B]; it returns
                                                // [MANUAL M, A] and the list becomes [label, M, A].
                                                if (!(null != ipa.getDataSource() && ipa.getDataSource().equals("MANUAL")) && !TextUtils.isEmpty(
                                                        usn)) {
                                                    platAccounts.add(diyIpa);
                                                }
                                            }
                                            platAccounts.addAll(tmplist);
                                        }
                                        // An empty server list gives [label, manual, add]. A null
                                        // list leaves only [label], since neither this block nor
                                        // the one above adds anything.
                                        if (tmplist != null && tmplist.size() < 1) {
                                            platAccounts.add(diyIpa);
                                            platAccounts.add(addbean);
                                        }
                                    } else {
                                        // A success code with no result gives the same fallback as
                                        // a failure.
                                        platAccounts.add(lbean);
                                        if (!TextUtils.isEmpty(usn)) {
                                            platAccounts.add(diyIpa);
                                        }
                                        platAccounts.add(addbean);
                                    }
                                } else {
                                    platAccounts.clear();
                                    platAccounts.add(lbean);
                                    if (!TextUtils.isEmpty(usn)) {
                                        platAccounts.add(diyIpa);
                                    }
                                    platAccounts.add(addbean);
                                }
                                // Passes the same list object back so the adapter redraws from the
                                // rebuilt contents.
                                if (null != mAdapter)
                                    mAdapter.updateAdapter(platAccounts);
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // Runs even when an exception was caught, so the spinner never
                                // stays up after a response.
                                if (null != lvListview)
                                    lvListview.onRefreshComplete();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Redraws with the last totals still held in hta, so a failed call
                            // keeps the previous numbers on screen.
                            bindHeader(isTotalAssetsHide, hta);
                            if (null != lvListview)
                                lvListview.onRefreshComplete();
                            // The list falls back to label, manual and add, dropping any server
                            // accounts shown before.
                            platAccounts.clear();
                            platAccounts.add(lbean);
                            if (!TextUtils.isEmpty(usn)) {
                                platAccounts.add(diyIpa);
                            }
                            platAccounts.add(addbean);
                            if (null != mAdapter)
                                mAdapter.updateAdapter(platAccounts);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, since the user may have logged in or out on another screen.
        usn = Settings.get("usn");
        isTotalAssetsHide = UserHelper.fetchUserCacheToBoolean(getActivity(), usn, "isTotalAssetsHide");
        // Only the eye icon is set here; the header text is redrawn by the fetch below, except on
        // the offline path.
        if (isTotalAssetsHide) {
            if (null != viewHolder) {
                viewHolder.localItemFfEye.setImageResource(R.drawable.ic_eye_close);
            }
        } else {
            if (null != viewHolder) {
                viewHolder.localItemFfEye.setImageResource(R.drawable.ic_eye_open);
            }
        }

        getWealthPreviewV14();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; this is why the callbacks check lvListview for null.
        ButterKnife.unbind(this);
    }

    /**
     * Taps on the header label do nothing. The left icon opens the data-sync screen with false as
     * the last argument, and the right icon opens the platform picker with true.
     */
    @OnClick({R.id.iv_right, R.id.iv_cener, R.id.iv_left, R.id.tv_header_lable})
    void doClick(View view) {
        switch (view.getId()) {
            //textview
            case R.id.tv_header_lable:
                break;
            //leftimage
            case R.id.iv_left:
                IntentUtil.startActivityByLogin(getActivity(), ActivityDataSync.class, null, false);
                break;
            //rightimage
            case R.id.iv_right:
                IntentUtil.startActivityByLogin(getActivity(), SelectRelatPlatActivity.class, null, true);
                break;
            default:
                break;
        }
    }

    /**
     * Holds the views of the list header. Its fields are bound once in the constructor and never
     * unbound here.
     */
    static class ViewHolder {

        @Bind(R.id.local_item_ff_header)
        View localItemFFHeader;
        @Bind(R.id.local_item_ff_title_total_assets)
        View localItemFFTileTotalAssets;
        @Bind(R.id.local_item_total_assets)
        View localItemTotalAssets;
        @Bind(R.id.local_item_total_income)
        View localItemTotalIncome;
        @Bind(R.id.local_item_bal)
        View localItemBal;
        @Bind(R.id.local_item_current_deposit)
        View localItemCurrentDeposit;
        @Bind(R.id.local_item_duein)
        View localItemDuein;
        @Bind(R.id.local_item_records)
        View localItemRecords;
        @Bind(R.id.local_item_list)
        View localItemList;
        @Bind(R.id.local_item_ff_eye)
        ImageView localItemFfEye;
        @Bind(R.id.item_ff_total_assets_tv)
        TextView itemFFTotalAssetsTv;
        @Bind(R.id.item_ff_total_income_tv)
        TextView itemFFTotalIncomeTv;
        @Bind(R.id.item_ff_total_bal_tv)
        TextView itemFFTotalBalTv;
        @Bind(R.id.item_ff_current_deposit_tv)
        TextView itemFFCurrentDepositTv;

        @Bind(R.id.iv_left)
        ImageView ivLeft;
        @Bind(R.id.iv_right)
        ImageView ivRight;
        @Bind(R.id.iv_cener)
        View ivCener;
        private FortunePageAdapter adapter;

        /**
         * Throws if the header view lacks any of the holder's ids.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A non-static inner class, so each instance keeps a reference to its fragment.
     */
    public class LableFpBaseBean extends FpBaseBean {
        private String name;

        public LableFpBaseBean(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Handles taps on the header's views. Trace enter and exit calls bracket the switch, and ids
     * with no case, such as iv_cener, do nothing in between.
     */
    View.OnClickListener mListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            switch (v.getId()){
                case R.id.iv_left:
                    // Unlike doClick, this passes true for the same left-icon target.
                    IntentUtil.startActivityByLogin(getActivity(), ActivityDataSync.class, null, true);
                    break;
                case R.id.iv_right:
                    // Logs an event before opening the platform picker.
                    LogKnife.i.onCreate(getActivity(), "zidongjizhangsousuoyemian", LogType.NOMARL);
                    IntentUtil.startActivityByLogin(getActivity(), SelectRelatPlatActivity.class, null, true);
                    break;
                // Flips the stored hide flag. Example: stored false writes true, sets the field to
                // true, closes the eye and masks the totals. With no login it only shows the login
                // dialog and changes nothing.
                case R.id.local_item_ff_title_total_assets:
                    // These locals shadow the fragment's fields of the same names; the field is
                    // updated through FortuneFragment.this.
                    String usn = Settings.get("usn");
                    if (TextUtils.isEmpty(usn)) {
                        IntentUtil.showLoginDialog(getActivity());
                    } else {
                        boolean isTotalAssetsHide = UserHelper.fetchUserCacheToBoolean(getActivity(), usn, "isTotalAssetsHide");
                        UserHelper.backupPrivareData(getActivity(), usn, "isTotalAssetsHide", !isTotalAssetsHide);
                        FortuneFragment.this.isTotalAssetsHide = !isTotalAssetsHide;
                        showOrHideTotalAssets(!isTotalAssetsHide);
                    }
                    break;
                case R.id.local_item_total_assets:  //我的资产
                    IntentUtil.startActivityByLogin(getActivity(), TotalAssetsActivity.class, null, true);
                    break;
                case R.id.local_item_total_income:  //我的收益
                    IntentUtil.startActivityByLogin(getActivity(), TotalIncomeListActivity.class, null, true);
                    break;
                case R.id.local_item_bal: //余额
                    IntentUtil.startActivityByLogin(getActivity(), AvailableBalanceActivity.class, null, true);
                    break;
                case R.id.local_item_current_deposit:   //活期
                    IntentUtil.startActivityByLogin(getActivity(), CurrentAccountActivity.class, null, true);
                    break;
                case R.id.local_item_duein: //待收
                    IntentUtil.startActivityByLogin(getActivity(), DaishouActivity.class, null, true);
                    break;
                case R.id.local_item_records: //投资记录
                    IntentUtil.startActivityByLogin(getActivity(), InvestmentDetailActivity.class, null, true);
                    break;
                case R.id.local_item_list:  //现金流
                    IntentUtil.startActivityByLogin(getActivity(), CashFlowActivity.class, null, true);
                    break;
            }
            NBSEventTraceEngine.onClickEventExit();
        }
    };

    /**
     * The parameters shadow the fields, and callers pass the values to draw. When hidden, total
     * assets shows six stars and the other three show three stars. A null hta shows 0.00
     * everywhere. Example: not hidden, with total balance "1234.50", shows "1234.50".
     */
    private void bindHeader(boolean isTotalAssetsHide, HeaderTotalAccount hta) {
        if (null != viewHolder) {
            if (hta != null) {
                if (null != viewHolder.itemFFTotalAssetsTv) {
                    viewHolder.itemFFTotalAssetsTv.setText(isTotalAssetsHide ? "******" : "" + hta.getTotalBalance());
                }
                if (null != viewHolder.itemFFTotalIncomeTv) {
                    viewHolder.itemFFTotalIncomeTv.setText(isTotalAssetsHide ? "***" : "" + hta.getSumIncome());
                }
                if (null != viewHolder.itemFFTotalBalTv) {
                    viewHolder.itemFFTotalBalTv.setText(isTotalAssetsHide ? "***" : "" + hta.getAvailableBalance());
                }
                if (null != viewHolder.itemFFCurrentDepositTv) {
                    viewHolder.itemFFCurrentDepositTv.setText(isTotalAssetsHide ? "***" : "" +hta.getTotalFinanceAmount());
                }
            } else {
                if (null != viewHolder.itemFFTotalAssetsTv) {
                    viewHolder.itemFFTotalAssetsTv.setText(isTotalAssetsHide ? "******" : "0.00");
                }
                if (null != viewHolder.itemFFTotalIncomeTv) {
                    viewHolder.itemFFTotalIncomeTv.setText(isTotalAssetsHide ? "***" : "0.00");
                }
                if (null != viewHolder.itemFFTotalBalTv) {
                    viewHolder.itemFFTotalBalTv.setText(isTotalAssetsHide ? "***" : "0.00");
                }
                if (null != viewHolder.itemFFCurrentDepositTv) {
                    viewHolder.itemFFCurrentDepositTv.setText(isTotalAssetsHide ? "***" : "0.00");
                }
            }
        }
    }

    /**
     * Routes every header section, the eye title row and the header's own side icons to mListener;
     * each field is null-checked first.
     */
    private void bindViewHolderListener() {
        if (null != viewHolder) {
            if (null != viewHolder.localItemTotalAssets) {
                viewHolder.localItemTotalAssets.setOnClickListener(mListener);
            }
            if (null != viewHolder.localItemTotalIncome) {
                viewHolder.localItemTotalIncome.setOnClickListener(mListener);
            }
            if (null != viewHolder.localItemBal) {
                viewHolder.localItemBal.setOnClickListener(mListener);
            }
            if (null != viewHolder.localItemCurrentDeposit) {
                viewHolder.localItemCurrentDeposit.setOnClickListener(mListener);
            }
            if (null != viewHolder.localItemDuein) {
                viewHolder.localItemDuein.setOnClickListener(mListener);
            }
            if (null != viewHolder.localItemRecords) {
                viewHolder.localItemRecords.setOnClickListener(mListener);
            }
            if (null != viewHolder.localItemList) {
                viewHolder.localItemList.setOnClickListener(mListener);
            }

            if (null != viewHolder.localItemFFTileTotalAssets) {
                viewHolder.localItemFFTileTotalAssets.setOnClickListener(mListener);
            }

            if (null != viewHolder.ivLeft) {
                viewHolder.ivLeft.setOnClickListener(mListener);
            }
            if (null != viewHolder.ivRight) {
                viewHolder.ivRight.setOnClickListener(mListener);
            }
            if (null != viewHolder.ivCener) {
                viewHolder.ivCener.setOnClickListener(mListener);
            }
        }
    }


    /**
     * 显示或隐藏总资产
     */
    private void showOrHideTotalAssets(boolean isTotalAssetsHide) {

        // Dereferences viewHolder without a check; the only caller is the toggle in mListener,
        // which runs only on a tap on the header.
        if (isTotalAssetsHide) {
            viewHolder.localItemFfEye.setImageResource(R.drawable.ic_eye_close);
        } else {
            viewHolder.localItemFfEye.setImageResource(R.drawable.ic_eye_open);
        }
        // Redraws from the cached hta, so no request is made.
        bindHeader(isTotalAssetsHide, hta);
        // hideBal is called whether the totals are being hidden or shown.
        if (null != mAdapter)
            mAdapter.hideBal();
    }

}
