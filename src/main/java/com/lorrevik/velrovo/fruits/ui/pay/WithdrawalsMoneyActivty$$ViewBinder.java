/*
 * Connects WithdrawalsMoneyActivty's fields to the views of its inflated layout by id and sends
 * taps on goBack to the activity's finish(View). bind assigns seven fields in order, with one
 * lookup and one cast per id. unbind nulls the same seven fields. So bind must run after the
 * layout is set, and the fields must not be used after unbind.
 */
package com.lorrevik.velrovo.fruits.ui.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

/**
 * Each field's declared type must match the cast used here. For example, lvWithdrawals is a
 * PullToRefreshListView and goBack an ImageView, so changing the type of a layout element breaks
 * bind.
 */
public class WithdrawalsMoneyActivty$$ViewBinder<T extends WithdrawalsMoneyActivty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // goBack is both a field and a click target, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'finish'");
    target.goBack = (ImageView) finder.castView(view, R.id.goBack, "field 'goBack'");
    // The debouncing listener drops rapid repeat taps, so back is not triggered twice by a double
    // tap.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.finish(p0);
        }
      });
    // The title-bar views are only stored. This binder attaches no listener to them.
    view = finder.findRequiredView(source, R.id.menuButton, "field 'menuButton'");
    target.menuButton = (ImageView) finder.castView(view, R.id.menuButton, "field 'menuButton'");
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = (TextView) finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
    target.rightBtn = (ImageView) finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
    target.rightTv = (TextView) finder.castView(view, R.id.right_tv, "field 'rightTv'");
    view = finder.findRequiredView(source, R.id.lv_withdrawals, "field 'lvWithdrawals'");
    target.lvWithdrawals = (PullToRefreshListView) finder.castView(view, R.id.lv_withdrawals, "field 'lvWithdrawals'");
    // defaultNoDataIv, like every view after goBack, is stored with no listener attached.
    view = finder.findRequiredView(source, R.id.defaultNoDataIv, "field 'defaultNoDataIv'");
    target.defaultNoDataIv = (ImageView) finder.castView(view, R.id.defaultNoDataIv, "field 'defaultNoDataIv'");
  }

  /**
   * Clears every bound view so the target stops holding them after unbind.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.menuButton = null;
    target.mainTitile = null;
    target.rightBtn = null;
    target.rightTv = null;
    target.lvWithdrawals = null;
    target.defaultNoDataIv = null;
  }
}
