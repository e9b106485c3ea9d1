/*
 * Fills the view fields of a DiaryListAdapter.ViewHolder from a row view and clears them again.
 * bind looks up each of eighteen ids in the source view through the finder, casts the view to the
 * field's type and stores it. unbind sets the same eighteen fields to null. ButterKnife.bind in
 * the ViewHolder constructor reaches this class, so every field named here must stay in ViewHolder
 * with package access, and every id must exist in the row layout that holder wraps.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook.diary;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

/**
 * Generic over T so that the same binding serves ViewHolder and any subclass of it.
 */
public class DiaryListAdapter$ViewHolder$$ViewBinder <T extends DiaryListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T>{

    /**
     * Every id is required: findRequiredView fails with the quoted field description when source
     * lacks that id, so the layout and this list must change together. castView then fits the view
     * to the field's declared type.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A single local is reused: each pair of lines looks up one view, then assigns it to its
        // field.
        View view;
        view = finder.findRequiredView(source, R.id.platLogoIv, "field 'platLogoIv'");
        target.platLogoIv = finder.castView(view, R.id.platLogoIv, "field 'platLogoIv'");
        view = finder.findRequiredView(source, R.id.platNameTv, "field 'platNameTv'");
        target.platNameTv = finder.castView(view, R.id.platNameTv, "field 'platNameTv'");
        view = finder.findRequiredView(source, R.id.tv_produce_name, "field 'tvProduceName'");
        target.tvProduceName = finder.castView(view, R.id.tv_produce_name, "field 'tvProduceName'");
        view = finder.findRequiredView(source, R.id.rightStatIv, "field 'rightStatIv'");
        target.rightStatIv = finder.castView(view, R.id.rightStatIv, "field 'rightStatIv'");
        view = finder.findRequiredView(source, R.id.rightStatLl, "field 'rightStatLl'");
        target.rightStatLl = finder.castView(view, R.id.rightStatLl, "field 'rightStatLl'");
        view = finder.findRequiredView(source, R.id.tv_investment_amount_key, "field 'tvInvestmentAmountKey'");
        target.tvInvestmentAmountKey = finder.castView(view, R.id.tv_investment_amount_key, "field 'tvInvestmentAmountKey'");
        view = finder.findRequiredView(source, R.id.tv_amout, "field 'tvAmout'");
        target.tvAmout = finder.castView(view, R.id.tv_amout, "field 'tvAmout'");
        view = finder.findRequiredView(source, R.id.incomeNameTv, "field 'incomeNameTv'");
        target.incomeNameTv = finder.castView(view, R.id.incomeNameTv, "field 'incomeNameTv'");
        view = finder.findRequiredView(source, R.id.tv_income, "field 'tvIncome'");
        target.tvIncome = finder.castView(view, R.id.tv_income, "field 'tvIncome'");
        view = finder.findRequiredView(source, R.id.leftLl, "field 'leftLl'");
        target.leftLl = finder.castView(view, R.id.leftLl, "field 'leftLl'");
        view = finder.findRequiredView(source, R.id.currentDaysProfitTv, "field 'currentDaysProfitTv'");
        target.currentDaysProfitTv = finder.castView(view, R.id.currentDaysProfitTv, "field 'currentDaysProfitTv'");
        view = finder.findRequiredView(source, R.id.currentDaysLl, "field 'currentDaysLl'");
        target.currentDaysLl = finder.castView(view, R.id.currentDaysLl, "field 'currentDaysLl'");
        view = finder.findRequiredView(source, R.id.tv_deadline, "field 'tvDeadline'");
        target.tvDeadline = finder.castView(view, R.id.tv_deadline, "field 'tvDeadline'");
        view = finder.findRequiredView(source, R.id.remainDaysLl, "field 'remainDaysLl'");
        target.remainDaysLl = finder.castView(view, R.id.remainDaysLl, "field 'remainDaysLl'");
        view = finder.findRequiredView(source, R.id.yearRateTv, "field 'yearRateTv'");
        target.yearRateTv = finder.castView(view, R.id.yearRateTv, "field 'yearRateTv'");
        view = finder.findRequiredView(source, R.id.endDateTv, "field 'endDateTv'");
        target.endDateTv = finder.castView(view, R.id.endDateTv, "field 'endDateTv'");
        view = finder.findRequiredView(source, R.id.alreadyTakeLl, "field 'alreadyTakeLl'");
        target.alreadyTakeLl = finder.castView(view, R.id.alreadyTakeLl, "field 'alreadyTakeLl'");
        view = finder.findRequiredView(source, R.id.rightLl, "field 'rightLl'");
        target.rightLl = finder.castView(view, R.id.rightLl, "field 'rightLl'");

    }

    /**
     * Drops every reference that bind set, field for field, so the holder no longer keeps the
     * row's views alive.
     */
    @Override
    public void unbind(T target) {
		target.platLogoIv = null;
		target.platNameTv = null;
		target.tvProduceName = null;
		target.rightStatIv = null;
		target.rightStatLl = null;
		target.tvInvestmentAmountKey = null;
		target.tvAmout = null;
		target.incomeNameTv = null;
		target.tvIncome = null;
		target.leftLl = null;
		target.currentDaysProfitTv = null;
		target.currentDaysLl = null;
		target.tvDeadline = null;
		target.remainDaysLl = null;
		target.yearRateTv = null;
		target.endDateTv = null;
		target.alreadyTakeLl = null;
		target.rightLl = null;

    }
   
}
