/*
 * Binds the view fields of the interest-rate coupon row holder to views in an inflated row, looked
 * up by resource id. bind finds each of the seven required views under source and casts it to its
 * field's type. unbind nulls the same seven fields, so the holder drops its view references.
 * Unlike the experience-money row, this one has no catalog header, divider or outer layout field.
 */
package com.lorrevik.velrovo.fruits.ui.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class RaiseInterestRateTicketAdapter$ViewHolder$$ViewBinder<T extends RaiseInterestRateTicketAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView fail with the quoted field description, so the
        // add-rate row layout must contain every id here.
        view = finder.findRequiredView(source, R.id.rateTv, "field 'rateTv'");
        target.rateTv = finder.castView(view, R.id.rateTv, "field 'rateTv'");
        view = finder.findRequiredView(source, R.id.platLogIv, "field 'platLogIv'");
        target.platLogIv = finder.castView(view, R.id.platLogIv, "field 'platLogIv'");
        view = finder.findRequiredView(source, R.id.platNameTv, "field 'platNameTv'");
        target.platNameTv = finder.castView(view, R.id.platNameTv, "field 'platNameTv'");
        view = finder.findRequiredView(source, R.id.useOrTakeTv, "field 'useOrTakeTv'");
        target.useOrTakeTv = finder.castView(view, R.id.useOrTakeTv, "field 'useOrTakeTv'");
        view = finder.findRequiredView(source, R.id.contentTv, "field 'contentTv'");
        target.contentTv = finder.castView(view, R.id.contentTv, "field 'contentTv'");
        view = finder.findRequiredView(source, R.id.dateTv, "field 'dateTv'");
        target.dateTv = finder.castView(view, R.id.dateTv, "field 'dateTv'");
        view = finder.findRequiredView(source, R.id.overLl, "field 'overLl'");
        target.overLl = finder.castView(view, R.id.overLl, "field 'overLl'");
    }

    @Override
    public void unbind(T target) {
        // Clears the fields in the same set bind assigned.
        target.rateTv = null;
        target.platLogIv = null;
        target.platNameTv = null;
        target.useOrTakeTv = null;
        target.contentTv = null;
        target.dateTv = null;
        target.overLl = null;
    }
}
