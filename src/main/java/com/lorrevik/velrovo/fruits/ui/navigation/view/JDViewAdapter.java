/*
 * Turns a list of AdverNotice into single-line TextViews for JDAdverView. That view calls getCount
 * once per setAdapter and then getView for each index in turn.
 */
package com.lorrevik.velrovo.fruits.ui.navigation.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.utils.IntentUtil;

import java.util.List;

/**
 * Builds one line per notice for JDAdverView; tapping a line opens the notice's link.
 */
public class JDViewAdapter {
    private Context mContext;
    private List<AdverNotice> mDatas;

    public JDViewAdapter(Context context, List<AdverNotice> datas) {
        mContext = context;
        mDatas = datas;
    }

    public int getCount() {
        // A null list counts as empty, so setAdapter adds no views.
        return mDatas == null ? 0 : mDatas.size();
    }

    public View getView(int position) {
        // Each call builds a fresh TextView. The notice is final so the click listener can capture
        // it.
        final AdverNotice notice = mDatas.get(position);
        TextView view = new TextView(mContext);
        view.setSingleLine();
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setText(notice.getTitle());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.dealKingP2PORuri(mContext, notice.getUrl());
            }
        });
        return view;
    }
}
