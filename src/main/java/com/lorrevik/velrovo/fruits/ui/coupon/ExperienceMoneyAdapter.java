/*
 * Fills a list view with BbinBean rows grouped under letter headers, and shows a claim or use
 * button that depends on each row's order state. getView reuses or inflates the row and binds a
 * fresh ViewHolder. It then uses getSectionForPosition and getPositionForSection to decide whether
 * the row is the first of its letter group, which shows the catalog header instead of the divider.
 * A button click checks the stored "usn" setting: with no user it shows a login dialog, otherwise
 * it calls useExperienceMoney or collectExperienceMoney on the hosting ExperienceMoneyActivity
 * with the row position. The context must therefore be that activity.
 */
package com.lorrevik.velrovo.fruits.ui.coupon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.account.LoginActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.alertview.AlertView;
import com.lorrevik.velrovo.fruits.view.alertview.OnDismissListener;
import com.lorrevik.velrovo.fruits.view.alertview.OnItemClickListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrovo.model.entities.BbinBean;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 体验金Adapter
 *
 */

public class ExperienceMoneyAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * The context inflates rows, shows the dialog, starts the login screen and is cast to the
     * hosting activity on click.
     */
    private Context mContext;
    /**
     * getCount treats a null list as empty.
     */
    private ArrayList<BbinBean> mArrList;
    /**
     * The format gives one decimal place, so a value of "7.36" shows as "7.4" and "5" as "5.0".
     */
    private DecimalFormat mDecimalFormat;
    private DisplayImageOptions options;
    public ExperienceMoneyAdapter(Context context, ArrayList<BbinBean> list) {
        mContext = context;
        mArrList = list;
        mDecimalFormat = new DecimalFormat("0.0");// 保留一位小数
        // One placeholder drawable covers loading, an empty URL and a failed load, and logos are
        // cached both in memory and on disk.
        options =  new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.platfrom_logo)
                .showImageForEmptyUri(R.drawable.platfrom_logo)
                .showImageOnFail(R.drawable.platfrom_logo)
                .cacheInMemory(true)
                .cacheOnDisk(true).build();
    }

    /**
     * 提供系统个性化接口 更新listview数据
     *
     * @param list ArrayList<BbinBean>
     */
    public void updateAdapterData(ArrayList<BbinBean> list) {
        // The caller's list is kept by reference and the list view is told to redraw.
        mArrList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mArrList == null ? 0 : mArrList.size();
    }

    @Override
    public Object getItem(int position) {
        return mArrList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change when the list is replaced.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        BbinBean bean = mArrList.get(position);
        if (null == convertView) {
            // Recycled rows are reused as they are; only a missing row is inflated, with no
            // parent.
            convertView = View.inflate(mContext, R.layout.bbin_lv_item, null);
        }
        // A new holder is built on every call, which repeats the id lookups instead of caching the
        // holder on the view.
        ViewHolder viewHolder = new ViewHolder(convertView);
        // 根据position获取首字母/数字作为catalog的值
        int section = getSectionForPosition(position);
        // Only the first row of a section shows its letter. For example, with sort letters
        // "A","A","B" the sections are 65,65,66, so rows 0 and 2 show headers and row 1 shows the
        // divider.
        if (position == getPositionForSection(section)) {
            viewHolder.divierLineView.setVisibility(View.GONE);
            viewHolder.catalog.setVisibility(View.VISIBLE);
            viewHolder.catalog.setText(bean.getSortLetters());
        } else {
            viewHolder.catalog.setVisibility(View.GONE);
            viewHolder.divierLineView.setVisibility(View.VISIBLE);
        }
        final String orderState=bean.getOrderState();
        // State "4" (RECEIVE) shows a red claim button, state "3" (USE) shows a blue use button,
        // and any other state hides the button and shows overLl.
        if (orderState.equals(ExperienceType.RECEIVE)){
            viewHolder.overLl.setVisibility(View.GONE);
            viewHolder.useOrTakeTv.setBackgroundResource(R.drawable.red_package_selector);
            viewHolder.useOrTakeTv.setVisibility(View.VISIBLE);
            viewHolder.useOrTakeTv.setText("领取");
        }else if (orderState.equals(ExperienceType.USE)){
            viewHolder.overLl.setVisibility(View.GONE);
            viewHolder.useOrTakeTv.setBackgroundResource(R.drawable.normal_corner_blue_selector);
            viewHolder.useOrTakeTv.setVisibility(View.VISIBLE);
            viewHolder.useOrTakeTv.setText("使用");
        } else {
            viewHolder.useOrTakeTv.setVisibility(View.GONE);
            viewHolder.overLl.setVisibility(View.VISIBLE);
        }

        // The listener is replaced on each bind and captures this row's position and state, so a
        // recycled view acts on its current row.
        viewHolder.useOrTakeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogKnife.i.onClick((Activity) mContext, "tiyanjinkeyongliebiao");
                // An empty or missing "usn" setting is taken as not logged in.
                String usn = Settings.get("usn");
                if (TextUtils.isEmpty(usn)) {
                    showDialog();//确保用户已登录
                } else {
                    // States other than USE or RECEIVE fall through the switch and do nothing.
                    if (!TextUtils.isEmpty(orderState)) {
                        switch (orderState) {
                            case ExperienceType.USE:
                                ((ExperienceMoneyActivity) mContext).useExperienceMoney(position);
                                break;
                            case ExperienceType.RECEIVE:
                                ((ExperienceMoneyActivity) mContext).collectExperienceMoney(position);
                                break;
                        }
                    }
                }
            }
        });

        // An unparsable value falls back to 0.0 before it is formatted to one decimal.
        viewHolder.rateTv.setText(mDecimalFormat.format(Misc.parseDouble(bean.getValue(),0.0)));
        viewHolder.platNameTv.setText(bean.getPlatformName()==null?"":bean.getPlatformName());
        viewHolder.contentTv.setText(bean.getDescription()==null?"":bean.getDescription());
        viewHolder.dateTv.setText(Misc.parserData2ymd(bean.getCreateTime()));
        // The logo loads from the bean's URL, and the placeholder shows while it loads or when it
        // is missing or fails.
        ImageLoader.getInstance().displayImage(bean.getPlatformLogoImg(),viewHolder.platLogIv,options);
        return convertView;
    }

    /**
     * 没有登录则弹出提示对话框
     * 跳转到登录界面
     */
    private void showDialog() {
        AlertView mAlertView = new AlertView("提示", "您还没有登录金交所，是否前往登录？", "取消", null,
                new String[]{"登录"}, mContext, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Index 0 is the single "登录" button, which opens LoginActivity with
                // source_activity set to 20. Cancel only closes the dialog.
                if (position == 0) {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    intent.putExtra("source_activity", 20);
                    mContext.startActivity(intent);
                }
            }
        }).setCancelable(true).setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {

            }
        });
        mAlertView.show();
    }

    /**
     * Holds one row's views, which ButterKnife fills by id in the constructor.
     */
    static class ViewHolder {
        @Bind(R.id.catalog)
        TextView catalog;
        @Bind(R.id.divierLineView)
        View divierLineView;
        @Bind(R.id.rateTv)
        TextView rateTv;
        @Bind(R.id.platLogIv)
        ImageView platLogIv;
        @Bind(R.id.platNameTv)
        TextView platNameTv;
        @Bind(R.id.useOrTakeTv)
        TextView useOrTakeTv;
        @Bind(R.id.contentTv)
        TextView contentTv;
        @Bind(R.id.dateTv)
        TextView dateTv;
        @Bind(R.id.overLl)
        LinearLayout overLl;
        @Bind(R.id.ll)
        LinearLayout ll;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //----------------------location----------------------//
    @Override
    public int getSectionForPosition(int position) {
        // The section is the character code of the first sort letter, without uppercasing.
        return mArrList.get(position).getSortLetters().charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        // Scans from the top and returns the first row whose uppercased first letter equals the
        // section, or -1 if none matches.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = mArrList.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        // No section labels are provided; getView uses only the position and section mapping.
        return null;
    }

    //----------------------location/----------------------//
}
