/*
 * Builds the rows of a platform list grouped under sort letters, with a name, a round logo, a
 * favourite marker and a bound marker in each row. getView shows a row's letter header only on the
 * position that LetterOrder reports for the row's section. A tap on a row is first passed to the
 * parent AdapterView, then gated by a network check and a double-click check. After that gate, an
 * unbound platform opens ThridLoginActivity, and a bound one opens RecycleMoneyByPlatformActivity.
 * The constructor also loads a JSON string list stored under "WaitBondCodeList".
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.db.KeyValueDBHelper;
import com.lorrevik.velrovo.fruits.ui.fortune.RecycleMoneyByPlatformActivity;
import com.lorrevik.velrovo.fruits.utils.IntentUtil;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.wordorder.LetterOrder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrovo.model.dbmodel.PlatformBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 第三方平台列表适配器
 *
 */
public class PlatformInfoAdapter extends BaseAdapter {

    /**
     * Held as an Activity because the click handler starts activities with it and passes it to
     * Misc.setActivityAnimation.
     */
    private Activity mContext;

    private KeyValueDBHelper mKeyValueDBHelper;

    /**
     * Starts empty and is replaced only when the stored JSON is present and parses.
     */
    private ArrayList<String> mWaitBondCodeList = new ArrayList<String>();
    /**
     * Stores the caller's list reference without copying it; the constructor and updateAdapterData
     * replace it as a whole.
     */
    private List<PlatformBean> list = new ArrayList<PlatformBean>();

    public PlatformInfoAdapter(Activity mContext, List<PlatformBean> list) {
        super();
        this.mContext = mContext;
        this.list = list;

        //获取等待绑定列表
        try {
            // Any failure while reading or parsing is caught and printed, so construction goes on
            // with an empty wait list.
            mKeyValueDBHelper = KeyValueDBHelper.getInstance();
            String mWaitBondCodeStr = mKeyValueDBHelper.queryValue("WaitBondCodeList");
            if (mWaitBondCodeStr != null) {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic List<String> type, so Gson
                // parses the elements as strings.
                Type type = new TypeToken<List<String>>() {
                }.getType();
                this.mWaitBondCodeList = (ArrayList<String>) NBSGsonInstrumentation.fromJson(gson, mWaitBondCodeStr, type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Swaps in the new list and notifies observers, so the attached list asks for its rows again.
     */
    public void updateAdapterData(List<PlatformBean> list) {
        this.list = list;
        this.notifyDataSetChanged();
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
        // The row id is the position itself, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View converView, ViewGroup parent) {
        View view = converView;
        // Inflates a layout only when there is no recycled view to reuse.
        if (converView == null) {
            view = View.inflate(mContext, R.layout.item_no_checkbox_platform_lay, null);
        }
        // With a null or empty list, the view is returned unfilled and no click listener is set.
        if (list != null && list.size() != 0) {
            final PlatformBean mPlatformBean = list.get(position);
            String pid = mPlatformBean.getPlatformId() + "";
            String platformCode = mPlatformBean.getPlatformCode();
            // Views are looked up again through ButterKnife on every call, because the holder is
            // not stored on the view.
            ViewHolder holder = new ViewHolder(view);
            int section = LetterOrder.getInstance().getSectionForPosition(list, position);
            // The header appears only when this position equals the one LetterOrder returns for
            // its section; otherwise GONE removes a header a recycled view may still show.
            if (position == LetterOrder.getInstance().getPositionForSection(list, section)) {
                holder.catalog.setVisibility(View.VISIBLE);
                holder.catalog.setText(mPlatformBean.getSortLetters());
            } else {
                holder.catalog.setVisibility(View.GONE);
            }

            holder.title.setText(mPlatformBean.getPlatformName());

            // Both markers are reset before their checks, because a recycled view may still show
            // them from an earlier row. INVISIBLE keeps the space they take up in the layout.
            holder.favoriteIcon.setVisibility(View.INVISIBLE);
            holder.haveBundStyleLl.setVisibility(View.INVISIBLE);
            if (mPlatformBean.isInFavoriteList()) {
                holder.favoriteIcon.setVisibility(View.VISIBLE);
            }

            if (mPlatformBean.isInBoundList()) {
                holder.haveBundStyleLl.setVisibility(View.VISIBLE);
            }
            ImageLoader.getInstance().displayImage(mPlatformBean.getPlatformLogoRound(), holder.shortModItemLogIv);
            // Each call sets a new listener that captures this row's bean, replacing the one from
            // the view's previous use.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    ((AdapterView<?>) parent).performItemClick(view, position, position);
                    if (!Misc.isNetworkConnected()) {
                        ToastUtil.showShortTime(mContext, "请检查网络连接");
                        NBSEventTraceEngine.onClickEventExit();
                        return;
                    }

                    // Every early return calls onClickEventExit to pair with the onClickEventEnter
                    // above.
                    if (Misc.isFastDoubleClick()) {
                        NBSEventTraceEngine.onClickEventExit();
                        return;
                    }
                    LogKnife.i.onClick(PlatformInfoAdapter.this.mContext, "zhinengjizhangxiayibu");
                    // Platforms not yet bound go to the login screen; bound ones go to the
                    // per-platform screen.
                    if (!mPlatformBean.isInBoundList()) {
                        if (!TextUtils.isEmpty(mPlatformBean.getPlatformCode())) {
                            //智能记账选择平台完成
                            LogKnife.i.onClick(PlatformInfoAdapter.this.mContext, mPlatformBean.getPlatformCode(), "zhinengjizhangxuanzepingtaiwancheng");
                        }
                        Intent intent = new Intent(mContext, ThridLoginActivity.class);
                        // Putting the bean in the intent needs PlatformBean to be Serializable or
                        // Parcelable.
                        intent.putExtra("platform", mPlatformBean);
                        mContext.startActivity(intent);
                        Misc.setActivityAnimation(mContext);
                    } else {
                        // The parameters sent with the per-platform screen: platform code and
                        // name, plus the fixed source "SPIDER" and state code "200".
                        HashMap<String, String> map = new HashMap<>();
                        map.put("iPlatformCode", mPlatformBean.getPlatformCode());
                        map.put("iPlatformName", mPlatformBean.getPlatformName());
                        map.put("iDataSource", "SPIDER");
                        map.put("iStateCode", "200");
                        IntentUtil.startActivityByLogin(mContext, RecycleMoneyByPlatformActivity.class, map, false);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
        return view;
    }


    /**
     * Its fields are filled by the generated binder when the constructor calls ButterKnife.bind.
     */
    static class ViewHolder {
        @Bind(R.id.catalog)
        TextView catalog;
        @Bind(R.id.shortModItemLogIv)
        ImageView shortModItemLogIv;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.haveBundStyleLl)
        LinearLayout haveBundStyleLl;
        @Bind(R.id.noBundStyleLl)
        LinearLayout noBundStyleLl;
        @Bind(R.id.favoriteIcon)
        ImageView favoriteIcon;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }


}
