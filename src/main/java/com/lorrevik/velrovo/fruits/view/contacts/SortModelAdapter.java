/*
 * Shows an alphabetised list of platforms and opens the third-party login screen when an unbound
 * platform is tapped. Each row has a letter header, a logo, a name and a bound or unbound status
 * panel. The caller supplies the platform list and three status lists at construction, and again
 * through updateAdapterData. A fourth list, of codes waiting to bind, is read once from the
 * key-value store. getView matches bound and waiting entries by platform code and failed entries
 * by platform id.
 */
package com.lorrevik.velrovo.fruits.view.contacts;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.db.KeyValueDBHelper;
import com.lorrevik.velrovo.fruits.ui.relateaccount.ThridLoginActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.wordorder.LetterOrder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrovo.model.dbmodel.PlatformBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 平台列表适配器.
 */
public class SortModelAdapter extends BaseAdapter {
    /**
     * Platform codes waiting to bind, loaded from the stored "WaitBondCodeList" JSON; stays empty
     * when nothing is stored.
     */
    private ArrayList<String> mWaitBondCodeList = new ArrayList<String>();
    //Activity 对象.
    private Activity mContext;
    private KeyValueDBHelper mKeyValueDBHelper;
    //数据列表.
    private List<PlatformBean> list = new ArrayList<PlatformBean>();
    //绑定成功的 id list.
    private ArrayList<String> mBoundSuccessList = new ArrayList<String>();
    //绑定失败的 id list.
    private ArrayList<String> mBoundFailIdList = new ArrayList<String>();
    //已经绑定的列表.
    private ArrayList<String> mHaveBoundCodeList = new ArrayList<String>();

