/*
 * Connects InvestingActivity's layout views to its fields and sends clicks on the back button and
 * the right-hand label to its doClick method. bind finds each view by id in the source and casts
 * it to the field's type, then assigns it. A missing view makes the Finder fail with the quoted
 * field description. unbind clears the same five fields so the activity drops its view references.
 * bind can only succeed after the layout is in place, because each lookup searches the source.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.indicator.CategoryTabStrip;

public class InvestingActivity$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.investment.InvestingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'doClick'");
    target.goBack = (LinearLayout) finder.castView(view, R.id.goBack, "field 'goBack'");
    // DebouncingOnClickListener ignores a second click that comes too soon after the first, so a
    // quick double tap runs doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = (TextView) finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    // This view shares the same doClick handler as goBack, so doClick must tell the two apart by
    // view id.
    view = (View) finder.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'doClick'");
    target.rightTv = (TextView) finder.castView(view, R.id.right_tv, "field 'rightTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.categoryTabStrip, "field 'categoryTabStrip'");
    target.categoryTabStrip = (CategoryTabStrip) finder.castView(view, R.id.categoryTabStrip, "field 'categoryTabStrip'");
    view = (View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = (ViewPager) finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    // After this runs the activity's fields are null, so nothing may touch them until bind runs
    // again.
    target.goBack = null;
    target.mainTitile = null;
    target.rightTv = null;
    target.categoryTabStrip = null;
    target.viewPager = null;
  }
}
