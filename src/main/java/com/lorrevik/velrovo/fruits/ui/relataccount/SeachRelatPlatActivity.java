/*
 * Lets the user search the platforms listed by SelectRelatPlatActivity and choose at most one that
 * is not yet bound. onCreate reads the bound, succeeded and failed id lists from the intent, then
 * progressLogic builds a SortModelAdapter and tags each named platform with a pinyin sort letter.
 * Each keystroke runs filterData, which matches by substring or pinyin prefix, sorts, and pushes
 * the result into the adapter. Row clicks toggle the choice in SelectRelatPlatActivity's shared
 * static mOnlyCheckMap.
 */
package com.lorrevik.velrovo.fruits.ui.relataccount;

import android.content.Context;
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
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.wordorder.CharacterParser;
import com.lorrevik.wordorder.ClearEditText;
import com.lorrevik.wordorder.PinyinComparator;
import com.lorrevik.velrovo.fruits.view.contacts.SortModelAdapter;
import com.umeng.analytics.MobclickAgent;
import com.velrovo.model.entities.PlatformBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class SeachRelatPlatActivity extends BaseActivity implements SectionIndexer
{
	@InjectView(R.id.mFilterEdit)
	ClearEditText mFilterEdit;

	@InjectView(R.id.searchCancelTv)
	TextView searchCancelTv;
	
	@InjectView(R.id.mFilterEditRl)
	RelativeLayout mFilterEditRl;
	
	@InjectView(R.id.mSelectRelatLv)
	ListView mSelectRelatLv;
	
	

	// 根据拼音来排列ListView里面的数据类
	private PinyinComparator mPinyinComparator;

	private boolean mFromFlag = false;
	
	@InjectView(R.id.titleLayoutNoFriendsTv)
	TextView titleLayoutNoFriendsTv;
	
	@InjectView(R.id.titleLayoutCatalogTv)
	TextView titleLayoutCatalogTv;
	
	@InjectView(R.id.titleLayoutLl)
	LinearLayout titleLayoutLl;
	
	private int lastFirstVisibleItem = -1;
	
	private CharacterParser mCharacterParser;
	/**
	 * Ids of platforms already bound; rows with these ids ignore clicks. The intent's list
	 * replaces this default rather than being merged into it.
	 */
	ArrayList<String> mHaveBoundIdList = new ArrayList<String>();
	ArrayList<String> mBoundSuccessList = new ArrayList<String>();
	ArrayList<String> mBoundFailIdList = new ArrayList<String>();
	
	private SortModelAdapter mSortModelAdapter;
	
	private List<PlatformBean> mSourceDateList = new ArrayList<PlatformBean>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_seach_relat_plat);
		ButterKnife.inject(this);
			
		ExitBoundSuccess.getInstance().addActivity(this);
		Intent intent = this.getIntent();
		if(intent.hasExtra("haveBoundIdList"))
		{
			// hasExtra alone is not enough: the extra can be present yet null, and a null must not
			// replace the empty default list.
			if(intent.getStringArrayListExtra("haveBoundIdList") != null)
			{
				mHaveBoundIdList = intent.getStringArrayListExtra("haveBoundIdList");
			}
		}
		if(intent.hasExtra("fromFlag"))
		{
			mFromFlag = true;
			if(intent.getStringArrayListExtra("boundSuccessIdList") != null)
			{
				mBoundSuccessList = intent.getStringArrayListExtra("boundSuccessIdList");
			}
			if(intent.getStringArrayListExtra("boundFailIdList") != null)
			{
				mBoundFailIdList = intent.getStringArrayListExtra("boundFailIdList");
			}
			// Successfully bound ids count as bound too, so clicks on them are ignored like
			// already bound ones.
			mHaveBoundIdList.addAll(mBoundSuccessList);
		}
		
		setClickListener();
		progressLogic();
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause()
	{
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	private void progressLogic()
	{
		// Must be set before filledData below, which calls getSelling on this parser.
		mCharacterParser = CharacterParser.getInstance();
		mPinyinComparator = new PinyinComparator();
		// The adapter is built before the platform list is filled; filled rows reach it through
		// updateListView in filterData.
		mSortModelAdapter = new SortModelAdapter(this, mSourceDateList,mHaveBoundIdList,mBoundSuccessList,mBoundFailIdList);
		mSelectRelatLv.setAdapter(mSortModelAdapter);
		// filledData sets sort letters on the shared beans themselves, so the tags also appear on
		// SelectRelatPlatActivity's list.
		mSourceDateList = filledData(SelectRelatPlatActivity.mSourceDateList);
			
	}

	
	
	private void setClickListener()
	{
		mFilterEdit.setOnEditorActionListener(new TextView.OnEditorActionListener()
		{
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event)
			{
				boolean flag = false;
				// Only the next action is handled; returning true consumes it, while false leaves
				// other actions to the system.
				if (actionId == EditorInfo.IME_ACTION_NEXT)
				{  
					InputMethodManager imm = (InputMethodManager) v.getContext()
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					if (imm.isActive())
					{
						imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0); // 强制隐藏键盘
					}
					Intent intent = new Intent(SeachRelatPlatActivity.this,RelatPlatLoginActivity.class);
					intent.putStringArrayListExtra("haveBoundIdList", mHaveBoundIdList);
					startActivity(intent);
					Misc.setActivityAnimation(SeachRelatPlatActivity.this);
					flag = true;
				}
				return flag;
				
			}
		});
		
		mSelectRelatLv.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				
				PlatformBean sortModel = (PlatformBean) mSortModelAdapter.getItem(position);
				String sortModelId = sortModel.getId();
				// Clicks on already bound rows change nothing and do not refresh the list.
				if(!mHaveBoundIdList.contains(sortModelId))
				{
					if(SelectRelatPlatActivity.mOnlyCheckMap.size() > 0)
					{
						// The same platform clicked again: its check state flips, and it stays in
						// the map even when unchecked.
						if(SelectRelatPlatActivity.mOnlyCheckMap.containsKey(sortModelId))
						{
							PlatformBean exitSortModel = SelectRelatPlatActivity.mOnlyCheckMap.get(sortModelId);
							boolean checkFlag = exitSortModel.isCheck();
							if(checkFlag)
							{
								exitSortModel.setCheck(false);
							}
							else
							{
								exitSortModel.setCheck(true);
							}
						}
						else
						{
							// Another platform is held: the map keeps one entry at most, so the
							// first key is that platform; it is unchecked and replaced by this
							// one.
							Set<String> keySet = SelectRelatPlatActivity.mOnlyCheckMap.keySet();
							PlatformBean firstKeySortModel = SelectRelatPlatActivity.mOnlyCheckMap.get(keySet.iterator().next());
							firstKeySortModel.setCheck(false);
							SelectRelatPlatActivity.mOnlyCheckMap.clear();
							sortModel.setCheck(true);
							SelectRelatPlatActivity.mOnlyCheckMap.put(sortModelId, sortModel);
						}
					}
					else
					{
						sortModel.setCheck(true);
						SelectRelatPlatActivity.mOnlyCheckMap.put(sortModelId, sortModel);
					}
					mSortModelAdapter.notifyDataSetChanged();
				}
				
			}
		});
				
		mFilterEdit.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count)
			{
				titleLayoutLl.setVisibility(View.GONE);
				filterData(s.toString());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after)
			{
				
			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});
	}

	


	@OnClick(
			{ R.id.searchCancelTv })
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.searchCancelTv:
				onBackPressed();
				break;
			default:
				break;
		}
	}
	/**
	 * 为ListView填充数据
	 */
	private List<PlatformBean> filledData(List<PlatformBean> listParm)
	{
		List<PlatformBean> mSortList = new ArrayList<PlatformBean>();
		for (int i = 0; i < listParm.size(); i++)
		{
			PlatformBean sortModel = listParm.get(i);
			String platName = sortModel.getPlatformName();
			
			// Platforms with a null or empty name are left out of the result, so they never appear
			// or match a search.
			if (platName != null && !platName.equals(""))
			{
				// 汉字转换成拼音
				String pinyin = mCharacterParser.getSelling(platName);
				// Only the first pinyin letter is kept: a name whose pinyin starts with 'b' gives
				// "B", while a leading digit such as '3' fails the A-Z test and falls back to "#".
				String sortString = pinyin.substring(0, 1).toUpperCase();
				if (sortString.matches("[A-Z]"))
				{
					sortModel.setSortLetters(sortString.toUpperCase());
				}
				else
				{
					sortModel.setSortLetters("#");
				}
				mSortList.add(sortModel);
			}
		}
		return mSortList;
	}

	/**
	 * 根据输入框中的值来过滤数据并更新ListView
	 * 
	 * @param filterStr
	 */
	private void filterData(String filterStr)
	{
		List<PlatformBean> filterDateList = new ArrayList<PlatformBean>();
		// An empty query shows the whole list; the list object itself is handed on, so the sort
		// below reorders mSourceDateList in place.
		if (TextUtils.isEmpty(filterStr))
		{
			filterDateList = mSourceDateList;
			titleLayoutNoFriendsTv.setVisibility(View.GONE);
		}
		else
		{
			filterDateList.clear();
			for (PlatformBean sortModel : mSourceDateList)
			{
				String name = sortModel.getPlatformName();
				// A platform matches when the query appears anywhere in its name or starts its
				// pinyin spelling.
				if (name.indexOf(filterStr.toString()) != -1
						|| mCharacterParser.getSelling(name).startsWith(
								filterStr.toString()))
				{
					filterDateList.add(sortModel);
				}
			}
		}

		// 根据a-z进行排序
		Collections.sort(filterDateList, mPinyinComparator);

		// The adapter gets the filtered list with the current success and failure id lists; an
		// empty result then shows the no-match text.
		mSortModelAdapter.updateListView(filterDateList,mBoundSuccessList,mBoundFailIdList);
		
		if (filterDateList.size() == 0)
		{
			titleLayoutNoFriendsTv.setVisibility(View.VISIBLE);
		}
		else
		{
			titleLayoutNoFriendsTv.setVisibility(View.GONE);
		}
	}
	
	
	@Override
	public Object[] getSections()
	{
		return null;
	}

	@Override
	public int getPositionForSection(int sectionIndex)
	{
		// sectionIndex is a character code: 66 returns the index of the first entry whose sort
		// letter is 'B', and -1 when none has it. The scan covers mSourceDateList, not the
		// filtered list.
		for (int i = 0; i < mSourceDateList.size(); i++)
		{
			String sortStr = mSourceDateList.get(i).getSortLetters();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == sectionIndex)
			{
				return i;
			}
		}
		return -1;
	}

	@Override
	public int getSectionForPosition(int position)
	{
		// Returns the sort letter as its character code, so an entry tagged "A" gives 65, the
		// value getPositionForSection expects.
		return mSourceDateList.get(position).getSortLetters().charAt(0);
	}

}
