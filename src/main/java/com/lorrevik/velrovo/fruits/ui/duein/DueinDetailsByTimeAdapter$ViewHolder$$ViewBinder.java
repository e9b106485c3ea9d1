/*
 * Wires the adapter's row holder to its layout: bind looks up ten views by resource id in source
 * and stores them in the holder's fields, and unbind clears those fields again. ButterKnife.bind
 * on a ViewHolder runs bind, so every field is set before the adapter touches the row.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.TiltTextFullView;

public class DueinDetailsByTimeAdapter$ViewHolder$$ViewBinder<T extends DueinDetailsByTimeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T>
{

	/**
	 * findRequiredView fails with an error naming the field if the id is missing from the row
	 * layout, so a layout edit that drops an id breaks binding at once. castView then checks the
	 * view's class against the field type.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{
		View view;
		view = (View) finder.findRequiredView(source, R.id.inner_details_by_time_platform_icon, "field 'iconView'");
		target.iconView = (ImageView) finder.castView(view, R.id.inner_details_by_time_platform_icon, "field 'iconView'");
		view = (View) finder.findRequiredView(source, R.id.inner_details_by_time_platform_name, "field 'nameView'");
		target.nameView = (TextView) finder.castView(view, R.id.inner_details_by_time_platform_name, "field 'nameView'");
		view = (View) finder.findRequiredView(source, R.id.inner_details_by_time_platform_desc, "field 'descView'");
		target.descView = (TextView) finder.castView(view, R.id.inner_details_by_time_platform_desc, "field 'descView'");
		view = (View) finder.findRequiredView(source, R.id.inner_details_by_time_platform_count, "field 'countView'");
		target.countView = (TextView) finder.castView(view, R.id.inner_details_by_time_platform_count, "field 'countView'");
		view = (View) finder.findRequiredView(source, R.id.inner_details_by_time_type, "field 'mTiltTextFullView'");
		target.mTiltTextFullView = (TiltTextFullView) finder.castView(view, R.id.inner_details_by_time_type, "field 'mTiltTextFullView'");
		view = (View) finder.findRequiredView(source, R.id.inner_details_by_time_invest_money, "field 'investMoney'");
		target.investMoney = (TextView) finder.castView(view, R.id.inner_details_by_time_invest_money, "field 'investMoney'");
		view = (View) finder.findRequiredView(source, R.id.inner_details_by_time_duein_money, "field 'dueinMoney'");
		target.dueinMoney = (TextView) finder.castView(view, R.id.inner_details_by_time_duein_money, "field 'dueinMoney'");
		view = (View) finder.findRequiredView(source, R.id.inner_details_by_time_duein_time, "field 'dueinTime'");
		target.dueinTime = (TextView) finder.castView(view, R.id.inner_details_by_time_duein_time, "field 'dueinTime'");
		view = (View) finder.findRequiredView(source, R.id.inner_details_by_time_duein_interest, "field 'dueinInterest'");
		target.dueinInterest = (TextView) finder.castView(view, R.id.inner_details_by_time_duein_interest, "field 'dueinInterest'");
		// The arrow field is a plain View, so it is assigned without castView and can be any
		// widget type in the layout.
		view = (View) finder.findRequiredView(source, R.id.inner_details_by_time_right_arrow, "field 'arrow'");
		target.arrow = view;
	}

	/**
	 * Sets all ten bound fields back to null, so the holder no longer refers to the row's views.
	 */
	@Override
	public void unbind(T target)
	{
		target.iconView = null;
		target.nameView = null;
		target.descView = null;
		target.countView = null;
		target.mTiltTextFullView = null;
		target.investMoney = null;
		target.dueinMoney = null;
		target.dueinTime = null;
		target.dueinInterest = null;
		target.arrow = null;
	}

}
