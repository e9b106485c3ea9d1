/*
 * Turns a list of CurrentBean records into Android list rows, one row per bean. getView reuses a
 * recycled row when it is given one and binds a fresh ViewHolder to it. It then fills in the
 * product name, the rate text and two amounts, and hands the logo URL to ImageLoader for the row's
 * ImageView.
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

public class CurrentAccountAdapter extends BaseAdapter {

    private DecimalFormat mDecimalFormat;

    private List<CurrentBean> mList;
    private Context mContext;

    public CurrentAccountAdapter(Context context, List<CurrentBean> data) {
        mContext = context;
        mList = data;
        // Shared by every row, the pattern always shows two decimals, so 1234.5 becomes "1234.50"
        // and 0 becomes "0.00". The decimal separator comes from the default locale.
        mDecimalFormat = new DecimalFormat("0.00");
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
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
            convertView = View.inflate(mContext, R.layout.item_current_account, null);
        }

        // A new holder is bound on every call, even for a recycled row, so its fields always point
        // at the views of the row being returned.
        final ViewHolder viewHolder = new ViewHolder(convertView);
        viewHolder.proNameTv.setText(bean.getProductName());

        // The rate text comes from Misc.parserString with "0.00%" as its second argument. The two
        // amounts below are instead parsed to doubles with 0 as the second argument and formatted
        // by mDecimalFormat.
        viewHolder.yesterdayRateTv.setText(Misc.parserString(bean.getAnnualRate(), "0.00%"));
        viewHolder.totalInvestTv.setText(mDecimalFormat.format(Misc.parseDouble(bean.getTotalFinanceAmount(), 0)));
        viewHolder.yesterdayIncomeTv.setText(mDecimalFormat.format(Misc.parseDouble(bean.getYesterdayIncome(), 0)));
        ImageLoader.getInstance().displayImage(bean.getPlatformRoundLogoImg(), viewHolder.platLogoIv);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.platLogoIv)
        ImageView platLogoIv;
        @Bind(R.id.proNameTv)
        TextView proNameTv;
        @Bind(R.id.yesterdayRateTv)
        TextView yesterdayRateTv;
        @Bind(R.id.totalInvestTv)
        TextView totalInvestTv;
        @Bind(R.id.yesterdayIncomeTv)
        TextView yesterdayIncomeTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
