/*
 * Shows the device contacts that InviteActivity saved to a serialized file, and when one is tapped
 * sends an invite text message to that contact's number through the ShareSDK ShortMessage
 * platform. onCreate binds the views with ButterKnife, then initView loads the saved list and
 * hands it to a ContactAdapter. The same contacts list is later indexed by the tapped position, so
 * the list and the adapter must keep the same order. Umeng analytics is told of each resume and
 * pause.
 */
package com.lorrevik.velrovo.fruits.ui.other;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.system.text.ShortMessage;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lanreza.cocount.util.PathCommonDefines;
import com.lanreza.cocount.util.SerializeUtil;
import com.umeng.analytics.MobclickAgent;
import com.velrovo.model.entities.ContactBean;

import java.util.ArrayList;
import java.util.List;

public class ContactActivity extends BaseActivity {

    @Bind(R.id.goBack)
    ImageView goBack;
    @Bind(R.id.menuButton)
    ImageView  menuButton; //menuButton
    @Bind(R.id.mainTitile)
    TextView   mainTitile;//标题
    @Bind(R.id.right_btn)
    ImageView  rightBtn;
    @Bind(R.id.right_tv)
    TextView   rightTv;
    @Bind(R.id.lv_contact)
    ListView   lvContact; //联系人列表
    @Bind(R.id.member_manager_edittext)
    EditText   memberManagerEdittext;

    /**
     * Loaded once in initView and shared with the adapter; it is never null after initView,
     * because loadData falls back to an empty list.
     */
    List<ContactBean> contacts;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_list);
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind, because initView uses the bound views.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    private void initView() {
        contacts = loadData("contacts");
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setText("选择通讯录好友");
        ContactAdapter contactAdapter = new ContactAdapter(this,contacts);
        lvContact.setAdapter(contactAdapter);
    }

    private void filterData(List<ContactBean> data) {
        for (ContactBean bean:data){

        }
    }

    private List<ContactBean> loadData(String name) {
        SerializeUtil<List<ContactBean>> st = new SerializeUtil<>();
        // Reads the file at PathCommonDefines.CONTACT plus the name. If that read gives null, an
        // empty list is returned and the screen shows no rows; otherwise the file is read a second
        // time and that result is returned.
        return st.readDataToFile(PathCommonDefines.CONTACT + name) == null ? new ArrayList<ContactBean>() : st
                .readDataToFile(PathCommonDefines.CONTACT + name);
    }

    @OnClick(R.id.goBack)
    public void finish(View v) {
        finish();
    }

    @OnItemClick(R.id.lv_contact)
    void onItemClick(int position) {
        final ShortMessage.ShareParams sp = new ShortMessage.ShareParams();
        sp.setText("示例应用,您的理财大管家!邀您下载:http://www.invite-demo.example/down/");
        // ContactAdapter draws row n from element n of this same list, so the tapped position maps
        // to the contact shown in that row.
        sp.setAddress(contacts.get(position).getTel());
        Platform weChat = ShareSDK.getPlatform(ShortMessage.NAME);
        weChat.share(sp);
    }
}
