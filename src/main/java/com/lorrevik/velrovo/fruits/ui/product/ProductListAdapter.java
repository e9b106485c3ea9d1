/*
 * Supplies rows for a product list view, binding each Product from a shared list into one of two
 * row layouts. getView picks the layout: when the red-package id is non-empty, the first row uses
 * item_newer through ViewHolder2 and the rest use item_product_layout through ViewHolder; when it
 * is empty, every row uses the standard layout. Private helpers fill the standard row (yield,
 * period, type icon, collection star). Other helpers attach click handlers that check login, open
 * detail, comment or web screens, and toggle collection state. Collection taps change the Product
 * objects in the list and post a CollectEvent on the shared bus.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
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
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.webview.CommWebviewActivity;
import com.lorrevik.velrovo.fruits.utils.IntentUtil;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.RoundProgressView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.otto.Bus;
import com.velrovo.event.BusProvider;
import com.velrovo.event.data.CollectEvent;
import com.velrovo.model.entities.LogType;
import com.velrovo.model.entities.Product;
import com.velrovo.model.response.AwardModel;
import com.velrovo.model.response.RaiseInterstRules;

import java.util.List;

/**
 * A string tag on each row view records which layout it holds: "1" for the standard layout and "0"
 * for the newcomer layout. The tag is needed because the adapter reports a single view type, so
 * the list may recycle either layout into any position.
 */
public class ProductListAdapter extends BaseAdapter{
    /**
     * Used to inflate rows, start activities and show the login dialog. The ViewHolder2 click
     * handler also casts it to Activity, so it must be one whenever that row is shown.
     */
    private Context mContext;
    /**
     * Kept by reference, not copied, so collection taps that change a Product are seen by later
     * getView calls and by any other holder of the same list.
     */
    private List<Product> mProductList;
    /**
     * Also acts as the layout switch: a non-empty value enables the newcomer layout at position 0,
     * and getView may clear it for good.
     */
    private String mRedPackageId; //新手红包的ID

