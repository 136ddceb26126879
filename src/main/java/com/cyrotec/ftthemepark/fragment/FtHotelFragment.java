/*
 * Shows a list of hotels, each held as a map of strings, with pull-to-refresh and load-more turned
 * off. The host must implement HotelItemClick, which is checked in onAttach and cleared in
 * onDetach. onLogicPresenter sets up the list, and bindData then fills it and sends each tap, with
 * the row's map and position, to the host.
 */
package com.cyrotec.ftthemepark.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.adapter.HotelAdapter;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.lfp.lfp_base_recycleview_library.BaseEvent;
import com.lfp.lfp_base_recycleview_library.anim.ScaleInRightAnimator;

import java.util.HashMap;
import java.util.List;

public class FtHotelFragment extends BaseRefreshFragment {

    HotelItemClick mHotelItemClick;
    private HotelAdapter adapter;

    public static FtHotelFragment newInstance(String param1, String param2) {
        FtHotelFragment fragment = new FtHotelFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRefreshView() {

    }

    @Override
    public void onLoadView(int mPageIndex) {

    }

    @Override
    public void onTipContent(TipBean mTipBean) {

    }

    /**
     * Both flags return false, so the base refresh view is told neither gesture applies to this
     * list.
     */
    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    public interface HotelItemClick{
        void setClick(HashMap<String,String> item, int position);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HotelItemClick){
            mHotelItemClick = (HotelItemClick) context;
        }else {
            throw new RuntimeException(context.toString() + " must implements HotelItemClick");
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a detached fragment does not keep the activity; a tap after this would find
        // no host.
        mHotelItemClick = null;
    }

    @Override
    public void onLogicPresenter() {
        //设置recyeleView
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        // Set up here, before any data, so bindData only has to attach an adapter.
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    public void bindData(List<HashMap<String, String>> allStore) {
        // Each call builds a new adapter, so the list is replaced rather than appended to.
        adapter = new HotelAdapter(getActivity(), allStore, R.layout.item_hotel);
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(View v, Object data, int position) {
                // The cast holds because the adapter is built only from the HashMap list passed
                // in.
                mHotelItemClick.setClick((HashMap<String, String>) data,position);
            }
        });
        onEnd();
    }
}
