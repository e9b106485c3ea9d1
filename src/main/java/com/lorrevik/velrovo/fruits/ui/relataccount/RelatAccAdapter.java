/*
 * Adapts the activity's list of bound platforms to rows showing each platform's name, available
 * balance and amount. The adapter keeps a reference to the caller's list rather than a copy, so
 * updateAdapterData and the activity's own changes to that list both show after
 * notifyDataSetChanged. getView reuses a recycled row view when one is given, injects a fresh
 * ViewHolder into it and fills three text views from the bean at that position.
 */
package com.lorrevik.velrovo.fruits.ui.relataccount;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lorrevik.velrovo.fruits.R;
import com.velrovo.model.entities.HaveBoundAccInfoBean;

import java.util.ArrayList;

public class RelatAccAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The initial empty list is replaced by the constructor, so it is never used for display.
     */
    private ArrayList<HaveBoundAccInfoBean> mArrList = new ArrayList<HaveBoundAccInfoBean>();

    public RelatAccAdapter(Context context, ArrayList<HaveBoundAccInfoBean> arrList) {
        this.mContext = context;
        this.mArrList = arrList;
    }

    /**
     * The activity passes the same list it already shares, so the assignment changes nothing and
     * only the redraw matters.
     */
    public void updateAdapterData(ArrayList<HaveBoundAccInfoBean> arrList) {
        mArrList = arrList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mArrList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the bean, so callers that want the entry index into the list
        // themselves, as onItemClick does.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HaveBoundAccInfoBean bean = mArrList.get(position);
        View view;
        if (convertView == null) {
            view = View.inflate(mContext, R.layout.item_relat_acc_list, null);
        } else {
            view = convertView;
        }

        // A new holder is built and injected on every call, even for recycled views, so the four
        // lookups repeat for each row drawn.
        ViewHolder mViewHolder = new ViewHolder(view);

        // Appending "" turns each value into text; a null value shows as the word null.
        mViewHolder.mRelatAccItemTv.setText(bean.getPlatformName() + "");
        mViewHolder.mRelatAccItemValTv.setText(bean.getAvailableBalance() + "");
        mViewHolder.mRelatAccItemNumTv.setText(bean.getRprodAmount() + "");

        return view;
    }

    static class ViewHolder {

        @InjectView(R.id.mRelatAccItemIv)
        ImageView mRelatAccItemIv;
        @InjectView(R.id.mRelatAccItemTv)
        TextView mRelatAccItemTv;
        @InjectView(R.id.mRelatAccItemValTv)
        TextView mRelatAccItemValTv;
        @InjectView(R.id.mRelatAccItemNumTv)
        TextView mRelatAccItemNumTv;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
