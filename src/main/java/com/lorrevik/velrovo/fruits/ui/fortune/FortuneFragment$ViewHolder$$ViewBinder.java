/*
 * Fills the fields of the header's view holder from the inflated header view, for seventeen ids.
 * The nine section containers and ivCener are stored as plain View with no cast. The eye icon, the
 * four amount text views and the two side icons go through castView, which throws if a view's
 * class does not match its field. unbind clears the same seventeen fields and nothing else. The
 * fragment's code reads these fields to set text, icons and click listeners, so every lookup here
 * has to succeed when the holder is built.
 */
package com.lorrevik.velrovo.fruits.ui.fortune;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class FortuneFragment$ViewHolder$$ViewBinder<T extends FortuneFragment.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a missing id throws. The header layout must therefore hold every
    // id here, including iv_left, iv_right and iv_cener, which the fragment also binds from its
    // own layout.
    view = finder.findRequiredView(source, R.id.local_item_ff_header, "field 'localItemFFHeader'");
    target.localItemFFHeader = view;
    view = finder.findRequiredView(source, R.id.local_item_ff_title_total_assets, "field 'localItemFFTileTotalAssets'");
    target.localItemFFTileTotalAssets = view;
    view = finder.findRequiredView(source, R.id.local_item_total_assets, "field 'localItemTotalAssets'");
    target.localItemTotalAssets = view;
    view = finder.findRequiredView(source, R.id.local_item_total_income, "field 'localItemTotalIncome'");
    target.localItemTotalIncome = view;
    view = finder.findRequiredView(source, R.id.local_item_bal, "field 'localItemBal'");
    target.localItemBal = view;
    view = finder.findRequiredView(source, R.id.local_item_current_deposit, "field 'localItemCurrentDeposit'");
    target.localItemCurrentDeposit = view;
    view = finder.findRequiredView(source, R.id.local_item_duein, "field 'localItemDuein'");
    target.localItemDuein = view;
    view = finder.findRequiredView(source, R.id.local_item_records, "field 'localItemRecords'");
    target.localItemRecords = view;
    view = finder.findRequiredView(source, R.id.local_item_list, "field 'localItemList'");
    target.localItemList = view;
    view = finder.findRequiredView(source, R.id.local_item_ff_eye, "field 'localItemFfEye'");
    // The eye icon needs ImageView methods later when it is swapped between open and closed, which
    // is why it is cast here.
    target.localItemFfEye = finder.castView(view, R.id.local_item_ff_eye, "field 'localItemFfEye'");
    view = finder.findRequiredView(source, R.id.item_ff_total_assets_tv, "field 'itemFFTotalAssetsTv'");
    target.itemFFTotalAssetsTv = finder.castView(view, R.id.item_ff_total_assets_tv, "field 'itemFFTotalAssetsTv'");
    view = finder.findRequiredView(source, R.id.item_ff_total_income_tv, "field 'itemFFTotalIncomeTv'");
    target.itemFFTotalIncomeTv = finder.castView(view, R.id.item_ff_total_income_tv, "field 'itemFFTotalIncomeTv'");
    view = finder.findRequiredView(source, R.id.item_ff_total_bal_tv, "field 'itemFFTotalBalTv'");
    target.itemFFTotalBalTv = finder.castView(view, R.id.item_ff_total_bal_tv, "field 'itemFFTotalBalTv'");
    view = finder.findRequiredView(source, R.id.item_ff_current_deposit_tv, "field 'itemFFCurrentDepositTv'");
    target.itemFFCurrentDepositTv = finder.castView(view, R.id.item_ff_current_deposit_tv, "field 'itemFFCurrentDepositTv'");
    // These ids match the fragment's title bar, but the search runs inside the header view only,
    // so the holder gets the header's own instances, not the title bar's.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.iv_cener, "field 'ivCener'");
    target.ivCener = view;
  }

  /**
   * Clears exactly the fields bind assigned and removes no listeners.
   */
  @Override public void unbind(T target) {
    target.localItemFFHeader = null;
    target.localItemFFTileTotalAssets = null;
    target.localItemTotalAssets = null;
    target.localItemTotalIncome = null;
    target.localItemBal = null;
    target.localItemCurrentDeposit = null;
    target.localItemDuein = null;
    target.localItemRecords = null;
    target.localItemList = null;
    target.localItemFfEye = null;
    target.itemFFTotalAssetsTv = null;
    target.itemFFTotalIncomeTv = null;
    target.itemFFTotalBalTv = null;
    target.itemFFCurrentDepositTv = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.ivCener = null;
  }
}
