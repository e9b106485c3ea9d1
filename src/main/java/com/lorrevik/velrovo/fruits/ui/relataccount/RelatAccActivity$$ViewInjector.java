/*
 * Binds the activity's header, list and empty-state views to its fields by resource id, and sends
 * clicks on the back icon, the right-hand text and the empty-state add area to the activity's one
 * onClick. inject looks up each required view, casts it to its field's type and stores it. reset
 * sets the same eight fields back to null. The activity reaches inject through ButterKnife.inject,
 * so the layout must already be set when that runs.
 */
package com.lorrevik.velrovo.fruits.ui.relataccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

public class RelatAccActivity$$ViewInjector<T extends RelatAccActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout; the description string names
    // the field and method for that error message.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onClick'");
    target.goBack = (ImageView) finder.castView(view, R.id.goBack, "field 'goBack'");
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, so a double tap triggers onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // menuButton and rightBtn are only stored; no listener is attached to them.
    view = finder.findRequiredView(source, R.id.menuButton, "field 'menuButton'");
    target.menuButton = (ImageView) finder.castView(view, R.id.menuButton, "field 'menuButton'");
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = (TextView) finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
    target.rightBtn = (ImageView) finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onClick'");
    target.rightTv = (TextView) finder.castView(view, R.id.right_tv, "field 'rightTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The list view is cast to the library's pull-to-refresh wrapper, not a plain ListView, so the
    // activity can set refresh modes on it.
    view = finder.findRequiredView(source, R.id.mRelatAccLv, "field 'mRelatAccLv'");
    target.mRelatAccLv = (PullToRefreshListView) finder.castView(view, R.id.mRelatAccLv, "field 'mRelatAccLv'");
    view = finder.findRequiredView(source, R.id.defaultNoDataLl, "field 'defaultNoDataLl'");
    target.defaultNoDataLl = (LinearLayout) finder.castView(view, R.id.defaultNoDataLl, "field 'defaultNoDataLl'");
    view = finder.findRequiredView(source, R.id.defaultNoDatAddLl, "field 'defaultNoDatAddLl' and method 'onClick'");
    target.defaultNoDatAddLl = (LinearLayout) finder.castView(view, R.id.defaultNoDatAddLl, "field 'defaultNoDatAddLl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears every field that inject set, so the target holds no views after reset.
   */
  @Override public void reset(T target) {
    target.goBack = null;
    target.menuButton = null;
    target.mainTitile = null;
    target.rightBtn = null;
    target.rightTv = null;
    target.mRelatAccLv = null;
    target.defaultNoDataLl = null;
    target.defaultNoDatAddLl = null;
  }
}
