/*
 * Looks up the remark screen's views by resource id and stores them, cast, on the target
 * activity's fields. The back button and the right-hand text both call goClick through a
 * debouncing listener. unbind clears the five fields that bind set.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook.diary;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class DiaryRemarkActivity$$ViewBinder<T extends DiaryRemarkActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so the layout must already contain all five ids or binding fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goBack, "field 'mGoBack' and method 'goClick'");
    target.mGoBack = (LinearLayout) finder.castView(view, R.id.goBack, "field 'mGoBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mMainTitile'");
    target.mMainTitile = (TextView) finder.castView(view, R.id.mainTitile, "field 'mMainTitile'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'mRightBtn'");
    target.mRightBtn = (ImageView) finder.castView(view, R.id.right_btn, "field 'mRightBtn'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'mRightTv' and method 'goClick'");
    target.mRightTv = (TextView) finder.castView(view, R.id.right_tv, "field 'mRightTv'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goClick(p0);
      }
    });
    // The edit box only gets its field assigned and has no click listener.
    view = finder.findRequiredView(source, R.id.et_edit_suggestion, "field 'mEtEditSuggestion'");
    target.mEtEditSuggestion = (EditText) finder.castView(view, R.id.et_edit_suggestion, "field 'mEtEditSuggestion'");
  }

  /**
   * Click listeners stay on the views; only the references are dropped.
   */
  @Override public void unbind(T target) {
    target.mGoBack = null;
    target.mMainTitile = null;
    target.mRightBtn = null;
    target.mRightTv = null;
    target.mEtEditSuggestion = null;
  }
}
