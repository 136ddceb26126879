/*
 * Shows one park's ticket screen: a park selector strip, a photo pager with a page counter,
 * opening hours and address, a promotion banner, and the ticket lists inside a child
 * TicketInfoFragment. onLogicPresenter builds the views and asks the presenter for the park list
 * and activity info. showParkList picks a park, and selectPark then requests that park's banners
 * and tickets, which come back through the TicketView callbacks. selectedPark, parkId and the
 * dataReady flag are shared between those callbacks and the click handlers, and the handlers
 * ignore taps until a park has been chosen. Buy and notice taps come from the child list through
 * OnTicketActionListener.
 */
package com.cyrotec.ftthemepark.ticket;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.ArticleNewDetailActivity;
import com.cyrotec.ftthemepark.articledetail.NoticeWebActivity;
import com.cyrotec.ftthemepark.articledetail.extra.Params;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.dialog.ActiveTicketDialogFragment;
import com.cyrotec.ftthemepark.dialog.BottomListDialogFragment;
import com.cyrotec.ftthemepark.gallery.GalleryActivity;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.servicetime.ParkServiceTimeActivity;
import com.cyrotec.ftthemepark.ticket.adapter.ParkImageAdapter;
import com.cyrotec.ftthemepark.ticket.adapter.TicketBannerAdapter;
import com.cyrotec.ftthemepark.ticket.adapter.TicketInfoAdapter;
import com.cyrotec.ftthemepark.ticket.adapter.TicketParkAdapter;
import com.cyrotec.ftthemepark.ticket.mvp.TicketActivityInfoBean;
import com.cyrotec.ftthemepark.ticket.mvp.TicketBannerBean;
import com.cyrotec.ftthemepark.ticket.mvp.TicketContract;
import com.cyrotec.ftthemepark.ticket.mvp.TicketInfoBean;
import com.cyrotec.ftthemepark.ticket.mvp.TicketParkBean;
import com.cyrotec.ftthemepark.ticket.mvp.TicketShowTimeBean;
import com.cyrotec.ftthemepark.ticket.submit.SubmitOrderActivity;
import com.cyrotec.ftthemepark.utils.DateUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.utils.MapNavigator;
import com.cyrotec.ftthemepark.widget.GradientToolbar;
import com.cyrotec.ftthemepark.widget.convenientbanner.ConvenientAbstractBanner;
import com.cyrotec.ftthemepark.widget.convenientbanner.PointConvenientBanner;
import com.cyrotec.ftthemepark.yearcard.buy.SubmitYearCardActivity;
import com.cyrotec.ftthemepark.yearcard.buy.mvp.YearCardInfoBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Suppresses the lint warning for text built by concatenation, used for the service time line and
 * the photo counter.
 */
@SuppressLint("SetTextI18n")
public class TicketFragment extends BaseHttpFragment implements TicketContract.TicketView, TicketInfoAdapter.OnTicketActionListener {

    /**
     * Request code matched in onActivityResult, where the result extra "cityentity" carries the
     * chosen CityParkBean.
     */
    public static final int CITY_SELECT_REQUEST = 66;
    public static final int PARK_SELECT_REQUEST = 50;

