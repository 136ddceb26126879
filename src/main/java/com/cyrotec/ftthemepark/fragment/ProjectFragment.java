/*
 * Shows a park's project items as a two-column grid inside a pull-to-refresh list, and opens a
 * detail screen for the tapped item. The park id arrives in the arguments from newInstance and is
 * read in onLogicPresenter, which also sets up the grid. Item rows are not fetched here. They come
 * in through the public bindData and are dropped through clearAdapter. Refresh and load-more
 * gestures go to the host activity, which must implement OnRefreshLoadListener.
 */
package com.cyrotec.ftthemepark.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.adapter.ProjectAdapter;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.callback.OnRefreshLoadListener;
import com.cyrotec.ftthemepark.pjdetails.ProjectInfoActivity;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.lfp.lfp_base_recycleview_library.BaseEvent;
import com.lfp.lfp_base_recycleview_library.anim.ScaleInRightAnimator;

import java.util.HashMap;
import java.util.List;

public class ProjectFragment extends BaseRefreshFragment{

    /**
     * Created by the first bindData call and reset to null by clearAdapter, so the bindData after
     * a clear builds a fresh one.
     */
    ProjectAdapter adapter;

    /**
     * Host activity set in onAttach; pull-down and pull-up gestures are passed on to it.
     */
    private OnRefreshLoadListener mRefresh;

    /**
     * Park id kept as a string; it is parsed with Integer.valueOf only when an item is tapped, so
     * a non-numeric value throws at that point.
     */
    String parkId;

    /**
     * Only tag1 is stored, under the "parkId" key that onLogicPresenter reads back.
     */
    public static ProjectFragment newInstance(String tag1, String tag2){

        ProjectFragment projectFragment = new ProjectFragment();
        Bundle bundle = new Bundle();
        bundle.putString("parkId",tag1);
        projectFragment.setArguments(bundle);

        return projectFragment;
    }

    @Override
    public void onRefreshView() {

    }

    @Override
    public void onLoadView(int mCurrentCounter) {

    }

    @Override
    public void onTipContent(TipBean mTipBean) {

    }

    @Override
    public void onLogicPresenter() {
        // Relies on the arguments set by newInstance; a fragment built another way has no bundle
        // to read from here.
        parkId = getArguments().getString("parkId");

        setRecycleView();

    }

    private void setRecycleView() {

        // Added cells scale in from the right and overshoot slightly past full size before
        // settling (tension 1).
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));

        // Two columns of cells, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),2);
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);

        ultraPullRefreshView.getRecyclerView().setLayoutManager(gridLayoutManager);

    }

    public void bindData(List<HashMap<String,String>> data,final List<HashMap<String,String>> datas){

        // On the first call the adapter takes datas as its list; later calls append datas to its
        // end, so passing the same rows twice shows them twice.
        if (adapter == null){
            adapter = new ProjectAdapter(getActivity(), datas, R.layout.item_project);
            ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        }else {
            adapter.addAllToLast(datas);
            adapter.notifyDataSetChanged();
        }

        // Set again on every call, replacing the previous listener.
        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object o, int i) {

                LogUtils.debug(i+"--->"+o.toString());

                Intent intent = new Intent(getActivity(), ProjectInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("park_id",Integer.valueOf(parkId));
                // The tapped item is a row map: its "id" must be a numeric string (for example
                // "12" gives item_id 12), and its "itemName" becomes the detail screen's title.
                bundle.putInt("item_id",Integer.valueOf(((HashMap<String,String>)o).get("id")));
                bundle.putString("title",((HashMap<String,String>)o).get("itemName"));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // Runs after every bind, whether the adapter was just created or extended.
        onEnd();
    }

    /**
     * Needs a prior bindData, because adapter is used here without a null check; afterwards the
     * next bindData starts a new adapter.
     */
    public void clearAdapter(){
        adapter.clear();
        adapter = null;

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onRefresh(RecyclerView recyclerView) {
        // Base handling runs first, then the host performs the actual reload.
        super.onRefresh(recyclerView);
        //处理下拉刷新业务
        mRefresh.onRefresh();
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // The host is always asked for more with 0 as the argument.
        super.onLoadMore(recyclerView);
        //处理上拉加载业务
        mRefresh.onLoadMore(0);
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public boolean enableRefresh() {
        return false;
    }

    /**
     * Throws a RuntimeException when the host does not implement OnRefreshLoadListener, so
     * mRefresh is set for as long as the fragment is attached.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnRefreshLoadListener){
            mRefresh = (OnRefreshLoadListener) context;
        }else{
            throw new RuntimeException(context.toString() + " must implement DataDelegate");
        }
    }
}
