/*
 * Shows a letter-ordered, searchable list of platforms and lets the user pick one that is not
 * already bound. onCreate inflates the layout, binds views, registers the activity with two
 * activity registries, then attaches listeners and loads data. The list comes from
 * SelectRelatPlatActivity's static mSourceDateList, and the pick is written into that class's
 * static mOnlyCheckMap, so a choice made here is seen by that screen. Each keystroke in the filter
 * box re-filters the ordered list through LetterOrder and replaces the adapter's data.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount;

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
import com.lorrevik.velrovo.fruits.annotation.EActivity;
import com.lorrevik.velrovo.fruits.app.AppManager;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.wordorder.ClearEditText;
import com.lorrevik.wordorder.LetterOrder;
import com.velrovo.model.dbmodel.PlatformBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@EActivity(tag = "zhinengjizhangsousuo")
public class SeachRelatPlatActivity extends BaseActivity {

    @Bind(R.id.mFilterEdit)
    ClearEditText mFilterEdit;
    @Bind(R.id.searchCancelTv)
    TextView searchCancelTv;
    @Bind(R.id.mFilterEditRl)
    RelativeLayout mFilterEditRl;

    @Bind(R.id.mSelectRelatLv)           //列表
    ListView mSelectRelatLv;
    @Bind(R.id.titleLayoutNoFriendsTv)   //分组标题(0项)
    TextView titleLayoutNoFriendsTv;
    @Bind(R.id.titleLayoutCatalogTv)     //分组标题
    TextView titleLayoutCatalogTv;
    @Bind(R.id.titleLayoutLl)            //分组标题条目
    LinearLayout titleLayoutLl;
    /**
     * Created once in progressLogic; later changes swap its data through updateAdapterData instead
     * of building a new adapter.
     */
    private PlatformInfoAdapter mSortModelAdapter;

    private boolean mFromFlag = false;

    /**
     * Starts empty; progressLogic replaces this reference with the list returned by LetterOrder,
     * and the filter listener searches that list.
     */
    private List<PlatformBean> mSourceDateList = new ArrayList<PlatformBean>(); //展示列表数据集

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seach_relat_plat);
        // Must follow setContentView, because every bound view is a required lookup in the
        // inflated layout.
        ButterKnife.bind(this);
        ExitBoundSuccess.getInstance().addActivity(this);
        AppManager.getInstance().addActivity(this);
        // Listeners go on before the data loads; both steps need the views bound above.
        setClickListener();
        progressLogic();


    }

    private void progressLogic(){
        // The adapter starts over the still-empty list and receives the ordered list two steps
        // later.
        mSortModelAdapter = new PlatformInfoAdapter(this, mSourceDateList);
        mSelectRelatLv.setAdapter(mSortModelAdapter);
        //先对源数据进行排序
        mSourceDateList = LetterOrder.getInstance().filledPlatData(null,SelectRelatPlatActivity.mSourceDateList);
        // The ordered list is also kept in mSourceDateList, so later filtering works on ordered
        // data.
        mSortModelAdapter.updateAdapterData(mSourceDateList);
    }

    private void setClickListener(){
        //设置列表项点击事件
        mSelectRelatLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItem reads the adapter's current data, which is the filtered list while a
                // query is active, so the position matches the visible row.
                PlatformBean bean = (PlatformBean) mSortModelAdapter.getItem(position);
                String  beanId = bean.getPlatformId() + "";
                if (!bean.isInBoundList()) {  //已经绑定的，不允许操作
                    //设置选中标示
                    if (SelectRelatPlatActivity.mOnlyCheckMap.size() > 0) {
                        // Tapping the platform already in the map only flips its check flag; it
                        // stays as the map's single key, even when unchecked.
                        if (SelectRelatPlatActivity.mOnlyCheckMap.containsKey(beanId)) {  //是选中项,则切换选中状态
                            PlatformBean exitBean = SelectRelatPlatActivity.mOnlyCheckMap.get(beanId);
                            boolean isCheck = exitBean.isCheck();
                            if (isCheck) {
                                exitBean.setCheck(false);
                            } else {
                                exitBean.setCheck(true);
                            }
                        } else {   //不是选中项，清空原来的，并选中现在的
                            // A different platform was picked before: the first key's bean is
                            // unchecked, the map is emptied and the tapped bean is stored. For
                            // example, with platform 3 picked, tapping 7 leaves the map holding
                            // only "7", and 3 is unchecked.
                            Set<String> keySet = SelectRelatPlatActivity.mOnlyCheckMap.keySet();
                            Iterator<String> iterator = keySet.iterator();
                            PlatformBean exitBean = SelectRelatPlatActivity.mOnlyCheckMap.get(iterator.next());
                            exitBean.setCheck(false);
                            SelectRelatPlatActivity.mOnlyCheckMap.clear();

                            bean.setCheck(true);
                            SelectRelatPlatActivity.mOnlyCheckMap.put(beanId, bean);

                        }

                    } else {
                        // Nothing picked yet, so the tapped bean becomes the map's only entry.
                        bean.setCheck(true);
                        SelectRelatPlatActivity.mOnlyCheckMap.put(beanId, bean);
                    }
                    //刷新数据
                    mSortModelAdapter.notifyDataSetChanged();
                }

            }
        });


        //根据输入框输入值的改变来过滤搜索
        mFilterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The group title bar is hidden on every text change; filterData also receives the
                // no-results text view together with the query and the ordered list.
                titleLayoutLl.setVisibility(View.GONE);
                //当输入框里面的值为空，更新为原来的列表，否则为过滤后的
                List<PlatformBean> filterDateList = LetterOrder.getInstance().filterData(s.toString(), mSourceDateList,titleLayoutNoFriendsTv);
                // A null result leaves the adapter showing whatever it showed before.
                if (filterDateList != null) {
                    mSortModelAdapter.updateAdapterData(filterDateList);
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





    @OnClick(R.id.searchCancelTv)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.searchCancelTv:  //取消   退出此页面
                // Cancel behaves like the back key and closes this screen.
                onBackPressed();
                break;

        }
    }

}
