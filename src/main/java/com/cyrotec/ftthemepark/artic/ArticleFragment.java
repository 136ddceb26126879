/*
 * Shows the hot-activity list in a pull-to-refresh RecyclerView and acts as the view for
 * ActivityListContract. A refresh asks the presenter for the first page of the cached park's
 * activities. The presenter answers through showActiveList on success, onLoadFail on error and
 * finishLoad when done. Load-more is off, so only that first page is ever shown. A failure empties
 * the list and turns the adapter into a tip view, and a click on net_btn there calls onRefreshView
 * again.
 */
package com.cyrotec.ftthemepark.artic;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.artic.adapter.ArticleAdapter;
import com.cyrotec.ftthemepark.artic.presenter.ActivityListContract;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.home.mvp.HomeActivityListBean;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.LinkRouter;
import com.lfp.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.lfp.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.List;

public class ArticleFragment extends BaseRefreshFragment<HomeActivityListBean>
        implements ActivityListContract.ActivityListView, View.OnClickListener {


    public static final String TAG = "ArticleFragment";

    private ActivityListContract.ActivityListPresenter presenter;

    private ArticleAdapter adapter;

    private RecyclerView recyclerView;

    /**
     * Park id as text, read once in initRecyclerView and sent with every refresh.
     */
    private String parkId;
    public static ArticleFragment newInstance(){return new ArticleFragment();}


    @Override
    public void showActiveList(List<HomeActivityListBean> activeBeen) {
        // The base-class field now points at the list the presenter handed over, and the adapter
        // is given the same list and redrawn in full.
        dataList = activeBeen;
        adapter.setDataList(dataList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(@NonNull ActivityListContract.ActivityListPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);

    }

    @Override
    public void finishLoad() {
        onEnd();

    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();

        // The cached value defaults to 0, so with no stored park the request is sent with parkId
        // "0". Concatenating with "" turns the cached value into text.
        parkId = "" + mApplication.getCacheData("last_parkid", 0);

        adapter = new ArticleAdapter(getActivity(),dataList,
                R.layout.item_active,null);

        adapter.setClickListener(this);

        recyclerView = ultraPullRefreshView.getRecyclerView();

        ultraPullRefreshView.enableAutoRefresh(true);

        recyclerView.setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // Item taps are tracked under "activeList" with the advertise name, then opened through
        // LinkRouter. The item is cast, so the adapter must hold only HomeActivityListBean items.
        adapter.setOnItemClickListener((v, item, position) -> {
            HomeActivityListBean homeActivityListBean = (HomeActivityListBean)item;
            //统计 最新活动详情
            AnalyticsUtils.trackEventWithExtra(getActivity(),"activeList",
                    homeActivityListBean.getAdvertiseName());
            LinkRouter.openLink(getContext(),homeActivityListBean,
                    homeActivityListBean.getAdvertiseName());

        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public boolean enableRefresh() {
        return true;
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // Only net_btn, wired through the adapter's setClickListener, triggers a reload; other
        // clicks are ignored.
        if (v.getId() == R.id.net_btn){

            onRefreshView();
        }
    }

    @Override
    public void onDetachView() {
        // Unbinds once and clears the reference, so a repeated detach does nothing.
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }

    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Every branch empties both the data list and the adapter, drops the footer, marks no data
        // and ends loading; they differ only in the tip. Code -3 shows the no-active-data text,
        // -1999999 shows the tip1 text with a click-to-refresh hint, and any other code shows the
        // error message from the ErrorBean.
        switch (errorBean.getErrCode()) {
            case -3:
                dataList.clear();
                adapter.clear();
                adapter.clearFootView();
                adapter.setHasData(false);
                ultraPullRefreshView.loadOver(true);
                setTipInfo(getString(R.string.no_active_data), "", TipBean.DataStatus.NO_DATA);
                break;
            case -1999999:
                dataList.clear();
                adapter.clear();
                adapter.clearFootView();
                adapter.setHasData(false);
                ultraPullRefreshView.loadOver(true);
                setTipInfo(getString(R.string.tip1_str), getString(R.string.click_refresh_str),
                        TipBean.DataStatus.NO_NET);
                break;
            default:
                dataList.clear();
                adapter.clear();
                adapter.clearFootView();
                adapter.setHasData(false);
                ultraPullRefreshView.loadOver(true);
                setTipInfo(errorBean.getErrMessage(), "", TipBean.DataStatus.NO_DATA);
                break;
        }

    }

    @Override
    public void onLoadView(int dataSize) {

    }

    @Override
    public void onRefreshView() {
        // Always asks for page 1 with 20 items, and showActiveList replaces the list rather than
        // appending to it.
        presenter.loadActivities(parkId,1,20);
    }

    @Override
    public void onLogicPresenter() {

    }

    @Override
    public void onTipContent(TipBean tipBean) {
        // The tip view becomes the adapter's empty view with the no-active image, then the tip is
        // applied and the adapter redrawn.
        adapter.setEmptyView(addTipView());
        setEmptyIv(R.mipmap.no_active_default);
        adapter.setTipContent(tipBean);
        adapter.notifyDatas();
    }
}
