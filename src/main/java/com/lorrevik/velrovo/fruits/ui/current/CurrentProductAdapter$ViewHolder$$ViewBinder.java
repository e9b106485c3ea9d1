/*
 * Connects each view field of a list-row holder to the matching view in an inflated row, and later
 * clears those fields. bind runs once per holder and looks up every field by resource id in the
 * row. unbind sets the same ten fields back to null, so the holder no longer keeps those views.
 */
package com.lorrevik.velrovo.fruits.ui.current;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class CurrentProductAdapter$ViewHolder$$ViewBinder<T extends CurrentProductAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of calls finds a view by id under source and casts it to the field's declared
     * type. findRequiredView fails instead of returning null when the id is absent from the row,
     * and the quoted field name labels that failure. The order only follows the holder's fields
     * and does not change the result.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.platLogIv, "field 'platLogIv'");
        target.platLogIv = finder.castView(view, R.id.platLogIv, "field 'platLogIv'");
        view = finder.findRequiredView(source, R.id.platNameTv, "field 'platNameTv'");
        target.platNameTv = finder.castView(view, R.id.platNameTv, "field 'platNameTv'");
        view = finder.findRequiredView(source, R.id.typeTv, "field 'typeTv'");
        target.typeTv = finder.castView(view, R.id.typeTv, "field 'typeTv'");
        view = finder.findRequiredView(source, R.id.yearRateTv, "field 'yearRateTv'");
        target.yearRateTv = finder.castView(view, R.id.yearRateTv, "field 'yearRateTv'");
        view = finder.findRequiredView(source, R.id.startMoneyTv, "field 'startMoneyTv'");
        target.startMoneyTv = finder.castView(view, R.id.startMoneyTv, "field 'startMoneyTv'");
        view = finder.findRequiredView(source, R.id.collectionIv, "field 'collectionIv'");
        target.collectionIv = finder.castView(view, R.id.collectionIv, "field 'collectionIv'");
        view = finder.findRequiredView(source, R.id.tv_collectionCount, "field 'tvCollectionCount'");
        target.tvCollectionCount = finder.castView(view, R.id.tv_collectionCount, "field 'tvCollectionCount'");
        view = finder.findRequiredView(source, R.id.collectionRl, "field 'collectionRl'");
        target.collectionRl = finder.castView(view, R.id.collectionRl, "field 'collectionRl'");
        view = finder.findRequiredView(source, R.id.commentCountTv, "field 'commentCountTv'");
        target.commentCountTv = finder.castView(view, R.id.commentCountTv, "field 'commentCountTv'");
        view = finder.findRequiredView(source, R.id.commentRl, "field 'commentRl'");
        target.commentRl = finder.castView(view, R.id.commentRl, "field 'commentRl'");
    }

    /**
     * Clears exactly the fields that bind set; calling it on a holder that was never bound leaves
     * them null, as they start out.
     */
    @Override public void unbind(T target) {
        target.platLogIv = null;
        target.platNameTv = null;
        target.typeTv = null;
        target.yearRateTv = null;
        target.startMoneyTv = null;
        target.collectionIv = null;
        target.tvCollectionCount = null;
        target.collectionRl = null;
        target.commentCountTv = null;
        target.commentRl = null;
    }
}
