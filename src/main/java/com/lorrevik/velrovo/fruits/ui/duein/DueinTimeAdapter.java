/*
 * Turns a list of per-month repayment summaries into timeline rows for a ListView: each row shows
 * the month number and a record count, and for the waiting or already-repaid states a total
 * amount, with connector lines hidden at the first and last rows. The state given at construction
 * picks which amount label is used. It is also passed on when a row is tapped, which opens the
 * month's detail screen with the year, month, amount, count and state as extras. The adapter keeps
 * the caller's list reference, not a copy, so the caller changes that list and then notifies the
 * adapter.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.velrovo.model.response.PrincipalAccount;

import java.util.List;

public class DueinTimeAdapter extends BaseAdapter {

    private Context mContext;

    private List<PrincipalAccount> mList;

    /**
     * The constructor maps a null state to ALL as well, so the equals calls in getView always have
     * a non-null receiver.
     */
    private DueinActivity.State mDataType = DueinActivity.State.ALL;

    public DueinTimeAdapter(Context mContext, DueinActivity.State mState,List<PrincipalAccount> mList) {
        this.mContext = mContext;
        this.mList = mList;
        this.mDataType = mState==null?DueinActivity.State.ALL:mState;
    }

    @Override
    public int getCount() {
        // The count comes straight from the list, so the caller must pass a non-null list.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // getView reads mList by position itself and never goes through getItem or getItemId.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return super.getViewTypeCount();
    }

    static class ViewHolder{
        @Bind(R.id.inner_duein_item_left_month)
        TextView monthTv;
        
        @Bind(R.id.inner_duein_item_line_top)
        View topLineV;
        
        @Bind(R.id.inner_duein_item_line_bottom)
        View bottomLineV;
        
        @Bind(R.id.inner_duein_item_main_content)
        TextView mainContentTv;
        
        @Bind(R.id.inner_duein_item_right_content)
        TextView rightContentTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position,View convertView, ViewGroup parent) {
        final PrincipalAccount mPrincipalAccount = mList.get(position);
        if (null == convertView){
            convertView = View.inflate(mContext, R.layout.item_duein_time,null);
        }
        ViewHolder viewHolder = new ViewHolder(convertView);
        // The top line is hidden only on the first row and the bottom line only on the last, so
        // with a single item both are hidden. Visibility is set in both branches because a
        // recycled row may still carry the other state.
        if (position == 0){
            viewHolder.topLineV.setVisibility(View.INVISIBLE);
        }else {
            viewHolder.topLineV.setVisibility(View.VISIBLE);
        }
        if (position == mList.size()-1){
            viewHolder.bottomLineV.setVisibility(View.INVISIBLE);
        }else {
            viewHolder.bottomLineV.setVisibility(View.VISIBLE);
        }
        // Only WAITREPAY and HAVEREPAY set the main text, each putting getTotalRepayment into a
        // different HTML string resource; for any other state the text is left as it was.
        if (mDataType.equals(DueinActivity.State.WAITREPAY)){
            viewHolder.mainContentTv.setText(Html.fromHtml(mContext.getResources().getString(
                            R.string.string_duein_time_item_total_assets,mPrincipalAccount.getTotalRepayment())));
        }else if (mDataType.equals(DueinActivity.State.HAVEREPAY)){
            viewHolder.mainContentTv.setText(Html.fromHtml(mContext.getResources().getString(
                    R.string.string_duein_time_item_total_received,mPrincipalAccount.getTotalRepayment())));
        }
        
        // Parsing to an int drops leading zeros, so a month of "03" is shown as 3 followed by the
        // suffix.
        viewHolder.monthTv.setText(Misc.parseInt(mPrincipalAccount.getImonth(),0)+"月");
        viewHolder.rightContentTv.setText(mContext.getResources().getString(
                R.string.string_duein_time_item_total_casting,mPrincipalAccount.getCount()));
        
        // The listener is replaced on every call and captures this position's item, so a recycled
        // row opens details for the item it now shows. The extra names match those the detail
        // fragment reads from its arguments, and the enum state goes in as a Serializable, which
        // the fragment reads back with getSerializable.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(mContext,DueinDetailsByTimeActivity.class);
                mIntent.putExtra("iYear",mPrincipalAccount.getIyear());
                mIntent.putExtra("iMonth",mPrincipalAccount.getImonth());
                mIntent.putExtra("iMoney",mPrincipalAccount.getTotalRepayment());
                mIntent.putExtra("iCount",mPrincipalAccount.getCount());
                mIntent.putExtra("iFlag",mDataType);
                mContext.startActivity(mIntent);
            }
        });
        return convertView;
    }
}
