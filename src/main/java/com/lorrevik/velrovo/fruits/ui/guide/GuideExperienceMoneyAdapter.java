/*
 * Shows each string of the guide_experience_money array as one TextView row, and only the last row
 * reacts to taps. The constructor loads the array once and keeps the context as an Activity, so it
 * must be given an Activity. A tap on the last row saves the seen flag and closes that Activity
 * with a fade.
 */
package com.lorrevik.velrovo.fruits.ui.guide;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.db.Settings;

/**
 * 体验金引导：逐条说明，最后一条"我知道了"记下引导已看过（guide_tiyanjin为"1"）并关闭引导
 */
public class GuideExperienceMoneyAdapter extends BaseAdapter {
    private Activity mActivity;
    private String[] mSteps;

    public GuideExperienceMoneyAdapter(Context context) {
        mActivity = (Activity) context;
        mSteps = context.getResources().getStringArray(R.array.guide_experience_money);
    }

    @Override
    public int getCount() {
        return mSteps.length;
    }

    @Override
    public Object getItem(int position) {
        return mSteps[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = (TextView) (convertView != null ? convertView : View.inflate(mActivity, R.layout.item_guide_experience_money, null));
        tv.setText(mSteps[position]);
        // Rows before the last get a null listener, so a recycled view that once showed the last
        // step no longer closes the guide. With three steps, only position 2 closes it.
        tv.setOnClickListener(position < mSteps.length - 1 ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Settings.set("guide_tiyanjin", "1");
                mActivity.finish();
                mActivity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
            }
        });
        return tv;
    }
}
