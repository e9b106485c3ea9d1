/*
 * Searches a list of AddFavoriteBean entries by typed text and lets the user check the ones to
 * add, while ids passed in as already bound cannot be changed. onCreate binds the views, takes the
 * bound ids from the "objlist" extra and installs the listeners. progressLogic then creates the
 * AddFavoriteAdapter and fills the source list from the static mSourceDateList of
 * AddFavoriteActivity through LetterOrder. Each text change filters that source list and passes
 * the matches, along with the bound ids, to the adapter. A row click toggles the bean's check flag
 * unless its id is bound.
 */
package com.lorrevik.velrovo.fruits.ui.product;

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
import com.lorrevik.velrovo.fruits.ui.collection.AddFavoriteActivity;
import com.lorrevik.velrovo.fruits.ui.collection.AddFavoriteAdapter;
import com.lorrevik.wordorder.ClearEditText;
import com.lorrevik.wordorder.LetterOrder;
import com.velrovo.model.entities.AddFavoriteBean;

import java.util.ArrayList;
import java.util.List;

public class SearchAddProductFilterActivity extends BaseActivity {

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

	private AddFavoriteAdapter mAddFavoriteAdapter;
	/**
	 * Platform ids held as strings; this field is public and is overwritten in onCreate by the
	 * list from the intent.
	 */
	public ArrayList<String> mHaveBoundIdList = new ArrayList<String>();
	/**
	 * The unfiltered list that every search pass reads, so it must hold the entries before the
	 * user types.
	 */
	private List<AddFavoriteBean> mSourceDateList = new ArrayList<AddFavoriteBean>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_seach_relat_plat);
		ButterKnife.bind(this);
		// The unchecked cast expects an ArrayList of strings, matching the string form of the ids
		// tested in the item click handler.
		mHaveBoundIdList = (ArrayList<String>) getIntent().getSerializableExtra(
				"objlist");
		setClickListener();
		progressLogic();
	}

	private void progressLogic() {
		mAddFavoriteAdapter = new AddFavoriteAdapter(this, mSourceDateList,
				mHaveBoundIdList);
		mSelectRelatLv.setAdapter(mAddFavoriteAdapter);
		mSourceDateList = LetterOrder.getInstance().filledPlatData(null,
				AddFavoriteActivity.mSourceDateList);

	}

	private void setClickListener() {

		mFilterEdit
				.setOnEditorActionListener(new TextView.OnEditorActionListener() {

					@Override
					public boolean onEditorAction(TextView v, int actionId,
							KeyEvent event) {
						boolean flag = false;
						// Reacts only to the Next action: it hides the soft keyboard when the
						// input method is active and returns true to consume the action. Any other
						// action returns false so the default handling still runs.
						if (actionId == EditorInfo.IME_ACTION_NEXT) {
							InputMethodManager imm = (InputMethodManager) v
									.getContext().getSystemService(
											Context.INPUT_METHOD_SERVICE);
							if (imm.isActive()) {
								imm.hideSoftInputFromWindow(
										v.getApplicationWindowToken(), 0);
							}
							flag = true;
						}
						return flag;
					}
				});

		mSelectRelatLv
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						final AddFavoriteBean bean = (AddFavoriteBean) mAddFavoriteAdapter
								.getItem(position);
						// Concatenating "" gives the id as a string, so it can be looked up in
						// mHaveBoundIdList; for example, platform id 7 is checked as "7".
						String beanId = bean.getPlatformId() + "";
						// already bound items cannot be toggled
						if (!mHaveBoundIdList.contains(beanId)) {
							// The toggle writes to the bean's own check flag; notifyDataSetChanged
							// then redraws the list so the new state appears.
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
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// titleLayoutLl is hidden on every change of the text, even when the field is
				// emptied.
				titleLayoutLl.setVisibility(View.GONE);

				// titleLayoutNoFriendsTv is handed to filterData along with the query. When it
				// returns null, the adapter is not updated and keeps its current rows.
				List<AddFavoriteBean> filterDateList = LetterOrder.getInstance()
						.filterData(s.toString(), mSourceDateList,
								titleLayoutNoFriendsTv);

				if (filterDateList != null) {

					mAddFavoriteAdapter.updateAdapterData(filterDateList,
							mHaveBoundIdList);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	@OnClick({ R.id.searchCancelTv })
	public void onClick(View v) {
		switch (v.getId()) {
		// Tapping the cancel text leaves the screen by the normal back handling.
		case R.id.searchCancelTv:
			this.onBackPressed();
			break;
		}
	}
}
