/*
 * Loading dialog that shows an animated image and dismisses itself after a timeout. show posts a
 * delayed DISMISS message to a handler that holds the dialog only weakly. dismiss removes any
 * pending DISMISS message, whether the user or the handler calls it. The image animation starts
 * when the window focus changes. setTimeout only affects the delay of later show calls.
 */
package me.ixretra.androiduiview.progressview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import me.ixretra.androiduiview.R;
import me.ixretra.androiduiview.config.ViewConfig;

public class UIProgressView extends Dialog {

	private static final int DISMISS = 0x43;
	private static final int CANCEL = 0x44;

	/**
	 * Starts at ViewConfig.defaultTimeout; setTimeout replaces it with a value already converted
	 * to milliseconds.
	 */
	private long mDismissTimeout = ViewConfig.defaultTimeout;
	private TimeUnit mDismissTimeUnit;
	private ProgressViewHandler mProgressViewHandler;
	private ImageView imageLoding;

	public UIProgressView(Context context) {
		super(context);
		initView();
		mProgressViewHandler = new ProgressViewHandler(this);
	}

	public UIProgressView(Context context, int theme) {
		super(context, theme);
		initView();
		mProgressViewHandler = new ProgressViewHandler(this);
	}

	private void initView() {
		this.setContentView(R.layout.layout_progressview);
		imageLoding = (ImageView) findViewById(R.id.iv_loading);
	}

	public void setTimeout(long timeout, TimeUnit unit) {
		long millis = unit.toMillis(timeout);
		// Rejects anything above Integer.MAX_VALUE ms; for example, 30 days is 2,592,000,000 ms
		// and throws.
		if (millis > Integer.MAX_VALUE) {
			throw new IllegalArgumentException("Timeout too large.");
		} else if (millis == 0 && timeout > 0) {
			throw new IllegalArgumentException("Timeout too small.");
		} else {
			this.mDismissTimeout = millis;
			this.mDismissTimeUnit = unit;
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The iv_loading background in the layout must be an AnimationDrawable, or this cast
		// fails.
		AnimationDrawable anim = (AnimationDrawable) imageLoding.getBackground();
		anim.start();
	}

	@Override
	public void show() {
		super.show();
		mProgressViewHandler.sendEmptyMessageDelayed(DISMISS, mDismissTimeout);
	}

	@Override
	public void dismiss() {
		super.dismiss();
		mProgressViewHandler.removeMessages(DISMISS);
	}

	/** Dismisses the dialog when the timeout message arrives, without leaking it. */
	private static final class ProgressViewHandler extends Handler {
		/**
		 * The weak reference lets the dialog be collected while a delayed message is still queued,
		 * so handleMessage checks for null.
		 */
		private WeakReference<UIProgressView> mDialog;

		public ProgressViewHandler(UIProgressView dialog) {
			this.mDialog = new WeakReference<>(dialog);
		}

		@Override
		public void handleMessage(Message msg) {
			UIProgressView dialog = mDialog.get();
			switch (msg.what) {
				case DISMISS:
					if (dialog != null) {
						dialog.dismiss();
					}
					break;

			}
		}
	}
}
