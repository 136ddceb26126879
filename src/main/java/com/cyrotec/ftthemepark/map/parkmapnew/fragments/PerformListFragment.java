/*
 * Displays the park map's performance list in a pull-to-refresh view. A pull asks
 * ParkMapNewActivity to reload, and the activity passes the result to showPerformList.
 * showPerformList stores the list and calls updateView, which builds or refreshes the adapter. For
 * an empty list it sets a single fixed no-data tip. Unlike the dining and project lists, there is
 * no filter mode, so the empty state never varies.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.home.extra.PerformListBean;
import com.cyrotec.ftthemepark.map.parkmapnew.ParkMapNewActivity;
import com.cyrotec.ftthemepark.map.parkmapnew.adapter.PerformListAdapter;

import java.util.List;

public class PerformListFragment extends BaseRefreshFragment<PerformListBean> {
    public static final String TAG = PerformListFragment.class.getSimpleName();

    /**
     * Host activity, set by the cast in onAttach. It supplies the park id and the reload call.
     */
    private ParkMapNewActivity activity;

    private List<PerformListBean> performList;
    private PerformListAdapter adapter;

    public static PerformListFragment newInstance() {
        PerformListFragment fragment = new PerformListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (ParkMapNewActivity) context;
    }

    @Override
    public void onLogicPresenter() {

    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        ultraPullRefreshView.getRootView().setBackgroundResource(R.color.white);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        ultraPullRefreshView.getRecyclerView().setLayoutManager(manager);
    }

    @Override
    public void onRefreshView() {
        // A pull only starts the reload; the data returns through showPerformList.
        activity.loadPerform();
    }

    @Override
    public void onLoadView(int pullDownPage) {

    }

    @Override
    public void onDetachView() {
    }

    private void updateView() {
        // While the view does not exist, the list is stored but not drawn until a later updateView
        // call made while the view exists.
        if (getView() == null) {
            return;
        }

        if (adapter == null) {
            // The park id is read only here, at creation. Later updates replace only the list, so
            // the adapter keeps the id from the first update with a view.
            adapter = new PerformListAdapter(activity, performList, activity.getParkId(),
                    R.layout.item_list_perform);
            ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        } else {
            adapter.setDataList(performList);
            adapter.notifyDatas();
        }
        // A null list and an empty list both show the same no-performance text with NO_DATA
        // status.
        if (performList == null || performList.isEmpty()) {
            setTipInfo(getString(R.string.play_no_perform_data), "", TipBean.DataStatus.NO_DATA);
        }

        // Runs on every update with a view, whether or not the list is empty.
        onEnd();
    }

    public void showPerformList(List<PerformListBean> performList) {
        this.performList = performList;

        updateView();
    }

    @Override
    public void onTipContent(TipBean tipContent) {
        // adapter is used without a null check, so updateView must have built it first.
        adapter.setEmptyView(addTipView());
        setEmptyIv(R.mipmap.ft_img_empty_perform);
        adapter.setTipContent(tipContent);
        adapter.notifyDatas();
    }

    @Override
    public boolean enableRefresh() {
        return true;
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public String refreshAnimPath() {
        return "data_walk_refresh.json";
    }

    @Override
    public String pullDownRefreshStr() {
        return getString(R.string.project_down_default_text);
    }

    @Override
    public String releaseRefreshStr() {
        return getString(R.string.project_down_release_text);
    }

    @Override
    public String refreshCompleteStr() {
        return getString(R.string.project_down_complete_text);
    }

    @Override
    public String loadingStr() {
        return getString(R.string.project_down_loading_text);
    }
}
