/*
 * Shows a letter-indexed list of investment platforms for the user to pick from, and posts the
 * choice on the Otto bus before closing. Rows come first from the local database (flag "3" for the
 * current usn), then from two Retrofit requests: the user's own platforms and the full platform
 * list. The cache and both answers feed makeOnlyData, which keeps one row per platform code in
 * mArrList and writes each new row to the database on a three-thread pool. setAdapter then sorts
 * those rows into the static mSourceDateList shown by the adapter. The shared counter mThreadNo
 * makes the user list merge before the full list and the final refresh, and a dialog lets the user
 * add a custom platform, after which both requests run again.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook.diary;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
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
import com.lorrevik.velrovo.fruits.db.PlatformDBHelper;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.platfrom.PlatformAdapter;
import com.lorrevik.velrovo.fruits.ui.relateaccount.ExitBoundSuccess;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.wordorder.LetterOrder;
import com.lorrevik.wordorder.PinyinComparator;
import com.lorrevik.wordorder.SideBar;
import com.squareup.otto.Bus;
import com.velrovo.event.BusProvider;
import com.velrovo.event.data.SelectPlatfromEvent;
import com.velrovo.model.dbmodel.PlatformBean;
import com.velrovo.model.request.PostUserPlatform;
import com.velrovo.model.response.ResponseSaveUserPlatform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implements NoInternet's refresh callback so the empty view's retry button reruns the same
 * loading steps as onCreate.
 */
