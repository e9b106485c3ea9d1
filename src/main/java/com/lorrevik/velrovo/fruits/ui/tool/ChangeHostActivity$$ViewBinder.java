/*
 * Binds five views of a ChangeHostActivity layout into fields of the target and releases them
 * again. bind finds each id with findRequiredView and casts it to the field's declared type with
 * castView. unbind nulls the same five fields, so bind must run before the fields are read.
 */
package com.lorrevik.velrovo.fruits.ui.tool;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class ChangeHostActivity$$ViewBinder<T extends ChangeHostActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error raised when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.ll_1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll_1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.ll_2, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.ll_2, "field 'll2'");
    view = finder.findRequiredView(source, R.id.ll_3, "field 'll3'");
    target.ll3 = finder.castView(view, R.id.ll_3, "field 'll3'");
  }

  @Override public void unbind(T target) {
    target.goBack = null;
    target.mainTitile = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
  }
}
