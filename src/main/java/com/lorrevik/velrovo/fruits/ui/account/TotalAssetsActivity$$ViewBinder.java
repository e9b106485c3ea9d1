/*
 * Connects TotalAssetsActivity to its layout views. bind looks up four required views by id in the
 * source, casts each one to the type of its field and stores it on the target, and routes taps on
 * the back button to the activity's onClick. unbind later clears the same four fields.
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

public class TotalAssetsActivity$$ViewBinder<T extends TotalAssetsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A view that is missing or has the wrong type makes the finder fail, and the description string
   * names the field or method in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onClick'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick double
    // tap on back triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.rtv_total_balance, "field 'rtvTotalBalance'");
    target.rtvTotalBalance = finder.castView(view, R.id.rtv_total_balance, "field 'rtvTotalBalance'");
    view = finder.findRequiredView(source, R.id.totalAssetsLv, "field 'totalAssetsLv'");
    target.totalAssetsLv = finder.castView(view, R.id.totalAssetsLv, "field 'totalAssetsLv'");
  }

  /**
   * Sets every field that bind filled to null, so any code that uses these fields afterwards must
   * allow for null, as refreshComplete does.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.mainTitile = null;
    target.rtvTotalBalance = null;
    target.totalAssetsLv = null;
  }
}
