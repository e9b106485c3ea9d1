/*
 * Three-segment tab bar built from the left, centre and right TextViews in view_new_tab. The
 * selected segment shows white text on a "press" drawable and the others show defaultColor text.
 * The flag string records the selection and starts as "left", matching the styling initViews
 * applies. A click on an unselected segment restyles all three, tells the listener which side is
 * now selected, then updates flag. A click on the selected segment only logs.
 */
package com.lorrevik.velrovo.fruits.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.utils.Tools;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class NewTabView extends LinearLayout implements View.OnClickListener {

    private static final String Tag = "NewTabView";

    private TextView leftTextView = null;
    private TextView centerTextView = null;
    private TextView rightTextView = null;
    private Context mContext = null;
    /**
     * Holds "left", "center" or "right"; onClick compares it with equals to skip re-selection.
     */
    private String flag = "left";
    /**
     * Text colour of unselected segments.
     */
    private int defaultColor = Color.parseColor("#23b0f2");
    /**
     * Pixels. The default of 10 also acts as the threshold initViews compares against.
     */
    private float textSize = 10f;

    public NewTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_new_tab, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabView);
        // Reads the first attribute of the TabView styleable as a dimension in pixels, keeping 10
        // if it is absent. The array is recycled right after, so it must not be read later.
        textSize = typedArray.getDimension(0, textSize);
        typedArray.recycle();
        initViews();
    }

    /**
     * A single listener; while it is null, clicks only restyle the tabs.
     */
    private OnTabChanagedListener mOnTabChanagedListener = null;

    public interface OnTabChanagedListener {

        /**
         * Each constant matches one segment and is passed after that segment becomes selected.
         */
        enum ChangeRestule {
            LEFT_TAB_FOURCE,
            CENTER_TAB_FOURCE,
            RIGHT_TAB_FOURCE
        }

        void onOnTabChanged(ChangeRestule result);
    }

    private void initViews() {
        leftTextView = (TextView) findViewById(R.id.outer_left_text_view);
        centerTextView = (TextView) findViewById(R.id.outer_center_text_view);
        rightTextView = (TextView) findViewById(R.id.outer_right_text_view);
        // The starting look is the same as the left branch of onClick, so the visuals agree with
        // flag = "left".
        leftTextView.setTextColor(Color.WHITE);
        leftTextView.setBackgroundResource(R.drawable.tab_view_left_item_background_press);
        rightTextView.setTextColor(defaultColor);
        rightTextView.setBackgroundColor(Color.TRANSPARENT);
        centerTextView.setTextColor(defaultColor);
        // When unselected, the centre segment gets a drawable rather than a transparent
        // background; the left and right branches below restore that drawable too.
        centerTextView.setBackgroundResource(R.drawable.tab_view_center_item_background_nomal);

        centerTextView.setOnClickListener(this);
        leftTextView.setOnClickListener(this);
        rightTextView.setOnClickListener(this);
        // Applied only above 10 px, so the default or a smaller attribute value keeps the layout's
        // own text size.
        if (textSize > 10f) {
            leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        flag = "left";
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.outer_left_text_view:
                // Re-selecting the current tab returns early: flag stays the same and the listener
                // is not called.
                if (flag.equals("left")) {
                    Tools.Log.e(Tag, Tools.getFileName() + Tools.getLineInfo());
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                Tools.Log.e(Tag, Tools.getFileName() + Tools.getLineInfo());
                leftTextView.setTextColor(Color.WHITE);
                leftTextView.setBackgroundResource(R.drawable.tab_view_left_item_background_press);
                centerTextView.setTextColor(defaultColor);
                centerTextView.setBackgroundResource(R.drawable.tab_view_center_item_background_nomal);
                rightTextView.setTextColor(defaultColor);
                rightTextView.setBackgroundColor(Color.TRANSPARENT);
                // The listener runs before flag is updated.
                if (mOnTabChanagedListener != null) {
                    mOnTabChanagedListener.onOnTabChanged(OnTabChanagedListener.ChangeRestule.LEFT_TAB_FOURCE);
                }
                flag = "left";
                break;
            case R.id.outer_center_text_view:
                if (flag.equals("center")) {
                    Tools.Log.e(Tag, Tools.getFileName() + Tools.getLineInfo());
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                Tools.Log.e(Tag, Tools.getFileName() + Tools.getLineInfo());
                centerTextView.setTextColor(Color.WHITE);
                centerTextView.setBackgroundResource(R.drawable.tab_view_center_item_background_press);

                leftTextView.setTextColor(defaultColor);
                // Clears the left segment's press drawable, since only the centre one is selected
                // now.
                leftTextView.setBackgroundColor(Color.TRANSPARENT);
                rightTextView.setTextColor(defaultColor);
                rightTextView.setBackgroundColor(Color.TRANSPARENT);

                if (mOnTabChanagedListener != null) {
                    mOnTabChanagedListener.onOnTabChanged(OnTabChanagedListener.ChangeRestule.CENTER_TAB_FOURCE);
                }
                flag = "center";
                break;
            case R.id.outer_right_text_view:
                if (flag.equals("right")) {
                    Tools.Log.e(Tag, Tools.getFileName() + Tools.getLineInfo());
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                Tools.Log.e(Tag, Tools.getFileName() + Tools.getLineInfo());
                rightTextView.setTextColor(Color.WHITE);
                rightTextView.setBackgroundResource(R.drawable.tab_view_right_item_background_press);

                leftTextView.setTextColor(defaultColor);
                leftTextView.setBackgroundColor(Color.TRANSPARENT);
                centerTextView.setTextColor(defaultColor);
                centerTextView.setBackgroundResource(R.drawable.tab_view_center_item_background_nomal);

                if (mOnTabChanagedListener != null) {
                    mOnTabChanagedListener.onOnTabChanged(OnTabChanagedListener.ChangeRestule.RIGHT_TAB_FOURCE);
                }
                flag = "right";
                break;

            // Clicks from any other id change nothing.
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setOnTabChanagedListener(OnTabChanagedListener mOnTabChanagedListener) {
        this.mOnTabChanagedListener = mOnTabChanagedListener;
    }

}
