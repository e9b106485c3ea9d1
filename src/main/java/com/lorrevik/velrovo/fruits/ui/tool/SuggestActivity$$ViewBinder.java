/*
 * Binds a SuggestActivity's feedback screen. bind looks up six views by id, stores five of them in
 * target fields and attaches a DebouncingOnClickListener to three: the back button forwards to
 * finish(View), the commit area to suggestSubmit(View) and the copy row to copyQQNumber(View).
 * unbind nulls the five stored fields.
 */
package com.lorrevik.velrovo.fruits.ui.tool;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class SuggestActivity$$ViewBinder<T extends SuggestActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The listener is attached to this same view after the cast, so the field and the click
    // handler share one lookup.
    view = finder.findRequiredView(source, R.id.ib_suggestion_goback, "field 'mIbSuggestionGoback' and method 'finish'");
    target.mIbSuggestionGoback = finder.castView(view, R.id.ib_suggestion_goback, "field 'mIbSuggestionGoback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.finish(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_edit_suggestion, "field 'mEtEditSuggestion'");
    target.mEtEditSuggestion = finder.castView(view, R.id.et_edit_suggestion, "field 'mEtEditSuggestion'");
    view = finder.findRequiredView(source, R.id.et_edit_suggest_connectionmeth, "field 'mEtEditSuggestConnectionmeth'");
    target.mEtEditSuggestConnectionmeth = finder.castView(view, R.id.et_edit_suggest_connectionmeth, "field 'mEtEditSuggestConnectionmeth'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit'");
    target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'");
    view = finder.findRequiredView(source, R.id.bt_suggest_commit, "field 'mBtSuggestCommit' and method 'suggestSubmit'");
    target.mBtSuggestCommit = finder.castView(view, R.id.bt_suggest_commit, "field 'mBtSuggestCommit'");
    // suggestSubmit is package-private in SuggestActivity, so this binder must stay in the same
    // package to call it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.suggestSubmit(p0);
      }
    });
    // This view is required only for its click listener; no field keeps it, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.ll_copy_qq, "method 'copyQQNumber'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.copyQQNumber(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mIbSuggestionGoback = null;
    target.mEtEditSuggestion = null;
    target.mEtEditSuggestConnectionmeth = null;
    target.mTvSubmit = null;
    target.mBtSuggestCommit = null;
  }
}