    /**
     * Keeps the caller's list objects rather than copies, so the caller's later changes show on
     * the next redraw.
     */
    public SortModelAdapter(Activity context,
                            List<PlatformBean> list,
                            ArrayList<String> haveBoundCodeList,
                            ArrayList<String> boundSuccessList,
                            ArrayList<String> boundFailIdList) {
        this.mContext = context;
        this.list = list;
        mHaveBoundCodeList = haveBoundCodeList;
        mBoundSuccessList = boundSuccessList;
        mBoundFailIdList = boundFailIdList;
        // Any failure while reading or parsing the stored value is only printed, and
        // mWaitBondCodeList keeps its initial empty list.
        try {
            mKeyValueDBHelper = KeyValueDBHelper.getInstance();
            String jsonValue = mKeyValueDBHelper.queryValue("WaitBondCodeList");
            if (jsonValue != null) {
                Gson gson = new Gson();
                // The TypeToken subclass carries the List<String> type, so Gson builds a list of
                // strings from a JSON array such as ["a","b"].
                Type type = new TypeToken<List<String>>() {
                }.getType();
                mWaitBondCodeList = gson.fromJson(jsonValue, type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新Adapter数据.
     */
    public void updateAdapterData(List<PlatformBean> list,
                                  ArrayList<String> haveBoundCodeList,
                                  ArrayList<String> boundSuccessList,
                                  ArrayList<String> boundFailIdList) {
        // Replaces all four references together, then calls notifyDataSetChanged so the list asks
        // for its rows again with the new data.
        this.list = list;
        mHaveBoundCodeList = haveBoundCodeList;
        mBoundSuccessList = boundSuccessList;
        mBoundFailIdList = boundFailIdList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View converView, ViewGroup parent) {
        // A recycled row is reused as it is; a new item layout is inflated only when convertView
        // is null.
        View view = converView;
        if (converView == null) {
            view = View.inflate(mContext, R.layout.item_no_checkbox_platform_lay, null);
        }

        // With a null or empty list the view is returned unfilled, with no data and no click
        // handler.
        if (list != null && list.size() != 0) {
            final PlatformBean bean = list.get(position);
            // The numeric id becomes a string so it can be looked up in mBoundFailIdList, which
            // holds strings.
            final String id = bean.getPlatformId() + "";
            final String code = bean.getPlatformCode();
            // A new holder binds this row's six views on every call, whether the row was just
            // inflated or recycled.
            final ViewHolder viewHolder = new ViewHolder(view);

            // The letter header shows only on the row whose position equals the position
            // LetterOrder gives for this row's section. For example, with entries sorted A, A, B
            // and each section mapped to its first row, headers show at positions 0 and 2.
            int section = LetterOrder.getInstance().getSectionForPosition(list, position);

            if (position == LetterOrder.getInstance()
                    .getPositionForSection(list, section)) {
                viewHolder.catalog.setVisibility(View.VISIBLE);
                viewHolder.catalog.setText(bean.getSortLetters());
            } else {
                viewHolder.catalog.setVisibility(View.GONE);
            }

            // By precedence this reads as (have-bound contains code) or (waiting contains code). A
            // code in either list takes this branch, and the bound panel wins when the code is in
            // both lists.
            if (mHaveBoundCodeList != null && mHaveBoundCodeList.contains(code) || (mWaitBondCodeList != null && mWaitBondCodeList.contains(code))) {
                if (mHaveBoundCodeList.contains(code)) {
                    //已绑定部分显示.
                    viewHolder.noBundStyleLl.setVisibility(View.GONE);
                    viewHolder.haveBundStyleLl.setVisibility(View.VISIBLE);
                } else {
                    //未绑定部分显示.
                    viewHolder.noBundStyleLl.setVisibility(View.VISIBLE);
                    viewHolder.haveBundStyleLl.setVisibility(View.GONE);
                }
            } else {
                if (bean.isCheck()) {
                }
                // For a platform in neither code list, an id in the failure list shows the unbound
                // panel; every other platform shows neither panel.
                if (mBoundFailIdList.contains(id)) {
                    //第三方登录失败的显示.
                    viewHolder.haveBundStyleLl.setVisibility(View.GONE);
                    viewHolder.noBundStyleLl.setVisibility(View.VISIBLE);
                } else {
                    //未绑定部分显示.
                    viewHolder.haveBundStyleLl.setVisibility(View.GONE);
                    viewHolder.noBundStyleLl.setVisibility(View.GONE);
                }
            }

            viewHolder.title.setText(bean.getPlatformName());
            ImageLoader.getInstance().displayImage(bean.getPlatformLogoRound(),
                    viewHolder.shortModItemLogIv);
            // The listener is set on every bind, so it replaces the one left from the row's
            // previous position.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a connection the tap stops here with a toast, before the
                    // double-click check or any event logging.
                    if (!Misc.isNetworkConnected()) {
                        ToastUtil.showShortTime(mContext, "请检查网络连接");
                        return;
                    }
                    if (Misc.isFastDoubleClick()) return;
                    LogKnife.i.onClick(mContext, "zhinengjizhangxiayibu");
                    // An already bound platform only logs the first event. Any other platform logs
                    // a second event with its code when present, then opens ThridLoginActivity
                    // with the bean under the "platform" extra.
                    if (!mHaveBoundCodeList.contains(code)) {
                        if (!TextUtils.isEmpty(bean.getPlatformCode())) {
                            LogKnife.i.onClick(mContext, bean.getPlatformCode(), "zhinengjizhangxuanzepingtaiwancheng");
                        }

                        Intent intent = new Intent(mContext, ThridLoginActivity.class);
                        intent.putExtra("platform", bean);
                        mContext.startActivity(intent);
                        Misc.setActivityAnimation(mContext);
                    }
                }
            });
        }

        return view;
    }

    static class ViewHolder {
        @Bind(R.id.catalog)
        TextView catalog;//分组首字母.
        @Bind(R.id.shortModItemLogIv)
        ImageView shortModItemLogIv;
        @Bind(R.id.title)
        TextView title;

        @Bind(R.id.haveBundStyleLl)
        LinearLayout haveBundStyleLl;//已绑定部分.

        @Bind(R.id.noBundStyleLl)
        LinearLayout noBundStyleLl;//未绑定-没有绑定则隐藏-绑定失败部分.

        @Bind(R.id.favoriteIcon)
        ImageView favoriteIcon;//我常用的图标.

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