    public ProductListAdapter(Context mContext, List<Product> mList, String redPackageId){
        this.mContext = mContext;
        this.mProductList = mList;
        this.mRedPackageId = redPackageId;
    }


    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list shows nothing.
        return mProductList == null ? 0 : mProductList.size();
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
    public int getItemViewType(int position) {
        // BaseAdapter returns type 0 for every position, so all rows share one recycle pool. The
        // string tags in getView work out which layout a recycled view has.
        return super.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        /**获取实体类对象*/
        Product product = mProductList.get(position);

        // If the first product is not of type "NEW", the red-package id is wiped. Nothing sets it
        // again, so this call and every later one take the all-standard branch. For example, a
        // list whose position 0 holds a product of another type never shows item_newer.
        if(position == 0 && !"NEW".equals(product.getProductType())){
            mRedPackageId = "";
        }

        ViewHolder viewHolder;
        ViewHolder2 viewHolder2;
        ImageView ivCollection;
        String commentCount;
        String collectonCount;
        // An empty id sends every row to item_product_layout. With a non-empty id, position 0 uses
        // item_newer and every other position falls to the final else branch with the standard
        // layout.
        if(TextUtils.isEmpty(mRedPackageId)){
            if (convertView == null) {
                // A fresh view is tagged so that a later recycle can tell which layout it is.
                convertView = View.inflate(mContext, R.layout.item_product_layout, null);
                //设置标记
                convertView.setTag("1");
            } else {
                //复用历史缓存布局的时候, 要判断是否是同一种类型的布局
                if (!"1".equals(convertView.getTag())) {
                    // ViewHolder needs the ids of item_product_layout, so a recycled view with
                    // another tag is replaced by a newly inflated standard row instead of being
                    // rebound.
                    convertView = View.inflate(mContext, R.layout.item_product_layout,null);
                    //重新设置标记
                    convertView.setTag("1");
                }
            }

            if(mProductList ==null || mProductList.size() ==0){
                return convertView;
            }else if(position > mProductList.size()-1 ){
                return convertView;
            }else{
                // A new holder is built on every call, which repeats the ButterKnife lookups each
                // time, because the view's tag holds the layout marker and not a cached holder.
                viewHolder = new ViewHolder(convertView);

                //加载图片
                ImageLoader.getInstance().displayImage(product.getLogoImg(),viewHolder.mIvStoreImage);
                // 加载平台名称
                if (!TextUtils.isEmpty(product.getPlatformName())) {
                    viewHolder.platformName.setText(product.getPlatformName());
                } else {
                    // Empty names are cleared explicitly so a recycled row does not keep the
                    // previous product's text.
                    viewHolder.platformName.setText("");
                }
                if (!TextUtils.isEmpty(product.getProductName())) {
                    viewHolder.mTvStoreName.setText(product.getProductName());
                } else {
                    viewHolder.mTvStoreName.setText("");
                }


                // The raise-rate label shows "+" followed by the rate from the first award rule
                // whose platform code equals this product's. Example: rules for codes A and B with
                // rates "0.5" and "1.0", and a product with code B, give "+1.0". When nothing
                // matches, returnRate gives null, which TextUtils.isEmpty treats as empty, so the
                // label is hidden.
                AwardModel awardModel = product.getAwardModel();
                String rate = "";
                try {
                    List<RaiseInterstRules> raiseInterstRules = awardModel.getRaiseInterstRules();
                     rate = returnRate(raiseInterstRules, product.getPlatformCode());
                    if (!TextUtils.isEmpty(rate)) {
                        viewHolder.rrtv.setText("+" + rate);
                        viewHolder.rrtv.setVisibility(TextView.VISIBLE);
                    } else {
                        viewHolder.rrtv.setVisibility(TextView.GONE);
                    }

                } catch (Exception e) {
                    // A null award model, null rule list or null platform code throws inside the
                    // try. The label is then hidden and the row still renders.
                    viewHolder.rrtv.setVisibility(TextView.GONE);
                }


                //收益
                setShouyiText(product, viewHolder);
                //期限
                String store_prediction_time = formatTime(product);
                //收藏图片
                ivCollection = setCollectionStatusImage(convertView, product);
                //类型图标
                setTypeImage(product, viewHolder);

                // All three handlers are set again on every bind, replacing those left from the
                // row's previous product, since each one closes over the current product.
                setCommentOnclick(product, viewHolder);

                setCollectionOnclick(product, viewHolder, ivCollection);

                setLayoutOnclick(product, viewHolder);

                //评论 收藏
                Integer platformNum = product.getPlatformNum() ==null? 0:product.getPlatformNum();
                Integer collections = product.getCollections() ==null? 0:product.getCollections();

                // Null counts were read as zero above, and a zero count shows as empty text rather
                // than "0": 12 shows "12" and none shows nothing. platformNum fills the
                // comment-count view mTvVCode.
                if (platformNum == 0) {
                    commentCount = "";
                }else{
                    commentCount = platformNum + "";

                }
                if (collections == 0) {
                    collectonCount = "";
                }else{
                    collectonCount = collections + "";
                }


                viewHolder.mTvStoreTimes.setText(store_prediction_time + "");
                viewHolder.mTvVCode.setText(commentCount+"");
                viewHolder.mTvCollectionCount.setText(collectonCount + "");


                // The progress value is widened to double and then truncated to int, so 87.9
                // becomes 87 on the progress view.
                viewHolder.arc.setProgress((int)(product.getProgress()*1.0));
                // The minimum amount is shown here with a fixed suffix, while the newcomer row
                // shows the bare number.
                viewHolder.min.setText(product.getMinIa()+"元起投");


                if ("NEW".equals(product.getProductType())) {
                    viewHolder.newUserLable.setVisibility(TextView.VISIBLE);
                }else{
                    viewHolder.newUserLable.setVisibility(TextView.GONE);
                }

            }
        }else{
            //置顶使用新手布局
            if(position==0){
                // Position 0 with a non-empty id uses item_newer, tagged "0", and a recycled view
                // with the other tag is replaced because ViewHolder2 needs the item_newer ids.
                if (convertView == null) {
                    convertView = View.inflate(mContext, R.layout.item_newer, null);
                    //设置标记
                    convertView.setTag("0");
                } else {
                    //复用历史缓存布局的时候, 要判断是否是同一种类型的布局
                    if (!"0".equals(convertView.getTag())) {
                        convertView = View.inflate(mContext, R.layout.item_newer,null);
                        //重新设置标记
                        convertView.setTag("0");
                    }
                }

            if(mProductList ==null || mProductList.size() ==0){
                return convertView;
            }else if(position > mProductList.size()-1 ){
                return convertView;
            }else{
                // The newcomer row is filled inline rather than through the helpers, which take a
                // ViewHolder. The steps repeat setTypeImage, the period logic of formatTime and
                // setShouyiText, using the ViewHolder2 views.
                viewHolder2 = new ViewHolder2(convertView);
                // 平台名称
                if(!TextUtils.isEmpty(product.getPlatformName())){
                    viewHolder2.tvPlatformName.setText(product.getPlatformName());
                } else {
                    viewHolder2.tvPlatformName.setText("");
                }
                if(!TextUtils.isEmpty(product.getProductName())){
                    viewHolder2.tvStoreName.setText(product.getProductName());
                } else {
                    viewHolder2.tvStoreName.setText("");
                }
                ImageLoader.getInstance().displayImage(product.getLogoImg(),viewHolder2.ivStoreImage);



                // pmType is turned into a string first, so the check matches whether it is stored
                // as a number or as text. Codes 3 and 4 share one icon. Any other value, including
                // null read as "null", leaves the background as it was, which on a recycled row is
                // the previous product's icon.
                if ("1".equals("" + product.getPmType())){
                    viewHolder2.ivTypeImage.setBackgroundResource(R.drawable.bjs_ic_yxqb);
                }else if("2".equals("" + product.getPmType())){
                    viewHolder2.ivTypeImage.setBackgroundResource(R.drawable.bjs_ic_dqbx);
                }else if("3".equals("" + product.getPmType())){
                    viewHolder2.ivTypeImage.setBackgroundResource(R.drawable.bjs_ic_debx);
                }else if("4".equals("" + product.getPmType())){
                    viewHolder2.ivTypeImage.setBackgroundResource(R.drawable.bjs_ic_debx);
                }else if("5".equals("" + product.getPmType())){
                    viewHolder2.ivTypeImage.setBackgroundResource(R.drawable.bjs_ic_dbdx);
                }else if("6".equals("" + product.getPmType())){
                    viewHolder2.ivTypeImage.setBackgroundResource(R.drawable.bjs_ic_yxjb);
                }else if("7".equals("" + product.getPmType())){
                    viewHolder2.ivTypeImage.setBackgroundResource(R.drawable.bjs_ic_rxqb);
                }else if("8".equals("" + product.getPmType())){
                    viewHolder2.ivTypeImage.setBackgroundResource(R.drawable.bjs_ic_bmfx);
                }else if("9".equals("" + product.getPmType())){
                    viewHolder2.ivTypeImage.setBackgroundResource(R.drawable.bjs_ic_lxft);
                }else if("10".equals("" + product.getPmType())){
                    viewHolder2.ivTypeImage.setBackgroundResource(R.drawable.bjs_ic_hq);
                }else if("11".equals("" + product.getPmType())){
                    viewHolder2.ivTypeImage.setBackgroundResource(R.drawable.bjs_ic_qt);
                }

                String periodType = product.getPeriodType();
                // The period is parsed with 1 as the fallback argument, and a parsed 0 is also
                // raised to 1. The number and the unit go to separate views: period "6" with type
                // "1" shows 6 and the month character. Type "2" uses a different day character
                // than formatTime does.
                int period =  Misc.parseInt(""+product.getPeriod(),1);
                period = period == 0?1:period;
                String time = "";
                viewHolder2.tvProductTimes.setText(period+"");
                // Any period type other than "0", "1" or "2" leaves the unit empty.
                if(periodType.equals("0")){
                    time="年";
                }else if(periodType.equals("1")){
                    time="月";
                }else if(periodType.equals("2")){
                    time="天";
                }
                viewHolder2.tv_product_time_type.setText(time+"");

                // A zero annual rate falls back to btApr, which is parsed from text and drawn
                // smaller, at size 15 instead of 27. Text that will not parse keeps 0.00. Both
                // cases use two decimals, so 8.5 shows as "8.50".
                if(product.getApr().doubleValue() == 0){
                    double btApr = 0.00;
                    try{
                       btApr = Double.valueOf(product.getBtApr());
                    }catch(NumberFormatException e){
                        e.printStackTrace();
                    }
                    viewHolder2.tvProductShouyi.setText(""+String.format("%.2f",(btApr)));
                    viewHolder2.tvProductShouyi.setTextSize(15);
                }else{
                    viewHolder2.tvProductShouyi.setText(""+ String.format("%.2f",(product.getApr())));
                    viewHolder2.tvProductShouyi.setTextSize(27);
                }





                // This is the same raise-rate lookup as in the standard row, and any exception
                // hides the label.
                AwardModel awardModel =product.getAwardModel();
                String rate = "";
                try{
                    List<RaiseInterstRules> raiseInterstRules = awardModel.getRaiseInterstRules();
                    rate = returnRate(raiseInterstRules,product.getPlatformCode());
                    if(!TextUtils.isEmpty(rate)){
                        viewHolder2.rrtv.setText("+"+rate);
                        viewHolder2.rrtv.setVisibility(TextView.VISIBLE);
                    }else{
                        viewHolder2.rrtv.setVisibility(TextView.GONE);
                    }

                }catch(Exception e){
                    viewHolder2.rrtv.setVisibility(TextView.GONE);
                }





                viewHolder2.tvProductMin.setText(""+product.getMinIa());
                // Uses the ViewHolder2 overload, which also records the click through LogKnife
                // before it navigates.
                setLayoutOnclick(product, viewHolder2);
                if("NEW".equals(product.getProductType())){
                    viewHolder2.newUserLable.setVisibility(TextView.VISIBLE);
                }else{
                    viewHolder2.newUserLable.setVisibility(TextView.VISIBLE);
                }
              }

        }else{
            // Rows after the first while the red-package id is set use the standard layout again,
            // with the same tag check.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_product_layout, null);
                //设置标记
                convertView.setTag("1");
            } else {
                //复用历史缓存布局的时候, 要判断是否是同一种类型的布局
                if (!"1".equals(convertView.getTag())) {
                    convertView = View.inflate(mContext, R.layout.item_product_layout,null);
                    //重新设置标记
                    convertView.setTag("1");
                }
            }

            if(mProductList ==null || mProductList.size() ==0){
                return convertView;
            }else if(position > mProductList.size()-1 ){
                return convertView;
            }else{
                viewHolder = new ViewHolder(convertView);
                // 产品logo
                ImageLoader.getInstance().displayImage(product.getLogoImg(),viewHolder.mIvStoreImage);
                // 平台名称
                if(!TextUtils.isEmpty(product.getPlatformName())){
                    // Unlike the all-standard branch, empty platform or product names are not
                    // written here, so a recycled row keeps the text it last showed.
                    viewHolder.platformName.setText(product.getPlatformName());
                }
                if (!TextUtils.isEmpty(product.getProductName())){
                    viewHolder.mTvStoreName.setText(product.getProductName());
                }


                AwardModel awardModel = product.getAwardModel();
                String rate = "";
                try{
                    List<RaiseInterstRules> raiseInterstRules = awardModel.getRaiseInterstRules();
                     rate = returnRate(raiseInterstRules,product.getPlatformCode());
                    if(!TextUtils.isEmpty(rate)){
                        viewHolder.rrtv.setText("+"+rate);
                        viewHolder.rrtv.setVisibility(TextView.VISIBLE);
                    }else{
                        viewHolder.rrtv.setVisibility(TextView.GONE);
                    }

                }catch(Exception e){
                     viewHolder.rrtv.setVisibility(TextView.GONE);
                }


                //收益
                setShouyiText(product, viewHolder);
                //期限
                String store_prediction_time = formatTime(product);
                //收藏图片
                ivCollection = setCollectionStatusImage(convertView, product);
                //类型图标
                setTypeImage(product, viewHolder);


                setCommentOnclick(product, viewHolder);

                setCollectionOnclick(product, viewHolder, ivCollection);

                setLayoutOnclick(product, viewHolder);

                //评论 收藏
                Integer platformNum = product.getPlatformNum() ==null? 0:product.getPlatformNum();
                Integer collections = product.getCollections() ==null? 0:product.getCollections();

                if (platformNum == 0) {
                    commentCount = "";
                }else{
                    commentCount = platformNum + "";

                }
                if (collections == 0) {
                    collectonCount = "";
                }else{
                    collectonCount = collections + "";
                }



                viewHolder.mTvStoreTimes.setText(store_prediction_time + "");
                viewHolder.mTvVCode.setText(commentCount+"");
                viewHolder.mTvCollectionCount.setText(collectonCount + "");


                viewHolder.arc.setProgress((int)(product.getProgress()*1.0));
                viewHolder.min.setText(product.getMinIa()+"元起投");

                if("NEW".equals(product.getProductType())){
                    viewHolder.newUserLable.setVisibility(TextView.VISIBLE);
                }else{
                    viewHolder.newUserLable.setVisibility(TextView.GONE);

                }

            }

        }
        }
        // Returns the row that was reused or inflated above, now filled.
        return convertView;
    }



    /**
     * Shows the annual rate with two decimals at text size 27. When the rate is zero, it shows
     * btApr parsed from its text at size 15 instead: apr 0 with btApr "7.2" shows "7.20" in the
     * smaller size. A btApr that throws NumberFormatException leaves 0.00.
     */
    private void setShouyiText(Product product, ViewHolder viewHolder) {
        //给收益范围赋值
        if(product.getApr().doubleValue() == 0){
            double btApr = 0.00;
            try{
                btApr = Double.valueOf(product.getBtApr());
            }catch(NumberFormatException e){
                e.printStackTrace();
            }
            viewHolder.mTvStoreShouyi.setText(""+String.format("%.2f",(btApr)));
            viewHolder.mTvStoreShouyi.setTextSize(15);
        }else{
            viewHolder.mTvStoreShouyi.setText(""+ String.format("%.2f",(product.getApr())));
            viewHolder.mTvStoreShouyi.setTextSize(27);
        }

    }

    /**
     * Scans the rules in order and returns the rate of the first one whose platform code equals
     * code, or null when none matches or the list is empty. Neither code nor the list may be null;
     * callers run this inside a try that hides the label on any exception.
     */
    private String returnRate(List<RaiseInterstRules> raiseInterstRules, String code) {
        String rate = null;
        for (RaiseInterstRules raiseInterstRules1 : raiseInterstRules) {
            if(code.equals(raiseInterstRules1.getPlatformCode())){
                rate = raiseInterstRules1.getRaiseInterstRate();
                break;
            }

        }
        return rate;
    }

    //设置是空心星还是满星
    private ImageView setCollectionStatusImage(View convertView, Product product) {
    	ImageView ivCollection;
        // The star is found on the row view itself, not through ViewHolder, and is returned so
        // setCollectionOnclick can swap its image. Here only an empty "usn" setting means logged
        // out; a null value does not, unlike the click handlers, which use TextUtils.isEmpty.
        ivCollection = (ImageView) convertView.findViewById(R.id.iv_collection);
        //判断是否登录
        if ("".equals(Settings.get("usn"))) {
            ivCollection.setImageResource(R.drawable.ic_star_);
        }else{
            // When logged in, coltype null or 1 shows ic_star_ and 0 shows ic_boom5; as in
            // setCollectionOnclick, 0 means collected. Any other value leaves whatever image the
            // recycled row last had.
            if (product.getColtype() == null) {
                ivCollection.setImageResource(R.drawable.ic_star_);
            }else{
                if (product.getColtype() == 0) {
                    ivCollection.setImageResource(R.drawable.ic_boom5);
                }else if(product.getColtype() ==1){
                    ivCollection.setImageResource(R.drawable.ic_star_);
                }
            }
        }
        return ivCollection;
    }

    /**
     * Builds the period text for the standard row: the period (parsed with 1 as the fallback, and
     * 0 raised to 1) followed by a year, month or day character for period type "0", "1" or "2".
     * Example: period 3 with type "2" gives "3日". Any other type yields an empty string, which
     * drops the number as well.
     */
    @NonNull
    private String formatTime(Product product) {
        String store_prediction_time= "";
        String periodType = product.getPeriodType();
        int period =  Misc.parseInt(""+product.getPeriod(),1);
        period = period == 0?1:period;
        if(periodType.equals("0")){
            store_prediction_time = period+"年";
        }else if(periodType.equals("1")){
            store_prediction_time = period+"月";
        }else if(periodType.equals("2")){
            store_prediction_time = period+"日";
        }
        return store_prediction_time;
    }

    //点击评论
    private void setCommentOnclick(final Product product, ViewHolder viewHolder) {
        // Tapping the comment area asks for login when the "usn" setting is empty; otherwise it
        // opens CommentActivity with the product's platform details. platformId and remark are
        // concatenated into strings, so a null value arrives as the text "null".
        viewHolder.mLlComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	
            	/** 判断是否登录*/
                if(TextUtils.isEmpty(Settings.get("usn"))){
                    IntentUtil.showLoginDialog(mContext);
                }else{
	                Intent intent = new Intent(mContext,CommentActivity.class);
	                intent.putExtra("platformId",""+product.getPlatformId());
	                intent.putExtra("productExplain",""+product.getRemark());
	                intent.putExtra("platformName",product.getPlatformName());
	                intent.putExtra("platformCode",product.getPlatformCode());
	                intent.putExtra("platformLogo",product.getLogoImg());
	                mContext.startActivity(intent);
                }

            }
        });
    }

    /**
     * Toggles the collection state of the tapped product. coltype null or 1 becomes 0, the count
     * goes up by one and the boom animation starts; coltype 0 becomes 1, the count goes down by
     * one and ic_star_ is shown. Example: 3 collections with coltype 1 become 4 with coltype 0.
     * The Product in the shared list is changed, so later binds show the new state. A CollectEvent
     * carrying the new flag, platform code and id is then posted on the bus.
     */
    private void setCollectionOnclick(final Product product, ViewHolder viewHolder,final ImageView ivCollection) {
        viewHolder.mLlCollection.setOnClickListener(view -> {
            /** 判断是否登录*/
            if(TextUtils.isEmpty(Settings.get("usn"))){
                IntentUtil.showLoginDialog(mContext);
            }else{
                Bus bus = BusProvider.getBus();
                Integer collections = product.getCollections() ==null? 0:product.getCollections();
                CollectEvent collectEvent = new CollectEvent();
                if (product.getColtype() == null) {
                    product.setColtype(0);
                    product.setCollections(collections + 1);
                    ivCollection.setImageResource(R.drawable.boom);
                    // R.drawable.boom must be an animation drawable, because it is cast to
                    // AnimationDrawable in order to start it.
                    final AnimationDrawable animationDrawable = (AnimationDrawable) ivCollection.getDrawable();
                    animationDrawable.start();
                    collectEvent.setCollect(true);

                }else{
                    if(product.getColtype() == 1){
                        product.setColtype(0);
                        product.setCollections(collections + 1);
                        ivCollection.setImageResource(R.drawable.boom);
                        final AnimationDrawable animationDrawable = (AnimationDrawable) ivCollection.getDrawable();
                        animationDrawable.start();
                        collectEvent.setCollect(true);
                    }else{
                        product.setColtype(1);
                        product.setCollections(collections - 1);
                        ivCollection.setImageResource(R.drawable.ic_star_);
                        collectEvent.setCollect(false);
                    }

                }
                String collectonCount  ;
                // The count is shown again using the same zero-to-empty rule as getView, so
                // dropping from 1 to 0 clears the text.
                Integer collections1 = product.getCollections() ==null? 0:product.getCollections();
                if (collections1 == 0) {
                    collectonCount = "";
                }else{
                    collectonCount = collections1 + "";
                }
                viewHolder.mTvCollectionCount.setText(collectonCount + "");


                collectEvent.setPlatformCode(product.getPlatformCode());
                collectEvent.setPlatformId(""+product.getPlatformId());
                // post delivers the event to whatever is registered on the bus for CollectEvent.
                bus.post(collectEvent);
            }
        });
    }

    /**
     * Tapping the standard row asks for login when the "usn" setting is empty. Otherwise,
     * isCooperation equal to 1 opens ProductDetailActivity, and any other value opens
     * CommWebviewActivity with type 4000 and buyUrl as its url. Both intents carry the same
     * product and platform links.
     */
    private void setLayoutOnclick(final Product product, ViewHolder viewHolder) {
        viewHolder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	
            	/** 判断是否登录*/
                if(TextUtils.isEmpty(Settings.get("usn"))){
                    IntentUtil.showLoginDialog(mContext);
                }else{
                	
		            if(product.getIsCooperation()==1){
		                Intent intent = new Intent(mContext,ProductDetailActivity.class);
		                intent.putExtra("productId",product.getId());
		                intent.putExtra("buyUrl",product.getBuyUrl());
		                intent.putExtra("registerUrl",product.getRegisterUrl());
		                intent.putExtra("rechargeUrl",product.getRechargeUrl());
		                intent.putExtra("withdrawalsUrl",product.getWithdrawalsUrl());
		                intent.putExtra("accountUrl",product.getAccountUrl());
		                intent.putExtra("intor",product.getIntor());
		                intent.putExtra("platformLogoRound",product.getLogoImg());
		                intent.putExtra("dataSource",product.getDataSource());
		                intent.putExtra("platformCode",product.getPlatformCode());
		                intent.putExtra("platformName",product.getPlatformName());
		                mContext.startActivity(intent);
		            }else{
		                Intent buyIntent = new Intent(mContext,CommWebviewActivity.class);
		                buyIntent.putExtra("registerUrl",product.getRegisterUrl());
		                buyIntent.putExtra("productId",product.getId());
		                buyIntent.putExtra("type",4000);
		                buyIntent.putExtra("url",product.getBuyUrl());
		                buyIntent.putExtra("buyUrl",product.getBuyUrl());
		                buyIntent.putExtra("platformCode",product.getPlatformCode());
		                buyIntent.putExtra("platformName",product.getPlatformName());
		                buyIntent.putExtra("withdrawalsUrl",product.getWithdrawalsUrl());
		                buyIntent.putExtra("intor",product.getIntor());
		                buyIntent.putExtra("platformLogoRound",product.getLogoImg());
		                buyIntent.putExtra("accountUrl",product.getAccountUrl());
		                buyIntent.putExtra("rechargeUrl",product.getRechargeUrl());
		                buyIntent.putExtra("dataSource",product.getDataSource());
		                mContext.startActivity(buyIntent);
		            }
                }
            }

        });
    }

    /**
     * Performs the same navigation as the ViewHolder overload, bound to the newcomer row's
     * container. It first logs the click through LogKnife, which needs mContext to be an Activity
     * because of the cast.
     */
    private void setLayoutOnclick(final Product product, ViewHolder2 viewHolder2) {
        viewHolder2.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	
            	/** 判断是否登录*/
                if(TextUtils.isEmpty(Settings.get("usn"))){
                    IntentUtil.showLoginDialog(mContext);
                }else{
                
	                // 统计 立刻抢购
	                LogKnife.i.onClick((Activity) mContext, null, "lijiqianggou", LogType.NOMARL);
	
		            if(product.getIsCooperation()==1){
		                Intent intent = new Intent(mContext,ProductDetailActivity.class);
		                intent.putExtra("productId",product.getId());
		                intent.putExtra("buyUrl",product.getBuyUrl());
		                intent.putExtra("registerUrl",product.getRegisterUrl());
		                intent.putExtra("rechargeUrl",product.getRechargeUrl());
		                intent.putExtra("withdrawalsUrl",product.getWithdrawalsUrl());
		                intent.putExtra("accountUrl",product.getAccountUrl());
		                intent.putExtra("intor",product.getIntor());
		                intent.putExtra("platformLogoRound",product.getLogoImg());
		                intent.putExtra("dataSource",product.getDataSource());
		                intent.putExtra("platformCode",product.getPlatformCode());
		                intent.putExtra("platformName",product.getPlatformName());
		                mContext.startActivity(intent);
		            }else{
		                Intent buyIntent = new Intent(mContext,CommWebviewActivity.class);
		                buyIntent.putExtra("registerUrl",product.getRegisterUrl());
		                buyIntent.putExtra("productId",product.getId());
		                buyIntent.putExtra("type",4000);
		                buyIntent.putExtra("url",product.getBuyUrl());
		                buyIntent.putExtra("buyUrl",product.getBuyUrl());
		                buyIntent.putExtra("platformCode",product.getPlatformCode());
		                buyIntent.putExtra("platformName",product.getPlatformName());
		                buyIntent.putExtra("withdrawalsUrl",product.getWithdrawalsUrl());
		                buyIntent.putExtra("intor",product.getIntor());
		                buyIntent.putExtra("platformLogoRound",product.getLogoImg());
		                buyIntent.putExtra("accountUrl",product.getAccountUrl());
		                buyIntent.putExtra("rechargeUrl",product.getRechargeUrl());
		                buyIntent.putExtra("dataSource",product.getDataSource());
		                mContext.startActivity(buyIntent);
		            }
                }

            }
        });
    }


    /**
     * Maps pmType codes 1 to 11 to type icons by comparing its string form. Codes 3 and 4 share
     * one icon, and an unmatched code leaves the background untouched.
     */
    private void setTypeImage(Product product, ViewHolder viewHolder) {
        if ("1".equals("" + product.getPmType())){
            viewHolder.typeImage.setBackgroundResource(R.drawable.bjs_ic_yxqb);
        }else if("2".equals("" + product.getPmType())){
            viewHolder.typeImage.setBackgroundResource(R.drawable.bjs_ic_dqbx);
        }else if("3".equals("" + product.getPmType())){
            viewHolder.typeImage.setBackgroundResource(R.drawable.bjs_ic_debx);
        }else if("4".equals("" + product.getPmType())){
            viewHolder.typeImage.setBackgroundResource(R.drawable.bjs_ic_debx);
        }else if("5".equals("" + product.getPmType())){
            viewHolder.typeImage.setBackgroundResource(R.drawable.bjs_ic_dbdx);
        }else if("6".equals("" + product.getPmType())){
            viewHolder.typeImage.setBackgroundResource(R.drawable.bjs_ic_yxjb);
        }else if("7".equals("" + product.getPmType())){
            viewHolder.typeImage.setBackgroundResource(R.drawable.bjs_ic_rxqb);
        }else if("8".equals("" + product.getPmType())){
            viewHolder.typeImage.setBackgroundResource(R.drawable.bjs_ic_bmfx);
        }else if("9".equals("" + product.getPmType())){
            viewHolder.typeImage.setBackgroundResource(R.drawable.bjs_ic_lxft);
        }else if("10".equals("" + product.getPmType())){
            viewHolder.typeImage.setBackgroundResource(R.drawable.bjs_ic_hq);
        }else if("11".equals("" + product.getPmType())){
            viewHolder.typeImage.setBackgroundResource(R.drawable.bjs_ic_qt);
        }
    }

    /**
     * Holds the sixteen views of item_product_layout. The constructor binds them through
     * ButterKnife, which throws if any id is missing from the view.
     */
    static class ViewHolder{
        @Bind(R.id.iv_store_image)
        ImageView mIvStoreImage;
        @Bind(R.id.tv_store_name)
        TextView mTvStoreName;
        @Bind(R.id.tv_product_shouyi)
        TextView mTvStoreShouyi;
        @Bind(R.id.tv_product_times)
        TextView mTvStoreTimes;
        @Bind(R.id.storePreItemLl)
        LinearLayout mStorePreItemLl;
        @Bind(R.id.tv_collectionCount)
        TextView mTvCollectionCount;
        @Bind(R.id.ll_collection)
        LinearLayout mLlCollection;
        @Bind(R.id.tv_vCode)
        TextView mTvVCode;
        @Bind(R.id.ll_comment)
        LinearLayout mLlComment;
        @Bind(R.id.ll)
        LinearLayout ll;
        @Bind(R.id.arc)
        RoundProgressView arc;
        @Bind(R.id.tv_product_min)
        TextView min;
        @Bind(R.id.iv_type_image)
        ImageView typeImage;
        @Bind(R.id.tv_platform_name)
        TextView platformName;
        @Bind(R.id.tv_raise_rate)
        TextView rrtv;
        @Bind({R.id.new_user_lable})
        TextView newUserLable;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Holds the fourteen views of item_newer, bound the same way, including the separate unit view
     * tv_product_time_type.
     */
    static class ViewHolder2{
        @Bind(R.id.iv_store_image)
        ImageView ivStoreImage;
        @Bind(R.id.tv_platform_name)
        TextView tvPlatformName;
        @Bind(R.id.tv_store_name)
        TextView tvStoreName;
        @Bind(R.id.iv_type_image)
        ImageView ivTypeImage;
        @Bind(R.id.tv_product_shouyi)
        TextView tvProductShouyi;
        @Bind(R.id.tv_product_times)
        TextView tvProductTimes;
        @Bind(R.id.tv_product_time_type)
        TextView tv_product_time_type;
        @Bind(R.id.tv_product_min)
        TextView tvProductMin;
        @Bind(R.id.storePreItemLl)
        LinearLayout storePreItemLl;
        @Bind(R.id.bottom_tv)
        TextView bottomTv;
        @Bind(R.id.bottomLl)
        LinearLayout bottomLl;
        @Bind(R.id.ll)
        LinearLayout ll;
        @Bind(R.id.new_user_lable)
        TextView newUserLable;
        @Bind(R.id.tv_raise_rate)
        TextView rrtv;
        ViewHolder2(View view){
            ButterKnife.bind(this,view);
        }
    }
}
