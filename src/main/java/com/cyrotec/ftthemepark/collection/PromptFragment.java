/*
 * Shows the user's reminders in a list built on BaseRefreshFragment, with pull-to-refresh and
 * load-more turned off, so loading happens only when requested. onLogicPresenter and reloadPrompts
 * ask the presenter for the list. Results arrive through showPrompts, removals through
 * showPromptDetail and errors through onLoadFail, each switching between the list and a tip view.
 * Tapping a reminder opens its detail screen, and a long press confirms deletion through the
 * presenter. The adapter is built over the inherited dataList, so showPrompts clears both before
 * refilling.
 */
package com.cyrotec.ftthemepark.collection;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.collection.adapter.PromptInfoAdapter;
import com.cyrotec.ftthemepark.collection.mvp.PromptContract;
import com.cyrotec.ftthemepark.collection.mvp.PromptInfoBean;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.person.login.LoginActivity;
import com.cyrotec.ftthemepark.pjdetails.ProjectInfoActivity;
import com.cyrotec.ftthemepark.themeshowdetail.ThemeShowDetailActivity;
import com.lfp.lfp_base_recycleview_library.anim.ScaleInRightAnimator;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 提醒
 */

public class PromptFragment extends BaseRefreshFragment<PromptInfoBean>  implements PromptContract.PromptViewContract, View.OnClickListener {
    public  static  final String TAG = PromptFragment.class.getSimpleName();
    private PromptContract.PromptPresenterContract presenter;
    private PromptInfoAdapter adapter;
    /**
     * Set to true once a reminder has been removed.
     */
    private boolean dataChanged = false;

    /**
     * Filled from the cache with an Integer cast; a cached value of another type would throw
     * ClassCastException.
     */
    private int parkId;

    /**
     * The host activity, cast in onAttach.
     */
    DataErrDelegate errorDelegate;

    public static PromptFragment newInstance(){
        Bundle args = new Bundle();
        PromptFragment fragment = new PromptFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Refresh and load-more are both disabled, which is why onRefreshView and onLoadView are
     * empty.
     */
    @Override
    public boolean enableRefresh() {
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
    public void onLoadView(int page) {

    }

    @Override
    public void showPrompts(List<PromptInfoBean> promptsList) {

        // For a null or empty result, clears the adapter, marks it as having no data, ends
        // load-more and shows the no-reminder tip.
        if(promptsList == null||promptsList.size() ==0){
            adapter.clear();
            adapter.notifyDatas();
            adapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.no_prompt_str), "", TipBean.DataStatus.NO_DATA);
        }else {
            onEnd();
            // dataList and the adapter are both cleared before refilling, so a repeated load does
            // not duplicate rows.
            dataList.clear();
            adapter.clear();
            adapter.notifyDatas();
            adapter.setHasData(true);
            ultraPullRefreshView.loadOver(false);
            // Scrolls back to the top so a reload starts at the first reminder.
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
            dataList.addAll(promptsList);
            adapter.addAllToLast(dataList);
            //点击事件监听
            adapter.setOnItemClickListener((itemView, o, position) -> {
                PromptInfoBean item = (PromptInfoBean) o;
                switch (item.getProjectType()) {
                    case 0:
                        ProjectInfoActivity.start(getActivity(),
                                String.valueOf(item.getId()),
                                String.valueOf(item.getParkId()),
                                item.getName());
                        break;
                    case 1:
                        ThemeShowDetailActivity.start(getActivity(),
                                String.valueOf(item.getId()),
                                String.valueOf(item.getParkId()),
                                item.getName());
                        break;
                }

            });
            // 设置列表长按监听
            adapter.setOnLongItemClickListener((itemView, item, position) -> {
                PromptInfoBean promptInfoBean = (PromptInfoBean)item;
                //提示是否删除的对话框
                new HintDialogFragment.Builder(getContext())
                        .setMessage(R.string.prompt_delete_str)
                        .setCancelButton(R.string.app_base_cancel, null)
                        .setConfirmButton(R.string.app_base_delete, (dialog, which) -> {
                            presenter.selectPrompt(promptInfoBean);
                        }).build()
                        .show(getFragmentManager());
            });
        }
    }

