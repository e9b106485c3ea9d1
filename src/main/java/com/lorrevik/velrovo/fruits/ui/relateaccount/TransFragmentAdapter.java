/*
 * Renders TransactionBean records as rows with a title, a signed and colored amount, the balance
 * and the time. A row whose bean has a non-empty bus list can be expanded in place to show a
 * nested ListView backed by InnerLvAdapter. The open or closed state lives in each bean's isexpand
 * flag, and oldPostion remembers the last row opened. A click changes those flags and calls
 * notifyDataSetChanged, and getView then draws the state again, setting visibility and turning the
 * arrow. The outer PullToRefreshListView is kept so that touches on a nested list can stop the
 * outer list from taking the scroll.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.velrovo.model.entities.BusList;
import com.velrovo.model.entities.TransactionBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class TransFragmentAdapter extends BaseAdapter {


    /**
     * The list is held by reference, not copied; updateData swaps it for another list and redraws.
     */
    private List<TransactionBean> mArrList;
    /**
     * Always gives two decimals, e.g. 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    private DecimalFormat mDecimalFormat;
    private Context mContext;
    /**
     * Taken once from the first freshly inflated row, before any color is set on it. Types 3 and 6
     * use it to put back the layout's own color on a reused row that was red or green.
     */
    private ColorStateList mRecordColors;

    /**
     * Used only to keep the outer list from taking touches meant for a nested list.
     */
    private PullToRefreshListView pullToRefreshListView;

    /**
     * Position of the row last opened by a click, or -1 when none is open.
     */
    private int oldPostion = -1;//点击的position


    public TransFragmentAdapter(Context mContext, List<TransactionBean> mArrList, PullToRefreshListView pullToRefreshListView) {
        this.mContext = mContext;
        this.mArrList = mArrList;
        this.pullToRefreshListView = pullToRefreshListView;
        mDecimalFormat = new DecimalFormat("0.00");
    }

    public void updateData(List<TransactionBean> data) {
        this.mArrList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return mArrList == null ? 0 : mArrList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        final TransactionBean bean = mArrList.get(position);


        if (view == null) {
            // Inflates only when there is no view to reuse. The color capture below therefore
            // reads an untouched view.
            view = View.inflate(mContext, R.layout.trans_fragment_item, null);
            if (mRecordColors == null) {
                mRecordColors = ((TextView) view.findViewById(R.id.transRecordTv)).getTextColors();
            }
        }

        // A new holder is bound on each call, since no holder is stored on the view.
        final ViewHolder viewHolder = new ViewHolder(view);


        // Turns the business type into a string for the comparisons below, e.g. 10 becomes "10".
        String type = bean.getBusinessType() + "";
        String platformNam = bean.getPlatformName();
        String busNam = bean.getBusinessName();

        // A non-empty name gets a leading space so that it joins the title prefix, and an empty
        // one adds nothing. For example, platform "P" with an empty business name gives the prefix
        // plus " P".
        if (TextUtils.isEmpty(platformNam)) {
            platformNam = "";
        } else {

            platformNam = " " + bean.getPlatformName();
        }
        if (TextUtils.isEmpty(busNam)) {
            busNam = "";
        } else {
            busNam = " " + bean.getBusinessName();
        }

        // Credits get a "+" and red for types 0, 4, 5, 7, 9, 12, 13 and 15. Debits get a "-" and
        // green for types 1, 2, 8, 10, 11 and 14. Types 3 and 6 have no sign. A type outside 0–15
        // leaves the title and amount as they were on the reused view.
        if (type.equals("0")) {//充值
            viewHolder.transTitleTv.setText("充值" + platformNam + busNam);
            viewHolder.transRecordTv.setTextColor(mContext.getResources().getColor(R.color.red));
            viewHolder.transRecordTv.setText("+" + mDecimalFormat.format(bean.getMoney()));

        } else if (type.equals("1")) {//提现

            viewHolder.transTitleTv.setText("提现" + platformNam + busNam);
            viewHolder.transRecordTv.setTextColor(mContext.getResources().getColor(R.color.green));
            viewHolder.transRecordTv.setText("-" + mDecimalFormat.format(bean.getMoney()));
        } else if (type.equals("2")) {
            viewHolder.transTitleTv.setText("投资产品" + platformNam + busNam);
            viewHolder.transRecordTv.setTextColor(mContext.getResources().getColor(R.color.green));
            viewHolder.transRecordTv.setText("-" + mDecimalFormat.format(bean.getMoney()));
        } else if (type.equals("3")) {
            viewHolder.transTitleTv.setText("投资债券" + platformNam + busNam);
            // Types 3 and 6 use the layout's own amount color.
            viewHolder.transRecordTv.setTextColor(mRecordColors);
            viewHolder.transRecordTv.setText(mDecimalFormat.format(bean.getMoney()));
        } else if (type.equals("4")) {

            viewHolder.transTitleTv.setText("收益" + platformNam + busNam);
            viewHolder.transRecordTv.setTextColor(mContext.getResources().getColor(R.color.red));
            viewHolder.transRecordTv.setText("+" + mDecimalFormat.format(bean.getMoney()));
        } else if (type.equals("5")) {

            viewHolder.transTitleTv.setText("红包" + platformNam + busNam);
            viewHolder.transRecordTv.setTextColor(mContext.getResources().getColor(R.color.red));
            viewHolder.transRecordTv.setText("+" + mDecimalFormat.format(bean.getMoney()));
        } else if (type.equals("6")) {

            viewHolder.transTitleTv.setText("其它" + platformNam + busNam);
            viewHolder.transRecordTv.setTextColor(mRecordColors);
            viewHolder.transRecordTv.setText(mDecimalFormat.format(bean.getMoney()));
        } else if (type.equals("7")) {

            viewHolder.transTitleTv.setText("转让份额" + platformNam + busNam);
            viewHolder.transRecordTv.setTextColor(mContext.getResources().getColor(R.color.red));
            viewHolder.transRecordTv.setText("+" + mDecimalFormat.format(bean.getMoney()));
        } else if (type.equals("8")) {

            viewHolder.transTitleTv.setText("余额转入宝宝" + platformNam + busNam);
            viewHolder.transRecordTv.setTextColor(mContext.getResources().getColor(R.color.green));
            viewHolder.transRecordTv.setText("-" + mDecimalFormat.format(bean.getMoney()));
        } else if (type.equals("9")) {

            viewHolder.transTitleTv.setText("从宝宝类产品转入余额" + platformNam + busNam);
            viewHolder.transRecordTv.setTextColor(mContext.getResources().getColor(R.color.red));
            viewHolder.transRecordTv.setText("+" + mDecimalFormat.format(bean.getMoney()));
        } else if (type.equals("10")) {

            viewHolder.transTitleTv.setText("手续费" + platformNam + busNam);
            viewHolder.transRecordTv.setTextColor(mContext.getResources().getColor(R.color.green));
            viewHolder.transRecordTv.setText("-" + mDecimalFormat.format(bean.getMoney()));
        } else if (type.equals("11")) {

            viewHolder.transTitleTv.setText("冻结资金" + platformNam + busNam);
            viewHolder.transRecordTv.setTextColor(mContext.getResources().getColor(R.color.green));
            viewHolder.transRecordTv.setText("-" + mDecimalFormat.format(bean.getMoney()));
        } else if (type.equals("12")) {

            viewHolder.transTitleTv.setText("解除资金冻结" + platformNam + busNam);
            viewHolder.transRecordTv.setTextColor(mContext.getResources().getColor(R.color.red));
            viewHolder.transRecordTv.setText("+" + mDecimalFormat.format(bean.getMoney()));
        } else if (type.equals("13")) {

            viewHolder.transTitleTv.setText("平台活动" + platformNam + busNam);
            viewHolder.transRecordTv.setTextColor(mContext.getResources().getColor(R.color.red));
            viewHolder.transRecordTv.setText("+" + mDecimalFormat.format(bean.getMoney()));
        } else if (type.equals("14")) {

            viewHolder.transTitleTv.setText("支出" + platformNam + busNam);
            viewHolder.transRecordTv.setTextColor(mContext.getResources().getColor(R.color.green));
            viewHolder.transRecordTv.setText("-" + mDecimalFormat.format(bean.getMoney()));
        } else if (type.equals("15")) {

            viewHolder.transTitleTv.setText("收入" + platformNam + busNam);
            viewHolder.transRecordTv.setTextColor(mContext.getResources().getColor(R.color.red));
            viewHolder.transRecordTv.setText("+" + mDecimalFormat.format(bean.getMoney()));
        }

        // The balance uses the same two-decimal format as the amount.
        viewHolder.transAmountTv.setText("余额:" + mDecimalFormat.format(bean.getAvailableBalance()));
        viewHolder.transTimeTv.setText("" + Misc.getDateFromStr2(bean.getTime()));

        // Captured as final so that the click listener can read it when the click comes.
        final ArrayList<BusList> busList = bean.getBusList();

        //点击整个条目向右箭头动画
        viewHolder.outLineLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks on rows without bus entries do nothing. Trace with rows 0 and 1: click 0
                // opens it (oldPostion 0), click 1 closes 0 and opens 1 (oldPostion 1), and click
                // 1 again closes it (oldPostion -1). Clicks therefore leave at most one row open.
                if (busList != null) {
                    if (busList.size() != 0) {
                        //判断 是不是之前点击的条目
                        if (oldPostion == position) {

                            if (bean.isexpand) {
                                oldPostion = -1;
                            }
                            bean.isexpand = !bean.isexpand;
                        } else {
                            // With nothing open, mArrList.get(position) is the clicked bean
                            // itself, so this opens the clicked row.
                            if (oldPostion == -1) {
                                TransactionBean oldbean = mArrList.get(position);
                                oldbean.isexpand = true;
                            } else {
                                // Closes the row opened before, then opens the clicked one.
                                TransactionBean oldbean = mArrList.get(oldPostion);
                                oldbean.isexpand = false;

                                bean.isexpand = true;
                            }
                            oldPostion = position;
                        }
                        //刷新adapter
                        notifyDataSetChanged();
                    }
                }
            }
        });


        //如果内部列表有数据，则设置箭头可见，否则隐藏
        if (busList != null) {
            // The arrow is shown only when there are bus entries. INVISIBLE rather than GONE keeps
            // its space in the row.
            if (busList.size() > 0) {

                viewHolder.rightRowLl.setVisibility(View.VISIBLE);
            } else {

                viewHolder.rightRowLl.setVisibility(View.INVISIBLE);
            }
        } else {

            viewHolder.rightRowLl.setVisibility(View.INVISIBLE);
        }

        //展开时显示内部列表
        if (bean.isexpand) {
            // The adapter for the nested list is built again on every bind. Its height is fixed
            // before the adapter is attached, and the arrow rotation is started again on each
            // redraw.
            viewHolder.innerLineLl.setVisibility(View.VISIBLE);
            expandAnimal(viewHolder.rightRowIv);
            InnerLvAdapter innerLvAdapter = new InnerLvAdapter(mContext, busList, type);
            setListViewHeight(viewHolder.innerLv, innerLvAdapter);
        } else {
            viewHolder.innerLineLl.setVisibility(View.GONE);
            noExpandAnimal(viewHolder.rightRowIv);
        }

        //解决嵌套滑动冲突问题
        viewHolder.innerLv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops the outer list from intercepting this gesture so that the nested list can
                // scroll. Returning false lets the nested list still handle the event itself.
                pullToRefreshListView.getRefreshableView().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        return view;
    }


    /**
     * Its fields are filled by ButterKnife.bind through the matching ViewBinder.
     */
    static class ViewHolder {
        @Bind(R.id.transTitleTv)
        TextView transTitleTv;
        @Bind(R.id.transRecordTv)
        TextView transRecordTv;
        @Bind(R.id.transAmountTv)
        TextView transAmountTv;
        @Bind(R.id.transTimeTv)
        TextView transTimeTv;
        @Bind(R.id.rightRowIv)
        ImageView rightRowIv;
        @Bind(R.id.rightRowLl)
        LinearLayout rightRowLl;
        @Bind(R.id.outLineLl)
        LinearLayout outLineLl;
        @Bind(R.id.innerLv)
        ListView innerLv;
        @Bind(R.id.innerLineLl)
        LinearLayout innerLineLl;

        ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }

    /**
     * Fixes the nested list's height to its first four rows at most. The divider term counts one
     * divider between each pair of rows, e.g. two 40px rows with 1px dividers give 81. The adapter is set only
     * after the height.
     */
    public void setListViewHeight(ListView listView, InnerLvAdapter listAdapter) {
        if (listAdapter != null) {
            int totalHeight = 0;
            int count = listAdapter.getCount() < 4 ? listAdapter.getCount() : 4;
            for (int i = 0; i < count; i++) {
                View listItem = listAdapter.getView(i, null, listView);
                // A measure spec of 0 is UNSPECIFIED for both sides, so each row reports its
                // natural size.
                listItem.measure(0, 0); // 计算子项View 的宽高
                totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
            }
            ViewGroup.LayoutParams params = listView
                    .getLayoutParams();
            // With no rows the divider term is 0, so the height becomes 0 rather than negative.
            params.height = totalHeight
                    + (listView.getDividerHeight() * (count > 0 ? count - 1 : 0));
            listView.setLayoutParams(params);
            listView.setAdapter(listAdapter);
        }
    }


    /**
     * expandAnimal 箭头向上翻转动画
     */
    public void expandAnimal(View v) {
        // Turns the arrow from 0 to 180 degrees around its center. setFillAfter keeps it at 180
        // once the animation ends.
        RotateAnimation ra = new RotateAnimation(0, 180,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setFillAfter(true);
        v.startAnimation(ra);
    }

    /**
     * noExpandAnimal 箭头向下翻转动画
     */
    public void noExpandAnimal(View v) {
        // The reverse turn, from 180 back to 0 degrees, held at 0 when it finishes.
        RotateAnimation ra = new RotateAnimation(180, 0,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setFillAfter(true);
        v.startAnimation(ra);
    }

}
