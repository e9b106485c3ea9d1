/*
 * Binds the view fields of the experience-money row holder to views in an inflated row, looked up
 * by resource id. bind finds each required view under source through the Finder and casts it to
 * the type of the field it fills. unbind nulls the same ten fields. The holder's fields are only
 * usable between a bind and the matching unbind.
 */
package com.lorrevik.velrovo.fruits.ui.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class ExperienceMoneyAdapter$ViewHolder$$ViewBinder<T extends ExperienceMoneyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description in its message if the id is not
        // in the row layout, so the layout must contain every id listed here.
        view = finder.findRequiredView(source, R.id.catalog, "field 'catalog'");
        target.catalog = finder.castView(view, R.id.catalog, "field 'catalog'");
        view = finder.findRequiredView(source, R.id.divierLineView, "field 'divierLineView'");
        // The divider field is declared as a plain View, so the found view is assigned directly
        // without a cast.
        target.divierLineView = view;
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
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
    }

    @Override
    public void unbind(T target) {
        // unbind clears exactly the fields bind set, so the holder keeps no references to the
        // row's views after release.
        target.catalog = null;
        target.divierLineView = null;
        target.rateTv = null;
        target.platLogIv = null;
        target.platNameTv = null;
        target.useOrTakeTv = null;
        target.contentTv = null;
        target.dateTv = null;
        target.overLl = null;
        target.ll = null;
    }
}
