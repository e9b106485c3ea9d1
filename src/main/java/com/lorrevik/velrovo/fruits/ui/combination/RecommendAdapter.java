/*
 * Fills a list of recommended products. Each row shows the platform logo and name, the product
 * name, the amount, the expected income, the caller-given term, the annual rate split into whole
 * and fractional parts, a payment-method icon and an optional rate bonus. getView recycles rows
 * through a ViewHolder kept as the view's tag, so each shown field is reset before it is filled. A
 * tap shows a login dialog when the "usn" setting is empty; otherwise convertViewOnClick opens the
 * detail screen or a web view, depending on the cooperation flag.
 */
package com.lorrevik.velrovo.fruits.ui.combination;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.lorrevik.velrovo.fruits.ui.product.ProductDetailActivity;
import com.lorrevik.velrovo.fruits.ui.webview.CommWebviewActivity;
import com.lorrevik.velrovo.fruits.utils.IntentUtil;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrovo.model.entities.RecommendBean;
import com.velrovo.model.response.RaiseInterstRules;

import java.util.List;

/**
 * 系统推荐详情Adapter
 */
public class RecommendAdapter extends BaseAdapter {
    /**
     * Used to inflate rows, show the login dialog and start the detail or web view activities.
     */
    private Context mContext;
    /**
     * The caller's list reference is kept as is. A null list gives no rows, and changes appear
     * after notifyDataSetChanged.
     */
    private List<RecommendBean> mList;
    /**
     * Shown as text in every row's monthCountTv; for example, 3 is passed on as "3".
     */
    private int mType;

    public RecommendAdapter(Context context, List<RecommendBean> list, int type) {
        this.mContext = context;
        this.mList = list;
        this.mType = type;
    }


