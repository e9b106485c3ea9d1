/*
 * Feeds an AdapterView with FpBaseBean entries. Each entry is shown as a section label, an
 * add-platform button or a platform account row. getView reuses the row it is offered, binds a new
 * ViewHolder to it and resets the shared views. It then picks a layout from the bean's runtime
 * type and, for label beans, from their name. Account rows show either a linked platform with its
 * balance and status or one manual bookkeeping entry. Their clicks open other screens through
 * IntentUtil.startActivityByLogin.
 */
package com.lorrevik.velrovo.fruits.ui.fortune;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.db.user.UserHelper;
import com.lorrevik.velrovo.fruits.ui.acoountbook.diary.HandAccountListActivity;
import com.lorrevik.velrovo.fruits.ui.relateaccount.SelectRelatPlatActivity;
import com.lorrevik.velrovo.fruits.utils.IntentUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrovo.model.response.FpBaseBean;
import com.velrovo.model.response.ItemPlatformAccount;

import java.util.HashMap;
import java.util.List;

public class FortunePageAdapter extends BaseAdapter {
    public static final String Tag = "XNAdapter";
    private Context mContext;
    /**
     * Held by reference; it is replaced only through updateAdapter and must not be null, because
     * getCount calls size on it.
     */
    private List<FpBaseBean> mList;

    class ViewHolder {
        @Bind(R.id.ff_item_header_lable)
        TextView ffItemHeaderLable;
        @Bind(R.id.fp_parent_item_lay)
        LinearLayout fpParentItemLay;
        @Bind(R.id.fp_parent_lay)
        LinearLayout fpParentLay;
        @Bind(R.id.fp_platform_add)
        View fpPlatformAdd;
        @Bind(R.id.fp_platform_balance)
        TextView fpPlatformBalance;
        @Bind(R.id.fp_platform_logo)
        ImageView fpPlatformLogo;
        @Bind(R.id.fp_platform_long)
        View fpPlatformLongLine;
        @Bind(R.id.fp_platform_name)
        TextView fpPlatformName;
        @Bind(R.id.fp_platform_short)
        View fpPlatformShortLine;
        @Bind(R.id.fp_platform_warn)
        ImageView fpPlatformWarn;
        @Bind(R.id.fp_platform_working)
        TextView fpPlatformWorking;

        ViewHolder(View view, int position) {
            ButterKnife.bind(this, view);
        }
    }

