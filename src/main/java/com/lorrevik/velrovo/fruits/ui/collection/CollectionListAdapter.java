/*
 * Shows the user's collected platforms as swipeable item_my_collect rows. Each row has a logo, a
 * name, the minimum investment, the rate range, the count on sale and the first feature tag.
 * generateView inflates a row, and fillValues binds one UserCollectInnerBean to it. Tapping the
 * row opens PlatformDetailActivity. The swipe-revealed delete area sends a delete request to the
 * server and, when it succeeds, sends message 2 to the handler the owner gave. The list itself is
 * not changed here, so the owner has to reload the data and pass it to updAdapterData.
 */
package com.lorrevik.velrovo.fruits.ui.collection;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.PlatformApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.platfrom.PlatformDetailActivity;
import com.lorrevik.velrovo.fruits.view.swipe.BaseSwipeAdapter;
import com.lorrevik.velrovo.fruits.view.swipe.SwipeLayout;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrovo.model.entities.SuccessDefaultBean;
import com.velrovo.model.entities.UserCollectInnerBean;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CollectionListAdapter extends BaseSwipeAdapter {
    /**
     * The list being shown. It may be null, in which case getCount reports zero rows.
     */
    private ArrayList<UserCollectInnerBean> mArrayList;
    private static final String Tag = CollectionListAdapter.class.getSimpleName();
    private Context mContext;
    /**
     * Receives message 2 after a successful delete; what happens next is up to the owner.
     */
    private Handler mHandler;

    public CollectionListAdapter(Context context, Handler handler, ArrayList<UserCollectInnerBean> list) {
        mContext = context;
        mHandler = handler;
        mArrayList = list;
    }

    /**
     * Replaces the list by reference and redraws. Passing null empties the list.
     */
    public void updAdapterData(ArrayList<UserCollectInnerBean> list) {
        mArrayList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mArrayList == null ? 0 : mArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return mArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipeLayout;
    }

    /**
     * Inflates against the parent with attachToRoot false, so the row gets the parent's layout
     * params but is added by the list itself.
     */
    @Override
    public View generateView(int position, ViewGroup parent) {
        return LayoutInflater.from(mContext).inflate(R.layout.item_my_collect, parent, false);
    }

    @Override
    public void fillValues(int position, final View v) {
        final UserCollectInnerBean bean = mArrayList.get(position);
        final ViewHolder viewHolder = new ViewHolder(v);
        ImageLoader.getInstance().displayImage(bean.getPlatformRoundLogoImg(), viewHolder.platLogIv);
        viewHolder.platNameTv.setText(bean.getPlatformName());
        // A start money of "1000" becomes "1000元起投". An empty value clears the text, so a reused
        // row shows nothing stale.
        if (!TextUtils.isEmpty(bean.getFStartmoney())) {
            viewHolder.investmentTv.setText(bean.getFStartmoney() + "元起投");
        } else {
            viewHolder.investmentTv.setText("");
        }
        // A range of exactly "%~%" is treated like an empty one and leaves the rate blank.
        if (!TextUtils.isEmpty(bean.getFIncomerange()) && !bean.getFIncomerange().equals("%~%")) {
            viewHolder.rateTv.setText(bean.getFIncomerange());
        } else {
            viewHolder.rateTv.setText("");
        }
        viewHolder.saleTv.setText(bean.getOnSaleCount() + "个");
        // Hidden first so a reused row does not keep an earlier bean's tag. Only the first entry
        // of the description list is ever shown.
        viewHolder.typeLl.setVisibility(View.GONE);
        List<String> list = bean.getFPlatformpointDesc();
        if (list != null && list.size() > 0) {
            viewHolder.typeLl.setVisibility(View.VISIBLE);
            viewHolder.typeOneTv.setVisibility(View.VISIBLE);
            viewHolder.typeOneTv.setText(list.get(0));
        }
        // Closing the swipe first puts the row back in its resting state before the delete request
        // goes out.
        viewHolder.deleteLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                viewHolder.swipeLayout.close();
                deleteUserFavoritesPlatform(mContext, bean.getPlatformCode());
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Tapping anywhere on the row opens the detail screen, passing the platform's code and
        // name as the extras platformCode and platformName.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                viewHolder.swipeLayout.close();
                Intent intent = new Intent(mContext, PlatformDetailActivity.class);
                intent.putExtra("platformCode", bean.getPlatformCode());
                intent.putExtra("platformName", bean.getPlatformName());
                mContext.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * The user is identified by the stored usn setting. On success, only message 2 is sent to the
     * handler; on failure, a short toast reading "delete failed" is shown. The parameter shadows
     * the field of the same name, so the failure path names the adapter's context explicitly.
     */
    private void deleteUserFavoritesPlatform(Context mContext, String mPlatformCode) {
        PlatformApi mApi = ApiFactory.createApi(mContext, PlatformApi.class);
        mApi.deleteUserFavoritesPlatform(Settings.get("usn"), mPlatformCode, new Callback<SuccessDefaultBean>() {
            @Override
            public void success(SuccessDefaultBean successDefaultBean, Response response) {
                mHandler.sendEmptyMessage(2);
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(CollectionListAdapter.this.mContext, "删除失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Looks up the nine views of one row through ButterKnife each time it is built, which
     * fillValues does on every fill.
     */
    static class ViewHolder {
        @Bind(R.id.platLogIv)
        ImageView platLogIv;
        @Bind(R.id.platNameTv)
        TextView platNameTv;
        @Bind(R.id.typeLl)
        View typeLl;
        @Bind(R.id.typeOneTv)
        TextView  typeOneTv;
        @Bind(R.id.investmentTv)
        TextView investmentTv;
        @Bind(R.id.rateTv)
        TextView rateTv;
        @Bind(R.id.saleTv)
        TextView saleTv;
        @Bind(R.id.swipeLayout)
        SwipeLayout swipeLayout;
        @Bind(R.id.deleteLay)
        View deleteLay;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
