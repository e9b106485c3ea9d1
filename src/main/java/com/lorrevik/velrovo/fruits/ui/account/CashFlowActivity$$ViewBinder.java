/*
 * ButterKnife.bind uses this binder for CashFlowActivity. bind fetches ten title-bar and list
 * views by id, casts each to its field's type, stores it on the activity, and wires goBack and
 * rightBtn to the activity's doClick; unbind nulls all the fields. Every id is required, so an
 * absent id or a view of another type makes bind fail with a message naming the field.
 */
package com.lorrevik.velrovo.fruits.ui.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

public class CashFlowActivity$$ViewBinder<T extends CashFlowActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_tv, "field 'leftTv'");
    target.leftTv = (TextView) finder.castView(view, R.id.left_tv, "field 'leftTv'");
    view = finder.findRequiredView(source, R.id.left_iv, "field 'leftIv'");
    target.leftIv = (ImageView) finder.castView(view, R.id.left_iv, "field 'leftIv'");
    // The description names both the field and doClick, so a missing goBack view reports both
    // uses. The same doClick receives clicks from goBack and rightBtn and can tell them apart only
    // by the view passed in; the debouncing listener drops repeat clicks that arrive before the
    // main thread's next cycle.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'doClick'");
    target.goBack = (LinearLayout) finder.castView(view, R.id.goBack, "field 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = (TextView) finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'doClick'");
    target.rightBtn = (ImageView) finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.megNumTv, "field 'megNumTv'");
    target.megNumTv = (TextView) finder.castView(view, R.id.megNumTv, "field 'megNumTv'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
    target.rightTv = (TextView) finder.castView(view, R.id.right_tv, "field 'rightTv'");
    view = finder.findRequiredView(source, R.id.lv_cash_flow, "field 'lvCashFlow'");
    // lvCashFlow is cast to the app's PullToRefreshListView, so the layout must use that class for
    // lv_cash_flow.
    target.lvCashFlow = (PullToRefreshListView) finder.castView(view, R.id.lv_cash_flow, "field 'lvCashFlow'");
    view = finder.findRequiredView(source, R.id.titleLayoutCatalogTv, "field 'titleLayoutCatalogTv'");
    target.titleLayoutCatalogTv = (TextView) finder.castView(view, R.id.titleLayoutCatalogTv, "field 'titleLayoutCatalogTv'");
    view = finder.findRequiredView(source, R.id.titleLayoutLl, "field 'titleLayoutLl'");
    target.titleLayoutLl = (LinearLayout) finder.castView(view, R.id.titleLayoutLl, "field 'titleLayoutLl'");
  }

  /**
   * Only the fields are cleared; the click listeners stay on goBack and rightBtn and still
   * reference the activity.
   */
  @Override public void unbind(T target) {
    target.leftTv = null;
    target.leftIv = null;
    target.goBack = null;
    target.mainTitile = null;
    target.rightBtn = null;
    target.megNumTv = null;
    target.rightTv = null;
    target.lvCashFlow = null;
    target.titleLayoutCatalogTv = null;
    target.titleLayoutLl = null;
  }
}
