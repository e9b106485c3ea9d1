/*
 * Finds each view this activity uses in the source by its resource id, casts it to the field's
 * declared type and assigns it to the target activity. The back button and the total-income row
 * also get a click listener that forwards to the target's onClick. unbind nulls the same eleven
 * fields so the target stops holding the views. bind has to run before the activity touches any of
 * these fields.
 */
package com.lorrevik.velrovo.fruits.ui.current;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.lorrevik.velrovo.fruits.view.runningtextview.RunningTextView;

public class CurrentAccountActivity$$ViewBinder<T extends CurrentAccountActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The order of lookups does not matter, because each field is found by its own id and assigned
   * on its own.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the source. The description string names
    // both the field and the click method, so that failure message points at what is missing.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onClick'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, so a
    // double tap on the back button triggers onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.currentYesterdayTotalIncomeTv, "field 'currentYesterdayTotalIncomeTv'");
    target.currentYesterdayTotalIncomeTv = finder.castView(view, R.id.currentYesterdayTotalIncomeTv, "field 'currentYesterdayTotalIncomeTv'");
    view = finder.findRequiredView(source, R.id.currentTotalAssetsTv, "field 'currentTotalAssetsTv'");
    target.currentTotalAssetsTv = finder.castView(view, R.id.currentTotalAssetsTv, "field 'currentTotalAssetsTv'");
    view = finder.findRequiredView(source, R.id.currentTotalIncomeTv, "field 'currentTotalIncomeTv'");
    target.currentTotalIncomeTv = finder.castView(view, R.id.currentTotalIncomeTv, "field 'currentTotalIncomeTv'");
    // This row is the second of only two bound views that get a click listener. Its clicks reach
    // the same onClick as goBack, which then tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.currentTotalIncomeRl, "field 'currentTotalIncomeRl' and method 'onClick'");
    target.currentTotalIncomeRl = finder.castView(view, R.id.currentTotalIncomeRl, "field 'currentTotalIncomeRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The resource id here is R.id.list, but the field it fills is named listView, so the id and
    // field names differ for this view.
    view = finder.findRequiredView(source, R.id.list, "field 'listView'");
    target.listView = finder.castView(view, R.id.list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.currentWeekIncomeLl, "field 'currentWeekIncomeLl'");
    target.currentWeekIncomeLl = finder.castView(view, R.id.currentWeekIncomeLl, "field 'currentWeekIncomeLl'");
    view = finder.findRequiredView(source, R.id.currentWeekIncomeTv, "field 'currentWeekIncomeTv'");
    target.currentWeekIncomeTv = finder.castView(view, R.id.currentWeekIncomeTv, "field 'currentWeekIncomeTv'");
    view = finder.findRequiredView(source, R.id.currentMonthIncomeLl, "field 'currentMonthIncomeLl'");
    target.currentMonthIncomeLl = finder.castView(view, R.id.currentMonthIncomeLl, "field 'currentMonthIncomeLl'");
    view = finder.findRequiredView(source, R.id.currentMonthIncomeTv, "field 'currentMonthIncomeTv'");
    target.currentMonthIncomeTv = finder.castView(view, R.id.currentMonthIncomeTv, "field 'currentMonthIncomeTv'");
  }

  /**
   * Only the field references are cleared. The click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.mainTitile = null;
    target.currentYesterdayTotalIncomeTv = null;
    target.currentTotalAssetsTv = null;
    target.currentTotalIncomeTv = null;
    target.currentTotalIncomeRl = null;
    target.listView = null;
    target.currentWeekIncomeLl = null;
    target.currentWeekIncomeTv = null;
    target.currentMonthIncomeLl = null;
    target.currentMonthIncomeTv = null;
  }
}
