/*
 * Binds the nine views of a TransFragmentAdapter.ViewHolder to their layout ids through
 * ButterKnife, and clears them again on unbind.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class TransFragmentAdapter$ViewHolder$$ViewBinder<T extends TransFragmentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.transTitleTv, "field 'transTitleTv'");
        target.transTitleTv = (TextView) finder.castView(view, R.id.transTitleTv, "field 'transTitleTv'");
        view = finder.findRequiredView(source, R.id.transRecordTv, "field 'transRecordTv'");
        target.transRecordTv = (TextView) finder.castView(view, R.id.transRecordTv, "field 'transRecordTv'");
        view = finder.findRequiredView(source, R.id.transAmountTv, "field 'transAmountTv'");
        target.transAmountTv = (TextView) finder.castView(view, R.id.transAmountTv, "field 'transAmountTv'");
        view = finder.findRequiredView(source, R.id.transTimeTv, "field 'transTimeTv'");
        target.transTimeTv = (TextView) finder.castView(view, R.id.transTimeTv, "field 'transTimeTv'");
        view = finder.findRequiredView(source, R.id.rightRowIv, "field 'rightRowIv'");
        target.rightRowIv = (ImageView) finder.castView(view, R.id.rightRowIv, "field 'rightRowIv'");
        view = finder.findRequiredView(source, R.id.rightRowLl, "field 'rightRowLl'");
        target.rightRowLl = (LinearLayout) finder.castView(view, R.id.rightRowLl, "field 'rightRowLl'");
        view = finder.findRequiredView(source, R.id.outLineLl, "field 'outLineLl'");
        target.outLineLl = (LinearLayout) finder.castView(view, R.id.outLineLl, "field 'outLineLl'");
        // The nested ListView that the adapter fills with the bean's bus list when a row is
        // expanded.
        view = finder.findRequiredView(source, R.id.innerLv, "field 'innerLv'");
        target.innerLv = (ListView) finder.castView(view, R.id.innerLv, "field 'innerLv'");
        view = finder.findRequiredView(source, R.id.innerLineLl, "field 'innerLineLl'");
        target.innerLineLl = (LinearLayout) finder.castView(view, R.id.innerLineLl, "field 'innerLineLl'");
    }

    @Override
    public void unbind(T target) {
        target.transTitleTv = null;
        target.transRecordTv = null;
        target.transAmountTv = null;
        target.transTimeTv = null;
        target.rightRowIv = null;
        target.rightRowLl = null;
        target.outLineLl = null;
        target.innerLv = null;
        target.innerLineLl = null;
    }
}
