/*
 * Binds the thirteen views of a child row to the item holder's fields in one pass: each id is
 * looked up as a required view in the source and cast to the type of the field it fills. The row
 * holds two alternatives that the adapter switches between. One is a card with an icon, name,
 * description, term count, state badges and four text lines. The other is a separate "more" link
 * container. unbind nulls every field that bind set, in the same order.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.TiltTextFullView;
import com.lorrevik.velrovo.fruits.view.TiltTextView;

public class YishouExpandAdapter$ItemViewHolder$$ViewBinder<T extends YishouExpandAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The card is the container the adapter hides when this row serves as the "more" link, so
        // the child layout has to define it even for that row.
        view = (View) finder.findRequiredView(source, R.id.card_view, "field 'cardCiew'");
        target.cardCiew = finder.castView(view, R.id.card_view, "field 'cardCiew'");
        view = (View) finder.findRequiredView(source, R.id.item_today_duein_icon, "field 'itemTodayDueinIcon'");
        target.itemTodayDueinIcon = finder.castView(view, R.id.item_today_duein_icon, "field 'itemTodayDueinIcon'");
        // Name and description are required lookups even though the adapter may set the
        // description to empty text; the field itself has to exist.
        view = (View) finder.findRequiredView(source, R.id.item_today_duein_name, "field 'itemTodayDueinName'");
        target.itemTodayDueinName = finder.castView(view, R.id.item_today_duein_name, "field 'itemTodayDueinName'");
        view = (View) finder.findRequiredView(source, R.id.item_today_duein_desc, "field 'itemTodayDueinDesc'");
        target.itemTodayDueinDesc = finder.castView(view, R.id.item_today_duein_desc, "field 'itemTodayDueinDesc'");
        // The count text is required even when the adapter hides it, because the adapter shows or
        // hides it through this field.
        view = (View) finder.findRequiredView(source, R.id.item_today_duein_count, "field 'itemTodayDueinCount'");
        target.itemTodayDueinCount = finder.castView(view, R.id.item_today_duein_count, "field 'itemTodayDueinCount'");
        view = (View) finder.findRequiredView(source, R.id.item_today_duein_state, "field 'itemTodayDueinState'");
        target.itemTodayDueinState = finder.castView(view, R.id.item_today_duein_state, "field 'itemTodayDueinState'");
        view = (View) finder.findRequiredView(source, R.id.item_today_duein_state_half, "field 'itemTodayDueinStateHalf'");
        target.itemTodayDueinStateHalf = finder.castView(view, R.id.item_today_duein_state_half, "field 'itemTodayDueinStateHalf'");
        view = (View) finder.findRequiredView(source, R.id.item_today_duein_one, "field 'itemTodayDueinOne'");
        target.itemTodayDueinOne = finder.castView(view, R.id.item_today_duein_one, "field 'itemTodayDueinOne'");
        // The lines named two, three and four carry amounts and the return date; the adapter hides
        // the fourth in one case, so it has to be bound as well.
        view = (View) finder.findRequiredView(source, R.id.item_today_duein_two, "field 'itemTodayDueinTwo'");
        target.itemTodayDueinTwo = finder.castView(view, R.id.item_today_duein_two, "field 'itemTodayDueinTwo'");
        view = (View) finder.findRequiredView(source, R.id.item_today_duein_three, "field 'itemTodayDueinThree'");
        target.itemTodayDueinThree = finder.castView(view, R.id.item_today_duein_three, "field 'itemTodayDueinThree'");
        view = (View) finder.findRequiredView(source, R.id.item_today_duein_four, "field 'itemTodayDueinFour'");
        target.itemTodayDueinFour = finder.castView(view, R.id.item_today_duein_four, "field 'itemTodayDueinFour'");
        view = (View) finder.findRequiredView(source, R.id.inner_item_today_duein_arrow, "field 'innerItemTodayDueinArrow'");
        target.innerItemTodayDueinArrow = finder.castView(view, R.id.inner_item_today_duein_arrow, "field 'innerItemTodayDueinArrow'");

        // The "more" container sits in the same layout as the card. Binding both lets the adapter
        // flip visibility between them on a recycled row without inflating a second layout.
        view = (View) finder.findRequiredView(source, R.id.ll_gengduo, "field 'llGengduo'");
        target.llGengduo = finder.castView(view, R.id.ll_gengduo, "field 'llGengduo'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every reference releases the row's views once the holder is unbound. A holder
        // has to be bound again before any of these fields is used.
        target.cardCiew = null;
        target.itemTodayDueinIcon = null;
        target.itemTodayDueinName = null;
        target.itemTodayDueinDesc = null;
        target.itemTodayDueinCount = null;
        target.itemTodayDueinState = null;
        target.itemTodayDueinStateHalf = null;
        target.itemTodayDueinOne = null;
        target.itemTodayDueinTwo = null;
        target.itemTodayDueinThree = null;
        target.itemTodayDueinFour = null;
        target.innerItemTodayDueinArrow = null;
        target.llGengduo = null;
    }
}
