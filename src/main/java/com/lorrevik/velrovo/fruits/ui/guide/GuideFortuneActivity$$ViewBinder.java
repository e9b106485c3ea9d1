/*
 * Binds the activity's ivNext and ivTip images by id when bind runs, and nulls both fields in
 * unbind.
 */
package com.lorrevik.velrovo.fruits.ui.guide;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class GuideFortuneActivity$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.guide.GuideFortuneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the guide_fortune layout lacks this id.
    view = finder.findRequiredView(source, R.id.iv_next, "field 'ivNext'");
    target.ivNext = finder.castView(view, R.id.iv_next, "field 'ivNext'");
    view = finder.findRequiredView(source, R.id.iv_tip, "field 'ivTip'");
    target.ivTip = finder.castView(view, R.id.iv_tip, "field 'ivTip'");
  }

  @Override public void unbind(T target) {
    target.ivNext = null;
    target.ivTip = null;
  }
}
