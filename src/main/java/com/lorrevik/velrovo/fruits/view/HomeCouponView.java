/*
 * A coupon card that inflates a fixed layout, binds five TextViews through ButterKnife, and fills
 * them with setValue. Any line whose text is empty is hidden instead of shown blank.
 */
package com.lorrevik.velrovo.fruits.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class HomeCouponView extends LinearLayout {

    private Context context;
    @Bind(R.id.tv_amount)
    TextView tvAmount;
    @Bind(R.id.tv_line0)
    TextView tvLine0;
    @Bind(R.id.tv_line1)
    TextView tvLine1;
    @Bind(R.id.tv_line2)
    TextView tvLine2;
    @Bind(R.id.tv_line3)
    TextView tvLine3;

    public HomeCouponView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public HomeCouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public HomeCouponView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView(context);
    }


    /**
     * The layout is inflated before ButterKnife.bind, because binding looks up the view ids inside
     * the inflated children.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_coupon, this, true);
        ButterKnife.bind(this);

    }

    public void setValue(String title, String line1, String line2, String line3, String sourceType, String amount) {
        if (!TextUtils.isEmpty(title)) {
            tvLine0.setText(title);
        } else {
            tvLine0.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(line1)) {
            tvLine1.setText(context.getString(R.string.string_redbag_desc, "" + line1));
        } else {
            tvLine1.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(line2)) {
            tvLine2.setText(context.getString(R.string.string_redbag_desc, "" + line2));
        } else {
            tvLine2.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(line3)) {
            if ("DURATION".equals(sourceType)) {
                tvLine3.setVisibility(GONE);
            } else {
                tvLine3.setText(context.getString(R.string.string_redbag_desc, "" + line3));
            }
        } else {
            tvLine3.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(amount)) {
            tvAmount.setText(amount);
        }
    }

    public void setValue(String title, String line1, String line2, String line3) {
        if (!TextUtils.isEmpty(title)) {
            tvLine0.setText(title);
        } else {
            tvLine0.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(line1)) {
            tvLine1.setText(context.getString(R.string.string_redbag_desc, "" + line1));
        } else {
            tvLine1.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(line2)) {
            tvLine2.setText(context.getString(R.string.string_redbag_desc, "" + line2));
        } else {
            tvLine2.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(line3)) {
            tvLine3.setText(context.getString(R.string.string_redbag_desc, "" + line3));
        } else {
            tvLine3.setVisibility(GONE);
        }
    }

}
