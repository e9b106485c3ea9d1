/*
 * Fills the five view fields of a platform-service row's ViewHolder from that row's view and
 * clears them in unbind. No click listener is set here, so taps on a row, including on
 * platServiceTelLl, are not handled by this binder.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

/**
 * Found by name when the ViewHolder constructor calls ButterKnife.bind(this, view).
 */
public class PlatformServiceAdapter$ViewHolder$$ViewBinder<T extends PlatformServiceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every id below must exist in item_platform_service, or findRequiredView throws with the
    // field name.
    view = finder.findRequiredView(source, R.id.catalog, "field 'catalog'");
    // source is the row view given to bind, so each lookup searches only inside that row and every
    // holder gets its own row's views.
    target.catalog = finder.castView(view, R.id.catalog, "field 'catalog'");
    view = finder.findRequiredView(source, R.id.platServiceName, "field 'platServiceName'");
    target.platServiceName = finder.castView(view, R.id.platServiceName, "field 'platServiceName'");
    view = finder.findRequiredView(source, R.id.platServiceTelTv, "field 'platServiceTelTv'");
    target.platServiceTelTv = finder.castView(view, R.id.platServiceTelTv, "field 'platServiceTelTv'");
    view = finder.findRequiredView(source, R.id.platServiceTimeTv, "field 'platServiceTimeTv'");
    target.platServiceTimeTv = finder.castView(view, R.id.platServiceTimeTv, "field 'platServiceTimeTv'");
    view = finder.findRequiredView(source, R.id.platServiceTelLl, "field 'platServiceTelLl'");
    target.platServiceTelLl = finder.castView(view, R.id.platServiceTelLl, "field 'platServiceTelLl'");
  }

  /**
   * Nulls the same five fields that bind set; the holder has usable views again only after another
   * bind.
   */
  @Override public void unbind(T target) {
    target.catalog = null;
    target.platServiceName = null;
    target.platServiceTelTv = null;
    target.platServiceTimeTv = null;
    target.platServiceTelLl = null;
  }
}
