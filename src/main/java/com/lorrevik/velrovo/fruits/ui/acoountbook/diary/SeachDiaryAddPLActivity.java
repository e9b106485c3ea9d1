/*
 * Lets the user search platforms while adding to a diary entry. The three platform lists arrive as
 * serializable intent extras. Each keystroke in the filter box filters all three through
 * LetterOrder and hands the three results to DiaryAddPLAdapter together. Tapping a row posts a
 * SelectPlatfromEvent on the Otto bus, then calls toFinish on the ExitBoundSuccess registry this
 * activity joins in onCreate. Views must be bound before the listeners and adapter are set,
 * because both use the bound views.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook.diary;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.relateaccount.ExitBoundSuccess;
import com.lorrevik.wordorder.ClearEditText;
import com.lorrevik.wordorder.LetterOrder;
import com.squareup.otto.Bus;
import com.velrovo.event.BusProvider;
import com.velrovo.event.data.SelectPlatfromEvent;
import com.velrovo.model.dbmodel.PlatformBean;

import java.util.ArrayList;
import java.util.List;

public class SeachDiaryAddPLActivity extends BaseActivity {
    
    @Bind(R.id.mFilterEdit)
    ClearEditText mFilterEdit;
    @Bind(R.id.searchCancelTv)
    TextView searchCancelTv;
    @Bind(R.id.mFilterEditRl)
    RelativeLayout mFilterEditRl;
    @Bind(R.id.mSelectRelatLv)
    ListView mSelectRelatLv;
    @Bind(R.id.titleLayoutNoFriendsTv)
    TextView titleLayoutNoFriendsTv;
    @Bind(R.id.titleLayoutCatalogTv)
    TextView titleLayoutCatalogTv;
    @Bind(R.id.titleLayoutLl)
    LinearLayout titleLayoutLl;
    
    /**
     * Taken from BusProvider in onCreate and null before then.
     */
    Bus bus;
    private  List<PlatformBean> mSgList = new ArrayList<>();
    private  List<PlatformBean> mZjsgList = new ArrayList<>();//最近使用
    private  List<PlatformBean> mQbPlatformList= new ArrayList<>();  //全部
    DiaryAddPLAdapter mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seach_relat_plat);
        ExitBoundSuccess.getInstance().addActivity(this);
        // Must run before setClickListener and progressLogic, which both use the bound views.
        ButterKnife.bind(this);
        bus = BusProvider.getBus();
        setClickListener();
        // progressLogic runs before getIntentData, so the adapter is built from the empty lists
        // assigned at field initialization. The intent lists reach it only when the text watcher
        // filters them and calls updateAdapterData.
        progressLogic();
        getIntentData();
    }
    /**
     * Each extra is cast unchecked to a list. getSerializableExtra returns null for a key that is
     * not present, which leaves that field null.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        mZjsgList = (List<PlatformBean>) intent.getSerializableExtra("mZjsgList");
        mSgList = (List<PlatformBean>) intent.getSerializableExtra("mSgList");
        mQbPlatformList = (List<PlatformBean>) intent.getSerializableExtra("mQbPlatformList");
    }
    private void progressLogic(){
        mAdapter = new DiaryAddPLAdapter(this,mZjsgList,mSgList,mQbPlatformList);
        mSelectRelatLv.setAdapter(mAdapter);

    }
    private void setClickListener(){
        mFilterEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Next action is handled. The keyboard is hidden if the input method is
                // active, and returning true consumes the action so focus does not move on. Any
                // other action returns false and gets the default handling.
                if (actionId == EditorInfo.IME_ACTION_NEXT){
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive()){
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            }
        });

        mSelectRelatLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any exception while building or posting the event, such as a row that is not a
                // PlatformBean, is caught and printed, and toFinish is then not reached.
                try{
                    PlatformBean platfrom = (PlatformBean)mAdapter.getItem(position);
                    SelectPlatfromEvent selectPlatfromEvent = new SelectPlatfromEvent();
                    selectPlatfromEvent.setPlatfromName(platfrom.getPlatformName());
                    selectPlatfromEvent.setType(0);
                    selectPlatfromEvent.setId(platfrom.getPlatformId());
                    bus.post(selectPlatfromEvent);
                    ExitBoundSuccess.getInstance().toFinish();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        mFilterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Hidden on every change, including when the text is cleared back to empty.
                titleLayoutLl.setVisibility(View.GONE);

                // All three lists are filtered with the same query. A null result is swapped for
                // an empty list below, so updateAdapterData never receives null.
                List<PlatformBean> zjList =  LetterOrder.getInstance().filterData(s.toString(),mZjsgList,titleLayoutNoFriendsTv);
                List<PlatformBean> complexList =  LetterOrder.getInstance().filterData(s.toString(),mSgList,titleLayoutNoFriendsTv);
                List<PlatformBean> noList =  LetterOrder.getInstance().filterData(s.toString(),mQbPlatformList,titleLayoutNoFriendsTv);
                if (complexList == null) {
                    complexList = new ArrayList<>();
                }
                if(zjList == null){
                    zjList = new ArrayList<>();
                }
                if(noList==null){
                    noList = new ArrayList<>();
                }
                // An empty query clears all three results. Deleting the last letter of "we", for
                // example, leaves the adapter with three empty lists rather than the full lists.
                if (TextUtils.isEmpty(s.toString())){
                    complexList.clear();
                    zjList.clear();
                    noList.clear();
                }
                mAdapter.updateAdapterData(zjList,complexList, noList);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.searchCancelTv})
    public void onClick(View view) {
        // Only the cancel text is wired here, and it acts as the back key.
        switch (view.getId()) {
            case R.id.searchCancelTv:
                onBackPressed();
                break;
            default:
                break;
        }

    }
}
