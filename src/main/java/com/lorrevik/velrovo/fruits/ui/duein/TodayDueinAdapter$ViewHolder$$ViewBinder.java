/*
 * Looks up the eleven row views of a due-in list item by resource id and stores them on a
 * TodayDueinAdapter.ViewHolder, then clears them again. bind goes through the ButterKnife finder
 * for each view and casts it to the field's type, except arrow, which stays a plain View. unbind
 * nulls the same eleven fields so the holder no longer references the row.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.TiltTextFullView;
import com.lorrevik.velrovo.fruits.view.TiltTextView;

/**
 * The type parameter lets this binder fill a ViewHolder or any subclass of it.
 */
public class TodayDueinAdapter$ViewHolder$$ViewBinder<T extends TodayDueinAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the id is absent from source. The
        // quoted field name is the label used in that failure message.
        view = (View) finder.findRequiredView(source, R.id.item_today_duein_icon, "field 'iconView'");
        // castView converts the found view to the declared field type, using the same id and label
        // to describe a type mismatch.
        target.iconView = (ImageView) finder.castView(view, R.id.item_today_duein_icon, "field 'iconView'");
        view = (View) finder.findRequiredView(source, R.id.item_today_duein_name, "field 'nameView'");
        target.nameView = (TextView) finder.castView(view, R.id.item_today_duein_name, "field 'nameView'");
        view = (View) finder.findRequiredView(source, R.id.item_today_duein_desc, "field 'descView'");
        target.descView = (TextView) finder.castView(view, R.id.item_today_duein_desc, "field 'descView'");
        view = (View) finder.findRequiredView(source, R.id.item_today_duein_count, "field 'countView'");
        target.countView = (TextView) finder.castView(view, R.id.item_today_duein_count, "field 'countView'");
        view = (View) finder.findRequiredView(source, R.id.item_today_duein_state, "field 'mStateView'");
        target.mStateView = (TiltTextFullView) finder.castView(view, R.id.item_today_duein_state, "field 'mStateView'");
        view = (View) finder.findRequiredView(source, R.id.item_today_duein_one, "field 'viewOne'");
        target.viewOne = (TextView) finder.castView(view, R.id.item_today_duein_one, "field 'viewOne'");
        view = (View) finder.findRequiredView(source, R.id.item_today_duein_two, "field 'viewTwo'");
        target.viewTwo = (TextView) finder.castView(view, R.id.item_today_duein_two, "field 'viewTwo'");
        view = (View) finder.findRequiredView(source, R.id.item_today_duein_three, "field 'viewThree'");
        target.viewThree = (TextView) finder.castView(view, R.id.item_today_duein_three, "field 'viewThree'");
        view = (View) finder.findRequiredView(source, R.id.item_today_duein_four, "field 'viewFour'");
        target.viewFour = (TextView) finder.castView(view, R.id.item_today_duein_four, "field 'viewFour'");
        view = (View) finder.findRequiredView(source, R.id.inner_item_today_duein_arrow, "field 'arrow'");
        // arrow is declared as a View, so it needs no cast.
        target.arrow = view;
        view = (View) finder.findRequiredView(source, R.id.item_today_duein_state_half, "field 'mStateHalfView'");
        target.mStateHalfView = (TiltTextView) finder.castView(view, R.id.item_today_duein_state_half, "field 'mStateHalfView'");

    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is nulled here. When a binding is added or removed, bind
        // and unbind must change together.
        target.iconView = null;
        target.nameView = null;
        target.descView = null;
        target.countView = null;
        target.mStateView = null;
        target.viewOne = null;
        target.viewTwo = null;
        target.viewThree = null;
        target.viewFour = null;
        target.arrow = null;
        target.mStateHalfView = null;
    }
}
