/*
 * Supplies username suggestions for an autocomplete field from a database cursor.
 * runQueryOnBackgroundThread stores the typed text in mTarget and asks UserHelper for at most
 * maxMatch rows. bindView then reads each row's username and paints the part matched against
 * mTarget red. newView keeps each row's ViewHolder in the view tag so bindView can reuse it.
 * convertToString supplies the username text for a picked suggestion.
 */
package com.lorrevik.velrovo.fruits.ui.account.user;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.db.user.UserHelper;
import com.lorrevik.velrovo.fruits.utils.Misc;

/**
 * 类说明：自动提示的ListView adapter
 */
public class AutoCompleteAdapter extends CursorAdapter {
    public static final String Tag = "AutoCompleteAdapter";
    /**
     * Written by the query method and read by bindView; it is empty after a null query, which
     * turns highlighting off.
     */
    private String mTarget;
    private Context mContext;
    // 显示匹配结果数
    private int maxMatch = 10;

    public AutoCompleteAdapter(Context context, Cursor c,
                               int maxMatch) {
        // The third argument turns on auto-requery, so the cursor is queried again when its
        // content changes.
        super(context, c, true);
        mContext = context;
        this.maxMatch = maxMatch;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_atuo_complete_user, null);
        ViewHolder holder = new ViewHolder(view);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ViewHolder holder = (ViewHolder) view.getTag();
        String userName = cursor.getString(cursor
                .getColumnIndex("username"));
        int matchIndex;
        if (TextUtils.isEmpty(mTarget)) {
            matchIndex = -1;
        } else {
            // Misc.matchString gives the start of the match, and -1 leaves the name plain below.
            matchIndex = Misc.matchString(userName, mTarget, true);
        }

        SpannableString ss = new SpannableString(userName);
        if (matchIndex == -1) {
            holder.userName.setText(userName);
        } else {
            ForegroundColorSpan color = new ForegroundColorSpan(Color.RED);
            // The span starts at the match and runs for mTarget's length. If the match starts at 2
            // for the target "an", characters 2 and 3 turn red.
            ss.setSpan(color, matchIndex, matchIndex + mTarget.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.userName.setText(ss);
        }
    }

    static class ViewHolder {
        @Bind(R.id.username)
        TextView userName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public CharSequence convertToString(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex("username"));
    }

    @Override
    public Cursor runQueryOnBackgroundThread(CharSequence target) {
        Cursor cursor;
        // A null constraint lists all users, still capped at maxMatch.
        if (target != null) {
            mTarget = target.toString();
            cursor = UserHelper.fetchUsers(mContext, mTarget,
                    maxMatch);
        } else {
            mTarget = "";
            cursor = UserHelper.fetchAllUser(mContext,
                    maxMatch);
        }
        return cursor;
    }
}
