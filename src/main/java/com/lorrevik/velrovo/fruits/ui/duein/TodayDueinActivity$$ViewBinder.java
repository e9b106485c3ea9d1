/*
 * Connects a TodayDueinActivity to its layout. bind looks up each required view by id in source
 * through the Finder, casts it to the field's type and stores it on the target. It also routes
 * clicks on the back view to target.doClick, and unbind nulls the same six fields so the activity
 * no longer holds its views.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

public class TodayDueinActivity$$ViewBinder<T extends TodayDueinActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is absent, so every bound id must
    // exist in activity_today_duein.
    view = (View) finder.findRequiredView(source, R.id.goBack, "field 'goback' and method 'doClick'");
    target.goback = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // does not call doClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.doClick(p0);
          }
        });
    view = (View) finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitle'");
    target.mainTitle = (TextView) finder.castView(view, R.id.mainTitile, "field 'mainTitle'");
    view = (View) finder.findRequiredView(source, R.id.today_duein_total_money, "field 'totalMoneyView'");
    target.totalMoneyView = (TextView) finder.castView(view, R.id.today_duein_total_money, "field 'totalMoneyView'");
    view = (View) finder.findRequiredView(source, R.id.today_duein_total_count, "field 'totalCountView'");
    target.totalCountView = (TextView) finder.castView(view, R.id.today_duein_total_count, "field 'totalCountView'");
    view = (View) finder.findRequiredView(source, R.id.today_duein_list_view, "field 'listView'");
    target.listView = (PullToRefreshListView) finder.castView(view, R.id.today_duein_list_view, "field 'listView'");
    view = (View) finder.findRequiredView(source, R.id.lay_loading_parent_view, "field 'loadingView'");
    target.loadingView = view;
  }

  @Override public void unbind(T target) {
    target.goback = null;
    target.mainTitle = null;
    target.totalMoneyView = null;
    target.totalCountView = null;
    target.listView = null;
    target.loadingView = null;
  }
}
