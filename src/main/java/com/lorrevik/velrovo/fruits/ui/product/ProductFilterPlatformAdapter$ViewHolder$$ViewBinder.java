/*
 * Binds the six views of a platform row to ProductFilterPlatformAdapter.ViewHolder: section
 * header, check mark, logo, title and two style containers. bind fetches each id with the finder's
 * required lookup and casts it to the field's type, raising an error that names the quoted field
 * if a view is absent or of the wrong type. unbind nulls the same six fields.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class ProductFilterPlatformAdapter$ViewHolder$$ViewBinder<T extends ProductFilterPlatformAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the short_model_item row that ProductFilterPlatformAdapter.ViewHolder passes in, so
   * every id here must exist in that layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.catalog, "field 'catalog'");
    target.catalog = finder.castView(view, R.id.catalog, "field 'catalog'");
    view = finder.findRequiredView(source, R.id.shortModItemIsCheckIv, "field 'shortModItemIsCheckIv'");
    target.shortModItemIsCheckIv = finder.castView(view, R.id.shortModItemIsCheckIv, "field 'shortModItemIsCheckIv'");
    view = finder.findRequiredView(source, R.id.shortModItemLogIv, "field 'shortModItemLogIv'");
    target.shortModItemLogIv = finder.castView(view, R.id.shortModItemLogIv, "field 'shortModItemLogIv'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.haveBundStyleLl, "field 'haveBundStyleLl'");
    target.haveBundStyleLl = finder.castView(view, R.id.haveBundStyleLl, "field 'haveBundStyleLl'");
    view = finder.findRequiredView(source, R.id.noBundStyleLl, "field 'noBundStyleLl'");
    target.noBundStyleLl = finder.castView(view, R.id.noBundStyleLl, "field 'noBundStyleLl'");
  }

  /**
   * Must stay in step with bind: each field set there is cleared here so the holder stops
   * referring to the row's views.
   */
  @Override public void unbind(T target) {
    target.catalog = null;
    target.shortModItemIsCheckIv = null;
    target.shortModItemLogIv = null;
    target.title = null;
    target.haveBundStyleLl = null;
    target.noBundStyleLl = null;
  }
}
