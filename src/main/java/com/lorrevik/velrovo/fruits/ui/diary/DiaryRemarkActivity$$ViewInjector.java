/*
 * Wires DiaryRemarkActivity's views for ButterKnife. inject looks up six views by id in the
 * source, casts each into the matching field of the target, and attaches click listeners to the
 * back button and the right text view. reset nulls the same six fields. Both listeners forward to
 * target.goClick, which tells the two views apart by their id.
 */
package com.lorrevik.velrovo.fruits.ui.diary;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class DiaryRemarkActivity$$ViewInjector<T extends DiaryRemarkActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that includes this description if the id is absent from
    // the layout, so every view looked up here must exist in the inflated content.
    view = finder.findRequiredView(source, R.id.goBack, "field 'mGoBack' and method 'goClick'");
    target.mGoBack = finder.castView(view, R.id.goBack, "field 'mGoBack'");
    // The debouncing listener ignores clicks that arrive before its re-enable step has run on the
    // main thread, so a quick double tap runs goClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.goClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.menuButton, "field 'mMenuButton'");
    target.mMenuButton = finder.castView(view, R.id.menuButton, "field 'mMenuButton'");
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mMainTitile'");
    target.mMainTitile = finder.castView(view, R.id.mainTitile, "field 'mMainTitile'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'mRightBtn'");
    target.mRightBtn = finder.castView(view, R.id.right_btn, "field 'mRightBtn'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'mRightTv' and method 'goClick'");
    target.mRightTv = finder.castView(view, R.id.right_tv, "field 'mRightTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.goClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_edit_suggestion, "field 'mEtEditSuggestion'");
    target.mEtEditSuggestion = finder.castView(view, R.id.et_edit_suggestion, "field 'mEtEditSuggestion'");
  }

  /**
   * Nulls exactly the fields that inject set, so the activity can drop its view references.
   */
  @Override public void reset(T target) {
    target.mGoBack = null;
    target.mMenuButton = null;
    target.mMainTitile = null;
    target.mRightBtn = null;
    target.mRightTv = null;
    target.mEtEditSuggestion = null;
  }
}
