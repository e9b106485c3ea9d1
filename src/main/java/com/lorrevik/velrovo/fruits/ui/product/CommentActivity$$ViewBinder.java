/*
 * Looks up each required view by id in the given source, casts it into the matching field of a
 * CommentActivity, and attaches debounced click listeners that forward to the activity's finish
 * and sendComment methods. Unbind clears the same nine fields, so the activity stops holding those
 * views after unbinding.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class CommentActivity$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.product.CommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it must hold the found view until the cast and, for
    // the two clickable views, until the listener is attached.
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the source, so
    // every id bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.goBack, "field 'mGoBack' and method 'finish'");
    target.mGoBack = finder.castView(view, R.id.goBack, "field 'mGoBack'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.finish(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mMainTitile'");
    target.mMainTitile = finder.castView(view, R.id.mainTitile, "field 'mMainTitile'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'mRightBtn'");
    target.mRightBtn = finder.castView(view, R.id.right_btn, "field 'mRightBtn'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'mRightTv'");
    target.mRightTv = finder.castView(view, R.id.right_tv, "field 'mRightTv'");
    view = finder.findRequiredView(source, R.id.lv_comment, "field 'mLvComment'");
    target.mLvComment = finder.castView(view, R.id.lv_comment, "field 'mLvComment'");
    view = finder.findRequiredView(source, R.id.et_comment, "field 'mEtComment'");
    target.mEtComment = finder.castView(view, R.id.et_comment, "field 'mEtComment'");
    view = finder.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'sendComment'");
    target.mTvSend = finder.castView(view, R.id.tv_send, "field 'mTvSend'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sendComment(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_comment_to, "field 'mLlCommentTo'");
    target.mLlCommentTo = finder.castView(view, R.id.ll_comment_to, "field 'mLlCommentTo'");
    view = finder.findRequiredView(source, R.id.card_container, "field 'mCardContainer'");
    target.mCardContainer = finder.castView(view, R.id.card_container, "field 'mCardContainer'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the listeners set in bind stay attached to the views
    // themselves.
    target.mGoBack = null;
    target.mMainTitile = null;
    target.mRightBtn = null;
    target.mRightTv = null;
    target.mLvComment = null;
    target.mEtComment = null;
    target.mTvSend = null;
    target.mLlCommentTo = null;
    target.mCardContainer = null;
  }
}
