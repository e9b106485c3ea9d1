/*
 * Feeds a ListView of platforms, one row per PlatformBean, grouped under letter headers. The
 * constructor checks which screen the context is and sets at most one of two flags. On the
 * recharge search screen each row shows a next arrow. On the platform list and search screens each
 * row shows a phone icon, which opens a confirm dialog and then calls the number. getView uses
 * LetterOrder to find each row's section and shows the header only on the first row of that
 * section. updateAdapterData swaps in a new list and redraws.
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
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.Dialog;
import com.lorrevik.wordorder.LetterOrder;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.velrovo.model.dbmodel.PlatformBean;

import java.util.List;

public class PlatfromInfoAdapter extends BaseAdapter {
   
    private Context mContext;
    /**
     * The constructor sets these once, and at most one becomes true. Any other context leaves both
     * false, so rows show neither the arrow nor the phone icon.
     */
    private boolean mClassNameFlag = false,mOnlyFlag = false;
    private List<PlatformBean> mArrList ;
    
    public PlatfromInfoAdapter(Context context, List<PlatformBean> arrList) {
        this.mContext = context;
        this.mArrList = arrList;
        try {
            String className = context.getClass().getName();
            // Matching is by exact class name, so a subclass of these activities sets neither
            // flag. Any exception here is only logged and leaves both flags false.
            if(className.equals(RechargeSearchPlatformActivity.class.getName())){
                    mClassNameFlag = true;
            }else if(className.equals(PlatFormInfoListActivity.class.getName()) ||
                       className.equals(SeachPlatInfoActivity.class.getName())){
                    mOnlyFlag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }
    
    public void updateAdapterData(List<PlatformBean> arrList){
        this.mArrList = arrList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so nothing is drawn until updateAdapterData supplies data.
        return mArrList == null ? 0 : mArrList.size();
    }

    @Override
    public Object getItem(int position) {
        return mArrList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    
    
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final PlatformBean bean = mArrList.get(position);
        if(view == null){
            view = View.inflate(mContext, R.layout.item_cooperation_platfrom_layout, null);
        }
        // A fresh holder is bound on every call, recycled rows included, so the view lookups run
        // each time a row is drawn.
        final ViewHolder viewHolder = new ViewHolder(view);
        
        // A row starts its section when it is the first position LetterOrder gives for that row's
        // section. For example, if rows 0 to 2 share one letter, row 0 shows the letter and rows 1
        // and 2 hide the header.
        int section = LetterOrder.getInstance().getSectionForPosition(mArrList,position);
        int positionForSelection = LetterOrder.getInstance().getPositionForSection(mArrList,section);
        if(position == positionForSelection){
            viewHolder.catalog.setVisibility(View.VISIBLE);
            viewHolder.catalog.setText(bean.getSortLetters());
        }else{
            viewHolder.catalog.setVisibility(View.GONE);
        }
        // Only the recharge search screen shows the next arrow.
        if(mClassNameFlag){
          viewHolder.commNextIv.setVisibility(View.VISIBLE);
        }
        if(mOnlyFlag){
            final String tel = bean.getPhone();
            // With no phone number the icon is made INVISIBLE rather than GONE, so the row keeps
            // the icon's space and lines up with rows that have one.
            if(TextUtils.isEmpty(tel)){
                viewHolder.platTelIv.setVisibility(View.INVISIBLE);
            }else{
                viewHolder.platTelIv.setVisibility(View.VISIBLE);
                viewHolder.platTelIv.setOnClickListener(new View.OnClickListener() {
                    
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        // The dialog is shown with the number. Only its confirm callback places
                        // the call, and cancel does nothing.
                        Dialog.showSelectDialog(mContext, tel, new Dialog.DialogClickListener() {
                            
                            @Override
                            public void confirm() {
                                // ACTION_CALL dials straight away instead of opening the dialer,
                                // and Android requires the CALL_PHONE permission for it.
                                Intent intent = new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+tel));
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
        viewHolder.title.setText(""+bean.getPlatformName());
        // The logo is loaded by Misc using the platform code, name and round logo into the row's
        // image view.
        Misc.displayImage(mContext, bean.getPlatformCode(), ""+bean.getPlatformName(), bean.getPlatformLogoRound(), viewHolder.shortModItemLogIv);
        return view;
    }
    
    /**
     * Holds one row's views. Its constructor fills them through ButterKnife, which uses this
     * holder's binder class.
     */
    static class ViewHolder{
        @Bind(R.id.catalog)
        TextView catalog;
        @Bind(R.id.shortModItemLogIv)
        ImageView shortModItemLogIv;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.addFlag)
        ImageView addFlag;
        @Bind(R.id.platTelIv)
        ImageView platTelIv;
        @Bind(R.id.commNextIv)
        ImageView commNextIv;
      

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
