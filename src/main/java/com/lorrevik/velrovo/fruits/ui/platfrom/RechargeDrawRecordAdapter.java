/*
 * Lists platforms with their latest and total recharge or withdraw amounts, and a tap on a row
 * expands it to show that platform's records in a nested list. mFromFlag, "recharge" or
 * "withdraw", chooses both the row labels and the type sent to the trade API. Expansion state
 * lives in each bean's isexpand flag plus oldPostion. All rows share mInnerList, the records
 * fetched last. A tap updates that state, redraws and calls loadData. Its success callback
 * replaces mInnerList and redraws again, so getView can attach an inner adapter sized by
 * setListViewHeight.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import android.content.Context;
import android.util.Log;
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
import com.lorrevik.velrovo.fruits.api.TradeApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrovo.model.entities.InnerRechargeDrawRecordBean;
import com.velrovo.model.entities.RechargeDrawRecordBean;
import com.velrovo.model.request.PostRechargeDrawRecordBean;
import com.velrovo.model.response.ResponseInnerRechargeDrawRecord;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RechargeDrawRecordAdapter extends BaseAdapter {

    private Context mContext;
    private PullToRefreshListView mListView;
    private List<RechargeDrawRecordBean> mArrList = new ArrayList<RechargeDrawRecordBean>();
    /**
     * Records of the expanded platform. This one list is shared by all rows and is replaced, not
     * appended to, on each tap and reply.
     */
    private List<InnerRechargeDrawRecordBean> mInnerList = new ArrayList<InnerRechargeDrawRecordBean>();
    private TradeApi mTradeApi;
    private String mFromFlag;
    private DecimalFormat mDecimalFormat;
    /**
     * Position of the expanded row, or -1 when no row is expanded. The click handler keeps at most
     * one row expanded.
     */
    private int oldPostion = -1;
    private String RECHARGE = "RECHARGE";
    private String WITHDRAW = "WITHDRAW";
    /**
     * Response code the record query must return before its result is shown.
     */
    private String SUCCESS_CODE = "1200000";

    /**
     * The pull-to-refresh list is kept so that touches on an inner list can stop the outer list
     * from taking the gesture.
     */
    public RechargeDrawRecordAdapter(Context context, PullToRefreshListView pullListView, List<RechargeDrawRecordBean> arrList, String fromFlag) {
        this.mContext = context;
        this.mListView = pullListView;
        this.mArrList = arrList;
        this.mFromFlag = fromFlag;
        mDecimalFormat = new DecimalFormat("0.00");
        mTradeApi = ApiFactory.createApi(context, TradeApi.class);
    }

    @Override
    public int getCount() {
        return mArrList == null ? 0 : mArrList.size();
    }

    @Override
    public Object getItem(int position) {
        return mArrList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final RechargeDrawRecordBean bean = mArrList.get(position);
        if (view == null) {
            view = View.inflate(mContext, R.layout.recharge_draw_record_item, null);
        }
        final ViewHolder viewHolder = new ViewHolder(view);
        
        // The product name is hidden on every row.
        viewHolder.produceNameTv.setVisibility(View.GONE);
        if(mFromFlag.equals("recharge")) {//充值
            viewHolder.typeNameTv.setText("充值金额：");
            viewHolder.recordNameTv.setText("充值累计：");
        }else if(mFromFlag.equals("withdraw")) {//提现
            viewHolder.typeNameTv.setText("提现金额：");
            viewHolder.recordNameTv.setText("提现累计：");
        }
        // A null entry keeps its arrow and nested list hidden and cannot be clicked. It returns
        // before any amount is read.
        if(bean != null){
            viewHolder.innerLv.setVisibility(View.VISIBLE);
            viewHolder.innerLineLl.setVisibility(View.VISIBLE);
            viewHolder.nextCommIv.setVisibility(View.VISIBLE);
            viewHolder.llNext.setVisibility(View.VISIBLE);
            viewHolder.outLineLl.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                   NBSEventTraceEngine.onClickEventEnter(v, this);
                   // A tap on the row that is already expanded collapses it and clears oldPostion.
                   // For example, with row 2 open, tapping row 2 sets isexpand to false and
                   // oldPostion to -1, and the redraw hides its records without a new request.
                   if(oldPostion == position){
                       if(bean.isexpand){
                           oldPostion = -1;
                       }
                       bean.isexpand = !bean.isexpand;
                       notifyDataSetChanged();
                   }else {
                        // Otherwise the previously expanded row, if any, is collapsed, this one is
                        // marked expanded, and its records are requested. The shared records are
                        // cleared and the list redrawn before the request, so no other platform's
                        // records show under this row.
                        if (oldPostion == -1) {
                            final RechargeDrawRecordBean comminContactBean = mArrList.get(position);
                            comminContactBean.isexpand = true;
                        } else {
                            final RechargeDrawRecordBean oldbean = mArrList.get(oldPostion);
                            oldbean.isexpand = false;
                            bean.isexpand = true;
                        }
    
                        oldPostion = position;
                        mInnerList = new ArrayList<InnerRechargeDrawRecordBean>();
                        notifyDataSetChanged();
                        loadData(bean, position);
                    }
                   NBSEventTraceEngine.onClickEventExit();
                }

            });
        }else{//数据为空
            viewHolder.innerLv.setVisibility(View.GONE);
            viewHolder.nextCommIv.setVisibility(View.GONE);
            viewHolder.llNext.setVisibility(View.GONE);
            viewHolder.innerLineLl.setVisibility(View.GONE);
            viewHolder.outLineLl.setClickable(false);
            return view;
        }
        // The drawing follows isexpand, not the click, so every redraw, including the one after
        // records arrive, shows the same state. The arrow's rotation is started again on each
        // redraw of an expanded row.
        if (bean.isexpand) {// onclick控制箭头以及内部listview是否显示
            expandAnimation(viewHolder.nextCommIv);
            viewHolder.innerLineLl.setVisibility(View.VISIBLE);
            viewHolder.innerLv.setVisibility(View.VISIBLE);
            // The inner adapter wraps mInnerList as it is now, which is empty right after the tap
            // and filled after loadData's callback triggers another redraw.
            RechargeDrawRecordInnerAdapter adapter = new RechargeDrawRecordInnerAdapter(mContext, mInnerList);
            setListViewHeight(viewHolder.innerLv, adapter);
            adapter.notifyDataSetChanged();
        } else {
            viewHolder.innerLineLl.setVisibility(View.GONE);
            viewHolder.innerLv.setVisibility(View.GONE);
            // The arrow was made visible above for every non-null row, so collapsed rows always
            // get the closing rotation.
            if (viewHolder.nextCommIv.getVisibility() == View.VISIBLE) {
                closeAnimation(viewHolder.nextCommIv);
            }
        }

        viewHolder.typeDateTv.setText(Misc.parserString(bean.getLastTradeDate(),""));
        // A missing amount counts as 0, and the format keeps two decimals. For example, "12.5"
        // shows as 12.50 and null shows as 0.00.
        float lastTradeAmount = Float.parseFloat(bean.getLastTradeAmount()==null?"0":bean.getLastTradeAmount());
        float statTradeAmount = Float.parseFloat(bean.getStatisticsTradeAmount()==null?"0":bean.getStatisticsTradeAmount());
        viewHolder.typeMoneyTv.setText( "" + mDecimalFormat.format(lastTradeAmount));
        viewHolder.totalMoneyTv.setText( "" + mDecimalFormat.format(statTradeAmount));
        viewHolder.platNameTv.setText(Misc.parserString(bean.getPlatformName(),""));
        ImageLoader.getInstance().displayImage(bean.getPlatformRoundLogoImg(), viewHolder.platLogoIv);
        // A touch on the inner list tells the outer pull-to-refresh list not to intercept the
        // gesture, so the inner list can scroll. Returning false leaves the event for the inner
        // list to handle.
        viewHolder.innerLv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mListView.getRefreshableView().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        return view;
    }

    /**
     * Sets the inner list's height from its rows so it can sit inside a row of the outer list,
     * then attaches the adapter. Each row is built by the adapter and measured with unspecified
     * size. With more than four records, only four rows are measured, so the list is four rows
     * tall and scrolls.
     */
    public void setListViewHeight(ListView listView, RechargeDrawRecordInnerAdapter adapter) {
        if (adapter != null) {
            int totalHeight = 0;
            int count = adapter.getCount();
            // This caps the count at 4. For example, 7 records measure 4 rows, and 2 records
            // measure 2 rows.
            if(count >= 4){
                count = 4;
            }
            for (int i = 0; i < count; i++) {
                View listItem = adapter.getView(i, null, listView);
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // One divider between each pair of rows. For example, four 60 px rows with 1 px
            // dividers give 243.
            int height = totalHeight + listView.getDividerHeight() * (count > 0 ? count - 1 : 0);
            params.height = height;
            listView.setLayoutParams(params);
            listView.setAdapter(adapter);
        }
    }

    /**
     * Turns the arrow from 0 to 90 degrees around its centre, and fillAfter keeps it at 90 once
     * the animation ends.
     */
    public void expandAnimation(View view) {
        if (view != null) {
            RotateAnimation rotateAnimation = new RotateAnimation(0, 90,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setFillAfter(true);
            view.startAnimation(rotateAnimation);
        }
    }

    /**
     * Turns the arrow back from 90 to 0 degrees, the reverse of expandAnimation.
     */
    public void closeAnimation(View view) {
        if (view != null) {
            RotateAnimation rotateAnimation = new RotateAnimation(90, 0,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setFillAfter(true);
            view.startAnimation(rotateAnimation);
        }
    }

    /**
     * Queries the trade API for one platform's records for the current user, using the type that
     * mFromFlag selects. The reply arrives in the callback, not as a return value.
     */
    private void loadData(RechargeDrawRecordBean bean, int position) {
        PostRechargeDrawRecordBean postRecordBean = new PostRechargeDrawRecordBean();
        if(mFromFlag.equals("recharge")) {//充值
            postRecordBean.setType(RECHARGE);
        }else if(mFromFlag.equals("withdraw")) {//提现
            postRecordBean.setType(WITHDRAW);
        }
        postRecordBean.setPlatformCode(bean.getPlatformCode());
        // The user's usn is read from stored settings on each request.
        postRecordBean.setUsn(Settings.get("usn"));
        mTradeApi.queryBusinessLogForList(postRecordBean, new Callback<ResponseInnerRechargeDrawRecord>() {
            @Override
            public void success(ResponseInnerRechargeDrawRecord responseBean,Response response) {
                try {
                    if(responseBean != null){
                        String code = responseBean.getCode();
                        // On the success code mInnerList takes the result as returned, but a
                        // redraw follows only when it holds one or more records. Any other code
                        // leaves the list as the tap left it.
                        if(code != null && code.equals(SUCCESS_CODE)){
                            mInnerList = responseBean.getResult();
                            if(mInnerList != null && mInnerList.size()>=1){
                                notifyDataSetChanged();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                try {
                    // Failures are only logged, and the expanded row keeps the records it already
                    // had.
                    Log.e("Tag-->",error.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Holds one row's views. They are bound through ButterKnife each time a holder is built.
     */
    static class ViewHolder {
        @Bind(R.id.platLogoIv)
        ImageView platLogoIv;
        @Bind(R.id.platNameTv)
        TextView  platNameTv;
        @Bind(R.id.produceNameTv)
        TextView  produceNameTv;
        @Bind(R.id.recordNameTv)
        TextView  recordNameTv;
        @Bind(R.id.totalMoneyTv)
        TextView  totalMoneyTv;
        @Bind(R.id.nextCommIv)
        ImageView nextCommIv;
        @Bind(R.id.llNext)
        LinearLayout llNext;

        @Bind(R.id.typeNameTv)
        TextView  typeNameTv;
        @Bind(R.id.typeMoneyTv)
        TextView  typeMoneyTv;
        @Bind(R.id.typeDateTv)
        TextView  typeDateTv;
        @Bind(R.id.outLineLl)
        LinearLayout outLineLl;

        @Bind(R.id.innerLv)
        ListView innerLv;
        @Bind(R.id.innerLineLl)
        LinearLayout innerLineLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
