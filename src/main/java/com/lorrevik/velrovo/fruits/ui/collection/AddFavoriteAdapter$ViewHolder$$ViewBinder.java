/*
 * Copies the eight views of a short_model_item row into the matching AddFavoriteAdapter.ViewHolder
 * fields, and clears them again later. ButterKnife.bind on a ViewHolder finds this class by its
 * name and calls bind with the row view as the source. unbind sets each field back to null, so the
 * holder keeps no view references.
 */
package com.lorrevik.velrovo.fruits.ui.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class AddFavoriteAdapter$ViewHolder$$ViewBinder<T extends AddFavoriteAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is resolved in two steps. findRequiredView fails if the id is absent from the
   * source view, and castView fails if the view is not of the field's type; the quoted field
   * description only names the field in those error messages.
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
    view = finder.findRequiredView(source, R.id.haveBundStyleTv, "field 'haveBundStyleTv'");
    target.haveBundStyleTv = finder.castView(view, R.id.haveBundStyleTv, "field 'haveBundStyleTv'");
    view = finder.findRequiredView(source, R.id.haveBundStyleLl, "field 'haveBundStyleLl'");
    target.haveBundStyleLl = finder.castView(view, R.id.haveBundStyleLl, "field 'haveBundStyleLl'");
    view = finder.findRequiredView(source, R.id.noBundStyleTv, "field 'noBundStyleTv'");
    target.noBundStyleTv = finder.castView(view, R.id.noBundStyleTv, "field 'noBundStyleTv'");
    view = finder.findRequiredView(source, R.id.noBundStyleLl, "field 'noBundStyleLl'");
    target.noBundStyleLl = finder.castView(view, R.id.noBundStyleLl, "field 'noBundStyleLl'");
  }

  /**
   * Nulls the same eight fields that bind sets, in the same order.
   */
  @Override public void unbind(T target) {
    target.catalog = null;
    target.shortModItemIsCheckIv = null;
    target.shortModItemLogIv = null;
    target.title = null;
    target.haveBundStyleTv = null;
    target.haveBundStyleLl = null;
    target.noBundStyleTv = null;
    target.noBundStyleLl = null;
  }
}