    public FortunePageAdapter(Context context, List<FpBaseBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * After a list is swapped in, the whole list is redrawn; the position passed to getView
     * indexes into this new list.
     */
    public void updateAdapter(List<FpBaseBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * hideBal and hideTotalBalance only ask for a redraw. getView reads the hide flag from the
     * user cache, so the flag must be stored there before either is called.
     */
    public void hideBal() {
        notifyDataSetChanged();
    }

    public void hideTotalBalance() {
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.mList.size();
    }

    public Object getItem(int position) {
        return this.mList.get(position);
    }

    /**
     * Every row reports id 0.
     */
    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // The layout is inflated only when no row is offered for reuse. A reused row keeps the
        // visibility and listeners left by its previous entry.
        if (convertView == null) {
            convertView = View.inflate(this.mContext, R.layout.item_fragment_fortune, null);
        }
        // Read again on each getView for the user given by Settings.get("usn"), so a stored change
        // appears on the next redraw.
        boolean isTotalAssetsHide =  UserHelper.fetchUserCacheToBoolean(this.mContext, Settings.get("usn"), "isTotalAssetsHide");
        ViewHolder holder = new ViewHolder(convertView, position);
        // Rows are recycled, so every view the branches below may show is first reset. Without
        // this, a recycled row would keep the layout of its previous entry.
        holder.fpParentLay.setVisibility(View.GONE);
        holder.ffItemHeaderLable.setVisibility(View.GONE);
        holder.fpPlatformAdd.setVisibility(View.GONE);
        holder.fpPlatformLongLine.setVisibility(View.GONE);
        // The short separator is the default; only the manual bookkeeping branch swaps it for the
        // long one.
        holder.fpPlatformShortLine.setVisibility(View.VISIBLE);
        FpBaseBean bean = this.mList.get(position);
        if (bean instanceof FortuneFragment.LableFpBaseBean) {
            // Prefixing "" turns a null name into the text "null", so equals cannot throw. Any
            // name other than the two handled leaves both the label and the parent layout hidden.
            String name = "" + ((FortuneFragment.LableFpBaseBean) bean).getName();
            if (name.equals("lable")) {
                holder.ffItemHeaderLable.setVisibility(View.VISIBLE);
            } else if (name.equals("addbutton")) {
                holder.fpParentLay.setVisibility(View.VISIBLE);
                // Shows the parent layout but hides its account item, so only the add view
                // appears.
                holder.fpParentItemLay.setVisibility(View.GONE);
                holder.fpPlatformAdd.setVisibility(View.VISIBLE);
                holder.fpPlatformAdd.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        IntentUtil.startActivityByLogin(FortunePageAdapter.this.mContext, SelectRelatPlatActivity.class, null , true);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }
        } else if (bean instanceof ItemPlatformAccount) {
            holder.fpParentLay.setVisibility(View.VISIBLE);
            holder.fpPlatformWorking.setVisibility(View.GONE);
            holder.fpPlatformWarn.setVisibility(View.GONE);
            holder.fpPlatformBalance.setVisibility(View.VISIBLE);
            // Grey is the default balance colour; the error branch below turns it red.
            holder.fpPlatformBalance.setTextColor(Color.rgb(115, 115, 117));
            final ItemPlatformAccount ipa = (ItemPlatformAccount) bean;
            // A null data source counts as a linked platform; only the exact value "MANUAL"
            // selects the manual bookkeeping row.
            if (ipa.getDataSource() == null || !ipa.getDataSource().equals("MANUAL")) {
                holder.fpParentItemLay.setVisibility(View.VISIBLE);
                holder.fpPlatformName.setTextColor(Color.rgb(22, 22, 22));
                holder.fpPlatformName.setText("" + ipa.getPlatformName());
                // When the hide flag is set, the balance text is empty; otherwise the total is
                // shown as its string form.
                holder.fpPlatformBalance.setText(isTotalAssetsHide ? "" : ""
                        + ipa.getTotalBalance());
                ImageLoader.getInstance().displayImage(ipa.getPlatformRoundLogoImg(), holder.fpPlatformLogo);
                holder.fpPlatformAdd.setVisibility(View.GONE);
                String code = ipa.getCode();
                // Drops any listener left on a reused row first, so a null code or code 900001
                // leaves the row unclickable.
                holder.fpParentItemLay.setOnClickListener(null);
                if (code != null) {
                    if (code.equals("900001")) {
                        // For code 900001 the working label takes the place of the balance.
                        holder.fpPlatformWorking.setVisibility(View.VISIBLE);
                        holder.fpPlatformBalance.setVisibility(View.GONE);
                        holder.fpParentItemLay.setOnClickListener(null);
                    } else {
                        // Any other code except 200 adds the warning icon and a red balance, but
                        // the row stays clickable. Code 200 keeps the plain grey row.
                        if (!code.equals("200")) {
                            holder.fpPlatformWarn.setVisibility(View.VISIBLE);
                            holder.fpPlatformBalance.setTextColor(Color.rgb(255, 56, 47));
                        }
                        holder.fpParentItemLay.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                NBSEventTraceEngine.onClickEventEnter(v, this);
                                // ipa is final and belongs to this position, so the fields are
                                // read from that bean when the row is clicked, not when it is
                                // bound.
                                HashMap<String, String> hashMap = new HashMap();
                                hashMap.put("iPlatformCode", ipa.getPlatformCode());
                                hashMap.put("iPlatformName", ipa.getPlatformName());
                                hashMap.put("iDataSource", ipa.getDataSource());
                                hashMap.put("iStateCode", ipa.getCode());
                                hashMap.put("iBindingId", ipa.getBindingId());
                                IntentUtil.startActivityByLogin(FortunePageAdapter.this.mContext, RecycleMoneyByPlatformActivity.class, hashMap, false);
                                NBSEventTraceEngine.onClickEventExit();
                            }
                        });
                    }
                }
            } else {
                // The manual row uses a fixed icon, a blue fixed label and the long separator in
                // place of the short one. Its balance follows the same hide flag.
                holder.fpParentItemLay.setVisibility(View.VISIBLE);
                holder.fpPlatformLogo.setImageResource(R.drawable.ic_diary_edit);
                holder.fpPlatformLongLine.setVisibility(View.VISIBLE);
                holder.fpPlatformShortLine.setVisibility(View.GONE);
                holder.fpPlatformName.setTextColor(Color.rgb(32, 118, 205));
                holder.fpPlatformName.setText("手工记账");
                holder.fpPlatformBalance.setText(isTotalAssetsHide ? "" : "" + ipa.getTotalBalance());
                holder.fpParentItemLay.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        // The manual row opens the manual bookkeeping list; no parameters are
                        // passed.
                        IntentUtil.startActivityByLogin(FortunePageAdapter.this.mContext, HandAccountListActivity.class, null, true);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                holder.fpPlatformAdd.setVisibility(View.GONE);
            }
        }
        // A bean of any other type returns the row in the reset state set above.
        return convertView;
    }
}
