/*
 * Screen for choosing an investment platform to add to the account diary. onCreate sets up the API
 * and event bus, binds views and installs an empty-state view, then loadData fetches the user's
 * platforms off the main thread. sgUserOftnPlatform turns the response into three sections: at
 * most five recent entries, manual-bookkeeping entries, and all platforms sorted by pinyin. Each
 * entry is flagged as bound or favourite from code sets, and the sections feed the adapter, sticky
 * header and letter side bar. The add button opens a dialog that validates a name, posts it and
 * reloads on success. The search bar slides the content up and opens a search screen with the
 * three sections.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook.diary;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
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
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.relateaccount.ExitBoundSuccess;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.wordorder.LetterOrder;
import com.lorrevik.wordorder.PinyinComparator;
import com.lorrevik.wordorder.SideBar;
import com.squareup.otto.Bus;
import com.velrovo.event.BusProvider;
import com.velrovo.model.dbmodel.PlatformBean;
import com.velrovo.model.entities.BDbindingList;
import com.velrovo.model.entities.DiaryInnerBean;
import com.velrovo.model.entities.DiaryOutBean;
import com.velrovo.model.entities.SGPlatformList;
import com.velrovo.model.entities.ZJSGPlatformListBean;
import com.velrovo.model.request.PostUserPlatform;
import com.velrovo.model.response.ResponseSaveUserPlatform;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 添加平台页面
 */
