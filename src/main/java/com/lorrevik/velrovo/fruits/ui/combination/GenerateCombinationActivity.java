/*
 * Shows four recommendation tabs in a ViewPager under a tab strip, and keeps an amount field
 * formatted as the typed digits followed by a fixed "00.00" tail. onCreate restores the last
 * amount and tab from a key-value store and builds the pager, and only then attaches the text
 * watcher. Pressing calculate checks the network and the range, saves the amount and tab, and
 * passes the amount to the current tab's fragment. Later tab switches hand that saved amount to
 * each other tab once, tracked in mHashSet until the next calculation.
 */
package com.lorrevik.velrovo.fruits.ui.combination;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.EActivity;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.db.KeyValueDBHelper;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.indicator.CategoryTabStrip;
import com.velrovo.model.dbmodel.KeyValue;
import com.velrovo.model.entities.LogType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

@EActivity(tag = "zuhetuijian")
public class GenerateCombinationActivity extends BaseActivity implements CategoryTabStrip.OnChangeListener {
    /**
     * A fixed tail that the watcher strips and reattaches around the typed digits, so typing 5
     * shows "500.00".
     */
    private static String mSuffixStr = "00.00";
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.categoryTabStrip)
    CategoryTabStrip categoryTabStrip;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.inputNumEt)
    EditText inputNumEt;
    @Bind(R.id.calBtTv)
    TextView calBtTv;
    /**
     * Index of the selected tab, and also the index into mFragmentList. It is restored from
     * "lastPosition", with 1 (the second tab) as the default.
     */
    private int mPagePosition;
    private GenerCombinatAdapter mAdapter;
    /**
     * One fragment is created per entry, with the value passed as its "type" argument, so the
     * number of tabs follows this array's length.
     */
    private static int[] arrInt = {1, 3, 6, 12};
    /**
     * Built for each instance of this activity.
     */
    private ArrayList<Fragment> mFragmentList = addFragmentList();

    private static ArrayList<Fragment> addFragmentList() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < arrInt.length; i++) {
            Fragment recommendFragment = new RecommendFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", arrInt[i]);
            // Each fragment starts with 100000 as its amount until a checked amount is sent
            // through moneyChangeListener.
            bundle.putDouble("money", 100000);
            recommendFragment.setArguments(bundle);
            fragmentList.add(recommendFragment);
        }
        return fragmentList;
    }

    private KeyValueDBHelper mKeyValueDBHelper;
    private String mInputNum;
    /**
     * Tab positions that have already received the current mInputNum. It is cleared and reseeded
     * with the active tab on each calculation.
     */
    private Set<Integer> mHashSet = new HashSet<>();
    /**
     * Guards the one-time seeding of lastStr from the text that was present before the first edit.
     */
    private boolean mIsFirstEdit = false;
    /**
     * beforeStr is the trimmed text before each change, lastStr holds the digits without the tail,
     * and endStr is the text last written back, used to recognise and skip the watcher's own echo.
     */
    private String beforeStr = "";
    private String lastStr = "";
    private String endStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_combination);
        ButterKnife.bind(this);
        mKeyValueDBHelper = KeyValueDBHelper.getInstance();
        mInputNum = mKeyValueDBHelper.queryValue("lastInputNum");
        // The second argument is the fallback used when no position was stored.
        mPagePosition = Misc.parseInt(mKeyValueDBHelper.queryValue("lastPosition"), 1);
        initView();
        // The watcher is attached after initView has put the saved amount into the field, so the
        // restored text is not reformatted.
        textWatch();
    }

    private void initView() {
        mainTitile.setText("组合推荐");
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(mInputNum)) {
            inputNumEt.setText(mInputNum);
        }
        mAdapter = new GenerCombinatAdapter(getFragmentManager(), this, mFragmentList);
        viewPager.setAdapter(mAdapter);
        categoryTabStrip.setViewPager(viewPager);
        categoryTabStrip.setOnChangeListener(this);
        viewPager.setCurrentItem(mPagePosition, true);
    }


    private void textWatch() {
        inputNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This runs before every change, including the watcher's own setText calls,
                // because those re-enter this listener.
                beforeStr = s.toString().trim();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String sStr = s.toString().trim();
                if (TextUtils.isEmpty(sStr)) {
                    return;
                }
                // On the first edit, lastStr is seeded from the text already present, e.g. a
                // restored "500.00" gives "5", so new digits extend it.
                if (!mIsFirstEdit) {
                    mIsFirstEdit = true;
                    if (beforeStr.contains(mSuffixStr)) {
                        lastStr = beforeStr.replace(mSuffixStr, "");
                    } else {
                        lastStr = beforeStr;
                    }
                }
                // If the digits before the tail contain nothing from 1 to 9, e.g. "0" giving
                // "000.00", the field is reset to the bare tail.
                if (sStr.contains(mSuffixStr)) {
                    String sp = sStr.replace(mSuffixStr, "");
                    if (!sp.equals("")) {
                        boolean b = sp.matches("[^1-9]+");
                        if (b) {//等于0
                            inputNumEt.setText(mSuffixStr);
                            return;
                        }
                    }
                }
                // A lone typed 0 or point is cleared, so the amount cannot start with either.
                // endStr is dropped so that the next entry is not mistaken for an echo.
                if (sStr.equals("0") && count == 1) {
                    endStr = null;
                    inputNumEt.setText("");
                } else if (sStr.equals(".") && count == 1) {
                    endStr = null;
                    inputNumEt.setText("");
                } else if (sStr.equals("")) {
                    endStr = null;
                    inputNumEt.setText(mSuffixStr);
                } else {
                    // Skips the re-entrant call caused by setText below: there, the old text plus
                    // the tail equals endStr, or the text did not change.
                    if (!(endStr != null && (beforeStr + mSuffixStr).equals(endStr)) && !sStr.equals(beforeStr)) {
                        // Shorter text counts as one deletion from the end of the digits, wherever
                        // the character was removed: "5300.00" losing any character becomes "5",
                        // shown as "500.00".
                        if (sStr.length() < beforeStr.length()) {
                            if ((lastStr.length() - 1) >= 0) {
                                sStr = lastStr.substring(0, lastStr.length() - 1);
                            }
                        } else {
                            // For longer text, the old digits and then the tail are removed one
                            // occurrence each, which leaves what was typed. From "5300.00" with
                            // lastStr "5", removing 5, 0, 0, ., 0, 0 leaves "3", and lastStr
                            // becomes "53".
                            String ls = lastStr + mSuffixStr;
                            for (int i = 0; i < ls.length(); i++) {
                                if (sStr.contains("" + ls.charAt(i))) {
                                    // The point is escaped because replaceFirst takes a regex,
                                    // where an unescaped point would match any character.
                                    if (("" + ls.charAt(i)).equals(".")) {
                                        sStr = sStr.replaceFirst("\\" + ls.charAt(i), "");
                                    } else {
                                        sStr = sStr.replaceFirst("" + ls.charAt(i), "");
                                    }
                                }
                            }
                            // If nothing new, or only a point, was added, the text is left as the
                            // user changed it.
                            if (sStr.equals("") || sStr.equals(".")) {
                                return;
                            }
                            sStr = lastStr + sStr;
                        }
                        if (sStr.contains(mSuffixStr)) {
                            lastStr = sStr.replace(mSuffixStr, "");
                        } else {
                            lastStr = sStr;
                        }
                        endStr = lastStr + mSuffixStr;

                        // setText re-enters the watcher, and the check above turns that call into
                        // a no-op. The cursor is then placed before the tail, so further typing
                        // extends the digits.
                        inputNumEt.setText(endStr);
                        inputNumEt.setSelection(lastStr.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.calBtTv, R.id.goBack})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.calBtTv:
                // Quick repeats are rejected here, on top of the binder's debouncing.
                if (!Misc.isFastDoubleClick()) {
                    if (!Misc.isNetworkOnline()) {
                        ToastUtil.showShortTime(this, "请检查网络连接");
                        return;
                    }
                    String str = inputNumEt.getText().toString().trim();
                    if (TextUtils.isEmpty(str)) {
                        return;
                    }
                    // Text that cannot be parsed becomes 0 and so falls below the lower bound.
                    // Exactly 100 and exactly 1000000 pass.
                    if (Misc.parseDouble(str, 0) < 100.00 || Misc.parseDouble(str, 0) > 1000000.00) {
                        ToastUtil.showShortTime(this, "投资金额必须在100～100万之间");
                        return;
                    }
                    // onCreate reads these values back next time to restore the tab and the field.
                    mKeyValueDBHelper.insertOrReplace(new KeyValue("lastPosition", mPagePosition + ""));
                    mKeyValueDBHelper.insertOrReplace(new KeyValue("lastInputNum", str));
                    mInputNum = str;
                    mHashSet.clear();
                    // Resetting the set means every other tab receives this new amount the next
                    // time it is selected. The current tab gets it right away, parsed with 100000
                    // as the fallback.
                    mHashSet.add(mPagePosition);
                    ((RecommendFragment) mFragmentList.get(mPagePosition)).moneyChangeListener(Misc.parseDouble(str, 100000));
                    LogKnife.i.onClick(this, null, "zuhetuijianqueding", LogType.NOMARL);
                }
                break;
            case R.id.goBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onChange(int page) {
        Log.e("tag-->","pageChange");
        mPagePosition = page;
        String content = inputNumEt.getText().toString().trim();
        // Each tab is sent the last checked amount once per calculation, and only when one exists.
        if (!TextUtils.isEmpty(mInputNum) && !mHashSet.contains(mPagePosition)) {
            mHashSet.add(mPagePosition);
            ((RecommendFragment) mFragmentList.get(mPagePosition)).moneyChangeListener(Misc.parseDouble(mInputNum, 100000));
        }
        // Each of the four pages logs its own event name together with the field's current text,
        // which may differ from the last calculated amount.
        switch (page) {
            case 0:
                LogKnife.i.onClick(this, null, null, "1geyue", content);
                break;
            case 1:
                LogKnife.i.onClick(this, null, null, "3geyue", content);
                break;
            case 2:
                LogKnife.i.onClick(this, null, null, "6geyue", content);
                break;
            case 3:
                LogKnife.i.onClick(this, null, null, "12geyue", content);
                break;
        }
    }

    /**
     * Describes the callback that carries a new amount; the activity calls a method with the same
     * name on RecommendFragment after a cast.
     */
    public interface OnMoneyChangeListener {
        public void moneyChangeListener(double money);
    }
}
