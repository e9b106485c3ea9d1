/*
 * A home-screen section view built from one HomeDataBean: a title, a scrolling subtitle, a "more"
 * row and a horizontal image list. The constructor inflates the layout, finds the views, and then
 * binds the bean's data. The "more" row opens a channel list screen. Each image opens its item's
 * forward URL, either through Router or in a web-view activity. When a section has more than two
 * items, the list wraps so that it scrolls as an endless loop.
 */
package com.lorrevik.velrovo.fruits.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.core.Router;
import com.lorrevik.velrovo.fruits.ui.webview.CommWebviewActivity;
import com.lorrevik.velrovo.fruits.ui.welfare.NewUserMoreActivity;
import com.lorrevik.velrovo.fruits.utils.IntentUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrovo.model.entities.LogType;
import com.velrovo.model.request.HomeDataBean;
import com.velrovo.model.request.HomeItem;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class HomeAdItemView extends LinearLayout {
    private static final String TAG = "HomeAdItemView";
    private Context context;
    private TextView titleView;
    private ScrollingTextView subtitleView;
    private TextView moreView;
    private RecyclerView bannerView;
    private GalleryAdapter mAdapter;
    private HomeDataBean bean;
    private RelativeLayout sectionMoreRl;
    private int mPosition = 0;

    /**
     * The order matters here: inflate must run before initView can find the views, and bindData
     * needs those views. bean must be non-null, because bindData reads it directly.
     */
    public HomeAdItemView(Context context, HomeDataBean bean) {
        super(context);
        this.context = context;
        this.bean = bean;
        LayoutInflater.from(context).inflate(R.layout.view_home_ad_item, this, true);
        initView();
        bindData();
    }

    private void initView() {

        titleView = (TextView) findViewById(R.id.section_title);
        subtitleView = (ScrollingTextView) findViewById(R.id.section_desc);
        moreView = (TextView) findViewById(R.id.section_more);
        bannerView = (RecyclerView) findViewById(R.id.banner_ad_list);
        sectionMoreRl = (RelativeLayout) findViewById(R.id.section_more_rl);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bannerView.setLayoutManager(linearLayoutManager);
        // This handler casts context to Activity for logging, so the view has to be created with
        // an Activity context.
        sectionMoreRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(context, NewUserMoreActivity.class);
                if(bean!=null&&intent!=null) {
                    // A null title is passed on as an empty string, so the extra and the log text
                    // are never null.
                    String title = bean.getTitle() == null ? "" : bean.getTitle();
                    intent.putExtra("channelTitle", title);
                    intent.putExtra("channelId", bean.getChannelId());
                    LogKnife.i.onCreate((Activity) context, title + "更多", LogType.NOMARL);
                    context.startActivity(intent);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * getItems() must return a non-null list, since the adapter calls size() on it without a
     * check.
     */
    private void bindData() {
        titleView.setText(bean.getTitle());
        subtitleView.setText(bean.getSubtitle());
        mAdapter = new GalleryAdapter(context, bean.getItems());
        bannerView.setAdapter(mAdapter);
    }

    public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {
        private LayoutInflater mInflater;
        private List<HomeItem> mDatas;
        private Context context;

        public GalleryAdapter(Context context, List<HomeItem> datats) {
            mInflater = LayoutInflater.from(context);
            this.context = context;
            mDatas = datats;
        }

        /**
         * With more than two items, the adapter reports 32767 positions, and onBindViewHolder
         * wraps each one back into the real list.
         */
        @Override
        public int getItemCount() {
            // more than two items scroll as an endless loop
            return mDatas.size()>2 ? 32767 : mDatas.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = mInflater.inflate(R.layout.item_home_ad, viewGroup, false);
            ViewHolder viewHolder = new ViewHolder(view);
            viewHolder.mImg = (ImageView) view
                    .findViewById(R.id.img);
            viewHolder.mImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    HomeItem item = (HomeItem) v.getTag();
                    if(item!=null) {
                        Intent mIntent = new Intent(context, CommWebviewActivity.class);
                        String url = item.getForwardUrl();
                        // An empty forward URL means the click opens nothing.
                        if (!TextUtils.isEmpty(url)) {
                            // A URL that starts with the app's own scheme string goes to Router.
                            // The trace exit is called before the early return so that it pairs
                            // with the enter call above. If parsing throws, the code falls through
                            // and the URL opens in the web view instead.
                            if (url.startsWith(context.getString(R.string.kingp2p))) {
                                try {
                                    Uri uri = Uri.parse(url);
                                    Router.parserUri(context, uri);
                                    NBSEventTraceEngine.onClickEventExit();
                                    return;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // For H5 items with an http(s) URL, the URL is rewritten with
                            // version=3 and the stored usn before the web view loads it.
                            if ("H5".equals(item.getForwardTypeImpl()) && url.startsWith("http")) {
                                String usn = Settings.get("usn");
                                HashMap<String, String> map = new HashMap<>();
                                map.put("version", "3");
                                map.put("usn", usn);
                                url = IntentUtil.getRewriteURL(url, map);
                            }
                            mIntent.putExtra("url", url);
                            mIntent.putExtra("title", item.getSummary());
                            mIntent.putExtra("buttons", (Serializable) item.getButtons());
                            mIntent.putExtra("custom_button", true);
                            mIntent.putExtra("hasCSBtn", true);
                            LogKnife.i.onCreate((Activity) context, item.getSummary(), item.getPlatformCode());
                            context.startActivity(mIntent);
                        }
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            return viewHolder;
        }


        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {

            HomeItem item = null;
            // Positions wrap by modulo. With 3 items, position 7 shows item 7 % 3 = 1. With two
            // items or fewer, the position is used directly.
            if(mDatas.size() > 2) {
                 item = mDatas.get(i % mDatas.size());
            }else{
                 item = mDatas.get(i);
            }
            // A null item leaves the holder's earlier image and tag as they were.
            if (item != null) {
                ImageLoader.getInstance().displayImage(item.getImgUrl(), viewHolder.mImg);
                viewHolder.mImg.setTag(item);
            }

        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            ImageView mImg;

            public ViewHolder(View arg0) {
                super(arg0);
            }
        }
    }
}