public class DiaryAddPLActivity extends BaseActivity  implements NoInternet.OnRefreshOnClickListener {

    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.right_tv)
    TextView rightTv;
    @Bind(R.id.serachTopLl)
    LinearLayout serachTopLl;
    @Bind(R.id.mPlatLv)
    ListView mPlatLv;
    @Bind(R.id.titleLayoutNoFriendsTv)
    TextView titleLayoutNoFriendsTv;
    @Bind(R.id.titleLayoutCatalogTv)
    TextView titleLayoutCatalogTv;
    @Bind(R.id.titleLayoutLl)
    LinearLayout titleLayoutLl;
    @Bind(R.id.mSideBar)
    SideBar mSideBar;
    @Bind(R.id.selectPlatAllRl)
    RelativeLayout selectPlatAllRl;
    @Bind(R.id.lay_loading_parent_view)
    View loadingView;
    /**
     * Y position of the search bar, captured when search starts. onActivityResult slides the
     * content back by this amount, so it stays 0 until the first search.
     */
    private float mSerachTopLlY;
    private Bus bus;
    private PlatformApi mApi;
    private ExecutorService executorService;
    private DiaryAddPLAdapter mAdapter;
    private NoInternet emptyView;
    /**
     * Letter set handed to LetterOrder.filledPlatData and then to the side bar's setWord, so both
     * work from the same collection.
     */
    private Set<String> mWordSortSet= new HashSet<>();
    /**
     * Recent, manual and all-platform entries concatenated in the order they are passed to the
     * adapter. It backs the header scroll listener, the side-bar position lookup and the add
     * dialog's duplicate-name check.
     */
    public List<PlatformBean> mSourceDateList = new ArrayList<PlatformBean>();
    /**
     * Codes of the platforms the user has bound, and of those in the favourite list. Both sets are
     * rebuilt on each successful load, and any entry whose non-empty code appears in a set gets
     * the matching flag.
     */
    private Set<String> mBdSet=new HashSet<>();
    private Set<String> mScSet=new HashSet<>();
    /**
     * Display lists for the manual and recent sections. The process methods clear and refill them
     * in place rather than replacing them.
     */
    private List<PlatformBean> mSgList=new ArrayList<PlatformBean>();
    private List<PlatformBean> mZjsgList=new ArrayList<PlatformBean>();

    //绑定的平台集合
    private List<BDbindingList> mBdBindingList = new ArrayList<>();
    /**
     * Raw lists from the last successful response. Each one is replaced whenever the response
     * carries data.
     */
    private List<String> mScPlatformList = new ArrayList<>();//收藏的平台集合
    private List<SGPlatformList> mSgPlatformList = new ArrayList<>();
    private List<PlatformBean> mQbPlatformList = new ArrayList<>();
    private List<ZJSGPlatformListBean> mZjsgPlatformList = new ArrayList<>();
    private List<PlatformBean> allPlatform = new ArrayList<PlatformBean>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs before the layout is set because it touches no views. initView must follow
        // ButterKnife.bind because it dereferences bound fields. loadData comes last because its
        // callbacks use emptyView and mAdapter.
        initData();
        setContentView(R.layout.activity_diary_add_pl);
        ButterKnife.bind(this);
        initView();
        loadData();
    }

    private void initData() {
        mApi = ApiFactory.createApi(PlatformApi.class);
        bus = BusProvider.getBus();
        ExitBoundSuccess.getInstance().addActivity(this);
        executorService = Executors.newFixedThreadPool(3);
        mSourceDateList.clear();
    }

    private void initView() {
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setText("选择投资平台");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText("添加");
        emptyView = new NoInternet(this);
        emptyView.setOnRefreshOnClickListener(this);
        // The empty state is picked from connectivity here and again on every load, so it reflects
        // the most recent attempt.
        if (Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_sell, "暂无平台数据", false);
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        ((ViewGroup) mPlatLv.getParent()).addView(emptyView);
        mAdapter=new DiaryAddPLAdapter(this,mZjsgList,mSgList,mSourceDateList);
        mPlatLv.setAdapter(mAdapter);
        mPlatLv.setEmptyView(emptyView);
        // Shown until hideLoading runs, which happens on a successful response, a failed request
        // or no connection.
        loadingView.setVisibility(View.VISIBLE);
    }
    /**
     * Maps a touched side-bar letter to a position in the given list. getPositionForSection
     * returns -1 when nothing matches; then only "↑" scrolls to the top, and any other letter
     * leaves the list where it is.
     */
    private void setClickListener(final List<PlatformBean> list) {
        //设置颜色
        mSideBar.setPaintColor(ContextCompat.getColor(this,R.color.blue));
        //滑动右侧字母栏滑动移动到相应界面的处理
        mSideBar.setOnTouchingLetterChangedListener((letter) -> {
            int position = LetterOrder.getInstance().getPositionForSection(list, letter.charAt(0));
            if (position != -1) {
                mPlatLv.setSelection(position);
            } else if (letter.equals("↑")) {  //点击"↑"移动到顶端
                mPlatLv.setSelection(0);
            }
        });
    }


    private void loadCache() {

    }

    /**
     * 获取用户常用平台+用户所有平台
     */
    private void loadData() {
        // With no connection, no request is sent. The empty view switches to the no-network state,
        // and its refresh click reaches onRefreshOnClick, which calls this method again.
        if (!Misc.isNetworkConnected()) {
            hideLoading();
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);

        } else {
            // The request runs on an io thread and both callbacks are delivered on the main thread
            // because they update views. The user id is read from Settings under "usn".
            mApi.getSGUserOftenPlatform(Settings.get("usn"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            bean -> sgUserOftnPlatform(bean),
                            e -> sgUserOftnPlatformFailure(e)
                    );

        }
    }

    /**
     * 处理平台列表接口的返回数据
     */
    private void sgUserOftnPlatform(DiaryOutBean bean) {
        hideLoading();
        try {
            if (Misc.isNetworkConnected()) {
                emptyView.setEmptyInfo(R.drawable.no_sell, "暂无平台数据", false);
            } else {
                emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            }
            // This list is cleared before the success check. A response with any other code
            // therefore leaves it empty until the next successful load.
            mSourceDateList.clear();

            //获取成功
            if (bean != null && bean.getCode() != null && bean.getCode().equals("10000") && bean.getSucess() != null && bean.getSucess().equals("true")) {
                DiaryInnerBean innerBean=bean.getData();
                // When data is null, the raw lists from the previous response are kept and
                // processed again.
                if(innerBean!=null){
                    mBdBindingList= innerBean.getBdbindingList();
                    mScPlatformList= innerBean.getScPlatformList();
                    mSgPlatformList= innerBean.getSgPlatformList();
                    mQbPlatformList= innerBean.getQbPlatformList();
                    // Replaced with an empty list when null, because processSgDdata appends copies
                    // of manual entries to it.
                    if (mQbPlatformList == null) {
                        mQbPlatformList = new ArrayList<>();
                    }
                    mZjsgPlatformList= innerBean.getZjsgPlatformList();
                }

                mBdSet.clear();
                if (mBdBindingList != null) {
                    for (BDbindingList bd : mBdBindingList) {
                        mBdSet.add(Misc.parserString(bd.getPlatformCode(), ""));
                    }
                }

                mScSet.clear();
                if (mScPlatformList != null) {
                    for (String sc : mScPlatformList) {
                        mScSet.add(Misc.parserString(sc, ""));
                    }
                }

                //中间数据(最近使用)
                processZjDdata(mZjsgPlatformList);

                //手工记账平台
                processSgDdata(mSgPlatformList);

                //处理全部平台数据
                processNlDdata(mQbPlatformList);
                if(mQbPlatformList!=null){
                    mQbPlatformList = LetterOrder.getInstance().filledPlatData(mWordSortSet,mQbPlatformList);
                    Collections.sort(mQbPlatformList, new PinyinComparator());
                }


                // When a section is empty, a single placeholder named "暂无" is inserted. Its sort
                // letters carry the section title, as real entries do, so the section header still
                // appears.
                if(mSgList!=null && mSgList.size()==0){  //手工平台为空时添加本地的数据
                    PlatformBean sgPlaceholder =new PlatformBean();
                    sgPlaceholder.setPlatformName("暂无");
                    sgPlaceholder.setSortLetters("手工记账");
                    sgPlaceholder.setPlatformCode("006900");
                    mSgList.add(0,sgPlaceholder);
                }

                if(mZjsgList!=null && mZjsgList.size()==0){  //最近使用为空时添加本地的数据
                    PlatformBean zjsgPlaceholder =new PlatformBean();
                    zjsgPlaceholder.setPlatformName("暂无");
                    zjsgPlaceholder.setSortLetters("最近使用");
                    zjsgPlaceholder.setPlatformCode("006900");
                    mZjsgList.add(0,zjsgPlaceholder);
                }
                //刷新界面
                mAdapter.updateAdapterData(mZjsgList,mSgList,mQbPlatformList);
                mSourceDateList.addAll(mZjsgList);
                mSourceDateList.addAll(mSgList);
                mSourceDateList.addAll(mQbPlatformList);
                //listView滑动时监听器
                LetterOrder.getInstance().lvScrollListener(mPlatLv,mSourceDateList,titleLayoutLl,titleLayoutCatalogTv);
                //设置右边索引条监听，并更新
                if(mSourceDateList.size()!=0) {
                    // The side bar's letters are refreshed only when there is at least one entry.
                    mSideBar.setWord(null, mWordSortSet);
                }
                // Replaces the side-bar listener on every load, so it always searches the newly
                // built list.
                setClickListener(mSourceDateList);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 平台列表接口请求失败
     */
    private void sgUserOftnPlatformFailure(Throwable e) {
        // Only hides the loading view. The empty view keeps whatever state it was last given.
        hideLoading();
    }


    /**
     * 处理中间数据(最近使用)
     */
    private void processZjDdata(List<ZJSGPlatformListBean> sourceList) {
        // Keeps, in response order, entries with a non-empty name and isBusiness "3". Repeated
        // names are skipped, and processing stops after five are kept. Example: names A, A, B, C,
        // D, E, F give A, B, C, D, E; the second A is skipped and not counted, and F is never
        // reached.
        mZjsgList.clear();
        if (sourceList != null ) {
            int iCount=0;

            for (ZJSGPlatformListBean zjsgBean : sourceList){
                if(zjsgBean.getPlatformName()!=null && !zjsgBean.getPlatformName().equals("") && zjsgBean.getIsBusiness().equals("3")) {
                    String code = zjsgBean.getPlatformCode();
                    PlatformBean platformBean = new PlatformBean();
                    // Every field is copied with a default. The id falls back to 0 when it cannot
                    // be parsed.
                    platformBean.setId(Misc.parseLong(zjsgBean.getId(), 0L));
                    platformBean.setUsn(Misc.parserString(zjsgBean.getUsn(), ""));
                    platformBean.setPlatformCode(Misc.parserString(zjsgBean.getPlatformCode(), ""));
                    platformBean.setClickNumber(Misc.parserString(zjsgBean.getClickNumber(), ""));
                    platformBean.setPlatformName(Misc.parserString(zjsgBean.getPlatformName(), ""));
                    platformBean.setLogoImg(Misc.parserString(zjsgBean.getLogoImg(), ""));
                    platformBean.setPlatformLogoRound(Misc.parserString(zjsgBean.getPlatformLogoRound(), ""));
                    platformBean.setIsCooperation(Misc.parserString(zjsgBean.getIsCooperation(), ""));
                    platformBean.setWithdrawUrl(Misc.parserString(zjsgBean.getWithdrawUrl(), ""));
                    platformBean.setRechargeUrl(Misc.parserString(zjsgBean.getRechargeUrl(), ""));
                    platformBean.setSortLetters("最近使用");
                    // Flags are set only for a non-empty code, so an entry without a code is never
                    // marked bound or favourite.
                    if (!TextUtils.isEmpty(code)) {
                        if (mBdSet != null && mBdSet.contains(code)) {
                            platformBean.setIsInBoundList(true);
                        }
                        if (mScSet != null && mScSet.contains(code)) {
                            platformBean.setIsInFavoriteList(true);
                        }
                    }

                    boolean flag = false;
                    for (PlatformBean b : mZjsgList) {
                        if (b.getPlatformName().equals(platformBean.getPlatformName())) {
                            flag = true;
                            break;
                        }
                    }

                    if (!flag) {
                        iCount++;
                        mZjsgList.add(platformBean);

                    }
                    //最近使用５条数据
                    if(iCount>=5){
                        return;
                    }
                }
            }
        }
    }

    /**
     *   处理手工记账平台数据
     */
    private void processSgDdata(List<SGPlatformList> sourceList) {
        // Converts manual entries, marking each with isBusiness "3" and the manual section title,
        // and drops repeated names. Each kept entry whose name starts with a digit, Chinese
        // character or English letter is also added, as a clone, to the all-platforms list.
        mSgList.clear();
        if (sourceList != null) {
            for (SGPlatformList sgBean: sourceList){
                String code = sgBean.getPlatformCode();
                PlatformBean platformBean = new PlatformBean();
                platformBean.setUsn(Misc.parserString(sgBean.getUsn(),""));
                platformBean.setPlatformName(Misc.parserString(sgBean.getPlatformName(),""));
                platformBean.setInsertTime(Misc.parserString(sgBean.getInsertTime(),""));
                platformBean.setUpdateTime(Misc.parserString(sgBean.getUpdateTime(),""));
                platformBean.setPlatformCode(Misc.parserString(sgBean.getPlatformCode(),""));
                platformBean.setIsBusiness("3");
                platformBean.setSortLetters("手工记账");
                if (!TextUtils.isEmpty(code)) {
                    if (mBdSet != null && mBdSet.contains(code)) {
                        platformBean.setIsInBoundList(true);
                    }
                    if (mScSet != null && mScSet.contains(code)) {
                        platformBean.setIsInFavoriteList(true);
                    }
                }
                boolean flag = false;
                for (PlatformBean b : mSgList) {
                    if (b.getPlatformName().equals(platformBean.getPlatformName())) {
                        flag = true;
                        break;
                    }
                }
                if (!flag) {
                    mSgList.add(platformBean);
                    char sFirstChar = platformBean.getPlatformName().charAt(0);
                    if (Misc.isNumberLetter(sFirstChar) || Misc.isChineseLetter(sFirstChar) || Misc.isEnglishLetter(sFirstChar)) {
                        // Names starting with any other character stay only in the manual section
                        // and do not reach the alphabetical list.
                        mQbPlatformList.add(platformBean.clone());

                    }
                }
            }
        }
    }

    /**
     *  处理全部平台数据
     */
    public void processNlDdata(List<PlatformBean> sourceList) {
        // Sets the bound and favourite flags directly on the response objects. It neither removes
        // duplicates nor sorts; sorting happens later in sgUserOftnPlatform.
        if (sourceList != null) {
            for (PlatformBean platformBean : sourceList) {
                String code = platformBean.getPlatformCode();
                if (!TextUtils.isEmpty(code)) {
                    if (mBdSet != null && mBdSet.contains(code)) {
                        platformBean.setIsInBoundList(true);
                    }
                    if (mScSet != null && mScSet.contains(code)) {
                        platformBean.setIsInFavoriteList(true);
                    }
                }
            }
        }
    }

    @Override
    public void onRefreshOnClick() {
        loadData();
    }

    /**
     * Ignored when isFastDoubleClick reports a quick repeat. Otherwise it shows a full-width
     * dialog, and touching outside the dialog closes it.
     */
    @OnClick(R.id.right_tv)
    public void addPlatfrom() {
        if (!Misc.isFastDoubleClick()) {
            View view = getLayoutInflater().inflate(R.layout.dialog_add_platform, null);
            final Dialog dialog = new Dialog(this, R.style.DialogStyle);
            dialog.setContentView(view, new ViewGroup.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            Button yes = (Button) view.findViewById(R.id.btn_yes);
            Button no = (Button) view.findViewById(R.id.btn_no);
            View clear = view.findViewById(R.id.platfrom_clear);
            final TextView errorMsg = (TextView) view.findViewById(R.id.error_message);
            final EditText platfrom = (EditText) view.findViewById(R.id.et_platfrom_name);
            InputMethodManager imm = ( InputMethodManager ) getSystemService( Context.INPUT_METHOD_SERVICE );
            // The keyboard toggle, the removal of the two focus-blocking flags and the visible
            // soft-input state work together so the keyboard opens for the name field as the
            // dialog appears.
            imm.toggleSoftInput( 0, InputMethodManager.HIDE_NOT_ALWAYS);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    errorMsg.setText("");
                    platfrom.setText("");
                }
            });
            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks run in this order: empty, then characters and length over 20 after
                    // trimming, then an exact match against mSourceDateList. The placeholders are
                    // in that list too, so typing "暂无" while a section is empty is reported as
                    // already existing.
                    errorMsg.setText("");
                    String mDisplayName = platfrom.getText().toString().trim();
                    if (TextUtils.isEmpty(mDisplayName)) {
                        errorMsg.setText("平台名称不能为空");
                    } else if (!Misc.idChineseEnglishNum(mDisplayName)||mDisplayName.length()>20) {
                        errorMsg.setText("最多20个字符，仅支持中英文和数字!");
                    } else {
                        for (PlatformBean bean : mSourceDateList) {
                            if (bean.getPlatformName().equals(mDisplayName)) {
                                errorMsg.setText("该平台已存在！");
                                return;
                            }
                        }
                        InputMethodManager imm = (InputMethodManager) DiaryAddPLActivity.this.getSystemService
                            (Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(platfrom.getWindowToken(), 0);
                        PostUserPlatform postUserPlatform = new PostUserPlatform();
                        // The name is read and trimmed again, giving the same value that passed
                        // validation.
                        postUserPlatform.setPlatformName(platfrom.getText().toString().trim());
                        postUserPlatform.setUsn(Settings.get("usn"));
                        mApi.saveUserPlatform(postUserPlatform, new Callback<ResponseSaveUserPlatform>() {
                            @Override
                            public void success(ResponseSaveUserPlatform bean, Response response) {
                                // Result "0" shows a toast, reloads the list and closes the
                                // dialog. "100201" and any other code only show a toast and leave
                                // the dialog open for another try. A request failure shows a toast
                                // and closes the dialog.
                                if (bean.getResult().equals("0")) {
                                    ToastUtil.showLongTime(com.lorrevik.velrovo.fruits.ui.acoountbook.diary.DiaryAddPLActivity.this, "添加成功");
                                    loadData();
                                    dialog.dismiss();
                                } else if (bean.getResult().equals("100201")) {
                                    ToastUtil.showLongTime(com.lorrevik.velrovo.fruits.ui.acoountbook.diary.DiaryAddPLActivity.this, "添加失败,登录过期，请重新登录");
                                } else {
                                    ToastUtil.showLongTime(com.lorrevik.velrovo.fruits.ui.acoountbook.diary.DiaryAddPLActivity.this, "添加失败,错误码:" + bean.getResult());
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                ToastUtil.showLongTime(DiaryAddPLActivity.this, "添加失败");
                                dialog.dismiss();
                            }
                        });
                    }
                }
            });
            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the keyboard before dismissing, using the name field's window token.
                    InputMethodManager imm = (InputMethodManager) DiaryAddPLActivity.this.getSystemService
                        (Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(platfrom.getWindowToken(), 0);
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Both ids share this handler, and each branch checks isFastDoubleClick on its own.
     */
    @OnClick({R.id.serachTopLl,R.id.goBack})
    void onclick(View v){
        switch (v.getId()) {
            case R.id.serachTopLl:
                if (!Misc.isFastDoubleClick()) {

                    // The current Y of the search bar becomes the slide distance, so the bar ends
                    // at the top of the screen. The same value is saved for the reverse slide in
                    // onActivityResult.
                    mSerachTopLlY = serachTopLl.getY();

                    TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -mSerachTopLlY);
                    translateAnimation.setDuration(500);
                    // fillAfter keeps the content shifted up after the 500 ms slide. The search
                    // screen opens only when the animation ends.
                    translateAnimation.setFillAfter(true);
                    translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            Intent intent = new Intent(DiaryAddPLActivity.this, SeachDiaryAddPLActivity.class);
                            // The three section lists are passed as Serializable extras under
                            // their field names, with request code 100.
                            intent.putExtra("mZjsgList", (Serializable) mZjsgList);
                            intent.putExtra("mSgList", (Serializable) mSgList);
                            intent.putExtra("mQbPlatformList", (Serializable) mQbPlatformList);
                            startActivityForResult(intent, 100);

                        }
                    });

                    selectPlatAllRl.startAnimation(translateAnimation);
                }
                break;
            case R.id.goBack:
                if(!Misc.isFastDoubleClick()){
                    onBackPressed();
                }
                break;
        }


    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores the request code, result code and data. Every returning result slides the
        // content back from -mSerachTopLlY to its place over 500 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -mSerachTopLlY, 0);
        translateAnimation.setDuration(500);
        translateAnimation.setFillAfter(true);
        selectPlatAllRl.startAnimation(translateAnimation);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The null check covers a callback that arrives after the binder's unbind has cleared this
     * field.
     */
    private void hideLoading() {
        if (loadingView != null)
            loadingView.setVisibility(View.GONE);
    }


}
