/*
 * Searches platform entries. Each edit of the filter field reruns the filter over the list held
 * statically by PlatFormInfoListActivity and shows the result. Tapping a result opens
 * PlatformDetailActivity for that platform, and the cancel text leaves the screen.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.wordorder.LetterOrder;
import com.velrovo.model.dbmodel.PlatformBean;

import java.util.List;

/**
 * 平台信息搜索：按名称或拼音过滤平台信息列表的数据，点击进入平台详情
 */
public class SeachPlatInfoActivity extends BaseActivity {

    /**
     * Created in onCreate and read by both listeners to map a tapped position back to its bean.
     */
    private PlatfromInfoAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seach_relat_plat);
        final TextView noDataTv = (TextView) findViewById(R.id.titleLayoutNoFriendsTv);
        // Hides the catalog header of the shared layout, so results appear as one flat list.
        findViewById(R.id.titleLayoutLl).setVisibility(View.GONE);
        ListView listView = (ListView) findViewById(R.id.mSelectRelatLv);
        // Starts with no data; the list is filled only from onTextChanged.
        mAdapter = new PlatfromInfoAdapter(this, null);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PlatformBean bean = (PlatformBean) mAdapter.getItem(position);
                Intent intent = new Intent(SeachPlatInfoActivity.this, PlatformDetailActivity.class);
                // The extra keys are spelled as they stand. The code and the intro text are copied
                // from the bean at the moment of the tap.
                intent.putExtra("proatformId", bean.getPlatformCode());
                intent.putExtra("intor", bean.getIntor());
                startActivity(intent);
                Misc.setActivityAnimation(SeachPlatInfoActivity.this);
            }
        });
        ((TextView) findViewById(R.id.mFilterEdit)).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The empty-state view is handed to filterData instead of being set here, and the
                // whole source list is scanned on every keystroke.
                List<PlatformBean> list = LetterOrder.getInstance().filterData(s.toString(), PlatFormInfoListActivity.mSourceDateList, noDataTv);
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
