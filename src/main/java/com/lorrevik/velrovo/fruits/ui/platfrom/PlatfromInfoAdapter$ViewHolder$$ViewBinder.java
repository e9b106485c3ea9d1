/*
 * Wires the six fields of the platform list row holder to views in a row: bind looks up each id in
 * the source with findRequiredView and casts it to the field's type, and unbind sets the same
 * fields back to null.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class PlatfromInfoAdapter$ViewHolder$$ViewBinder<T extends PlatfromInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the row, and the quoted field name
    // appears in the message. It never leaves the field null.
    view = finder.findRequiredView(source, R.id.catalog, "field 'catalog'");
    target.catalog = finder.castView(view, R.id.catalog, "field 'catalog'");
    view = finder.findRequiredView(source, R.id.shortModItemLogIv, "field 'shortModItemLogIv'");
    target.shortModItemLogIv = finder.castView(view, R.id.shortModItemLogIv, "field 'shortModItemLogIv'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.addFlag, "field 'addFlag'");
    target.addFlag = finder.castView(view, R.id.addFlag, "field 'addFlag'");
    view = finder.findRequiredView(source, R.id.platTelIv, "field 'platTelIv'");
    target.platTelIv = finder.castView(view, R.id.platTelIv, "field 'platTelIv'");
    view = finder.findRequiredView(source, R.id.commNextIv, "field 'commNextIv'");
    target.commNextIv = finder.castView(view, R.id.commNextIv, "field 'commNextIv'");
  }

  /**
   * Clears exactly the fields bind set, so after this the holder no longer holds the row's views.
   */
  @Override public void unbind(T target) {
    target.catalog = null;
    target.shortModItemLogIv = null;
    target.title = null;
    target.addFlag = null;
    target.platTelIv = null;
    target.commNextIv = null;
  }
}
