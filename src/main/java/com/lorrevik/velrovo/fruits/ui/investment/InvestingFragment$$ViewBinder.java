/*
 * Wires InvestingFragment's view fields to the views under a given source and clears them again.
 * bind looks each id up through the Finder, which requires the view to exist and uses the
 * description string in its error. It casts the views typed as TextView, picker or list, and
 * connects both picker arrows to the fragment's single doClick through ButterKnife's
 * DebouncingOnClickListener. unbind nulls the same nine fields, and the fragment's null checks on
 * listView and loadingView depend on that.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class InvestingFragment$$ViewBinder<T extends InvestingFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both arrows call the same doClick, so that method tells them apart by the clicked view's id.
    view = finder.findRequiredView(source, R.id.inner_picker_left_arrow, "field 'left' and method 'doClick'");
    target.left = view;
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
    // castView converts the found view to the field's declared type; plain View fields such as
    // left, pickerLay and loadingView skip this step.
    target.totalMoney = finder.castView(view, R.id.inner_duein_platform_total_money, "field 'totalMoney'");
    view = finder.findRequiredView(source, R.id.inner_duein_platform_total_count, "field 'totalCount'");
    target.totalCount = finder.castView(view, R.id.inner_duein_platform_total_count, "field 'totalCount'");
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

  /**
   * Every field set in bind is reset to null, so the fragment holds no views once its view is
   * destroyed.
   */
  @Override public void unbind(T target) {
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
