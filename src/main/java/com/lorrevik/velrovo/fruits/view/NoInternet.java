/*
 * Placeholder panel for empty or no-network states, inflated from view_no_network with an image, a
 * message and a refresh button. setEmptyInfo fills them, and a tap on the button is forwarded to
 * the listener.
 */
package com.lorrevik.velrovo.fruits.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class NoInternet extends LinearLayout implements View.OnClickListener {

    private TextView emptyTips;
    private ImageView emptyFace;
    private TextView refreshBut;
    private OnRefreshOnClickListener listener;
    private Context context;

    public void setOnRefreshOnClickListener(OnRefreshOnClickListener listener) {
        this.listener = listener;
    }

    public NoInternet(Context context) {
        super(context);
        // Inflation and view lookup happen in the constructor, so setEmptyInfo can be called right
        // after construction.
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_no_network, this, true);
        initView();
    }

    /**
     * resId becomes the image's background rather than its source. When showRefresh is false the
     * button is INVISIBLE, so it keeps its space in the layout.
     */
    public void setEmptyInfo(int resId, String tips, boolean showRefresh) {
        emptyFace.setBackgroundResource(resId);
        emptyTips.setText(tips);
        refreshBut.setVisibility(showRefresh == true ? VISIBLE : INVISIBLE);
    }

    private void initView() {
        this.emptyTips = (TextView) findViewById(R.id.empty_desc);
        this.emptyFace = (ImageView) findViewById(R.id.empty_face);
        this.refreshBut = (TextView) findViewById(R.id.refresh_but);
        refreshBut.setOnClickListener(this);
    }

    public interface OnRefreshOnClickListener {
        void onRefreshOnClick();
    }

    /**
     * Registered only on the refresh button; with no listener set the tap is ignored.
     */
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (listener != null) {
            listener.onRefreshOnClick();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

}