    /**
     * Removes the deleted reminder from the adapter's list and redraws. When none remain, it
     * switches to the empty tip, whose text means "Oh, nothing here". The success snackbar is
     * shown in either case.
     */
    @Override
    public void showPromptDetail(PromptInfoBean promptInfoBean) {
        List<PromptInfoBean> promptInfoBeen = adapter.getDatas();
        promptInfoBeen.remove(promptInfoBean);
        dataChanged = true;
        adapter.notifyDatas();
        if(promptInfoBeen.size() == 0){
            adapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo("啊哦，这里空空如也~", "", TipBean.DataStatus.NO_DATA);
        }
        this.showSnackbarTip(getString(R.string.closeprompttime_success));
    }


    /**
     * Dismisses the loading dialog and ends the inherited loading state through onEnd.
     */
    @Override
    public void hideLoading() {
        dismiss();
        onEnd();
    }

    @Override
    public void showLoading() {
        // The progress bar is shown only when it is not already visible.
        if (!load_progress.isShown()){
            load_progress.show();
        }
    }

    /**
     * Called by the host on restart. It requires the presenter to be set and not yet cleared by
     * onDetachView.
     */
    public void reloadPrompts(){
        presenter.loadPromptList();
    }

    @Override
    public void setPresenter(@NonNull PromptContract.PromptPresenterContract presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }


    @Override
    public void onDetachView() {
        presenter.unBindPresent();
        presenter = null;
        EventBus.getDefault().unregister(this);
    }


    /**
     * Installs the tip view as the adapter's empty view, sets its icon and second line of text,
     * then passes the tip to the adapter and redraws.
     */
    @Override
    public void onTipContent(TipBean tipBean) {
        adapter.setEmptyView(addTipView());
        setEmptyIv(R.mipmap.ft_img_empty_tip);
        setSecondText(getString(R.string.no_prompt_tip_str));
        adapter.setTipContent(tipBean);
        adapter.notifyDatas();
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Code -1999999 shows the no-network tip with a refresh prompt and leaves hasData
        // unchanged. Code -3 shows the no-reminder tip. Any other code shows the server's message
        // as a no-data tip.
        switch (errorBean.getErrCode()){
            case -1999999:
                setTipInfo(
                        getString(R.string.tip1_str),
                        getString(R.string.click_refresh_str),
                        TipBean.DataStatus.NO_NET);
                break;
            case -3:
                adapter.setHasData(false);
                ultraPullRefreshView.loadOver(true);
                setTipInfo(getString(R.string.no_prompt_str), "", TipBean.DataStatus.NO_DATA);
                break;
            default:
                adapter.setHasData(false);
                ultraPullRefreshView.loadOver(true);
                setTipInfo(errorBean.getErrMessage(), "", TipBean.DataStatus.NO_DATA);
                break;
        }
        // Every error, whatever its code, is also reported through the inherited mDataErrDelegate.
        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }

    @Override
    public void onLogicPresenter() {
        parkId = (Integer) mApplication.getCacheData("last_parkid", 0);
        // The first load of the list happens here.
        presenter.loadPromptList();
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // The adapter is built over the inherited dataList and takes this fragment as its click
        // listener, so clicks on net_btn and login_btn in its views reach onClick.
        adapter = new PromptInfoAdapter(getContext(),
                dataList, R.layout.item_promptinfo);
        adapter.setClickListener(this);

        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        ultraPullRefreshView.getRecyclerView().setItemAnimator(
                new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView()
                .setLayoutManager(new LinearLayoutManager(getContext(),
                        LinearLayoutManager.VERTICAL, false));
        ultraPullRefreshView.getRootView()
                .setBackgroundColor(ContextCompat.getColor(getActivity(),
                        R.color.white));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host implements DataErrDelegate.
        this.errorDelegate = (DataErrDelegate)context;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // net_btn shows a loading dialog and reloads the list; login_btn opens the login screen.
        switch (view.getId()){
            case R.id.net_btn:
                show("加载中");
                presenter.loadPromptList();
                break;
            case R.id.login_btn:
                LoginActivity.launch(getActivity());
                break;
        }
    }
}
