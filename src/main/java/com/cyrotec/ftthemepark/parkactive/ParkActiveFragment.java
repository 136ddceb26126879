/*
 * Shows the park activity list. onLogicPresenter registers for EventBus, builds the adapter and
 * asks the presenter to load activities for the park id cached under "last_parkid". The presenter
 * answers through showActivities or onLoadFail, and hideLoading closes the wait dialog.
 * Pull-to-refresh and load-more are off, so a reload only happens from the network-retry button or
 * when a LoginBean event arrives. Item taps go to the host activity, which onAttach requires to
 * implement OnContentListener.
 */
package com.cyrotec.ftthemepark.parkactive;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.parkactive.adapter.ParkActiveAdapter;
import com.cyrotec.ftthemepark.parkactive.mvp.ParkActiveBean;
import com.cyrotec.ftthemepark.parkactive.mvp.ParkActiveContract;
import com.cyrotec.ftthemepark.person.login.LoginActivity;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import com.lfp.lfp_base_recycleview_library.BaseEvent;
import com.lfp.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.lfp.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description：景区活动列表
 */

public class ParkActiveFragment extends BaseRefreshFragment<ParkActiveBean.ActListEntity>
        implements ParkActiveContract.View ,View.OnClickListener{

    /**
     * Used by the host as the tag when it adds this fragment to its container.
     */
    public static final String TAG = ParkActiveFragment.class.getSimpleName();

    /**
     * Non-null from setPresenter until onDetachView clears it.
     */
    private ParkActiveContract.Presenter presenter;
    private ParkActiveAdapter adapter;

    private String parkId;

    private OnContentListener listener;

    public static ParkActiveFragment newInstance(){
        Bundle args = new Bundle();
        ParkActiveFragment fragment = new ParkActiveFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void hideLoading() {
        // 隐藏loading
        dismiss();
        onEnd();
    }

    @Override
    public void showActivities(ParkActiveBean actListParam) {
        // 0: 首次加载
        if (type == 0){
            dataList.clear();
            adapter.clear();
            adapter.notifyDatas();
            adapter.setHasData(true);
            ultraPullRefreshView.loadOver(false);
            // 平滑滚动到指定位置
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
        }
        // getList() must not be null here, because addAll throws NullPointerException on a null
        // collection.
        dataList.addAll(actListParam.getList());
        adapter.addAllToLast(dataList);
        onEnd();
    }


    @Override
    public void initRecyclerView() {
        super.initRecyclerView();

        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
    }

    @Override
    public void setPresenter(@NonNull ParkActiveContract.Presenter presenter) {
        // Rejects a null presenter when it is set, not later on first use.
        this.presenter = Preconditions.checkNotNull(presenter);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time with a RuntimeException if the host cannot receive item clicks,
        // since listener is used without a null check.
        if(context instanceof OnContentListener){
            this.listener = (OnContentListener) context;
        }else{
            throw new RuntimeException(context.toString()
                    + " must implement OnContentListener");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // These ids belong to tip views that the adapter routes here through
            // setClickListener(this).
            case R.id.login_btn:
                LoginActivity.launch(getActivity());
                break;
            case R.id.net_btn:
                // Shows the wait dialog, then reloads the same parkId. hideLoading dismisses the
                // dialog when the presenter finishes.
                show(getResources().getString(R.string.wait_str));
                presenter.loadActivities(parkId);
                break;
        }
    }

    @Override
    public boolean enableRefresh() {
        // Both flags are false, so onRefreshView and onLoadView are left empty.
        return false;
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public void onRefreshView() {

    }

    @Override
    public void onLoadView(int endType) {

    }

    @Override
    public void onDetachView() {
        // Unregistering before the presenter is nulled keeps a late LoginBean event from calling
        // loadActivities on null.
        EventBus.getDefault().unregister(this);
        this.presenter.unBindPresent();
        presenter = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object eventBusBody){
        // Every posted event type arrives here. Only a LoginBean, delivered on the main thread,
        // triggers a reload after login.
        if(eventBusBody instanceof LoginBean){
            presenter.loadActivities(parkId);
        }
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {

        switch (errorBean.getErrCode()){

            // 网络错误
            case -1999999:
                // Shows the no-network tip with the click-to-refresh text, and leaves the current
                // rows in place.
                setTipInfo(getString(R.string.tip1_str), getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);

                break;
            case -3:

                // This branch also empties dataList, unlike the default branch, which only flips
                // the adapter to no-data.
                dataList.clear();
                adapter.clear();
                adapter.setHasData(false);
                ultraPullRefreshView.loadOver(true);
                setTipInfo(getString(R.string.tip_empty_message),"", TipBean.DataStatus.NO_DATA);

                break;
            default:
                adapter.setHasData(false);
                ultraPullRefreshView.loadOver(true);
                setTipInfo(errorBean.getErrMessage(),"", TipBean.DataStatus.NO_DATA);

                break;
        }

        // Every failure, whatever branch it took, is also passed on with its code and message to
        // mDataErrDelegate.
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());


    }

    @Override
    public void onLogicPresenter() {
        EventBus.getDefault().register(this);
        // 初始化adapter
        adapter = new ParkActiveAdapter(getActivity(),dataList, R.layout.item_parkactive);
        adapter.setClickListener(this);
        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener<ParkActiveBean.ActListEntity>() {
            @Override
            public void onItemClick(View view, ParkActiveBean.ActListEntity data, int position) {

                listener.onActListClick(data);


            }
        });
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        // getCacheData returns an Object that string concatenation turns into text. For example,
        // the default Integer 0 becomes "0", and a null would become "null".
        Object object = mApplication.getCacheData("last_parkid", 0);
        parkId = "" + object;
        presenter.loadActivities(parkId);

    }

    @Override
    public void onTipContent(TipBean tipBean) {
        // Installs the tip view as the adapter's empty view before setting its content, then
        // refreshes the list.
        adapter.setEmptyView(addTipView());
        adapter.setTipContent(tipBean);
        adapter.notifyDatas();
    }

    /**
     * The host must implement this interface to receive the tapped activity entry.
     */
    public interface OnContentListener{
        void onActListClick(ParkActiveBean.ActListEntity actListEntity);
    }



}
