/*
 * Fills the icon and label fields of RelatPlatLoginAdapter.ViewHolder from a row view, and nulls
 * them on unbind. Each lookup uses findRequiredView, so a layout without either id fails with a
 * message naming the field. It runs when the holder's constructor calls ButterKnife.bind.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class RelatPlatLoginAdapter$ViewHolder$$ViewBinder<T extends RelatPlatLoginAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The ImageView is bound first, then the TextView, each cast to its field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.relatPlatLoginItemIv, "field 'relatPlatLoginItemIv'");
    target.relatPlatLoginItemIv = finder.castView(view, R.id.relatPlatLoginItemIv, "field 'relatPlatLoginItemIv'");
    view = (View) finder.findRequiredView(source, R.id.relatPlatLoginItemTv, "field 'relatPlatLoginItemTv'");
    target.relatPlatLoginItemTv = finder.castView(view, R.id.relatPlatLoginItemTv, "field 'relatPlatLoginItemTv'");
  }

  /**
   * Drops both references so the holder no longer keeps the row's views.
   */
  @Override public void unbind(T target) {
    target.relatPlatLoginItemIv = null;
    target.relatPlatLoginItemTv = null;
  }
}
