/*
 * Builds, once in the constructor, a dimmed overlay holding a column of white rounded panels for
 * title, message and item buttons. show and dismiss add it to and remove it from the Activity's
 * content frame, with enter and exit animations picked by gravity. Items are numbered destructive
 * first, then the others; cancel reports -1. A tap calls the item listener and then dismiss.
 * Removal happens when the exit animation ends, after which the optional dismiss listener runs.
 * isDismissing stops repeated dismiss calls from starting a second exit animation.
 */
package com.lorrevik.velrovo.fruits.view.alertview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * iOS-like dialog laid over the activity's content: an Alert in the centre or an ActionSheet at
 * the bottom. Destructive items come first, then the others; a click reports the item's position
 * (cancel is -1) and dismisses.
 */
public class AlertView {
    public enum Style {
        ActionSheet, Alert
    }

    /**
     * Position reported to the listener for the cancel button. It is outside the 0-based range
     * used by the other items.
     */
    private static final int CANCELPOSITION = -1;

    private final Context context;
    private final OnItemClickListener onItemClickListener;
    private OnDismissListener onDismissListener;
    private final ViewGroup decorView;
    private final FrameLayout rootView;
    private final LinearLayout contentContainer;
    private final int gravity;
    /**
     * Set while the exit animation runs, so taps during that time do not start the animation
     * again.
     */
    private boolean isDismissing;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        List<AlertItem> items = new ArrayList<>();
        // Destructive entries get the lowest positions, shown in red. With destructive {"Delete"}
        // and others {"Copy", "Share"}, the listener receives 0, 1 and 2 in that order.
        if (destructive != null) {
            for (String s : destructive) {
                items.add(new AlertItem(s, Color.parseColor("#ff3b30")));
            }
        }
        if (others != null) {
            for (String s : others) {
                items.add(new AlertItem(s));
            }
        }
        // A null cancel label means no cancel button at all.
        AlertItem cancelItem = cancel == null ? null : new AlertItem(cancel);
        // The context must be an Activity. The overlay is added to its content frame, not to a
        // separate window.
        decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        gravity = style == Style.ActionSheet ? Gravity.BOTTOM : Gravity.CENTER;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        // A clickable root consumes touches, so nothing underneath the overlay reacts while it is
        // shown.
        rootView.setClickable(true);
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        // The content is clickable too, so taps on it stop there and never reach the root's
        // outside-tap dismiss listener.
        contentContainer.setClickable(true);
        // Action sheets sit 10dp from the screen edges and alerts 40dp, on every side.
        int margin = dp(style == Style.ActionSheet ? 10 : 40);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        lp.setMargins(margin, margin, margin, margin);
        rootView.addView(contentContainer, lp);

        LinearLayout panel = newPanel();
        contentContainer.addView(panel);
        if (title != null) {
            TextView tv = newText(title, Color.BLACK);
            tv.setTypeface(Typeface.DEFAULT_BOLD);
            panel.addView(tv);
        }
        if (msg != null) {
            TextView tv = newText(msg, Color.DKGRAY);
            tv.setTextSize(14);
            panel.addView(tv);
        }
        // An alert with two buttons or fewer, counting cancel, lays them out side by side with
        // equal weight, cancel on the left. All other cases stack the buttons vertically.
        if (style == Style.Alert && items.size() + (cancelItem == null ? 0 : 1) <= 2) {
            LinearLayout row = new LinearLayout(context);
            panel.addView(row);
            LinearLayout.LayoutParams weight = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            if (cancelItem != null) {
                row.addView(newButton(cancelItem, CANCELPOSITION), weight);
            }
            for (int i = 0; i < items.size(); i++) {
                row.addView(newButton(items.get(i), i), weight);
            }
        } else {
            for (int i = 0; i < items.size(); i++) {
                panel.addView(newButton(items.get(i), i));
            }
            if (cancelItem != null) {
                TextView cancelView = newButton(cancelItem, CANCELPOSITION);
                cancelView.setTypeface(Typeface.DEFAULT_BOLD);
                // In an action sheet, cancel gets its own panel 8dp below the main one. In an
                // alert, it goes at the bottom of the main panel.
                if (style == Style.ActionSheet) {
                    LinearLayout cancelPanel = newPanel();
                    LinearLayout.LayoutParams top = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    top.topMargin = dp(8);
                    contentContainer.addView(cancelPanel, top);
                    cancelPanel.addView(cancelView);
                } else {
                    panel.addView(cancelView);
                }
            }
        }
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel: at a density of 1.5, dp(3) is 4.5, which rounds to 5.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    private LinearLayout newPanel() {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        panel.setBackgroundDrawable(bg);
        return panel;
    }

    private TextView newText(String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(12), dp(12), dp(12), dp(12));
        return tv;
    }

    private TextView newButton(AlertItem item, final int position) {
        TextView tv = newText(item.getItemContent(), item.getItemColor());
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss starts, so it sees the view while it is still
                // showing.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(AlertView.this, position);
                }
                dismiss();
            }
        });
        return tv;
    }

    public void show() {
        // Showing twice would add the same root view to a parent a second time, so a view that is
        // already attached is left alone.
        if (isShowing()) {
            return;
        }
        decorView.addView(rootView);
        contentContainer.startAnimation(AnimationUtils.loadAnimation(context,
                AlertAnimateUtil.getAnimationResource(gravity, true)));
    }

    public boolean isShowing() {
        // Showing means attached to a parent. This stays true through the exit animation until the
        // posted removal runs.
        return rootView.getParent() != null;
    }

    public void dismiss() {
        if (isDismissing || !isShowing()) {
            return;
        }
        isDismissing = true;
        Animation out = AnimationUtils.loadAnimation(context, AlertAnimateUtil.getAnimationResource(gravity, false));
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removal is posted to run after the animation callback returns instead of
                // detaching the view from inside it.
                decorView.post(new Runnable() {
                    @Override
                    public void run() {
                        decorView.removeView(rootView);
                        // Cleared only after removal, so the same AlertView can be shown and
                        // dismissed again.
                        isDismissing = false;
                        if (onDismissListener != null) {
                            onDismissListener.onDismiss(AlertView.this);
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        contentContainer.startAnimation(out);
    }

    /** A cancelable view is dismissed by a tap outside its content. */
    public AlertView setCancelable(boolean isCancelable) {
        // Passing null leaves the root clickable, so outside taps are still swallowed but do not
        // dismiss.
        rootView.setOnClickListener(isCancelable ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        } : null);
        return this;
    }

    public AlertView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }
}
