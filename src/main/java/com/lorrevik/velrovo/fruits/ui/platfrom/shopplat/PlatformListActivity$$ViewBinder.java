/*
 * Looks up the back button, title text, tab strip and pager in the activity, casts each one to its
 * field's type, and routes back-button clicks to the activity's onClick. unbind sets the four
 * fields to null.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom.shopplat;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.indicator.CategoryTabStrip;

public class PlatformListActivity$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.platfrom.shopplat.PlatformListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the click method, so a missing id produces a
    // message that covers both.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onClick'");
    target.goBack = finder.<LinearLayout>castView(view, R.id.goBack, "field 'goBack'");
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.<TextView>castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.categoryTabStrip, "field 'categoryTabStrip'");
    target.categoryTabStrip = finder.<CategoryTabStrip>castView(view, R.id.categoryTabStrip, "field 'categoryTabStrip'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.<ViewPager>castView(view, R.id.viewPager, "field 'viewPager'");
  }

  /**
   * Only the fields are cleared, and the click listener stays attached to the view.
   */
  @Override
  public void unbind(T target) {
    target.goBack = null;
    target.mainTitile = null;
    target.categoryTabStrip = null;
    target.viewPager = null;
  }
}
