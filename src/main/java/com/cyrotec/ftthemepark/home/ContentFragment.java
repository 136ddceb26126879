/*
 * Shows a city and park's home content as a list topped by header views. onLogicPresenter reads
 * the cached home JSON, sets up an EmptyAdapter with a hidden no-network header, and asks the
 * presenter to load; the answer comes back through loadSuccess or loadFail. handleResult parses
 * the response and, on result code 0, caches the raw JSON and sends banner pictures to a
 * HomeFragment found by tag. It then builds three optional sections: a paged item grid, a
 * horizontal route grid capped at four routes, and a time line. updateHeaderViews attaches the
 * sections that have data and drops the rest. A connectivity receiver listens only between
 * onResume and onPause, and the host activity must implement OnContentListener.
 */
package com.cyrotec.ftthemepark.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.adapter.EmptyAdapter;
import com.cyrotec.ftthemepark.adapter.OtherAdapter;
import com.cyrotec.ftthemepark.adapter.OtherGridPagerAdapter;
import com.cyrotec.ftthemepark.adapter.ThemeRouteAdapter;
import com.cyrotec.ftthemepark.adapter.TimeLineAdapter;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.bean.gson.HomeBean;
import com.cyrotec.ftthemepark.bean.gson.TimeBean;
import com.cyrotec.ftthemepark.ui.CirclePageIndicator;
import com.cyrotec.ftthemepark.utils.ActivityUtils;
import com.cyrotec.ftthemepark.utils.GsonHelper;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.lfp.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.lfp.lfp_base_recycleview_library.itemdecora.RecycleViewDivider;
import com.lfp.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Implements HomeView, so the presenter calls back into loadSuccess, loadFail and isActive, and
 * the base class supplies the pull-refresh view, tip helpers and error delegate used here.
 */
public class ContentFragment extends BaseRefreshFragment<TimeBean> implements HomeContract.HomeView {

    public static final String TAG = ContentFragment.class.getSimpleName();

    /**
     * Bundle keys written by newInstance and read back in onLogicPresenter.
     */
    public static final String ARG_CITY_ID = "city_id";
    public static final String ARG_PARK_ID = "park_id";

    /**
     * With a horizontal GridLayoutManager this is the number of rows, so the route grid shows two
     * rows.
     */
    private static final int ROUTE_SPAN_COUNT = 2;
    /**
     * showRouteList trims longer route lists to this many entries.
     */
    private static final int MAX_ROUTE_COUNT = 4;

    private EmptyAdapter mEmptyAdapter;

    /**
     * Stay "0" only when the fragment has no arguments; onLogicPresenter and changePark overwrite
     * them.
     */
    String cityId = "0";
    String parkId = "0";

    /**
     * Zero means the no-network header has not been measured yet; updateHeaderViews reads its
     * height once and reuses it as a negative top padding.
     */
    int headHeight = 0;

    /**
     * Cleared after the first updateHeaderViews call.
     */
    boolean firstLoad = true;

    /**
     * Header views are inflated lazily and reused across loads; updateHeaderViews sets a section
     * to null when its list is empty, so the next non-empty load inflates it again.
     */
    private View noNetView;
    ViewGroup noNetContainer;
    private View routeView;
    private View timeView;
    private View otherView;

    OnContentListener listener;

    HomeContract.HomePresenter presenter;

    /**
     * The string "0" means no cached home JSON exists; loadFail and handleResult both test for it.
     */
    private String cacheResult = "0";

    /**
     * Registered in onResume and unregistered in onPause, so the two calls stay paired;
     * unregistering a receiver that was never registered throws IllegalArgumentException.
     */
    private BroadcastReceiver networkReceiver = new NetworkChangeReceiver(this);

    /**
     * Callbacks the host activity must provide; onAttach enforces this.
     */
    public interface OnContentListener{
        void isLogin(String cityId, String cityName,String parkId, String parkName, int tag,String playId);
        void onContent(int parkId,int type,String gameProject);
        void onThemeRoute(String data, int position);
    }

