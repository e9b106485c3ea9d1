/*
 * Binds the eight views of a comment row to the fields of CommentListAdapter.ViewHolder, and
 * clears them again on unbind. bind looks up each id in source through ButterKnife's required
 * lookup, then casts the view to the field's type. The quoted field name is only used in the error
 * raised when a view is missing or has the wrong type. unbind nulls the same eight fields so the
 * holder no longer refers to the row's views.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class CommentListAdapter$ViewHolder$$ViewBinder<T extends CommentListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Here source is the inflated comment row that CommentListAdapter.ViewHolder passes to
   * ButterKnife.bind. Each lookup must succeed, so every id listed here has to exist in that
   * layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_comment_author, "field 'mTvCommentAuthor'");
    target.mTvCommentAuthor = finder.castView(view, R.id.tv_comment_author, "field 'mTvCommentAuthor'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'mTvComment'");
    target.mTvComment = finder.castView(view, R.id.tv_comment, "field 'mTvComment'");
    view = finder.findRequiredView(source, R.id.tv_comment_quote, "field 'mTvCommentQuote'");
    target.mTvCommentQuote = finder.castView(view, R.id.tv_comment_quote, "field 'mTvCommentQuote'");
    view = finder.findRequiredView(source, R.id.ll_comment, "field 'mLlComment'");
    target.mLlComment = finder.castView(view, R.id.ll_comment, "field 'mLlComment'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.ll_filter_item, "field 'mLlFilterItem'");
    target.mLlFilterItem = finder.castView(view, R.id.ll_filter_item, "field 'mLlFilterItem'");
    // The id tv_delelet and the field deletet are used as spelled; renaming either one means
    // changing this line and the holder together.
    view = finder.findRequiredView(source, R.id.tv_delelet, "field 'deletet'");
    target.deletet = finder.castView(view, R.id.tv_delelet, "field 'deletet'");
    view = finder.findRequiredView(source, R.id.iv_comment, "field 'ivComment'");
    target.ivComment = finder.castView(view, R.id.iv_comment, "field 'ivComment'");
  }

  /**
   * Clears exactly the fields set in bind, so a binding added to bind needs a matching null here.
   */
  @Override public void unbind(T target) {
    target.mTvCommentAuthor = null;
    target.mTvComment = null;
    target.mTvCommentQuote = null;
    target.mLlComment = null;
    target.mTvTime = null;
    target.mLlFilterItem = null;
    target.deletet = null;
    target.ivComment = null;
  }
}
