/*
 * Shows one home-screen notice row. It inflates item_home_notice, fills the string_home_notice
 * template with the HomeItem's tips and summary, and renders the result as HTML. Tapping the text
 * opens CommWebviewActivity with the item's forward URL, its summary as title and its button list.
 */
package com.lorrevik.velrovo.fruits.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.ui.webview.CommWebviewActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.velrovo.model.request.HomeItem;

import java.io.Serializable;

public class HomeNoticeItemView extends LinearLayout implements View.OnClickListener{
    
    private TextView content;
    private HomeItem bean;
    private Context context;
    /**
     * Needs a non-null bean, because bindData reads it at once. The context must be an Activity,
     * because onClick casts it to one.
     */
    public HomeNoticeItemView(Context context, HomeItem bean) {
        super(context);
        this.context = context;
        this.bean = bean;
        LayoutInflater.from(context).inflate(R.layout.item_home_notice, this, true);
        initView();
        bindData();
    }

    private void initView() {
        this.content = (TextView) findViewById(R.id.notice_content);
        content.setOnClickListener(this);
    }
    
    private void bindData(){
        // The string resource's placeholders are filled in order (tips, then summary) before
        // Html.fromHtml, so any markup in them shows as styled text rather than literal tags.
        content.setText(Html.fromHtml(getResources().getString(R.string.string_home_notice,bean.getTips(),bean.getSummary())));
    }

    @Override
    public void onClick(View v) {
        // Every return path below calls onClickEventExit, so each enter call is paired with an
        // exit.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // With no bean there is nothing to open, so the click is ignored.
        if(bean == null){
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        LogKnife.i.onCreate((Activity)context,"gonggaoxiangqing");
        Intent mIntent = new Intent(context,CommWebviewActivity.class);
        mIntent.putExtra("url", bean.getForwardUrl());
        mIntent.putExtra("title",bean.getSummary());
        // The button list is cast to Serializable to go into the Intent, so the object getButtons
        // returns must implement it, or the cast throws ClassCastException.
        mIntent.putExtra("buttons", (Serializable)bean.getButtons());
        mIntent.putExtra("custom_button", true);
        context.startActivity(mIntent);
        NBSEventTraceEngine.onClickEventExit();
    }

}
