/*
 * Ties the eight widget fields of a RechargeSearchPlatformAdapter row holder to the views of its
 * row, and releases them again. The holder's constructor calls ButterKnife.bind, which leads to
 * bind here; bind resolves every id against the source view, and unbind nulls each field.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class RechargeSearchPlatformAdapter$ViewHolder$$ViewBinder<T extends RechargeSearchPlatformAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when an id is missing from the row,
    // so the inflated layout must contain all eight ids.
    view = finder.findRequiredView(source, R.id.catalog, "field 'catalog'");
    // castView converts the found view to the field's declared type, so a layout element of
    // another class fails here.
    target.catalog = finder.castView(view, R.id.catalog, "field 'catalog'");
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
    view = finder.findRequiredView(source, R.id.favoriteIcon, "field 'favoriteIcon'");
    target.favoriteIcon = finder.castView(view, R.id.favoriteIcon, "field 'favoriteIcon'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the holder's references to the row's views, and the fields stay
    // unusable until bind runs again.
    target.catalog = null;
    target.shortModItemLogIv = null;
    target.title = null;
    target.haveBundStyleTv = null;
    target.haveBundStyleLl = null;
    target.noBundStyleTv = null;
    target.noBundStyleLl = null;
    target.favoriteIcon = null;
  }
}
