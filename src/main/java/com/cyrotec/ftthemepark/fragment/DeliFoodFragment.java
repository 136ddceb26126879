/*
 * Shows restaurant rows and leaves fetching to the host. Pull-to-refresh and load-more are
 * forwarded to the host listener, and results come back through bindData. The first bindData after
 * creation or after clearAdapter builds the adapter from that page and attaches it; later calls
 * append to it. A refresh therefore needs clearAdapter before bindData, or the new rows land after
 * the old ones.
 */
package com.cyrotec.ftthemepark.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.activity.DeliStoreActivity;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.bean.gson.StoreListBean;
import com.cyrotec.ftthemepark.callback.OnRefreshLoadListener;
import com.lfp.lfp_base_recycleview_library.BaseEvent;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * A park's restaurants, page by page: the host (an OnRefreshLoadListener) loads the pages and hands
 * each to bindData; a tap opens the restaurant.
 */
public class DeliFoodFragment extends BaseRefreshFragment {

    /**
     * Null until the first bindData and again after clearAdapter; bindData uses that null to tell
     * a first page from a following one.
     */
    public BaseRecyclerViewAdapter<StoreListBean.ResultBean.DiningListBean> adapter;

    private String parkId;

    private OnRefreshLoadListener mRefresh;

    public static DeliFoodFragment newInstance(String parkId, String title) {
        Bundle args = new Bundle();
        args.putString("parkId", parkId);
        DeliFoodFragment fragment = new DeliFoodFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast is not checked, so a host that does not implement OnRefreshLoadListener throws
        // ClassCastException here.
        mRefresh = (OnRefreshLoadListener) context;
    }

    @Override
    public void onLogicPresenter() {
        // Only newInstance sets the arguments; a fragment created another way has null arguments
        // and fails here.
        parkId = getArguments().getString("parkId");
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    public void bindData(List<StoreListBean.ResultBean.DiningListBean> all, List<StoreListBean.ResultBean.DiningListBean> page) {
        if (adapter == null) {
            adapter = new BaseRecyclerViewAdapter<StoreListBean.ResultBean.DiningListBean>(getActivity(), page, R.layout.item_dining) {
                @Override
                protected void bindDataToItemView(SpaViewHolder holder, StoreListBean.ResultBean.DiningListBean store, int position) {
                    holder.setText(R.id.name_txt, store.getDiningName());
                    holder.setText(R.id.tv_time, getString(R.string.store_time, store.getOpenTime(), store.getCloseTime()));
                    holder.setImageUrl(R.id.iv_pic, "http://app.themepark.example/" + store.getMainPic(), R.mipmap.no_data_big, R.mipmap.no_data_big);
                }
            };
            adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
                @Override
                public void onItemClick(View v, Object data, int position) {
                    Intent intent = new Intent(getActivity(), DeliStoreActivity.class);
                    intent.putExtra("parkId", parkId);
                    // storeId is passed as a string, converted from the id by concatenation.
                    intent.putExtra("storeId", ((StoreListBean.ResultBean.DiningListBean) data).getId() + "");
                    startActivity(intent);
                }
            });
            ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        } else {
            // Appends the page and redraws the whole list, keeping the rows already shown.
            adapter.addAllToLast(page);
            adapter.notifyDataSetChanged();
        }
        // onEnd runs on both paths: after the first page and after each appended page.
        onEnd();
    }

    /**
     * The next bindData starts a new list.
     */
    public void clearAdapter() {
        if (adapter != null) {
            // Clears the old adapter's rows before dropping it, so the list empties at once. The
            // RecyclerView keeps that adapter until the next bindData attaches a new one.
            adapter.clear();
            adapter = null;
        }
    }

    public void loadOver(boolean over) {
        ultraPullRefreshView.loadOver(over);
    }

    @Override
    public void onRefresh(RecyclerView recyclerView) {
        super.onRefresh(recyclerView);
        // super runs first, then the host reloads.
        mRefresh.onRefresh();
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        super.onLoadMore(recyclerView);
        // Always passes 1, so tracking which page comes next is left to the host.
        mRefresh.onLoadMore(1);
    }

    @Override
    public void onRefreshView() {
    }

    @Override
    public void onLoadView(int pageNo) {
    }

    @Override
    public void onTipContent(TipBean mTipBean) {
    }
}
