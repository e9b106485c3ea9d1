/*
 * Wires each field of the adapter's row holder to its view in an inflated row, and clears those
 * fields again. bind finds every view by ID through the finder and casts it to the field's
 * declared type. unbind nulls the same ten fields so the holder no longer refers to the row.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.TiltTextFullView;

public class DueinDetailsByPlatformAdapter$ViewHolder$$ViewBinder<T extends DueinDetailsByPlatformAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView fails with an error naming the field when the ID is absent, so every one of
    // these IDs must exist in the row layout passed as source.
    view = finder.findRequiredView(source, R.id.inner_details_by_time_platform_icon, "field 'iconView'");
    target.iconView = finder.castView(view, R.id.inner_details_by_time_platform_icon, "field 'iconView'");
    view = finder.findRequiredView(source, R.id.inner_details_by_time_platform_name, "field 'nameView'");
    target.nameView = finder.castView(view, R.id.inner_details_by_time_platform_name, "field 'nameView'");
    view = finder.findRequiredView(source, R.id.inner_details_by_time_platform_desc, "field 'descView'");
    target.descView = finder.castView(view, R.id.inner_details_by_time_platform_desc, "field 'descView'");
    view = finder.findRequiredView(source, R.id.inner_details_by_time_platform_count, "field 'countView'");
    target.countView = finder.castView(view, R.id.inner_details_by_time_platform_count, "field 'countView'");
    view = finder.findRequiredView(source, R.id.inner_details_by_time_type, "field 'mTiltTextFullView'");
    target.mTiltTextFullView = finder.castView(view, R.id.inner_details_by_time_type, "field 'mTiltTextFullView'");
    view = finder.findRequiredView(source, R.id.inner_details_by_time_invest_money, "field 'investMoney'");
    target.investMoney = finder.castView(view, R.id.inner_details_by_time_invest_money, "field 'investMoney'");
    view = finder.findRequiredView(source, R.id.inner_details_by_time_duein_money, "field 'dueinMoney'");
    target.dueinMoney = finder.castView(view, R.id.inner_details_by_time_duein_money, "field 'dueinMoney'");
    view = finder.findRequiredView(source, R.id.inner_details_by_time_duein_time, "field 'dueinTime'");
    target.dueinTime = finder.castView(view, R.id.inner_details_by_time_duein_time, "field 'dueinTime'");
    view = finder.findRequiredView(source, R.id.inner_details_by_time_duein_interest, "field 'dueinInterest'");
    target.dueinInterest = finder.castView(view, R.id.inner_details_by_time_duein_interest, "field 'dueinInterest'");
    // The arrow field is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.inner_details_by_time_right_arrow, "field 'arrow'");
    target.arrow = view;
  }

  @Override
  public void unbind(T target) {
    // unbind has to cover exactly the fields bind sets; a field added to only one of the two
    // methods would either keep a stale view or never be filled.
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
