/*
 * Binds the activity's back button, title and list fields to views looked up by id, and sends
 * back-button clicks to the activity's onclick; unbind clears the three fields again.
 */
package com.lorrevik.velrovo.fruits.ui.coupon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

public class RaiseInterestRateTicketActivity$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.coupon.RaiseInterestRateTicketActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onclick'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // Clicks pass through ButterKnife's debouncing listener, so a quick second tap is dropped
    // until the first has been handled.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.lv_diary, "field 'lvDiary'");
    target.lvDiary = finder.castView(view, R.id.lv_diary, "field 'lvDiary'");
  }

  /**
   * Only the fields are cleared; the click listener set in bind stays on the back view.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.mainTitile = null;
    target.lvDiary = null;
  }
}
