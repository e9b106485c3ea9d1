/*
 * Attaches CalculatorActivity's views to its fields and wires its two clickable views to its
 * onClick method. bind looks up each view by resource id in the given source, casts it to the
 * field's type and stores it on the target. It also gives the back button and the calculate button
 * each a debounced click listener that forwards to target.onClick. unbind clears the same fourteen
 * fields, so the activity holds no view references after teardown.
 */
package com.lorrevik.velrovo.fruits.ui.tool;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.runningtextview.RunningTextView;

public class CalculatorActivity$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.tool.CalculatorActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout without one of these ids fails here rather than
   * leaving a null field. The quoted description names the field and method and goes into that
   * failure's message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ib_goback, "field 'ibGoback' and method 'onClick'");
    target.ibGoback = finder.castView(view, R.id.ib_goback, "field 'ibGoback'");
    // ButterKnife's DebouncingOnClickListener ignores a click that comes too soon after the
    // previous one, so a double tap runs onClick once. The view passed in lets onClick tell the
    // two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // This id is bound both as a field and as a click source, as ib_goback is above, so it gets
    // both a cast and a listener.
    view = finder.findRequiredView(source, R.id.calBtTv, "field 'calBtTv' and method 'onClick'");
    target.calBtTv = finder.castView(view, R.id.calBtTv, "field 'calBtTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.maturityType, "field 'maturityType'");
    target.maturityType = finder.castView(view, R.id.maturityType, "field 'maturityType'");
  }

  /**
   * Every field set in bind is reset to null here, one for one, so any field added to bind needs a
   * matching line here.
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
    target.maturityType = null;
  }
}
