/*
 * Backs a platform-picker list in which each row shows a platform's name and logo, with a letter
 * header above the first row of each letter section as found through LetterOrder. Outside search
 * mode, and when the source flag is neither "recharge" nor "withdraw", row 0 becomes a block
 * listing the frequently used platforms given at construction. Tapping one of those platforms
 * either opens a recharge or withdraw web page or posts a SelectPlatfromEvent on the Otto bus and
 * closes the screen, depending on the source flag. The caller swaps the row list and the search
 * state together through updateAdapterData, and getItemViewType and getViewTypeCount read that
 * state so recycled rows match their layout.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.ui.webview.RechargeCooperationWebViewActivity;
import com.lorrevik.velrovo.fruits.ui.webview.WebViewSaveDataActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.wordorder.LetterOrder;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.squareup.otto.Bus;
import com.velrovo.event.BusProvider;
import com.velrovo.event.data.SelectPlatfromEvent;
import com.velrovo.model.dbmodel.PlatformBean;

import java.util.List;

/**
 * 合作平台的adpter
 */

public class PlatformAdapter extends BaseAdapter {

    /**
     * 1 means search mode, where every row uses the plain list layout and there is no frequently
     * used block; any other value allows that block at row 0.
     */
    private int mSearchFlag = 0;
    private Context mContext;
    /**
     * Extra keys under which the click handler passes the page title, page URL and platform id to
     * the web view activity.
     */
    private final String TITLE = "TITLE";
    private final String URL = "URL";
    private final String PLATFORMID = "PLATFORMID";
    /**
     * mArrList feeds the rows and can be replaced through updateAdapterData; mOffenList is only
     * read to fill the frequently used block and is set once in the constructor.
     */
    private List<PlatformBean> mArrList, mOffenList;
    private List<String> mCodeList;
    /**
     * Source screen tag compared against "recharge", "withdraw" and "DiaryAddPlat" to choose what
     * a click does.
     */
    private String mFromFlag;
    /**
     * True for the recharge and withdraw sources, where rows show the commNextIv arrow.
     */
    private boolean mClassNameFlag = false;

