/*
 * Adapts a list of ContactBean to a ListView, showing each contact's username in a row inflated
 * from item_contact_myrelative_list. getCount treats a null list as empty. getView reuses a
 * recycled row view when the ListView passes one, but binds a new ViewHolder to that view on every
 * call.
 */
package com.lorrevik.velrovo.fruits.ui.other;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Bind;

import com.lorrevik.velrovo.fruits.R;
import com.velrovo.model.entities.ContactBean;

import java.util.List;

public class ContactAdapter extends BaseAdapter {

    private Context           mContext;
    private List<ContactBean> list;

    public ContactAdapter(Context context, List<ContactBean> data) {
        this.mContext = context;
        list = data;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is never called and never reads the list.
        return list == null ? 0 : list.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ContactBean contactBean = list.get(position);
        if (convertView == null) {
            // Inflated without a parent; recycled rows skip this step and only get new text.
            convertView = View.inflate(mContext, R.layout.item_contact_myrelative_list, null);
        }
        ViewHolder viewHolder = new ViewHolder(convertView);

        viewHolder.phoneListName.setText(contactBean.getUsername());
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.phone_list_name)
        TextView  phoneListName;
        @Bind(R.id.right_jiantou)
        ImageView rightJiantou;
        @Bind(R.id.add_text)
        TextView  addText;

        ViewHolder(View item) {
            ButterKnife.bind(this, item);
        }
    }
}
