/*
 * Attaches the views of one RecycleMoneyByPlatformActivity.ViewHolder row to the holder's fields.
 * bind resolves each required id in source, casts it to the field's declared type and assigns it;
 * the Rl and parent views are kept as plain Views. No listeners are set here, so clicks on these
 * views must be wired by the holder's owner. unbind nulls all twelve fields that bind assigned.
 */
package com.lorrevik.velrovo.fruits.ui.fortune;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.lorrevik.velrovo.fruits.R;

public class RecycleMoneyByPlatformActivity$ViewHolder$$ViewBinder<T extends RecycleMoneyByPlatformActivity.ViewHolder> implements ViewBinder<T> {
  /**
   * Lookups run in a fixed order, and the first id missing from source stops the binding with an
   * error naming that field, leaving the later fields unset.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each value field and its matching lable field come as a pair of required views, so the row
    // layout must contain both ids for every figure.
    view = finder.findRequiredView(source, R.id.currentYesterdayTotalIncomeTv, "field 'currentYesterdayTotalIncomeTv'");
    target.currentYesterdayTotalIncomeTv = finder.castView(view, R.id.currentYesterdayTotalIncomeTv, "field 'currentYesterdayTotalIncomeTv'");
    view = finder.findRequiredView(source, R.id.lableCurrentYesterdayTotalIncomeTv, "field 'lableCurrentYesterdayTotalIncomeTv'");
    target.lableCurrentYesterdayTotalIncomeTv = finder.castView(view, R.id.lableCurrentYesterdayTotalIncomeTv, "field 'lableCurrentYesterdayTotalIncomeTv'");
    view = finder.findRequiredView(source, R.id.currentTotalAssetsTv, "field 'currentTotalAssetsTv'");
    target.currentTotalAssetsTv = finder.castView(view, R.id.currentTotalAssetsTv, "field 'currentTotalAssetsTv'");
    view = finder.findRequiredView(source, R.id.lableCurrentTotalAssetsTv, "field 'lableCurrentTotalAssetsTv'");
    target.lableCurrentTotalAssetsTv = finder.castView(view, R.id.lableCurrentTotalAssetsTv, "field 'lableCurrentTotalAssetsTv'");
    view = finder.findRequiredView(source, R.id.currentTotalIncomeTv, "field 'currentTotalIncomeTv'");
    target.currentTotalIncomeTv = finder.castView(view, R.id.currentTotalIncomeTv, "field 'currentTotalIncomeTv'");
    // currentTotalIncomeRl is stored as a plain View with no cast, so any View type in the layout
    // satisfies it.
    view = finder.findRequiredView(source, R.id.currentTotalIncomeRl, "field 'currentTotalIncomeRl'");
    target.currentTotalIncomeRl = view;
    view = finder.findRequiredView(source, R.id.lableCurrentTotalIncomeTv, "field 'lableCurrentTotalIncomeTv'");
    target.lableCurrentTotalIncomeTv = finder.castView(view, R.id.lableCurrentTotalIncomeTv, "field 'lableCurrentTotalIncomeTv'");
    // lable_arrow is cast to whatever type the holder declares, so a layout view of another type
    // fails the cast here.
    view = finder.findRequiredView(source, R.id.lable_arrow, "field 'lable_arrow'");
    target.lable_arrow = finder.castView(view, R.id.lable_arrow, "field 'lable_arrow'");
    view = finder.findRequiredView(source, R.id.icon_account, "field 'iconAccount'");
    target.iconAccount = finder.castView(view, R.id.icon_account, "field 'iconAccount'");
    view = finder.findRequiredView(source, R.id.icon_buy, "field 'iconBuy'");
    target.iconBuy = finder.castView(view, R.id.icon_buy, "field 'iconBuy'");
    // parentAccount and parentBuy are container views kept as plain Views, next to the iconAccount
    // and iconBuy views bound just above.
    view = finder.findRequiredView(source, R.id.parent_account, "field 'parentAccount'");
    target.parentAccount = view;
    view = finder.findRequiredView(source, R.id.parent_buy, "field 'parentBuy'");
    target.parentBuy = view;
  }

  /**
   * Nulls the same twelve fields that bind assigned, so the holder's views can be released while
   * the holder object is still referenced.
   */
  @Override public void unbind(T target) {
    target.currentYesterdayTotalIncomeTv = null;
    target.lableCurrentYesterdayTotalIncomeTv = null;
    target.currentTotalAssetsTv = null;
    target.lableCurrentTotalAssetsTv = null;
    target.currentTotalIncomeTv = null;
    target.currentTotalIncomeRl = null;
    target.lableCurrentTotalIncomeTv = null;
    target.lable_arrow = null;
    target.iconAccount = null;
    target.iconBuy = null;
    target.parentAccount = null;
    target.parentBuy = null;
  }
}
