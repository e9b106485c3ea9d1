/*
 * Backs a swipeable list of saved accounts whose last row is turned into an add-account entry.
 * fillValues binds a fresh holder to each row, masks the user name and checks the row whose name
 * matches usn in Settings. Tapping another account opens SMS or password login, a delete tap posts
 * a message to the caller's Handler, and the add entry opens the password screen empty. update
 * swaps in a new list and redraws.
 */
package com.lorrevik.velrovo.fruits.ui.account.user.userswitch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.db.user.User;
import com.lorrevik.velrovo.fruits.utils.IntentUtil;
import com.lorrevik.velrovo.fruits.view.swipe.BaseSwipeAdapter;
import com.lorrevik.velrovo.fruits.view.swipe.SwipeLayout;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.velrovo.model.entities.LogType;

import java.util.HashMap;
import java.util.List;

public class UserAdaper extends BaseSwipeAdapter {

    private Context mContext;
    /**
     * Held by reference; getCount treats null as empty, while getItem and fillValues expect it to
     * be set.
     */
    private List<User> mList;

    /**
     * Receives delete requests as messages with what -3; this adapter never removes users itself.
     */
    private Handler mHandler;

    public UserAdaper(Context mContext, Handler mHandler, List<User> mList) {
        this.mContext = mContext;
        this.mHandler = mHandler;
        this.mList = mList;
    }

    /**
     * Replaces the list and calls notifyDataSetChanged so every row is filled again from the new
     * data.
     */
    public void update(List<User> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(int i) {
        return R.id.swipeLayout;
    }

    @Override
    public View generateView(int position, ViewGroup viewGroup) {
        return LayoutInflater.from(mContext).inflate(R.layout.item_user_info, viewGroup, false);
    }

    @Override
    public void fillValues(int position, View view) {

       // Binds a new holder on every fill; the resets below put the row into the normal account
       // state before this position's data decides otherwise.
       final UserViewHolder holder = new UserViewHolder(view);
        // Name of the current account, compared with each row's name both to check the radio
        // button and to ignore taps on that row.
        final String usn = Settings.get("usn");
        holder.user_selectd.setChecked(false);
        holder.new_user.setVisibility(View.GONE);
        holder.user_info_lay.setVisibility(View.VISIBLE);
        holder.short_line.setVisibility(View.VISIBLE);
        holder.long_line.setVisibility(View.GONE);

        final User mUser = mList.get(position);
        final String userName = mUser.getUsername();
        final String passwd = mUser.getPassword();
        // Shows the first three and last three characters around four stars; for abcdefghij this
        // gives abc****hij.
        holder.user_name.setText(userName.substring(0, 3) + "****" +userName.substring(userName.length()-3));
        if(usn.equals(userName)) {
            holder.user_selectd.setChecked(true);
        }
        holder.swipeLayout.setSwipeEnabled(true);

        // The last item is the "add account" entry
        if(position == mList.size()-1) {
            holder.swipeLayout.setSwipeEnabled(false);
            // The last element is still read above, but its row drops the row-wide tap handler and
            // swipe and shows the add entry instead.
            view.setOnClickListener(null);
            holder.user_info_lay.setVisibility(View.GONE);
            holder.new_user.setVisibility(View.VISIBLE);
            holder.short_line.setVisibility(View.GONE);
            holder.long_line.setVisibility(View.VISIBLE);
            holder.new_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    LogKnife.i.onClick((Activity) mContext, null, "tianjiazhanghu", LogType.NOMARL);
                    IntentUtil.startIntent(mContext, ActivityAddUserByPwd.class, null);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else {
            // A delete tap closes the swipe, then posts message -3 to mHandler with the row's name
            // under usn.
            holder.deleteLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    holder.swipeLayout.close();
                    Message msg = mHandler.obtainMessage(-3);
                    Bundle b = new Bundle();
                    b.putString("usn", userName);
                    msg.setData(b);
                    msg.sendToTarget();
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    holder.swipeLayout.close();
                    // Tapping the current account only closes the swipe; exit is called before the
                    // early return to keep the trace enter and exit calls paired.
                    if (usn.equals(userName)) {
                        NBSEventTraceEngine.onClickEventExit();
                        return;
                    } else {
                        // Accounts with no stored password, or whose password equals 123456, go to
                        // SMS login with just the name; others go to password login with name,
                        // password and flag login.
                        if (TextUtils.isEmpty(passwd) || "123456".equals(passwd)){
                            HashMap<String,String> map = new HashMap<String, String>();
                            map.put("usn",userName);
                            IntentUtil.startIntent(mContext, ActivityAddUserBySms.class, map);
                        } else {
                            HashMap<String,String> map = new HashMap<String, String>();
                            map.put("usn",userName);
                            map.put("pwd",passwd);
                            map.put("flag","login");
                            IntentUtil.startIntent(mContext, ActivityAddUserByPwd.class, map);
                        }
                        NBSEventTraceEngine.onClickEventExit();
                    }
                }
            });
        }
    }

    /**
     * ButterKnife.bind fills these fields through UserAdaper$UserViewHolder$$ViewBinder, so any
     * field added here needs a matching view id in item_user_info.
     */
    static class UserViewHolder {
        @Bind(R.id.user_info_lay)
        View user_info_lay;
        @Bind(R.id.user_selectd)
        RadioButton user_selectd;
        @Bind(R.id.user_name)
        TextView user_name;
        @Bind(R.id.new_user)
        View new_user;
        @Bind(R.id.short_line)
        View short_line;
        @Bind(R.id.long_line)
        View long_line;
        @Bind(R.id.swipeLayout)
        SwipeLayout swipeLayout;
        @Bind(R.id.deleteLay)
        View deleteLay;
        public UserViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
