/*
 * Runs the search box and three child fragments, shown one at a time in main_container. Empty text
 * shows the history, typed text asks the list fragment for suggestions, and an explicit search
 * records history and asks the result fragment. onLogicPresenter must run first: it reads the
 * arguments, creates the children, injects through SearchModule and only then binds the listeners.
 * currentFragment tracks the visible child so switchFragment knows what to hide.
 */
package com.cyrotec.ftthemepark.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseNoHttpFragment;
import com.cyrotec.ftthemepark.search.di.SearchModule;
import com.cyrotec.ftthemepark.search.mvp.SearchHistoryPresenter;
import com.cyrotec.ftthemepark.search.mvp.SearchListPresenter;
import com.cyrotec.ftthemepark.search.mvp.SearchResultPresenter;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.widget.CleanableEditText;
import com.jakewharton.rxbinding.widget.RxTextView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class SearchFragment extends BaseNoHttpFragment implements View.OnClickListener {

    public static final String TAG = SearchFragment.class.getSimpleName();

	@BindView(R.id.search_btn)
	ImageView search_btn;

	@BindView(R.id.search_edit)
	CleanableEditText search_edit;

	@BindView(R.id.search_cancle)
	TextView search_cancle;

	/**
	 * Filled by the inject call in onLogicPresenter.
	 */
	@Inject
	SearchResultPresenter searchPresenter;

	@Inject
	SearchHistoryPresenter historyPresenter;

	@Inject
	SearchListPresenter listPresenter;

	private String parkId = "";

	private SearchResultFragment resultFragment;
	private SearchHistoryFragment historyFragment;
	private SearchListFragment listFragment;
	private int searchType = 0; 		//默认是项目搜索
	private Fragment currentFragment;

	private Activity activity;

	/**
	 * 绑定点击事件
	 */
	private void bindEvents() {
		// RxBinding emits the current text as soon as it subscribes; an empty box then asks for
		// historyFragment, which is already current, so nothing changes.
		RxTextView.textChanges(search_edit)
				.subscribeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<CharSequence>() {
					@Override
					public void call(CharSequence charSequence) {
						if (TextUtils.isEmpty(charSequence.toString().trim())) {
							switchFragment(currentFragment, historyFragment, SearchHistoryFragment.TAG);
						} else {
							// Each non-empty change sends a request and the keyword before showing
							// the list, so typing "ab" requests "a" and then "ab".
							listFragment.requestSearch(parkId, searchType, getSearchText());
							listFragment.setKeyword(getSearchText());
							switchFragment(currentFragment, listFragment, "SearchListFragment");
						}
					}
				});

		search_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
				// Only the keyboard's search action is consumed; other actions return false and
				// keep their default handling.
				if (i == EditorInfo.IME_ACTION_SEARCH) {
					performSearch();
					return true;
				}
				return false;
			}
		});
	}

	/**
	 * Trimmed, so "  ab " searches "ab" and text of only spaces counts as empty.
	 */
	private String getSearchText() {
		return search_edit.getText().toString().trim();
	}

	public static SearchFragment newInstance(String parkId, int type) {

		Bundle args = new Bundle();
		SearchFragment fragment = new SearchFragment();
		args.putString("parkId", parkId);
		args.putInt("type", type);
		fragment.setArguments(args);
		return fragment;
	}

	private void performSearch() {
		// History is updated before the search, even for an empty key.
		historyFragment.addHistory(search_edit.getText().toString().trim());

		executeSearch(searchType, search_edit.getText().toString().trim());
	}

	/**
	 * 执行搜索
	 * @param searchType
	 * @param searchKey
	 */
	private void executeSearch(int searchType, String searchKey) {
		imm.hideSoftInputFromWindow(search_edit.getWindowToken(), 0);
		// Only a non-empty key shows the results and starts a request; the keyboard is hidden and
		// the analytics event is sent either way.
		if (!TextUtils.isEmpty(searchKey)) {
			search_edit.setSelection(search_edit.getText().toString().trim().length());

			// 选定相应fragment
    		switchFragment(currentFragment, resultFragment, "SearchResultFragment");

			resultFragment.search(parkId, searchType, searchKey);
		}

		AnalyticsUtils.trackEvent(activity, "searchExecute");
	}


	/**
	 * 切换fragment
	 * @param from 来着哪一个fragment
	 * @param to 跳转到哪一个fragment
	 */
	public void switchFragment(Fragment from, Fragment to, String tag) {
		// Does nothing when to is already current, so repeated keystrokes add no transactions.
		if (currentFragment != to) {

			currentFragment = to;

			FragmentTransaction transaction = mChildFragmentManager
					.beginTransaction()
					.setCustomAnimations(android.R.anim.fade_in,
							android.R.anim.fade_out);
			// A child is added the first time it shows and only shown after that, so hidden
			// children keep their state. commitAllowingStateLoss lets the switch go through even
			// after state is saved.
			if (!to.isAdded()) {
				transaction.hide(from).add(R.id.main_container, to, tag).commitAllowingStateLoss();
			}else {
				transaction.hide(from).show(to).commitAllowingStateLoss();
			}
		}
	}

	/**
	 * 当选定历史记录或搜索联想结果时，更新搜索框的值
	 * @param type
	 * @param selectText
	 * @param isSearch 是否需要搜索
	 */
	public void selectKeyword(int type, String selectText, boolean isSearch) {

		// setText fires the text listener, which shows the list, so the result fragment is
		// switched back in afterwards. When isSearch is false, only the history changes.
		if(isSearch) {
			// 1. 填充搜索框
			search_edit.setText(selectText);
			search_edit.setSelection(selectText.length());

			// 2. 跳转到搜索结果
			switchFragment(currentFragment, resultFragment, "SearchResultFragment");

			// 3. 请求搜索
			executeSearch(type, selectText);
		}

		// 更新历史记录
		historyFragment.addHistory(selectText);
	}

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_main_search;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		activity = getActivity();
	}

	@Override
	public void onLogicPresenter() {

		activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

		searchType = getArguments().getInt("type", 0);
		parkId = getArguments().getString("parkId");
		search_btn.setOnClickListener(this);
		search_cancle.setOnClickListener(this);

		// History is the first child shown and becomes currentFragment, which switchFragment needs
		// in order to know what to hide.
		currentFragment = historyFragment = SearchHistoryFragment.newInstance(parkId);
		resultFragment = SearchResultFragment.newInstance(parkId);
		listFragment = SearchListFragment.newInstance();

        mChildFragmentManager
                .beginTransaction()
                .replace(R.id.main_container, historyFragment, SearchHistoryFragment.TAG)
                .commitAllowingStateLoss();

		// Must follow creation of the children, because SearchModule is built from them.
		getApiServiceComponent().searchComponent(new SearchModule(resultFragment, listFragment, historyFragment))
                .inject(this);

		// Listeners bind last, because the first text event already calls switchFragment.
		bindEvents();
	}

	@Override
	public void onClick(View v) {
    	switch (v.getId()) {
			case R.id.search_btn:
				performSearch();
				break;
			case R.id.search_cancle:
                // getActivity() is checked here because the activity may be gone; the activity
                // field kept from onAttach still serves analytics.
                if(getActivity() != null)
				    getActivity().finish();
				AnalyticsUtils.trackEvent(activity, "searchExit");
				break;
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	/**
	 * 提供给其他Fragment或Activity设置搜索框关键字，并搜索
	 * @param keyword
	 */
	public void searchWithKeyword(String keyword, int type) {
		// setText shows the list through the text listener, then executeSearch brings the results
		// back for a non-empty keyword.
		historyFragment.addHistory(keyword);

		search_edit.setText(keyword);
		search_edit.setSelection(keyword.length());

		executeSearch(type, keyword);
	}
}
