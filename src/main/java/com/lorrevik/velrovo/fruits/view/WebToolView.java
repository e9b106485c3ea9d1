/*
 * Compound item showing a tool icon and name, inflated from item_webtoolview into this layout and
 * bound with ButterKnife in every constructor. Callers set the image uri and name and can fade the
 * item in. bindEvent forwards the first click in each one-second window, with its url, to a
 * ParserListener.
 */
package com.lorrevik.velrovo.fruits.view;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.core.parsermiddle.ParserListener;
import com.jakewharton.rxbinding.view.RxView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.concurrent.TimeUnit;

public class WebToolView extends LinearLayout {

    @Bind(R.id.iv_tool_image)
    ImageView ivToolImage;

    @Bind(R.id.tv_tool_name)
    TextView tvToolName;

    private View webtoolView;

    public WebToolView(Context context) {
        super(context);
        init();
    }

    public WebToolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WebToolView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // With this as root, inflate attaches the layout and returns this, so the bind below fills
        // this view's @Bind fields before any setter can run.
        webtoolView = inflate(getContext(), R.layout.item_webtoolview, this);
        ButterKnife.bind(webtoolView);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Integer.MAX_VALUE >> 2 is the largest size that fits the 30-bit size field of a measure
        // spec. Using it with AT_MOST lets the height grow to the full content whatever the parent
        // offers.
        int newHeightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, newHeightSpec);


    }

    public void setToolImage(@IdRes int imageRes) {
    }

    public void setToolImage(String imageUri) {

        // Loads the uri into the bound image view through the shared ImageLoader instance.
        ImageLoader.getInstance().displayImage(imageUri, ivToolImage);
    }

    public void setToolName(@NonNull String toolName) {
        tvToolName.setText(toolName);
    }

    /**
     * 启动动画
     *
     * @param skipTime 动画时长 ms
     */
    public void startAnim(int skipTime) {
        // Fades from 10 percent to full opacity over skipTime milliseconds.
        Animation animation2 = new AlphaAnimation(0.1f, 1.0f);
        animation2.setDuration(skipTime);
        startAnimation(animation2);
    }


    /**
     * 绑定事件
     *
     * @param eventUrl
     * @param mParserListener
     */
    public void bindEvent(String eventUrl, ParserListener mParserListener) {

        //prevent repeated clicks

        RxView.clicks(this).throttleFirst(1, TimeUnit.SECONDS).subscribe(
                v -> mParserListener.parserKingp2p(eventUrl));
    }

}
