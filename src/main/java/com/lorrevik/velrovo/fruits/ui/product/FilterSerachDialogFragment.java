/*
 * Holds filter items in three lists (platforms, cycles and income entries) inside a dialog and
 * hands the ids of the selected items to a listener. On activity creation it parses platform
 * entries from the platform_json setting, builds a FilterBean list for each category, and shows
 * one category at a time in a single ListView backed by mList. A tab click recomputes the tab
 * indicators from the current selections, writes all three lists to cache files, sets filter_data
 * to "1" and refills mList with the clicked category. The finish button collects the selected ids
 * into a GetSearchResultDataV2 for the OnFinishListener, saves the lists again and dismisses the
 * dialog.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Bind;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lanreza.cocount.util.LogUtils;
import com.lanreza.cocount.util.PathCommonDefines;
import com.lanreza.cocount.util.ScreenUtil;
import com.lanreza.cocount.util.SerializeUtil;
import com.velrovo.model.entities.FilterBean;
import com.velrovo.model.entities.FilterPlatformBean;
import com.velrovo.model.restmodel.GetSearchResultDataV2;

import java.util.ArrayList;
import java.util.List;

public class FilterSerachDialogFragment extends DialogFragment implements AdapterView.OnItemClickListener {


    @Bind(R.id.rl_platform)
    RelativeLayout mRlPlatform;
    @Bind(R.id.rl_cycle)
    RelativeLayout mRlCycle;
    @Bind(R.id.rl_mode)
    RelativeLayout mRlMode;
    @Bind(R.id.rl_type)
    RelativeLayout mRlType;
    @Bind(R.id.lv)
    ListView mListView;
    @Bind(R.id.tv_platform)
    TextView mTvPlatform;
    @Bind(R.id.iv_platform)
    ImageView mIvPlatform;
    @Bind(R.id.tv_cycle)
    TextView mTvCycle;
    @Bind(R.id.iv_cycle)
    ImageView mIvCycle;
    @Bind(R.id.tv_mode)
    TextView mTvMode;
    @Bind(R.id.iv_mode)
    ImageView mIvMode;
    @Bind(R.id.tv_type)
    TextView mTvType;
    @Bind(R.id.iv_type)
    ImageView mIvType;
    @Bind(R.id.tv_reset)
    TextView mTvReset;
    @Bind(R.id.tv_finish)
    TextView mTvFinish;
    /**
     * Receives the filter result from finish(). When it is null, finish() still saves and
     * dismisses but delivers nothing.
     */
    private OnFinishListener mOnFinishListener;

    public void setOnFinishListener(OnFinishListener listener) {

        mOnFinishListener = listener;
    }

    /**
     * Callback for finish(). Each list in the argument holds the ids of the items whose select
     * flag was set in the matching category.
     */
    public interface OnFinishListener {
        void onFinishComplete(GetSearchResultDataV2 mDataV2);
    }


    private FilterListAdapter filterListAdapter;
    /**
     * Backing list for the ListView adapter. It is cleared and refilled in place, so it holds the
     * same FilterBean objects as the category list on show, and any select flag changed on a shown
     * item is the flag that finish() reads.
     */
    private List<FilterBean> mList = new ArrayList<FilterBean>();
    private List<FilterBean> mPlatformList = new ArrayList<>();
    private List<FilterBean> mCycleList = new ArrayList<>();
    private List<FilterBean> mIncomeList = new ArrayList<>();
    /**
     * Each entry is "label,id". initData splits it on the comma, so "3月,3" gives the name "3月" and
     * the id "3".
     */
    String[] cycleList = {"1月,1", "2月,2", "3月,3", "4月,4",
            "5月,5", "6月,6", "9月,9", "12月,12", "24月,24"};
    String[] incomeList = {"按月返息,1", "一次性还本付息,2", "每月等额本息,3"};

    /**
     * Filled from platform_json in onActivityCreated, and only read by initData to build
     * mPlatformList.
     */
    List<FilterPlatformBean> platformList = new ArrayList<>();
    /**
     * Tab index used by selectData2List: 0 platform, 1 cycle, 2 mode, 3 type.
     */
    private int mPosition = 0;
    private String mSerachJson = "";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.filter_layout, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both branches store "0", the value initData checks when it decides to build fresh lists
        // instead of loading the cache files.
        if (Misc.checkSDCard()) {
            Settings.set("filter_data", "0");
        } else {
            Settings.set("filter_data", "0");
        }

        // Stored as "name,id" entries separated by ':'
        String platformJson = Settings.get("platform_json");
        LogUtils.e(platformJson);
        // Entries are separated by ':' and name and id by ','. For "A,1:B,2" this gives two beans,
        // A with id 1 and B with id 2. Any entry that does not split into exactly two parts is
        // skipped.
        String[] platformList1 = platformJson.split(":");
        FilterPlatformBean filterPlatformBean;
        if (platformList1.length != 0) {

            for (String bean : platformList1) {
                String[] list = bean.split(",");
                filterPlatformBean = new FilterPlatformBean();
                if (list.length == 2) {
                filterPlatformBean.setId(list[1]);
                filterPlatformBean.setName(list[0]);
                platformList.add(filterPlatformBean);
                }
            }

        }


        // initView must run first because initData calls notifyDataSetChanged on the adapter that
        // initView creates.
        initView();
        initData();
        // initData shows the platform list, so the platform tab is marked pressed after
        // clearItemColor has set the indicators from the selections.
        mIvPlatform.setBackgroundResource(R.drawable.ic_filter_tip_pressed);
        mTvPlatform.setTextColor(getResources().getColor(R.color.blue));

    }


    private void savaData(List<FilterBean> list, String fileName) {
        SerializeUtil serializeUtil = new SerializeUtil<List<FilterBean>>();
        serializeUtil.writeDataToFile(list, PathCommonDefines.APP_CACHE + fileName);
    }

    /**
     * Reads the file once for the null test and a second time for the value. A missing result
     * gives an empty list, so the matching category shows no items.
     */
    private List<FilterBean> loadData(String fileName) {
        SerializeUtil serializeUtil = new SerializeUtil<List<FilterBean>>();
        // The cast is unchecked. The files hold lists written by savaData under the same names.
        List<FilterBean> mData = serializeUtil.readDataToFile(PathCommonDefines.APP_CACHE + fileName) != null ?
                (List<FilterBean>) serializeUtil.readDataToFile(PathCommonDefines.APP_CACHE + fileName) : new ArrayList<FilterBean>();
        return mData;
    }

    private void initView() {

        filterListAdapter = new FilterListAdapter(getActivity(), mList);
        mListView.setAdapter(filterListAdapter);
        mListView.setOnItemClickListener(this);
        mIvPlatform.setBackgroundResource(R.drawable.ic_filter_tip_normal);
        mTvPlatform.setTextColor(getResources().getColor(R.color.black));

    }


    /**
     * With filter_data "0", the lists are built from platformList and the two string arrays with
     * every item unselected. Otherwise they are loaded from the cache files that saveData2List
     * writes. Both paths end with the platform list shown.
     */
    private void initData() {
        FilterBean filterBean;
        if (Settings.get("filter_data", "0").equals("0")) {
            for (FilterPlatformBean bean : platformList) {

                filterBean = new FilterBean();
                filterBean.setName(bean.getName());
                filterBean.setId(bean.getId());
                mPlatformList.add(filterBean);

            }


            for (String platformBean1 : cycleList) {
                String[] platform = platformBean1.split(",");
                filterBean = new FilterBean();
                filterBean.setName(platform[0]);
                filterBean.setId(platform[1]);
                mCycleList.add(filterBean);
            }


            for (String platformBean1 : incomeList) {
                String[] platform = platformBean1.split(",");
                filterBean = new FilterBean();
                filterBean.setName(platform[0]);
                filterBean.setId(platform[1]);
                mIncomeList.add(filterBean);
            }
        } else {


            mPlatformList = loadData("mPlatformList");
            mCycleList = loadData("mCycleList");
            mIncomeList = loadData("mIncomeList");
        }

        // Fills mList directly, and selectData2List(0) then clears it and adds the same platform
        // items again.
        mList.clear();
        mList.addAll(mPlatformList);
        filterListAdapter.notifyDataSetChanged();
        selectData2List(0);
        clearItemColor();


    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), R.style.DialogStyle);
    }

    @Override
    public void onStart() {
        // The dialog spans the full screen width. Its height is dialog_calculator_height in
        // pixels.
        int width = ScreenUtil.getScreenWidthPix(getActivity());
        float height = getResources().getDimension(R.dimen.dialog_calculator_height);
        // The window exists only after the dialog is created, so the size is set in onStart and
        // not in onCreateView.
        getDialog().getWindow().setLayout(width, (int) height);

        super.onStart();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. After this the @Bind fields must not be used.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.tv_finish)
    void finish() {


        // Only categories with a list are collected. Selecting cycle items with ids "3" and "12"
        // gives a period of ["3", "12"].
        if (mOnFinishListener != null) {

            GetSearchResultDataV2 getSearchResultData = new GetSearchResultDataV2();


            List<String> localPlatformList = new ArrayList<>();
            List<String> localCycleList = new ArrayList<>();
            List<String> localModeList = new ArrayList<>();
            List<String> localIncomeList = new ArrayList<>();
            for (FilterBean bean : mCycleList) {
                if (bean.isSelect()) localCycleList.add(bean.getId());
            }
            getSearchResultData.setPeriod(localCycleList);
            for (FilterBean bean : mPlatformList) {
                if (bean.isSelect()) localPlatformList.add(bean.getId());
            }
            getSearchResultData.setPlatformId(localPlatformList);
            for (FilterBean bean : mIncomeList) {
                if (bean.isSelect()) localIncomeList.add(bean.getId());
            }
            getSearchResultData.setIncomeMethods(localIncomeList);
            mOnFinishListener.onFinishComplete(getSearchResultData);

        }
        // Runs whether or not a listener is set, so the selections are persisted and filter_data
        // becomes "1" before the dialog closes.
        saveData2List();
        dismiss();
    }

    /**
     * Clears every select flag and sets all four indicators to normal, including the tab currently
     * shown. Nothing is written to the cache files here; that happens at the next tab click or
     * finish.
     */
    @OnClick(R.id.tv_reset)
    void reset() {
        for (FilterBean bean : mPlatformList) {
            bean.setSelect(false);
        }

        for (FilterBean bean : mCycleList) {
            bean.setSelect(false);
        }

        for (FilterBean bean : mIncomeList) {
            bean.setSelect(false);
        }
        mIvPlatform.setBackgroundResource(R.drawable.ic_filter_tip_normal);
        mTvPlatform.setTextColor(getResources().getColor(R.color.black));

        mIvCycle.setBackgroundResource(R.drawable.ic_filter_tip_normal);
        mTvCycle.setTextColor(getResources().getColor(R.color.black));
        mIvMode.setBackgroundResource(R.drawable.ic_filter_tip_normal);
        mTvMode.setTextColor(getResources().getColor(R.color.black));
        mIvType.setBackgroundResource(R.drawable.ic_filter_tip_normal);
        mTvType.setTextColor(getResources().getColor(R.color.black));
        filterListAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.rl_platform)
    void selectPlatform(View v) {
        // clearItemColor runs before the clicked tab is marked pressed. It sets each indicator
        // from its selections, and the next two lines then override only the clicked tab.
        clearItemColor();
        // Persists the current flags before the list on show changes, so the cache files match the
        // in-memory state.
        saveData2List();
        mIvPlatform.setBackgroundResource(R.drawable.ic_filter_tip_pressed);
        mTvPlatform.setTextColor(getResources().getColor(R.color.blue));

        mPosition = 0;
        selectData2List(mPosition);
    }

    @OnClick(R.id.rl_cycle)
    void selectCycle(View v) {
        clearItemColor();
        saveData2List();
        mIvCycle.setBackgroundResource(R.drawable.ic_filter_tip_pressed);
        mTvCycle.setTextColor(getResources().getColor(R.color.blue));
        mPosition = 1;
        selectData2List(mPosition);

    }

    @OnClick(R.id.rl_mode)
    void selectMode(View v) {
        clearItemColor();
        saveData2List();
        mIvMode.setBackgroundResource(R.drawable.ic_filter_tip_pressed);
        mTvMode.setTextColor(getResources().getColor(R.color.blue));
        // selectData2List has no list for position 2, so the mode tab shows an empty list.
        mPosition = 2;
        selectData2List(mPosition);
    }

    @OnClick(R.id.rl_type)
    void selectType(View v) {
        clearItemColor();
        saveData2List();
        mIvType.setBackgroundResource(R.drawable.ic_filter_tip_pressed);
        mTvType.setTextColor(getResources().getColor(R.color.blue));
        mPosition = 3;
        selectData2List(mPosition);
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }

    /**
     * Sets filter_data to "1" and writes all three lists under the names that initData passes to
     * loadData.
     */
    void saveData2List() {
        Settings.set("filter_data", "1");
        savaData(mCycleList, "mCycleList");
        savaData(mIncomeList, "mIncomeList");
        savaData(mPlatformList, "mPlatformList");
    }

    /**
     * Sets each tab indicator to pressed if any item in its list is selected, otherwise normal. An
     * empty list runs no iteration, so its indicator keeps its previous look. The mode tab has no
     * list, so its indicator is always set to normal.
     */
    void clearItemColor() {
        mIvMode.setBackgroundResource(R.drawable.ic_filter_tip_normal);
        mTvMode.setTextColor(getResources().getColor(R.color.black));
        for (FilterBean bean : mPlatformList) {
            mIvPlatform.setBackgroundResource(R.drawable.ic_filter_tip_normal);
            mTvPlatform.setTextColor(getResources().getColor(R.color.black));
            if (bean.isSelect()) {
                mIvPlatform.setBackgroundResource(R.drawable.ic_filter_tip_pressed);
                mTvPlatform.setTextColor(getResources().getColor(R.color.blue));
                break;
            }
        }

        for (FilterBean bean : mCycleList) {
            mIvCycle.setBackgroundResource(R.drawable.ic_filter_tip_normal);
            mTvCycle.setTextColor(getResources().getColor(R.color.black));
            if (bean.isSelect()) {
                mIvCycle.setBackgroundResource(R.drawable.ic_filter_tip_pressed);
                mTvCycle.setTextColor(getResources().getColor(R.color.blue));
                break;
            }
        }
        // The income list drives the type tab's indicator, matching position 3 in selectData2List.
        for (FilterBean bean : mIncomeList) {
            mIvType.setBackgroundResource(R.drawable.ic_filter_tip_normal);
            mTvType.setTextColor(getResources().getColor(R.color.black));
            if (bean.isSelect()) {
                mIvType.setBackgroundResource(R.drawable.ic_filter_tip_pressed);
                mTvType.setTextColor(getResources().getColor(R.color.blue));
                break;
            }
        }


    }

    /**
     * Replaces the contents of mList with the category for the given tab. Position 2, or any value
     * other than 0, 1 or 3, leaves mList empty, and the adapter is notified in every case.
     */
    void selectData2List(int position) {

        mList.clear();
        if (position == 0) {

            mList.addAll(mPlatformList);
        } else if (position == 1) {

            mList.addAll(mCycleList);
        } else if (position == 3) {

            mList.addAll(mIncomeList);
        }
        filterListAdapter.notifyDataSetChanged();
    }
}
