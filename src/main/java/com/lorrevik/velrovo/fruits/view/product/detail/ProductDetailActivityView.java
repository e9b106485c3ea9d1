/*
 * Custom LinearLayout that inflates its detail layout into itself from every constructor, binds
 * one text view and shows a summary string through setSummary.
 */
package com.lorrevik.velrovo.fruits.view.product.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class ProductDetailActivityView extends LinearLayout {

    @Bind(R.id.tv_activity_detail)
    TextView tv_activity_detail;
    public ProductDetailActivityView(Context context) {
        super(context);
        initView(context);
    }
    public ProductDetailActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    public ProductDetailActivityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    private void initView(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true the inflated children are added under this layout and inflate
        // returns this layout itself, which ButterKnife then searches for the bound id.
        View view=inflater.inflate(R.layout.view_product_detail_activity,this, true);
        ButterKnife.bind(this,view);

    }
    public void setSummary(String summary){
        // String concatenation turns a null summary into the text "null" instead of failing.
        tv_activity_detail.setText(""+summary);
    }
}
