/*
 * Fills the six view fields of PlatformInfoAdapter.ViewHolder from an inflated platform row, and
 * clears them again. bind looks up each id through the ButterKnife finder, which requires the view
 * to be present, and casts it to the field's declared type. unbind nulls the same six fields so
 * the holder stops referencing the row's views. The holder's constructor starts the binding by
 * calling ButterKnife.bind(this, view).
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class PlatformInfoAdapter$ViewHolder$$ViewBinder<T extends PlatformInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines finds a view by id and assigns it, cast, to its field. The quoted text
   * names the field in the failure message when the layout lacks that id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.catalog, "field 'catalog'");
    target.catalog = finder.castView(view, R.id.catalog, "field 'catalog'");
    view = (View) finder.findRequiredView(source, R.id.shortModItemLogIv, "field 'shortModItemLogIv'");
    target.shortModItemLogIv = finder.castView(view, R.id.shortModItemLogIv, "field 'shortModItemLogIv'");
    view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = (View) finder.findRequiredView(source, R.id.haveBundStyleLl, "field 'haveBundStyleLl'");
    target.haveBundStyleLl = finder.castView(view, R.id.haveBundStyleLl, "field 'haveBundStyleLl'");
    view = (View) finder.findRequiredView(source, R.id.noBundStyleLl, "field 'noBundStyleLl'");
    target.noBundStyleLl = finder.castView(view, R.id.noBundStyleLl, "field 'noBundStyleLl'");
    view = (View) finder.findRequiredView(source, R.id.favoriteIcon, "field 'favoriteIcon'");
    target.favoriteIcon = finder.castView(view, R.id.favoriteIcon, "field 'favoriteIcon'");
  }

  /**
   * Clears the same fields that bind assigned, in the same order.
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
