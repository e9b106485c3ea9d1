/*
 * Binds the eight child views of one row of the CashFlowPlatAdapter list into a
 * CashFlowPlatAdapter.ViewHolder, and clears them again on unbind. The holder's constructor calls
 * ButterKnife.bind(this, view), which reaches bind here with the inflated row as source.
 */
package com.lorrevik.velrovo.fruits.ui.account;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.lorrevik.velrovo.fruits.R;

public class CashFlowPlatAdapter$ViewHolder$$ViewBinder<T extends CashFlowPlatAdapter.ViewHolder> implements ViewBinder<T> {

    /**
     * Every id must exist in short_model_item, the row layout the adapter inflates. A missing id
     * or a view of the wrong type makes findRequiredView or castView throw, which fails the
     * holder's constructor and so the adapter's getView. No click listeners are set for any of
     * these views.
     */
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.catalog, "field 'catalog'");
        target.catalog = finder.castView(view, R.id.catalog, "field 'catalog'");
        view = finder.findRequiredView(source, R.id.shortModItemIsCheckIv, "field 'shortModItemIsCheckIv'");
        target.shortModItemIsCheckIv = finder.castView(view, R.id.shortModItemIsCheckIv, "field 'shortModItemIsCheckIv'");
        view = finder.findRequiredView(source, R.id.shortModItemLogIv, "field 'shortModItemLogIv'");
        target.shortModItemLogIv = finder.castView(view, R.id.shortModItemLogIv, "field 'shortModItemLogIv'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.haveBundStyleTv, "field 'haveBundStyleTv'");
        target.haveBundStyleTv = finder.castView(view, R.id.haveBundStyleTv, "field 'haveBundStyleTv'");
        view = finder.findRequiredView(source, R.id.haveBundStyleLl, "field 'haveBundStyleLl'");
        target.haveBundStyleLl = finder.castView(view, R.id.haveBundStyleLl, "field 'haveBundStyleLl'");
        view = finder.findRequiredView(source, R.id.noBundStyleTv, "field 'noBundStyleTv'");
        target.noBundStyleTv = finder.castView(view, R.id.noBundStyleTv, "field 'noBundStyleTv'");
        view = finder.findRequiredView(source, R.id.noBundStyleLl, "field 'noBundStyleLl'");
        target.noBundStyleLl = finder.castView(view, R.id.noBundStyleLl, "field 'noBundStyleLl'");
    }

    /**
     * Nulls the same eight fields that bind sets; CashFlowPlatAdapter does not call it.
     */
    @Override public void unbind(T target) {
        target.catalog = null;
        target.shortModItemIsCheckIv = null;
        target.shortModItemLogIv = null;
        target.title = null;
        target.haveBundStyleTv = null;
        target.haveBundStyleLl = null;
        target.noBundStyleTv = null;
        target.noBundStyleLl = null;
    }
}