public class DiaryAddPlatformListActivity extends BaseActivity implements NoInternet.OnRefreshOnClickListener{
    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.right_btn)
    ImageView rightBtn;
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
    @Bind(R.id.mCenterFontTv)
    TextView mCenterFontTv;
    @Bind(R.id.mSideBar)
    SideBar mSideBar;
    @Bind(R.id.selectPlatAllRl)
    RelativeLayout selectPlatAllRl;
    private PlatformAdapter platfromAdapter;
    /**
     * Y offset of the search bar captured when it is tapped; the slide-up animation uses its
     * negative and onActivityResult reverses it with the same value.
     */
    private float mSerachTopLlY;
    /**
     * Platform codes already accepted by makeOnlyData; cache rows and both network answers check
     * against this one set, so a code already loaded is not added or written again.
     */
    private Set<String> mHashSet = new HashSet<>();
    /**
     * Index letters filled by LetterOrder while the display list is built, then handed to the side
     * bar.
     */
    private Set<String> mWordSortSet = new HashSet<>();
    /**
     * Deduplicated rows in arrival order and the input to setAdapter; cleared in initData and
     * whenever an add request answers successfully.
     */
    private List<PlatformBean> mArrList = new ArrayList<>();
    /**
     * Static, so it outlives this instance; setAdapter replaces it with a newly sorted list, and
     * the add dialog checks new names against it.
     */
    public static List<PlatformBean> mSourceDateList = new ArrayList<>();
    private PlatformApi api;
    private Bus bus;
    /**
     * Static lock taken by both success callbacks around their merge step.
     */
    public static Lock mLock =new ReentrantLock();
    private NoInternet emptyView;
    private PlatformDBHelper mPlatformDBHelper;
    /**
     * Rows stored with flag "3" for the current usn, passed to the adapter alongside the sorted
     * list.
     */
    public List<PlatformBean> mOffenList=new ArrayList<>();
    /**
     * Orders the network callbacks: 1 until the user list is merged or fails, 2 until the full
     * list is handled, then 3. It is reset to 1 before re-fetching after a successful add.
     */
    public int mThreadNo = 1;
    @Override
    public void onRefreshOnClick() {
        if(!Misc.isNetworkConnected()){
            loadCache();
        }else {
            loadCache();
            getUserPlatformList();
            loadData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is inflated because the database helper, API and thread pool it
        // creates are used by initView and the load calls below.
        initData();
        setContentView(R.layout.activity_add_platform_list);
        // Binding must come before initView, which reads the bound fields.
        ButterKnife.bind(this);
        initView();
        setClickListener();
        if(!Misc.isNetworkConnected()){
            loadCache();
        }else {
            loadCache();
            getUserPlatformList();
            loadData();
        }
    }

    private void initData() {
        api = ApiFactory.createApi(this, PlatformApi.class);
        mPlatformDBHelper= PlatformDBHelper.getInstance();
        bus = BusProvider.getBus();
        ExitBoundSuccess.getInstance().addActivity(this);
        // Pool for the database writes queued by makeOnlyData; onDestroy shuts it down, which lets
        // queued writes finish but refuses new ones.
        executorService = Executors.newFixedThreadPool(3);
        mHashSet.clear();
        mArrList.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ExitBoundSuccess.getInstance().removeActivity(this);
        executorService.shutdown();
    }

    private void initView() {
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setText("选择投资平台");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText("添加");
        emptyView = new NoInternet(this);
        emptyView.setOnRefreshOnClickListener (this);
        // The empty view's image and text follow the connection state at creation; every network
        // callback sets them again on each answer.
        if (Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_sell, "暂无平台数据", false);
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((ViewGroup) mPlatLv.getParent()).addView(emptyView);

        // Clears the static list before the adapter takes it, so rows left by an earlier instance
        // are not shown.
        mSourceDateList.clear();
        mOffenList=mPlatformDBHelper.queryByWhere(Settings.get("usn"),"3");
        platfromAdapter = new PlatformAdapter(this, mOffenList, mSourceDateList, null,"DiaryAddPlat");
        mPlatLv.setAdapter(platfromAdapter);
        mPlatLv.setEmptyView(emptyView);
    }

    private void setClickListener() {
        mSideBar.setPaintColor(ContextCompat.getColor(this, R.color.side_bar_color));
        mSideBar.setOnTouchingLetterChangedListener(s -> {
            // getPositionForSection returns -1 when no row starts with the touched letter; in that
            // case only the "↑" entry moves the list, to the top, and any other letter leaves it
            // where it is.
            int position = LetterOrder.getInstance().getPositionForSection(mSourceDateList, s.charAt(0));
            if (position != -1) {
                mPlatLv.setSelection(position);
            } else {
                // 滑到最上面
                if (s.equals("↑")) {
                    mPlatLv.setSelection(0);
                }
            }
        });
        mPlatLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 does nothing; setAdapter always inserts the 常用 header entry at index 0 of
                // mSourceDateList.
                if(position==0){

                }else {
                    try {
                        PlatformBean platformBean=(PlatformBean)  platfromAdapter.getItem(position);
                        // Increments the open count, which is stored as text: "4" becomes "5".
                        // parseLong is given 0 as its fallback value.
                        String openNum= Misc.parseLong(platformBean.getOpenNum(),0)+1+"";
                        platformBean.setFlag("3");
                        platformBean.setOpenNum(openNum);
                        platformBean.setUsn(Settings.get("usn"));
                       // Only rows that have a platform id are written back to the database; the
                       // event is posted either way.
                       if(platformBean.getPlatformId()!=null)  mPlatformDBHelper.update(platformBean);
                        SelectPlatfromEvent selectPlatfromEvent=new SelectPlatfromEvent();
                        selectPlatfromEvent.setPlatfromName(platformBean.getPlatformName());
                        selectPlatfromEvent.setType(0);
                        selectPlatfromEvent.setId(platformBean.getPlatformId());
                        selectPlatfromEvent.setPlatformCode(platformBean.getPlatformCode());
                        selectPlatfromEvent.setPlatformLogoImage(platformBean.getLogoImg());
                        // The event carries the name, id, code and logo of the picked row, and
                        // finish closes the picker right after posting.
                        bus.post(selectPlatfromEvent);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }


            }
        });
    }

    private void loadCache() {
        try {
            // Reads the rows stored for the current usn with flag "3".
            List<PlatformBean> platformBeans = mPlatformDBHelper.queryByWhere2(Settings.get("usn"),"3");
            // A null or empty result, or one whose first row has no platform id, leaves the list
            // as initView set it.
            if(platformBeans!=null&&platformBeans.size()>0&&platformBeans.get(0).getPlatformId()!=null) {
                makeOnlyData(platformBeans, true);
                setAdapter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadData() {
        if (!Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo (R.drawable.no_network, getString (R.string.string_no_network_tips), true);
        } else {
            // Fetches the full platform list. Its success callback waits until getUserPlatformList
            // has merged, so the user's own rows claim their codes in mHashSet first.
            api.getPlatformBeanList (new Callback<List<PlatformBean>>() {
                @Override
                public void success(List<PlatformBean> returnPlatformList, Response response) {
                    try {
                        if (Misc.isNetworkConnected()) {
                            emptyView.setEmptyInfo(R.drawable.no_sell, "暂无平台数据", false);
                        } else {
                            emptyView.setEmptyInfo(R.drawable.no_network, getString (R.string.string_no_network_tips), true);
                        }
                        // This body runs only after the user list has moved the counter to 2; an
                        // earlier answer is handed back to the main thread until then.
                        if (mThreadNo == 1) { mPlatLv.post(() -> success(returnPlatformList, response)); return; }
                        mLock.lock();
                        // The loop body runs at most once because it moves the counter from 2 to
                        // 3; a later answer finds 3 and skips the merge.
                        while (mThreadNo == 2) {
                            // A null list still advances the counter, but setAdapter is not called
                            // on this path.
                            if (returnPlatformList == null) {
                                mThreadNo++;
                                return;
                            }
                            // begin, middle and end are timestamps written to the log; they do not
                            // affect the list.
                            middle=System.currentTimeMillis();
                            Log.e("Tag middle-->",""+(middle-begin));
                            // The answer is merged only when its first row has a platform id;
                            // otherwise the refresh below shows the cached and user rows alone.
                            if (returnPlatformList.size() > 0 && returnPlatformList.get(0).getPlatformId() != null) {
                                makeOnlyData(returnPlatformList, false);
                            }

                            mThreadNo++;
                            end=System.currentTimeMillis();
                            Log.e("Tag end-->",""+(end-begin));
                            setAdapter();
                        }
                        mLock.unlock();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void failure(RetrofitError error) {
                    if (Misc.isNetworkConnected()) {
                        emptyView.setEmptyInfo (R.drawable.no_sell, "暂无平台数据", false);
                    } else {
                        emptyView.setEmptyInfo (R.drawable.no_network, getString (R.string.string_no_network_tips), true);
                    }
                    // As in success, a failure that arrives before the user list is handled is
                    // reposted; afterwards it advances the counter and refreshes so rows already
                    // merged still show.
                    if (mThreadNo == 1) { mPlatLv.post(() -> failure(error)); return; }
                    mThreadNo++;
                    setAdapter();
                }
            });
        }
    }

    private  void getUserPlatformList(){
        if (!Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        } else {
            // Fetches the platforms tied to the current usn; this answer is merged first.
            api.getUserPlatformList (Settings.get("usn"),new Callback<List<PlatformBean>>() {
                @Override
                public void success(List<PlatformBean> returnPlatformList, Response response) {
                    try {
                        if (Misc.isNetworkConnected()) {
                            emptyView.setEmptyInfo(R.drawable.no_sell, "暂无平台数据", false);
                        } else {
                            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                        }

                        mLock.lock();
                        // Runs while the counter is 1, once in practice since the body moves it to
                        // 2, which lets the full-list callback proceed.
                        while (mThreadNo==1) {
                            if (returnPlatformList == null) {
                                mThreadNo++;
                                return;
                            }
                           begin=System.currentTimeMillis();
                            Log.e("Tag begin-->",""+begin);
                            // Checks the first row's platform code here rather than its platform
                            // id, as loadData does; makeOnlyData keys its deduplication on the
                            // code.
                            if (returnPlatformList.size() > 0 && returnPlatformList.get(0).getPlatformCode() != null) {
                                makeOnlyData(returnPlatformList, false);
                            }

                            mThreadNo++;

                        }
                        mLock.unlock();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void failure(RetrofitError error) {
                    if (Misc.isNetworkConnected()) {
                        emptyView.setEmptyInfo(R.drawable.no_sell, "暂无平台数据", false);
                    } else {
                        emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                    }
                    // Advancing the counter on failure lets a reposted full-list callback proceed.
                    mThreadNo++;
                }
            });
        }

    }
    @OnClick( R.id.right_tv)
    public void addPlatfrom() {
        // Misc.isFastDoubleClick stops a quick second tap from opening a second dialog.
        if (Misc.isFastDoubleClick()) return;
        View view = getLayoutInflater().inflate(R.layout.dialog_add_platform, null);
        Dialog dialog = new Dialog(this, R.style.DialogStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Button yes = (Button) view.findViewById(R.id.btn_yes);
        Button no = (Button) view.findViewById(R.id.btn_no);
        View clear = view.findViewById(R.id.platfrom_clear);
        final TextView errorMsg = (TextView) view.findViewById(R.id.error_message);
        EditText editText = (EditText) view.findViewById(R.id.et_platfrom_name);

        final EditText platfrom = editText;

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Forces the keyboard up and clears the window flags that keep a dialog from taking input,
        // so the name field can be typed into at once.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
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
                errorMsg.setText("");
                // Checks run in this order: empty name, then first character and length, then
                // duplicate name.
                String mDisplayName = editText.getText().toString().trim();
                if (TextUtils.isEmpty(mDisplayName)) {
                    errorMsg.setText("平台名称不能为空");
                    return;
                }
                // The first character must be an English letter, a Chinese character or a digit,
                // and the trimmed name must be at most 20 characters: "abc" passes, "_abc" fails,
                // and a 21-character name fails even with a valid start.
                if (!(Misc.isEnglishLetter(mDisplayName.charAt(0)) || Misc.isChineseLetter(mDisplayName.charAt(0)) || Misc.isNumberLetter(mDisplayName.charAt(0))) || mDisplayName.length() > 20) {
                    errorMsg.setText("最多20个字符，仅支持中英文、数字开头!");
                    return;
                }
                // A duplicate is an exact, case-sensitive match against the names currently
                // displayed, which include the 常用 header.
                for (PlatformBean bean : mSourceDateList) {
                    if (bean.getPlatformName().equals(mDisplayName)) {
                        errorMsg.setText("该平台已存在！");
                        return;
                    }
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                PostUserPlatform postUserPlatform=new PostUserPlatform();
                postUserPlatform.setPlatformName(editText.getText().toString().trim());
                postUserPlatform.setUsn(Settings.get("usn"));
                api.saveUserPlatform(postUserPlatform, new Callback<ResponseSaveUserPlatform>() {
                    @Override
                    public void success(ResponseSaveUserPlatform bean, Response response) {
                        // Both the rows and the code set are emptied for every answer, before the
                        // result code is checked.
                        mArrList.clear();
                        mHashSet.clear();
                        // Result "0" resets the counter to 1 and runs both requests again in the
                        // same order, so the list is rebuilt with the new platform; "100201" has
                        // its own message, and any other code is shown in the toast.
                        if(bean.getResult().equals("0")){
                            mThreadNo = 1;
                            getUserPlatformList();
                            loadData();
                            ToastUtil.showLongTime(DiaryAddPlatformListActivity.this,"添加成功");
                            dialog.dismiss();
                        }else if(bean.getResult().equals("100201")){
                            ToastUtil.showLongTime(DiaryAddPlatformListActivity.this,"添加失败,登录过期，请重新登录");
                        }else {
                            ToastUtil.showLongTime(DiaryAddPlatformListActivity.this,"添加失败,错误码:"+bean.getResult());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On a network failure the dialog closes, while on a non-"0" result it
                        // stays open so the user can edit the name.
                        ToastUtil.showLongTime(DiaryAddPlatformListActivity.this,"添加失败");
                        dialog.dismiss();
                    }
                });
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                dialog.dismiss();
            }
        });
    }

    @OnClick({R.id.serachTopLl, R.id.goBack})
    void onclick(View view) {
        switch (view.getId()) {
            case R.id.serachTopLl:
                if (!Misc.isFastDoubleClick ()) {
                    // Captured at tap time so onActivityResult can slide back the same distance: a
                    // bar at y = 120 moves the block from 0 to -120 over 500 ms.
                    mSerachTopLlY = serachTopLl.getY();
                    TranslateAnimation a = new TranslateAnimation(0, 0, 0, -mSerachTopLlY);
                    a.setDuration(500);
                    // setFillAfter keeps the block at its moved position after the animation ends,
                    // until the reverse animation runs.
                    a.setFillAfter(true);
                    a.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            Intent intent = new Intent();
                            intent.setClass(getApplicationContext(), SeachDiaryAddPlatFormActivity.class);
                            // The search screen opens only after the slide finishes; request code
                            // 100 is not checked on return.
                            startActivityForResult(intent, 100);
                        }
                    });
                    selectPlatAllRl.startAnimation(a);
                }
                break;
            case R.id.goBack:
                if (!Misc.isFastDoubleClick ())onBackPressed();
                break;
        }
    }
    ExecutorService executorService;
    /**
     * Walks arrList in order, keeps the first row of each platform code and queues one database
     * write per new row. The writes run on the pool, so they may finish after this method returns
     * and after setAdapter.
     */
    public void makeOnlyData(List<PlatformBean> arrList, boolean isCache) {
        for (int i = 0; i < arrList.size(); i++) {
            String code = arrList.get(i).getPlatformCode();
            if (!mHashSet.contains(code)) {
                mHashSet.add(code);
                mArrList.add(arrList.get(i));
                // finalI copies the loop index for the task, which reads the row from arrList when
                // it runs.
                final int finalI = i;
                executorService.submit(new Runnable() {
                    @Override
                    public void run() {
                                dbOperate(arrList.get(finalI), code);
                    }
                });
            }
        }
    }
    /**
     * platformId receives the platform code from makeOnlyData. With no stored row the bean is
     * inserted with open count "0"; otherwise it takes the stored id and open count, so a count
     * raised by earlier picks survives the server data.
     */
    public void dbOperate(PlatformBean platformBeanServer,String platformId){
        List<PlatformBean> list=  mPlatformDBHelper.queryRaw(platformId, "3");
        if(list.size()==0){
            platformBeanServer.setFlag("3");
            platformBeanServer.setUsn(Settings.get("usn"));
            platformBeanServer.setOpenNum("0");
            mPlatformDBHelper.insert(platformBeanServer);
        }else {
            platformBeanServer.setId(list.get(0).getId());
            platformBeanServer.setFlag("3");
            platformBeanServer.setUsn(Settings.get("usn"));
            platformBeanServer.setOpenNum(Misc.parseLong (list.get(0).getOpenNum(), 0)+"");
            mPlatformDBHelper.update(platformBeanServer);
        }
    }

    /**
     * Rebuilds the display list from all merged rows: LetterOrder fills mWordSortSet and the list,
     * PinyinComparator sorts it, and the 常用 header goes in at index 0 before the side bar and
     * adapter receive them.
     */
    public void setAdapter() {
        mSourceDateList = LetterOrder.getInstance().filledPlatData(mWordSortSet, mArrList);
        Collections.sort(mSourceDateList, new PinyinComparator());
        PlatformBean s=new PlatformBean();
        s.setPlatformName("常用");
        s.setSortLetters("常用");
        mSourceDateList.add(0,s);
        if (mSourceDateList.size() != 0) {
            mSideBar.setWord(null, mWordSortSet);
            platfromAdapter.updateAdapterData(mSourceDateList, 0);
        }
        // Passes the newly built list to the scroll listener so the floating catalog title follows
        // the current rows.
        LetterOrder.getInstance().lvScrollListener(mPlatLv,mSourceDateList,titleLayoutLl,titleLayoutCatalogTv);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for any result and plays the slide in reverse, from -mSerachTopLlY back to 0.
        TranslateAnimation a = new TranslateAnimation(0, 0, -mSerachTopLlY, 0);
        a.setDuration (500);
        a.setFillAfter (true);
        selectPlatAllRl.startAnimation (a);
        super.onActivityResult (requestCode, resultCode, data);
    }

    /**
     * Timestamps set by the network callbacks and used only in log output.
     */
    long begin;
    long middle;
    long end;
}
