/*
 * Binds the recharge screen's title bar, list and empty-state image into a RechargeActivty and
 * wires its back button. inject finds each view by id in source and casts it into the field of the
 * same name. Only the goBack view gets a debouncing click listener, which calls the activity's
 * finish(View). reset nulls every field that inject set.
 */
package com.lorrevik.velrovo.fruits.ui.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

public class RechargeActivty$$ViewInjector<T extends com.lorrevik.velrovo.fruits.ui.pay.RechargeActivty> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'finish'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // Only goBack gets a listener here; the list's pull gestures and item clicks are set up by the
    // activity itself.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.finish(p0);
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
    // lvRecharge is cast to the PullToRefreshListView declared in the activity; a different view
    // type under this id fails at bind time.
    view = finder.findRequiredView(source, R.id.lv_recharge, "field 'lvRecharge'");
    target.lvRecharge = finder.castView(view, R.id.lv_recharge, "field 'lvRecharge'");
    view = finder.findRequiredView(source, R.id.defaultNoDataIv, "field 'defaultNoDataIv'");
    target.defaultNoDataIv = finder.castView(view, R.id.defaultNoDataIv, "field 'defaultNoDataIv'");
  }

  /**
   * Clears all seven fields set in inject, so the activity stops holding the views.
   */
  @Override public void reset(T target) {
    target.goBack = null;
    target.menuButton = null;
    target.mainTitile = null;
    target.rightBtn = null;
    target.rightTv = null;
    target.lvRecharge = null;
    target.defaultNoDataIv = null;
  }
}
