/*
 * Binds the three text views of one account flow row (type, date and amount) into a
 * MyAccountFlowAdapter.ViewHolder and clears them on unbind. MyAccountFlowAdapter builds a new
 * holder, and so runs bind, on every getView call.
 */
package com.lorrevik.velrovo.fruits.ui.account;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.lorrevik.velrovo.fruits.R;

public class MyAccountFlowAdapter$ViewHolder$$ViewBinder<T extends MyAccountFlowAdapter.ViewHolder> implements ViewBinder<T> {

    /**
     * The ids must exist in item_my_account_flow, the row layout the adapter inflates, or bind
     * throws.
     */
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_flow_type, "field 'tvFlowType'");
        target.tvFlowType = finder.castView(view, R.id.tv_flow_type, "field 'tvFlowType'");
        view = finder.findRequiredView(source, R.id.tv_flow_date, "field 'tvFlowDate'");
        target.tvFlowDate = finder.castView(view, R.id.tv_flow_date, "field 'tvFlowDate'");
        view = finder.findRequiredView(source, R.id.tv_flow_money, "field 'tvFlowMoney'");
        target.tvFlowMoney = finder.castView(view, R.id.tv_flow_money, "field 'tvFlowMoney'");
    }

    @Override public void unbind(T target) {
        target.tvFlowType = null;
        target.tvFlowDate = null;
        target.tvFlowMoney = null;
    }
}