    /**
     * One retry/click listener shared by the EmptyAdapter and every TimeLineAdapter.
     */
    private View.OnClickListener onItemClickListener = new NetRetryClickListener(this);

    @Override
    public void setPresenter(@NonNull HomeContract.HomePresenter presenter) {
        // Delegates to bindPresenter, which rejects a null presenter.
        bindPresenter(presenter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time instead of at the first callback when the host does not implement
        // the interface.
        if (context instanceof OnContentListener){
            listener = (OnContentListener) context;
        }else{
            throw new RuntimeException(context.toString()
                    +" must implement OnContentListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        getContext().registerReceiver(networkReceiver,createFilter());
    }

    @Override
    public void onPause() {
        super.onPause();
        getContext().unregisterReceiver(networkReceiver);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment stops referencing the activity once detached.
        listener = null;
    }

    /**
     * Ids go into the arguments Bundle so they survive the fragment being recreated by the
     * framework.
     */
    public static ContentFragment newInstance(String cityId, String parkId){
        Bundle bundle = new Bundle();
        bundle.putString(ARG_CITY_ID, cityId);
        bundle.putString(ARG_PARK_ID, parkId);
        ContentFragment fragment = new ContentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean enableRefresh() {
        // Turns off pull-to-refresh, which is why onRefreshView and onLoadView are empty.
        return false;
    }

    @Override
    public void onRefreshView() {

    }

    @Override
    public void onLoadView(int page) {

    }

    public boolean enableAutoRefresh() {
        return false;
    }

    @Override
    public void onTipContent(TipBean mTipBean) {
        mEmptyAdapter.setTipContent(mTipBean);
    }

    @Override
    public void onLogicPresenter() {

        // getCacheData defaults to "0", and concatenating "" turns whatever it returns into a
        // String; an empty cache therefore gives "0".
        cacheResult = mApplication.getCacheData("home_data","0") + "";

        if (getArguments() != null) {
            cityId = getArguments().getString(ARG_CITY_ID);
            parkId = getArguments().getString(ARG_PARK_ID);
        }

        // Inflated without a parent and hidden; updateHeaderViews later collapses it with negative
        // padding.
        noNetView = LayoutInflater.from(getContext()).inflate(R.layout.head_nonet_view,null);
        noNetContainer = (ViewGroup) noNetView.findViewById(R.id.head_not_net);
        noNetView.setVisibility(View.GONE);

        // The adapter and RecyclerView are configured only once, even if onLogicPresenter runs
        // again; later calls reuse them and only reload data.
        if (mEmptyAdapter == null){
            mEmptyAdapter = new EmptyAdapter(getContext(),dataList,
                    R.layout.item_main_recy,onItemClickListener);

            // The no-network view becomes a header before any section view exists.
            mEmptyAdapter.addSingleHeadView(noNetView);

            setTipInfo(getString(R.string.no_order), "", false, false);

            ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
            ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
            ultraPullRefreshView.getRecyclerView().addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, 16, 0));
            ultraPullRefreshView.getRecyclerView().setAdapter(mEmptyAdapter);
        }

        // The load is asynchronous, and its result reaches loadSuccess or loadFail.
        presenter.loadHomeInfo(cityId, parkId);
    }

    public void changePark(String cityId, String parkId) {
        // The progress HUD stays up until loadSuccess calls dismiss.
        svProgressHUD.showWithStatus(getString(R.string.updating_park));
        this.parkId = parkId;
        this.cityId = cityId;
        presenter.loadHomeInfo(cityId, parkId);
    }

    /**
     * Does nothing for a null or empty list; in that case updateHeaderViews removes timeView and
     * sets it to null. Otherwise it binds a fresh TimeLineAdapter to the reused view.
     */
    private void showTimeLine(List<TimeBean> beanList) {
        if (beanList != null && beanList.size() > 0) {
            if (timeView == null) {
                timeView = LayoutInflater.from(getContext()).inflate(R.layout.view_theme_time, null);
            }

            RecyclerView timeHead = (RecyclerView) timeView.findViewById(R.id.time_head);


            TimeLineAdapter timeLineAdapter = new TimeLineAdapter(getContext(), beanList,
                    R.layout.item_main_recy,
                    onItemClickListener);

            timeLineAdapter.setTagVisible(false);
            timeLineAdapter.setOnItemClickListener(new TimeItemClickListener(this));

            // Lets the inner list scroll with the outer RecyclerView instead of on its own.
            timeHead.setNestedScrollingEnabled(false);
            timeHead.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
            timeHead.setHasFixedSize(true);
            timeHead.setAdapter(timeLineAdapter);
        }
    }

    /**
     * Worked example: 6 routes are cut to the first 4 with subList, which is a view backed by the
     * server list, then laid out as 2 rows of 2 columns.
     */
    private void showRouteList(List<HomeBean.ResultEntity.RecRouteListEntity> routeList) {

        if (routeList != null && routeList.size() > 0) {
            if (routeList.size() > MAX_ROUTE_COUNT) {
                routeList = routeList.subList(0, MAX_ROUTE_COUNT);
            }

            if (routeView == null) {
                routeView = LayoutInflater.from(getContext()).inflate(R.layout.view_theme_route, null);
            }

            RecyclerView routeHead = (RecyclerView) routeView.findViewById(R.id.route_head);

            // The "more" link is wired again on every call because routeView may be reused.
            routeView.findViewById(R.id.more_txt).setOnClickListener(new ThemeRouteClickListener(this));

            ThemeRouteAdapter themeRouteAdapter = new ThemeRouteAdapter(getContext(),
                    routeList,
                    R.layout.item_main_route_recy);


            routeHead.setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));


            // In horizontal orientation the span count is the row count, so four routes fill 2
            // rows by 2 columns.
            GridLayoutManager themeRouteLayoutManager = new GridLayoutManager(getActivity(), ROUTE_SPAN_COUNT);
            themeRouteLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            routeHead.setNestedScrollingEnabled(false);
            routeHead.setLayoutManager(themeRouteLayoutManager);

            routeHead.setAdapter(themeRouteAdapter);
            themeRouteAdapter.setOnItemClickListener(new ThemeRouteItemClickListener(this));
        }
    }

