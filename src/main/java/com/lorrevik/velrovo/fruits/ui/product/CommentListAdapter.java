/*
 * Feeds a list of CommentBean entries to an AdapterView, showing each comment's masked author,
 * text, time and the parent comment it quotes, if any. Tapping a row's reply icon posts a
 * CommentEvent on the shared Otto bus for some other listener to start a reply. The delete label
 * is shown only on the stored user's own comments, and confirming its dialog sends a delete
 * request through CommentApi. A successful delete posts a CommentRefreshEven on the bus instead of
 * editing the list, so the adapter's data only changes when a listener reloads it.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.CommentApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.Dialog;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.squareup.otto.Bus;
import com.velrovo.event.BusProvider;
import com.velrovo.event.data.CommentEvent;
import com.velrovo.event.data.CommentRefreshEven;
import com.velrovo.model.entities.CommentBean;
import com.velrovo.model.request.PostCommentDel;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CommentListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept by reference, not copied. A null list makes getCount report zero rows, and getView
     * indexes it directly.
     */
    private List<CommentBean> commentBeanList;
    private CommentApi commentApi;
    private Bus bus;
    private String mProductId;
    /**
     * mPlatformId is passed as the first argument of the delete call, while mplatformCode goes
     * into the request body.
     */
    private String mPlatformId;
    private String mplatformCode;

    public CommentListAdapter(Context context, List<CommentBean> commentBeans, String productId, String platformId, String platformCode) {
        this.mContext = context;
        this.commentBeanList = commentBeans;
        this.mProductId = productId;
        this.mPlatformId = platformId;
        this.mplatformCode = platformCode;
        // The API client and bus are fetched once per adapter, and every row's delete handler
        // reuses them.
        commentApi = ApiFactory.createApi(context, CommentApi.class);
        bus = BusProvider.getBus();
    }

    @Override
    public int getCount() {
        return commentBeanList != null ? commentBeanList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // position must be below getCount. The final local lets the click handlers below capture
        // this row's comment rather than reading the list later.
        final CommentBean commentBean = commentBeanList.get(position);
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_comment_layout, null);
        }
        // Recycled rows are reused as they are, but a new holder binds the row's views again on
        // every call.
        ViewHolder viewHolder = new ViewHolder(convertView);
        // The listener is replaced on each bind, so a recycled row never replies to the comment it
        // showed before.
        viewHolder.ivComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Posts a reply request that carries the target comment. The prefix masks the
                // author name to its first and last three characters; for example "abcdefgh"
                // becomes "abc****fgh".
                // Names shorter than three characters are shown unmasked.
                String replyUsn = commentBean.getUsn();
                CommentEvent commentEven = new CommentEvent("回复" + (replyUsn == null || replyUsn.length() < 3 ? replyUsn : replyUsn.substring(0, 3) + "****" + replyUsn.substring(replyUsn.length() - 3)) + ":  ", "1", commentBean);
                Bus bus = BusProvider.getBus();
                bus.post(commentEven);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // The quote line is shown only when the bean has a parent comment whose usn is longer than
        // four characters. Every other case hides it, which also resets recycled rows.
        if (commentBean.getComment() != null) {
            String usn = commentBean.getComment().getUsn();
            // Requiring more than four characters keeps both three-character substrings in range.
            // For example, for a parent usn "13812345678" the line shows the reply prefix, then
            // "138****678" in color, then the parent's content.
            if (TextUtils.isEmpty(usn) || usn.length() <= 4) {
                viewHolder.mTvCommentQuote.setVisibility(View.GONE);
            } else {
                // Html.fromHtml turns the font tag into a colored span. The parent's content is
                // appended after the closing tag, so it keeps the default color.
                viewHolder.mTvCommentQuote.setText(Html.fromHtml("回复：" + "<font color='#52b5ff'>" + commentBean.getComment().getUsn().substring(0, 3) + "****" + commentBean.getComment().getUsn().substring(commentBean.getComment().getUsn().length() - 3) + "</font>" + commentBean.getComment().getContent()));
                viewHolder.mTvCommentQuote.setVisibility(View.VISIBLE);
            }

        } else {
            viewHolder.mTvCommentQuote.setVisibility(View.GONE);
        }

        viewHolder.mTvComment.setText(commentBean.getContent());
        // Uses the same masking as the reply prefix: first three characters, four asterisks, last
        // three.
        // Names shorter than three characters are shown unmasked.
        String authorUsn = commentBean.getUsn();
        viewHolder.mTvCommentAuthor.setText(authorUsn == null || authorUsn.length() < 3 ? authorUsn : authorUsn.substring(0, 3) + "****" + authorUsn.substring(authorUsn.length() - 3));
        // Turning the insert time into display text is left to Misc.timeFormat.
        viewHolder.mTvTime.setText(Misc.timeFormat(commentBean.getInsertTime()));

        // The delete label appears only when the stored "usn" setting equals this comment's
        // author. The else branch hides it again on recycled rows that showed it earlier.
        if (Settings.get("usn").equals(commentBean.getUsn())) {
            viewHolder.deletet.setVisibility(View.VISIBLE);
            viewHolder.deletet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Nothing is sent until the user confirms. cancel is left empty, so dismissing
                    // the dialog has no effect.
                    Dialog.showSelectDialog(mContext, "确定删除此评论？", new Dialog.DialogClickListener() {
                        @Override
                        public void confirm() {

                            // The body carries the comment id and object id as strings, plus the
                            // current usn and the platform code. The comment id is also passed as
                            // a separate argument next to mPlatformId.
                            PostCommentDel postCommentDel = new PostCommentDel();
                            postCommentDel.setCommentId("" + commentBean.getCommentId());
                            postCommentDel.setUsn(Settings.get("usn"));
                            postCommentDel.setObjectId("" + commentBean.getObjectId());
                            postCommentDel.setPlatformCode(mplatformCode);
                            commentApi.delComment(mPlatformId, "" + commentBean.getCommentId(), postCommentDel, new Callback<CommentBean>() {
                                @Override
                                public void success(CommentBean commentBean, Response response) {
                                    CommentRefreshEven commentRefreshEven = new CommentRefreshEven();
                                    commentRefreshEven.setContent(1);
                                    bus.post(commentRefreshEven);

                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // On failure the list is left unchanged and only a short toast
                                    // is shown.
                                    Toast.makeText(mContext, "删除失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    NBSEventTraceEngine.onClickEventExit();

                }
            });
        } else {
            viewHolder.deletet.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holds the views of item_comment_layout. ButterKnife.bind fills them through the matching
     * ViewBinder each time getView builds a holder.
     */
    static class ViewHolder {
        @Bind(R.id.tv_comment_author)
        TextView mTvCommentAuthor;
        @Bind(R.id.tv_comment)
        TextView mTvComment;
        @Bind(R.id.tv_comment_quote)
        TextView mTvCommentQuote;
        @Bind(R.id.ll_comment)
        LinearLayout mLlComment;
        @Bind(R.id.tv_time)
        TextView mTvTime;
        @Bind(R.id.ll_filter_item)
        RelativeLayout mLlFilterItem;
        @Bind(R.id.tv_delelet)
        TextView deletet;
        @Bind(R.id.iv_comment)
        ImageView ivComment;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
