/*
 * Connects a RecommendFragment to its layout: bind finds the required R.id.listView view in source
 * and casts it into target.listView, and unbind sets that field back to null.
 */
package com.lorrevik.velrovo.fruits.ui.combination;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class RecommendFragment$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.combination.RecommendFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (ListView) finder.castView(view, R.id.listView, "field 'listView'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
  }
}