    /**
     * Counts entries whose category maps to a non-empty marker and returns the page count, rounded
     * up. Example with row 2 and col 4 (8 per page): 10 items give 10 % 8 = 2, so 10 / 8 + 1 = 2
     * pages; 16 items give exactly 2; 0 items give 0.
     */
    private int otherItemCount(List<HomeBean.ResultEntity.ItemListEntity> entityList, int row, int col) {
        int totalItem = 0;
        for (HomeBean.ResultEntity.ItemListEntity entity : entityList) {
            String currentType = entity.getCategory();
            if (!"".equals(ActivityUtils.onSkipBiaoShi(currentType))) {
                totalItem++;
            }
        }

        return totalItem % (row * col) == 0 ? totalItem / (row * col) : totalItem / (row * col) + 1;
    }

    /**
     * Filters out entries with no category marker, slices the remainder into pages of row*col, and
     * gives each page its own RecyclerView grid, returning one view per page for the ViewPager.
     */
    private List<View> otherDatas(List<HomeBean.ResultEntity.ItemListEntity> otherList, int row, int col, int hotelNum, String hotelId) {
        List<View> viewList = new ArrayList<>();
        List<HomeBean.ResultEntity.ItemListEntity> entityList = new ArrayList<>();
        for (HomeBean.ResultEntity.ItemListEntity entity : otherList) {
            if (!"".equals(ActivityUtils.onSkipBiaoShi(entity.getCategory()))) {
                entityList.add(entity);
            }
        }

        // The list handed to otherItemCount is already filtered, so its count equals
        // entityList.size().
        int currentPageSize = row * col;
        int maxPageNo = otherItemCount(entityList, row, col);

        for (int pageNo = 0; pageNo < maxPageNo; ++pageNo) {

            // The end index is clamped to the list size; with 10 items and 8 per page, page 1 is
            // subList(8, 10).
            List<HomeBean.ResultEntity.ItemListEntity> current = entityList.subList(
                    pageNo * currentPageSize,
                    (pageNo + 1) * currentPageSize > entityList.size()
                            ? entityList.size() : (pageNo + 1) * currentPageSize

            );

            //初始化适配器
            OtherAdapter otherAdapter = new OtherAdapter(
                    getContext(),
                    current,
                    R.layout.item_main_other_recy
            );

            //创建每个Page中的视图
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.view_theme_other_grid, null);
            RecyclerView otherHead = (RecyclerView) itemView.findViewById(R.id.other_head);
            // The span count is currentPageSize / row, which is col; with 2 by 4 this gives 4
            // columns, and the 8 items form 2 rows.
            GridLayoutManager otherLayoutManager = new GridLayoutManager(getActivity(), currentPageSize / row);
            otherLayoutManager.setOrientation(GridLayoutManager.VERTICAL);

            otherHead.setNestedScrollingEnabled(false);
            otherHead.setLayoutManager(otherLayoutManager);
            otherHead.setHasFixedSize(true);
            otherHead.setAdapter(otherAdapter);

            // Each page's listener carries the hotel count and id from the response.
            otherAdapter.setOnItemClickListener(new ItemListClickListener(this, hotelNum, hotelId));

            viewList.add(itemView);
        }

