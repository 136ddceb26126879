/*
 * Shows a pull-to-refresh list of park toilets on the park map screen, with load-more turned off.
 * The host ParkMapNewActivity, cast in onAttach, provides the adapter's context and does the
 * loading: onRefreshView calls its loadToilet, and the result comes back through setDataList.
 * Reloading starts only from onRefreshView; this fragment does not react to being unhidden.
 * refreshAdapter creates the adapter once, refills it on later calls, and sets a no-toilet tip for
 * a null or empty list.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.home.extra.ToiletListBean;
import com.cyrotec.ftthemepark.map.parkmapnew.ParkMapNewActivity;
import com.cyrotec.ftthemepark.map.parkmapnew.adapter.ToiletListAdapter;

import java.util.List;

public class ToiletListFragment extends BaseRefreshFragment<ToiletListBean> {

    public static final String TAG = ToiletListFragment.class.getSimpleName();
    private ParkMapNewActivity parkActivity;
    private ToiletListAdapter adapter;
    private List<ToiletListBean> dataList;

    /**
     * Arguments are an empty Bundle; the fragment reads nothing from them.
     */
    public static ToiletListFragment newInstance() {

        ToiletListFragment fragment = new ToiletListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    private void refreshAdapter(){
        // When the view does not exist, the list is only stored; the adapter sees it on a later
        // setDataList call made while the view exists.
        if (getView() == null) return;

        // The first call with a view creates the adapter with the item_list_toilet layout and
        // attaches it. Later calls hand it the new list and redraw.
        if(adapter == null){
            adapter = new ToiletListAdapter(parkActivity,dataList, R.layout.item_list_toilet);
            ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        }else {
            adapter.setDataList(dataList);
            adapter.notifyDatas();
        }

        // An empty or null list shows the no-toilet-data tip; onEnd is called either way.
        if(dataList == null || dataList.isEmpty()){
            setTipInfo(getString(R.string.play_no_toilet_data),"", TipBean.DataStatus.NO_DATA);
        }
        onEnd();
    }

    /**
     * 设置数据集合
     */
    public void setDataList(List<ToiletListBean> dataList){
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
        // The host must be ParkMapNewActivity, or this cast throws ClassCastException.
        parkActivity = (ParkMapNewActivity) context;
    }


    @Override
    public void onTipContent(TipBean bean) {
        // The empty view is set from the tip view with the toilet empty image before the tip is
        // applied and the list redrawn.
        adapter.setEmptyView(addTipView());
        setEmptyIv(R.mipmap.ft_img_empty_toilet);
        adapter.setTipContent(bean);
        adapter.notifyDatas();
    }

    @Override
    public void onRefreshView() {
        parkActivity.loadToilet();
    }

    @Override
    public void onLoadView(int currPage) {

    }

}
