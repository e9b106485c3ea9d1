/*
 * Generated ButterKnife binder for IncomeCalputerActivity. bind looks up twenty-three views by id,
 * casts each to its field's type and assigns it, then attaches debounced listeners to nine of
 * them: seven call onClick and two call edit. Every field is null until bind runs, so bind must
 * come before the activity touches them, and unbind sets all twenty-three back to null.
 */
package com.lorrevik.velrovo.fruits.ui.found;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.runningtextview.RunningTextView;

/**
 * T is bounded by the activity so that bind and unbind can assign its fields directly; those
 * fields therefore cannot be private.
 */
public class IncomeCalputerActivity$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.found.IncomeCalputerActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The lookups run in order and bind fails at the first missing or mistyped id. Fields assigned
   * before that point stay set, and the rest stay null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The one local is reused for every lookup, so each listener has to be attached before the
    // next findRequiredView overwrites it.
    View view;
    // findRequiredView fails with the given description if the layout has no view with this id.
    // Every id listed here must therefore exist in activity_income_calputer.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onClick'");
    // castView also fails with the description when the view under the id is not of the field's
    // type.
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a fast double tap does not run onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // The clicked view is passed through, so the single onClick can tell its seven callers
          // apart by id. target is final so that the anonymous class can capture it.
          target.onClick(p0);
        }
      });
    // menuButton and rightBtn are bound but get no click listener.
    view = finder.findRequiredView(source, R.id.menuButton, "field 'menuButton'");
    target.menuButton = finder.castView(view, R.id.menuButton, "field 'menuButton'");
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
    target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    // The description names both the field and the method, so a missing id reports both in the
    // failure.
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onClick'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.calInvestNumEt, "field 'calInvestNumEt'");
    target.calInvestNumEt = finder.castView(view, R.id.calInvestNumEt, "field 'calInvestNumEt'");
    // edit is bound to the container layouts, not the EditTexts, so tapping anywhere in the row
    // focuses its field.
    view = finder.findRequiredView(source, R.id.calInvestNumLl, "field 'calInvestNumLl' and method 'edit'");
    target.calInvestNumLl = finder.castView(view, R.id.calInvestNumLl, "field 'calInvestNumLl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Both edit listeners pass their own row, so edit receives calInvestNumLl or
          // calYearRateLl and can tell the two apart by id.
          target.edit(p0);
        }
      });
    // Same pattern as the amount row: the EditText is a plain field and its row calls edit.
    view = finder.findRequiredView(source, R.id.calYearRateEt, "field 'calYearRateEt'");
    target.calYearRateEt = finder.castView(view, R.id.calYearRateEt, "field 'calYearRateEt'");
    view = finder.findRequiredView(source, R.id.calYearRateLl, "field 'calYearRateLl' and method 'edit'");
    target.calYearRateLl = finder.castView(view, R.id.calYearRateLl, "field 'calYearRateLl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.edit(p0);
        }
      });
    // calTimeEt has no row bound to edit; the month and day rows after it go to onClick instead.
    view = finder.findRequiredView(source, R.id.calTimeEt, "field 'calTimeEt'");
    target.calTimeEt = finder.castView(view, R.id.calTimeEt, "field 'calTimeEt'");
    // The icon fields get no listener; calMonthLl and calDayLl carry the clicks.
    view = finder.findRequiredView(source, R.id.calMonthIv, "field 'calMonthIv'");
    target.calMonthIv = finder.castView(view, R.id.calMonthIv, "field 'calMonthIv'");
    view = finder.findRequiredView(source, R.id.calMonthLl, "field 'calMonthLl' and method 'onClick'");
    target.calMonthLl = finder.castView(view, R.id.calMonthLl, "field 'calMonthLl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The day row mirrors the month row: the icon is a plain field and the row is wired to
    // onClick.
    view = finder.findRequiredView(source, R.id.calDayIv, "field 'calDayIv'");
    target.calDayIv = finder.castView(view, R.id.calDayIv, "field 'calDayIv'");
    view = finder.findRequiredView(source, R.id.calDayLl, "field 'calDayLl' and method 'onClick'");
    target.calDayLl = finder.castView(view, R.id.calDayLl, "field 'calDayLl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.calSelectTimeTv, "field 'calSelectTimeTv'");
    target.calSelectTimeTv = finder.castView(view, R.id.calSelectTimeTv, "field 'calSelectTimeTv'");
    // onClick has no case for this id, so a tap falls through to default and does nothing.
    view = finder.findRequiredView(source, R.id.calSelectTimeLl, "field 'calSelectTimeLl' and method 'onClick'");
    target.calSelectTimeLl = finder.castView(view, R.id.calSelectTimeLl, "field 'calSelectTimeLl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // calIncomeTypeTv has no listener; clicks go to calIncomeMethodLl, whose handler is onClick.
    view = finder.findRequiredView(source, R.id.calIncomeTypeTv, "field 'calIncomeTypeTv'");
    target.calIncomeTypeTv = finder.castView(view, R.id.calIncomeTypeTv, "field 'calIncomeTypeTv'");
    view = finder.findRequiredView(source, R.id.calIncomeMethodLl, "field 'calIncomeMethodLl' and method 'onClick'");
    target.calIncomeMethodLl = finder.castView(view, R.id.calIncomeMethodLl, "field 'calIncomeMethodLl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The three result text fields get no listeners.
    view = finder.findRequiredView(source, R.id.calAllIncomeTv, "field 'calAllIncomeTv'");
    target.calAllIncomeTv = finder.castView(view, R.id.calAllIncomeTv, "field 'calAllIncomeTv'");
    view = finder.findRequiredView(source, R.id.calRateIncomeTv, "field 'calRateIncomeTv'");
    target.calRateIncomeTv = finder.castView(view, R.id.calRateIncomeTv, "field 'calRateIncomeTv'");
    view = finder.findRequiredView(source, R.id.calMonthIncomeTv, "field 'calMonthIncomeTv'");
    target.calMonthIncomeTv = finder.castView(view, R.id.calMonthIncomeTv, "field 'calMonthIncomeTv'");
    // calIncomeBtLl is the seventh and last view wired to onClick.
    view = finder.findRequiredView(source, R.id.calIncomeBtLl, "field 'calIncomeBtLl' and method 'onClick'");
    target.calIncomeBtLl = finder.castView(view, R.id.calIncomeBtLl, "field 'calIncomeBtLl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // initView hides this row at start. Only the monthly-return and equal-instalment types show it
    // again.
    view = finder.findRequiredView(source, R.id.calMonthIncomeLl, "field 'calMonthIncomeLl'");
    target.calMonthIncomeLl = finder.castView(view, R.id.calMonthIncomeLl, "field 'calMonthIncomeLl'");
  }

  /**
   * Nulls every bound field. Click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    // Nulled in the same order bind assigned them; after unbind, any view reached through these
    // fields throws a NullPointerException.
    target.goBack = null;
    target.menuButton = null;
    target.mainTitile = null;
    target.rightBtn = null;
    target.rightTv = null;
    target.calInvestNumEt = null;
    target.calInvestNumLl = null;
    target.calYearRateEt = null;
    target.calYearRateLl = null;
    target.calTimeEt = null;
    target.calMonthIv = null;
    target.calMonthLl = null;
    target.calDayIv = null;
    target.calDayLl = null;
    target.calSelectTimeTv = null;
    target.calSelectTimeLl = null;
    target.calIncomeTypeTv = null;
    target.calIncomeMethodLl = null;
    target.calAllIncomeTv = null;
    target.calRateIncomeTv = null;
    target.calMonthIncomeTv = null;
    target.calIncomeBtLl = null;
    target.calMonthIncomeLl = null;
  }
}
