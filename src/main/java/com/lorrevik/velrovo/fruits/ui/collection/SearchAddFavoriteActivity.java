/*
 * Lets the user narrow a shared list of AddFavoriteBean rows by typing into a filter box, and pick
 * rows by tapping them. The filter reads the list that AddFavoriteActivity holds statically and
 * pushes each non-null result, together with the already-bound ids, into the list adapter.
 * onCreate binds the views first, then reads the bound ids from the intent, installs the listeners
 * and builds the adapter. The keyboard's next action only closes the keyboard, and the cancel
 * label goes back.
 */
package com.lorrevik.velrovo.fruits.ui.collection;

import android.content.Context;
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
import com.lorrevik.wordorder.ClearEditText;
import com.lorrevik.wordorder.LetterOrder;
import com.velrovo.model.entities.AddFavoriteBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Search screen over the favourites list; rows whose platform code is already held are shown but
 * cannot be toggled.
 */
public class SearchAddFavoriteActivity extends BaseActivity {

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
     * String ids of platforms that are already bound, taken from the "objlist" extra. Row taps
     * compare against them in the text form that "" + getPlatformCode() produces.
     */
    public ArrayList<String> mHaveBoundIdList = new ArrayList<String>();
    private AddFavoriteAdapter mAddFavoriteAdapter;
    /**
     * Starts empty and is replaced in progressLogic by AddFavoriteActivity's list. The text
     * watcher filters whatever this field refers to at the moment the text changes.
     */
    private List<AddFavoriteBean> mSourceDateList = new ArrayList<AddFavoriteBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seach_relat_plat);
        ButterKnife.bind(this);
        // Replaces the field's initial empty list. The cast assumes the extra was put as an
        // ArrayList of strings.
        mHaveBoundIdList= (ArrayList<String>) getIntent().getSerializableExtra("objlist");

        setClickListener();
        progressLogic();
    }


    private void progressLogic() {
        // The adapter is built before the reassignment below, so its constructor gets the initial
        // empty list. Later filtering reads the shared list assigned after it.
        mAddFavoriteAdapter = new AddFavoriteAdapter(this, mSourceDateList, mHaveBoundIdList);
        mSelectRelatLv.setAdapter(mAddFavoriteAdapter);
        mSourceDateList = AddFavoriteActivity.mSourceDateList;
    }

    private void setClickListener() {
        mFilterEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the next action is consumed: the keyboard is hidden and true stops further
                // handling. Any other action returns false, so its default behaviour still runs.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive())
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });

        mSelectRelatLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AddFavoriteBean bean = (AddFavoriteBean) mAddFavoriteAdapter.getItem(position);
                // Concatenating with an empty string turns the code into text, e.g. code 12
                // becomes "12", so it can be matched against the string ids from the intent.
                String beanId="" + bean.getPlatformCode();
                // Bound rows stay visible but ignore taps. Any other row flips the check flag on
                // the bean the adapter returns, and notifyDataSetChanged redraws the list to show
                // the change.
                if (!mHaveBoundIdList.contains(beanId)) {
                    boolean isCheck = bean.isCheck();
                    if (isCheck) {
                        bean.setCheck(false);
                    } else {
                        bean.setCheck(true);
                    }
                    mAddFavoriteAdapter.notifyDataSetChanged();
                }
            }
        });

        mFilterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The title row is hidden on every text change, and nothing in this class shows it
                // again.
                titleLayoutLl.setVisibility(View.GONE);

                // filterData also receives the no-results text view. A null result leaves the
                // adapter showing its previous rows.
                List<AddFavoriteBean> filterDateList = LetterOrder.getInstance().filterData(s.toString(),
                        mSourceDateList, titleLayoutNoFriendsTv);

                if (filterDateList != null) {
                    mAddFavoriteAdapter.updateAdapterData(filterDateList, mHaveBoundIdList);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The binder routes only the cancel label here, so the switch has a single case.
     */
    @OnClick(R.id.searchCancelTv)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.searchCancelTv:
                onBackPressed();
                break;
        }
    }
}
