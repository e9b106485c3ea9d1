/*
 * Shows a full-screen guide without a title bar: a frame animation plays on ivTip above a list
 * filled by GuideExperienceMoneyAdapter, and every key press is consumed.
 */
package com.lorrevik.velrovo.fruits.ui.guide;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class GuideExperienceMoneyActivity extends Activity {

    @Bind(R.id.lv)
    ListView lv;

    @Bind(R.id.iv_tip)
    ImageView ivTip;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_guide_experience_money);

        // Must run before initView, which uses both bound fields.
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        ivTip.setImageResource(R.drawable.guide_tip_up_down);
        // The cast needs guide_tip_up_down to be an animation drawable; any other drawable throws
        // here, as nothing catches it.
        AnimationDrawable frameAnimation = (AnimationDrawable) ivTip.getDrawable();
        frameAnimation.start();
        GuideExperienceMoneyAdapter guideTiyanjinAdapter = new GuideExperienceMoneyAdapter(this) ;
        lv.setAdapter(guideTiyanjinAdapter);
    }

    // Swallows every key, so the guide cannot be left with the back key
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }
}
