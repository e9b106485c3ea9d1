/*
 * Connects a DueinFragment's view fields to views found in the inflated layout, and clears those
 * fields again. bind looks up each required view by id and assigns it to the target's field,
 * casting it when the field has a narrower type. It also attaches click listeners to both picker
 * arrows, and each listener forwards to the target's doClick. unbind nulls every field bound here,
 * so the fragment no longer holds these views.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class DueinFragment$$ViewBinder<T extends DueinFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the field in its message, when the id is absent from the
    // source, so the fragment's layout must contain every id looked up here.
    view = finder.findRequiredView(source, R.id.inner_picker_left_arrow, "field 'left' and method 'doClick'");
    target.left = view;
    // The debouncing listener filters out rapid repeat clicks before it calls the target's
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.inner_picker_right_arrow, "field 'right' and method 'doClick'");
    target.right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.inner_duein_platform_total_money, "field 'totalMoney'");
    target.totalMoney = finder.castView(view, R.id.inner_duein_platform_total_money, "field 'totalMoney'");
    view = finder.findRequiredView(source, R.id.inner_picker_parent_lay, "field 'pickerLay'");
    target.pickerLay = view;
    view = finder.findRequiredView(source, R.id.inner_duein_parent_lay, "field 'headerLay'");
    target.headerLay = view;
    view = finder.findRequiredView(source, R.id.inner_picker_center_content, "field 'mHorizontalPicker'");
    target.mHorizontalPicker = finder.castView(view, R.id.inner_picker_center_content, "field 'mHorizontalPicker'");
    view = finder.findRequiredView(source, R.id.inner_duein_time_list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.inner_duein_time_list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.lay_loading_parent_view, "field 'loadingView'");
    target.loadingView = view;
  }

  @Override public void unbind(T target) {
    target.left = null;
    target.right = null;
    target.totalMoney = null;
    target.pickerLay = null;
    target.headerLay = null;
    target.mHorizontalPicker = null;
    target.listView = null;
    target.loadingView = null;
  }
}
