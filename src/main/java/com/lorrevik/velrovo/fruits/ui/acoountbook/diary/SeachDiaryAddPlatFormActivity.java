/*
 * Search screen over the platform list held statically by DiaryAddPlatformListActivity. onCreate
 * binds views and installs listeners, then builds a PlatformAdapter and takes a list prepared from
 * the static one by LetterOrder.filledPlatData. Each keystroke filters that list and passes the
 * result to the adapter. Tapping a row posts a SelectPlatfromEvent on the Otto bus and calls
 * toFinish on the ExitBoundSuccess registry this activity joins. The cancel text goes back.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook.diary;

import android.os.Bundle;
import android.text.Editable;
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
import com.lorrevik.velrovo.fruits.ui.platfrom.PlatformAdapter;
import com.lorrevik.velrovo.fruits.ui.relateaccount.ExitBoundSuccess;
import com.lorrevik.wordorder.ClearEditText;
import com.lorrevik.wordorder.LetterOrder;
import com.squareup.otto.Bus;
import com.velrovo.event.BusProvider;
import com.velrovo.event.data.SelectPlatfromEvent;
import com.velrovo.model.dbmodel.PlatformBean;

import java.util.ArrayList;
import java.util.List;

public class SeachDiaryAddPlatFormActivity extends BaseActivity {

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

    Bus bus;
    /**
     * Replaced in progressLogic; the text watcher always filters whatever this field holds at that
     * moment.
     */
    private List<PlatformBean> mSourceDateList = new ArrayList<>();
    /**
     * This class never adds to it, so it reaches the adapter empty.
     */
    private ArrayList<PlatformBean> mOffenList = new ArrayList<>();
    PlatformAdapter platfromAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seach_relat_plat);
        ExitBoundSuccess.getInstance().addActivity(this);
        ButterKnife.bind(this);
        bus = BusProvider.getBus();
        setClickListener();
        progressLogic();
    }


    private void progressLogic() {
        // The adapter is built before mSourceDateList is reassigned on the next line, so it
        // receives the earlier empty list. The prepared list reaches it only through
        // updateAdapterData once the user types.
        platfromAdapter = new PlatformAdapter(this, mOffenList, mSourceDateList, null,"DiaryAddPlat");
        mSelectRelatLv.setAdapter(platfromAdapter);
        // Called once, at creation, with the static list as it stands then.
        mSourceDateList = LetterOrder.getInstance().filledPlatData(null, DiaryAddPlatformListActivity.mSourceDateList);
    }

    private void setClickListener() {
        mFilterEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Next hides the keyboard when the input method is active and returns true so the
                // action is consumed. Other actions return false for default handling.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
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
                // A failed cast or a null row is caught and printed, which skips both the event
                // and toFinish.
                try {
                    PlatformBean platfrom = (PlatformBean) platfromAdapter.getItem(position);
                    SelectPlatfromEvent selectPlatfromEvent = new SelectPlatfromEvent();
                    selectPlatfromEvent.setPlatfromName(platfrom.getPlatformName());
                    selectPlatfromEvent.setType(0);
                    selectPlatfromEvent.setId(platfrom.getPlatformId());
                    bus.post(selectPlatfromEvent);
                    ExitBoundSuccess.getInstance().toFinish();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        mFilterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hidden on the first text change; nothing in this class shows it again.
                titleLayoutLl.setVisibility(View.GONE);

                List<PlatformBean> filterDateList = LetterOrder.getInstance().filterData(s.toString(), mSourceDateList, titleLayoutNoFriendsTv);
                // A null result leaves the adapter untouched, so the list keeps showing the
                // previous results. Unlike the three-list screen, an empty query is not treated
                // specially here.
                if (filterDateList != null) {
                    platfromAdapter.updateAdapterData(filterDateList, 1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.searchCancelTv})
    public void onClick(View view) {
        // Cancel is the only id handled; it acts as the back key.
        switch (view.getId()) {

            case R.id.searchCancelTv:
                onBackPressed();
                break;
            default:
                break;
        }

    }
}
