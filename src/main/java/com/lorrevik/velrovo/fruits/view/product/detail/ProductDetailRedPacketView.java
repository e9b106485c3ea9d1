/*
 * Custom LinearLayout that inflates its red packet layout into itself from every constructor and
 * binds six views. setSummary is the only way they are filled: three optional bullet lines, an
 * amount parsed to an integer, and a used-amount row that is hidden when nothing was used.
 */
package com.lorrevik.velrovo.fruits.view.product.detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.utils.Misc;

public class ProductDetailRedPacketView extends LinearLayout {

    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.tv_3)
    TextView tv3;
    @Bind(R.id.tv_amount)
    TextView amountTv;
    @Bind(R.id.tv_used)
    TextView useTv;
    @Bind(R.id.ll_used)
    LinearLayout useLL;

    public ProductDetailRedPacketView(Context context) {
        super(context);
        initView(context);
    }
    private void initView(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        View view=inflater.inflate(R.layout.view_product_detail_red_packet,this, true);
        ButterKnife.bind(this,view);
    }
    public ProductDetailRedPacketView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ProductDetailRedPacketView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    /**
     * An empty summary1 to summary3 hides its line. A non-empty one shows its line again,
     * so a line hidden by one call is shown on a later call that gives it text.
     */
    public void setSummary(String summary1,String summary2,String summary3,String summary4,String summary5){
        if(TextUtils.isEmpty(summary1)){
            tv1.setVisibility(View.GONE);
        }else {
            // A bullet and a space are prepended, so "A" is shown as "● A".
            tv1.setText("● "+summary1);
            tv1.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(summary2)){
            tv2.setVisibility(View.GONE);
        }else {
            tv2.setText("● "+summary2);
            tv2.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(summary3)){
            tv3.setVisibility(View.GONE);
        }else {
            tv3.setText("● "+summary3);
            tv3.setVisibility(View.VISIBLE);
        }

        // summary4 goes through Misc.parseInt with 0 as its second argument, and the resulting int
        // is shown as text.
        amountTv.setText(""+Misc.parseInt(summary4,0));
        // The used text is written before the visibility check, so it is set even when the row
        // ends up hidden; a null summary5 is written as "null".
        useTv.setText("● 已使用"+summary5+"元");
        // The used row is shown only when summary5 is non-empty and not exactly "0"; values such
        // as "0.00" or "00" still show it.
        if(TextUtils.isEmpty(summary5)){
            useLL.setVisibility(View.GONE);
        }else {
            if("0".equals(summary5)){
                useLL.setVisibility(View.GONE);
            }else {
                useLL.setVisibility(View.VISIBLE);
            }
        }
    }
}
