/*
 * Fills a RelatPlatLoginAdapter.ViewHolder's image and text fields from one row view by id, and
 * clears them again; the holder's constructor runs inject through ButterKnife.
 */
package com.lorrevik.velrovo.fruits.ui.relataccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class RelatPlatLoginAdapter$ViewHolder$$ViewInjector<T extends RelatPlatLoginAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup: the row layout must contain this id, or injection fails naming the field.
    view = finder.findRequiredView(source, R.id.relatPlatLoginItemIv, "field 'relatPlatLoginItemIv'");
    target.relatPlatLoginItemIv = finder.castView(view, R.id.relatPlatLoginItemIv, "field 'relatPlatLoginItemIv'");
    view = finder.findRequiredView(source, R.id.relatPlatLoginItemTv, "field 'relatPlatLoginItemTv'");
    target.relatPlatLoginItemTv = finder.castView(view, R.id.relatPlatLoginItemTv, "field 'relatPlatLoginItemTv'");
  }

  @Override public void reset(T target) {
    target.relatPlatLoginItemIv = null;
    target.relatPlatLoginItemTv = null;
  }
}
