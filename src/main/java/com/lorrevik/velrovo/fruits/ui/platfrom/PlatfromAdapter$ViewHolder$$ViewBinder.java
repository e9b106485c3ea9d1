/*
 * Binds a row's four views into a PlatfromAdapter.ViewHolder: bind looks up ivLogo, tvName,
 * ivSelect and llPlatfrom under source and casts each to its field's type, and unbind nulls the
 * same four fields.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class PlatfromAdapter$ViewHolder$$ViewBinder<T extends PlatfromAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // All four ids are required, so a row layout lacking one makes bind fail before the holder is
    // filled.
    view = (View) finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = (ImageView) finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'");
    target.ivSelect = (ImageView) finder.castView(view, R.id.iv_select, "field 'ivSelect'");
    view = (View) finder.findRequiredView(source, R.id.ll_platfrom, "field 'llPlatfrom'");
    // The view with id ll_platfrom must be a RelativeLayout for this cast to succeed.
    target.llPlatfrom = (RelativeLayout) finder.castView(view, R.id.ll_platfrom, "field 'llPlatfrom'");
  }

  @Override public void unbind(T target) {
    target.ivLogo = null;
    target.tvName = null;
    target.ivSelect = null;
    target.llPlatfrom = null;
  }
}
