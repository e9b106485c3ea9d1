/*
 * Attaches the views of a RecycleMoneyMoreActivity layout to its fields: the list view, a header
 * label, the loading view, the back button and the title. Only goBack gets a click listener, which
 * debounces taps and forwards them to target.doClick. unbind nulls the five fields that bind set.
 */
package com.lorrevik.velrovo.fruits.ui.fortune;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class RecycleMoneyMoreActivity$$ViewBinder<T extends RecycleMoneyMoreActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The field is also called xListView here, but it comes from the duein_list_view id, not the
    // recycle list id.
    view = finder.findRequiredView(source, R.id.duein_list_view, "field 'xListView'");
    target.xListView = finder.castView(view, R.id.duein_list_view, "field 'xListView'");
    view = finder.findRequiredView(source, R.id.tv_header_lable, "field 'tv_header_lable'");
    target.tv_header_lable = finder.castView(view, R.id.tv_header_lable, "field 'tv_header_lable'");
    view = finder.findRequiredView(source, R.id.lay_loading_parent_view, "field 'loadingView'");
    target.loadingView = view;
    // The description mentions both the field and doClick because this one view supplies both.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'doClick'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.doClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.mainTitile, "field 'mainTitle'");
  }

  /**
   * Only the five fields are cleared; the listener on goBack stays attached to that view.
   */
  @Override public void unbind(T target) {
    target.xListView = null;
    target.tv_header_lable = null;
    target.loadingView = null;
    target.goBack = null;
    target.mainTitle = null;
  }
}
