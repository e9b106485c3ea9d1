/*
 * Binds the activity's back button, title, two total labels and pull-to-refresh list from its
 * layout into the activity's package-private fields, and clears them again on unbind. Each lookup
 * uses findRequiredView, which fails with the quoted field description when the id is missing from
 * the layout. castView then converts the view to the field's declared type.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

// Generated code from Butter Knife. Do not modify!
public class InvestingDetailsByPlatformActivity$$ViewBinder<T extends InvestingDetailsByPlatformActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'doClick'");
    target.goBack = view;
    // The debouncing listener forwards back-button taps to the activity's doClick, so doClick has
    // to stay non-private and keep taking the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.mainTitile, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.duein_details_total_money, "field 'totalMoney'");
    target.totalMoney = finder.castView(view, R.id.duein_details_total_money, "field 'totalMoney'");
    view = finder.findRequiredView(source, R.id.duein_details_total_count, "field 'totalCount'");
    target.totalCount = finder.castView(view, R.id.duein_details_total_count, "field 'totalCount'");
    view = finder.findRequiredView(source, R.id.duein_details_list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.duein_details_list, "field 'mListView'");
  }

  /**
   * Clears the same five fields that bind sets, so any field added to bind needs a matching line
   * here.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.mainTitle = null;
    target.totalMoney = null;
    target.totalCount = null;
    target.mListView = null;
  }
}
