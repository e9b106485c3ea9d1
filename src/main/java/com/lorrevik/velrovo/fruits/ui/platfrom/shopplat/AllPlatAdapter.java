/*
 * Supplies list rows for platform entries that are already sorted into letter sections. Each row
 * shows a letter header only on the first entry of its section, plus the platform's total sales.
 * When the entry has review tags, the row uses a layout with logo, name and up to two tags; when
 * it has none, it uses a single logo-and-name layout. Rows are recycled through convertView with
 * the ViewHolder kept in the view's tag, so every branch sets the visibility of both layouts
 * explicitly to clear what a previous row left. Tapping a row opens PlatformDetailActivity when a
 * "usn" setting is present, and shows a login dialog otherwise.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom.shopplat;

import android.content.Context;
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
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.platfrom.PlatformDetailActivity;
import com.lorrevik.velrovo.fruits.utils.IntentUtil;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.wordorder.LetterOrder;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrovo.model.entities.TenPlatformInnerBean;

import java.util.List;

public class AllPlatAdapter extends BaseAdapter {
    /**
     * Held by reference, as passed in. It may be null, in which case getCount reports 0, but
     * getItem and getView index it directly.
     */
    private List<TenPlatformInnerBean> mList;
    private Context mContext;

    public AllPlatAdapter(Context context, List<TenPlatformInnerBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list yields an empty list view rather than an exception.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself is the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and bound only when there is nothing to recycle; the holder is
        // stored as the tag so recycled rows skip the view lookups.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_plat_all, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final TenPlatformInnerBean item = mList.get(position);
        // The header shows only when this row is the first position of its section. For example,
        // if positions 3, 4 and 5 share a section, getPositionForSection returns 3, so only row 3
        // shows the letter.
        int section = LetterOrder.getInstance().getSectionForPosition(mList, position);
        if (position == LetterOrder.getInstance().getPositionForSection(mList, section)) {
            holder.catalog.setVisibility(View.VISIBLE);
            holder.catalog.setText(item.getSortLetters());
        } else {
            // GONE rather than INVISIBLE, so rows without a header take no header space.
            holder.catalog.setVisibility(View.GONE);
        }
        //获取平台点评list
        List<String> typeList = item.getfPlatformpoint();
        String platName = Misc.parserString(item.getPlatformName(), "");
        //设置总销量
        holder.saleTv.setText(Misc.parserString(item.getProductCountAmount(), "0"));
        // A null tag list and an empty one both fall to the single-layout branch.
        if (typeList != null && typeList.size() > 0) {
            //设置平台信息
            holder.platLl.setVisibility(View.VISIBLE);
            holder.typeLl.setVisibility(View.VISIBLE);
            // Each branch sets all three containers, so a recycled row never shows both layouts at
            // once.
            holder.platSingleLl.setVisibility(View.INVISIBLE);
            //平台点评list长度等于1时
            if (typeList.size() == 1) {
                // With one tag, the second slot is hidden but keeps its space, since INVISIBLE is
                // used rather than GONE.
                holder.typeTwoTv.setVisibility(View.INVISIBLE);
                holder.typeOneTv.setVisibility(View.VISIBLE);
                holder.typeOneTv.setText(typeList.get(0));
            } else if (typeList.size() >= 2) {
                //平台点评list长度大于等于2时
                holder.typeOneTv.setVisibility(View.VISIBLE);
                // Only the first two tags are shown; any entries past index 1 are ignored.
                holder.typeTwoTv.setVisibility(View.VISIBLE);
                holder.typeOneTv.setText(typeList.get(0));
                holder.typeTwoTv.setText(typeList.get(1));
            }
            holder.platNameTv.setText(platName);
            // The logo loads asynchronously into the tag layout's ImageView; the single-layout
            // branch targets platSingleLogIv instead.
            ImageLoader.getInstance().displayImage(item.getPlatformRoundLogoImg(), holder.platLogIv);
        } else {
            //设置平台信息
            holder.platLl.setVisibility(View.INVISIBLE);
            holder.typeLl.setVisibility(View.INVISIBLE);
            holder.platSingleLl.setVisibility(View.VISIBLE);
            holder.platSingleNameTv.setText(platName);
            ImageLoader.getInstance().displayImage(item.getPlatformRoundLogoImg(), holder.platSingleLogIv);
        }
        // A fresh listener is set on every getView call and replaces the old one. That way it
        // captures this position's item, not the item a recycled row showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit trace calls bracket the whole handler, and both the login
                // path and the detail path run between them.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // TextUtils.isEmpty treats both null and "" as missing, so either one leads to the
                // login dialog instead of the detail screen.
                if (TextUtils.isEmpty(Settings.get("usn"))) {
                    IntentUtil.showLoginDialog(mContext);
                } else {
                    Intent intent = new Intent(mContext, PlatformDetailActivity.class);
                    // The detail screen receives the platform code and the raw name, not the ""
                    // fallback used for display.
                    intent.putExtra("platformCode", item.getPlatformCode());
                    intent.putExtra("platformName", item.getPlatformName());
                    mContext.startActivity(intent);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    /**
     * Holds the row's views once they are bound; the instance lives in the row's tag for reuse.
     */
    class ViewHolder {
        @Bind(R.id.catalog)
        TextView catalog;
        @Bind(R.id.platLogIv)
        ImageView platLogIv;
        @Bind(R.id.platNameTv)
        TextView platNameTv;
        @Bind(R.id.typeOneTv)
        TextView typeOneTv;
        @Bind(R.id.typeTwoTv)
        TextView typeTwoTv;
        @Bind(R.id.typeLl)
        LinearLayout typeLl;
        @Bind(R.id.platLl)
        LinearLayout platLl;
        @Bind(R.id.platSingleLogIv)
        ImageView platSingleLogIv;
        @Bind(R.id.platSingleNameTv)
        TextView platSingleNameTv;
        @Bind(R.id.platSingleLl)
        LinearLayout platSingleLl;
        @Bind(R.id.saleTv)
        TextView saleTv;
        @Bind(R.id.commNextIv)
        ImageView commNextIv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
