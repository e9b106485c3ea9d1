/*
 * Looks up the seven views of a ProductMoreInfoActivity in source by id and stores each in the
 * matching field of target, then wires a click on goBack to target.goBack. Every lookup is
 * required, so bind stops at the first id the layout lacks, with the quoted text naming the field.
 * unbind sets those fields back to null.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class ProductMoreInfoActivity$$ViewBinder<T extends ProductMoreInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.categoryTabStrip, "field 'categoryTabStrip'");
    target.categoryTabStrip = finder.castView(view, R.id.categoryTabStrip, "field 'categoryTabStrip'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'goBack'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // Set while view still holds goBack, before the next lookup reuses the variable. The
    // debouncing listener lets one click through, then drops further clicks until a runnable it
    // posts to the main thread turns it back on.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.goBack(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.menuButton, "field 'menuButton'");
    target.menuButton = finder.castView(view, R.id.menuButton, "field 'menuButton'");
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
    target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
  }

  @Override public void unbind(T target) {
    // Only the fields are cleared; the goBack listener stays on its view and keeps its reference
    // to target.
    target.categoryTabStrip = null;
    target.viewPager = null;
    target.goBack = null;
    target.menuButton = null;
    target.mainTitile = null;
    target.rightBtn = null;
    target.rightTv = null;
  }
}
