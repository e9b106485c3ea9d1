/*
 * Fills and clears the six view fields of SortModelAdapter.ViewHolder through ButterKnife. bind
 * looks up each id in the source and casts it to the field's type. unbind sets every field back to
 * null, so the holder no longer references the row's views.
 */
package com.lorrevik.velrovo.fruits.view.contacts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class SortModelAdapter$ViewHolder$$ViewBinder<T extends SortModelAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails when its id is absent from the source, and the quoted field
   * name goes into the failure message, so the row layout must contain all six ids. castView then
   * fits each view to the declared field type, such as TextView or LinearLayout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.catalog, "field 'catalog'");
    target.catalog = finder.castView(view, R.id.catalog, "field 'catalog'");
    view = finder.findRequiredView(source, R.id.shortModItemLogIv, "field 'shortModItemLogIv'");
    target.shortModItemLogIv = finder.castView(view, R.id.shortModItemLogIv, "field 'shortModItemLogIv'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.haveBundStyleLl, "field 'haveBundStyleLl'");
    target.haveBundStyleLl = finder.castView(view, R.id.haveBundStyleLl, "field 'haveBundStyleLl'");
    view = finder.findRequiredView(source, R.id.noBundStyleLl, "field 'noBundStyleLl'");
    target.noBundStyleLl = finder.castView(view, R.id.noBundStyleLl, "field 'noBundStyleLl'");
    view = finder.findRequiredView(source, R.id.favoriteIcon, "field 'favoriteIcon'");
    target.favoriteIcon = finder.castView(view, R.id.favoriteIcon, "field 'favoriteIcon'");
  }

  /**
   * Touches no finder; it only drops the six references.
   */
  @Override public void unbind(T target) {
    target.catalog = null;
    target.shortModItemLogIv = null;
    target.title = null;
    target.haveBundStyleLl = null;
    target.noBundStyleLl = null;
    target.favoriteIcon = null;
  }
}
