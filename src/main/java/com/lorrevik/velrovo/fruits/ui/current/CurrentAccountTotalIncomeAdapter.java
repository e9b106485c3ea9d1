/*
 * Shows each CurrentBean as a row with its platform logo, product name and total income. getView
 * inflates item_current_account_total_income only when no recycled row is supplied, and binds a
 * ViewHolder to the row. It then writes the text fields and asks ImageLoader to load the round
 * logo into the ImageView.
 */
package com.lorrevik.velrovo.fruits.ui.current;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrovo.model.entities.CurrentBean;

import java.text.DecimalFormat;
import java.util.List;

public class CurrentAccountTotalIncomeAdapter extends BaseAdapter {

    private DecimalFormat mDecimalFormat;

    private List<CurrentBean> mList;
    private Context mContext;

    public CurrentAccountTotalIncomeAdapter(Context context, List<CurrentBean> data) {
        mContext = context;
        mList = data;
        // Two fixed decimals: a total income of 7.5 is shown as "7.50", and 7 as "7.00".
        mDecimalFormat = new DecimalFormat("0.00");
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CurrentBean bean = mList.get(position);

        if (convertView == null) {
            // Inflated with a null root, so the layout's root parameters are not resolved against
            // the list at this point.
            convertView = View.inflate(mContext, R.layout.item_current_account_total_income, null);
        }

        final ViewHolder viewHolder = new ViewHolder(convertView);
        // Unlike CurrentAccountAdapter, the product name here goes through Misc.parserString, with
        // an empty string as its second argument.
        viewHolder.tvProductName.setText(Misc.parserString(bean.getProductName(),""));
        // The total income is parsed with 0 as the second argument and then formatted to two
        // decimals.
        viewHolder.tvAvailableBalance.setText(mDecimalFormat.format(Misc.parseDouble(bean.getTotalIncome(), 0)));
        ImageLoader.getInstance().displayImage(bean.getPlatformRoundLogoImg(), viewHolder.ivPlatformLogo);
        return convertView;
    }

    static class ViewHolder {


        @Bind(R.id.iv_platform_logo)
        ImageView ivPlatformLogo;
        @Bind(R.id.tv_product_name)
        TextView tvProductName;
        @Bind(R.id.tv_available_balance)
        TextView tvAvailableBalance;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
