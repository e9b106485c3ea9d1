/*
 * Fills the eight view fields of a DuinMoreAdapter.ViewHolder from an item_daishou row and clears
 * them again. bind looks up each id with findRequiredView, which stops with an error naming the
 * field when a view is missing. castView then converts the found view to the field's declared
 * type. unbind sets every field back to null, leaving the holder with no views.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class DuinMoreAdapter$ViewHolder$$ViewBinder<T extends DuinMoreAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description is the text reported in the error if this id is absent from the
        // row layout.
        view = finder.findRequiredView(source, R.id.item_today_duein_icon, "field 'item_today_duein_icon'");
        target.item_today_duein_icon = finder.castView(view, R.id.item_today_duein_icon, "field 'item_today_duein_icon'");
        view = finder.findRequiredView(source, R.id.item_today_duein_name, "field 'item_today_duein_name'");
        target.item_today_duein_name = finder.castView(view, R.id.item_today_duein_name, "field 'item_today_duein_name'");
        view = finder.findRequiredView(source, R.id.item_today_duein_desc, "field 'item_today_duein_desc'");
        target.item_today_duein_desc = finder.castView(view, R.id.item_today_duein_desc, "field 'item_today_duein_desc'");
        view = finder.findRequiredView(source, R.id.item_today_duein_count, "field 'item_today_duein_count'");
        target.item_today_duein_count = finder.castView(view, R.id.item_today_duein_count, "field 'item_today_duein_count'");
        // Fields are filled in the order one, three, two, four. Each assignment is independent, so
        // this order has no effect on the result.
        view = finder.findRequiredView(source, R.id.item_today_duein_one, "field 'item_today_duein_one'");
        target.item_today_duein_one = finder.castView(view, R.id.item_today_duein_one, "field 'item_today_duein_one'");
        view = finder.findRequiredView(source, R.id.item_today_duein_three, "field 'item_today_duein_three'");
        target.item_today_duein_three = finder.castView(view, R.id.item_today_duein_three, "field 'item_today_duein_three'");
        view = finder.findRequiredView(source, R.id.item_today_duein_two, "field 'item_today_duein_two'");
        target.item_today_duein_two = finder.castView(view, R.id.item_today_duein_two, "field 'item_today_duein_two'");
        view = finder.findRequiredView(source, R.id.item_today_duein_four, "field 'item_today_duein_four'");
        target.item_today_duein_four = finder.castView(view, R.id.item_today_duein_four, "field 'item_today_duein_four'");

    }

    @Override
    public void unbind(T target) {
        target.item_today_duein_icon = null;
        target.item_today_duein_name = null;
        target.item_today_duein_desc = null;
        target.item_today_duein_count = null;
        target.item_today_duein_one = null;
        target.item_today_duein_three = null;
        target.item_today_duein_two = null;
        target.item_today_duein_four = null;
    }
}
