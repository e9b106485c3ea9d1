/*
 * Connects the views of TotalIncomeListActivity's layout to its fields. bind looks up seven ids in
 * the source, casts each to its field's type, stores it on the target and hooks the back button to
 * the activity's onClick. unbind clears the same seven fields. bind must run before the activity
 * touches any field, which ButterKnife.bind(this) in onCreate does.
 */
package com.lorrevik.velrovo.fruits.ui.income;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.lorrevik.velrovo.fruits.view.runningtextview.RunningTextView;

public class TotalIncomeListActivity$$ViewBinder<T extends TotalIncomeListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout missing any of these ids stops binding
   * with an error quoting the description string; only goBack also gets a click listener.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_tv, "field 'leftTv'");
    target.leftTv = finder.castView(view, R.id.left_tv, "field 'leftTv'");
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onClick'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // The debouncing listener ignores clicks arriving too soon after one it already handled, then
    // forwards to target.onClick, which finishes the activity for goBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
    target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    view = finder.findRequiredView(source, R.id.totalIncomeNumTv, "field 'totalIncomeNumTv'");
    target.totalIncomeNumTv = finder.castView(view, R.id.totalIncomeNumTv, "field 'totalIncomeNumTv'");
    view = finder.findRequiredView(source, R.id.totalIncomeLv, "field 'totalIncomeLv'");
    target.totalIncomeLv = finder.castView(view, R.id.totalIncomeLv, "field 'totalIncomeLv'");
  }

  /**
   * Nulls every field set in bind so the activity no longer refers to the views; the listener set
   * on goBack stays attached to that view.
   */
  @Override public void unbind(T target) {
    target.leftTv = null;
    target.goBack = null;
    target.mainTitile = null;
    target.rightBtn = null;
    target.rightTv = null;
    target.totalIncomeNumTv = null;
    target.totalIncomeLv = null;
  }
}
