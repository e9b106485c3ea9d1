/*
 * Renders one page of a red-bag list in which red bags, experience-money entries (BbinBean) and
 * section headers share a single row layout. The page label passed at construction picks the
 * colours, backgrounds, seals and click targets for every row. Each getView call inflates or
 * recycles a row and first resets the parts that differ between row kinds. It then fills the row
 * according to the item's runtime type. Clicks open product, withdraw-web-view or account screens
 * directly, or are handed to an OnExperienceMoneyItemClickListener that the owner registers.
 */
package com.lorrevik.velrovo.fruits.ui.redbag;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.ui.account.MyAccountActivity;
import com.lorrevik.velrovo.fruits.ui.coupon.ExperienceType;
import com.lorrevik.velrovo.fruits.ui.product.ProductActivity;
import com.lorrevik.velrovo.fruits.ui.webview.RechargeCooperationWebViewActivity;
import com.lorrevik.velrovo.fruits.utils.IntentUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.velrovo.model.entities.BbinBean;
import com.velrovo.model.entities.LogType;
import com.velrovo.model.response.ResponseRedBag;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RedBagAdapter extends BaseAdapter {
    /**
     * Holds items of several types: ResponseRedBag.RedBagBean, BbinBean, Section, or String
     * headers. getView dispatches on the runtime type, so the order of this list is the order of
     * the rows.
     */
    private List<Object> mList;
    private Activity mContext;
    /**
     * Shared by all adapters. It formats the red-bag start and end times, which are passed to new
     * Date and therefore read as milliseconds, as year-month-day joined by hyphens.
     */
    private static final SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Fixed for the adapter's lifetime. Every branch in getView compares it with UNUSED, USED or
     * EXPIRED, so one adapter serves exactly one tab.
     */
    private NewRedBagActivity.PageLable mPageLable;

    /**
     * May stay null. Every click path checks for null before calling it, so with no listener the
     * experience-money clicks do nothing.
     */
    private OnExperienceMoneyItemClickListener mEmicListener;

    public RedBagAdapter(Activity context, NewRedBagActivity.PageLable mPageLable, List<Object> list) {
        mContext = context;
        mList = list;
        this.mPageLable = mPageLable;
    }

    /**
     * Only the reference is swapped, and notifyDataSetChanged makes the list view call getCount
     * and getView again for the new contents.
     */
    public void updateAdapter(List<Object> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * BaseAdapter reports one view type, so all rows share one recycled layout. That is why
     * getView must reset visibility, colours and listeners on every call.
     */
    @Override
    public int getViewTypeCount() {
        return super.getViewTypeCount();
    }

    /**
     * The list must be non-null, both after construction and after updateAdapter, or this throws.
     */
    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * Returns null, so anything that reads items through the list view gets nothing. Rows are
     * built only from mList inside getView.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    /**
     * 点击体验金 监听
     */
    public interface OnExperienceMoneyItemClickListener {
        /**
         * Receives the BbinBean of the row whose hand icon or content frame was tapped.
         */
        void onExperienceMoneyItemClick(BbinBean bb);
    }

    public void setOnExperienceMoneyItemClickListener(OnExperienceMoneyItemClickListener listener) {
        mEmicListener = listener;
    }

    /**
     * A constant id, so the list view cannot tell rows apart by id.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Builds the row for mList.get(position). The shared parts are reset first, then one of three
     * type branches fills the row. An item of any other type keeps the reset state and whatever
     * text the recycled row last showed.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The inflate call has no parent, so the layout's root layout params are not applied from
        // a container.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_red_bag, null);
        }
        Object obj = mList.get(position);
        // The fragments add their headers ("体验金", "红包") as plain Strings: shown as Sections, the
        // "红包" one with its hand (the "体验金" hand needs a withdraw url no header carries).
        if (obj instanceof String) obj = new Section((String) obj, "红包".equals(obj), null);
        // A new holder is created on every call, which looks up the views again inside the current
        // convertView.
        final ViewHolder viewHolder = new ViewHolder(convertView);
        // A recycled row may have been a header or an experience row, so the header parts, hand
        // icon, active-money line and visibility of the content frame are cleared before any
        // branch runs.
        viewHolder.catgory.setVisibility(View.GONE);
        viewHolder.catgoryTitle.setVisibility(View.GONE);
        viewHolder.catgoryHand.setVisibility(View.GONE);
        viewHolder.getHandView.setVisibility(View.GONE);
        viewHolder.activeMoneyView.setVisibility(View.GONE);
        viewHolder.contentFrame.setVisibility(View.VISIBLE);
        // Gray is the default money colour. Branches that need red, orange or blue set it
        // afterwards.
        viewHolder.moneyView.setTextColor(Color.rgb(170, 170, 170));
        if (obj instanceof ResponseRedBag.RedBagBean) {
            final ResponseRedBag.RedBagBean rb = (ResponseRedBag.RedBagBean) obj;
            viewHolder.showNameView.setText(rb.getShowName());
            // Null or empty descriptions are hidden.
            if (rb.getDesc1() != null && !rb.getDesc1().equals("")) {
                viewHolder.firstDesc.setText(mContext.getString(R.string.string_redbag_desc, "" + rb.getDesc1()));
                viewHolder.firstDesc.setVisibility(View.VISIBLE);
            } else {
                viewHolder.firstDesc.setVisibility(View.GONE);
            }
            if (rb.getDesc2() != null && !rb.getDesc2().equals("")) {
                viewHolder.secondDesc.setText(mContext.getString(R.string.string_redbag_desc, "" + rb.getDesc2()));
                viewHolder.secondDesc.setVisibility(View.VISIBLE);
            } else {
                viewHolder.secondDesc.setVisibility(View.GONE);
            }
            // Both times are shown with the same yyyy-MM-dd formatter and placed into the
            // date-region string.
            viewHolder.timeRegion.setText(mContext.getString(R.string.string_redbag_date_region, dateFormater.format(new Date(rb.getStartTime())), dateFormater.format(new Date(rb.getEndTime()))));
            viewHolder.timeRegion.setVisibility(View.VISIBLE);
            viewHolder.sealImage.setVisibility(View.GONE);
            // Default background, used as is on EXPIRED rows with no used money. Later steps may
            // replace it.
            viewHolder.contentFrame.setBackgroundResource(R.drawable.bg_redbag_used_normal);
            // UNUSED shows the remaining money, e.g. money 100 and useMoney 30 show 70. USED shows
            // the used amount, 30 here. EXPIRED shows the full 100.
            if (mPageLable.equals(NewRedBagActivity.PageLable.UNUSED)) {
                viewHolder.moneyView.setText("" + (rb.getMoney() - rb.getUseMoney()));
                viewHolder.moneyView.setTextColor(Color.rgb(255, 79, 80));
                viewHolder.contentFrame.setBackgroundResource(R.drawable.bg_redbag_unused_normal);
                viewHolder.getHandView.setBackgroundResource(R.drawable.ic_shiyong_redbag);
                // The hand icon is only a marker here. Clearing its listener and clickability
                // drops any BbinBean listener that a recycled row may still hold.
                viewHolder.getHandView.setOnClickListener(null);
                viewHolder.getHandView.setClickable(false);
                viewHolder.getHandView.setVisibility(View.VISIBLE);
                viewHolder.sealImage.setVisibility(View.GONE);
            } else if (mPageLable.equals(NewRedBagActivity.PageLable.USED)) {
                viewHolder.moneyView.setText("" + (rb.getUseMoney()));
                viewHolder.moneyView.setTextColor(Color.rgb(164, 187, 221));
                viewHolder.contentFrame.setBackgroundResource(R.drawable.bg_experience_used_blue_nomal);
                viewHolder.sealImage.setBackgroundResource(R.drawable.ic_used);
                viewHolder.sealImage.setVisibility(View.VISIBLE);
            } else if (mPageLable.equals(NewRedBagActivity.PageLable.EXPIRED)) {
                viewHolder.moneyView.setText("" + rb.getMoney());
                viewHolder.sealImage.setBackgroundResource(R.drawable.ic_overdue);
                viewHolder.sealImage.setVisibility(View.VISIBLE);
            }
            // For USED rows this block can make the line visible without setting its text. The
            // USED check below always runs after it and decides the final text and visibility.
            if (rb.getUseMoney() > 0) {
                viewHolder.activeMoneyView.setVisibility(View.VISIBLE);
                if (mPageLable.equals(NewRedBagActivity.PageLable.UNUSED)) {
                    viewHolder.activeMoneyView.setText(Html.fromHtml(mContext.getString(R.string.string_redbag_activity_monry_red, "" + (rb.getUseMoney()))));
                    viewHolder.contentFrame.setBackgroundResource(R.drawable.bg_redbag_unused_bottom);
                } else if (mPageLable.equals(NewRedBagActivity.PageLable.EXPIRED)) {
                    viewHolder.activeMoneyView.setText(Html.fromHtml(mContext.getString(R.string.string_redbag_activity_monry_gray, "" + (rb.getUseMoney()))));
                    viewHolder.contentFrame.setBackgroundResource(R.drawable.bg_redbag_used_bottom);
                }
            } else {
                viewHolder.activeMoneyView.setVisibility(View.GONE);
            }
            // With money 100 and useMoney 30, offset is 70 as a float, so the text reads "70.0".
            // If nothing remains, the line is hidden and the plain blue background is used.
            if (mPageLable.equals(NewRedBagActivity.PageLable.USED) && (rb.getMoney() - rb.getUseMoney()) > 0) {
                float offset = rb.getMoney() - rb.getUseMoney();
                viewHolder.activeMoneyView.setVisibility(View.VISIBLE);
                viewHolder.activeMoneyView.setText(Html.fromHtml(mContext.getString(R.string.string_redbag_activity_monry_blue, "" + offset)));
                viewHolder.contentFrame.setBackgroundResource(R.drawable.bg_redbag_used_blue_bottom);
            } else if (mPageLable.equals(NewRedBagActivity.PageLable.USED) && (rb.getMoney() - rb.getUseMoney()) <= 0) {
                viewHolder.activeMoneyView.setVisibility(View.GONE);
                viewHolder.contentFrame.setBackgroundResource(R.drawable.bg_experience_used_blue_nomal);
            }
            // The listener is replaced on every bind, so it always captures this row's bean and
            // never a recycled one.
            viewHolder.contentFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    // Only unused red bags are tappable. They open the product list filtered by
                    // this red package. On USED and EXPIRED pages the tap only passes through the
                    // trace calls.
                    if (mPageLable.equals(NewRedBagActivity.PageLable.UNUSED)) {
                        LogKnife.i.onClick(mContext, null, "weishiyonghongbao", LogType.NOMARL);
                        Intent intent = new Intent(mContext, ProductActivity.class);
                        intent.putExtra("redPackageId", rb.getRedPackageId());
                        intent.putExtra("filterposition", 3);
                        intent.putExtra("filter_px", "2");
                        mContext.startActivity(intent);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else if (obj instanceof BbinBean) {
            final BbinBean bb = (BbinBean) obj;
            viewHolder.moneyView.setText("" + bb.getValue());
            viewHolder.showNameView.setText(bb.getShowName());
            viewHolder.getHandView.setVisibility(View.GONE);
            viewHolder.firstDesc.setVisibility(View.VISIBLE);
            viewHolder.secondDesc.setVisibility(View.VISIBLE);
            viewHolder.timeRegion.setVisibility(View.VISIBLE);
            // The eight branches cover every empty or non-empty combination of description, desc1
            // and desc2. The non-empty ones fill firstDesc, secondDesc and timeRegion in that
            // order, and unused slots become INVISIBLE so the row keeps its height. E.g. empty
            // description, desc1 "A", desc2 "B" gives A, B and a hidden third line.
            if (TextUtils.isEmpty(bb.getDescription()) && TextUtils.isEmpty(bb.getDesc1()) && TextUtils.isEmpty(bb.getDesc2())) {
                viewHolder.firstDesc.setVisibility(View.INVISIBLE);
                viewHolder.secondDesc.setVisibility(View.INVISIBLE);
                viewHolder.timeRegion.setVisibility(View.INVISIBLE);
            } else if (!TextUtils.isEmpty(bb.getDescription()) && TextUtils.isEmpty(bb.getDesc1()) && TextUtils.isEmpty(bb.getDesc2())) {
                viewHolder.firstDesc.setText(mContext.getString(R.string.string_redbag_desc, bb.getDescription()));
                viewHolder.secondDesc.setVisibility(View.INVISIBLE);
                viewHolder.timeRegion.setVisibility(View.INVISIBLE);
            } else if (TextUtils.isEmpty(bb.getDescription()) && !TextUtils.isEmpty(bb.getDesc1()) && TextUtils.isEmpty(bb.getDesc2())) {
                viewHolder.firstDesc.setText(mContext.getString(R.string.string_redbag_desc, bb.getDesc1()));
                viewHolder.secondDesc.setVisibility(View.INVISIBLE);
                viewHolder.timeRegion.setVisibility(View.INVISIBLE);
            } else if (TextUtils.isEmpty(bb.getDescription()) && TextUtils.isEmpty(bb.getDesc1()) && !TextUtils.isEmpty(bb.getDesc2())) {
                viewHolder.firstDesc.setText(mContext.getString(R.string.string_redbag_desc, bb.getDesc2()));
                viewHolder.secondDesc.setVisibility(View.INVISIBLE);
                viewHolder.timeRegion.setVisibility(View.INVISIBLE);
            } else if (!TextUtils.isEmpty(bb.getDescription()) && !TextUtils.isEmpty(bb.getDesc1()) && TextUtils.isEmpty(bb.getDesc2())) {
                viewHolder.firstDesc.setText(mContext.getString(R.string.string_redbag_desc, bb.getDescription()));
                viewHolder.secondDesc.setText(mContext.getString(R.string.string_redbag_desc, bb.getDesc1()));
                viewHolder.timeRegion.setVisibility(View.INVISIBLE);
            } else if (!TextUtils.isEmpty(bb.getDescription()) && TextUtils.isEmpty(bb.getDesc1()) && !TextUtils.isEmpty(bb.getDesc2())) {
                viewHolder.firstDesc.setText(mContext.getString(R.string.string_redbag_desc, bb.getDescription()));
                viewHolder.secondDesc.setText(mContext.getString(R.string.string_redbag_desc, bb.getDesc2()));
                viewHolder.timeRegion.setVisibility(View.INVISIBLE);
            } else if (TextUtils.isEmpty(bb.getDescription()) && !TextUtils.isEmpty(bb.getDesc1()) && !TextUtils.isEmpty(bb.getDesc2())) {
                viewHolder.firstDesc.setText(mContext.getString(R.string.string_redbag_desc, bb.getDesc1()));
                viewHolder.secondDesc.setText(mContext.getString(R.string.string_redbag_desc, bb.getDesc2()));
                viewHolder.timeRegion.setVisibility(View.INVISIBLE);
            } else if (!TextUtils.isEmpty(bb.getDescription()) && !TextUtils.isEmpty(bb.getDesc1()) && !TextUtils.isEmpty(bb.getDesc2())) {
                viewHolder.firstDesc.setText(mContext.getString(R.string.string_redbag_desc, bb.getDescription()));
                viewHolder.secondDesc.setText(mContext.getString(R.string.string_redbag_desc, bb.getDesc1()));
                viewHolder.timeRegion.setText(mContext.getString(R.string.string_redbag_desc, bb.getDesc2()));
            }
            // Gray and the normal background are the defaults for EXPIRED. UNUSED and USED replace
            // them below.
            viewHolder.contentFrame.setBackgroundResource(R.drawable.bg_redbag_used_normal);
            viewHolder.moneyView.setTextColor(Color.rgb(170, 170, 170));
            if (mPageLable.equals(NewRedBagActivity.PageLable.UNUSED)) {
                viewHolder.moneyView.setTextColor(Color.rgb(255, 106, 40));
                // getOrderState must be non-null on UNUSED rows, because equals is called on it. A
                // state other than RECEIVE or USE leaves the hand icon hidden.
                if ((bb.getOrderState()).equals(ExperienceType.RECEIVE)) {
                    viewHolder.getHandView.setBackgroundResource(R.drawable.ic_lingqu);
                    viewHolder.getHandView.setVisibility(View.VISIBLE);
                } else if (bb.getOrderState().equals(ExperienceType.USE)) {
                    viewHolder.getHandView.setBackgroundResource(R.drawable.ic_shiyong);
                    viewHolder.getHandView.setVisibility(View.VISIBLE);
                }
                viewHolder.contentFrame.setBackgroundResource(R.drawable.bg_experience_unused_nomal);
                viewHolder.activeMoneyView.setVisibility(View.GONE);
                viewHolder.sealImage.setVisibility(View.GONE);
            } else if (mPageLable.equals(NewRedBagActivity.PageLable.USED)) {
                viewHolder.moneyView.setTextColor(Color.rgb(164, 187, 221));
                viewHolder.contentFrame.setBackgroundResource(R.drawable.bg_experience_used_blue_nomal);
                viewHolder.sealImage.setVisibility(View.GONE);
                // On the used tab the "used" seal appears only once the withdrawal status is
                // exactly "FINISH".
                if ("FINISH".equals(bb.getWithdrawalsStatus())) {
                    viewHolder.sealImage.setBackgroundResource(R.drawable.ic_used);
                    viewHolder.sealImage.setVisibility(View.VISIBLE);
                }
            } else if (mPageLable.equals(NewRedBagActivity.PageLable.EXPIRED)) {
                viewHolder.sealImage.setBackgroundResource(R.drawable.ic_overdue);
                viewHolder.sealImage.setVisibility(View.VISIBLE);
            }
            // The listener is set even when the hand is hidden. It only forwards the bean to the
            // owner's listener.
            viewHolder.getHandView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    if (mEmicListener != null) {
                        mEmicListener.onExperienceMoneyItemClick(bb);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            // A tap on an UNUSED row goes to the owner's listener and is logged only when one is
            // set. On USED it opens the withdraw web view with the bean's URL and platform. On
            // EXPIRED it does nothing.
            viewHolder.contentFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    if (mPageLable.equals(NewRedBagActivity.PageLable.UNUSED)) {
                        if (mEmicListener != null) {
                            LogKnife.i.onClick(mContext, null, "yonghetiyanjin", LogType.NOMARL);
                            mEmicListener.onExperienceMoneyItemClick(bb);
                        }
                    } else if (mPageLable.equals(NewRedBagActivity.PageLable.USED)) {
                        // onClickEventExit is called before the early return so every enter call
                        // is still paired with an exit.
                        if (TextUtils.isEmpty(bb.getUrl())) {
                            NBSEventTraceEngine.onClickEventExit();
                            return;
                        }
                        LogKnife.i.onClick(mContext, null, "qutixian", LogType.NOMARL);
                        Intent intent = new Intent(mContext, RechargeCooperationWebViewActivity.class);
                        intent.putExtra("URL", bb.getUrl());
                        intent.putExtra("TITLE", "提现");
                        intent.putExtra("platformCode", bb.getPlatformCode());
                        intent.putExtra("platformName", bb.getPlatformName());
                        mContext.startActivity(intent);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else if (obj instanceof Section) {
            // Header rows show only the category bar, because the content frame is hidden.
            final Section bean = (Section) obj;
            viewHolder.catgory.setVisibility(View.VISIBLE);
            viewHolder.catgoryTitle.setText(bean.getSectionName());
            viewHolder.catgoryTitle.setVisibility(View.VISIBLE);
            viewHolder.catgoryHand.setVisibility(View.GONE);
            // Clearing the listener first stops a recycled header from keeping a previous header's
            // action.
            viewHolder.catgoryHand.setOnClickListener(null);
            viewHolder.contentFrame.setVisibility(View.GONE);
            // Header hand icons exist only on the USED page. On other pages the hand stays hidden.
            if (mPageLable.equals(NewRedBagActivity.PageLable.USED)) {
                if ("体验金".equals(bean.getSectionName())) {
                    if (bean.isShowHand()) {
                        viewHolder.catgoryHand.setVisibility(View.VISIBLE);
                        viewHolder.catgoryHand.setImageResource(R.drawable.ic_go_get_money);
                        viewHolder.catgoryHand.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                NBSEventTraceEngine.onClickEventEnter(view, this);
                                // A header with no URL ignores the tap. Headers built from plain
                                // Strings always have a null URL.
                                if (TextUtils.isEmpty(bean.getUrl())) {
                                    NBSEventTraceEngine.onClickEventExit();
                                    return;
                                }
                                LogKnife.i.onClick(mContext, null, "qutixian", LogType.NOMARL);
                                Intent intent = new Intent(mContext, RechargeCooperationWebViewActivity.class);
                                intent.putExtra("URL", bean.getUrl());
                                intent.putExtra("TITLE", "提现");
                                intent.putExtra("platformCode", "yonghejinrong");
                                intent.putExtra("platformName", "雍和金融");
                                mContext.startActivity(intent);
                                NBSEventTraceEngine.onClickEventExit();
                            }
                        });
                    }
                } else if ("红包".equals(bean.getSectionName()) && bean.isShowHand()) {
                    viewHolder.catgoryHand.setVisibility(View.VISIBLE);
                    viewHolder.catgoryHand.setImageResource(R.drawable.ic_watch_regbag);
                    viewHolder.catgoryHand.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            IntentUtil.startActivityByLogin(mContext, MyAccountActivity.class, null, true);
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                }
            }
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.money)
        TextView moneyView;
        @Bind(R.id.show_name)
        TextView showNameView;
        @Bind(R.id.last_tv)
        TextView activeMoneyView;
        @Bind(R.id.lay_content)
        View layContent;
        @Bind(R.id.first_desc)
        TextView firstDesc;
        @Bind(R.id.second_desc)
        TextView secondDesc;
        @Bind(R.id.time_region)
        TextView timeRegion;
        @Bind(R.id.catgory)
        View catgory;
        @Bind(R.id.catgory_title)
        TextView catgoryTitle;
        @Bind(R.id.catgory_hand)
        ImageView catgoryHand;
        @Bind(R.id.content_frame)
        View contentFrame;
        @Bind(R.id.right_top_get)
        ImageView getHandView;
        @Bind(R.id.right_top_seal)
        ImageView sealImage;

        /**
         * Binds the fields against the given row view, so the holder is only valid for that view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
