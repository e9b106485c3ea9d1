/*
 * Connects an ActivityDataSync to its inflated layout. bind looks up eight required views and
 * stores each in the matching field. Three of them also get a debounced click listener that
 * forwards to the activity's doClick. unbind sets the same eight fields back to null.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount.sync;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class ActivityDataSync$$ViewBinder<T extends ActivityDataSync> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup uses findRequiredView, so a missing id fails binding with the quoted field
     * description in the error. The same local view variable is reused for every id in turn.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.goBack, "field 'goback' and method 'doClick'");
        target.goback = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has finished
        // handling the current one, so a fast double tap calls doClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTV' and method 'doClick'");
        target.rightTV = finder.castView(view, R.id.right_tv, "field 'rightTV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitle'");
        target.mainTitle = finder.castView(view, R.id.mainTitile, "field 'mainTitle'");
        view = finder.findRequiredView(source, R.id.data_list, "field 'dataListView'");
        target.dataListView = finder.castView(view, R.id.data_list, "field 'dataListView'");
        view = finder.findRequiredView(source, R.id.msg_tips, "field 'msgTipsView'");
        target.msgTipsView = finder.castView(view, R.id.msg_tips, "field 'msgTipsView'");
        // The empty view uses the platform id android.R.id.empty rather than an app resource.
        view = finder.findRequiredView(source, android.R.id.empty, "field 'mEmptyView'");
        target.mEmptyView = view;
        view = finder.findRequiredView(source, R.id.lay_loading_parent_view, "field 'loadingView'");
        target.loadingView = view;
        view = finder.findRequiredView(source, R.id.defaultNoDataTv, "field 'defaultNoDataTv' and method 'doClick'");
        target.defaultNoDataTv = finder.castView(view, R.id.defaultNoDataTv, "field 'defaultNoDataTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.doClick(p0);
            }
        });
    }

    /**
     * Clearing these fields means the activity's handler sees rightTV or msgTipsView as null and
     * skips its view updates.
     */
    @Override public void unbind(T target) {
        target.goback = null;
        target.rightTV = null;
        target.mainTitle = null;
        target.dataListView = null;
        target.msgTipsView = null;
        target.mEmptyView = null;
        target.loadingView = null;
        target.defaultNoDataTv = null;
    }
}
