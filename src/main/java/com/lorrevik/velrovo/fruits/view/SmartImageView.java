/*
 * Image view that keeps a width-to-height ratio while measuring and can be bound to a
 * FunctionInner entry. When one side is measured exactly, onMeasure derives the other side from
 * ratio. bindNavView loads the entry's image through Universal Image Loader, replaces ratio with
 * the loaded bitmap's own proportions, and makes a click open the entry's url. ratio comes from
 * XML, setRatio or the load callback, whichever ran last.
 */
package com.lorrevik.velrovo.fruits.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.utils.IntentUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.velrovo.model.response.FunctionInner;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class SmartImageView extends ImageView {

    /**
     * Width divided by height; a value of 0 turns off the ratio-based sizing in onMeasure.
     */
    private float ratio = 2.43f;// 默认宽高比

    private Context mContext;

    public SmartImageView(Context context) {
        super(context);
        init(null, 0);
        mContext = context;

    }

    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
        mContext = context;

    }

    public SmartImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
        mContext = context;

    }

    private void init(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.SmartImageView, defStyle, 0
        );

        // Styleable index 0 holds the ratio; the default matches the field initialiser.
        ratio = a.getFloat(0, 2.43f);

        a.recycle();
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        // Only requests a redraw, so the new ratio shapes the view at the next measure pass rather
        // than immediately.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Padding is removed from both sizes before the ratio is applied.
        int wMode = MeasureSpec.getMode(widthMeasureSpec), hMode = MeasureSpec.getMode(heightMeasureSpec)
                , wSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight()
                , hSize = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

        // Width fixed and height free: height is width / ratio, rounded to the nearest pixel by
        // adding 0.5 and truncating. A width of 500 at 2.43 gives 205.76 + 0.5, stored as 206.
        if (wMode == MeasureSpec.EXACTLY && hMode != MeasureSpec.EXACTLY && ratio != 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (wSize / ratio + 0.5f), MeasureSpec.EXACTLY);
        } else if (wMode != MeasureSpec.EXACTLY && hMode == MeasureSpec.EXACTLY && ratio != 0) {
            // Height fixed and width free: width is height * ratio, rounded the same way. When
            // both sides or neither side is exact, the specs pass through unchanged.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (hSize * ratio + 0.5f), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * 绑定navView
     *
     * @param functionInner
     */
    public void bindNavView(final FunctionInner functionInner) {

        // Any exception is swallowed, such as one from a null functionInner. Failing at getImg
        // leaves the view with no image load and no click listener.
        try {

            String img = functionInner.getImg();

            // Loading, an empty uri and failure all show the same default_ad_bg placeholder.
            // RGB_565 uses two bytes per pixel instead of ARGB_8888's four, and the image fades in
            // over 50 ms when shown.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .displayer(new FadeInBitmapDisplayer(50))
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .showImageOnLoading(R.drawable.default_ad_bg)
                    .showImageForEmptyUri(R.drawable.default_ad_bg)
                    .showImageOnFail(R.drawable.default_ad_bg)
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .cacheInMemory(true).cacheOnDisk(true).build();

            ImageLoader.getInstance().displayImage(img, this, options, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {
                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {
                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {

                    if (bitmap != null && view != null) {

                        try {

                            BigDecimal wBig = new BigDecimal(bitmap.getWidth());
                            BigDecimal hBig = new BigDecimal(bitmap.getHeight());

                            // Ratio is the bitmap's width over its height, rounded half up to two
                            // places: 1080 x 445 gives 2.4269, stored as 2.43. A zero height
                            // throws ArithmeticException, which the catch below logs.
                            BigDecimal divide = wBig.divide(hBig, 2, RoundingMode.HALF_UP);

                            ((SmartImageView) view).setRatio(divide.floatValue());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }

                @Override
                public void onLoadingCancelled(String s, View view) {
                }
            });


            setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tracing engine's enter and exit calls bracket the click handling.
                    NBSEventTraceEngine.onClickEventEnter(view, this);

                    String url = functionInner.getUrl();
                    // The url is read from the bound entry at click time and handed, with the
                    // constructor's context, to IntentUtil.
                    IntentUtil.dealKingP2PORuri(mContext, url);

                    NBSEventTraceEngine.onClickEventExit();
                }
            });

        } catch (Exception e) {
        }

    }

}
