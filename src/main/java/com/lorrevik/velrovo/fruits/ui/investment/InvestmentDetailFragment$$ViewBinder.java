/*
 * Copies two views from an inflated layout into InvestmentDetailFragment's fields: the list with
 * id lv, cast to ExpandableListView, and the loading overlay. unbind nulls both fields, which is
 * why the fragment's callbacks check them for null.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class InvestmentDetailFragment$$ViewBinder<T extends InvestmentDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv, "field 'expandableListView'");
    target.expandableListView = finder.castView(view, R.id.lv, "field 'expandableListView'");
    view = finder.findRequiredView(source, R.id.lay_loading_parent_view, "field 'loadingView'");
    target.loadingView = view;
  }

  @Override public void unbind(T target) {
    target.expandableListView = null;
    target.loadingView = null;
  }
}
