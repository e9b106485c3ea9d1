/*
 * Wires FinishedFragment's layout to its fields. bind looks up nine views in source by resource id
 * through the finder and stores each on target. Views declared with a narrower type are cast
 * first. Both picker arrows are hooked to target.doClick. unbind clears the same nine fields, so
 * the fragment drops its view references once its view is gone.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.HorizontalPicker;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

public class FinishedFragment$$ViewBinder<T extends FinishedFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.inner_picker_left_arrow, "field 'left' and method 'doClick'");
        target.left = view;
        // DebouncingOnClickListener filters rapid repeat taps before they reach doClick. Both
        // arrows forward to that same method, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.inner_picker_right_arrow, "field 'right' and method 'doClick'");
        target.right = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.inner_duein_platform_total_money, "field 'totalMoney'");
        // castView checks the found view against the field's declared type and reports with the
        // same description on a mismatch, so a widget type changed in the layout must still match
        // the field.
        target.totalMoney = (TextView) finder.castView(view, R.id.inner_duein_platform_total_money, "field 'totalMoney'");
        view = (View) finder.findRequiredView(source, R.id.inner_duein_platform_total_count, "field 'totalCount'");
        target.totalCount = (TextView) finder.castView(view, R.id.inner_duein_platform_total_count, "field 'totalCount'");
        view = (View) finder.findRequiredView(source, R.id.inner_picker_parent_lay, "field 'pickerLay'");
        target.pickerLay = view;
        view = (View) finder.findRequiredView(source, R.id.inner_duein_parent_lay, "field 'headerLay'");
        target.headerLay = view;
        view = (View) finder.findRequiredView(source, R.id.inner_picker_center_content, "field 'mHorizontalPicker'");
        target.mHorizontalPicker = (HorizontalPicker) finder.castView(view, R.id.inner_picker_center_content, "field 'mHorizontalPicker'");
        view = (View) finder.findRequiredView(source, R.id.inner_duein_time_list_view, "field 'listView'");
        target.listView = (PullToRefreshListView) finder.castView(view, R.id.inner_duein_time_list_view, "field 'listView'");
        view = (View) finder.findRequiredView(source, R.id.lay_loading_parent_view, "field 'loadingView'");
        target.loadingView = view;
    }

    @Override
    public void unbind(T target) {
        target.left = null;
        target.right = null;
        target.totalMoney = null;
        target.totalCount = null;
        target.pickerLay = null;
        target.headerLay = null;
        target.mHorizontalPicker = null;
        target.listView = null;
        target.loadingView = null;
    }
}
