/*
 * A WebView that adds a thin horizontal ProgressBar as a child view and installs a WebChromeClient
 * to drive it. The client forwards page titles to an optional listener. When a page requests a
 * file, it stores a single-Uri callback and launches a system chooser from the hosting Activity.
 * Selection is completed outside the view: the Activity's result handler must fetch
 * getmFilePathCallback4() and pass it the chosen Uri, or null.
 */
package com.lorrevik.velrovo.fruits.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * WebView with a thin loading bar on top. It hands the page title to its listener and, when a
 * page asks for a file, opens a picker with request code 1; the host passes the picked file to
 * getmFilePathCallback4().
 */
public class ProgressX5WebView extends WebView {
    /**
     * The hosting Activity must check for this request code in onActivityResult.
     */
    private static final int REQUEST_FILE_PICKER = 1;

    private ProgressBar progressbar;
    private onReceivedTitleListener mTitleListener;
    /**
     * Holds the callback for the most recent file request. A new request replaces the previous
     * one.
     */
    private ValueCallback<Uri> mFilePathCallback4;

    public interface onReceivedTitleListener {
        void receivedTitle(String title);
    }

    public ProgressX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // WebView's LayoutParams takes width, height, x and y, so the bar is full width, 3dp tall,
        // and pinned at the top-left.
        progressbar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (3 * getResources().getDisplayMetrics().density), 0, 0));
        addView(progressbar);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressbar.setProgress(newProgress);
                // The bar is hidden once loading reaches 100 and shown again by any lower progress
                // value.
                progressbar.setVisibility(newProgress == 100 ? GONE : VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (mTitleListener != null) {
                    mTitleListener.receivedTitle(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> callback, FileChooserParams params) {
                // Adapts a single Uri to the array form WebView expects. Passing null hands null
                // on, which tells the page that no file was chosen.
                mFilePathCallback4 = uri -> callback.onReceiveValue(uri == null ? null : new Uri[]{uri});
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                ((Activity) getContext()).startActivityForResult(Intent.createChooser(intent, null), REQUEST_FILE_PICKER);
                // Returning true takes responsibility for calling the page's callback later.
                return true;
            }
        });
    }

    public void setOnReceivedTitleListener(onReceivedTitleListener listener) {
        mTitleListener = listener;
    }

    public ValueCallback<Uri> getmFilePathCallback4() {
        return mFilePathCallback4;
    }
}
