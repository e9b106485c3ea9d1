/*
 * Binds the fragment's expandable list, looked up by its required id and cast to the field type.
 * unbind clears that field again, so code that runs later sees null.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class YishouFragment$$ViewBinder<T extends YishouFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.lv, "field 'expandableListView'");
        target.expandableListView = finder.castView(view, R.id.lv, "field 'expandableListView'");
    }

    @Override
    public void unbind(T target) {
        target.expandableListView = null;
    }
}
