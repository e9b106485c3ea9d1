/*
 * Shows HomePageChInnerBean items as rows with an image loaded by URL and a summary text; tapping
 * a row passes that item's forward URL to IntentUtil.
 */
package com.lorrevik.velrovo.fruits.ui.welfare;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.utils.IntentUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrovo.model.entities.HomePageChInnerBean;

import java.util.List;

/**
 * 频道列表适配器：每项显示活动图片与说明，点击打开其链接
 */
public class NewUserMoreAdapter extends BaseAdapter {
    private Context mContext;
    private List<HomePageChInnerBean> mList;

    public NewUserMoreAdapter(Context context, List<HomePageChInnerBean> list) {
        mContext = context;
        // The list is kept as given, not copied, so edits to it appear after notifyDataSetChanged.
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused, but findViewById runs on every call because no holder is kept.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_new_user_more, null);
        }
        final HomePageChInnerBean bean = mList.get(position);
        ImageLoader.getInstance().displayImage(bean.getImgUrl(), (ImageView) convertView.findViewById(R.id.iv_image));
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getSummary());
        // The listener is replaced on every call, so a recycled row opens the URL of the bean it
        // now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //处理kingp2p://和普通链接
                IntentUtil.dealKingP2PORuri(mContext, bean.getForwardUrl());
            }
        });
        return convertView;
    }
}
