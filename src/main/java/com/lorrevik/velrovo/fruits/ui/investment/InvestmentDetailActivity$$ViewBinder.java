/*
 * Binds ten views of the investment detail screen into an InvestmentDetailActivity by resource id,
 * and releases them on unbind. Every lookup uses findRequiredView, so a missing id fails the bind,
 * and the error message names the field. The back button and the right button both send their
 * clicks to the activity's finishApp. Each does this through ButterKnife's
 * DebouncingOnClickListener, which ignores further clicks until the current one has been
 * dispatched.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import info.hoang8f.android.segmented.SegmentedGroup;
import com.lorrevik.velrovo.fruits.view.VerticalViewPager;

public class InvestmentDetailActivity$$ViewBinder<T extends InvestmentDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'finishApp'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // The clicked view is passed on as p0, so finishApp receives whichever of the two buttons
    // fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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
    // This control routes to the same finishApp method as goBack.
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'finishApp'");
    target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.finishApp(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ff_frame_top, "field 'ffFrameTop'");
    target.ffFrameTop = finder.castView(view, R.id.ff_frame_top, "field 'ffFrameTop'");
    view = finder.findRequiredView(source, R.id.ff_frame_calendar, "field 'ffFrameCalendar'");
    target.ffFrameCalendar = finder.castView(view, R.id.ff_frame_calendar, "field 'ffFrameCalendar'");
    // vp is bound separately from viewPager. Each cast produces whatever type the activity
    // declares for that field.
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind stay attached to their
   * views.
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
