/*
 * Binds EssenceFragment's title and pull-to-refresh scroll view from its inflated layout, and
 * unbind drops both references.
 */
package com.lorrevik.velrovo.fruits.ui.recomm;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshScrollView;

public class EssenceFragment$$ViewBinder<T extends EssenceFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when either id is missing from the inflated layout.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title field is filled from the id mainTitile, and the description string names the field
    // rather than the id in any error.
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.mainTitile, "field 'title'");
    view = finder.findRequiredView(source, R.id.sv, "field 'sv'");
    // castView throws if the view under sv is not a PullToRefreshScrollView.
    target.sv = (PullToRefreshScrollView) finder.castView(view, R.id.sv, "field 'sv'");
  }

  /**
   * Clears only the two fields bound above.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.sv = null;
  }
}
