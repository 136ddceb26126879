/*
 * Shows a paged list of travel strategies for one park. onLogicPresenter sets up the RecyclerView
 * and adapter and requests page 1. Each further page is requested by the adapter's load-more
 * callback, and results arrive in showTravelStrategies, which replaces or appends to the list and
 * advances pageIndex. Failures go through onLoadFail to the host's error delegate, and the retry
 * button restarts from page 1.
 */
package com.cyrotec.ftthemepark.parkdetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.ArticleNewDetailActivity;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.parkdetail.adapter.StrategyListAdapter;
import com.cyrotec.ftthemepark.parkdetail.mvp.TravelStrategiesBean;
import com.cyrotec.ftthemepark.parkdetail.mvp.TravelStrategyContract;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;

import java.util.ArrayList;
import java.util.List;

public class StrategyListFragment extends BaseHttpFragment implements TravelStrategyContract.View {

    public static String TAG = StrategyListFragment.class.getSimpleName();

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.no_net_id)
    View viewNotNet;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.content_txt)
    TextView contentTxt;
    @BindView(R.id.content_remain)
    TextView contentRemain;
    @BindView(R.id.net_btn)
    AppCompatButton netBtn;

    private TravelStrategyContract.Presenter presenter;

    /**
     * This is the backing list handed to the adapter. The first page's list replaces it, so the
     * click handler always reads this field and never a captured reference.
     */
    private List<TravelStrategiesBean> strategies = new ArrayList<>();
    private int pageIndex = 1;
    private int pageSize = 10;
    private StrategyListAdapter adapter;
    private String parkId;
    /**
     * Counts successful results. The loading dialog is shown only while this is zero, so later
     * page loads happen without it.
     */
    private int loadCount = 0;

    public static StrategyListFragment newInstance(String parkId) {
        StrategyListFragment fragment = new StrategyListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("parkId", parkId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void setPresenter(@NonNull TravelStrategyContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showLoading(String reqUrl) {
        if (loadCount == 0) {
            show(reqUrl);
        }
    }

    @Override
    public void onDetachView() {
        presenter.unBindPresent();
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Only error code -1999999 reveals the no-network view with its retry button. Every
        // failure still dismisses the dialog and is forwarded to the host.
        if (errorBean.getErrCode() == -1999999) {
            viewNotNet.setVisibility(View.VISIBLE);
        }
        if (pageIndex > 1) {
            adapter.loadMoreFail();
        }
        dismiss();
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_stategy_list;
    }

    @Override
    public void onLogicPresenter() {
        parkId = getArguments().getString("parkId");
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StrategyListAdapter(R.layout.item_strategy_list_detail, strategies);
        recycleView.setAdapter(adapter);
        // Position indexes the same list the adapter was given, so it picks the tapped strategy's
        // H5 URL and name for the detail screen and the analytics event.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ArticleNewDetailActivity.startWithTitle(getActivity(), strategies.get(position).getH5Url(),
                    strategies.get(position).getAdvertiseName());
            AnalyticsUtils.trackEventWithExtra(getContext(), "cityInfoPlayRaidersRecommend", strategies.get(position).getAdvertiseName());
        });
        // Load-more sends the current pageIndex, which showTravelStrategies has already moved past
        // the last page received.
        adapter.setOnLoadMoreListener(() -> {
            presenter.loadTravelStrategies(parkId, pageIndex, pageSize);
        }, recycleView);
        presenter.loadTravelStrategies(parkId, pageIndex, pageSize);
    }

    @OnClick({R.id.net_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.net_btn:
                // Resetting both counters makes the retry act like a first load: page 1 replaces
                // the list and the loading dialog shows again.
                pageIndex = 1;
                loadCount = 0;
                presenter.loadTravelStrategies(parkId, pageIndex, pageSize);
                break;
        }
    }

    @Override
    public void showTravelStrategies(List<TravelStrategiesBean> strategies) {
        viewNotNet.setVisibility(View.GONE);
        loadCount++;
        // Example with pageSize 10: page 1 returns 10 items, replaces the list and sets pageIndex
        // to 2. Page 2 returns 4, giving 14 items, and pageIndex becomes 3. Page 3 returns none,
        // so loading ends and pageIndex stays 3.
        if (pageIndex == 1) {
            this.strategies = strategies;
        } else {
            this.strategies.addAll(strategies);
        }
        adapter.setNewData(this.strategies);
        if (strategies.size() > 0) {
            adapter.loadMoreComplete();
            pageIndex++;
        } else {
            adapter.loadMoreEnd(true);
        }
    }
}
