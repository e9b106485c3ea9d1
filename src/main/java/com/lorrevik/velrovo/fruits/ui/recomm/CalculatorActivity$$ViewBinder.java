/*
 * Connects a CalculatorActivity to its layout: bind finds thirteen views in source by id, stores
 * them in target's fields and routes clicks on ibGoback and calBtTv to the one method
 * target.onClick. unbind sets those fields back to null. Both listeners pass the clicked view as
 * p0, and that view is the only thing that tells the two buttons apart inside onClick.
 */
package com.lorrevik.velrovo.fruits.ui.recomm;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class CalculatorActivity$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.recomm.CalculatorActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override@SuppressWarnings("unchecked") public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup is required: a layout missing any of these ids fails binding, and the
        // quoted text names the field in that error.
        view = finder.findRequiredView(source, R.id.ib_goback, "field 'ibGoback' and method 'onClick'");
        target.ibGoback = finder.castView(view, R.id.ib_goback, "field 'ibGoback'");
        // Attached straight after the lookup so it lands on ib_goback, since the next
        // findRequiredView reassigns view. Its enable flag is shared by every
        // DebouncingOnClickListener, so a tap here also blocks a tap on calBtTv until the main
        // thread runs the posted reset.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        // Field names and ids differ here: rate feeds calProductYearsRateTv and month feeds
        // calProductPeriodsTv, so a search by field name will not find the layout id.
        view = finder.findRequiredView(source, R.id.rate, "field 'calProductYearsRateTv'");
        target.calProductYearsRateTv = finder.castView(view, R.id.rate, "field 'calProductYearsRateTv'");
        view = finder.findRequiredView(source, R.id.month, "field 'calProductPeriodsTv'");
        target.calProductPeriodsTv = finder.castView(view, R.id.month, "field 'calProductPeriodsTv'");
        view = finder.findRequiredView(source, R.id.productProfitTv, "field 'productProfitTv'");
        target.productProfitTv = finder.castView(view, R.id.productProfitTv, "field 'productProfitTv'");
        view = finder.findRequiredView(source, R.id.yuebaoProfitTv, "field 'yuebaoProfitTv'");
        target.yuebaoProfitTv = finder.castView(view, R.id.yuebaoProfitTv, "field 'yuebaoProfitTv'");
        view = finder.findRequiredView(source, R.id.tenYearAgoTv, "field 'tenYearAgoTv'");
        target.tenYearAgoTv = finder.castView(view, R.id.tenYearAgoTv, "field 'tenYearAgoTv'");
        view = finder.findRequiredView(source, R.id.inputNumEt, "field 'inputNumEt'");
        target.inputNumEt = finder.castView(view, R.id.inputNumEt, "field 'inputNumEt'");
        view = finder.findRequiredView(source, R.id.calBtTv, "field 'calBtTv' and method 'onClick'");
        target.calBtTv = finder.castView(view, R.id.calBtTv, "field 'calBtTv'");
        // Same onClick as ib_goback, this time given calBtTv as p0.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.productLeftLl, "field 'productLeftLl'");
        target.productLeftLl = finder.castView(view, R.id.productLeftLl, "field 'productLeftLl'");
        view = finder.findRequiredView(source, R.id.productRightLl, "field 'productRightLl'");
        target.productRightLl = finder.castView(view, R.id.productRightLl, "field 'productRightLl'");
        view = finder.findRequiredView(source, R.id.yuebaoLeftLl, "field 'yuebaoLeftLl'");
        target.yuebaoLeftLl = finder.castView(view, R.id.yuebaoLeftLl, "field 'yuebaoLeftLl'");
        view = finder.findRequiredView(source, R.id.yuebaoRightLl, "field 'yuebaoRightLl'");
        target.yuebaoRightLl = finder.castView(view, R.id.yuebaoRightLl, "field 'yuebaoRightLl'");
        // Last required lookup; a layout without webview fails here after all the earlier fields
        // have already been set on target.
        view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
        target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    }

    /**
     * Clears every bound field but leaves the click listeners on the views, so code running
     * after this sees null fields.
     */
    @Override public void unbind(T target) {
        target.ibGoback = null;
        target.calProductYearsRateTv = null;
        target.calProductPeriodsTv = null;
        target.productProfitTv = null;
        target.yuebaoProfitTv = null;
        target.tenYearAgoTv = null;
        target.inputNumEt = null;
        target.calBtTv = null;
        target.productLeftLl = null;
        target.productRightLl = null;
        target.yuebaoLeftLl = null;
        target.yuebaoRightLl = null;
        target.webview = null;
    }
}
