/*
 * Shows the full result list for a search and swaps in an empty-state view or a no-network view
 * when there is nothing to list. search stores the keyword, type and category before asking the
 * presenter, so the retry button on the no-network view can repeat the same request. The adapter
 * is created in onLogicPresenter with the park id from the arguments, and each reply replaces its
 * data.
 */
package com.cyrotec.ftthemepark.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.search.adapter.SearchResultsAdapter;
import com.cyrotec.ftthemepark.search.mvp.SearchResultBean;
import com.cyrotec.ftthemepark.search.mvp.SearchResultContract;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc [搜索结果列表]
 */
public class SearchResultFragment extends BaseHttpFragment implements SearchResultContract.SearchResultViewContract {


    public static final String TAG = "SearchResultFragment";

    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;


    private SearchResultContract.SearchResultPresenterContract presenter;

    private Activity activity;

    private List<SearchResultBean> results = new ArrayList<SearchResultBean>();

    private SearchResultsAdapter adapter;

    private String keyword ;  //搜索内容

    /**
     * Saved along with keyword and category so the retry button in createNoNetView can repeat the
     * last request.
     */
    private int searchType ;

    private String category ;


    /**
     * The list's parent is passed only for layout parameters; attachToRoot is false, so the view
     * is not added to that parent here.
     */
    private View createEmptyView() {
        return activity.getLayoutInflater().inflate(R.layout.tip_view_no_search, (ViewGroup) recycle_view.getParent(), false);
    }

    public static SearchResultFragment newInstance(String parkId) {
        Bundle args = new Bundle();
        SearchResultFragment fragment = new SearchResultFragment();
        args.putString("parkId",parkId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The button repeats the last search with the stored keyword, type and category, so it depends
     * on search having stored them first.
     */
    private View createNoNetView() {
        View view = activity.getLayoutInflater().inflate(R.layout.tip_view_no_net, (ViewGroup) recycle_view.getParent(), false);

        view.setVisibility(View.VISIBLE);

        AppCompatButton btn = (AppCompatButton) view.findViewById(R.id.net_btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                presenter.search(keyword, searchType, category);
            }
        });
        return view;
    }

    /**
     * An empty reply shows the no-search view; otherwise the list scrolls back to its first row so
     * a new query starts at the top.
     */
    @Override
    public void showResults(List<SearchResultBean> beans) {

        results = beans;
        if(beans.size()<=0)
        {
            adapter.setNewData(results);
            adapter.setEmptyView(createEmptyView());
        }
        else
        {
            adapter.setNewData(results);
            recycle_view.smoothScrollToPosition(0);
        }

    }

    public void search(String word,int type,String category)
    {
        keyword = word;
        searchType = type;
        this.category = category;
        presenter.search( keyword,  searchType,category);

    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showTip(String msg) {
        show(msg);
    }

    @Override
    public void setPresenter(@NonNull SearchResultContract.SearchResultPresenterContract presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        activity = getActivity();

    }

    @Override
    public void onDetachView() {
        presenter.unBindPresent();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_result_search;
    }

    /**
     * Only the error code marked as no network is handled: the rows are cleared and the retry view
     * is shown, while every other error leaves the screen as it was. clear empties the list object
     * last given to the adapter.
     */
    @Override
    public void onLoadFail(ErrorBean errorBean)
    {
        //无网络
        if(errorBean.getErrCode() == -1999999)
        {
            results.clear();
            adapter.setNewData(results);
            adapter.setEmptyView(createNoNetView());
        }
    }

    @Override
    public void onLogicPresenter()
    {
        // The park id stored by newInstance is handed to the adapter, which starts over the empty
        // results list.
        adapter = new SearchResultsAdapter(results,getArguments().getString("parkId"));
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity);
        recycle_view.setLayoutManager(mLayoutManager);
        recycle_view.setAdapter(adapter);

    }


}
