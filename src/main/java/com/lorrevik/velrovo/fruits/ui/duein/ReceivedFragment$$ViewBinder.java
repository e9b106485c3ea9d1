/*
 * Connects a ReceivedFragment to the views of an inflated layout and later lets them go. bind
 * looks up each required view by id and stores it in the matching target field. Where the field
 * type is narrower than View, it casts the view first. It also routes clicks on both picker arrows
 * to the target's doClick through debouncing listeners. unbind nulls the same eight fields, so it
 * belongs after bind once the view is torn down.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.HorizontalPicker;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

public class ReceivedFragment$$ViewBinder<T extends ReceivedFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method in the error raised when source has no
    // view with this id.
    view = finder.findRequiredView(source, R.id.inner_picker_left_arrow, "field 'left' and method 'doClick'");
    target.left = view;
    // Both arrows share one handler, and doClick tells them apart by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.doClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.inner_picker_right_arrow, "field 'right' and method 'doClick'");
    target.right = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.doClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.inner_duein_platform_total_money, "field 'totalMoney'");
    // castView checks the found view against the field's type before it is assigned.
    target.totalMoney = (TextView) finder.castView(view, R.id.inner_duein_platform_total_money, "field 'totalMoney'");
    view = finder.findRequiredView(source, R.id.inner_picker_parent_lay, "field 'pickerLay'");
    target.pickerLay = view;
    view = finder.findRequiredView(source, R.id.inner_duein_parent_lay, "field 'headerLay'");
    target.headerLay = view;
    view = finder.findRequiredView(source, R.id.inner_picker_center_content, "field 'mHorizontalPicker'");
    target.mHorizontalPicker = (HorizontalPicker) finder.castView(view, R.id.inner_picker_center_content, "field 'mHorizontalPicker'");
    view = finder.findRequiredView(source, R.id.inner_duein_time_list_view, "field 'listView'");
    target.listView = (PullToRefreshListView) finder.castView(view, R.id.inner_duein_time_list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.lay_loading_parent_view, "field 'loadingView'");
    target.loadingView = view;
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set; the click listeners are not removed from the views
    // themselves.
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
