/*
 * Binds an ImageView, a TextView and a LinearLayout from a row into a
 * FilterListAdapter.ViewHolder, each id required, and unbind nulls the three fields.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class FilterListAdapter$ViewHolder$$ViewBinder<T extends FilterListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Ids and field names differ: imageView fills mImageView, tv_text fills mTvText and
    // ll_filter_item fills mLlFilterItem; the description string names the field, not the id.
    view = (View) finder.findRequiredView(source, R.id.imageView, "field 'mImageView'");
    target.mImageView = (ImageView) finder.castView(view, R.id.imageView, "field 'mImageView'");
    view = (View) finder.findRequiredView(source, R.id.tv_text, "field 'mTvText'");
    target.mTvText = (TextView) finder.castView(view, R.id.tv_text, "field 'mTvText'");
    view = (View) finder.findRequiredView(source, R.id.ll_filter_item, "field 'mLlFilterItem'");
    target.mLlFilterItem = (LinearLayout) finder.castView(view, R.id.ll_filter_item, "field 'mLlFilterItem'");
  }

  @Override public void unbind(T target) {
    target.mImageView = null;
    target.mTvText = null;
    target.mLlFilterItem = null;
  }
}
