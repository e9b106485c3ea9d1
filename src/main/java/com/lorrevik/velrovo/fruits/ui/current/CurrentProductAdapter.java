/*
 * Shows followed products as list rows, fills each row's text, logo and follow star from a
 * CurrentProductBean, and routes taps on the row. getView fills the row and attaches three click
 * listeners, and each listener first needs a non-empty "usn" in Settings, otherwise it opens the
 * login dialog. A tap on the star toggles the follow state kept in the bean, updates the count and
 * image, and posts a CollectEvent on the shared Otto bus. A tap on the comment area opens
 * CommentActivity, and a tap on the row opens NBActivity or CommWebviewActivity.
 */
package com.lorrevik.velrovo.fruits.ui.current;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.content.ContextCompat;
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
import com.lorrevik.velrovo.fruits.core.convert.CurrentProductCProduct;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.platfrom.NBActivity;
import com.lorrevik.velrovo.fruits.ui.product.CommentActivity;
import com.lorrevik.velrovo.fruits.ui.webview.CommWebviewActivity;
import com.lorrevik.velrovo.fruits.utils.IntentUtil;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.otto.Bus;
import com.velrovo.event.BusProvider;
import com.velrovo.event.data.CollectEvent;
import com.velrovo.model.entities.CurrentProductBean;
import com.velrovo.model.entities.Product;

import java.util.List;

/**
 * 关注产品列表适配器
 */
public class CurrentProductAdapter extends BaseAdapter {
    /**
     * Used to inflate rows, resolve colors and start every activity that a tap opens.
     */
    private Context mContext;
    /**
     * Held by reference, not copied, so edits the caller makes to the list are what later binds
     * read; getCount treats null as empty, but getItem and getView index it directly.
     */
    private List<CurrentProductBean> mList;
    private boolean mFlag = false;

