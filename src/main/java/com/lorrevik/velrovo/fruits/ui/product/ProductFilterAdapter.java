/*
 * Shows one column of product filter options, where type picks which of four stored filter slots
 * the list edits. Each entry is a comma-separated string: its first part is the label, some short
 * names of which are expanded to fuller wording for display, and its second part is the value
 * saved when chosen. The row whose position equals the saved index for the slot is drawn in blue.
 * Tapping a row writes the position, value and raw label into Settings under that slot's keys,
 * then posts a DismissEvent on the bus.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.squareup.otto.Bus;
import com.velrovo.event.BusProvider;
import com.velrovo.event.data.DismissEvent;

import java.util.ArrayList;

/**
 * 产品条件筛选
 */
public class ProductFilterAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<String> mList;
    /**
     * Slot index taken from the constructor's postion argument. A value outside 0 to 3 leaves s at
     * 0, so row 0 is highlighted and clicks save nothing but still post DismissEvent.
     */
    private int type;
    private String redPackeId;
    Bus bus;

    public ProductFilterAdapter(Context mContext, ArrayList<String> mList, int postion, String redPackageId) {
        this.mContext = mContext;
        this.mList = mList;
        this.type = postion;
        bus = BusProvider.getBus();
    }

    @Override
    public int getCount() {
        // mList must not be null; this getCount has no null check.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Split once per bind so the click handler can capture the parts. An entry without a comma
        // yields a one-element array.
        final String[] st = mList.get(position).split(",");
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_product_filter, null);
        }
        ViewHolder viewHolder = new ViewHolder(convertView);
        // Stays 0 when the slot is unknown; the default for a never-saved key is whatever
        // Settings.getInt returns.
        int s = 0;

        switch (type) {
            case 0:
                s = Settings.getInt("product_filter_type_0");
                break;
            case 1:
                s = Settings.getInt("product_filter_type_1");
                break;
            case 2:
                s = Settings.getInt("product_filter_type_2");
                break;
            case 3:
                s = Settings.getInt("product_filter_type_3");
                break;
        }

        // Selected rows get blue text and a blue line, and the else branch restores the black and
        // gray colors on recycled rows.
        if (position == s) {
            viewHolder.tvDetail.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
            viewHolder.line.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue));
        } else {
            viewHolder.tvDetail.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            viewHolder.line.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_btn_bg_color));
        }
        String hs1 = st[0];

        // Only the first part is remapped. Several names map to themselves, and any unmatched
        // label is shown unchanged.
        if ("月息期本".equals(hs1)) {
            hs1 = "月还息到期还本";
        } else if ("一次本息".equals(hs1)) {
            hs1 = "一次性还本付息";
        } else if ("等额本息".equals(hs1)) {
            hs1 = "等额本息";
        } else if ("等额本金".equals(hs1)) {
            hs1 = "等额本金";
        } else if ("等本等息".equals(hs1)) {
            hs1 = "等本等息";
        } else if ("月息季本".equals(hs1)) {
            hs1 = "月还息按季等额本金";
        } else if ("日息期本".equals(hs1)) {
            hs1 = "按日计息，到期还本";
        } else if ("标满付息".equals(hs1)) {
            hs1 = "标满付息，到期还本";
        } else if ("利息复投".equals(hs1)) {
            hs1 = "利息复投";
        } else if ("随存随取".equals(hs1)) {
            hs1 = "随存随取";
        } else if ("其他".equals(hs1)) {
            hs1 = "其他";
        }

        viewHolder.tvDetail.setText(hs1 + "");
        viewHolder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                try {
                    String strh = "";
                    final String stc;

                    // A one-part entry saves an empty value and an empty label. For example,
                    // "等额本息,3" saves value "3" and label "等额本息". The saved label is the raw first
                    // part, not the expanded hs1.
                    if (st.length == 1) {
                        stc = "";
                    } else {
                        strh = st[0];
                        stc = st[1];
                    }

                    // Each slot writes its own three keys: the row index, the value, and the label
                    // under the "_h" suffix.
                    switch (type) {
                        case 0:
                            Settings.set("product_filter_type_0", position);
                            Settings.set("product_filter_content_0", stc);
                            Settings.set("product_filter_content_0_h", strh);
                            break;
                        case 1:
                            Settings.set("product_filter_type_1", position);
                            Settings.set("product_filter_content_1", stc);
                            Settings.set("product_filter_content_1_h", strh);
                            break;
                        case 2:
                            Settings.set("product_filter_type_2", position);
                            Settings.set("product_filter_content_2", stc);
                            Settings.set("product_filter_content_2_h", strh);
                            break;
                        case 3:
                            Settings.set("product_filter_type_3", position);
                            Settings.set("product_filter_content_3", stc);
                            Settings.set("product_filter_content_3_h", strh);
                            break;
                    }
                    // Posted only after the settings are written. If anything in the block throws,
                    // the catch swallows it and no DismissEvent is posted.
                    bus.post(new DismissEvent());
                } catch (Exception e) {

                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    /**
     * Holds the three views of item_product_filter, bound afresh on every getView call.
     */
    static class ViewHolder {
        @Bind(R.id.tv_detail)
        TextView tvDetail;
        @Bind(R.id.line)
        View line;
        @Bind(R.id.ll)
        LinearLayout ll;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