    public PlatformAdapter(Context context, List<PlatformBean> offen, List<PlatformBean> arr,
                           List<String> stringList, String fromFlag) {
        mContext = context;
        mArrList = arr;
        mOffenList = offen;
        mCodeList = stringList;
        mFromFlag = fromFlag;

        // equals on a null flag throws; the exception is caught here, so construction still
        // completes with mClassNameFlag left false.
        try {
            if (mFromFlag.equals("recharge") || mFromFlag.equals("withdraw")) {
                mClassNameFlag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the rows and the search state in one step, then notifies the list so the count,
     * view types and rows are read again; for example, passing searchFlag 1 with filtered results
     * turns every row into a plain list row.
     */
    public void updateAdapterData(List<PlatformBean> arr, int searchFlag) {
        mArrList = arr;
        mSearchFlag = searchFlag;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
        return mArrList == null ? 0 : mArrList.size();
    }

    @Override
    public Object getItem(int position) {
        return mArrList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes when the list is replaced or reordered.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        int result;

        // Search mode and the recharge and withdraw sources get no frequently used block, so every
        // row is a plain list row.
        if (mSearchFlag == 1 || mFromFlag.equals("recharge") || mFromFlag.equals("withdraw")) {//搜索状态返货“list”类型
            result = TYPE_LIST;
        } else {

            // Otherwise row 0 is the frequently used block: size 1 at position 0 gives TYPE_OFFEN,
            // while size 5 at position 3 gives TYPE_LIST.
            if (mArrList.size() == 1) {
                result = TYPE_OFFEN;
            } else if (position == 0) {
                result = TYPE_OFFEN;
            } else {
                result = TYPE_LIST;
            }
        }

        return result;
    }

    private static final int TYPE_OFFEN = 0;
    private static final int TYPE_LIST = 1;
    /**
     * Two layouts in total: TYPE_LIST (1) plus one gives 2.
     */
    private static final int TYPE_MAX_COUNT = TYPE_LIST + 1;

    @Override
    public int getViewTypeCount() {
        int result;
        // In search mode only the list layout is used, so one type is reported; otherwise both are
        // reported so the ListView keeps a separate recycling pool for each layout.
        if (mSearchFlag == 1) {//搜索不返货常用
            result = TYPE_LIST;
        } else {
            result = TYPE_MAX_COUNT;
        }
        return result;
    }

    /**
     * In search mode every row is bound as a list row; otherwise the type from getItemViewType
     * decides between the frequently used block and a list row.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final int viewType = getItemViewType(position);

        // Fetched for every row, but at the frequently used block in row 0 this element is not
        // drawn; that row shows mOffenList instead.
        final PlatformBean bean = mArrList.get(position);
        if (mSearchFlag == 1) {//搜索没有常用

            // A fresh holder is filled only when a new view is inflated; for a recycled view it is
            // replaced by the holder stored in the tag.
            ViewHolder holder = new ViewHolder();
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_cooperation_platfrom_layout, null);
                holder.catalog = convertView.findViewById(R.id.catalog);
                holder.shortModItemLogIv = convertView.findViewById(R.id.shortModItemLogIv);
                holder.title = convertView.findViewById(R.id.title);
                holder.addFlag = convertView.findViewById(R.id.addFlag);
                holder.commNextIv = convertView.findViewById(R.id.commNextIv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (mClassNameFlag) {
                holder.commNextIv.setVisibility(View.VISIBLE);
            }
            // The header shows only when this position equals the position LetterOrder returns for
            // this row's section; if rows 0 to 2 map to one section whose position is 0, only row
            // 0 shows its sort letters.
            int section = (LetterOrder.getInstance()).getSectionForPosition(mArrList, position);

            if (position == (LetterOrder.getInstance()).getPositionForSection(mArrList, section)) {
                holder.catalog.setVisibility(View.VISIBLE);
                holder.catalog.setText(bean.getSortLetters());
            } else {
                holder.catalog.setVisibility(View.GONE);
            }
            // A null name is shown as an empty title.
            holder.title.setText(bean.getPlatformName() == null ? "" : bean.getPlatformName());
            Misc.displayImage(mContext, bean.getPlatformCode(), bean.getPlatformName(), bean.getPlatformLogoRound(),
                    holder.shortModItemLogIv);

        } else {//表示搜索和本界面切换


            ViewHolder holder = new ViewHolder();
            if (convertView == null) {
                // The inflated layout depends on the view type: an offen view fills only offenLl
                // and catalogOffenTv, a list view only the row widgets, so each binding branch
                // below reads only the fields its layout set.
                if (viewType == TYPE_OFFEN) {//常用显示的
                    convertView = View.inflate(mContext, R.layout.offen_xml, null);
                    holder.offenLl = convertView.findViewById(R.id.offenLl);
                    holder.catalogOffenTv = convertView.findViewById(R.id.catalogOffenTv);
                } else if (viewType == TYPE_LIST) {//排序显示的、搜索显示的

                    convertView = View.inflate(mContext, R.layout.item_cooperation_platfrom_layout, null);
                    holder.catalog = convertView.findViewById(R.id.catalog);
                    holder.shortModItemLogIv = convertView.findViewById(R.id.shortModItemLogIv);
                    holder.title = convertView.findViewById(R.id.title);
                    holder.addFlag = convertView.findViewById(R.id.addFlag);
                    holder.commNextIv = convertView.findViewById(R.id.commNextIv);
                }

                // Stored so that a recycled view of the same type finds its widgets without
                // another lookup.
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            //赋值
            if (viewType == TYPE_OFFEN) {//显示“常用”

                // The block is rebuilt on every bind; clearing first keeps a recycled block from
                // stacking old child rows.
                holder.offenLl.removeAllViews();
                holder.catalogOffenTv.setText("常用");

                // With no frequently used platforms, a single placeholder row reading 暂无 is shown,
                // with no letter header, no logo and no click listener.
                if (mOffenList.size() == 0) {
                    View childAt = View.inflate(mContext, R.layout.item_cooperation_platfrom_layout, null);

                    childAt.findViewById(R.id.catalog).setVisibility(View.GONE);
                    ((TextView) childAt.findViewById(R.id.title)).setText("暂无");
                    childAt.findViewById(R.id.shortModItemLogIv).setVisibility(View.GONE);

                    holder.offenLl.addView(childAt);

                    holder.offenLl.setClickable(false);
                } else {

                    // Each frequently used platform gets its own inflated row inside the block,
                    // with its letter header hidden because the block has one shared title.
                    for (int i = 0; i < mOffenList.size(); i++) {

                        final PlatformBean bean2 = mOffenList.get(i);
                        View childAt = View.inflate(mContext, R.layout.item_cooperation_platfrom_layout, null);

                        childAt.findViewById(R.id.catalog).setVisibility(View.GONE);

                        if (mClassNameFlag) {
                            View viewById = childAt.findViewById(R.id.commNextIv);
                            viewById.setVisibility(View.VISIBLE);
                        }

                        TextView view = childAt.findViewById(R.id.title);
                        view.setText(bean2.getPlatformName() == null ? "" : bean2.getPlatformName());
                        ImageView imageView = childAt.findViewById(R.id.shortModItemLogIv);
                        Misc.displayImage(mContext, bean2.getPlatformCode(), bean2.getPlatformName(),
                                bean2.getPlatformLogoRound(), imageView);

                        holder.offenLl.addView(childAt);

                        // A divider goes between rows but not after the last, so three platforms
                        // produce three rows and two dividers.
                        if (i != mOffenList.size() - 1) {
                            View viewLine = new View(mContext);
                            // The divider spans the full width and is 0.5 dp tall, converted to
                            // pixels by Misc.dip2px.
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    Misc.dip2px(0.5));
                            viewLine.setLayoutParams(lp);
                            viewLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_gray_color));
                            holder.offenLl.addView(viewLine);
                        }

                        // Each child row captures its own bean2, so a click acts on the platform
                        // shown in that row.
                        childAt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The trace engine's enter and exit calls wrap the whole handler;
                                // exceptions are caught inside, so the exit call is still reached.
                                NBSEventTraceEngine.onClickEventEnter(v, this);
                                try {

                                    String rechargeUrl = bean2.getRechargeUrl();
                                    String withdrawUrl = bean2.getWithdrawUrl();
                                    Intent intent;

                                    // An IsCooperation value of exactly "0" opens
                                    // WebViewSaveDataActivity; any other value, null included,
                                    // opens RechargeCooperationWebViewActivity.
                                    if ("0".equals(bean2.getIsCooperation())) {
                                        intent = new Intent(mContext, WebViewSaveDataActivity.class);
                                    } else {
                                        intent = new Intent(mContext, RechargeCooperationWebViewActivity.class);
                                    }

                                    // The recharge and withdraw branches differ only in the logged
                                    // event name, the bean URL used and the title; the log call
                                    // casts mContext to Activity.
                                    if (mFromFlag.equals("recharge")) {//充值
                                        LogKnife.i.onClick((Activity) mContext, bean2.getPlatformCode(), "pingtaichongzhi");
                                        intent.putExtra(URL, rechargeUrl);
                                        intent.putExtra(TITLE, "充值");
                                        // Appending "" turns the id, code and name into strings,
                                        // so a null value becomes the text "null".
                                        intent.putExtra(PLATFORMID, bean2.getPlatformId() + "");
                                        intent.putExtra("platformCode", bean2.getPlatformCode() + "");
                                        intent.putExtra("platformName", bean2.getPlatformName() + "");
                                        mContext.startActivity(intent);
                                    } else if (mFromFlag.equals("withdraw")) {//提现
                                        LogKnife.i.onClick((Activity) mContext, bean2.getPlatformCode(), "pingtaitixian");
                                        intent.putExtra(URL, withdrawUrl);
                                        intent.putExtra(TITLE, "提现");
                                        intent.putExtra(PLATFORMID, bean2.getPlatformId() + "");
                                        intent.putExtra("platformCode", bean2.getPlatformCode() + "");
                                        intent.putExtra("platformName", bean2.getPlatformName() + "");
                                        mContext.startActivity(intent);
                                    } else if (mFromFlag.equals("DiaryAddPlat")) {//添加平台
                                        Bus bus = BusProvider.getBus();
                                        SelectPlatfromEvent event = new SelectPlatfromEvent();
                                        event.setPlatfromName(bean2.getPlatformName());
                                        event.setType(0);
                                        event.setId(bean2.getPlatformId());
                                        event.setPlatformLogoImage(bean2.getPlatformLogoRound());
                                        // An empty or null platform code falls back to the
                                        // platform id as the event's code.
                                        if (!TextUtils.isEmpty(bean2.getPlatformCode())) {
                                            event.setPlatformCode(bean2.getPlatformCode());
                                        } else {
                                            event.setPlatformCode(bean2.getPlatformId());
                                        }
                                        bus.post(event);
                                        ((Activity) mContext).finish();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                NBSEventTraceEngine.onClickEventExit();
                            }
                        });
                    }
                }
            } else if (viewType == TYPE_LIST) {//显示界面A、B、C...

                // List rows in the recharge and withdraw flows show the next arrow.
                if (mClassNameFlag) {
                    holder.commNextIv.setVisibility(View.VISIBLE);
                }

                // 根据position获取分类的首字母的Char ascii值
                int section = (LetterOrder.getInstance()).getSectionForPosition(mArrList, position);

                // 如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
                if (position == (LetterOrder.getInstance()).getPositionForSection(mArrList, section)) {
                    holder.catalog.setVisibility(View.VISIBLE);
                    holder.catalog.setText(bean.getSortLetters());
                } else {
                    holder.catalog.setVisibility(View.GONE);
                }

                // Title and logo are bound the same way as in the search branch, with
                // Misc.displayImage receiving the code, name and round logo together.
                holder.title.setText(bean.getPlatformName() == null ? "" : bean.getPlatformName());
                Misc.displayImage(mContext, bean.getPlatformCode(), bean.getPlatformName(), bean.getPlatformLogoRound(),
                        holder.shortModItemLogIv);
            }
        }
        // Returns the inflated or recycled view, now bound to this position.
        return convertView;
    }


    /**
     * Holds the widgets of either layout; only the fields set by the inflating branch are filled,
     * so a holder from an offen view has no list widgets, and the reverse.
     */
    static class ViewHolder {
        TextView catalog, title;
        ImageView shortModItemLogIv, addFlag, commNextIv;
        TextView catalogOffenTv;
        LinearLayout offenLl;
    }
}
