/*
 * Wires an AddAutoPlatActivity to its layout. bind finds nine views by resource id in the given
 * source and stores each in the activity field of the same name. Three of those views,
 * ll_above_search, tv_cancel and iv_clean, also get a click listener that forwards to the
 * activity's click method. unbind clears the same nine fields, so bind must run before any field
 * is read.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

import my.colcode.tag.TagListView;

public class AddAutoPlatActivity$$ViewBinder<T extends AddAutoPlatActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required. findRequiredView fails with the quoted description when the id is
    // absent from source, and castView fails when the view is not of the field's type, so a layout
    // change stops binding at once instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.et_serach, "field 'etSerach'");
    target.etSerach = finder.castView(view, R.id.et_serach, "field 'etSerach'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.iv_above_search, "field 'ivAboveSearch'");
    target.ivAboveSearch = finder.castView(view, R.id.iv_above_search, "field 'ivAboveSearch'");
    view = finder.findRequiredView(source, R.id.ll_above_inner_search, "field 'llAboveInnerSearch'");
    target.llAboveInnerSearch = finder.castView(view, R.id.ll_above_inner_search, "field 'llAboveInnerSearch'");
    view = finder.findRequiredView(source, R.id.ll_above_search, "field 'llAboveSearch' and method 'click'");
    target.llAboveSearch = finder.castView(view, R.id.ll_above_search, "field 'llAboveSearch'");
    // All three listeners call the same target.click, which must tell the views apart by its View
    // argument. The debouncing listener suppresses a repeat click that arrives before it resets,
    // so a fast double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'click'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tagview, "field 'tagview'");
    target.tagview = finder.castView(view, R.id.tagview, "field 'tagview'");
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    view = finder.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'click'");
    target.ivClean = finder.castView(view, R.id.iv_clean, "field 'ivClean'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.etSerach = null;
    target.llSearch = null;
    target.ivAboveSearch = null;
    target.llAboveInnerSearch = null;
    target.llAboveSearch = null;
    target.tvCancel = null;
    target.tagview = null;
    target.lv = null;
    target.ivClean = null;
  }
}
