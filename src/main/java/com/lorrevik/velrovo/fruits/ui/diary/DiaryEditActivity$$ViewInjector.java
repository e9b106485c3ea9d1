/*
 * Wires the diary edit screen's views into a DiaryEditActivity and routes their clicks back to it.
 * inject works through the layout in a fixed order: for each of 26 ids it finds the view, casts it
 * to the field's declared type and stores it on the target. Ten of those views also get a
 * debouncing click listener that forwards to the single target.onClick, which then branches on the
 * view id. reset sets the same 26 fields back to null.
 */
package com.lorrevik.velrovo.fruits.ui.diary;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

/**
 * Implements ButterKnife.Injector and assigns the activity's fields directly, so those fields must
 * stay package-visible and keep the exact view types used in the casts below.
 */
public class DiaryEditActivity$$ViewInjector<T extends com.lorrevik.velrovo.fruits.ui.diary.DiaryEditActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, because each view is only needed until it is cast
        // and, where listed, given its click listener.
        View view;
        // findRequiredView throws when the id is not in the layout. The quoted text names the
        // field and method that needed the view, and it only appears in that error message.
        view = (View) finder.findRequiredView(source, R.id.goBack, "field 'mGoBack' and method 'onClick'");
        // castView fails if the layout declares a different widget class for this id. Changing a
        // widget type in the layout therefore needs the matching field type changed too.
        target.mGoBack = (android.widget.ImageView) finder.castView(view, R.id.goBack, "field 'mGoBack'");
        // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
        // click is still being handled. This keeps a fast double tap from running onClick twice,
        // for example starting a screen twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                // p0 is the clicked view. DiaryEditActivity.onClick switches on its id, so all ten
                // listeners can share one method.
                target.onClick(p0);
            }
        });
        // menuButton, mainTitile and right_btn are only bound here, with no click listener. The
        // activity sets text or visibility on some of them.
        view = (View) finder.findRequiredView(source, R.id.menuButton, "field 'mMenuButton'");
        target.mMenuButton = (android.widget.ImageView) finder.castView(view, R.id.menuButton, "field 'mMenuButton'");
        view = (View) finder.findRequiredView(source, R.id.mainTitile, "field 'mMainTitile'");
        target.mMainTitile = (android.widget.TextView) finder.castView(view, R.id.mainTitile, "field 'mMainTitile'");
        view = (View) finder.findRequiredView(source, R.id.right_btn, "field 'mRightBtn'");
        target.mRightBtn = (android.widget.ImageView) finder.castView(view, R.id.right_btn, "field 'mRightBtn'");
        view = (View) finder.findRequiredView(source, R.id.right_tv, "field 'mRightTv' and method 'onClick'");
        target.mRightTv = (android.widget.TextView) finder.castView(view, R.id.right_tv, "field 'mRightTv'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_platform_name, "field 'mTvPlatformName'");
        target.mTvPlatformName = (android.widget.TextView) finder.castView(view, R.id.tv_platform_name, "field 'mTvPlatformName'");
        view = (View) finder.findRequiredView(source, R.id.ll_platfrom, "field 'mLlPlatfrom' and method 'onClick'");
        target.mLlPlatfrom = (android.widget.LinearLayout) finder.castView(view, R.id.ll_platfrom, "field 'mLlPlatfrom'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_produce_name, "field 'mLlProduceName'");
        target.mLlProduceName = (android.widget.LinearLayout) finder.castView(view, R.id.ll_produce_name, "field 'mLlProduceName'");
        view = (View) finder.findRequiredView(source, R.id.et_amount, "field 'mEtAmount'");
        target.mEtAmount = (android.widget.EditText) finder.castView(view, R.id.et_amount, "field 'mEtAmount'");
        view = (View) finder.findRequiredView(source, R.id.ll_amount, "field 'mLlAmount' and method 'onClick'");
        target.mLlAmount = (android.widget.LinearLayout) finder.castView(view, R.id.ll_amount, "field 'mLlAmount'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.et_rate, "field 'mEtRate'");
        target.mEtRate = (android.widget.EditText) finder.castView(view, R.id.et_rate, "field 'mEtRate'");
        view = (View) finder.findRequiredView(source, R.id.ll_rate, "field 'mLlRate' and method 'onClick'");
        target.mLlRate = (android.widget.LinearLayout) finder.castView(view, R.id.ll_rate, "field 'mLlRate'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
        // tv_time is cast to EditText, so the layout must declare an EditText or a subclass for
        // this id.
        target.mTvTime = (android.widget.EditText) finder.castView(view, R.id.tv_time, "field 'mTvTime'");
        view = (View) finder.findRequiredView(source, R.id.iv_month, "field 'mIvMonth'");
        target.mIvMonth = (android.widget.ImageView) finder.castView(view, R.id.iv_month, "field 'mIvMonth'");
        view = (View) finder.findRequiredView(source, R.id.ll_month, "field 'mLlMonth' and method 'onClick'");
        target.mLlMonth = (android.widget.LinearLayout) finder.castView(view, R.id.ll_month, "field 'mLlMonth'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_day, "field 'mIvDay'");
        target.mIvDay = (android.widget.ImageView) finder.castView(view, R.id.iv_day, "field 'mIvDay'");
        view = (View) finder.findRequiredView(source, R.id.ll_day, "field 'mLlDay' and method 'onClick'");
        target.mLlDay = (android.widget.LinearLayout) finder.castView(view, R.id.ll_day, "field 'mLlDay'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.et_select_time, "field 'mEtSelectTime'");
        target.mEtSelectTime = (android.widget.TextView) finder.castView(view, R.id.et_select_time, "field 'mEtSelectTime'");
        view = (View) finder.findRequiredView(source, R.id.ll_slect_time, "field 'mLlSlectTime' and method 'onClick'");
        target.mLlSlectTime = (android.widget.LinearLayout) finder.castView(view, R.id.ll_slect_time, "field 'mLlSlectTime'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_method, "field 'mLlMethod' and method 'onClick'");
        target.mLlMethod = (android.widget.LinearLayout) finder.castView(view, R.id.ll_method, "field 'mLlMethod'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.et_earn, "field 'mEtEarn'");
        // et_earn must be the app's RunningTextView in the layout, because the activity calls
        // playNumber on it.
        target.mEtEarn = (com.lorrevik.velrovo.fruits.view.runningtextview.RunningTextView) finder.castView(view, R.id.et_earn, "field 'mEtEarn'");
        view = (View) finder.findRequiredView(source, R.id.ll_earn, "field 'mLlEarn'");
        target.mLlEarn = (android.widget.LinearLayout) finder.castView(view, R.id.ll_earn, "field 'mLlEarn'");
        view = (View) finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
        target.mTvRemark = (android.widget.TextView) finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
        view = (View) finder.findRequiredView(source, R.id.ll_remark, "field 'mLlRemark' and method 'onClick'");
        target.mLlRemark = (android.widget.LinearLayout) finder.castView(view, R.id.ll_remark, "field 'mLlRemark'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.et_produce_name, "field 'mEtProduceName'");
        target.mEtProduceName = (android.widget.EditText) finder.castView(view, R.id.et_produce_name, "field 'mEtProduceName'");
        view = (View) finder.findRequiredView(source, R.id.tv_imcome_type, "field 'mTvImcomeType'");
        target.mTvImcomeType = (android.widget.TextView) finder.castView(view, R.id.tv_imcome_type, "field 'mTvImcomeType'");
    }

    @Override
    public void reset(T target) {
        target.mGoBack = null;
        target.mMenuButton = null;
        target.mMainTitile = null;
        target.mRightBtn = null;
        target.mRightTv = null;
        target.mTvPlatformName = null;
        target.mLlPlatfrom = null;
        target.mLlProduceName = null;
        target.mEtAmount = null;
        target.mLlAmount = null;
        target.mEtRate = null;
        target.mLlRate = null;
        target.mTvTime = null;
        target.mIvMonth = null;
        target.mLlMonth = null;
        target.mIvDay = null;
        target.mLlDay = null;
        target.mEtSelectTime = null;
        target.mLlSlectTime = null;
        target.mLlMethod = null;
        target.mEtEarn = null;
        target.mLlEarn = null;
        target.mTvRemark = null;
        target.mLlRemark = null;
        target.mEtProduceName = null;
        target.mTvImcomeType = null;
    }
}
