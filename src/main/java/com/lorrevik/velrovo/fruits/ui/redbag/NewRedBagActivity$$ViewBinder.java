/*
 * Connects the red-bag activity's fields to the views of its inflated layout and later releases
 * them. bind looks up each required view by id, casts it to the field's type and stores it on the
 * target, and gives the back and rule views click handlers that both forward to the activity's
 * doClick. unbind must come after bind and clears every field that bind set.
 */
package com.lorrevik.velrovo.fruits.ui.redbag;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import info.hoang8f.android.segmented.SegmentedGroup;

public class NewRedBagActivity$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.redbag.NewRedBagActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws with the quoted field description when an id is missing from the
   * layout, so binding stops at the first absent view of these eight.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goBack, "field 'goback' and method 'doClick'");
    target.goback = view;
    // The debouncing listener drops a further click that arrives before the current one has been
    // handled, so a rapid double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.mainTitile, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'doClick'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.segmented_group, "field 'xSegmentedGroup'");
    target.xSegmentedGroup = finder.castView(view, R.id.segmented_group, "field 'xSegmentedGroup'");
    view = finder.findRequiredView(source, R.id.segmented_unuse, "field 'segmentedUnuse'");
    target.segmentedUnuse = finder.castView(view, R.id.segmented_unuse, "field 'segmentedUnuse'");
    view = finder.findRequiredView(source, R.id.segmented_used, "field 'segmentedUsed'");
    target.segmentedUsed = finder.castView(view, R.id.segmented_used, "field 'segmentedUsed'");
    view = finder.findRequiredView(source, R.id.segmented_overdue, "field 'segmentedOverdue'");
    target.segmentedOverdue = finder.castView(view, R.id.segmented_overdue, "field 'segmentedOverdue'");
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views and still refer to the
   * target.
   */
  @Override public void unbind(T target) {
    target.goback = null;
    target.mainTitle = null;
    target.rightTv = null;
    target.viewPager = null;
    target.xSegmentedGroup = null;
    target.segmentedUnuse = null;
    target.segmentedUsed = null;
    target.segmentedOverdue = null;
  }
}
