/*
 * Supplies list rows for coupon entries held in an ArrayList of RedPackageBean, puts them under
 * letter headers, and forwards button taps to a Handler given by the caller. getView reads the
 * bean at a position and uses the two section lookups to decide whether the row opens a letter
 * group. It then sets the action button from the bean's state and fills in the value, description,
 * expiry and a logo looked up by platform code. updateAdapterData swaps the whole list and redraws
 * the rows.
 */
package com.lorrevik.velrovo.fruits.ui.coupon;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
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
import com.lorrevik.velrovo.fruits.db.PlatformDBHelper;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrovo.model.entities.RedPackageBean;

import java.util.ArrayList;

public class RedPacketAdapter extends BaseAdapter implements SectionIndexer {
    private Context mContext;
    private ArrayList<RedPackageBean> mArrList;
    private PlatformDBHelper mPlatformDBHelper;
    private DisplayImageOptions options;
    /**
     * Message code sent as what on every button tap.
     */
    private int MESSGE_WHAT_ONE = 1;
    private Handler mHandler;

    public RedPacketAdapter(Context ctx, ArrayList<RedPackageBean> list, Handler handler) {
        mContext = ctx;
        mArrList = list;
        mHandler = handler;
        mPlatformDBHelper = PlatformDBHelper.getInstance();
        // The same platfrom_logo drawable is shown while loading, for an empty URI and on failure,
        // so a row without a usable logo address still shows an image.
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.platfrom_logo)
                .showImageForEmptyUri(R.drawable.platfrom_logo).showImageOnFail(R.drawable.platfrom_logo)
                .cacheInMemory(true).cacheOnDisk(true).build();
    }
    public void updateAdapterData(ArrayList<RedPackageBean> mArrList) {
        this.mArrList = mArrList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows until data is set.
        return mArrList == null ? 0 : mArrList.size();
    }

    @Override
    public Object getItem(int position) {
        return mArrList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final RedPackageBean ppackBean = mArrList.get(position);
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.bbin_lv_item, null);
        }
        ViewHolder viewHolder = new ViewHolder(convertView);
        // A row shows the catalog header only if it is the first row whose sort letters start with
        // that character. For example, sort letters "A", "A", "B" give sections 65, 65, 66, so
        // rows 0 and 2 show headers and row 1 shows the divider.
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            viewHolder.divierLineView.setVisibility(View.GONE);
            viewHolder.catalog.setVisibility(View.VISIBLE);
            // The header shows the whole getSortLetters string, not just its first character.
            viewHolder.catalog.setText(ppackBean.getSortLetters());
        } else {
            viewHolder.catalog.setVisibility(View.GONE);
            viewHolder.divierLineView.setVisibility(View.VISIBLE);
        }
        String state = ppackBean.getState();
        // A null state throws a NullPointerException here, so every bean needs a non-null state.
        // Any state other than INIT or ACTIVED hides the button and shows overLl.
        if (state.equals("INIT")) {
            viewHolder.overLl.setVisibility(View.GONE);
            viewHolder.useOrTakeTv.setVisibility(View.VISIBLE);
            viewHolder.useOrTakeTv.setBackgroundResource(R.drawable.red_package_selector);
            viewHolder.useOrTakeTv.setText("领取");
        } else if (state.equals("ACTIVED")) {
            viewHolder.overLl.setVisibility(View.GONE);
            viewHolder.useOrTakeTv.setVisibility(View.VISIBLE);
            viewHolder.useOrTakeTv.setBackgroundResource(R.drawable.normal_corner_blue_selector);
            viewHolder.useOrTakeTv.setText("使用");
        } else {
            viewHolder.useOrTakeTv.setVisibility(View.GONE);
            viewHolder.overLl.setVisibility(View.VISIBLE);
        }
        // A new listener is set on each getView, so a recycled row reports its current position in
        // arg1. mHandler must be non-null when a tap arrives.
        viewHolder.useOrTakeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message mesg = Message.obtain();
                mesg.what = MESSGE_WHAT_ONE;
                mesg.arg1 = position;
                mHandler.sendMessage(mesg);
            }
        });
        String platlogo = mPlatformDBHelper.queryPlatformLogoByPlatformCode(ppackBean.getPlatformCode());
        // The value is shown in double form, so a parsed 5 appears as "5.0".
        double value = Misc.parseDouble(ppackBean.getCouponValue(), 0);
        viewHolder.rateTv.setText(value + "");
        viewHolder.platNameTv.setText("");
        viewHolder.contentTv.setText(ppackBean.getDescription() == null ? "" : ppackBean.getDescription());
        viewHolder.dateTv.setText(ppackBean.getExpire() == null ? "" : ppackBean.getExpire());
        ImageLoader.getInstance().displayImage(platlogo, viewHolder.platLogIv, options);
        return convertView;
    }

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

    @Override
    public int getSectionForPosition(int position) {
        // Returns the char code of the first character as the section number, so "Banana" gives
        // 66. An empty sort string throws here.
        return mArrList.get(position).getSortLetters().charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        // Linear scan over the list. Returns -1 when no entry's upper-cased first letter matches
        // the section.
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
        // No section objects are supplied. getView only uses the two lookups above.
        return null;
    }
}
