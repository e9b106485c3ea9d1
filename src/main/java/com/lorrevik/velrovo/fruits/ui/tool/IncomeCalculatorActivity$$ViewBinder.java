/*
 * Connects an IncomeCalculatorActivity to its inflated layout. bind looks up each view id in
 * source through the finder, casts the view into the matching field of target, and attaches click
 * listeners that forward to target.onClick or target.edit. unbind clears the same fields. bind has
 * to run before any field is read, which the activity ensures by calling ButterKnife.bind right
 * after setContentView. The ids and handler names here must stay in step with the @Bind and
 * @OnClick declarations on the activity.
 */
package com.lorrevik.velrovo.fruits.ui.tool;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

/**
 * T is bounded by IncomeCalculatorActivity, so this binder writes the activity's package-private
 * fields directly, which works because it sits in the same package.
 */
public class IncomeCalculatorActivity$$ViewBinder<T extends IncomeCalculatorActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The single local view is reused for every lookup, so each setOnClickListener must come
        // right after the lookup of the view it belongs to. findRequiredView uses the description
        // string in the error it raises when the id is absent, and castView checks the view
        // against the field's type.
        View view;
        view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onClick'");
        target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
        // goBack shares onClick with six other views. onClick tells them apart by view id, so the
        // listener passes the clicked view p0 through unchanged.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mainTitile and rightBtn are bound without any click listener.
        view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
        target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
        view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
        target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
        // Clicks on right_tv go to onClick, where the activity treats them as the reset action.
        view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onClick'");
        target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.calInvestNumEt, "field 'calInvestNumEt'");
        target.calInvestNumEt = finder.castView(view, R.id.calInvestNumEt, "field 'calInvestNumEt'");
        // calInvestNumLl and calYearRateLl are the two views routed to edit rather than onClick.
        // edit toggles the keyboard for the EditText inside each row.
        view = finder.findRequiredView(source, R.id.calInvestNumLl, "field 'calInvestNumLl' and method 'edit'");
        target.calInvestNumLl = finder.castView(view, R.id.calInvestNumLl, "field 'calInvestNumLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.edit(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.calYearRateEt, "field 'calYearRateEt'");
        target.calYearRateEt = finder.castView(view, R.id.calYearRateEt, "field 'calYearRateEt'");
        view = finder.findRequiredView(source, R.id.calYearRateLl, "field 'calYearRateLl' and method 'edit'");
        target.calYearRateLl = finder.castView(view, R.id.calYearRateLl, "field 'calYearRateLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.edit(p0);
            }
        });
        // calTimeEt gets no click listener here; the activity watches its text through a text
        // watcher instead.
        view = finder.findRequiredView(source, R.id.calTimeEt, "field 'calTimeEt'");
        target.calTimeEt = finder.castView(view, R.id.calTimeEt, "field 'calTimeEt'");
        // The icons calMonthIv and calDayIv are only bound here. Their rows, calMonthLl and
        // calDayLl, carry the click handlers that switch the term unit.
        view = finder.findRequiredView(source, R.id.calMonthIv, "field 'calMonthIv'");
        target.calMonthIv = finder.castView(view, R.id.calMonthIv, "field 'calMonthIv'");
        view = finder.findRequiredView(source, R.id.calMonthLl, "field 'calMonthLl' and method 'onClick'");
        target.calMonthLl = finder.castView(view, R.id.calMonthLl, "field 'calMonthLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.calDayIv, "field 'calDayIv'");
        target.calDayIv = finder.castView(view, R.id.calDayIv, "field 'calDayIv'");
        view = finder.findRequiredView(source, R.id.calDayLl, "field 'calDayLl' and method 'onClick'");
        target.calDayLl = finder.castView(view, R.id.calDayLl, "field 'calDayLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.calSelectTimeTv, "field 'calSelectTimeTv'");
        target.calSelectTimeTv = finder.castView(view, R.id.calSelectTimeTv, "field 'calSelectTimeTv'");
        view = finder.findRequiredView(source, R.id.calSelectTimeLl, "field 'calSelectTimeLl' and method 'onClick'");
        target.calSelectTimeLl = finder.castView(view, R.id.calSelectTimeLl, "field 'calSelectTimeLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // calIncomeMethodLl opens the income-type dialog through onClick.
        view = finder.findRequiredView(source, R.id.calIncomeTypeTv, "field 'calIncomeTypeTv'");
        target.calIncomeTypeTv = finder.castView(view, R.id.calIncomeTypeTv, "field 'calIncomeTypeTv'");
        view = finder.findRequiredView(source, R.id.calIncomeMethodLl, "field 'calIncomeMethodLl' and method 'onClick'");
        target.calIncomeMethodLl = finder.castView(view, R.id.calIncomeMethodLl, "field 'calIncomeMethodLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The activity declares these three result fields as RunningTextView, so castView's type
        // check is against that class.
        view = finder.findRequiredView(source, R.id.calAllIncomeTv, "field 'calAllIncomeTv'");
        target.calAllIncomeTv = finder.castView(view, R.id.calAllIncomeTv, "field 'calAllIncomeTv'");
        view = finder.findRequiredView(source, R.id.calRateIncomeTv, "field 'calRateIncomeTv'");
        target.calRateIncomeTv = finder.castView(view, R.id.calRateIncomeTv, "field 'calRateIncomeTv'");
        view = finder.findRequiredView(source, R.id.calMonthIncomeTv, "field 'calMonthIncomeTv'");
        target.calMonthIncomeTv = finder.castView(view, R.id.calMonthIncomeTv, "field 'calMonthIncomeTv'");
        // calIncomeBtLl triggers the explicit calculation in onClick, which validates each input
        // and shows a toast for any that is missing.
        view = finder.findRequiredView(source, R.id.calIncomeBtLl, "field 'calIncomeBtLl' and method 'onClick'");
        target.calIncomeBtLl = finder.castView(view, R.id.calIncomeBtLl, "field 'calIncomeBtLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // calMonthIncomeLl has no listener; the activity only shows and hides it.
        view = finder.findRequiredView(source, R.id.calMonthIncomeLl, "field 'calMonthIncomeLl'");
        target.calMonthIncomeLl = finder.castView(view, R.id.calMonthIncomeLl, "field 'calMonthIncomeLl'");
    }

    /**
     * Nulls all 22 fields that bind set, in the same order. It does not remove the click listeners
     * that bind attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.goBack = null;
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