    @Override
    public int getCount() {
        return null == mList ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        // A null convertView means there is no row to recycle, so a new one is inflated and its
        // holder is stored as the tag; a recycled view already carries its holder.
        if (null == convertView) {
            convertView = View.inflate(mContext, R.layout.item_recomment_detail, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final RecommendBean bean = mList.get(position);

        // Rows are recycled, so the visibility of all four layouts is set on every call instead of
        // being assumed from the row's previous item.
        viewHolder.currentInvestLl.setVisibility(View.INVISIBLE);
        viewHolder.currentTypeLl.setVisibility(View.INVISIBLE);
        viewHolder.normalLl.setVisibility(View.VISIBLE);
        viewHolder.monthTypeLl.setVisibility(View.VISIBLE);
        //月年画,需要解析出有没有小数点
        String apr = bean.getApr();
        viewHolder.platNameTv.setText(Misc.parserString(bean.getPlatformName(), ""));
        viewHolder.productNameTv.setText(Misc.parserString(bean.getProductName(), ""));
        // Misc.parseDouble is given 0.00 as its fallback, and the value prints with two decimals,
        // so a parsed 1234.5 shows as 1234.50.
        viewHolder.normalInvestTv.setText(String.format("%.2f",
                Misc.parseDouble(bean.getMoney(), 0.00))
        );
        viewHolder.expectIncomeTv.setText(String.format("%.2f",
                Misc.parseDouble(bean.getIncome(), 0.00))
        );
        //持有期限是String类型

        viewHolder.monthCountTv.setText(Misc.parserString("" + mType, "0"));
        // Both rate parts are cleared first, so a row whose apr is empty or has more than one dot
        // never keeps the previous item's rate.
        viewHolder.perIntTv.setText("");
        viewHolder.perFloatTv.setText("");
        if (!TextUtils.isEmpty(apr))
            if (apr.contains(".")) {
                // split takes a regex, hence the escaped dot. Trailing empty strings are dropped,
                // so "8." gives one part and only perIntTv is set, while "8.5" gives "8" and
                // ".5%".
                String[] arr = apr.split("\\.");

                if (arr.length == 1) {
                    viewHolder.perIntTv.setText(Misc.parserString(arr[0], "00"));
                } else if (arr.length == 2) {
                    viewHolder.perIntTv.setText(Misc.parserString(arr[0], "00"));
                    viewHolder.perFloatTv.setText(Misc.parserString("." + arr[1] + "%", ".00%"));//只有2位小数点,所以取2位就可以了
                }
            } else {
                // Without a dot, the whole apr goes into perIntTv; "8" shows as 8, with no %
                // appended.
                viewHolder.perIntTv.setText(Misc.parserString(apr, "00.00%"));
            }

        //获取理财方式

        String pmType = bean.getPmType();

        // Cleared because fillProfitMethods sets nothing for an empty pmType; a recycled row would
        // otherwise keep the previous item's icon.
        viewHolder.produceTypeIv.setImageDrawable(null);

        this.fillProfitMethods(pmType, viewHolder.produceTypeIv);

        ImageLoader.getInstance().displayImage(bean.getPlatformLogoImg(), viewHolder.platLogIv);

        // A new listener on each bind captures this row's final bean, so a recycled view acts on
        // the item it currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trace-engine calls bracket the handling. When Settings.get("usn") is null or
                // empty, the login dialog appears instead of the product.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                //判断有没有登录
                if (TextUtils.isEmpty(Settings.get("usn"))) {
                    IntentUtil.showLoginDialog(mContext);
                } else {
                    convertViewOnClick(bean);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Any exception here, such as a null award model, a null rule list or a null platform
        // code, hides the bonus. A found rate such as "0.5" shows as +0.5.
        try {
            List<RaiseInterstRules> raiseInterstRules = bean.getAwardModel().getRaiseInterstRules();
            // 根据当前产品的渠道编码,查询对应的当前奖励
            String value = returnRate(raiseInterstRules, bean.getPlatformCode());
            if(!TextUtils.isEmpty(value)){
                viewHolder.tvRaise.setText("+" + value);
                viewHolder.tvRaise.setVisibility(View.VISIBLE);
            } else{
                viewHolder.tvRaise.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            viewHolder.tvRaise.setVisibility(View.GONE);
        }


        return convertView;
    }

    /**
     * Returns the rate of the first rule whose platform code equals the product's, or null when
     * none matches or the list is empty. A null list or code throws, which getView catches.
     */
    private String returnRate(List<RaiseInterstRules> raiseInterstRules, String platformCode) {
        for (RaiseInterstRules item : raiseInterstRules) {
            if (platformCode.equals(item.getPlatformCode())) {
                return item.getRaiseInterstRate();
            }
        }

        return null;
    }

    /**
     * Only the exact string "true" selects the detail screen; null, "TRUE" or any other value
     * opens the web view. Both branches pass the registration, buy, recharge, withdrawal and
     * account URLs, the intro, the logo, the data source and the platform code and name.
     */
    private void convertViewOnClick(RecommendBean product) {

        if ("true".equals(product.getIsCooperation())) {//如果是合作的直接跳转到产品详情页面

            Intent mIntent = new Intent(mContext, ProductDetailActivity.class);
            mIntent.putExtra("productId", product.getProductId());
            mIntent.putExtra("buyUrl", product.getBuyUrl());
            mIntent.putExtra("registerUrl", product.getRegisterUrl());
            mIntent.putExtra("rechargeUrl", product.getRechargeUrl());
            mIntent.putExtra("withdrawalsUrl", product.getWithdrawalsUrl());
            mIntent.putExtra("accountUrl", product.getAccountUrl());
            mIntent.putExtra("intor", product.getIntor());
            mIntent.putExtra("platformLogoRound", product.getPlatformLogoImg());
            mIntent.putExtra("dataSource", product.getDataSource());
            mIntent.putExtra("platformCode", product.getPlatformCode());
            mIntent.putExtra("platformName",product.getPlatformName());
            mContext.startActivity(mIntent);

        } else {  //如果是非合作的直接跳转到三方平台的页面(webView)
            // The web view gets getId as "productId", not getProductId, and the buy link under
            // "url" and "buyUrl", with type 4000.
            Intent mIntent = new Intent(mContext, CommWebviewActivity.class);
            mIntent.putExtra("registerUrl", product.getRegisterUrl());
            mIntent.putExtra("productId", product.getId());
            mIntent.putExtra("type", CommWebviewActivity.NONCOOPERATIVE);
            mIntent.putExtra("url", product.getBuyUrl());
            mIntent.putExtra("buyUrl", product.getBuyUrl());
            mIntent.putExtra("platformCode", product.getPlatformCode());
            mIntent.putExtra("platformName", product.getPlatformName());
            mIntent.putExtra("withdrawalsUrl", product.getWithdrawalsUrl());
            mIntent.putExtra("intor", product.getIntor());
            mIntent.putExtra("platformLogoRound", product.getPlatformLogoImg());
            mIntent.putExtra("accountUrl", product.getAccountUrl());
            mIntent.putExtra("rechargeUrl", product.getRechargeUrl());
            mIntent.putExtra("dataSource", product.getDataSource());
            mContext.startActivity(mIntent);
        }
    }

    /**
     * 根据后台传回来的额理财方式判断
     *
     * @param pmType 理财方式
     */
    private void fillProfitMethods(String pmType, ImageView leixingIV) {
        // Misc.parseInt is given 0 as its fallback, and 0 falls to default, which shows bjs_ic_qt,
        // the same icon as 11. An empty pmType skips the switch and leaves the image untouched.
        if (!TextUtils.isEmpty(pmType)) {
            int num = Misc.parseInt(pmType, 0);
            switch (num) {
                case 1:
                    leixingIV.setImageResource(R.drawable.bjs_ic_yxqb);
                    break;
                case 2:
                    leixingIV.setImageResource(R.drawable.bjs_ic_dqbx);
                    break;
                case 3:
                    leixingIV.setImageResource(R.drawable.bjs_ic_debx);
                    break;
                case 4:
                    leixingIV.setImageResource(R.drawable.bjs_ic_debj);
                    break;
                case 5:
                    leixingIV.setImageResource(R.drawable.bjs_ic_dbdx);
                    break;
                case 6:
                    leixingIV.setImageResource(R.drawable.bjs_ic_yxjb);
                    break;
                case 7:
                    leixingIV.setImageResource(R.drawable.bjs_ic_rxqb);
                    break;
                case 8:
                    leixingIV.setImageResource(R.drawable.bjs_ic_bmfx);
                    break;
                case 9:
                    leixingIV.setImageResource(R.drawable.bjs_ic_lxft);
                    break;
                case 10:
                    leixingIV.setImageResource(R.drawable.bjs_ic_hq);
                    break;
                case 11:
                    leixingIV.setImageResource(R.drawable.bjs_ic_qt);
                    break;
                case 12:
                    leixingIV.setImageResource(R.drawable.bjs_ic_jxqb);
                    break;
                // Covers 0, negatives and anything above 12.
                default:
                    leixingIV.setImageResource(R.drawable.bjs_ic_qt);
                    break;
            }
        }
    }

    /**
     * Holds a row's views so getView avoids repeated lookups; ButterKnife fills the annotated
     * fields in the constructor.
     */
    class ViewHolder {
        //平台logo图片
        @Bind(R.id.platLogIv)
        ImageView platLogIv;

        //平台名称
        @Bind(R.id.platNameTv)
        TextView platNameTv;

        //产品名
        @Bind(R.id.productNameTv)
        TextView productNameTv;

        //产品类型
        @Bind(R.id.produceTypeIv)
        ImageView produceTypeIv;

        //投资额
        @Bind(R.id.normalInvestTv)
        TextView normalInvestTv;
        //预计收益
        @Bind(R.id.expectIncomeTv)
        TextView expectIncomeTv;

        /**
         * getView makes normalLl and monthTypeLl visible, and currentInvestLl and currentTypeLl
         * invisible, on every call.
         */
        @Bind(R.id.normalLl)
        LinearLayout normalLl;

        @Bind(R.id.investTv)
        TextView investTv;

        @Bind(R.id.currentInvestLl)
        LinearLayout currentInvestLl;

        @Bind(R.id.monthCountTv)
        TextView monthCountTv;

        //月还是年
        @Bind(R.id.monthTextTv)
        TextView monthTextTv;

        @Bind(R.id.monthTypeLl)
        LinearLayout monthTypeLl;
        @Bind(R.id.currentTypeLl)
        LinearLayout currentTypeLl;

        /**
         * Visible with a + prefix only when a bonus rate matching the platform exists; otherwise
         * it is gone.
         */
        @Bind(R.id.tv_raise)
        TextView tvRaise;

        //小数点前的年利率
        @Bind(R.id.perIntTv)
        TextView perIntTv;
        //小说点后年利率
        @Bind(R.id.perFloatTv)
        TextView perFloatTv;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }


}
