/*
 * Fills the three view fields of FortuneBalanceAdapter.ViewHolder from a balance row and clears
 * them again. bind looks up and casts each id through the ButterKnife finder, which reports a
 * missing or mistyped view by the quoted field name. unbind nulls the same fields.
 */
package com.lorrevik.velrovo.fruits.ui.fortune;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class FortuneBalanceAdapter$ViewHolder$$ViewBinder<T extends FortuneBalanceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.innerPlatNameTv, "field 'innerPlatNameTv'");
    target.innerPlatNameTv = (TextView) finder.castView(view, R.id.innerPlatNameTv, "field 'innerPlatNameTv'");
    view = finder.findRequiredView(source, R.id.innerPlatYuErTv, "field 'innerPlatYuErTv'");
    target.innerPlatYuErTv = (TextView) finder.castView(view, R.id.innerPlatYuErTv, "field 'innerPlatYuErTv'");
    view = finder.findRequiredView(source, R.id.innerYuErIv, "field 'innerYuErIv'");
    target.innerYuErIv = (ImageButton) finder.castView(view, R.id.innerYuErIv, "field 'innerYuErIv'");
  }

  /**
   * Sets every field that bind assigned back to null.
   */
  @Override public void unbind(T target) {
    target.innerPlatNameTv = null;
    target.innerPlatYuErTv = null;
    target.innerYuErIv = null;
  }
}
