/*
 * Connects a ProductFragment to its views: bind stores ten found views in fields, then finds five
 * more ids only to attach debounced click listeners calling filterSerach, selectLilv, selectHot,
 * selectTimes and selectSafe. Those five views get no field, so unbind, which nulls the ten
 * fields, has nothing to clear for them. Field types come from the fragment's declarations, since
 * castView's result is assigned without an explicit cast.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

public class ProductFragment$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.product.ProductFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView's generic result takes listView's declared type, so the view with id lv_store_list
    // must be of that type or bind fails here.
    view = finder.findRequiredView(source, R.id.lv_store_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.lv_store_list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.iv_hot_ic, "field 'hotImageView'");
    target.hotImageView = finder.castView(view, R.id.iv_hot_ic, "field 'hotImageView'");
    view = finder.findRequiredView(source, R.id.iv_lilv_ic, "field 'lilvImageView'");
    target.lilvImageView = finder.castView(view, R.id.iv_lilv_ic, "field 'lilvImageView'");
    view = finder.findRequiredView(source, R.id.iv_times_ic, "field 'timesImageView'");
    target.timesImageView = finder.castView(view, R.id.iv_times_ic, "field 'timesImageView'");
    view = finder.findRequiredView(source, R.id.tv_lilv, "field 'lilvTextView'");
    target.lilvTextView = finder.castView(view, R.id.tv_lilv, "field 'lilvTextView'");
    view = finder.findRequiredView(source, R.id.tv_hot, "field 'hotTextView'");
    target.hotTextView = finder.castView(view, R.id.tv_hot, "field 'hotTextView'");
    view = finder.findRequiredView(source, R.id.tv_times, "field 'timesTextView'");
    target.timesTextView = finder.castView(view, R.id.tv_times, "field 'timesTextView'");
    view = finder.findRequiredView(source, R.id.tv_safe, "field 'safeTextView'");
    target.safeTextView = finder.castView(view, R.id.tv_safe, "field 'safeTextView'");
    // et_serach fills the field serach; tv_serach, looked up below, is a separate view that only
    // receives a listener calling filterSerach.
    view = finder.findRequiredView(source, R.id.et_serach, "field 'serach'");
    target.serach = finder.castView(view, R.id.et_serach, "field 'serach'");
    // moveLine is stored as the raw View with no castView call, so any view class with id
    // move_line is accepted.
    view = finder.findRequiredView(source, R.id.move_line, "field 'moveLine'");
    target.moveLine = view;
    // From here on the lookups only attach listeners: the description names just the method, and
    // the found view is kept in no field.
    view = finder.findRequiredView(source, R.id.tv_serach, "method 'filterSerach'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // doClick runs only for a click the debouncing base class lets through; a rapid second tap
        // on any debounced view is dropped.
        @Override public void doClick(
          android.view.View p0
        ) {
          target.filterSerach(p0);
        }
      });
    // selectLilv, selectHot, selectTimes and selectSafe repeat this pattern, each on its own rl_
    // view.
    view = finder.findRequiredView(source, R.id.rl_lilv, "method 'selectLilv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.selectLilv(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_hot, "method 'selectHot'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.selectHot(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_times, "method 'selectTimes'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.selectTimes(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_safe, "method 'selectSafe'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.selectSafe(p0);
        }
      });
  }

  /**
   * The five click-only views keep their listeners, and those listeners still hold the fragment.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.hotImageView = null;
    target.lilvImageView = null;
    target.timesImageView = null;
    target.lilvTextView = null;
    target.hotTextView = null;
    target.timesTextView = null;
    target.safeTextView = null;
    target.serach = null;
    target.moveLine = null;
  }
}