        return viewList;

    }

    /**
     * Always pages the grid as 2 rows by 4 columns and builds a new pager adapter on each call.
     * The indicator is bound only after the pager has its adapter, so it sees the right page
     * count.
     */
    private void showOtherGrid(List<HomeBean.ResultEntity.ItemListEntity> otherList, int hotelNum, String hotelId) {
        if (otherList != null && otherList.size() > 0) {
            if (otherView == null) {
                otherView = LayoutInflater.from(getContext()).inflate(R.layout.view_theme_other, null);
            }

            ViewPager otherViewPager = (ViewPager) otherView.findViewById(R.id.other_viewpager);
            CirclePageIndicator circlePageIndicator = (CirclePageIndicator) otherView.findViewById(R.id.indicator);

            OtherGridPagerAdapter otherGridPagerAdapter = new OtherGridPagerAdapter(
                    otherDatas(otherList, 2, 4, hotelNum, hotelId));
            otherViewPager.setAdapter(otherGridPagerAdapter);
            circlePageIndicator.setViewPager(otherViewPager);
            circlePageIndicator.setFillColor(ContextCompat.getColor(getContext(), R.color.orange));
        }
    }

    /**
     * Must run after the show methods, because it attaches the views those methods inflated.
     * Sections are added in the order grid, routes, time line, and each empty section is removed
     * and nulled.
     */
    private void updateHeaderViews(List<HomeBean.ResultEntity.ItemListEntity> otherList
            , List<HomeBean.ResultEntity.RecRouteListEntity> routeList
            , List<TimeBean> beanList) {

        // The no-network view is added again and measured once. It is not re-measured while
        // headHeight stays non-zero.
        if (headHeight == 0) {
            mEmptyAdapter.addSingleHeadView(noNetView);
            headHeight = noNetContainer.getHeight();
        }

        noNetContainer.setVisibility(View.GONE);
        // Hiding the container and pulling it up by its own height collapses the no-network
        // header.
        noNetContainer.setPadding(0, -headHeight, 0, 0);

        if (otherList != null && otherList.size() > 0) {
            mEmptyAdapter.addSingleHeadView(otherView);
        } else {
            mEmptyAdapter.removeSingleHeadView(otherView);
            otherView = null;
        }

        if (routeList != null && routeList.size() > 0) {
            mEmptyAdapter.addSingleHeadView(routeView);
        } else {
            mEmptyAdapter.removeSingleHeadView(routeView);
            routeView = null;
        }

        if (beanList != null && beanList.size() > 0) {
            mEmptyAdapter.addSingleHeadView(timeView);
        } else {
            mEmptyAdapter.removeSingleHeadView(timeView);
            timeView = null;
        }

        // The adapter is refreshed once, after all header changes.
        mEmptyAdapter.notifyDatas();
        firstLoad = false;
    }

    public void bindPresenter(@NonNull HomeContract.HomePresenter presenter) {
        // Preconditions.requireNonNull rejects a null presenter before it is stored.
        this.presenter = Preconditions.requireNonNull(presenter);
    }

    @Override
    public void loadSuccess(String result) {
        dismiss();
        // If the response has no result entity nothing is rendered, but onEnd still runs.
        HomeBean homeBean = new GsonHelper().fromJson(result, HomeBean.class);
        HomeBean.ResultEntity resultEntity = homeBean.getResult();

        if (resultEntity != null) {
            handleResult(resultEntity, result);
        }

        onEnd();
    }


    @Override
    public void loadFail(Call call, Exception e) {

        // On failure, cached JSON from an earlier success is rendered instead; only without a
        // cache does the list fall back to the empty tip.
        if (cacheResult != null && !cacheResult.equals("0")) {
            HomeBean homeBean = new GsonHelper().fromJson(cacheResult, HomeBean.class);
            HomeBean.ResultEntity resultEntity = homeBean.getResult();
            handleResult(resultEntity, cacheResult);
        } else {
            // Old headers are cleared so the tip view shows alone.
            mEmptyAdapter.clearHeadViews();
            setTipInfo(getString(R.string.no_order), "", true, false);
            mEmptyAdapter.setEmptyView(addTipView());
            mEmptyAdapter.notifyDatas();
        }

        onEnd();
        // The error message is shown in both branches, even when cached data was rendered.
        mDataErrDelegate.onError(getString(R.string.error_str));
    }

    @Override
    public boolean isActive() {
        // The presenter uses this to skip callbacks once the fragment is no longer added.
        return isAdded();
    }

    /**
     * Only connectivity-change broadcasts reach networkReceiver.
     */
    private IntentFilter createFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        return filter;
    }

    /**
     * Result code 0 caches the raw JSON and renders every section. Code -1 re-parses the JSON only
     * for banner pictures, renders the other sections from resultEntity, and then shows the server
     * message. Any other code renders nothing.
     */
    private void handleResult(HomeBean.ResultEntity resultEntity, String result) {

        if (resultEntity.getResult() == 0) {
            // Saving before rendering gives loadFail the latest good response to fall back on.
            mApplication.saveCacheData("home_data", result);

            showPicList(resultEntity.getPicList());
            showOtherGrid(resultEntity.getItemList(), resultEntity.getHotelNum(), resultEntity.getHotelId());
            showRouteList(resultEntity.getRecRouteList());
            showTimeLine(resultEntity.getGamesList());
            updateHeaderViews(resultEntity.getItemList(), resultEntity.getRecRouteList(), resultEntity.getGamesList());

        } else if (resultEntity.getResult() == -1) {
            // Skipped when the passed string is the "0" no-cache marker.
            if (!"0".equals(result)) {
                HomeBean localData = new GsonHelper().fromJson(result, HomeBean.class);
                HomeBean.ResultEntity localResult = localData.getResult();

                showPicList(localResult.getPicList());
                showOtherGrid(resultEntity.getItemList(), resultEntity.getHotelNum(), resultEntity.getHotelId());
                showRouteList(resultEntity.getRecRouteList());
                showTimeLine(resultEntity.getGamesList());
                updateHeaderViews(resultEntity.getItemList(), resultEntity.getRecRouteList(), resultEntity.getGamesList());
            }

            mDataErrDelegate.onError(resultEntity.getMessage());
        }
    }

    /**
     * Banners belong to HomeFragment, found by its tag; the update is skipped if the activity is
     * gone or that fragment is missing or not added.
     */
    private void showPicList(List<HomeBean.ResultEntity.PicListEntity> picList) {
        FragmentActivity activity = getActivity();
        if (activity != null) {

            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            HomeFragment fragment = (HomeFragment) supportFragmentManager.findFragmentByTag(HomeFragment.TAG);
            if (fragment != null && fragment.isAdded()) {
                fragment.updateBannerList(picList);
            }
        }
    }

    public void scrollToTop() {
        // Smoothly scrolls the main list back to adapter position 0.
        ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
    }
}
