/*
 * Shows the user's feedback records as a paged, pull-to-refresh list and opens a record's detail
 * on tap. onLogicPresenter registers for events, builds the adapter and asks the presenter for
 * page 1. Pull-to-refresh and load-more call the presenter again, and its results come back
 * through showFeedBackList or onLoadFail. pageIndex and the inherited type flag are shared by
 * these calls to tell a refresh from an appended page. Login and reply events trigger a refresh,
 * and onDetachView unregisters from events and releases the presenter.
 */
package com.cyrotec.ftthemepark.feedbacklist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.feedbackdetail.FeedBackDetailActivity;
import com.cyrotec.ftthemepark.feedbackdetail.eventbus.FeedbackReplySuccessBusBean;
import com.cyrotec.ftthemepark.feedbacklist.adapter.FeedBackListAdapter;
import com.cyrotec.ftthemepark.feedbacklist.mvp.FeedBackListBean;
import com.cyrotec.ftthemepark.feedbacklist.mvp.FeedBackListContract;
import com.cyrotec.ftthemepark.person.login.LoginActivity;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import com.lfp.lfp_base_recycleview_library.BaseEvent;
import com.lfp.lfp_base_recycleview_library.anim.ScaleInRightAnimator;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 意见反馈
 */

public class FeedBackListFragment extends BaseRefreshFragment<FeedBackListBean> implements FeedBackListContract.FeedBackListContractView, BaseEvent.OnItemClickListener<FeedBackListBean>, View.OnClickListener {

    public static final String TAG = FeedBackListFragment.class.getSimpleName();

    private FeedBackListContract.FeedBackListContractPresenter presenter;

    private FeedBackListAdapter adapter;
    /**
     * Next page to request: 1 right after a refresh, and it only grows when a load-more result
     * arrives.
     */
    private int pageIndex = 1;
    /**
     * Customer id read from the application cache on setup and on each refresh, with "0" used when
     * nothing is cached.
     */
    private String loginId;

    public static FeedBackListFragment newInstance() {

        Bundle args = new Bundle();

        FeedBackListFragment fragment = new FeedBackListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stops both the pull-to-refresh and the load-more indicators.
     */
    public void finishRefresh() {
        ultraPullRefreshView.endRefresh();
        ultraPullRefreshView.endLoadMore();
    }

    @Override
    public void onItemClick(View view, FeedBackListBean adapterData, int position) {
        // The detail screen receives the feedback id as a string and the problem type name as its
        // title.
        FeedBackDetailActivity.startWithTitle(getContext(),
                String.valueOf(adapterData.getFeedBackId()),
                adapterData.getProblemTypesName());
    }

    @Override
    public void showFeedBackList(List<FeedBackListBean> justices) {
        // A null or empty result switches the list to its no-feedback tip and marks loading as
        // over.
        if (justices ==null || justices.isEmpty()) {
            adapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.not_have_feedback_str),
                    getString(R.string.now_feedback_str),
                    TipBean.DataStatus.NO_DATA);
            return;
        }

