/*
 * Binds the suggestion screen's views into the fields of a SuggestActivity and wires two click
 * handlers. inject looks up each view by id in source and casts it into the matching field. For
 * the back button and the commit button it also attaches a debouncing listener, which forwards the
 * click to the activity's finish(View) or suggestSubmit(View). reset clears the same five fields,
 * so it must be kept in step with inject whenever a binding is added or removed.
 */
package com.lorrevik.velrovo.fruits.ui.other;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class SuggestActivity$$ViewInjector<T extends com.lorrevik.velrovo.fruits.ui.other.SuggestActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method; ButterKnife puts it in the error it
    // raises when this id is not found in the layout.
    view = finder.findRequiredView(source, R.id.ib_suggestion_goback, "field 'mIbSuggestionGoback' and method 'finish'");
    target.mIbSuggestionGoback = finder.castView(view, R.id.ib_suggestion_goback, "field 'mIbSuggestionGoback'");
    // DebouncingOnClickListener drops a second click that arrives in quick succession, so repeated
    // taps do not run finish twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.finish(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_edit_suggestion, "field 'mEtEditSuggestion'");
    target.mEtEditSuggestion = finder.castView(view, R.id.et_edit_suggestion, "field 'mEtEditSuggestion'");
    view = finder.findRequiredView(source, R.id.et_edit_suggest_connectionmeth, "field 'mEtEditSuggestConnectionmeth'");
    target.mEtEditSuggestConnectionmeth = finder.castView(view, R.id.et_edit_suggest_connectionmeth, "field 'mEtEditSuggestConnectionmeth'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit'");
    target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'");
    // The commit control is a RelativeLayout, not a Button; the cast relies on the field type
    // declared in the activity.
    view = finder.findRequiredView(source, R.id.bt_suggest_commit, "field 'mBtSuggestCommit' and method 'suggestSubmit'");
    target.mBtSuggestCommit = finder.castView(view, R.id.bt_suggest_commit, "field 'mBtSuggestCommit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.suggestSubmit(p0);
        }
      });
  }

  /**
   * Nulls each bound field so the activity no longer holds its views after unbinding.
   */
  @Override public void reset(T target) {
    target.mIbSuggestionGoback = null;
    target.mEtEditSuggestion = null;
    target.mEtEditSuggestConnectionmeth = null;
    target.mTvSubmit = null;
    target.mBtSuggestCommit = null;
  }
}
