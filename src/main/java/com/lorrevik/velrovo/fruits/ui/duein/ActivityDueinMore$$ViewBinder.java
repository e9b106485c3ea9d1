/*
 * Copies the views of ActivityDueinMore's layout into the target's fields, and clears them again
 * on unbind. bind looks up each id in source and casts the view to the field's type. If an id is
 * missing, findRequiredView throws, and the quoted field name appears in its message. unbind nulls
 * all four fields, so the target must not touch them after that.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class ActivityDueinMore$$ViewBinder<T extends ActivityDueinMore> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.duein_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.duein_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.lay_loading_parent_view, "field 'loadingView'");
    target.loadingView = view;
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'doClick'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // The debouncing listener ignores taps that follow too closely on a handled one, and forwards
    // the tapped view to target.doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.mainTitile, "field 'mainTitle'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.loadingView = null;
    target.goBack = null;
    target.mainTitle = null;
  }
}
