/*
 * Binds the notice_list_view view to RedBagUnuseFragment's xListView field, failing if the layout
 * lacks it, and clears the field again on unbind.
 */
package com.lorrevik.velrovo.fruits.ui.redbag;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

public class RedBagUnuseFragment$$ViewBinder<T extends RedBagUnuseFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.notice_list_view, "field 'xListView'");
        target.xListView = finder.castView(view, R.id.notice_list_view, "field 'xListView'");
    }

    /**
     * With the field null, the fragment's null checks on xListView skip list work after unbinding.
     */
    @Override public void unbind(T target) {
        target.xListView = null;
    }
}
