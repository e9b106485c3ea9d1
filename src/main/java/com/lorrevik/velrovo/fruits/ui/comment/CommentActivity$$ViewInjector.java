/*
 * Binds the views of a CommentActivity to its view fields and click handlers. inject looks up each
 * id under the source, casts it to the field's declared type and stores it on the target. It also
 * attaches click listeners that call finish, sendComment, comment and star. reset clears the same
 * fields, so inject has to run before the activity reads any of them.
 */
package com.lorrevik.velrovo.fruits.ui.comment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class CommentActivity$$ViewInjector<T extends com.lorrevik.velrovo.fruits.ui.comment.CommentActivity> implements ButterKnife.Injector<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout missing any of these ids makes
   * injection fail, and the description string names the field (and method) bound to that id.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup; each listener is attached right after its own lookup,
    // before the variable is overwritten.
    View view;
    view = finder.findRequiredView(source, R.id.goBack, "field 'mGoBack' and method 'finish'");
    target.mGoBack = finder.castView(view, R.id.goBack, "field 'mGoBack'");
    // The debouncing listener forwards a click to doClick only when it is not a rapid repeat, so
    // double taps on back do not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.finish(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.menuButton, "field 'mMenuButton'");
    target.mMenuButton = finder.castView(view, R.id.menuButton, "field 'mMenuButton'");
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
    // Sending is debounced too, which keeps a quick double tap from posting the same comment
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sendComment(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_comment_to, "field 'mLlCommentTo'");
    target.mLlCommentTo = finder.castView(view, R.id.ll_comment_to, "field 'mLlCommentTo'");
    view = finder.findRequiredView(source, R.id.ll_share, "field 'mLlShare'");
    target.mLlShare = finder.castView(view, R.id.ll_share, "field 'mLlShare'");
    view = finder.findRequiredView(source, R.id.tv_vcode, "field 'mTvVcode'");
    target.mTvVcode = finder.castView(view, R.id.tv_vcode, "field 'mTvVcode'");
    view = finder.findRequiredView(source, R.id.ll_comment_comment, "field 'mLlCommentComment' and method 'comment'");
    target.mLlCommentComment = finder.castView(view, R.id.ll_comment_comment, "field 'mLlCommentComment'");
    // comment() takes no argument, so the clicked view p0 is dropped here, unlike the back and
    // send handlers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.comment();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_collectioncount, "field 'mTvCollectioncount'");
    target.mTvCollectioncount = finder.castView(view, R.id.tv_collectioncount, "field 'mTvCollectioncount'");
    view = finder.findRequiredView(source, R.id.ll_star, "field 'mLlStar' and method 'star'");
    target.mLlStar = finder.castView(view, R.id.ll_star, "field 'mLlStar'");
    // The star handler toggles state on each call, so debouncing also keeps a double tap from
    // starring and unstarring at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.star();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_comment_normal, "field 'mLlCommentNormal'");
    target.mLlCommentNormal = finder.castView(view, R.id.ll_comment_normal, "field 'mLlCommentNormal'");
    view = finder.findRequiredView(source, R.id.card_container, "field 'mCardContainer'");
    target.mCardContainer = finder.castView(view, R.id.card_container, "field 'mCardContainer'");
    view = finder.findRequiredView(source, R.id.tv_comment_replay, "field 'mTvCommentReplay'");
    target.mTvCommentReplay = finder.castView(view, R.id.tv_comment_replay, "field 'mTvCommentReplay'");
    view = finder.findRequiredView(source, R.id.iv_star, "field 'ivStar'");
    target.ivStar = finder.castView(view, R.id.iv_star, "field 'ivStar'");
  }

  /**
   * Nulls all 18 fields set by inject; the click listeners stay attached to the views themselves.
   */
  @Override public void reset(T target) {
    target.mGoBack = null;
    target.mMenuButton = null;
    target.mMainTitile = null;
    target.mRightBtn = null;
    target.mRightTv = null;
    target.mLvComment = null;
    target.mEtComment = null;
    target.mTvSend = null;
    target.mLlCommentTo = null;
    target.mLlShare = null;
    target.mTvVcode = null;
    target.mLlCommentComment = null;
    target.mTvCollectioncount = null;
    target.mLlStar = null;
    target.mLlCommentNormal = null;
    target.mCardContainer = null;
    target.mTvCommentReplay = null;
    target.ivStar = null;
  }
}