    public CurrentProductAdapter(Context mContext, List<CurrentProductBean> lists) {
        super();
        this.mContext = mContext;
        this.mList = lists;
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
        // The position itself is the id, so an item's id changes if the list order changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Declared final so the listeners below capture it; because every bind sets the listeners
        // again, a recycled row always acts on the bean at its current position.
        final CurrentProductBean bean = mList.get(position);
        if (convertView == null) {
            // Inflated only when no row is recycled; a recycled row keeps its old content until
            // each field below overwrites it.
            convertView = View.inflate(mContext, R.layout.item_current_product, null);
        }
        // A new holder is made on every call and binds all ten fields from the row, whether it was
        // inflated or recycled.
        final ViewHolder viewHolder = new ViewHolder(convertView);
        if (!TextUtils.isEmpty(bean.getBearingDate())) {//判断限定时间
            viewHolder.typeTv.setVisibility(View.VISIBLE);
            viewHolder.typeTv.setText(Misc.parserString(bean.getBearingDate() + "", ""));
        } else {
            // INVISIBLE instead of GONE keeps the label's space, so rows with and without a
            // bearing date keep the same layout.
            viewHolder.typeTv.setVisibility(View.INVISIBLE);
        }
        ImageLoader.getInstance().displayImage(bean.getPlatformLogoImg(), viewHolder.platLogIv);//  加载图片
        viewHolder.platNameTv.setText(Misc.parserString(bean.getProductName(), ""));//设置产品名称
        // Formats apr with two decimals in the default locale, e.g. "8.5" becomes "8.50"; a value
        // Double.valueOf cannot parse throws NumberFormatException here.
        viewHolder.yearRateTv.setText("" + String.format("%.2f", Double.valueOf(bean.getApr())));//设置年化利率
        viewHolder.startMoneyTv.setText(Misc.parserString(bean.getMinIa(), "0.00"));
        viewHolder.tvCollectionCount.setText(Misc.parserString(bean.getCollectionCount() + "", "0"));//设置关注数
        viewHolder.commentCountTv.setText(Misc.parserString(bean.getCommentCount(), "0") + "");

        // Only the exact string "true" counts as followed; null, empty or any other text, such as
        // "TRUE", means not followed.
        String collected = bean.getCollected();
        boolean isCollected;
        if (TextUtils.isEmpty(collected)) {
            isCollected = false;
        } else if (collected.equals("true")) {
            isCollected = true;
        } else {
            isCollected = false;
        }
        if (isCollected) {
            // coltype 0 means followed and 1 means not followed. Every bind recomputes it from
            // getCollected, which a click updates with it.
            bean.setColtype(0);
        } else {
            bean.setColtype(1);
        }
        setCollectionStatusImage(viewHolder.collectionIv, isCollected);//设置关注图片状态
        viewHolder.collectionRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Each of the three listeners makes this same login check, so no follow, comment
                // or detail action runs while "usn" is null or empty.
                if (TextUtils.isEmpty(Settings.get("usn"))) {
                    IntentUtil.showLoginDialog(mContext);
                } else {
                    collectionRlOnClick(bean, viewHolder);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        viewHolder.commentRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (TextUtils.isEmpty(Settings.get("usn"))) {
                    IntentUtil.showLoginDialog(mContext);
                } else {
                    commentRlOnClick(bean);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (TextUtils.isEmpty(Settings.get("usn"))) {
                    IntentUtil.showLoginDialog(mContext);
                } else {
                    convertViewOnClick(bean);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });


        return convertView;
    }

    /**
     * 关注的点击事件
     */
    private void collectionRlOnClick(CurrentProductBean bean, ViewHolder viewHolder) {
        Bus bus = BusProvider.getBus();
        //添加关注或取消关注
        Integer collectionCount = bean.getCollectionCount() == null ? 0 : bean.getCollectionCount();
        CollectEvent collectEvent = new CollectEvent();
        // A null coltype is handled like 1 (not followed). Example: with count 5 and coltype 1,
        // the bean becomes coltype 0 with count 6, the star plays the boom animation and the event
        // says collect true; tapping again gives coltype 1 and count 5.
        if (bean.getColtype() == null) {
            bean.setColtype(0);
            bean.setCollectionCount(collectionCount + 1);
            viewHolder.collectionIv.setImageResource(R.drawable.boom);
            // The cast works only if R.drawable.boom is an animation drawable, and the animation
            // has to be started explicitly after setImageResource.
            AnimationDrawable anim = (AnimationDrawable) viewHolder.collectionIv.getDrawable();
            anim.start();
            collectEvent.setCollect(true);
        } else if (bean.getColtype() == 1) {
            bean.setColtype(0);
            bean.setCollectionCount(collectionCount + 1);
            viewHolder.collectionIv.setImageResource(R.drawable.boom);
            AnimationDrawable anim = (AnimationDrawable) viewHolder.collectionIv.getDrawable();
            anim.start();
            collectEvent.setCollect(true);
        } else {
            bean.setColtype(1);
            bean.setCollectionCount(collectionCount - 1);
            // Unfollowing also turns the count gray; following leaves the color unchanged.
            viewHolder.tvCollectionCount.setTextColor(ContextCompat.getColor(mContext, R.color.gray8));
            viewHolder.collectionIv.setImageResource(R.drawable.ic_star_);
            collectEvent.setCollect(false);
        }
        // kept in collected too, which the next bind reads
        bean.setCollected(bean.getColtype() == 0 ? "true" : "false");
        Integer countObj = bean.getCollectionCount();
        // A count of zero shows as empty text instead of "0"; e.g. unfollowing at count 1 leaves
        // the label blank.
        String countString = countObj == 0 ? "" : countObj + "";
        viewHolder.tvCollectionCount.setText(countString + "");
        collectEvent.setPlatformCode(bean.getPlatformCode());
        // Posted only after the bean and the row are updated; it carries the new follow state and
        // the platform code, not the product id.
        bus.post(collectEvent);
    }

    /**
     * 根据关注状态，是否已登录，这几样设置图片
     *
     * @param imageView 控件
     * @param mFlag     是否关注
     * @return 图片
     */
    private ImageView setCollectionStatusImage(ImageView imageView, boolean mFlag) {
        // Only an exactly empty "usn" forces the empty star here, so a null value falls through to
        // the follow flag. Example: with a non-empty "usn" and a followed product the icon is
        // ic_boom5, otherwise it is ic_star_.
        if ("".equals(Settings.get("usn"))) {
            imageView.setImageResource(R.drawable.ic_star_);
        } else if (!mFlag) {
            imageView.setImageResource(R.drawable.ic_star_);
        } else if (mFlag) {
            imageView.setImageResource(R.drawable.ic_boom5);
        }
        // Returns the same view it was given; getView ignores the result.
        return imageView;
    }

    /**
     * 评论的点击事件
     */
    private void commentRlOnClick(CurrentProductBean bean) {
        Intent intent = new Intent(mContext, CommentActivity.class);
        intent.putExtra("platformName", Misc.parserString(bean.getPlatformName(), ""));//平台名称
        intent.putExtra("platformCode", Misc.parserString(bean.getPlatformCode(), ""));//平台code
        intent.putExtra("platformLogo", Misc.parserString(bean.getPlatformLogoImg(), ""));//平台logo
        mContext.startActivity(intent);
    }

    /**
     * 选中的项的点击事件
     */
    private void convertViewOnClick(CurrentProductBean bean) {
        // Every extra below is read from the converted Product, not from the bean; only
        // isCooperation comes from the bean itself.
        Product product = CurrentProductCProduct.convertToProduct(bean);//将产品信息抓换为实体类
        // Cooperating platforms open NBActivity. All others open CommWebviewActivity, where the
        // buy URL is passed under the key "url".
        if ("true".equals(bean.getIsCooperation())) {
            Intent intent = new Intent(mContext, NBActivity.class);
            intent.putExtra("productId", product.getId());
            intent.putExtra("buyUrl", product.getBuyUrl());
            intent.putExtra("registerUrl", product.getRegisterUrl());
            intent.putExtra("rechargeUrl", product.getRechargeUrl());
            intent.putExtra("withdrawalsUrl", product.getWithdrawalsUrl());
            intent.putExtra("accountUrl", product.getAccountUrl());
            intent.putExtra("intor", product.getIntor());
            intent.putExtra("platformLogoRound", product.getLogoImg());
            intent.putExtra("dataSource", product.getDataSource());
            intent.putExtra("platformCode", product.getPlatformCode());
            intent.putExtra("platformName", product.getPlatformName());
            // p2pProductId is sent only on this path.
            intent.putExtra("p2pProductId", product.getP2pProductId());
            mContext.startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, CommWebviewActivity.class);
            intent.putExtra("registerUrl", product.getRegisterUrl());
            intent.putExtra("productId", product.getId());
            // The web view gets type 4000 and the buy URL twice, under "url" and "buyUrl"; it
            // receives no p2pProductId.
            intent.putExtra("type", 4000);
            intent.putExtra("url", product.getBuyUrl());
            intent.putExtra("buyUrl", product.getBuyUrl());
            intent.putExtra("platformCode", product.getPlatformCode());
            intent.putExtra("platformName", product.getPlatformName());
            intent.putExtra("withdrawalsUrl", product.getWithdrawalsUrl());
            intent.putExtra("intor", product.getIntor());
            intent.putExtra("platformLogoRound", product.getLogoImg());
            intent.putExtra("accountUrl", product.getAccountUrl());
            intent.putExtra("rechargeUrl", product.getRechargeUrl());
            intent.putExtra("dataSource", product.getDataSource());
            mContext.startActivity(intent);
        }
    }

    /**
     * Holds the ten views of one row; the fields are not private so the binder class in this
     * package can assign and clear them.
     */
    static class ViewHolder {
        @Bind(R.id.platLogIv)
        ImageView platLogIv;
        @Bind(R.id.platNameTv)
        TextView platNameTv;
        @Bind(R.id.typeTv)
        TextView typeTv;
        @Bind(R.id.yearRateTv)
        TextView yearRateTv;
        @Bind(R.id.startMoneyTv)
        TextView startMoneyTv;
        @Bind(R.id.collectionIv)
        ImageView collectionIv;
        @Bind(R.id.tv_collectionCount)
        TextView tvCollectionCount;
        @Bind(R.id.collectionRl)
        LinearLayout collectionRl;
        @Bind(R.id.commentCountTv)
        TextView commentCountTv;
        @Bind(R.id.commentRl)
        LinearLayout commentRl;

        /**
         * Binding runs in the constructor, so every field is set once the holder exists, and a
         * layout without one of the ids fails at this point.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
