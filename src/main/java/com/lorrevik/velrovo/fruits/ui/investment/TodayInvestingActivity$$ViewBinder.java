/*
 * Binds the five views of TodayInvestingActivity and routes clicks on the back view to the
 * activity's doClick. The back view and the loading view are stored as plain View, so they are not
 * cast. The title, total and list are cast to their field types. unbind nulls all five fields but
 * leaves the click listener attached to the view.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

/**
 * Auto-generated file. Do not modify!
 */
public class TodayInvestingActivity$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.investment.TodayInvestingActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goBack, "field 'goback' and method 'doClick'");
    target.goback = view;
    ((View)view).setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener filters rapid repeat clicks before passing the clicked view to
        // the activity.
        @Override
        public void doClick(
          View p0
        ) {
          target.doClick(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.mainTitile, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.today_duein_total_money, "field 'totalMoneyView'");
    target.totalMoneyView = finder.castView(view, R.id.today_duein_total_money, "field 'totalMoneyView'");
    view = finder.findRequiredView(source, R.id.today_duein_list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.today_duein_list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.lay_loading_parent_view, "field 'loadingView'");
    target.loadingView = view;
  }

  @Override
  public void unbind(T target) {
    target.goback = null;
    target.mainTitle = null;
    target.totalMoneyView = null;
    target.listView = null;
    target.loadingView = null;
  }
}
