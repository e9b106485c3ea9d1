/*
 * Binds the search screen's seven views to SeachRelatPlatActivity fields by id, casting each to
 * its field type, and wires the cancel text to the activity's onClick. reset nulls every field
 * again so the activity keeps no views after unbinding.
 */
package com.lorrevik.velrovo.fruits.ui.relataccount;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.wordorder.ClearEditText;

public class SeachRelatPlatActivity$$ViewInjector<T extends com.lorrevik.velrovo.fruits.ui.relataccount.SeachRelatPlatActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mFilterEdit, "field 'mFilterEdit'");
    target.mFilterEdit = finder.castView(view, R.id.mFilterEdit, "field 'mFilterEdit'");
    // Every lookup here is required, so the layout must contain each id; the description names
    // both the field and the click method, so a failure points at both.
    view = finder.findRequiredView(source, R.id.searchCancelTv, "field 'searchCancelTv' and method 'onClick'");
    target.searchCancelTv = finder.castView(view, R.id.searchCancelTv, "field 'searchCancelTv'");
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // then forwards the view to onClick, which switches on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View view
        ) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.mFilterEditRl, "field 'mFilterEditRl'");
    target.mFilterEditRl = finder.castView(view, R.id.mFilterEditRl, "field 'mFilterEditRl'");
    view = finder.findRequiredView(source, R.id.mSelectRelatLv, "field 'mSelectRelatLv'");
    target.mSelectRelatLv = finder.castView(view, R.id.mSelectRelatLv, "field 'mSelectRelatLv'");
    view = finder.findRequiredView(source, R.id.titleLayoutNoFriendsTv, "field 'titleLayoutNoFriendsTv'");
    target.titleLayoutNoFriendsTv = finder.castView(view, R.id.titleLayoutNoFriendsTv, "field 'titleLayoutNoFriendsTv'");
    view = finder.findRequiredView(source, R.id.titleLayoutCatalogTv, "field 'titleLayoutCatalogTv'");
    target.titleLayoutCatalogTv = finder.castView(view, R.id.titleLayoutCatalogTv, "field 'titleLayoutCatalogTv'");
    view = finder.findRequiredView(source, R.id.titleLayoutLl, "field 'titleLayoutLl'");
    target.titleLayoutLl = finder.castView(view, R.id.titleLayoutLl, "field 'titleLayoutLl'");
  }

  /**
   * Only the view fields are cleared; the click listener set in inject stays on the cancel view.
   */
  @Override public void reset(T target) {
    target.mFilterEdit = null;
    target.searchCancelTv = null;
    target.mFilterEditRl = null;
    target.mSelectRelatLv = null;
    target.titleLayoutNoFriendsTv = null;
    target.titleLayoutCatalogTv = null;
    target.titleLayoutLl = null;
  }
}
