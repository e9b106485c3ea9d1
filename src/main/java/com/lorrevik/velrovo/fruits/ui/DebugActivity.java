/*
 * Shows a developer-mode screen with a back button and an admin button. On creation it hides the
 * title bar, inflates the layout, binds the views and then makes the back arrow and title visible.
 * The back button closes the screen, and the admin button stores a fixed usn in Settings and shows
 * it in a long toast.
 */
package com.lorrevik.velrovo.fruits.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Bind;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;

public class DebugActivity extends Activity {
	@Bind(R.id.goBack)
	ImageView goBack;
	@Bind(R.id.menuButton)
	ImageView menuButton;
	@Bind(R.id.mainTitile)
	TextView mainTitile;
	@Bind(R.id.right_btn)
	ImageView rightBtn;
	@Bind(R.id.right_tv)
	TextView rightTv;
    @Bind(R.id.btn_admin)
    Button btnAdmin;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		// Android only accepts window features requested before content is set, so this must come
		// before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_debug);
		// bind needs the layout set first so the bound views exist; initView then uses those
		// fields.
		ButterKnife.bind(this);
		initView();
		super.onCreate(savedInstanceState);
	}
	
	private void initView() {
		goBack.setVisibility(View.VISIBLE);
		mainTitile.setVisibility(View.VISIBLE);
		// The title reads developer mode, matching the screen's purpose.
		mainTitile.setText("开发者模式");
	}

    @OnClick({R.id.goBack, R.id.btn_admin})
	void onclick(View v) {
		// Only clicks on goBack and btn_admin are routed here, by the OnClick annotation above.
		switch (v.getId()) {
		case R.id.goBack:
			finish();
			break;
        case R.id.btn_admin:
            //设置开发者用户
            Settings.set("usn", "10000000000");
            ToastUtil.showLongTime(this,"当前帐号设置为:" + "10000000000");
            break;
		default:
			break;
		}
	}
}
