/*
 * Shows a full-screen guide without a title bar that animates ivTip and consumes every key press.
 * Tapping ivNext records "guide_fortune" as "1" in Settings, then finishes the activity with a
 * fade.
 */
package com.lorrevik.velrovo.fruits.ui.guide;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.db.Settings;

public class GuideFortuneActivity extends Activity {

    @Bind(R.id.iv_next)
    ImageView ivNext;

    @Bind(R.id.iv_tip)
    ImageView ivTip;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.guide_fortune);

        // Must run before initView, which uses both bound fields.
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        // Any failure while starting the animation, such as a failed cast, is printed and ignored,
        // so ivNext still gets its listener below.
        try {
            ivTip.setImageResource(R.drawable.guide_tip_up_down);
            AnimationDrawable frameAnimation = (AnimationDrawable) ivTip.getDrawable();
            frameAnimation.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ivNext .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Written before finish so the flag is stored even as the activity closes.
                Settings.set("guide_fortune","1");
                finish();
                // Called right after finish, it swaps the default exit transition for fade-in and
                // fade-out.
                overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
            }
        });
    }

    // Swallows every key, so the guide cannot be left with the back key
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }
}
