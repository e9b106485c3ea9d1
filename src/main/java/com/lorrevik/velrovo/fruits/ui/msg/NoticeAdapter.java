/*
 * Lists advertisement notices, one row per notice with its title and time. getView reuses a
 * recycled row when one is given and binds a new holder to it each time. Tapping a row passes the
 * notice's URL and the adapter's context to IntentUtil.dealKingP2PORuri. updateAdapter replaces
 * the list and redraws.
 */
package com.lorrevik.velrovo.fruits.ui.msg;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.navigation.view.AdverNotice;
import com.lorrevik.velrovo.fruits.utils.IntentUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

/**
 * @file: NoticeAdapter
 * <p/>
 * 广告公告列表适配器
 */
public class NoticeAdapter extends BaseAdapter {

    private List<AdverNotice> mList;
    private Context mContext;

    public NoticeAdapter(Context context, List<AdverNotice> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * 更新adapter
     * @param list
     */
    public void updateAdapter(List<AdverNotice> list) {
        // Keeps the caller's list by reference. It must be non-null because getCount reads its
        // size.
        this.mList = list;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return super.getViewTypeCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null)
            view = View.inflate(mContext, R.layout.item_notice, null);
        // The position indexes the list directly, so it must lie within the current list's bounds.
        final AdverNotice nBean = mList.get(position);
        final ViewHolder holder = new ViewHolder(view);
        holder.titleView.setText(nBean.getTitle());
        // The time text is shown exactly as getTime returns it, with no formatting.
        holder.dateView.setText(nBean.getTime());
        // The listener is reset on every bind, so the captured notice always belongs to the row's
        // current position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The URL is read at tap time and passed on unchanged, including when it is null.
                String url = nBean.getUrl();
                //处理kingp2p://和普通链接
                IntentUtil.dealKingP2PORuri(mContext,url);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return view;
    }

    /**
     * The generated binder writes these two fields, so they must stay non-private and match the
     * ids in item_notice.
     */
    static class ViewHolder {
        @Bind(R.id.message_item_title)
        TextView titleView;
        @Bind(R.id.message_item_date)
        TextView dateView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
