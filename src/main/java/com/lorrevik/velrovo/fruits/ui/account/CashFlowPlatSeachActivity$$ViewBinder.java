/*
 * Connects the search screen of CashFlowPlatSeachActivity to its layout. bind finds seven views in
 * source, casts each to its field's type and stores it on the target, and routes clicks on
 * searchCancelTv to target.onClick through a debounced listener. unbind sets the same seven fields
 * back to null.
 */
package com.lorrevik.velrovo.fruits.ui.account;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class CashFlowPlatSeachActivity$$ViewBinder<T extends CashFlowPlatSeachActivity> implements ViewBinder<T> {

    /**
     * findRequiredView throws if an id is absent from source, and castView throws if the view does
     * not match the field's type; in both cases fields bound before that point remain set.
     */
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mFilterEdit, "field 'mFilterEdit'");
        target.mFilterEdit = finder.castView(view, R.id.mFilterEdit, "field 'mFilterEdit'");
        // searchCancelTv is the only view given a click listener here, so onClick receives only
        // that view from this binder.
        view = finder.findRequiredView(source, R.id.searchCancelTv, "field 'searchCancelTv' and method 'onClick'");
        target.searchCancelTv = finder.castView(view, R.id.searchCancelTv, "field 'searchCancelTv'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.mFilterEditRl, "field 'mFilterEditRl'");
        target.mFilterEditRl = finder.castView(view, R.id.mFilterEditRl, "field 'mFilterEditRl'");
        view = finder.findRequiredView(source, R.id.mSelectRelatLv, "field 'mSelectRelatLv'");
        target.mSelectRelatLv = finder.castView(view, R.id.mSelectRelatLv, "field 'mSelectRelatLv'");
        view = finder.findRequiredView(source, R.id.titleLayoutNoFriendsTv, "field 'titleLayoutNoFriendsTv'");
        target.titleLayoutNoFriendsTv = finder.castView(view, R.id.titleLayoutNoFriendsTv, "field 'titleLayoutNoFriendsTv'");
        view = finder.findRequiredView(source, R.id.titleLayoutCatalogTv, "field 'titleLayoutCatalogTv'");
        target.titleLayoutCatalogTv = finder.castView(view, R.id.titleLayoutCatalogTv, "field 'titleLayoutCatalogTv'");
        view = finder.findRequiredView(source, R.id.titleLayoutLl, "field 'titleLayoutLl'");
        target.titleLayoutLl = finder.castView(view, R.id.titleLayoutLl, "field 'titleLayoutLl'");
    }

    /**
     * Clears the field references only; the click listener stays on searchCancelTv.
     */
    @Override public void unbind(T target) {
        target.mFilterEdit = null;
        target.searchCancelTv = null;
        target.mFilterEditRl = null;
        target.mSelectRelatLv = null;
        target.titleLayoutNoFriendsTv = null;
        target.titleLayoutCatalogTv = null;
        target.titleLayoutLl = null;
    }
}
