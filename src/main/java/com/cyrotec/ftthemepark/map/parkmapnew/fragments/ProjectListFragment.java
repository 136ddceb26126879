/*
 * Displays the park map's attraction list in a pull-to-refresh view. A pull asks
 * ParkMapNewActivity to reload. The results arrive through showProjectList or
 * showFilteredProjectList, which set the filter flag, store the list and call updateView.
 * updateView builds or refreshes the adapter and re-reads from the activity whether wait times
 * should show. For an empty list it sets a tip whose text, status and image depend on whether the
 * list was a filter result.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.home.extra.ItemListBean;
import com.cyrotec.ftthemepark.map.parkmapnew.ParkMapNewActivity;
import com.cyrotec.ftthemepark.map.parkmapnew.adapter.ProjectListAdapter;

import java.util.List;

public class ProjectListFragment extends BaseRefreshFragment<ItemListBean> {
    public static final String TAG = ProjectListFragment.class.getSimpleName();

    /**
     * Host activity, set by the cast in onAttach. It supplies the park id, the in-area state and
     * the reload call.
     */
    private ParkMapNewActivity activity;
    private List<ItemListBean> projectList;
    private ProjectListAdapter adapter;

    /**
     * True after showFilteredProjectList and false after showProjectList. It drives the
     * empty-state text, status and image.
     */
    private boolean isFiltering = false;

    public static ProjectListFragment newInstance() {
        ProjectListFragment fragment = new ProjectListFragment();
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
        // A pull only starts the reload; the new list comes back through showProjectList.
        activity.loadProIntro();
    }

    @Override
    public void onLoadView(int pullDownPage) {

    }

    @Override
    public void onDetachView() {
    }

    private void updateView() {
        // While the view does not exist, the list is kept but not drawn until a later updateView
        // call made while the view exists.
        if (getView() == null) {
            return;
        }

        if (adapter == null) {
            // The park id is taken only when the adapter is first created; later updates reuse
            // that adapter.
            adapter = new ProjectListAdapter(activity, projectList, activity.getParkId(),
                    R.layout.item_list_project);
            adapter.setShowWaitTime(activity.isInArea());
            ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        } else {
            adapter.setDataList(projectList);
            // Wait-time visibility is read again on every update, so it follows activity.isInArea
            // as of the latest list.
            adapter.setShowWaitTime(activity.isInArea());
            adapter.notifyDatas();
        }
        // A null list and an empty list both count as no data. An empty filter result shows the
        // no-filter text rather than the no-project text.
        if (projectList == null || projectList.isEmpty()) {
            int textResId = isFiltering ? R.string.play_no_project_filter_data :
                    R.string.play_no_project_data;
            // 筛选数据和空数据特殊处理
            TipBean.DataStatus status = isFiltering ? TipBean.DataStatus.NO_FILTER : TipBean.DataStatus.NO_DATA;
            setTipInfo(getString(textResId), "", status);
        }

        // Runs on every update with a view, whether or not the list is empty.
        onEnd();
    }

    // 显示筛选结果
    public void showFilteredProjectList(List<ItemListBean> projectList) {
        isFiltering = true;
        this.projectList = projectList;

        updateView();
    }

    // 显示项目列表
    public void showProjectList(List<ItemListBean> projectList) {
        isFiltering = false;
        this.projectList = projectList;
        updateView();
    }

    @Override
    public void onTipContent(TipBean tipContent) {
        adapter.setEmptyView(addTipView());
        // adapter is used without a null check, so updateView must have built it first. The image
        // follows the same filter flag as the text.
        setEmptyIv(isFiltering ? R.mipmap.ft_img_empty_filter : R.mipmap.ft_img_empty_project);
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
