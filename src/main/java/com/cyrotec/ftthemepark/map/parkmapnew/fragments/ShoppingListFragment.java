/*
 * Shows a pull-to-refresh list of park shops on the park map screen, with load-more turned off.
 * The host ParkMapNewActivity is cast in onAttach and serves as both the adapter's context and the
 * loader: onRefreshView and being unhidden call its loadGoShopping, and the loaded list comes back
 * through setDataList. refreshAdapter creates the adapter once the view exists and reuses it
 * after that. A null or empty list leads to a no-shop tip, which onTipContent shows as the
 * adapter's empty view.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.home.extra.ShopListBean;
import com.cyrotec.ftthemepark.map.parkmapnew.ParkMapNewActivity;
import com.cyrotec.ftthemepark.map.parkmapnew.adapter.ShoppingListAdapter;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;

import java.util.List;

/**
 * 购物商店页面
 */

public class ShoppingListFragment extends BaseRefreshFragment<ShopListBean> {

    public static final String TAG = ShoppingListFragment.class.getSimpleName();
    private ParkMapNewActivity parkActivity;
    private ShoppingListAdapter adapter;
    private List<ShopListBean> dataList;

    /**
     * The fragment gets an empty Bundle as its arguments; nothing is read from or written to it.
     */
    public static ShoppingListFragment newInstance() {

        ShoppingListFragment fragment = new ShoppingListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    private void refreshAdapter(){
        // A list passed in while the view does not exist is kept but not shown until
        // setDataList is called again while the view exists.
        if (getView() == null) return;

        // The adapter is built once, bound to the item_list_shopping layout, and set on the
        // RecyclerView. Later lists reuse it through setDataList and notifyDatas.
        if(adapter == null){
            adapter = new ShoppingListAdapter(parkActivity,dataList, R.layout.item_list_shopping);
            ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        }else {
            adapter.setDataList(dataList);
            adapter.notifyDatas();
        }

        // A null or empty list sets the no-shop-data tip with NO_DATA status. onEnd follows
        // whether the list had items or not.
        if(dataList == null || dataList.isEmpty()){
            setTipInfo(getString(R.string.play_no_shop_data),"", TipBean.DataStatus.NO_DATA);
        }
        onEnd();
    }

    /**
     * 设置数据集合
     */
    public void setDataList(List<ShopListBean> dataList){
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
        // This cast assumes the host is ParkMapNewActivity; attaching to another activity throws
        // ClassCastException.
        parkActivity = (ParkMapNewActivity) context;
    }


    @Override
    public void onTipContent(TipBean bean) {
        // Fills the adapter's empty view with the tip view and the shop empty image, passes the
        // tip on, and redraws.
        adapter.setEmptyView(addTipView());
        setEmptyIv(R.mipmap.ft_img_empty_shop);
        adapter.setTipContent(bean);
        adapter.notifyDatas();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On each unhide it sends a shopList analytics event and triggers a reload from the
        // activity.
        if(!hidden){
            AnalyticsUtils.trackEvent(getContext(),"shopList");
            onRefreshView();
        }
    }

    @Override
    public void onRefreshView() {
        parkActivity.loadGoShopping();
    }

    @Override
    public void onLoadView(int currPage) {

    }
}
