/*
 * Feeds a ListView with one row per BusList entry, showing its time and its money to two decimals.
 * A single business-type code given to the constructor applies to every row. getView compares that
 * code with the BUSINESS_TYPE_ constants to pick a sign and a color for the amount: red with a
 * plus for some codes, green with a minus for others. Rows are inflated from
 * income_inner_list_item and bound through ViewHolder.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.velrovo.model.entities.BusList;

import java.text.DecimalFormat;
import java.util.List;

public class InnerLvAdapter extends BaseAdapter {
    /**
     * The codes are shorts but businessType is a String, so getView matches them by text; for
     * example, BUSINESS_TYPE_WITHDRAW + "" is "1".
     */
    public static final short BUSINESS_TYPE_RECHARGE = 0;           //充值
    public static final short BUSINESS_TYPE_WITHDRAW = 1;           //提现
    public static final short BUSINESS_TYPE_INVESTMEN_PRODUCT = 2; //投资成本与收入
    public static final short BUSINESS_TYPE_INVESTMENT_CREDITOR = 3;  // 债权
    public static final short BUSINESS_TYPE_INCOME =4;               //收入
    public static final short BUSINESS_TYPE_ENVELOPE=5;              //红包
    public static final short BUSINESS_TYPE_OTHER=6;
    public static final short BUSINESS_TYPE_ZHUANRANG=7;              //转让
    public static final short BUSINESS_TYPE_YUE_2_BAOBAO=8;           //余额2宝宝
    public static final short BUSINESS_TYPE_BAOBAO_2YUE=9;             //宝宝到余额
    public static final short BUSINESS_TYPE_SHOUXUFEI=10;            //手续费
    public static final short BUSINESS_TYPE_DONGJIE=11;              //冻结
    public static final short BUSINESS_TYPE_JIECHUDONGJIE=12;        //解除冻结
    public static final short BUSINESS_TYPE_HUODONG=13;               //活动
    public static final short BUSINESS_TYPE_ZHICHU=14;
    public static final short BUSINESS_TYPE_SHOURU=15;
    private Context mContext;
    /**
     * The list is used as given and is never null-checked, so it must be non-null for getCount,
     * getItem and getView.
     */
    List<BusList> mArrayList;
    String businessType;
    /**
     * The pattern "0.00" always prints two decimals: 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    DecimalFormat mDecimalFormat ;
    public InnerLvAdapter(Context context, List<BusList> arrayList, String businessType) {
        mContext=context;
        mArrayList=arrayList;
        this.businessType=businessType;
        mDecimalFormat=new DecimalFormat("0.00");
    }

    @Override
    public int getCount() {
        return mArrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return mArrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as its id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        BusList bean=mArrayList.get(i);
        // A recycled row is reused as it is; only a null convertView is inflated.
        if(view==null){
            view=View.inflate(mContext, R.layout.income_inner_list_item,null);
        }
        // A new holder binds the row's two TextViews on each call.
        ViewHolder viewHolder=new ViewHolder(view);
        // A null money is shown as 0.00. For example, money 12.5 with type "0" shows "+12.50" in
        // red.
        String innerIncomeStr=mDecimalFormat.format(bean.getMoney()==null?0:bean.getMoney());
        // A null time leaves the time text empty; otherwise Misc.parserData2ymd formats it.
        viewHolder.innerTimeTv.setText(bean.getTime()==null?"": Misc.parserData2ymd(bean.getTime()));
 // businessType must be non-null here, since equals is called on it. Codes 3, 6, 7, 11 and 12 set
 // only the text, without a sign or a color. A code not listed sets nothing at all, so those rows
 // keep whatever color, and for unlisted codes whatever text, the recycled view last had.
 if(this.businessType.equals(BUSINESS_TYPE_RECHARGE+"")){
     viewHolder.innerIncomeTv.setTextColor(ContextCompat.getColor(mContext,R.color.red));
     viewHolder.innerIncomeTv.setText("+"+innerIncomeStr);

        }else if(businessType.equals(BUSINESS_TYPE_WITHDRAW+"")){
     viewHolder.innerIncomeTv.setTextColor(ContextCompat.getColor(mContext,R.color.green));
     viewHolder.innerIncomeTv.setText("-"+innerIncomeStr);


        }else  if(businessType.equals(BUSINESS_TYPE_INVESTMEN_PRODUCT+"")){
     viewHolder.innerIncomeTv.setTextColor(ContextCompat.getColor(mContext,R.color.green));
     viewHolder.innerIncomeTv.setText("-"+innerIncomeStr);



        }else   if(businessType.equals(BUSINESS_TYPE_INVESTMENT_CREDITOR+"")){
     viewHolder.innerIncomeTv.setText(innerIncomeStr);

        } else   if(businessType.equals(BUSINESS_TYPE_INCOME+"")){
     viewHolder.innerIncomeTv.setTextColor(ContextCompat.getColor(mContext,R.color.red));
     viewHolder.innerIncomeTv.setText("+"+innerIncomeStr);
        }
        else   if(businessType.equals(BUSINESS_TYPE_ENVELOPE+"")){
     viewHolder.innerIncomeTv.setTextColor(ContextCompat.getColor(mContext,R.color.red));
     viewHolder.innerIncomeTv.setText("+"+innerIncomeStr);

        } else   if(businessType.equals(BUSINESS_TYPE_OTHER+"")){
     viewHolder.innerIncomeTv.setText(innerIncomeStr);

        } else   if(businessType.equals(BUSINESS_TYPE_ZHUANRANG+"")){
     viewHolder.innerIncomeTv.setText(innerIncomeStr);

        }
        else   if(businessType.equals(BUSINESS_TYPE_YUE_2_BAOBAO+"")){
     viewHolder.innerIncomeTv.setTextColor(ContextCompat.getColor(mContext,R.color.green));
     viewHolder.innerIncomeTv.setText("-"+innerIncomeStr);

        }
        else   if(businessType.equals(BUSINESS_TYPE_BAOBAO_2YUE+"")){
     viewHolder.innerIncomeTv.setTextColor(ContextCompat.getColor(mContext,R.color.red));
     viewHolder.innerIncomeTv.setText("+"+innerIncomeStr);

        }
        else   if(businessType.equals(BUSINESS_TYPE_SHOUXUFEI+"")){
     viewHolder.innerIncomeTv.setTextColor(ContextCompat.getColor(mContext,R.color.green));
     viewHolder.innerIncomeTv.setText("-"+innerIncomeStr);

        }
        else   if(businessType.equals(BUSINESS_TYPE_DONGJIE+"")){
     viewHolder.innerIncomeTv.setText(innerIncomeStr);

        }
        else   if(businessType.equals(BUSINESS_TYPE_JIECHUDONGJIE+"")){
     viewHolder.innerIncomeTv.setText( innerIncomeStr);

        }else   if(businessType.equals(BUSINESS_TYPE_HUODONG+"")){
     viewHolder.innerIncomeTv.setTextColor(ContextCompat.getColor(mContext,R.color.red));
     viewHolder.innerIncomeTv.setText("+"+innerIncomeStr);

        }else   if(businessType.equals(BUSINESS_TYPE_ZHICHU+"")){
     viewHolder.innerIncomeTv.setTextColor(ContextCompat.getColor(mContext,R.color.green));
     viewHolder.innerIncomeTv.setText("-"+innerIncomeStr);

        }else   if(businessType.equals(BUSINESS_TYPE_SHOURU+"")){
     viewHolder.innerIncomeTv.setTextColor(ContextCompat.getColor(mContext,R.color.red));
     viewHolder.innerIncomeTv.setText("+"+innerIncomeStr);

        }



        return view;
    }

    static class ViewHolder{
 @Bind(R.id.innerIncomeTv)
 TextView innerIncomeTv;
 @Bind(R.id.innerTimeTv)
 TextView innerTimeTv;
        ViewHolder(View view) {
     ButterKnife.bind(this,view);
        }
    }

}
