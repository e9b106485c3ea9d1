/*
 * Wires CurrentAccountTotalIncomeActivity to its layout. bind looks up the back button, title,
 * total-income text and pull-to-refresh list by id, and casts each into the matching activity
 * field. It also gives the back button a click listener that forwards to onClick. unbind nulls the
 * same four fields so the activity no longer holds the views.
 */
package com.lorrevik.velrovo.fruits.ui.current;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.lorrevik.velrovo.fruits.view.runningtextview.RunningTextView;

public class CurrentAccountTotalIncomeActivity$$ViewBinder<T extends CurrentAccountTotalIncomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so every one of
    // these views must exist in the layout.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onClick'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // DebouncingOnClickListener ignores a rapid repeat click, so a quick double tap on back does
    // not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.currentTotalIncomeTv, "field 'currentTotalIncomeTv'");
    target.currentTotalIncomeTv = finder.castView(view, R.id.currentTotalIncomeTv, "field 'currentTotalIncomeTv'");
    view = finder.findRequiredView(source, R.id.currentTotalIncomeLv, "field 'currentTotalIncomeLv'");
    target.currentTotalIncomeLv = finder.castView(view, R.id.currentTotalIncomeLv, "field 'currentTotalIncomeLv'");
  }

  @Override public void unbind(T target) {
    target.goBack = null;
    target.mainTitile = null;
    target.currentTotalIncomeTv = null;
    target.currentTotalIncomeLv = null;
  }
}
