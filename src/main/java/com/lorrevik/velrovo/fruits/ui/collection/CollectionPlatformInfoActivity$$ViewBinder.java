/*
 * Binds the activity's view fields by id from a source and sends clicks on five of them to the
 * activity's single onClick, then clears the fields again on unbind. bind finds each view with
 * findRequiredView, casts it into its field and, for the clickable ones, attaches a
 * DebouncingOnClickListener. unbind nulls every field that bind set. The fields handled here must
 * stay in step with the @Bind fields and the onClick cases in the activity.
 */
package com.lorrevik.velrovo.fruits.ui.collection;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.CRecyclerView;

/**
 * The type parameter lets this binder also serve subclasses of the activity, since it only touches
 * fields and onClick through T.
 */
public class CollectionPlatformInfoActivity$$ViewBinder<T extends CollectionPlatformInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each field has to be assigned before the next
        // lookup overwrites the local.
        View view;
        // The description string names both the field and the click method; ButterKnife puts it in
        // the error it raises when a required id is missing from the layout.
        view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onClick'");
        target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
        // DebouncingOnClickListener holds back a click that comes right after another one, so a
        // quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view forwards to the same onClick, which picks its action by
                // view id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
        target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
        view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onClick'");
        target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = (CRecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        // The empty view uses the platform id android.R.id.empty and is kept as a plain View, so
        // it needs no cast.
        view = finder.findRequiredView(source, android.R.id.empty, "field 'emptyView'");
        target.emptyView = view;
        // refreshView is the retry text shown after a failed request, and clicking it reloads
        // through onClick.
        view = finder.findRequiredView(source, R.id.http_error, "field 'refreshView' and method 'onClick'");
        target.refreshView = finder.castView(view, R.id.http_error, "field 'refreshView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.platRateRangeTv, "field 'platRateRangeTv'");
        target.platRateRangeTv = finder.castView(view, R.id.platRateRangeTv, "field 'platRateRangeTv'");
        view = finder.findRequiredView(source, R.id.platStartMarkTv, "field 'platStartMarkTv'");
        target.platStartMarkTv = finder.castView(view, R.id.platStartMarkTv, "field 'platStartMarkTv'");
        view = finder.findRequiredView(source, R.id.platSafeguard, "field 'platSafeguard'");
        target.platSafeguard = finder.castView(view, R.id.platSafeguard, "field 'platSafeguard'");
        view = finder.findRequiredView(source, R.id.commentLl, "field 'commentLl' and method 'onClick'");
        target.commentLl = finder.castView(view, R.id.commentLl, "field 'commentLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.moreLl, "field 'moreLl' and method 'onClick'");
        target.moreLl = finder.castView(view, R.id.moreLl, "field 'moreLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.commentTv, "field 'commentTv'");
        target.commentTv = finder.castView(view, R.id.commentTv, "field 'commentTv'");
        view = finder.findRequiredView(source, R.id.platDescTv, "field 'platDescTv'");
        target.platDescTv = finder.castView(view, R.id.platDescTv, "field 'platDescTv'");
        view = finder.findRequiredView(source, R.id.moreOutLl, "field 'moreOutLl'");
        target.moreOutLl = finder.castView(view, R.id.moreOutLl, "field 'moreOutLl'");
    }

    @Override
    public void unbind(T target) {
        // Clearing each reference means the activity no longer holds the bound view tree once it
        // is unbound.
        target.goBack = null;
        target.mainTitile = null;
        target.rightBtn = null;
        target.recyclerView = null;
        target.emptyView = null;
        target.refreshView = null;
        target.platRateRangeTv = null;
        target.platStartMarkTv = null;
        target.platSafeguard = null;
        target.commentLl = null;
        target.moreLl = null;
        target.commentTv = null;
        target.platDescTv = null;
        target.moreOutLl = null;
    }
}
