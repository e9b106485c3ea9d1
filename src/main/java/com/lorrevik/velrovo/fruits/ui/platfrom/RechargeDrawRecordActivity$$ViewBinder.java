/*
 * Binds the three views of RechargeDrawRecordActivity's layout to its fields by id, and sends
 * clicks on the back view to target.onclick through a DebouncingOnClickListener; unbind nulls the
 * same three fields.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

public class RechargeDrawRecordActivity$$ViewBinder<T extends RechargeDrawRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails during bind if the layout has no view with this id, so a missing id
    // surfaces here rather than as a null field later.
    view = finder.findRequiredView(source, R.id.pllToRefreshLv, "field 'pllToRefreshLv'");
    target.pllToRefreshLv = finder.castView(view, R.id.pllToRefreshLv, "field 'pllToRefreshLv'");
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onclick'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // The view looked up for the goBack field is also the click source, so the listener goes on
    // that same view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
  }

  @Override public void unbind(T target) {
    target.pllToRefreshLv = null;
    target.goBack = null;
    target.mainTitile = null;
  }
}
