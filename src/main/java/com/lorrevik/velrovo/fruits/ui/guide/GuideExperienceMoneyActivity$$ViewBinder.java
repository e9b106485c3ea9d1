/*
 * Binds the activity's lv list and ivTip image by id when bind runs, and clears both fields in
 * unbind.
 */
package com.lorrevik.velrovo.fruits.ui.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class GuideExperienceMoneyActivity$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.guide.GuideExperienceMoneyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both views are required, so bind fails at once if the content view lacks either id.
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    view = finder.findRequiredView(source, R.id.iv_tip, "field 'ivTip'");
    target.ivTip = finder.castView(view, R.id.iv_tip, "field 'ivTip'");
  }

  @Override public void unbind(T target) {
    target.lv = null;
    target.ivTip = null;
  }
}
