/*
 * Sets the title and list after ButterKnife.bind, which must follow setContentView, and passes
 * every notice from the intent to NoticeAdapter.
 */
package com.lorrevik.velrovo.fruits.ui.msg;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.navigation.view.AdverNotice;

import java.util.ArrayList;

/**
 * 公告列表：显示首页传来的全部公告（extra "notices"），点击打开公告链接
 */
public class NoticeActivity extends BaseActivity {
    View goback;
    TextView mainTitle;
    ListView xListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        ButterKnife.bind(this);
        mainTitle.setText("公告");
        // A missing extra becomes an empty list, so the adapter is never given null.
        ArrayList<AdverNotice> notices = getIntent().getParcelableArrayListExtra("notices");
        xListView.setAdapter(new NoticeAdapter(this, notices == null ? new ArrayList<AdverNotice>() : notices));
    }

    /**
     * Ignores the clicked view and only finishes the screen.
     */
    void doClick(View view) {
        finish();
    }
}
