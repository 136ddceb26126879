/*
 * Displays the park map's dining list in a pull-to-refresh view. A pull asks ParkMapNewActivity to
 * reload. The results arrive through showDiningList or showFilteredDiningList, which store the
 * list, record whether it is a filter result and call updateView. updateView builds or refreshes
 * the adapter. For an empty list it sets a tip whose text, status and later image depend on the
 * filter flag.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.home.extra.DiningListBean;
import com.cyrotec.ftthemepark.map.parkmapnew.ParkMapNewActivity;
import com.cyrotec.ftthemepark.map.parkmapnew.adapter.DiningListAdapter;

import java.util.List;

public class DiningListFragment extends BaseRefreshFragment<DiningListBean> {

    public static final String TAG = DiningListFragment.class.getSimpleName();

    /**
     * Host activity. onAttach casts the context, so this fragment can only be attached to
     * ParkMapNewActivity.
     */
    private ParkMapNewActivity activity;

    private List<DiningListBean> diningList;
    private DiningListAdapter adapter;

    /**
     * True after showFilteredDiningList and false after showDiningList. It selects the empty-state
     * text, the status and the image.
     */
    private boolean isFiltering = false;

    public static DiningListFragment newInstance() {
        DiningListFragment fragment = new DiningListFragment();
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
        // A pull only starts the reload; the new data comes back through showDiningList.
        activity.loadDelifood();
    }

    @Override
    public void onLoadView(int pullDownPage) {

    }

    @Override
    public void onDetachView() {

    }

    private void updateView() {
        // While the view does not exist, the list is kept in the field but not drawn. It appears
        // only when updateView is next called while the view exists.
        if (getView() == null) {
            return;
        }

        // The adapter is created on the first update with a view and then reused, with each new
        // list swapped in.
        if (adapter == null) {
            adapter = new DiningListAdapter(activity, diningList, R.layout.item_list_dining);
            ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        } else {
            adapter.setDataList(diningList);
            adapter.notifyDatas();
        }
        // A null list and an empty list both count as no data. A filter result with no matches
        // shows the no-filter text instead of the no-dining text.
        if (diningList == null || diningList.isEmpty()) {
            int textResId = isFiltering ? R.string.play_no_project_filter_data :
                    R.string.play_no_delifood_data;
            // 筛选结果和数据为空特殊处理
            TipBean.DataStatus status = isFiltering ? TipBean.DataStatus.NO_FILTER : TipBean.DataStatus.NO_DATA;
            setTipInfo(getString(textResId), "", status);
        }

        // Runs on every update with a view, whether or not the list is empty.
        onEnd();
    }

    // 显示美食列表
    public void showDiningList(List<DiningListBean> diningList) {
        isFiltering = false;
        this.diningList = diningList;
        updateView();
    }

    // 显示筛选结果
    public void showFilteredDiningList(List<DiningListBean> diningList) {
        isFiltering = true;
        this.diningList = diningList;
        updateView();
    }

    @Override
    public void onTipContent(TipBean tipContent) {
        // adapter is used without a null check, so updateView must have built it before this runs.
        adapter.setEmptyView(addTipView());
        setEmptyIv(isFiltering ? R.mipmap.ft_img_empty_filter : R.mipmap.ft_img_empty_delifood);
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
