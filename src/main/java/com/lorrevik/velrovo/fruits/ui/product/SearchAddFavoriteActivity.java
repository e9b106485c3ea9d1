/*
 * Lets the user search a list of platforms by typed text and tick the ones to add; ids passed in
 * as already bound stay locked. onCreate binds the views, reads the bound ids from the "objlist"
 * extra and attaches the listeners. progressLogic then builds the adapter and loads the source
 * list from the static mSourceDateList of ProductFilterSerachActivity through LetterOrder. Typing
 * filters that source list and hands the result, together with the bound ids, to the adapter.
 * Clicking an unbound row flips its check flag in place.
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
import com.lorrevik.wordorder.ClearEditText;
import com.lorrevik.wordorder.LetterOrder;
import com.velrovo.model.dbmodel.PlatformBean;

import java.util.ArrayList;
import java.util.List;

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

	private AddProductAdapter mAddFavoriteAdapter;
	/**
	 * Holds platform ids as strings; this field is public, and onCreate replaces it with the list
	 * from the intent.
	 */
	public ArrayList<String> mHaveBoundIdList = new ArrayList<String>();
	/**
	 * The full list that the search text filters; each filter pass reads this field, so it has to
	 * be filled before typing starts.
	 */
	private List<PlatformBean> mSourceDateList = new ArrayList<PlatformBean>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_seach_relat_plat);
		ButterKnife.bind(this);
		// The cast is unchecked, so the extra must be an ArrayList of strings to match the string
		// ids compared in the click handler.
		mHaveBoundIdList = (ArrayList<String>) getIntent().getSerializableExtra(
				"objlist");
		setClickListener();
		progressLogic();
	}

	private void progressLogic() {
		mAddFavoriteAdapter = new AddProductAdapter(this, mSourceDateList,
				mHaveBoundIdList);
		mSelectRelatLv.setAdapter(mAddFavoriteAdapter);
		mSourceDateList = LetterOrder.getInstance().filledPlatData(null,
				ProductFilterSerachActivity.mSourceDateList);

	}

	private void setClickListener() {

		mFilterEdit
				.setOnEditorActionListener(new TextView.OnEditorActionListener() {

					@Override
					public boolean onEditorAction(TextView v, int actionId,
							KeyEvent event) {
						boolean flag = false;
						// Only the Next action is handled: it hides the soft keyboard if the input
						// method is active, then returns true to mark the action consumed. Any
						// other action returns false and keeps its default behaviour.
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
						final PlatformBean bean = (PlatformBean) mAddFavoriteAdapter
								.getItem(position);
						// Appending "" turns the id into a string so it can be compared with the
						// string ids in mHaveBoundIdList; for example, id 42 becomes "42".
						String beanId = bean.getPlatformId() + "";
						// already bound items cannot be toggled
						if (!mHaveBoundIdList.contains(beanId)) {
							// The check flag is stored on the bean itself, and
							// notifyDataSetChanged redraws the rows to show the new state.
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
				// Hides titleLayoutLl on every text change, including when the text is cleared.
				titleLayoutLl.setVisibility(View.GONE);

				// filterData also receives titleLayoutNoFriendsTv. A null result skips the update,
				// so the adapter keeps showing its previous rows.
				List<PlatformBean> filterDateList = LetterOrder.getInstance()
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
		// The cancel text closes the screen through the normal back handling.
		case R.id.searchCancelTv:
			this.onBackPressed();
			break;
		}
	}
}
