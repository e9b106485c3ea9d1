/*
 * Turns a list of platforms into row views. Each row shows the sales count, plus either a tagged
 * layout with logo, name and up to two tags, or a plain logo-and-name layout when there are no
 * tags. Tapping a row opens the platform detail screen for its platformCode if a usn is stored;
 * otherwise a dialog asks the user to log in.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom.shopplat;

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
import com.lorrevik.velrovo.fruits.ui.account.LoginActivity;
import com.lorrevik.velrovo.fruits.ui.platfrom.PlatformDetailActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.alertview.AlertView;
import com.lorrevik.velrovo.fruits.view.alertview.OnDismissListener;
import com.lorrevik.velrovo.fruits.view.alertview.OnItemClickListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrovo.model.entities.TenPlatformInnerBean;

import java.util.List;

public class CooperatePlatAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The list is kept by reference, so changes to the caller's list show up after
     * notifyDataSetChanged.
     */
    private List<TenPlatformInnerBean> mList;

    public CooperatePlatAdapter(Context context, List<TenPlatformInnerBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View mConvertView, ViewGroup parent) {
        final TenPlatformInnerBean bean = mList.get(position);
        if (mConvertView == null) {
            mConvertView = View.inflate(mContext, R.layout.item_plat_cop, null);
        }
        // A new holder binds the views on every call, whether the row was just inflated or
        // recycled.
        ViewHolder viewHolder = new ViewHolder(mConvertView);

        //标签
        List<String> feaList = bean.getfPlatformpoint();
        //平台名称
        String platName = Misc.parserString(bean.getPlatformName(), "");

        //销售量
        viewHolder.saleTv.setText(Misc.parserString(bean.getProductCountAmount(), "0"));

        //显示平台和tag
        if (feaList != null && feaList.size() > 0) {
            viewHolder.platLl.setVisibility(View.VISIBLE);
            viewHolder.typeLl.setVisibility(View.VISIBLE);
            viewHolder.platSingleLl.setVisibility(View.INVISIBLE);

            // Tags decide the layout: with ["A","B","C"] the first two fill typeOneTv and
            // typeTwoTv and the rest are not shown, and with a single tag typeTwoTv is hidden.
            // INVISIBLE, rather than GONE, keeps the hidden views' space in the layout.
            if (feaList.size() == 1) {
                viewHolder.typeTwoTv.setVisibility(View.INVISIBLE);
                viewHolder.typeOneTv.setVisibility(View.VISIBLE);
                viewHolder.typeOneTv.setText(feaList.get(0));
            } else if (feaList.size() >= 2) {
                viewHolder.typeOneTv.setVisibility(View.VISIBLE);
                viewHolder.typeTwoTv.setVisibility(View.VISIBLE);
                viewHolder.typeOneTv.setText(feaList.get(0));
                viewHolder.typeTwoTv.setText(feaList.get(1));
            }
            viewHolder.platNameTv.setText(platName);
            ImageLoader.getInstance().displayImage(bean.getPlatformRoundLogoImg(), viewHolder.platLogIv);
        } else {
            // Every branch sets the visibility of all three layouts, since a recycled row may
            // still carry the other branch's state.
            viewHolder.platLl.setVisibility(View.INVISIBLE);
            viewHolder.typeLl.setVisibility(View.INVISIBLE);
            viewHolder.platSingleLl.setVisibility(View.VISIBLE);
            viewHolder.platSingleNameTv.setText(platName);
            ImageLoader.getInstance().displayImage(bean.getPlatformRoundLogoImg(), viewHolder.platSingleLogIv);
        }
        // The listener is set again on each call, so a recycled row opens the bean for its current
        // position.
        mConvertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or missing usn is treated as not logged in.
                if (TextUtils.isEmpty(Settings.get("usn"))){
                    showDialog(mContext);
                }else {
                    //跳转到平台详情
                    Intent intent = new Intent(mContext, PlatformDetailActivity.class);
                    intent.putExtra("platformCode", bean.getPlatformCode());
                    mContext.startActivity(intent);
                }
            }
        });
        return mConvertView;
    }

    private void showDialog(final Context context) {
        // The dialog can be cancelled, and its dismiss listener does nothing.
        AlertView mAlertView = new AlertView("提示", "您还没有登录金交所，是否前往登录？", "取消", null, new String[]{"登录"}, context,
                AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Only item 0 acts, opening LoginActivity with the passed context.
                if (position == 0) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }
            }
        }).setCancelable(true).setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {

            }
        });
        mAlertView.show();
    }

    /**
     * Holds one row's views, which ButterKnife fills from the row view passed to the constructor.
     */
    static class ViewHolder {
        @Bind(R.id.platLogIv)
        ImageView platLogIv;
        @Bind(R.id.platNameTv)
        TextView platNameTv;
        @Bind(R.id.typeOneTv)
        TextView typeOneTv;
        @Bind(R.id.typeTwoTv)
        TextView typeTwoTv;
        @Bind(R.id.typeLl)
        LinearLayout typeLl;
        @Bind(R.id.platLl)
        LinearLayout platLl;
        @Bind(R.id.platSingleLogIv)
        ImageView platSingleLogIv;
        @Bind(R.id.platSingleNameTv)
        TextView platSingleNameTv;
        @Bind(R.id.platSingleLl)
        LinearLayout platSingleLl;
        @Bind(R.id.saleTv)
        TextView saleTv;
        @Bind(R.id.commNextIv)
        ImageView commNextIv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
