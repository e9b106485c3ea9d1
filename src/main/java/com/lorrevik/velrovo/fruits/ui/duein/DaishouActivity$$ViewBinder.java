/*
 * Copies the ten views of DaishouActivity's layout into the target's fields and wires up its two
 * buttons. Each lookup uses findRequiredView, so any id absent from source throws, naming the
 * quoted field. castView casts each view to the field's declared type. Both goBack and rightBtn
 * forward clicks to target.finishApp through debouncing listeners. unbind nulls every field bound
 * here, in the same order.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class DaishouActivity$$ViewBinder<T extends DaishouActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'finishApp'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // Debounced, so a quick double tap reaches finishApp once; the tapped view is passed along as
    // the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.finishApp(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.segmented_group, "field 'xSegmentedGroup'");
    target.xSegmentedGroup = finder.castView(view, R.id.segmented_group, "field 'xSegmentedGroup'");
    view = finder.findRequiredView(source, R.id.segment_first, "field 'segmentFirst'");
    target.segmentFirst = finder.castView(view, R.id.segment_first, "field 'segmentFirst'");
    view = finder.findRequiredView(source, R.id.segment_second, "field 'segmentSecond'");
    target.segmentSecond = finder.castView(view, R.id.segment_second, "field 'segmentSecond'");
    // rightBtn shares finishApp with goBack, so the target can tell the two apart only by the view
    // argument it receives.
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'finishApp'");
    target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.finishApp(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ff_frame_top, "field 'ffFrameTop'");
    target.ffFrameTop = finder.castView(view, R.id.ff_frame_top, "field 'ffFrameTop'");
    view = finder.findRequiredView(source, R.id.ff_frame_calendar, "field 'ffFrameCalendar'");
    target.ffFrameCalendar = finder.castView(view, R.id.ff_frame_calendar, "field 'ffFrameCalendar'");
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.mainTitile = null;
    target.viewPager = null;
    target.xSegmentedGroup = null;
    target.segmentFirst = null;
    target.segmentSecond = null;
    target.rightBtn = null;
    target.ffFrameTop = null;
    target.ffFrameCalendar = null;
    target.vp = null;
  }
}
