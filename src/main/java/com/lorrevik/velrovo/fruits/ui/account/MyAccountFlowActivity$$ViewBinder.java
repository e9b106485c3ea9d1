/*
 * Binds MyAccountFlowActivity's back button, title and flow list to their layout views and routes
 * the back button's taps to the activity's click method. Each lookup fails with its quoted
 * description if the id is missing, and unbind sets all three fields back to null.
 */
package com.lorrevik.velrovo.fruits.ui.account;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class MyAccountFlowActivity$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.account.MyAccountFlowActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The click listener must be attached before view is reused by the next lookup.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'click'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.lv_account_flow, "field 'lvAccountFlow'");
    target.lvAccountFlow = finder.castView(view, R.id.lv_account_flow, "field 'lvAccountFlow'");
  }

  @Override public void unbind(T target) {
    target.goBack = null;
    target.mainTitile = null;
    target.lvAccountFlow = null;
  }
}
