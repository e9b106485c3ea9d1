/*
 * Binds the six view fields of a RechargeActivty to views found by id in the given source, and
 * sends clicks on the goBack view to the activity's onclick method. bind must run after the layout
 * holding these ids has been set, and unbind clears the same fields so the activity no longer
 * holds the views.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class RechargeActivty$$ViewBinder<T extends RechargeActivty> implements ButterKnife.ViewBinder<T>
{

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{

		View view;
		// findRequiredView throws if the id is absent, so every id used here must exist in the
		// layout; the description string only appears in that error message.
		view = (View) finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onclick'");
				target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
				// ButterKnife's debouncing listener collapses rapid repeated clicks, so a fast
				// double tap on goBack calls onclick once.
				view.setOnClickListener(new DebouncingOnClickListener()
																				{
																					@Override
																					public void doClick(View p0)
																					{
																						
																						target.onclick(p0);
																						
																					}
																				}
				);
		view = (View) finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
				target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
		view = (View) finder.findRequiredView(source, R.id.mPlatLv, "field 'mPlatLv'");
				target.mPlatLv = finder.castView(view, R.id.mPlatLv, "field 'mPlatLv'");
		view = (View) finder.findRequiredView(source, R.id.titleLayoutLl, "field 'titleLayoutLl'");
				target.titleLayoutLl = finder.castView(view, R.id.titleLayoutLl, "field 'titleLayoutLl'");
		view = (View) finder.findRequiredView(source, R.id.titleLayoutCatalogTv, "field 'titleLayoutCatalogTv'");
				target.titleLayoutCatalogTv = finder.castView(view, R.id.titleLayoutCatalogTv, "field 'titleLayoutCatalogTv'");
		view = (View) finder.findRequiredView(source, R.id.serachTopLl, "field 'serachTopLl'");
				target.serachTopLl = finder.castView(view, R.id.serachTopLl, "field 'serachTopLl'");

	}

	@Override
	public void unbind(T target)
	{

		// Only the fields are cleared; the click listener set in bind stays attached to the goBack
		// view itself.
		target.goBack = null;
		target.mainTitile = null;
		target.mPlatLv = null;
		target.titleLayoutLl = null;
		target.titleLayoutCatalogTv = null;
		target.serachTopLl = null;

	}

}