    @BindView(R.id.toolbar_gradient)
    GradientToolbar toolbarGradient;
    @BindView(R.id.nsv_ticket)
    NestedScrollView nsvTicket;
    @BindView(R.id.rcv_parkImg)
    RecyclerView rcvParkImg;
    @BindView(R.id.tv_parkImg)
    TextView tvParkImg;
    @BindView(R.id.tv_parkArea)
    TextView tvParkArea;
    @BindView(R.id.rcv_park)
    RecyclerView rcvPark;
    @BindView(R.id.tv_time)
    TextView tvServiceTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.line_ticket)
    View lineTicket;
    @BindView(R.id.banner_ticket)
    PointConvenientBanner<TicketBannerBean> bannerTicket;
    @BindView(R.id.fl_ticket)
    FrameLayout flTicket;
    @BindView(R.id.no_net_id)
    View viewNotNet;
    @BindView(R.id.rl_ticket)
    RelativeLayout rlTicket;

    public static final String TAG = TicketFragment.class.getSimpleName();

    /**
     * Comes from the arguments. When true, the first non-empty ticket result scrolls to the
     * year-card section or shows a tip, and the flag is then cleared so this happens only once.
     */
    private boolean buyYearCard = false;
    /**
     * Stays true until the first ticket result or error has been handled. While it is true,
     * showLoading shows no wait dialog because the skeleton already covers the first load; every
     * later reload shows the dialog.
     */
    private boolean dataReady = true;

    private Activity activity;
    private TicketContract.TicketPresenter presenter;
    private TicketInfoFragment ticketInfoFragment;
    private List<TicketParkBean> parkList;
    private TicketParkBean selectedPark;
    /**
     * The park whose data is requested. It starts from the arguments and is replaced by a city
     * selection and by selectPark.
     */
    private int parkId;
    private String gaodeCode;
    private String cityName;
    private TicketParkAdapter parkAdapter;
    private ParkImageAdapter parkImageAdapter;
    /**
     * Half the photo pager's height, measured on the first scroll because a view reports zero
     * height before layout; it drives the toolbar gradient.
     */
    private int scrollThreshold;
    private SkeletonScreen skeletonScreen;


    @Override
    public void setPresenter(@android.support.annotation.NonNull TicketContract.TicketPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ticket;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cached once here so that click handlers and callbacks can start activities and log
        // analytics events without calling getActivity each time.
        activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys match those written by newInstance. Without arguments, parkId stays 0 and the
        // city strings stay null.
        if (getArguments() != null) {
            parkId = getArguments().getInt("park_id");
            gaodeCode = getArguments().getString("city_gaode_code");
            cityName = getArguments().getString("city_name");
            buyYearCard = getArguments().getBoolean("buy_yearcard", false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CITY_SELECT_REQUEST:
                    CityParkBean parkBean = data.getParcelableExtra("cityentity");
                    // A missing bean or an empty park list leaves the current park unchanged.
                    if (parkBean == null || parkBean.getParkList() == null || parkBean.getParkList().isEmpty()) {
                        return;
                    }
                    this.gaodeCode = parkBean.getGaodeCode();
                    this.cityName = parkBean.getCityName();
                    // The city's first park becomes current. Reloading the list then selects it
                    // through findSelectedParkIndex in showParkList.
                    this.parkId = parkBean.getParkList().get(0).getId();
                    toolbarGradient.setMenuTitle(cityName);
                    presenter.loadParkList(parkId);
                    break;
            }
        }
    }

    @OnClick({R.id.net_btn, R.id.tv_time, R.id.tv_address, R.id.tv_notice})
    public void onClick(View view) {
        switch (view.getId()) {
            // Retry button on the no-network view; it reloads the park list for the current
            // parkId.
            case R.id.net_btn:
                presenter.loadParkList(parkId);
                break;

            case R.id.tv_time:
                // Ignores the tap until showParkList has selected a park, because the target
                // screen needs that park's data.
                if (selectedPark == null) {
                    return;
                }
                ParkServiceTimeActivity.startWithPark(activity, parkId, gaodeCode, cityName);
                AnalyticsUtils.trackEvent(activity, "buyTicketVCTapRuningTime");
                break;

            case R.id.tv_address:
                if (selectedPark == null) {
                    return;
                }
                AnalyticsUtils.trackEvent(activity, "buyTicketVCTapAddress");
                // With no navigation app installed, it falls back to
                // MapNavigator.openBaiduGeocoder with the text address. Otherwise a bottom list
                // lets the user pick an app, and navigation uses the gate coordinates.
                ArrayList installedMapApps = MapNavigator.getInstalledMapApps(activity);
                if (installedMapApps.isEmpty()) {
                    MapNavigator.openBaiduGeocoder(activity, selectedPark.getAddress());
                } else {
                    new BottomListDialogFragment.Builder().setItems(installedMapApps)
                            .setItemClickListener((parent, itemView, position, id) -> {
                                // The tapped position indexes the same list the dialog was built
                                // from, so the entry is the one the user saw.
                                String mapApp = (String) installedMapApps.get(position);
                                MapNavigator.navigateTo(activity, mapApp, selectedPark.getAddress(),
                                        selectedPark.getGateLatitude(), selectedPark.getGateLongitude());
                            })
                            .build().showIfNotAdded(mChildFragmentManager);
                }
                break;

            case R.id.tv_notice:
                if (selectedPark == null) {
                    return;
                }
                // The result arrives through showRuleTip, which opens the notice page.
                presenter.loadRuleTip(parkId);
                AnalyticsUtils.trackEvent(activity, "noticePark");
                break;
        }
    }

    @Override
    public void showLoading() {
        // No wait dialog appears during the first load, while dataReady is still true, because the
        // skeleton is showing.
        if (!dataReady) {
            show(getString(R.string.app_wait_moment));
        }
    }

    @Override
    public void hideLoading() {
        // Also removes the skeleton, so the first finished request of any kind reveals the real
        // layout.
        hideSkeleton();
        dismiss();
    }

    @Override
    public void showParkList(List<TicketParkBean> parkList) {
        // A successful list also recovers from an earlier onLoadFail state.
        nsvTicket.setVisibility(View.VISIBLE);
        viewNotNet.setVisibility(View.GONE);
        this.parkList = parkList;
        // The selector strip is hidden when there is one park or none. The adapter is still
        // cleared and notified, so it never shows parks from an earlier city.
        if (this.parkList == null || this.parkList.size() <= 1) {
            rcvPark.setVisibility(View.GONE);
            parkAdapter.clear();
        } else {
            rcvPark.setVisibility(View.VISIBLE);
            parkAdapter.setDataList(this.parkList);
        }
        parkAdapter.notifyDatas();
        // Example: with park ids [3, 7, 9] and parkId 7, index 1 is selected; if parkId is not in
        // the list, index 0 is used.
        int selectedIndex = findSelectedParkIndex();
        selectPark(selectedIndex);
    }

    @Override
    public void showBanners(List<TicketBannerBean> bannerList) {
        // With no banners, a divider line takes the banner's place.
        if (bannerList == null || bannerList.isEmpty()) {
            lineTicket.setVisibility(View.VISIBLE);
            bannerTicket.reset();
            return;
        }
        lineTicket.setVisibility(View.GONE);
        bannerTicket.show();
        bannerTicket.setIndicatorAlignment(ConvenientAbstractBanner.Alignment.CENTER_HORIZONTAL)
                .setIndicatorColors(new int[]{getResources().getColor(R.color.text_white_60), getResources().getColor(R.color.white)})
                .setPages(new CBViewHolderCreator() {
                    @Override
                    public TicketBannerAdapter createHolder(View itemView) {
                        return new TicketBannerAdapter(activity, itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.img_banner;
                    }
                }, bannerList)
                .setOnItemClickListener((position) -> {
                    // Taps only open a page for banners with link type 2, and only once a park is
                    // selected; other banners ignore taps.
                    TicketBannerBean bannerBean = bannerList.get(position);
                    if (bannerBean.getLinkType() != 2) {
                        return;
                    }
                    if (selectedPark == null) {
                        return;
                    }
                    ArticleNewDetailActivity.startWithBundle(activity, bannerBean.getH5Url(), bannerBean.getAdvertiseName(),
                            Params.generateParkInfo(selectedPark.getId(), selectedPark.getParkName()));
                    AnalyticsUtils.trackEvent(activity, "buyTicketBanner");
                });
        // Looping and turning start after a 100 ms timer delivered on the main thread. The null
        // check covers the view being unbound before the timer fires. Looping is enabled only for
        // more than one banner.
        Observable.timer(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((aLong) -> {
                    if (bannerTicket != null) {
                        bannerTicket.setCanLoop(bannerList.size() > 1);
                        bannerTicket.startAutoPlay(6000);
                    }
                });
    }

    @Override
    public void showTicketInfo(TicketInfoBean infoBean) {
        // When all three lists are empty, the child shows its empty state using the height left
        // below the ticket container's top. dataReady is cleared so that later loads show the wait
        // dialog.
        if (infoBean.getCommonTicket().isEmpty() && infoBean.getMultipleTicket().isEmpty()
                && infoBean.getYearCardTicket().isEmpty()) {
            ticketInfoFragment.showEmptyTicket(mApplication.getHeight() - getFlTicketTop());
            dataReady = false;
            return;
        }
        ticketInfoFragment.showTickets(infoBean, this);
        // The year-card jump and its tip run only for the first non-empty result; the no-ticket
        // tip runs only when the first result is not empty.
        if (!dataReady && !buyYearCard) {
            return;
        }
        dataReady = false;
        if (buyYearCard) {
            if (infoBean.getYearCardTicket().isEmpty() || nsvTicket == null) {
                showSnackbarTip(R.string.ticket_no_year_card_tip);
            } else {
                // The 200 ms delay lets the child list lay out before its year-card offset is
                // read. The target is the container top plus that offset minus 80dp; for example
                // 600 + 900 − 240 (80dp at density 3) = 1260 px.
                nsvTicket.postDelayed(() -> {
                    nsvTicket.smoothScrollTo(0,
                            getFlTicketTop() + ticketInfoFragment.getYearcardTop() - DensityUtils.dpToPx(activity, 80.0F));
                }, 200);
            }
            buyYearCard = false;
        } else if (infoBean.getCommonTicket().isEmpty() && infoBean.getMultipleTicket().isEmpty()) {
            showSnackbarTip(R.string.ticket_no_ticket_tip);
        }
    }

    @Override
    public void onNoticeClick(String title, String url) {
        if (selectedPark == null) {
            return;
        }
        NoticeWebActivity.start(activity, title, url);
        AnalyticsUtils.trackEvent(activity, "buyTicketVCTapNotice");
    }

    @Override
    public void onBuyClick(TicketInfoBean.TicketListEntity ticketItem) {
        if (selectedPark == null) {
            return;
        }
        // Year cards go to SubmitYearCardActivity with their details copied into a
        // YearCardInfoBean sent as JSON; every other ticket goes to SubmitOrderActivity.
        if (ticketItem.isYearCard()) {
            YearCardInfoBean infoBean = new YearCardInfoBean();
            infoBean.setParkId(ticketItem.getParkId());
            infoBean.setParkName(selectedPark.getParkName());
            infoBean.setTicketTypeCode(ticketItem.getTicketTypeCode());
            infoBean.setTicketTypeName(ticketItem.getTicketTypeName());
            infoBean.setSalePrice(ticketItem.getSalePrice());
            infoBean.setTagList(ticketItem.getTagList());
            infoBean.setBookNoticeUrl(ticketItem.getBookNoticeUrl());
            infoBean.setPlanInParkDateStr(ticketItem.getPlanInParkDateStr());
            infoBean.setInparkStartDateStr(ticketItem.getInParkStartDateStr());
            infoBean.setInparkEndDateStr(ticketItem.getInParkEndDateStr());
            infoBean.setActiveDateType(ticketItem.getActiveDateType() + "");
            infoBean.setActiveDateDayNum(ticketItem.getActiveDateDayNum());
            infoBean.setActiveDateStartDate(ticketItem.getActiveDateStartDate());
            infoBean.setActiveDateEndDate(ticketItem.getActiveDateEndDate());
            infoBean.setType("1");
            infoBean.setTicketTypeId(ticketItem.getId());
            SubmitYearCardActivity.start(activity, JsonUtils.toJson2(infoBean));
            AnalyticsUtils.trackEvent(activity, "buyYearCardReserve");
            return;
        }
        // The date range tip is filled in only when both the start and end dates are present;
        // otherwise an empty string is passed.
        String plantTip = "";
        if (!TextUtils.isEmpty(ticketItem.getInParkStartDateStr())
                && !TextUtils.isEmpty(ticketItem.getInParkEndDateStr())) {
            plantTip = getString(R.string.ticket_range_date,
                    ticketItem.getInParkStartDateStr(), ticketItem.getInParkEndDateStr());
        }
        SubmitOrderActivity.launch(activity, selectedPark.getId(), selectedPark.getParkName(),
                ticketItem.getId(), ticketItem.getTicketTypeCode(), plantTip);
        AnalyticsUtils.trackEvent(activity, "buyTicketVCReserve");
    }

    @Override
    public void showActivityInfo(TicketActivityInfoBean infoBean, int parkId) {
        // Shows the activity dialog at most once per calendar day per park. The cache holds one
        // last-shown time per park. The loop removes this park's entry and copies its time into a
        // fresh bean, which is added back only when the dialog is shown.
        List<TicketShowTimeBean> ticketShowTimeCache = mApplication.getCacheTListData("pre_active_ticket_time", TicketShowTimeBean.class);
        TicketShowTimeBean currTimeBean = new TicketShowTimeBean();
        currTimeBean.setParkId(parkId);
        for (int i = 0, size = ticketShowTimeCache.size();i < size;i++) {
            TicketShowTimeBean tempTimeBean = ticketShowTimeCache.get(i);
            if (tempTimeBean.getParkId() == parkId) {
                ticketShowTimeCache.remove(tempTimeBean);
                currTimeBean.setShowTime(tempTimeBean.getShowTime());
                break;
            }
        }

        Date lastDate = new Date();
        lastDate.setTime(currTimeBean.getShowTime());
        String lastDateStr = DateUtils.formatChineseFullDate(lastDate);
        String nowDateStr = DateUtils.formatChineseFullDate(new Date());
        // Dates are compared as formatted day strings, so 23:59 yesterday and 00:01 today count as
        // different days.
        if (!lastDateStr.equals(nowDateStr)) {
            if (infoBean != null && infoBean.getTicketList() != null) {
                // The show time is saved before the dialog appears, so the dialog is not shown
                // again even if the user dismisses it at once.
                currTimeBean.setShowTime(System.currentTimeMillis());
                ticketShowTimeCache.add(currTimeBean);
                mApplication.saveCacheTListData("pre_active_ticket_time", ticketShowTimeCache);

                new ActiveTicketDialogFragment.Builder().setTicketInfo(infoBean)
                        .setListener(v -> {
                            ArticleNewDetailActivity.startWithTitle(activity,
                                    infoBean.getBannerLinkUrl(), infoBean.getBannerLinkTitle());
                        })
                        .build().show(mChildFragmentManager);
            }
        }

    }

    @Override
    public void showRuleTip(RuleTipBean ruleTipBean) {
        NoticeWebActivity.start(activity, getString(R.string.ticket_park_notice),
                ruleTipBean.getUrl());
    }

    /**
     * Any error reported here shows the empty ticket state and switches later loads to the wait
     * dialog.
     */
    @Override
    public void showError(ErrorBean errorBean) {
        ticketInfoFragment.showEmptyTicket(mApplication.getHeight() - getFlTicketTop());
        dataReady = false;
    }

    /**
     * Replaces the whole scroll content with the no-network view; its retry button calls
     * loadParkList again.
     */
    @Override
    public void onLoadFail(ErrorBean errorBean) {
        nsvTicket.setVisibility(View.GONE);
        viewNotNet.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLogicPresenter() {
        // Views, adapters and the child fragment are set up before the presenter calls, because
        // the callbacks use parkAdapter, parkImageAdapter and ticketInfoFragment.
        initToolbar();
        initRecyclerViews();
        addTicketInfoFragment();
        // The skeleton covers rl_ticket until the first hideLoading call.
        skeletonScreen = Skeleton.bind(rlTicket)
                .load(R.layout.fragment_ticket_skeleton)
                .duration(1000)
                .shimmer(false)
                .color(R.color.shimmer_color)
                .angle(30)
                .show();
        presenter.loadParkList(parkId);
        presenter.loadActivityInfo(parkId);
    }

    @Override
    public void onDetachView() {
        // The presenter is nulled after unbinding, and banner turning is stopped so that it no
        // longer touches the detached views.
        presenter.unBindPresent();
        presenter = null;
        if (bannerTicket != null) {
            bannerTicket.stopAutoPlay();
        }
    }

    private void addTicketInfoFragment() {
        FragmentTransaction transaction = mChildFragmentManager.beginTransaction();
        // The child is found by tag so that a recreated fragment reuses it instead of adding a
        // second copy. commitAllowingStateLoss lets the commit go through even after state has
        // been saved.
        ticketInfoFragment = (TicketInfoFragment) mChildFragmentManager.findFragmentByTag("mTicketInfoFragment");
        if (ticketInfoFragment == null) {
            ticketInfoFragment = TicketInfoFragment.newInstance();
            transaction.add(R.id.fl_ticket, ticketInfoFragment, "mTicketInfoFragment");
        } else {
            transaction.show(ticketInfoFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    private void initRecyclerViews() {
        rcvPark.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        parkAdapter = new TicketParkAdapter(activity, null, R.layout.item_ticket_park);
        // Tapping a park chip selects that park by its position in parkList.
        parkAdapter.setOnParkClickListener((position, parkBean) -> selectPark(position));
        rcvPark.setAdapter(parkAdapter);

        rcvParkImg.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        parkImageAdapter = new ParkImageAdapter(activity);
        parkImageAdapter.setOnItemClickListener((currentIndex, images) -> {
            GalleryActivity.start(activity, getString(R.string.ticket_park_gallery), images, currentIndex);
            AnalyticsUtils.trackEvent(activity, "buyTicketVCTapImage");
        });
        rcvParkImg.setAdapter(parkImageAdapter);
        // PagerSnapHelper moves the photos one page at a time. The scroll listener updates the
        // counter only once scrolling settles on a fully visible item.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(rcvParkImg);
        rcvParkImg.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int currentPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                updatePageIndicator(currentPosition, parkImageAdapter.getDataSize());
            }
        });
    }

    private void initToolbar() {
        toolbarGradient.setBackIcon(R.mipmap.back_white);
        toolbarGradient.setToolbarGradientIcon(R.mipmap.back_black);
        toolbarGradient.setTitleHiddenMode(true);
        toolbarGradient.setNavigationOnClickListener(view -> activity.finish());
        // The toolbar gradient is based on half the photo pager's height. The screen is kept on
        // while the page is scrolled away from the top and released when it returns to the top.
        nsvTicket.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollThreshold == 0) {
                scrollThreshold = rcvParkImg.getHeight() / 2;
            }
            toolbarGradient.updateScrollAlpha(scrollThreshold, scrollY);
            if (scrollY == 0) {
                setKeepScreenOn(false);
            } else {
                setKeepScreenOn(true);
            }
        });
    }

    /**
     * These argument keys must match the ones read in onCreate.
     */
    public static TicketFragment newInstance(int parkId, String gaodeCode, String cityName, boolean buyYearCard) {
        TicketFragment fragment = new TicketFragment();
        Bundle args = new Bundle();
        args.putInt("park_id", parkId);
        args.putString("city_gaode_code", gaodeCode);
        args.putString("city_name", cityName);
        args.putBoolean("buy_yearcard", buyYearCard);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Makes the park at position current: fills the header views, resets the photo pager and
     * counter to the first image, highlights its chip, and requests its banners and tickets.
     * Picking the same bean again is skipped, so tapping the current chip sends no requests.
     */
    private void selectPark(int position) {
        // an empty or missing park list has nothing to select
        if (parkList == null || position >= parkList.size()) {
            return;
        }
        TicketParkBean parkBean = parkList.get(position);
        if (parkBean == null || selectedPark == parkBean) {
            return;
        }
        selectedPark = parkBean;
        parkId = selectedPark.getId();
        toolbarGradient.setTitle(selectedPark.getParkName());
        tvParkArea.setText(selectedPark.getParkAreaName());
        // Pipe separators in the service time get spaces around them; for example "9:00|18:00"
        // becomes "9:00 | 18:00".
        tvServiceTime.setText(getString(R.string.tab_business) + "："
                + selectedPark.getServiceTime().replace("|", " | "));
        tvAddress.setText(selectedPark.getAddress());
        parkImageAdapter.setImageUrls(selectedPark.getPictureList());
        updatePageIndicator(0, parkImageAdapter.getDataSize());
        rcvParkImg.scrollToPosition(0);
        parkAdapter.setSelectedId(parkId);
        rcvPark.scrollToPosition(position);
        presenter.loadBanners(parkId);
        presenter.loadTicketInfo(parkId);
    }

    private void updatePageIndicator(int currentPosition, int dataSize) {
        if (dataSize == 0) {
            tvParkImg.setVisibility(View.GONE);
        } else {
            tvParkImg.setVisibility(View.VISIBLE);
            // The counter is 1-based and uses a modulo. With 5 images, position 2 shows "3/5" and
            // position 5 wraps to "1/5".
            tvParkImg.setText((currentPosition % dataSize + 1) + "/" + dataSize);
        }
    }

    /**
     * Returns 0 when the list is missing or parkId is not found, so the first park is chosen by
     * default.
     */
    private int findSelectedParkIndex() {
        if (parkList == null) {
            return 0;
        }
        int position = 0;
        for (int i = 0; i < parkList.size(); i++) {
            if (parkList.get(i).getId() == parkId) {
                position = i;
                break;
            }
        }
        return position;
    }

    private void hideSkeleton() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    private void setKeepScreenOn(boolean keepOn) {
        if (keepOn) {
            StatusBarUtils.keepScreenOn(activity);
        } else {
            StatusBarUtils.releaseScreenOn(activity);
        }
    }

    /**
     * Returns 0 once flTicket has been unbound, so height and scroll math still gets a number.
     */
    private int getFlTicketTop() {
        if (flTicket == null) {
            return 0;
        }
        return flTicket.getTop();
    }
}
