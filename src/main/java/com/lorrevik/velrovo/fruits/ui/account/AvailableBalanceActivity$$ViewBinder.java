/*
 * Binds the four views of AvailableBalanceActivity from the inflated layout into its
 * package-private fields, and clears them on unbind. Each lookup is required, so a layout without
 * one of these ids makes binding fail with the quoted field description. The back button gets a
 * debounced click listener that forwards the click to the activity's onClick.
 */
package com.lorrevik.velrovo.fruits.ui.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.lorrevik.velrovo.fruits.view.runningtextview.RunningTextView;

public class AvailableBalanceActivity$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.account.AvailableBalanceActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onClick'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // The debouncing listener ignores repeat clicks until it re-enables itself, so a quick double
    // tap calls onClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.lv_available_balance, "field 'lvAvailableBalance'");
    target.lvAvailableBalance = finder.castView(view, R.id.lv_available_balance, "field 'lvAvailableBalance'");
    view = finder.findRequiredView(source, R.id.rtv_total_balance, "field 'rtvTotalBalance'");
    target.rtvTotalBalance = finder.castView(view, R.id.rtv_total_balance, "field 'rtvTotalBalance'");
  }

  /**
   * Nulls the bound fields so the activity no longer holds references to its views.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.mainTitile = null;
    target.lvAvailableBalance = null;
    target.rtvTotalBalance = null;
  }
}
