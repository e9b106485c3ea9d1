/*
 * Binds the three views of a group header row to the holder's fields: each id is looked up in the
 * source view and cast to the field's type. unbind clears the same three fields, so the holder no
 * longer refers to the row's views.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class YishouExpandAdapter$HeadViewHolder$$ViewBinder<T extends YishouExpandAdapter.HeadViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A required lookup fails at bind time with the quoted field description, rather than
        // leaving a null field for the adapter to hit later.
        view = (View) finder.findRequiredView(source, R.id.tv_title1, "field 'tvTitle1'");
        target.tvTitle1 = finder.castView(view, R.id.tv_title1, "field 'tvTitle1'");
        view = (View) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");

        view = (View) finder.findRequiredView(source, R.id.ll_total_amount, "field 'llTotalAmount'");
        target.llTotalAmount = finder.castView(view, R.id.ll_total_amount, "field 'llTotalAmount'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle1 = null;
        target.tvMoney = null;
        target.llTotalAmount = null;
    }
}
