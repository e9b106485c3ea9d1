/*
 * ButterKnife view binder for AccountBookFragment. bind looks up the pager, the two title icons
 * and the segmented group with its two buttons, and assigns each to the fragment's field. It also
 * routes clicks on both title icons to the fragment's doClick. unbind clears the six fields.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import info.hoang8f.android.segmented.SegmentedGroup;

public class AccountBookFragment$$ViewBinder<T extends AccountBookFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    // The description names both the field and the method, since this view is needed for both. A
    // missing id throws with that text.
    view = finder.findRequiredView(source, R.id.right_tv, "field 'tvRight' and method 'doClick'");
    target.tvRight = finder.castView(view, R.id.right_tv, "field 'tvRight'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.left_tv, "field 'tvLeft' and method 'doClick'");
    target.tvLeft = finder.castView(view, R.id.left_tv, "field 'tvLeft'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.segmented_group, "field 'xSegmentedGroup'");
    target.xSegmentedGroup = finder.castView(view, R.id.segmented_group, "field 'xSegmentedGroup'");
    view = finder.findRequiredView(source, R.id.segment_auto, "field 'segmentAuto'");
    target.segmentAuto = finder.castView(view, R.id.segment_auto, "field 'segmentAuto'");
    view = finder.findRequiredView(source, R.id.segment_hand, "field 'segmentHand'");
    target.segmentHand = finder.castView(view, R.id.segment_hand, "field 'segmentHand'");
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.viewPager = null;
    target.tvRight = null;
    target.tvLeft = null;
    target.xSegmentedGroup = null;
    target.segmentAuto = null;
    target.segmentHand = null;
  }
}
