/*
 * Acts as a base screen that opens LockActivity in enter mode on every resume when the
 * check-app-running preference is true. It also takes over the back key so that leaving needs two
 * presses within two seconds. The first press shows a toast and sets a static flag that a Timer
 * clears after 2000 ms, and a second press while the flag is set has AppManager exit and then ends
 * the process.
 */
package com.lorrevik.velrovo.fruits.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.app.AppManager;
import com.lorrevik.velrovo.fruits.persistence.NosqlConstant;
import com.lorrevik.velrovo.fruits.ui.account.LockActivity;
import com.lanreza.cocount.util.SharePreferenceUtil;

import java.util.Timer;
import java.util.TimerTask;

public class Main extends Activity {
	/**
	 * Static, so one flag is shared by every Main instance; the Timer thread clears it and the UI
	 * thread reads it.
	 */
	private static Boolean isExit = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		boolean check_app_running = SharePreferenceUtil.getBoolean(Main.this,
				NosqlConstant.CHECK_APP_RUNNING);
		// Runs on each resume, including a return from LockActivity itself, so the lock screen
		// opens again while the preference stays true.
		if (check_app_running) {
			Intent intent = new Intent(Main.this, LockActivity.class);
			intent.putExtra("lock_mode", LockActivity.MODE_ENTER);
			startActivity(intent);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((event.getAction() == KeyEvent.ACTION_DOWN)
				&& (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
			exitBy2Click();
			return true;
		}
		// Keys other than back also return true here, so they are consumed and never reach the
		// default handling.
		return true;
	}

	public void exitBy2Click() {
		if (isExit == false) {
			isExit = true;
			Toast.makeText(this, R.string.exit, Toast.LENGTH_SHORT).show();
			// For example, a press at 0 ms arms the flag, and a second press before 2000 ms exits,
			// while one after 2000 ms only shows the toast again.
			new Timer().schedule(new TimerTask() {
				@Override
				public void run() {
					isExit = false;
				}
			}, 2000);
		} else {
            AppManager.getInstance().exit(this);
			System.exit(0);
		}
	}
}
