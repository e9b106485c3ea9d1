/*
 * A RecyclerView adapter that shows FunctionInner entries as icon-and-title cells and hands an
 * entry's URL to IntentUtil when its cell is tapped. It keeps the caller's list by reference, so
 * the caller changes that list and then calls updateData to redraw. An entry whose image is the
 * literal "empty" is drawn as an invisible, unclickable placeholder that still takes up space.
 * Icons load through the shared ImageLoader instance.
 */
package com.lorrevik.velrovo.fruits.ui.navigation.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.utils.IntentUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrovo.model.response.FunctionInner;

import java.util.List;

public class NavIndexFunctionAdapter extends RecyclerView.Adapter<NavIndexFunctionAdapter.MyViewHolder> {

    private Context mContext;
    private List<FunctionInner> itemList;


    public interface OnItemClickLitener {
        void onItemClick(String item);
    }

    private OnItemClickLitener mOnItemClickLitener;


    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public NavIndexFunctionAdapter(Context context, List<FunctionInner> itemList) {
        this.mContext = context;
        this.itemList = itemList;
    }

    public void updateData() {
        this.notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cell is inflated with no parent, so layout params from the XML root are not applied.
        // Full width and wrap-content height are set explicitly here instead.
        View view = View.inflate(mContext, R.layout.item_nav_toolview, null);

        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Both views are made visible first because a recycled holder may come from a placeholder
        // cell that hid them.
        holder.ivIcon.setVisibility(View.VISIBLE);
        holder.tvName.setVisibility(View.VISIBLE);
       final FunctionInner fi = itemList.get(position);
        if ("empty".equals(fi.getImg())) {
            holder.tvName.setText(fi.getTitle());
            // INVISIBLE rather than GONE keeps the placeholder cell at its full size.
            holder.ivIcon.setVisibility(View.INVISIBLE);
            holder.tvName.setVisibility(View.INVISIBLE);
            // Clearing the listener stops a recycled cell from keeping a previous entry's click
            // action.
            holder.llOut.setOnClickListener(null);
            return;
        }
        ImageLoader.getInstance().displayImage(fi.getImg(), holder.ivIcon);
        holder.tvName.setText(fi.getTitle());
        holder.llOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is read from the list when the tap happens and passed with the context
                // to IntentUtil.
                String url= itemList.get(position).getUrl();
                IntentUtil.dealKingP2PORuri(mContext,url);
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivIcon;
        public TextView tvName;
        public LinearLayout llOut;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_image);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            llOut = (LinearLayout) itemView.findViewById(R.id.ll);
        }
    }
}
