/*
 * Connects the activity's three views when bind runs. Each required view is looked up by id and
 * cast into the matching field, and clicks on goBack are routed to target.onClick. unbind sets the
 * same three fields back to null so the activity stops holding them.
 */
package com.lorrevik.velrovo.fruits.ui.welfare;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class NewUserMoreActivity$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.welfare.NewUserMoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onClick'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // DebouncingOnClickListener ignores a second click that arrives before the pending one has
    // cleared, so a double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.pullLv, "field 'pullLv'");
    target.pullLv = finder.castView(view, R.id.pullLv, "field 'pullLv'");
  }

  @Override
  public void unbind(T target) {
    target.goBack = null;
    target.mainTitile = null;
    target.pullLv = null;
  }
}
