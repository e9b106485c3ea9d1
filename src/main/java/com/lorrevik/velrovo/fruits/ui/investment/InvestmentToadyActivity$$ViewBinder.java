/*
 * Binds the four views of InvestmentToadyActivity from its layout and clears them again. bind
 * looks up each id through the finder and casts it to the field's type. unbind nulls the same four
 * fields so the activity stops holding the views.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

/**
 * Auto-generated file. Do not modify!
 */
public class InvestmentToadyActivity$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.investment.InvestmentToadyActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is the text the finder reports if this required id is not found or
    // the cast does not fit.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
    target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
  }

  @Override
  public void unbind(T target) {
    target.goBack = null;
    target.mainTitile = null;
    target.rightBtn = null;
    target.rightTv = null;
  }
}
