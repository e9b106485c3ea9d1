/*
 * Turns each ReponseMessageBean into an item_chat row. Messages whose sender is JINMEI or
 * JINJIAOSUO appear in the jmLay block with a matching icon, others appear as plain user text, and
 * each row shows its formatted time. ChatActivity supplies the list reference and refreshes it
 * through updateAdapter, so the row count follows that list.
 */
package com.lorrevik.velrovo.fruits.ui.msg;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.PushManagerApi;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.velrovo.model.response.notice.ReponseMessageBean;

import java.util.List;

public class ChatAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Row count and row contents come only from this list, because getItem and getItemId do not
     * expose it.
     */
    private List<ReponseMessageBean> mList;
    private PushManagerApi api;

    public ChatAdapter(Context context, PushManagerApi mApi, List<ReponseMessageBean> list) {
        mContext = context;
        mList = list;
        api = mApi;
    }

    /**
     * Swaps the reference and redraws. ChatActivity passes the list this adapter already holds, so
     * only the redraw has an effect there.
     */
    public void updateAdapter(List<ReponseMessageBean> list) {
        mList = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // BaseAdapter's default is one view type, so rows are recycled into each other whatever
        // their sender.
        return super.getViewTypeCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // A recycled row can come from either kind of message, which is why both branches below
        // set the visibility of jmLay and userWord every time.
        if (v == null)
            v = View.inflate(mContext, R.layout.item_chat, null);

        ReponseMessageBean mb = mList.get(position);
        // Binds a fresh holder to the row on each call instead of caching it on the view.
        ViewHolder viewHolder = new ViewHolder(v);
        // Concatenating with "" turns a null sender into the text "null", so the equals checks
        // below never throw and such a message falls into the user branch.
        String from = "" + mb.getFrom();
        if (from.equals("JINMEI") || from.equals("JINJIAOSUO")) {
            viewHolder.jmLay.setVisibility(View.VISIBLE);
            viewHolder.userWord.setVisibility(View.GONE);
            viewHolder.jmWord.setText(mb.getContent());
            if (from.equals("JINMEI")) {
                viewHolder.icon.setImageResource(R.drawable.jinmei);
            } else {
                viewHolder.icon.setImageResource(R.drawable.jinjiaosuo);
            }
        } else {
            viewHolder.jmLay.setVisibility(View.GONE);
            viewHolder.userWord.setVisibility(View.VISIBLE);
            viewHolder.userWord.setText(mb.getContent());
        }
        viewHolder.time.setText(Misc.timeFormat(mb.getTime()));

        return v;
    }

    static class ViewHolder {
        @Bind(R.id.time)
        TextView time;

        @Bind(R.id.lay_jm_word)
        View jmLay;

        @Bind(R.id.icon)
        ImageView icon;

        @Bind(R.id.jm_word)
        TextView jmWord;

        @Bind(R.id.user_word)
        TextView userWord;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
