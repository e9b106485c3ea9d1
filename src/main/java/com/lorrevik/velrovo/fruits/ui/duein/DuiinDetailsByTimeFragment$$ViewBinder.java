/*
 * Connects the detail fragment's three views from its inflated layout: the pull-to-refresh list
 * and the two total text views, each found by id and cast to the field's type. unbind clears them
 * so the fragment holds no view references after its view is gone.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

public class DuiinDetailsByTimeFragment$$ViewBinder<T extends DuiinDetailsByTimeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.duein_details_list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.duein_details_list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.duein_details_total_money, "field 'totalMoney'");
    target.totalMoney = finder.castView(view, R.id.duein_details_total_money, "field 'totalMoney'");
    view = finder.findRequiredView(source, R.id.duein_details_total_count, "field 'totalCount'");
    target.totalCount = finder.castView(view, R.id.duein_details_total_count, "field 'totalCount'");
  }

  /**
   * Reached from the fragment's onDestroyView through ButterKnife.unbind.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.totalMoney = null;
    target.totalCount = null;
  }
}
