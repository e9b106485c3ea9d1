/*
 * Collapsible list of platform activities. The constructor copies the list and the optional cap,
 * inflates view_platform_active and builds the content. The first activity fills the header
 * (description, image, total count), and the following ones, up to the cap, become
 * PlatformActiveItemView rows in activeGroup, of which only the first starts visible. Tapping
 * anywhere on the view toggles isExpand, rotates the arrow and shows or hides the other rows, but
 * only when there are at least three activities. Fields declared below the constructor are still
 * initialised before its body runs.
 */
package com.lorrevik.velrovo.fruits.view;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.utils.Tools;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrovo.model.entities.FavoritesActivityListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 平台活动列表
 */

public class PlatformActiveView extends LinearLayout implements View.OnClickListener{

    private static final String Tag = "PlatformActiveView";
    private Context context = null;
    private ImageView headerIV = null;
    private TextView headerTV = null;
    private TextView activeTV = null;
    private View arrowIV = null;
    /**
     * Each instance keeps its own expanded state: a click on one flips it for that one only.
     */
    private boolean isExpand = false;
    /**
     * -1 means no cap; otherwise it caps how many activities are used, header included.
     */
    private int maxSize = -1;

    /**
     * Only the first maxCount value is read, e.g. new PlatformActiveView(ctx, list, 4).
     */
    public PlatformActiveView(Context context, List<FavoritesActivityListBean> mFals, int... maxCount) {
        super(context);
        this.context = context;
        if (maxCount.length > 0) {
            maxSize = maxCount[0];
        }
        // this.mFals already exists because field initialisers run before the constructor body. A
        // null or empty argument leaves it empty, and the header keeps its layout defaults.
        this.mFals.clear();
        if (mFals == null || mFals.size() <= 0) {

        } else {
            Log.e(Tag, Tools.getMethodName() + Tools.getLineInfo());
            this.mFals.addAll(mFals);
        }
        LayoutInflater.from(context).inflate(R.layout.view_platform_active, this, true);
        initView();
        // The listener is on the whole view, so a tap anywhere toggles expansion.
        this.setOnClickListener(this);
        bunldeView();
    }

    private void initView() {
        headerIV = (ImageView) findViewById(R.id.active_header_image);
        headerTV = (TextView) findViewById(R.id.active_header_content);
        activeTV = (TextView) findViewById(R.id.active_header_count);
        arrowIV = findViewById(R.id.active_header_arrow);
        activeGroup = (LinearLayout) findViewById(R.id.active_item_group);
    }

    private LinearLayout activeGroup = null;
    /**
     * mFals is this view's own copy; mPaivs holds the rows in creation order, so mPaivs index k
     * shows mFals index k+1.
     */
    private List<FavoritesActivityListBean> mFals = new ArrayList<FavoritesActivityListBean>();
    private List<PlatformActiveItemView> mPaivs = new ArrayList<PlatformActiveItemView>();

    private void bunldeView() {
        if (mFals.size() > 0) {
            headerTV.setText(mFals.get(0).getActivityDescribe());
            // With fewer than three activities there is at most one row, and it is always visible,
            // so the count and arrow are hidden; INVISIBLE keeps their space.
            if (mFals.size() < 3) {
                activeTV.setVisibility(INVISIBLE);
                arrowIV.setVisibility(INVISIBLE);
            }
            // The count shows the full list size, not the capped size.
            activeTV.setText(mFals.size() + "个活动");
            ImageLoader.getInstance().displayImage(mFals.get(0).getActivityImg(), headerIV);
        }
        if (mFals.size() > 1) {
            if (activeGroup.getChildCount() > 0) {
                activeGroup.removeAllViews();
            }

            // i is the number of activities used, e.g. with 6 items: cap -1 gives 6 (rows for
            // j=1..5), cap 4 gives 4 (j=1..3), cap 10 gives 6. A cap of 0 or 1 builds no rows.
            int i = maxSize == -1 ? mFals.size() : (maxSize > mFals.size() ? mFals.size() : maxSize);

            for (int j = 1; j < i; j++) {
                FavoritesActivityListBean mfab = mFals.get(j);
                PlatformActiveItemView paiv = new PlatformActiveItemView(context, mfab);
                activeGroup.addView(paiv);
                // Only the first row (j=1) starts visible; the rest are GONE until expanded.
                if (j > 1) {
                    paiv.setVisibility(GONE);
                }
                mPaivs.add(paiv);
            }
        }
    }

    private void expandAnimation(final View view) {
        if (view != null) {
            // Turns the arrow from 0 to 180 degrees about its centre; setFillAfter keeps the final
            // angle so it stays flipped.
            final RotateAnimation rotateAnimation = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setFillAfter(true);
            view.startAnimation(rotateAnimation);
        }
    }

    private void closeAnimation(final View view) {
        if (view != null) {
            // The reverse turn, back from 180 to 0 degrees.
            final RotateAnimation rotateAnimation = new RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setFillAfter(true);
            view.startAnimation(rotateAnimation);
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // With fewer than three activities the tap is ignored and isExpand does not change.
        if (mFals.size() < 3) {
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        isExpand = !isExpand;
        int childCount = mPaivs.size();
        if (isExpand) {
            expandAnimation(arrowIV);
            // Starting at 1 leaves mPaivs[0], the first row, visible in both states.
            for (int i = 1; i < childCount; i++) {
                View vv = mPaivs.get(i);
                vv.setVisibility(VISIBLE);
            }
        } else {
            closeAnimation(arrowIV);
            for (int i = 1; i < childCount; i++) {
                mPaivs.get(i).setVisibility(GONE);
            }
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
