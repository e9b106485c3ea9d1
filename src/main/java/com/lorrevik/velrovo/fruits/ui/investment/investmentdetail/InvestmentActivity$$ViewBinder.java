/*
 * Fills InvestmentActivity's header, amount, time and list fields from source, and sends goBack
 * clicks to the activity's finish overload that accepts a View. Lookups are required and run top
 * to bottom, with each field assigned right after its own lookup. An absent id therefore halts
 * bind and leaves the remaining fields null.
 */
package com.lorrevik.velrovo.fruits.ui.investment.investmentdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

/**
 * Binds InvestmentActivity's annotated views and its goBack click. ButterKnife.bind(this) runs
 * it, so field names and ids here must match the class.
 */
public class InvestmentActivity$$ViewBinder<T extends InvestmentActivity> implements
    ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'finish'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // The listener wraps the activity's method with debouncing, so quick repeat taps on goBack
    // that come before clicks are re-enabled reach finish only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.finish(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.menuButton, "field 'menuButton'");
    target.menuButton = finder.castView(view, R.id.menuButton, "field 'menuButton'");
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
    target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
    // The list is bound as a field only; no adapter and no item listener are set here.
    view = finder.findRequiredView(source, R.id.lv_investment_detail_list, "field 'lvInvestmentDetailList'");
    target.lvInvestmentDetailList = finder.castView(view, R.id.lv_investment_detail_list, "field 'lvInvestmentDetailList'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  /**
   * Clears all eight fields that bind set; the goBack listener stays attached to its view.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.menuButton = null;
    target.mainTitile = null;
    target.rightBtn = null;
    target.rightTv = null;
    target.tvAmount = null;
    target.lvInvestmentDetailList = null;
    target.tvTime = null;
  }
}
