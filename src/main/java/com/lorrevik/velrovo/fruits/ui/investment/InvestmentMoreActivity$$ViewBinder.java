/*
 * Wires InvestmentMoreActivity's fields to its layout: the pull-to-refresh list, loading overlay,
 * back button and title, each of which is required to exist. Back-button clicks go to the
 * activity's doClick through ButterKnife's debouncing listener.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

public class InvestmentMoreActivity$$ViewBinder<T extends InvestmentMoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.duein_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.duein_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.lay_loading_parent_view, "field 'loadingView'");
    target.loadingView = view;
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'doClick'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
    // current one, so a quick double tap calls doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.mainTitile, "field 'mainTitle'");
  }

  /**
   * Clears only the fields; the click listener set in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.loadingView = null;
    target.goBack = null;
    target.mainTitle = null;
  }
}
