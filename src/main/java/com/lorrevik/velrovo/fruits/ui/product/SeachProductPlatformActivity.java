/*
 * Lets the user search a platform list and pick at most one platform that is not already bound.
 * onCreate binds the views, registers with ExitBoundSuccess, and reads the bound, success and fail
 * id lists from the intent. It then installs the click and text listeners and builds the adapter.
 * The platform data and the current choice live in static fields of SelectRelatPlatActivity, so a
 * choice made here is seen there.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.relateaccount.ExitBoundSuccess;
import com.lorrevik.velrovo.fruits.ui.relateaccount.SelectRelatPlatActivity;
import com.lorrevik.velrovo.fruits.view.contacts.SortModelAdapter;
import com.lorrevik.wordorder.ClearEditText;
import com.lorrevik.wordorder.LetterOrder;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.velrovo.model.dbmodel.PlatformBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SeachProductPlatformActivity extends BaseActivity {

    @Bind(R.id.mFilterEdit)
    ClearEditText mFilterEdit;
    @Bind(R.id.searchCancelTv)
    TextView searchCancelTv;
    @Bind(R.id.mFilterEditRl)
    RelativeLayout mFilterEditRl;
    @Bind(R.id.mSelectRelatLv)
    ListView mSelectRelatLv;
    @Bind(R.id.titleLayoutNoFriendsTv)
    TextView titleLayoutNoFriendsTv;
    @Bind(R.id.titleLayoutCatalogTv)
    TextView titleLayoutCatalogTv;
    @Bind(R.id.titleLayoutLl)
    LinearLayout titleLayoutLl;

    private SortModelAdapter mSortModelAdapter;
    /**
     * Platform ids are kept as strings; the empty defaults stay in place when the intent leaves
     * out an extra or carries null.
     */
    ArrayList<String> mHaveBoundIdList = new ArrayList<String>();
    ArrayList<String> mBoundSuccessList = new ArrayList<String>();
    ArrayList<String> mBoundFailIdList = new ArrayList<String>();
    private boolean mFromFlag = false;
    private int lastFirstVisibleItem = -1;
    private List<PlatformBean> mSourceDateList = new ArrayList<PlatformBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seach_relat_plat);
        // Views must be bound before the listeners and adapter below use them.
        ButterKnife.bind(this);
        ExitBoundSuccess.getInstance().addActivity(this);

        Intent intent = getIntent();
        if (intent.hasExtra("haveBoundIdList")) {
            if (null != intent.getStringArrayListExtra("haveBoundIdList")) {
                mHaveBoundIdList = intent.getStringArrayListExtra("haveBoundIdList");
            }
        }
        // Only the presence of fromFlag counts, not its value. Ids that bound successfully are
        // then added to the already-bound list, so they also become unclickable.
        if (intent.hasExtra("fromFlag")) {
            mFromFlag = true;
            if (null != intent.getStringArrayListExtra("boundSuccessIdList")) {
                mBoundSuccessList = intent.getStringArrayListExtra("boundSuccessIdList");
            }
            if (null != intent.getStringArrayListExtra("boundFailIdList")) {
                mBoundFailIdList = intent.getStringArrayListExtra("boundFailIdList");
            }
            mHaveBoundIdList.addAll(mBoundSuccessList);
        }
        setClickListener();
        progressLogic();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in onCreate so the registry does not keep a finished
        // screen.
        ExitBoundSuccess.getInstance().removeActivity(this);
    }

    private void progressLogic(){
        // The adapter is handed the lists as they are now. mSourceDateList is then replaced by the
        // sorted copy of SelectRelatPlatActivity's static data, and the text filter reads that
        // replaced list.
        mSortModelAdapter = new SortModelAdapter(this, mSourceDateList, mHaveBoundIdList, mBoundSuccessList, mBoundFailIdList);
        mSelectRelatLv.setAdapter(mSortModelAdapter);
        mSourceDateList = LetterOrder.getInstance().filledPlatData(null, SelectRelatPlatActivity.mSourceDateList);


    }

    private void setClickListener() {
        mSelectRelatLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                PlatformBean baseBean = (PlatformBean) mSortModelAdapter.getItem(position);
                // Concatenating with an empty string turns the id into the same string form used
                // by the id lists and the map keys.
                String platFormId = "" + baseBean.getPlatformId();
                // Tapping an already-bound platform does nothing beyond the trace exit that pairs
                // with the enter call above.
                if (mHaveBoundIdList.contains(platFormId)) {
                    NBSEventTraceEngine.onItemClickExit(view, position);
                    return;
                }
                // The map holds the single chosen platform. Tapping the same one toggles its check
                // but leaves it in the map. Tapping another unchecks the old one and replaces it.
                // For example, with {7} chosen, tapping 9 unchecks 7 and leaves {9}; tapping 9
                // again unchecks 9 while the map stays {9}.
                if(SelectRelatPlatActivity.mOnlyCheckMap.size() > 0){
                    if(SelectRelatPlatActivity.mOnlyCheckMap.containsKey(platFormId)){
                        PlatformBean baseBean1 = SelectRelatPlatActivity.mOnlyCheckMap.get(platFormId);
                        boolean isCheck = baseBean1.isCheck();
                        if (isCheck){
                            baseBean1.setCheck(false);
                        }else {
                            baseBean1.setCheck(true);
                        }
                    }else {
                        Set<String> strings = SelectRelatPlatActivity.mOnlyCheckMap.keySet();
                        // In this class every put happens on an empty or just-cleared map, so the
                        // first key is the only one it adds.
                        PlatformBean baseBean1 = SelectRelatPlatActivity.mOnlyCheckMap.get(strings.iterator().next());
                        baseBean1.setCheck(false);
                        SelectRelatPlatActivity.mOnlyCheckMap.clear();
                        baseBean.setCheck(true);
                        SelectRelatPlatActivity.mOnlyCheckMap.put(platFormId, baseBean);
                    }
                }else {
                    baseBean.setCheck(true);
                    SelectRelatPlatActivity.mOnlyCheckMap.put(platFormId, baseBean);
                }

                // Redraws the rows so the changed check marks show.
                mSortModelAdapter.notifyDataSetChanged();
                NBSEventTraceEngine.onItemClickExit(view, position);
            }
        });
        //根据输入框输入值的改变来过滤搜索
        mFilterEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The letter header is hidden on every edit. filterData also receives the
                // no-results text view, and a null result leaves the adapter's rows as they were.
                titleLayoutLl.setVisibility(View.GONE);
                List<PlatformBean> filterBeanList = LetterOrder.getInstance().filterData(s.toString(), mSourceDateList, titleLayoutNoFriendsTv);
                if(null != filterBeanList){
                    // The id lists are passed again so filtered rows still show their bound,
                    // success or fail state.
                    mSortModelAdapter.updateAdapterData(filterBeanList, mHaveBoundIdList, mBoundSuccessList, mBoundFailIdList);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The cancel text view is the only id handled here, and it closes the screen as the back
     * button would.
     */
    @OnClick({R.id.searchCancelTv})
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.searchCancelTv:
                onBackPressed();
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

}
