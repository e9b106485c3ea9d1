/*
 * Searches platform customer-service entries. Typing filters the static list in
 * PlatformServiceActivity by name or by CharacterParser's getSelling form, sorts the hits and
 * shows them. Tapping a hit asks for confirmation and then calls that entry's phone number.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.view.Dialog;
import com.lorrevik.wordorder.CharacterParser;
import com.velrovo.model.entities.PlatformServiceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 平台客服搜索：按名称或拼音过滤平台客服列表的数据，点击确认后拨打客服电话
 */
public class SeachPlatSeviceActivity extends BaseActivity {

    private PlatformServiceAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seach_relat_plat);
        final TextView noDataTv = (TextView) findViewById(R.id.titleLayoutNoFriendsTv);
        findViewById(R.id.titleLayoutLl).setVisibility(View.GONE);
        ListView listView = (ListView) findViewById(R.id.mSelectRelatLv);
        // Starts with an empty list, so nothing is shown until text is typed.
        mAdapter = new PlatformServiceAdapter(this, new ArrayList<PlatformServiceBean>());
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The number is read when the row is tapped and held in a final local for the
                // dialog callback, which runs later.
                final String tel = ((PlatformServiceBean) mAdapter.getItem(position)).getPhone();
                Dialog.showSelectDialog(SeachPlatSeviceActivity.this, "确定拨打电话吗？", new Dialog.DialogClickListener() {
                    @Override
                    public void confirm() {
                        // ACTION_CALL places the call directly, without the dialer's own step, and
                        // needs the CALL_PHONE permission.
                        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel)));
                    }

                    @Override
                    public void cancel() {
                    }
                });
            }
        });
        ((TextView) findViewById(R.id.mFilterEdit)).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String key = s.toString();
                List<PlatformServiceBean> list = new ArrayList<PlatformServiceBean>();
                for (PlatformServiceBean bean : PlatformServiceActivity.mSourceDateList) {
                    String name = bean.getPlatformName();
                    // An empty key matches nothing, so clearing the field empties the list.
                    // Otherwise a bean matches if its name contains the key anywhere or its
                    // getSelling form starts with the key. Both tests are case-sensitive.
                    if (!key.isEmpty() && (name.contains(key) || CharacterParser.getInstance().getSelling(name).startsWith(key))) {
                        list.add(bean);
                    }
                }
                // Hits are ordered by PlatServicePinyinComparator, not by their position in the
                // source list.
                Collections.sort(list, new PlatServicePinyinComparator());
                // Example: key "" gives an empty list and hides the message, a non-empty key with
                // zero hits shows it, and one or more hits hide it.
                noDataTv.setVisibility(key.isEmpty() || list.size() > 0 ? View.GONE : View.VISIBLE);
                mAdapter.updateAdapterData(list);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        findViewById(R.id.searchCancelTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
