/*
 * Shows notice messages in a list, one row per bean with its title, formatted time, content and a
 * red dot for unread items. updateAdapter swaps in a new list and triggers a redraw. Tapping a row
 * hides its dot at once and passes the bean to the registered OnMessageClickListener, if there is
 * one.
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
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.velrovo.model.response.notice.ResponseNoticeBean;

import java.util.List;

/**
 * @file: MessageAdapter
 * <p/>
 * 消息适配器
 */
public class MessageAdapter extends BaseAdapter {
    /**
     * Optional. When it is null, a tap only hides the row's dot.
     */
    private OnMessageClickListener listener;

    public void setOnMessageClickListener(OnMessageClickListener listener) {
        this.listener = listener;
    }

    private List<ResponseNoticeBean> mList;
    private Context mContext;

    public MessageAdapter(Context context, List<ResponseNoticeBean> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    /**
     * Keeps the caller's list by reference, then notifies the view. The new list must be non-null
     * because getCount reads its size.
     */
    public void updateAdapter(List<ResponseNoticeBean> list) {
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
        if (view == null) {
           view = View.inflate(mContext, R.layout.item_message,null) ;
        }
        final ResponseNoticeBean nBean = mList.get(position);
        final ViewHolder holder = new ViewHolder(view);
        holder.titleView.setText(nBean.getTitle());
        holder.dateView.setText(Misc.timeFormat(nBean.getTime()));
        holder.remarkView.setText(nBean.getContent());
        String nBstate = nBean.getState();
        // A null state counts as read. The else branch is needed because a recycled row may still
        // show the dot from its previous message.
        if (nBstate != null && nBstate.equals("UNREAD")) {
            holder.redPoint.setVisibility(View.VISIBLE);
        } else {
            holder.redPoint.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind. It replaces the one from the row's earlier
        // use, so the captured bean and holder always match the current position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enter and exit calls bracket the handler for the instrumentation engine's click
                // tracing.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Only the view changes here. Unless the listener updates the bean, its state
                // stays UNREAD and the next redraw of this row shows the dot again.
                holder.redPoint.setVisibility(View.GONE);
               if(listener != null){
                   listener.OnMessageClick(nBean);
               }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.message_item_title)
        TextView titleView;
        @Bind(R.id.message_item_date)
        TextView dateView;
        @Bind(R.id.message_item_remark)
        TextView remarkView;
        @Bind(R.id.message_item_redpoint)
        View redPoint;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Called with the bean of the tapped message.
     */
    public interface OnMessageClickListener{
        void OnMessageClick(ResponseNoticeBean msgDetial);
    }
}