        adapter.setHasData(true);
        // type 0: refresh, otherwise load more
        if (type == 0) {
            // A refresh drops the old rows from both the shared list and the adapter, turns
            // load-more back on and scrolls to the top before the new page is appended.
            dataList.clear();
            adapter.clear();
            adapter.notifyDatas();
            ultraPullRefreshView.loadOver(false);
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
        } else {
            // Only a load-more result advances the page, so a failed load-more asks for the same
            // page again next time.
            pageIndex++;
        }
        dataList.addAll(justices);
        adapter.addAllToLast(justices);
    }

    @Override
    public void hideLoading() {
        dismiss();
        onEnd();
    }

    @Override
    public void setPresenter(@NonNull FeedBackListContract.FeedBackListContractPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showLoading() {
        // Shows the progress bar only when it exists and is not already visible, so repeated calls
        // change nothing.
        if (load_progress != null && !load_progress.isShown()) {
            load_progress.show();
        }
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
    }

    @Override
    public void onClick(View v) {
        // Buttons from the tip view: the empty-state button closes the screen, the login button
        // opens login, and the network button shows a wait dialog and reloads page 1.
        switch (v.getId()) {
            case R.id.empty_btn:
                getActivity().finish();
                break;
            case R.id.login_btn:
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.net_btn:
                show(getResources().getString(R.string.wait_str));
                onRefreshView();
                break;
        }
    }

    @Override
    public void onDetachView() {
        // Undoes the event bus registration made in onLogicPresenter and unbinds the presenter,
        // which is null afterwards, so no load may be started after this.
        EventBus.getDefault().unregister(this);
        presenter.unBindPresent();
        presenter = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        // A login and a successful reply to feedback both reload from page 1, which also rereads
        // the login id.
        if (event instanceof LoginBean) {
            onRefreshView();
        } else if (event instanceof FeedbackReplySuccessBusBean) {
            onRefreshView();
        }
    }

    @Override
    public void onLoadFail(ErrorBean bean) {
        switch (bean.getErrCode()){
            case -3:
                // For code -3 the empty tip is shown only when no rows are loaded yet, so a failed
                // load-more keeps the rows already shown.
                if(dataList.size()==0){
                    adapter.setHasData(false);
                    ultraPullRefreshView.loadOver(true);
                    setTipInfo(getString(R.string.not_have_feedback_str),
                            getString(R.string.now_feedback_str),
                            TipBean.DataStatus.NO_DATA);
                }
                break;
            // no network
            case -1999999:
                setTipInfo(getString(R.string.tip1_str), getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);
                break;
            default:
                // Any other code replaces the list with a tip carrying the server message and
                // passes the code and message on to mDataErrDelegate.
                adapter.setHasData(false);
                ultraPullRefreshView.loadOver(true);
                setTipInfo(bean.getErrMessage(), "",
                        TipBean.DataStatus.NO_DATA);

                mDataErrDelegate.onError(bean.getErrCode(),bean.getErrMessage());
                break;
        }
    }

    @Override
    public void onLoadView(int tag) {
        // Marks the request as load-more and moves page 1 to 2 first: after a refresh pageIndex is
        // 1, so the first load-more asks for page 2, and its success raises pageIndex to 3 for the
        // next one.
        type = 1;
        if (pageIndex == 1) {
            pageIndex = 2;
        }
        presenter.loadFeedBackList(loginId, pageIndex);
    }

    @Override
    public void onLogicPresenter() {
        // Registration here is paired with the unregister in onDetachView.
        EventBus.getDefault().register(this);
        loginId = (String) mApplication.getCacheData("login_id", "0");

        // The adapter is given the same dataList that showFeedBackList clears and appends to.
        adapter = new FeedBackListAdapter(getActivity(), dataList, R.layout.item_feedbacklist_layout);
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ultraPullRefreshView.getRecyclerView().setLayoutManager(layoutManager);
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        adapter.setClickListener(this);
        adapter.setOnItemClickListener(this);
        // The first load uses pageIndex 1 and whatever type flag the base fragment starts with.
        presenter.loadFeedBackList(loginId, pageIndex);

    }

    @Override
    public void onRefreshView() {
        loginId = (String) mApplication.getCacheData("login_id", "0");
        // Setting type to 0 and pageIndex to 1 makes showFeedBackList replace the list instead of
        // appending.
        type = 0;
        pageIndex = 1;
        presenter.loadFeedBackList(loginId, pageIndex);
    }

    @Override
    public void onTipContent(TipBean bean) {
        // Installs the tip view as the adapter's empty view with the feedback empty image, then
        // redraws using the given tip content.
        adapter.setEmptyView(addTipView());
        setEmptyIv(R.mipmap.ft_img_empty_feedback);
        adapter.setTipContent(bean);
        adapter.notifyDatas();
    }
}
