/*
 * Shows a pull-to-refresh list of park service facilities on the park map screen, with load-more
 * turned off. The host ParkMapNewActivity, captured in onAttach, is both the adapter's context and
 * the data source: onRefreshView and being unhidden ask it to load service facilities, and the
 * result comes back through setDataList. setDataList stores the list, and refreshAdapter builds
 * the adapter once and reuses it after that. A null or empty list sets a no-data tip, which goes
 * through onTipContent to show an empty view.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.home.extra.ServiceFacListBean;
import com.cyrotec.ftthemepark.map.parkmapnew.ParkMapNewActivity;
import com.cyrotec.ftthemepark.map.parkmapnew.adapter.ServiceFacListAdapter;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;

import java.util.List;

/**
 * 服务设施列表
 */

public class ServiceFacListFragment extends BaseRefreshFragment<ServiceFacListBean> {

    public static final String TAG = ServiceFacListFragment.class.getSimpleName();
    private ParkMapNewActivity parkActivity;
    private ServiceFacListAdapter adapter;
    private List<ServiceFacListBean> dataList;

    /**
     * Arguments start as an empty Bundle; no values are ever put into it.
     */
    public static ServiceFacListFragment newInstance() {
        ServiceFacListFragment fragment = new ServiceFacListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }


    private void refreshAdapter(){
        // While the view does not exist, the list is only kept in dataList. It reaches the
        // adapter on a later setDataList call made while the view exists.
        if (getView() == null) return;

        // The first call with a view creates the adapter and attaches it to the RecyclerView. Later
        // calls swap the new list into that same adapter and redraw.
        if(adapter == null){
            adapter = new ServiceFacListAdapter(parkActivity,dataList, R.layout.item_list_service);
            ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        }else {
            adapter.setDataList(dataList);
            adapter.notifyDatas();
        }

        // Null and empty lists both count as no data and get the no-service-facility tip. onEnd
        // runs whenever the view exists, with or without data.
        if(dataList == null || dataList.isEmpty()){
            setTipInfo(getString(R.string.play_no_servicefac_data),"", TipBean.DataStatus.NO_DATA);
        }
        onEnd();
    }

    /**
     * 设置数据集合
     */
    public void setDataList(List<ServiceFacListBean> dataList){
        this.dataList = dataList;
        refreshAdapter();
    }
    @Override
    public void initRecyclerView(){
        super.initRecyclerView();
        ultraPullRefreshView.getRootView().setBackgroundResource(R.color.white);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(parkActivity);
        ultraPullRefreshView.getRecyclerView().setLayoutManager(linearLayoutManager);
    }


    @Override
    public void onDetachView() {

    }


    @Override
    public void onLogicPresenter() {

    }



    @Override
    public String refreshAnimPath() {
        return "data_walk_refresh.json";
    }

    @Override
    public String loadingStr() {
        return getString(R.string.project_down_loading_text);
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
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public boolean enableRefresh() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be ParkMapNewActivity; any other host throws
        // ClassCastException here.
        parkActivity = (ParkMapNewActivity) context;
    }


    @Override
    public void onTipContent(TipBean bean) {
        // The tip view becomes the adapter's empty view, with the service-facility empty image and
        // the given tip, then the list is redrawn.
        adapter.setEmptyView(addTipView());
        setEmptyIv(R.mipmap.ft_img_empty_service);
        adapter.setTipContent(bean);
        adapter.notifyDatas();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Every time the fragment is unhidden, it logs a serviceList analytics event and asks the
        // activity to reload, so the list is fetched again on each reshow.
        if(!hidden){
            AnalyticsUtils.trackEvent(getContext(),"serviceList");
            onRefreshView();
        }
    }

    @Override
    public void onRefreshView() {
        parkActivity.loadServiceFacility();
    }

    @Override
    public void onLoadView(int currPage) {

    }

}
