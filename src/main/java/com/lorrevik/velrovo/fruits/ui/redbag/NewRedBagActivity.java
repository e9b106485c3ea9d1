/*
 * Shows a user's red bags on three swipeable pages (unused, used and expired), each a fragment
 * held by the pager, with a segmented button row kept in step with the current page in both
 * directions. Once the views are bound, initView wires the buttons, the adapter and the page
 * listener, then opens the page named by the launching intent. On resume a one-time login prompt
 * may appear, driven by the guide_tiyanjin setting: "1" is consumed by the next resume, and
 * closing the prompt in any way sets "3". The title bar offers back and a rules page in a web
 * view.
 */
package com.lorrevik.velrovo.fruits.ui.redbag;

import android.app.Dialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.EActivity;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.account.LoginActivity;
import com.lorrevik.velrovo.fruits.ui.guide.GuideExperienceMoneyActivity;
import com.lorrevik.velrovo.fruits.ui.msg.MessageFragmentAdapter;
import com.lorrevik.velrovo.fruits.ui.platfrom.PlatformAuthActivity;
import com.lorrevik.velrovo.fruits.ui.webview.CommWebviewActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import info.hoang8f.android.segmented.SegmentedGroup;
import com.velrovo.model.entities.LogType;

import java.util.ArrayList;

@EActivity(tag = "hongbao")
public class NewRedBagActivity extends PlatformAuthActivity implements RadioGroup.OnCheckedChangeListener{

    /**
     * Bound by ButterKnife.bind in onCreate and set to null by ButterKnife.unbind in onDestroy.
     */
    @Bind(R.id.viewPager) ViewPager viewPager;
    @Bind(R.id.segmented_group) SegmentedGroup xSegmentedGroup;
    @Bind(R.id.segmented_unuse) RadioButton segmentedUnuse;
    @Bind(R.id.segmented_used) RadioButton segmentedUsed;
    @Bind(R.id.segmented_overdue) RadioButton segmentedOverdue;
    @Bind(R.id.goBack) View goback;
    @Bind(R.id.mainTitile) TextView mainTitle;
    @Bind(R.id.right_tv) TextView rightTv;

    MessageFragmentAdapter mAdapter;

    private View mView;
    /**
     * The two buttons that dismiss the prompt also null this; onDestroy checks isShowing as well,
     * so a prompt cancelled by an outside touch does not reset the flag.
     */
    private Dialog mDialog;

    /**
     * Page kinds handed to RedBagAdapter; the expired fragment passes EXPIRED.
     */
    public enum PageLable {UNUSED, USED, EXPIRED};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With is_guide set to 1, the guide screen is started before this activity's layout is
        // even set; the red-bag screen still builds and stays beneath it.
        int guide_is = this.getIntent().getIntExtra("is_guide",0);
        if(guide_is==1){
            Intent it = new Intent(this,GuideExperienceMoneyActivity.class);
            startActivity(it);
            overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        }
        // setContentView must precede ButterKnife.bind, which finds the views in that content, and
        // initView needs the bound fields.
        setContentView(R.layout.activity_new_red_bag);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        goback.setVisibility(View.VISIBLE);
        mainTitle.setText("红包");
        mainTitle.setVisibility(View.VISIBLE);
        rightTv.setText("规则");
        rightTv.setVisibility(View.VISIBLE);

        xSegmentedGroup.setOnCheckedChangeListener(this);
        // init the fragment
        ArrayList<Fragment> mFragmentList = addFragmentList();

