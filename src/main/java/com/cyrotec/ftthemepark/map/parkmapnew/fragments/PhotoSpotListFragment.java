/*
 * Shows the park's photo spots in a pull-to-refresh list inside the park map screen, with
 * load-more turned off. The fragment never loads data itself: a pull asks the host activity to
 * request the list, and the activity hands the result back through showData. showData stores the
 * list and redraws it, creating the adapter on first use and refreshing it after that. The host
 * must be a ParkMapNewActivity, because onAttach casts the context to that type.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.home.extra.PhotoSpotListBean;
import com.cyrotec.ftthemepark.home.extra.ToiletListBean;
import com.cyrotec.ftthemepark.map.parkmapnew.ParkMapNewActivity;
import com.cyrotec.ftthemepark.map.parkmapnew.adapter.PhotoSpotAdapter;

import java.util.List;

/**
 * Photo spot list for park map
 */
public class PhotoSpotListFragment extends BaseRefreshFragment<ToiletListBean> {

    public static final String TAG = PhotoSpotListFragment.class.getSimpleName();

    private ParkMapNewActivity activity;
    private PhotoSpotAdapter adapter;

    // hold refreshed data
    private List<PhotoSpotListBean> dataList;

    public static PhotoSpotListFragment newInstance() {
        PhotoSpotListFragment fragment = new PhotoSpotListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean enableRefresh() {
        return true;
    }

    @Override
    public String refreshAnimPath() {
        return "data_walk_refresh.json";
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    private void updateList() {
        // While the fragment is hidden, the new list is kept in dataList but not drawn until the
        // next showData call.
        if (!isVisible()) {
            return;
        }
        // The adapter is created on the first visible update and reused afterwards, so later
        // updates only swap its data.
        if (adapter == null) {
            adapter = new PhotoSpotAdapter(activity, dataList, R.layout.item_list_photospot);
            ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        } else {
            adapter.setDataList(dataList);
            adapter.notifyDatas();
        }
        // A null or empty list shows the no-photo-spot tip; onEnd runs on both paths.
        if (dataList == null || dataList.isEmpty()) {
            setTipInfo(getString(R.string.play_no_photo_spot_data), "", TipBean.DataStatus.NO_DATA);
        }
        onEnd();
    }

    public void showData(List<PhotoSpotListBean> dataList) {
        this.dataList = dataList;
        updateList();
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        ultraPullRefreshView.getRootView().setBackgroundResource(R.color.white);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        ultraPullRefreshView.getRecyclerView().setLayoutManager(layoutManager);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host of any other activity type makes this cast throw ClassCastException.
        this.activity = (ParkMapNewActivity) context;
    }

    @Override
    public void onDetachView() {

    }

    @Override
    public void onLoadView(int viewId) {

    }

    @Override
    public void onLogicPresenter() {

    }

    @Override
    public void onRefreshView() {
        // Refresh is handed to the activity, which later returns the result through showData.
        activity.requestPhotoSpotList();
    }

    @Override
    public void onTipContent(TipBean tipBean) {
        // Uses the adapter built by updateList and puts the tip view, with the photo-spot empty
        // image, in as its empty view.
        adapter.setEmptyView(addTipView());
        setEmptyIv( R.mipmap.ft_img_empty_photo_spot);
        adapter.setTipContent(tipBean);
        adapter.notifyDatas();
    }
}
