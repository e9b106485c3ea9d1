/*
 * Binds the three views that the investment-by-month fragment declares, looking each one up by id
 * and later clearing it. `bind` finds each required view in `source`, casts it to the field's type
 * and stores it on the target. `unbind` sets the same three fields back to null, so the target
 * stops holding those views.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

public class InvestingDetailsByTimeFragment$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.investment.InvestingDetailsByTimeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses the `Required` variant, so a layout that lacks one of these ids makes binding
   * fail here rather than leaving the field null.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.duein_details_list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.duein_details_list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.duein_details_total_money, "field 'totalMoney'");
    target.totalMoney = finder.castView(view, R.id.duein_details_total_money, "field 'totalMoney'");
    view = finder.findRequiredView(source, R.id.duein_details_total_count, "field 'totalCount'");
    target.totalCount = finder.castView(view, R.id.duein_details_total_count, "field 'totalCount'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.totalMoney = null;
    target.totalCount = null;
  }
}
