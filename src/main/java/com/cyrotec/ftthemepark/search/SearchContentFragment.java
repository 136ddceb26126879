/*
 * Shows a park's search results in a list and drives paging against the search presenter. Search
 * terms are stored by setSearchCondition and sent by onRefreshView, which starts at page 1, or by
 * onLoadView, which asks for the next page. The presenter answers through showResults or
 * onLoadFail. ResultLoadTask runs results through the adapter and the presenter's distance sort
 * off the main thread, then appends them to dataList on it. The host activity must implement
 * SearchCallback, which receives item clicks and the empty and network-error states.
 */
package com.cyrotec.ftthemepark.search;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.search.adapter.SearchResultAdapter;
import com.cyrotec.ftthemepark.search.mvp.SearchContract;
import com.cyrotec.ftthemepark.search.mvp.SearchResultBean;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.lfp.lfp_base_recycleview_library.BaseEvent;
import com.lfp.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.lfp.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.List;

/**
 * @file SearchContentFragment
 *
 * @brief 搜索内容（搜索结果界面）
 *
 */

public class SearchContentFragment extends BaseRefreshFragment<SearchResultBean.ListEntity>
		implements SearchContract.SearchViewContract
{

    public static final String TAG = SearchContentFragment.class.getSimpleName();

    public static final String PARK_ID_KEY = "parkId";

	private SearchContract.SearchPresenterContract presenter;

	private SearchCallback searchCallback;

	private SearchResultAdapter mAdapter;

	private String parkId;

    /**
     * Page to request next; onRefreshView resets it to 1 and it advances only after a load-more
     * result has been appended.
     */
    private int pageIndex = 1;

    final private int pageSize = 7;

    private String keyword = "";

    private String category = "";

    private int rentOrFacilityTypes = 0;

    /**
     * Kept from onAttach for ResultLoadTask, which finishes this activity when the presenter is
     * already gone.
     */
    private Activity hostActivity;

    /**
     * Position handed to the presenter's distance sort; it is set only through setSearchCondition
     * and is 0 until then.
     */
    private double latitude;
	private double longitude;

    /**
     * The park id travels in the arguments bundle so it survives fragment re-creation;
     * onLogicPresenter reads it back under the same key.
     */
    public static SearchContentFragment newInstance(String parkId)
	{

        Bundle bundle = new Bundle();
        SearchContentFragment myFragment = new SearchContentFragment();

        bundle.putString(PARK_ID_KEY, parkId);

        myFragment.setArguments(bundle);

        return myFragment;
	}

    @Override
    public void initRecyclerView()
    {
        super.initRecyclerView();
        mAdapter = new SearchResultAdapter(getContext(), dataList, R.layout.search_result_item);

        RecyclerView mRecyclerView = ultraPullRefreshView.getRecyclerView();


        mRecyclerView.setItemAnimator(new
                ScaleInRightAnimator(new OvershootInterpolator(1f)));
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));

        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        hostActivity = getActivity();

        // Fails fast when the host lacks SearchCallback, since clicks and the empty and
        // network-error states are reported through it.
        if (context instanceof SearchCallback)
        {
            searchCallback = (SearchCallback) context;
        }else
        {
            throw new RuntimeException(context.toString() + " must implement BaseSearchListener");
        }
    }

    @Override
    public void onDetachView()
    {
        // Clearing the presenter makes any ResultLoadTask still running finish the host activity
        // instead of sorting.
        presenter.unBindPresent();
        presenter = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);

        // Hiding empties the list, turns the adapter's has-data flag back on and calls
        // loadOver(false), so the next search starts blank. Showing again reruns page 1 with the
        // current search condition.
        if (hidden)
        {
            dataList.clear();
            mAdapter.clear();
            mAdapter.notifyDatas();
            mAdapter.setHasData(true);
            ultraPullRefreshView.loadOver(false);
        } else
		{// show
			onRefreshView();
        }
    }

    @Override
    public boolean enableRefresh()
    {
        return false;
    }

    @Override
    public void onLoadFail(ErrorBean errorBean)
    {
        switch (errorBean.getErrCode())
        {
            // For -3 the adapter's has-data flag is turned off and loading ends. The host gets
            // onEmptyResult only if nothing has been shown yet.
            case -3:

                mAdapter.setHasData(false);
                ultraPullRefreshView.loadOver(true);

                if (dataList.size() == 0)
                {
                    searchCallback.onEmptyResult();
                }

                break;
            case -1999999:// network err
                // Network failures report onNetworkError only while the list is empty, but the
                // message is shown in every case.
                ultraPullRefreshView.loadOver(true);

				if (dataList.size() == 0)
				{
					searchCallback.onNetworkError();
				}

                showSnackbarTip(errorBean.getErrMessage());
                break;
            default:
                // Any other code counts as an empty result only while the list is empty; the
                // server message is shown either way.
                if (dataList.size() == 0)
                    searchCallback.onEmptyResult();

                showSnackbarTip(errorBean.getErrMessage());
                break;
        }
    }

    @Override
    public void onLoadView(int maxCount)
    {
        // type 1 marks a load-more, so showTip stays quiet and onPostExecute advances pageIndex.
        this.type = 1;

        // After a refresh pageIndex is still 1, so the first load-more asks for page 2. For
        // example, a refresh requests page 1 and a load-more requests page 2. Its result makes
        // pageIndex 3, so the next load-more requests page 3.
        if (pageIndex == 1)
        {
            pageIndex = 2;
        }

		presenter.search(parkId, keyword, category,
                rentOrFacilityTypes, pageIndex, 100);
    }

    @Override
    public void onLogicPresenter()
    {
        // Without arguments parkId stays null and is sent to the presenter as is.
        if (getArguments() != null)
        {
            parkId = getArguments().getString(PARK_ID_KEY);
        }

		load_progress.hide();


        // Item clicks go to the host with the prefixed category, the name, the id and the type,
        // and are then logged.
        mAdapter.setOnItemClickListener((BaseEvent.OnItemClickListener<SearchResultBean.ListEntity>) (view, data, position) ->
		{

            // Builds the category strings SearchActivity.onItemClick switches on, e.g. "proIntro"
            // gives "com.cyrotec.ftthemepark.proIntro".
            String tx = "com.cyrotec.ftthemepark." + data.getCategory();

			searchCallback.onItemClick(tx, data.getName(), data.getId(), data.getRentOrFacilityTypes());

            AnalyticsUtils.onEvent(getContext(), "searchResultItem", data.getName());
		});


        // This is the first search, so the presenter must already be set through setPresenter,
        // because onRefreshView dereferences it.
        onRefreshView();
    }

    @Override
    public void onRefreshView()
    {
        // type 0 marks a refresh, which is the only case where showTip shows its message.
        this.type = 0;
        pageIndex = 1;
		presenter.search(parkId, keyword,
                category, rentOrFacilityTypes, pageIndex, 100);
    }

    @Override
    public void hideLoading()
    {
        dismiss();
        onEnd();
    }

    @Override
    public void showTip(int errMsg)
    {
        if (type == 0)
        {
            show(getString(errMsg));
        }
    }

    @Override
    public void showResults(SearchResultBean searchData)
    {
		// A new task is created for each result, since an AsyncTask instance can be executed only
		// once.
		ResultLoadTask resultLoadTask = new ResultLoadTask();

		// A null list only shows a tip; dataList and pageIndex stay as they were.
		if (searchData.getList() != null)
		{
			resultLoadTask.execute(searchData.getList());

			AnalyticsUtils.onEvent(getContext(), "searchResult");
		}
		else
		{
			showSnackbarTip("服务器数据为null");
		}
    }

    @Override
    public void setPresenter(@NonNull SearchContract.SearchPresenterContract presenter)
    {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onTipContent(TipBean tipBean)
    {
    }

    /**
     * Only stores the condition; no search runs until onRefreshView, for example when the fragment
     * is shown again.
     */
    public void setSearchCondition(String keyword, String category, int rentOrFacilityTypes, double latitude, double longitude)
    {
        this.keyword = keyword;
        this.category = category;
        this.rentOrFacilityTypes = rentOrFacilityTypes;

		this.latitude = latitude;
		this.longitude = longitude;
    }

	/**
	 * Runs through the fragment's own fields (presenter, mAdapter, dataList, pageIndex), so each
	 * instance works only for the fragment that created it.
	 */
	class ResultLoadTask extends AsyncTask<List<SearchResultBean.ListEntity>, List<
			SearchResultBean.ListEntity>, List<SearchResultBean.ListEntity>>
	{

		@Override
		protected List<SearchResultBean.ListEntity> doInBackground(List<SearchResultBean.ListEntity>... params)
		{

			// Returns null for a cancelled task or a fragment no longer added, and onPostExecute
			// treats null as nothing to append.
			if (isCancelled())
				return null;

			if (!isAdded())
				return null;

			// Read once into a local so that onDetachView nulling the field during the run cannot
			// break the sort call below.
			SearchContract.SearchPresenterContract currentPresenter = presenter;
			if (currentPresenter == null)
			{
				hostActivity.finish();
				return null;
			}

			// The list returned by the adapter's addItems, not the raw page, is what gets sorted
			// and appended.
			List<SearchResultBean.ListEntity> addItems = mAdapter.addItems(params[0]);

			List<SearchResultBean.ListEntity> listEntities = currentPresenter.sortByDistance(addItems,
					latitude, longitude);

			return listEntities;
		}

		@Override
		protected void onPostExecute(List<SearchResultBean.ListEntity> result)
		{
			super.onPostExecute(result);

			if (isCancelled())
				return;

			if (hostActivity == null)
				return;

			// Results are appended after what is already shown, so load-more pages accumulate.
			if (dataList != null && result != null)
			{
				dataList.addAll(result);
				mAdapter.notifyDatas();

				// Only a load-more advances the page; a refresh leaves pageIndex at 1 for the next
				// load-more to bump.
				if (type == 1)
				{
					pageIndex++;
				}
			}

		}
	}

    /**
     * Implemented by the host activity; onAttach rejects any other host.
     */
    public interface SearchCallback
    {
		void onEmptyResult();

		void onItemClick(String category, String name, int id, int rentOrFacilityTypes);

		void onNetworkError();
    }
}
