/*
 * Lists platforms, one row per PlatformBean, showing the name, the logo and a letter header at the
 * start of each sort-letter group. The constructor reads the runtime class of the context to
 * choose a mode. One screen turns on the next-arrow icon; two others turn on a phone icon that
 * offers to call the platform. getView combines these flags with LetterOrder section lookups on
 * the current list, which updateAdapterData can replace.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.Dialog;
import com.lorrevik.wordorder.LetterOrder;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrovo.model.dbmodel.PlatformBean;

import java.util.List;

/**
 * @ClassName: CooperationAdapter
 * @Description: 平台列表
 */
public class CooperationAdapter extends BaseAdapter {

    private List<PlatformBean> mArrList; //全部数据源
    private Context mContext;
    /**
     * Set only when the context is a RechargeSearchPlatformActivity, and shows the next arrow on
     * each row.
     */
    private boolean mClassNameFlag = false;
    /**
     * Set when the context is a PlatFormInfoListActivity or SeachPlatInfoActivity. The two flags
     * never both become true.
     */
    private boolean mOnlyFlag = false;

    public CooperationAdapter(Context context, List<PlatformBean> mAllData) {
        this.mContext = context;
        this.mArrList = mAllData;
        try {
            // 判断是从那个Activit跳到合作平台列表来的
            String className = context.getClass().getName();
            // Compares exact class names, so a subclass of these activities matches neither branch
            // and both flags stay false.
            if (className.equals(RechargeSearchPlatformActivity.class.getName())) {
                mClassNameFlag = true; //RechargeSearchPlatformActivity
            } else if (className.equals(PlatFormInfoListActivity.class.getName()) || className.equals(SeachPlatInfoActivity.class.getName())) { //只显示电话
                mOnlyFlag = true;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void updateAdapterData(List<PlatformBean> dataSource) {
        this.mArrList = dataSource;
        // The new list is held by reference, not copied, and a null list makes getCount report 0.
        notifyDataSetChanged();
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
        // The position doubles as the id, so ids change whenever updateAdapterData reorders the
        // rows.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final PlatformBean platInfoBean = mArrList.get(position);
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_cooperation_platfrom_layout, null);
        }
        // A new holder is created on every call, so ButterKnife binds the row's views each time,
        // recycled rows included.
        ViewHolder holder = new ViewHolder(convertView);

        // 获得分类的首字母的Char ascii值
        int section = LetterOrder.getInstance().getSectionForPosition(mArrList, position);
        //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if (position == LetterOrder.getInstance().getPositionForSection(mArrList, section)) {
            holder.catalog.setVisibility(View.VISIBLE);
            holder.catalog.setText(platInfoBean.getSortLetters());
        } else {
            holder.catalog.setVisibility(View.GONE);
        }

        //合作平台列表页
        if (mClassNameFlag) {
            holder.commNextIv.setVisibility(View.VISIBLE);
        }

        //仅仅展示电话情况
        if (mOnlyFlag) {
            final String tel = platInfoBean.getPhone();
            // An empty phone number makes the icon INVISIBLE rather than GONE, so the row keeps
            // the icon's space.
            if (TextUtils.isEmpty(tel)) {
                holder.platTelIv.setVisibility(View.INVISIBLE);
            } else {
                holder.platTelIv.setVisibility(View.VISIBLE);
                holder.platTelIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        Dialog.showSelectDialog(mContext, tel, new Dialog.DialogClickListener() {

                            @Override
                            public void confirm() {
                                // ACTION_CALL places the call directly once the dialog is
                                // confirmed, which Android allows only when the app holds the
                                // CALL_PHONE permission. The cancel choice does nothing.
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
                                        + tel));
                                mContext.startActivity(intent);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }
        }

        holder.title.setText("" + platInfoBean.getPlatformName());

        // ImageLoader fetches the logo from the given address and sets it on the image view when
        // it arrives.
        ImageLoader.getInstance().displayImage(platInfoBean.getPlatformLogoRound(), holder.shortModItemLogIv);
        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.catalog)
        TextView catalog;//分类
        @Bind(R.id.shortModItemLogIv)
        ImageView shortModItemLogIv;

        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.addFlag)
        ImageView addFlag;
        @Bind(R.id.platTelIv)
        ImageView platTelIv; //电话
        @Bind(R.id.commNextIv)
        ImageView commNextIv;
        ViewHolder(View view) {
            /**这里使用butterKnife*/
            ButterKnife.bind(this, view);
        }
    }

}
