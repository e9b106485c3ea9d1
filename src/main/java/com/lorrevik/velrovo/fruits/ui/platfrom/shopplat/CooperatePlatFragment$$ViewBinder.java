/*
 * Looks up the list view and the loading container in the fragment's layout and stores them in the
 * fragment's lv and loadingView fields, then sets both fields to null in unbind so the fragment
 * stops holding those views.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom.shopplat;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class CooperatePlatFragment$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.platfrom.shopplat.CooperatePlatFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so the layout must
    // contain both ids.
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    view = finder.findRequiredView(source, R.id.lay_loading_parent_view, "field 'loadingView'");
    target.loadingView = view;
  }

  @Override
  public void unbind(T target) {
    target.lv = null;
    target.loadingView = null;
  }
}