        // create the adapter
        mAdapter = new MessageFragmentAdapter(getFragmentManager(), this, mFragmentList);
        viewPager.setAdapter(mAdapter);
        // set the listener of page changed
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions 0 and 1 map to the first two buttons, and every other position maps to
                // the expired button. Checking a button fires onCheckedChanged, which calls
                // setCurrentItem for the page already shown and logs that tab's event, so a swipe
                // is logged just like a tap.
                if (position == 0) {
                    segmentedUnuse.setChecked(true);
                } else if (position == 1) {
                    segmentedUsed.setChecked(true);
                } else {
                    segmentedOverdue.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // the page named by Router's segIndex extra (0 unused, 1 used, 2 expired), else the first;
        // set after the listener so the matching button is checked too
        viewPager.setCurrentItem(Misc.parseInt(getIntent().getStringExtra("segIndex"), 0), true);
    }
    @Override
    protected void onResume() {
        super.onResume();
        String guideFlag = Settings.get("guide_tiyanjin");
        String usn = Settings.get("usn");
        // "1" is changed to "2" before the usn test, so a user who already has a usn uses up the
        // prompt without seeing it; an empty usn builds a new dialog and shows it.
        if("1".equals(guideFlag)){
            Settings.set("guide_tiyanjin","2");
            if(TextUtils.isEmpty(usn)) {
                initLoginGuideDialogParm(R.layout.bbin_get_dialog);
                mDialog.show();
            }
        }
    }
    /**
     * The order here fixes the page indices that onPageSelected and onCheckedChanged rely on: 0
     * unused, 1 used, 2 expired.
     */
    private ArrayList<Fragment> addFragmentList() {
        ArrayList<Fragment> mFragmentList = new ArrayList<Fragment>();
        Fragment unuseBagFragment = new RedBagUnuseFragment();
        Fragment usedBagFragment = new RedBagUsedFragment();
        Fragment overdueBagFragment = new RedBagOverdueFragment();

        mFragmentList.add(unuseBagFragment);
        mFragmentList.add(usedBagFragment);
        mFragmentList.add(overdueBagFragment);

        return mFragmentList;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids outside these three fall through without moving the pager; the null checks cover a
        // callback arriving after unbind has cleared viewPager.
        switch (checkedId) {
            case R.id.segmented_unuse:
                if (viewPager != null) {
                    viewPager.setCurrentItem(0, true);
                    LogKnife.i.onCreate(this,"weishiyonghongbao", LogType.NOMARL);
                }
                break;
            case R.id.segmented_used:
                if (viewPager != null) {
                    viewPager.setCurrentItem(1, true);
                    LogKnife.i.onCreate(this,"yishiyonghongbao", LogType.NOMARL);
                }
                break;
            case R.id.segmented_overdue:
                if (viewPager != null) {
                    viewPager.setCurrentItem(2, true);
                    LogKnife.i.onCreate(this,"yiguoqihongbao",LogType.NOMARL);
                }
                break;
        }
    }

    /**
     * Both ids arrive here through the binder's click listeners; the rule view opens the shared
     * web view screen with a rules page address and a title.
     */
    @OnClick({R.id.goBack, R.id.right_tv}) void doClick(View v) {
        switch (v.getId()) {
            case R.id.goBack:
                finish();
                break;
            case R.id.right_tv:
                Intent gIntent = new Intent(NewRedBagActivity.this, CommWebviewActivity.class);
                gIntent.putExtra("url", "http://www.rules.example/ll/app/inviteFriend/html/rewardRule.html");
                gIntent.putExtra("title","奖励规则");
                startActivity(gIntent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // A prompt still open here was never answered, so the flag goes back to "1" and the next
        // onResume shows it again.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
            Settings.set("guide_tiyanjin", "1");
        }
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * Builds a full-screen, dimmed dialog from the given layout and stores it in mDialog for the
     * caller to show; the layout must contain bjsRegisterIv and ll_close, which are used without a
     * null check.
     */
    private void initLoginGuideDialogParm(int resId) {
        // 获得dialog的view:
        mView = getLayoutInflater().inflate(resId, null);
        // 创建自定义样式dialog
        mDialog = new Dialog(NewRedBagActivity.this, R.style.DialogStyle);
        mDialog.setContentView(mView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // 调整dialog背景大小
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        // The vertical offset is the display height in pixels, while width and height fill the
        // screen and the area behind is dimmed to 0.55.
        lp.y = getWindowManager().getDefaultDisplay().getHeight();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.55f;
        mDialog.onWindowAttributesChanged(lp);
        // An outside touch cancels the dialog and runs the cancel listener below; the two buttons
        // dismiss it instead, which does not run that listener, so each sets the flag to "3"
        // itself.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        final ImageView bjsRegisterIv = (ImageView) mView
                .findViewById(R.id.bjsRegisterIv);
        final LinearLayout bjsCloseIv = (LinearLayout) mView
                .findViewById(R.id.ll_close);
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Settings.set("guide_tiyanjin", "3");
            }
        });
        bjsRegisterIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The flag and mDialog are cleared before the login screen opens, so onDestroy
                    // will not restore the prompt; source_activity 20 travels with the intent.
                    Settings.set("guide_tiyanjin", "3");
                    mDialog.dismiss();
                    mDialog = null;
                    Intent userIntent = new Intent(mContext, LoginActivity.class);
                    userIntent.putExtra("source_activity", 20);
                    mContext.startActivity(userIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        bjsCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Closing without logging in still counts as answered: the flag becomes "3",
                    // and since mDialog is null, onDestroy leaves it there.
                    mDialog.dismiss();
                    mDialog = null;
                    Settings.set("guide_tiyanjin","3");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
