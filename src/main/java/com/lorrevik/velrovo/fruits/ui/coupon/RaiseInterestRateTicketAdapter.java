/*
 * Shows interest-rate coupon rows from RedPackageBean entries and passes button clicks to a
 * Handler supplied by the owner. getView reuses or inflates the add-rate row and binds a new
 * ViewHolder. It shows a claim button for state "INIT" and a use button for "ACTIVED", and
 * otherwise hides the button and shows overLl. A click sends a message with what 1 and the row
 * position, so the owner must read the row's state itself to choose between claiming and using.
 * Each bind also looks up the platform logo URL by platform code through PlatformDBHelper and
 * loads it with the image loader.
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

/**
 * 中台加息券listview
 *
 */

public class RaiseInterestRateTicketAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The empty initial list is replaced by the constructor argument, which may be null; getCount
     * treats null as empty.
     */
    private ArrayList<RedPackageBean> mArrList = new ArrayList<>();
    private DisplayImageOptions options;
    /**
     * Receives every button click as a message, so it must be set before any row is clicked.
     */
    private Handler mHandler;
    private PlatformDBHelper mPlatformDBHelper;

    public RaiseInterestRateTicketAdapter(Context context, ArrayList<RedPackageBean> list, Handler handler) {
        mContext = context;
        mArrList = list;
        mHandler = handler;
        // The helper comes from getInstance and is queried for a logo on every row bind.
        mPlatformDBHelper = PlatformDBHelper.getInstance();
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.platfrom_logo)
                .showImageForEmptyUri(R.drawable.platfrom_logo)
                .showImageOnFail(R.drawable.platfrom_logo)
                .cacheInMemory(true)
                .cacheOnDisk(true).build();
    }

    /**
     * 提供系统个性化接口,更新listview数据
     *
     * @param list ArrayList<RedPackageBean>
     */
    public void updateData(ArrayList<RedPackageBean> list) {
        // The new list is kept by reference and the view redraws.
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RedPackageBean bean = mArrList.get(position);
        if (null == convertView) {
            // Only a missing row is inflated; recycled rows are rebound as they are.
            convertView = View.inflate(mContext, R.layout.add_rate_ticket_item, null);
        }
        ViewHolder viewHolder = new ViewHolder(convertView);
        final String state = bean.getState();
        // "INIT" means not yet claimed and "ACTIVED" means ready to use.
        if (state.equals("INIT")) {
            //未领取
            viewHolder.overLl.setVisibility(View.GONE);
            viewHolder.useOrTakeTv.setBackgroundResource(R.drawable.red_package_selector);
            viewHolder.useOrTakeTv.setVisibility(View.VISIBLE);
            viewHolder.useOrTakeTv.setText("领取");
        } else if (state.equals("ACTIVED")) {
            viewHolder.overLl.setVisibility(View.GONE);
            viewHolder.useOrTakeTv.setBackgroundResource(R.drawable.normal_corner_blue_selector);
            viewHolder.useOrTakeTv.setVisibility(View.VISIBLE);
            viewHolder.useOrTakeTv.setText("使用");
        } else {
            viewHolder.useOrTakeTv.setVisibility(View.GONE);
            viewHolder.overLl.setVisibility(View.VISIBLE);
        }

        // The listener captures this bind's position, so a recycled row reports its current index.
        viewHolder.useOrTakeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //交给Handler处理领取或使用
                Message message = Message.obtain();
                // Message.obtain takes a pooled message. what 1 marks a button click and arg1
                // carries the row index; no state is sent.
                message.what = 1;
                message.arg1 = position;
                mHandler.sendMessage(message);
            }
        });

        // The logo URL comes from the local platform table rather than the bean.
        String logoUrl = mPlatformDBHelper.queryPlatformLogoByPlatformCode(bean.getPlatformCode());
        // The value is parsed with a 0.0 fallback and printed with Java's double formatting, so
        // "8" shows as "8.0%" and "0.5" as "0.5%".
        viewHolder.rateTv.setText(Misc.parseDouble(bean.getCouponValue(), 0.0) + "%");

        viewHolder.platNameTv.setText(bean.getPlatformName() == null ? "" : bean.getPlatformName());
        viewHolder.contentTv.setText(bean.getDescription() == null ? "" : bean.getDescription());
        // The expiry string is shown unformatted, or blank when absent.
        viewHolder.dateTv.setText(bean.getExpire() == null ? "" : bean.getExpire());
        ImageLoader.getInstance().displayImage(logoUrl, viewHolder.platLogIv, options);
        return convertView;
    }

    /**
     * Holds one coupon row's views, which ButterKnife fills by id in the constructor.
     */
    static class ViewHolder {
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
