/*
 * Shows one shop's meal list in a pull-to-refresh list and opens a meal's detail screen when a row
 * is tapped. The host activity must implement OnRefreshLoadListener, and every pull-down or
 * load-more gesture is forwarded to it. The host then fetches the data and pushes it back through
 * bindData. The first bindData builds the adapter, and later calls append to it. clearAdapter
 * drops the adapter so the next bindData starts a fresh list. loadOver tells the refresh view
 * whether a load succeeded.
 */
package com.cyrotec.ftthemepark.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.activity.DeliStoreDiningDetailActivity;
import com.cyrotec.ftthemepark.adapter.DiningAdapter;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.bean.gson.DiningListBean;
import com.cyrotec.ftthemepark.callback.OnRefreshLoadListener;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.lfp.lfp_base_recycleview_library.BaseEvent;
import com.lfp.lfp_base_recycleview_library.anim.ScaleInRightAnimator;

import java.util.List;

public class DeliStoreDiningFragment extends BaseRefreshFragment {
    Context mContext;
    /**
     * Stays null until the first bindData, and clearAdapter sets it back to null; its null state
     * decides whether bindData creates or appends.
     */
    public DiningAdapter adapter;

    String shopId;
    private String shopName;

    /**
     * Set in onAttach to the host activity; all refresh and load-more requests go through it.
     */
    private OnRefreshLoadListener mRefresh;

    /**
     * The shop id is later sent as "storeId" in the detail intent; the shop name is only stored.
     */
    public static DeliStoreDiningFragment newInstance(String shopId,String shopName) {

        Bundle args = new Bundle();
        args.putString("shopId",shopId);
        args.putString("shopName",shopName);
        DeliStoreDiningFragment fragment = new DeliStoreDiningFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLogicPresenter() {
        // Kept so the item click listener can build its Intent from the activity.
        mContext = getActivity();
        // Expects the fragment to have been made by newInstance, since the arguments bundle is
        // read without a null check.
        shopId = getArguments().getString("shopId");
        shopName = getArguments().getString("shopName");
        setRecycleView();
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

    private void setRecycleView() {
        // The animator and layout manager are set before any adapter exists, so the first bindData
        // only has to attach the adapter.
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    /**
     * Example: two calls with lists of 3 and 2 meals show 5 rows; after clearAdapter, a call with
     * 2 meals shows just those 2.
     */
    public void bindData(List<DiningListBean.ResultBean.MealListBean> common, List<DiningListBean.ResultBean.MealListBean> diningList) {

        if(adapter == null){
            adapter = new DiningAdapter(getActivity(),diningList,R.layout.item_dining);
            ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        }else{
            // Appends rather than replaces, then refreshes every row instead of only the new ones.
            adapter.addAllToLast(diningList);
            adapter.notifyDataSetChanged();
        }

        // Re-set on every call, so only the newest listener is active; it reads shopId and
        // mContext from the fragment.
        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(View v, Object data, int position) {
                LogUtils.debug(position + "--->" + data.toString());
                // The cast holds because every item given to the adapter comes from the diningList
                // of MealListBean.
                DiningListBean.ResultBean.MealListBean bean = (DiningListBean.ResultBean.MealListBean) data;
                Intent intent = new Intent(mContext, DeliStoreDiningDetailActivity.class);
                //传递店铺id和餐品id
                intent.putExtra("storeId",shopId);
                intent.putExtra("mealId",bean.getId());
                startActivity(intent);
            }
        });
        onEnd();

    }

    public void clearAdapter(){
        if (adapter!=null){
            adapter.clear();
            adapter = null;
        }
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
        super.onRefresh(recyclerView);
        // The fragment loads nothing itself; the host decides what a refresh means.
        mRefresh.onRefresh();
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        super.onLoadMore(recyclerView);
        // Always passes the fixed value 1 to the host, whatever page the list has reached.
        mRefresh.onLoadMore(1);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails at attach time, so a host without the listener cannot reach a refresh with
        // mRefresh still null.
        if (context instanceof OnRefreshLoadListener){
            mRefresh = (OnRefreshLoadListener) context;
        }else {
            throw new RuntimeException(context.toString() + " must implement DataDelegate");
        }
    }

    public void loadOver(boolean success) {
        ultraPullRefreshView.loadOver(success);
    }
}
