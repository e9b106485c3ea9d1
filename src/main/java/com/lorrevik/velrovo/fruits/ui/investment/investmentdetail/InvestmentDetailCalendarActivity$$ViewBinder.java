/*
 * Binds InvestmentDetailCalendarActivity's header, diary list and week row, and routes two clicks.
 * goBack taps go to the activity's goBack method and taps on the right text view go to selectYear.
 * All seven lookups are required, and each field is set just after its own lookup.
 */
package com.lorrevik.velrovo.fruits.ui.investment.investmentdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

public class InvestmentDetailCalendarActivity$$ViewBinder<T extends InvestmentDetailCalendarActivity> implements
    ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field and the method share the name goBack. Java keeps them apart, so the assignment
    // below sets the field while target.goBack(p0) in the listener is a method call.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'goBack'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.goBack(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.menuButton, "field 'menuButton'");
    target.menuButton = finder.castView(view, R.id.menuButton, "field 'menuButton'");
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
    target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    // right_tv gets a click handler on this screen. It must be attached before view is reassigned
    // to the lv_diary lookup.
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'selectYear'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.selectYear(p0);
      }
    });
    // lvDiary is bound with no item listener here, and its type must match the view in the layout
    // or the cast fails.
    view = finder.findRequiredView(source, R.id.lv_diary, "field 'lvDiary'");
    target.lvDiary = finder.castView(view, R.id.lv_diary, "field 'lvDiary'");
    view = finder.findRequiredView(source, R.id.ll_week, "field 'llWeek'");
    target.llWeek = finder.castView(view, R.id.ll_week, "field 'llWeek'");
  }

  /**
   * Clears every field set in bind. Keep it in step when fields are added.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.menuButton = null;
    target.mainTitile = null;
    target.rightBtn = null;
    target.rightTv = null;
    target.lvDiary = null;
    target.llWeek = null;
  }
}
