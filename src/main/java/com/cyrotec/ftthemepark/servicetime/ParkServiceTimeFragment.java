/*
 * Shows a park's opening-hours page: a date strip and month calendar, a swipeable list of parks,
 * and the ride, show and closed-item lists for the chosen park and date. Loading is a chain.
 * loadServiceTime asks the presenter for the calendar of cityGaodeCode, and showCalendar stores it
 * and sets a date. That triggers the park list, which showParkServiceTime receives before
 * selecting a park. selectPark rebuilds the dates and calls loadParkInfo, which asks for the items
 * that showItems binds. Location fixes, permission checks and the wait-time tip are layered on top
 * and feed back into loadParkInfo.
 */
package com.cyrotec.ftthemepark.servicetime;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.calendar.adapter.CalendarAdapter;
import com.cyrotec.ftthemepark.calendar.adapter.DateSelectAdapter;
import com.cyrotec.ftthemepark.calendar.bean.DateBean;
import com.cyrotec.ftthemepark.calendar.util.CalendarUtils;
import com.cyrotec.ftthemepark.dialog.LocationDialogFragment;
import com.cyrotec.ftthemepark.dialog.ParkCloseDialogFragment;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.IsInParkWaitTimeBean;
import com.cyrotec.ftthemepark.park.cache.ParkWaitCache;
import com.cyrotec.ftthemepark.pjdetails.ProjectInfoActivity;
import com.cyrotec.ftthemepark.servicetime.adapter.CloseProjectAdapter;
import com.cyrotec.ftthemepark.servicetime.adapter.PlayProjectAdapter;
import com.cyrotec.ftthemepark.servicetime.adapter.SelectParkAdapter;
import com.cyrotec.ftthemepark.servicetime.di.ServiceTimeModule;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeCalendarBean;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeContract;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeItemBean;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeParkBean;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimePresenterImpl;
import com.cyrotec.ftthemepark.themeshowdetail.ThemeShowDetailActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.LocationUtils;
import com.cyrotec.ftthemepark.widget.popup.CommonPopupWindow;
import com.lfp.lfp_base_recycleview_library.refresh.headview.CircleRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ParkServiceTimeFragment extends BaseLoadDataHttpFragment implements ServiceTimeContract.View, BDLocationListener {

    public static final String TAG = ParkServiceTimeFragment.class.getSimpleName();

    @Inject
    ServiceTimePresenterImpl presenter;

    @BindView(R.id.rcv_calendarView)
    RecyclerView rcvCalendarView;

    @BindView(R.id.rcv_dateView)
    RecyclerView rcvDateView;

    @BindView(R.id.rcv_project)
    RecyclerView rcvProject;

    @BindView(R.id.rcv_parks_select)
    RecyclerView rcvSelectPark;


    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.tv_park_position)
    TextView tvParkPosition;

    @BindView(R.id.bt_switch)
    Button btDateSwitch;

    @BindView(R.id.refresh_serviceTime)
    SmartRefreshLayout refreshServiceTime;

    @BindView(R.id.ll_closeProject)
    LinearLayout llCloseProject;

    @BindView(R.id.rcv_closeProject)
    RecyclerView rcvCloseProject;

    @BindView(R.id.tv_closeProject)
    TextView tvCloseProject;

    @BindView(R.id.view_closeDivide)
    View viewCloseDivide;

    @BindView(R.id.fl_calendar)
    FrameLayout flCalendar;

    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;

    @BindView(R.id.nsv_content)
    NestedScrollView nsvContent;

    @BindView(R.id.ll_monthView)
    LinearLayout llMonthView;

    @BindView(R.id.rl_date)
    RelativeLayout rlDate;

    @BindView(R.id.ll_playProject)
    LinearLayout llPlayProject;

    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    @BindView(R.id.tv_playProject)
    TextView tvPlayProject;

    @BindView(R.id.rcv_show)
    RecyclerView rcvShow;

    @BindView(R.id.ll_funnyShow)
    LinearLayout llFunnyShow;

    @BindView(R.id.tv_funnyShow)
    TextView tvFunnyShow;

    @BindView(R.id.view_playDivide)
    View viewPlayDivide;

    @BindView(R.id.v_phpcalendar_shadow)
    View viewPopShadow;

    @BindView(R.id.ll_date_switch)
    LinearLayout llDateSwitch;

    @BindView(R.id.rl_park_service_time)
    RelativeLayout rl_park_service_time;

    @BindView(R.id.wait_time_tip)
    TextView wait_time_tip;
    @BindView(R.id.close_wait_time_tip)
    ImageView close_wait_time_tip;
    @BindView(R.id.setting_wait_time_layout)
    LinearLayout setting_wait_time_layout;
    @BindView(R.id.setting_Location)
    TextView setting_Location;
    @BindView(R.id.tv_sort_hint)
    TextView tvSortHint;
    /**
     * Obtained in onCreate and reused by every adapter, layout manager and Intent built here.
     */
    private Context context;

    /**
     * Latest vertical offset of nsvContent; any value above zero means the page is scrolled, which
     * changes what the date-switch button does.
     */
    private int scrollY = 0;

    private CalendarAdapter calendarAdapter;

    private CalendarAdapter popCalendarAdapter;

    private DateSelectAdapter dateSelectAdapter;

    private RecyclerView popRecyclerView;

    private PlayProjectAdapter playProjectAdapter;

    private CloseProjectAdapter closeProjectAdapter;

    private PlayProjectAdapter showProjectAdapter;

    private SelectParkAdapter selectParkAdapter;

    private CommonPopupWindow popupWindow;

    private OnContentListener contentListener;

    /**
     * Calendar returned for the city; loadDates parses it into dateList each time a park is
     * selected.
     */
    private ServiceTimeCalendarBean calendarBean;
    private List<DateBean> dateList;
    /**
     * Current date. loadDates swaps it for the equal instance in the fresh dateList, so selection
     * always refers to an object held by the adapters.
     */
    private DateBean selectedDate;

    private List<ServiceTimeParkBean.ServiceTimeBeanEntity> parkList;
    private ServiceTimeParkBean.ServiceTimeBeanEntity selectedPark;

    /**
     * Icon currently on btDateSwitch, remembered so that setCalendarBlue and setCalendarGray skip
     * redundant background changes.
     */
    private int calendarIconRes;
    private String cityGaodeCode;
    /**
     * Park to show. It starts from the arguments and is overwritten when the user swipes to
     * another park, so a reload keeps the user's choice.
     */
    private int parkId;

    private SkeletonScreen skeletonScreen;

    protected LocationClient locationClient;

    /**
     * Read from ParkWaitCache in loadParkInfo; it decides whether location prompts and the
     * wait-time tip are shown and is passed to the item adapters.
     */
    private boolean isInServiceArea;
    /**
     * Set by the denied callback of the permission request; while true, checkLocationDialogs stops
     * before checking the wait-time tip.
     */
    public boolean locationDenied = false;

    private LocationDialogFragment serviceDialog;
    private LocationDialogFragment permissionDialog;
    /**
     * Read once from the application cache in onLogicPresenter; when true, checkLocationDialogs
     * does nothing.
     */
    private boolean isParkClosing;

    /**
     * True only after a swipe picks a park. refreshAdapter then animates list updates, and
     * scrollToSelectedPark resets it for programmatic selections.
     */
    private boolean parkChangedByUser;

    /**
     * Starts at 1 so the very first showLoading call shows no dialog, because the skeleton screen
     * is already covering the page at that point.
     */
    private int loadingCount = 1;

    /**
     * Must be implemented by the hosting context (onAttach enforces it). The flag is true to open
     * location-service settings and false for the permission path.
     */
    interface OnContentListener {
        void requestLocationSetting(boolean isServiceSetting);
    }

    /**
     * The two argument keys written here are the ones onCreate reads back.
     */
    public static ParkServiceTimeFragment newInstance(int parkId, String cityGaodeCode) {
        ParkServiceTimeFragment fragment = new ParkServiceTimeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("park_id", parkId);
        bundle.putString("city_gaode_code", cityGaodeCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_service_time;
    }

    @Override
    public void onAttach(Context context) {
        // Fails fast with a RuntimeException when the host cannot receive requestLocationSetting,
        // because checkLocationPermission calls it without a null check.
        super.onAttach(context);
        if (context instanceof OnContentListener) {
            contentListener = (OnContentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnContentListener");
        }
    }

    /**
     * Handles the park view snapped into place after a swipe. It expects the view's tag to hold
     * its park entity, and a null view (nothing snapped) is ignored.
     */
    @SuppressLint("SetTextI18n")
    private void selectParkView(View view) {
        if (view == null) {
            return;
        }
        // Marks the change as user-driven, so the item lists that reload next are animated in
        // refreshAdapter.
        parkChangedByUser = true;
        // 获取选中的乐园
        ServiceTimeParkBean.ServiceTimeBeanEntity park
                = (ServiceTimeParkBean.ServiceTimeBeanEntity) view.getTag();

        parkId = park.getAssignedParkId();

        // A reference comparison, so snapping back onto the same entity does not reload. The
        // indicator uses the entity's own position, not the adapter index.
        if (selectedPark == null || selectedPark != park) {
            // 更新乐园位置
            updateParkPosition(park.getPosition());

            selectPark(park);
        }
    }

    /**
     * Counterpart of the network-error branch in onLoadFail: it makes the content visible again
     * and calls isNetShow(false).
     */
    private void showContent() {
        llRoot.setVisibility(View.VISIBLE);
        isNetShow(false);
    }

    /**
     * Skips the reload only when this very entry is already the current park; an entry of a newly
     * loaded list (another date, a refresh or a city) reloads. Dates must be rebuilt first, because
     * loadParkInfo reads the selectedDate that loadDates resolves.
     */
    private void selectPark(ServiceTimeParkBean.ServiceTimeBeanEntity park) {
        if (selectedPark == park) {
            return;
        }

        this.selectedPark = park;

        loadDates(park.getAssignedParkId());
        loadParkInfo();
    }

    /**
     * 更新乐园位置
     * @param position
     */
    @SuppressLint("SetTextI18n")
    private void updateParkPosition(int position) {
        // Renders the one-based index over the park count with only the index enlarged. For
        // example, position 2 with 5 parks gives "3/5", and the 18dp span covers just "3".
        int size = selectParkAdapter.getItemCount();
        String result = String.valueOf(position + 1);

        SpannableString spanStr = new SpannableString(result + "/" + size);
        AbsoluteSizeSpan sizeSpan
                = new AbsoluteSizeSpan(DensityUtils.dp2px(context, 18));
        spanStr.setSpan(sizeSpan, 0, result.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvParkPosition.setText(spanStr);
    }

    public void loadParkInfo() {
        // Does nothing until both a date and a park exist. A location fix arriving before the
        // first park loads is therefore ignored here.
        if (selectedDate == null || selectedPark == null) {
            return;
        }

        presenter.loadItems(selectedPark.getAssignedParkId(), selectedDate);
        // The in-park flag is refreshed on every item load, so a new location fix or park switch
        // changes the prompts and adapter state.
        isInServiceArea = ParkWaitCache.getInstance().isInsidePark(selectedPark.getAssignedParkId());
        checkLocationDialogs();
    }

    private void loadDates(int parkId) {
        // Rebuilt from calendarBean for every park, so showCalendar must have stored a calendar
        // before any park is selected.
        dateList = CalendarUtils.parseServiceTimeDates(calendarBean);

        for (DateBean date : dateList) {
            if (date.equals(selectedDate)) {
                selectedDate = date;
                break;
            }
        }

        // The adapters and the date-switch listener are created only on the first call; later
        // calls just hand over the new list and selection.
        if (dateSelectAdapter == null || calendarAdapter == null) {
            // Tapping a day in the strip moves the month calendar to that month and then applies
            // the date. Tapping in the calendar below does the reverse.
            dateSelectAdapter = new DateSelectAdapter(context, dateList, date -> {
                scrollCalendarTo(calendarAdapter, rcvCalendarView, date);

                updateSelectedDate(date);

                // 日期切换
                AnalyticsUtils.trackEvent(context, "servTimeDate");
            });

            calendarAdapter = new CalendarAdapter(context, R.layout.item_calendar_view, dateList, date -> {
                scrollDateListTo(date);

                updateSelectedDate(date);

                // 日期切换
                AnalyticsUtils.trackEvent(context, "servTimeDate");
            });

            rcvDateView.setAdapter(dateSelectAdapter);
            rcvCalendarView.setAdapter(calendarAdapter);
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(rcvCalendarView);
            btDateSwitch.setClickable(false);
            calendarIconRes = R.mipmap.calendar_blue;
            // When the page is scrolled the button toggles the popup calendar under rlDate. At the
            // top it resets flCalendar and swaps the month view for the date strip, turning the
            // icon gray while the month view is open.
            llDateSwitch.setOnClickListener(v -> {
                if (scrollY > 0) {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    } else {
                        showCalendarPopup(rlDate);
                    }
                } else {
                    flCalendar.setTranslationY(0);
                    flCalendar.setTag(2);
                    if (llMonthView.getVisibility() == View.VISIBLE) {
                        llMonthView.setVisibility(View.GONE);
                        rcvDateView.setVisibility(View.VISIBLE);
                        setCalendarBlue();
                    } else {
                        llMonthView.setVisibility(View.VISIBLE);
                        rcvDateView.setVisibility(View.GONE);
                        setCalendarGray();
                    }
                }
            });
        } else {
            dateSelectAdapter.setDateBeans(dateList);
            calendarAdapter.setDateBeans(dateList);
        }

        dateSelectAdapter.setSelectedDate(selectedDate);
        calendarAdapter.setSelectedDate(selectedDate);
    }

    private void loadServiceTime() {
        showLoading();
        presenter.loadCalendar(cityGaodeCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getContext();

        // Without arguments, parkId stays 0 and cityGaodeCode stays null until setCityGaodeCode is
        // called.
        if (getArguments() != null) {
            parkId = getArguments().getInt("park_id");
            cityGaodeCode = getArguments().getString("city_gaode_code");
        }
    }

    @Override
    public void onDetachView() {
        // The presenter is released and nulled here, so nothing may call it after the view is
        // detached. The location client is unregistered and stopped so no later fix reaches this
        // fragment.
        presenter.unBindPresent();
        presenter = null;
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(this);
            locationClient.stop();
        }
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        dismiss();
        // Each error code gets its own view: -1999999 hides the content and shows the network
        // error view, -3 goes to the no-data view, and every other code goes to the shared error
        // delegate.
        isLoadSuccessData = false;
        switch (errorBean.getErrCode()) {

            case -1999999:
                llRoot.setVisibility(View.GONE);
                isNetShow(true);
                break;

            case -3:
                onNoData(errorBean.getErrMessage());
                break;

            default:
                mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
                break;
        }
    }

    @Override
    public void onLogicPresenter() {
        initLocation();
        isParkClosing = (boolean) mApplication.getCacheData("is_park_closing", false);
        mLoadingProgressBar.setVisibility(View.GONE);
        // Closing the tip stores the current time. checkWaitTipVisibility then keeps the tip
        // hidden for the rest of that calendar day.
        close_wait_time_tip.setOnClickListener(view -> {
            setting_wait_time_layout.setVisibility(View.GONE);
            // 保存时间
            mApplication.saveCacheData("pre_close_in_area_time", System.currentTimeMillis());
        });

        getApiServiceComponent()
                .parkServiceTimeComponent(new ServiceTimeModule(this))
                .inject(this);

        skeletonScreen = Skeleton.bind(rl_park_service_time)
                .load(R.layout.park_time_service_skeleton)
                .duration(1000)
                .shimmer(false)
                .color(R.color.shimmer_color)
                .angle(30).show();

        initRecyclerViews();

        setupScrollListeners();

        loadServiceTime();
    }

    private void initLocation() {
        // Only configures the client. It is started in startLocation after location permission is
        // granted, and stops itself after each fix in onReceiveLocation.
        locationClient = new LocationClient(mApplication);
        locationClient.registerLocationListener(this);

        LocationClientOption option = new LocationClientOption();

        option.setOpenGps(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        locationClient.setLocOption(option);
    }

    @Override
    public void setPresenter(@NonNull BasePresenter presenter) {

    }

    private void initRecyclerViews() {
        // Date strip, month calendar and park selector scroll horizontally. The three item lists
        // are vertical, with nested scrolling off so the outer NestedScrollView handles all
        // vertical scrolling.
        LinearLayoutManager dateLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager calendarLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager parkLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager playLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager showLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager closeLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        rcvDateView.setLayoutManager(dateLayoutManager);
        rcvDateView.setHasFixedSize(true);
        rcvDateView.setNestedScrollingEnabled(false);

        rcvCalendarView.setLayoutManager(calendarLayoutManager);
        rcvCalendarView.setHasFixedSize(true);
        rcvCalendarView.setNestedScrollingEnabled(false);

        rcvSelectPark.setLayoutManager(parkLayoutManager);
        rcvSelectPark.setHasFixedSize(true);
        rcvSelectPark.setNestedScrollingEnabled(false);

        rcvProject.setLayoutManager(playLayoutManager);
        rcvProject.setNestedScrollingEnabled(false);

        rcvShow.setLayoutManager(showLayoutManager);
        rcvShow.setNestedScrollingEnabled(false);

        rcvCloseProject.setLayoutManager(closeLayoutManager);
        rcvCloseProject.setNestedScrollingEnabled(false);

        refreshServiceTime.setRefreshHeader(new CircleRefreshHeader(context));
        refreshServiceTime.setReboundDuration(500);
        // A pull-to-refresh restarts the chain from the calendar for the current city. Since
        // selectedDate is already set, showCalendar then reloads the park list for that date.
        refreshServiceTime.setOnRefreshListener(refreshlayout -> {
            // 下拉刷新
            presenter.loadCalendar(cityGaodeCode);
        });

        // The retry button on the network-error view reruns the full load, including the loading
        // indicator.
        net_btn.setOnClickListener(v -> loadServiceTime());
    }

    private void setupScrollListeners() {
        // Scrolling down collapses the month view into the date strip. It then moves flCalendar up
        // by the strip's height and resets rlContainer; the tag on flCalendar records which branch
        // ran last.
        nsvContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            this.scrollY = scrollY;
            setCalendarBlue();
            if (this.scrollY > 0) {
                flCalendar.setTag(3);
                if (llMonthView.getVisibility() == View.VISIBLE) {
                    llMonthView.setVisibility(View.GONE);
                    rcvDateView.setVisibility(View.VISIBLE);
                }
                flCalendar.setTranslationY(-rcvDateView.getHeight());

                rlContainer.setTranslationY(0);
            } else {
                flCalendar.setTag(1);
            }
        });

        // Runs before every draw, so pull-to-refresh is allowed only while the calendar is not
        // shifted. Views nulled by unbinding simply disable it.
        flCalendar.getViewTreeObserver().addOnPreDrawListener(
                () -> {
                    if (flCalendar != null && refreshServiceTime != null) {
                        refreshServiceTime.setEnabled(flCalendar.getTranslationY() == 0);
                    } else if (refreshServiceTime != null) {
                        refreshServiceTime.setEnabled(false);
                    }
                    return true;
                });
    }

    /**
     * 加载项目信息
     * @param itemBeans
     * @param date 日期
     */
    @Override
    public void showItems(List<ServiceTimeItemBean> itemBeans, DateBean date) {
        showContent();
        // Item groups are dispatched by type: 1 is rides, 2 is shows, 3 is closed items.
        // bindCloseProjects reads the other two adapters, so the groups for types 1 and 2 must
        // come before type 3 in the list.
        updateSortHint(itemBeans);
        for (ServiceTimeItemBean item : itemBeans) {
            if (item.getType() == 1) {
                bindPlayProjects(item, date);
            } else if (item.getType() == 2) {
                bindShowProjects(item, date);
            } else if (item.getType() == 3) {
                bindCloseProjects(item);
            }
        }
    }

    @Override
    public void showWaitTime(IsInParkWaitTimeBean waitTimeBean) {
        // Whether the visitor is inside the park's wait-time area decides the wait-time tip.
        isInServiceArea = waitTimeBean.isIsInArea();
        checkWaitTipVisibility();
    }

    @Override
    public void showWaitTimeError(ErrorBean errorBean) {
        // A failed check leaves the tip as the location check set it.
    }

    /**
     * The sort hint appears only when the selected park is open and at least one group has items.
     * An empty list or all-empty groups hide it.
     */
    private void updateSortHint(List<ServiceTimeItemBean> itemBeans) {
        boolean hasItems = false;
        for (ServiceTimeItemBean itemBean : itemBeans) {
            if (itemBean.getItems() != null && !itemBean.getItems().isEmpty()) {
                hasItems = true;
                break;
            }
        }
        boolean shouldShow = !selectedPark.isClose() && hasItems;
        tvSortHint.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("SetTextI18n")
    private void bindPlayProjects(ServiceTimeItemBean item, DateBean date) {
        tvPlayProject.setText(item.getTypeNme());
        // A null or empty group hides the whole ride section, including its title.
        if (item.getItems() != null && item.getItems().size() != 0) {
            llPlayProject.setVisibility(View.VISIBLE);
        } else {
            llPlayProject.setVisibility(View.GONE);
        }

        // The adapter and its click handler are created on the first call; later calls only swap
        // data and date. The handler reads selectedPark when clicked, so it always uses the park
        // selected at that moment.
        if (playProjectAdapter == null) {
            playProjectAdapter = new PlayProjectAdapter(context, date, item.getItems(),
                    1, entity -> {

                // 点击项目
                AnalyticsUtils.trackEvent(context, "servTimeProject");

                // The title, park id and item id travel in the bundle, while the map extras are
                // put on the intent directly; putExtras merges both into the same extras.
                Intent intent = new Intent(context, ProjectInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", entity.getName());
                intent.putExtra("map_url", selectedPark.getParkMap());
                intent.putExtra("map_trajectory", selectedPark.getTrajectory());
                bundle.putString("parkId", selectedPark.getAssignedParkId() + "");
                bundle.putString("itemId", entity.getId() + "");
                intent.putExtras(bundle);
                startActivity(intent);
            });
            playProjectAdapter.setInServiceArea(isInServiceArea);
            rcvProject.setAdapter(playProjectAdapter);
        } else {
            playProjectAdapter.updateData(item.getItems(), date);
            playProjectAdapter.setInServiceArea(isInServiceArea);
            refreshAdapter(rcvProject);
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindShowProjects(ServiceTimeItemBean item, DateBean date) {
        tvFunnyShow.setText(item.getTypeNme());
        // The divider above the show section appears and disappears together with the section.
        if (item.getItems() != null && item.getItems().size() != 0) {
            llFunnyShow.setVisibility(View.VISIBLE);
            viewPlayDivide.setVisibility(View.VISIBLE);
        } else {
            llFunnyShow.setVisibility(View.GONE);
            viewPlayDivide.setVisibility(View.GONE);
        }

        if (showProjectAdapter == null) {
            showProjectAdapter = new PlayProjectAdapter(context, date, item.getItems(),
                    2, entity -> {

                // 点击演出
                AnalyticsUtils.trackEvent(context, "servTimeProject");

                Intent intent = new Intent(context, ThemeShowDetailActivity.class);
                intent.putExtra("performId", entity.getId() + "");
                intent.putExtra("performName", entity.getName());
                intent.putExtra("map_url", selectedPark.getParkMap());
                intent.putExtra("map_trajectory", selectedPark.getTrajectory());
                intent.putExtra("parkId", selectedPark.getAssignedParkId() + "");
                startActivity(intent);
            });
            showProjectAdapter.setInServiceArea(isInServiceArea);
            rcvShow.setAdapter(showProjectAdapter);
        } else {
            showProjectAdapter.updateData(item.getItems(), date);
            showProjectAdapter.setInServiceArea(isInServiceArea);
            refreshAdapter(rcvShow);
        }
    }

    private void bindCloseProjects(ServiceTimeItemBean item) {
        tvCloseProject.setText(item.getTypeNme());
        if (item.getItems() != null && item.getItems().size() != 0) {
            llCloseProject.setVisibility(View.VISIBLE);
            // The divider above closed items is hidden when both the ride and show lists are
            // empty, so the closed section does not start with a stray line.
            if (showProjectAdapter.getItemCount() == 0
                    && playProjectAdapter.getItemCount() == 0) {
                viewCloseDivide.setVisibility(View.GONE);
            } else {
                viewCloseDivide.setVisibility(View.VISIBLE);
            }
        } else {
            llCloseProject.setVisibility(View.GONE);
        }

        if (closeProjectAdapter == null) {
            closeProjectAdapter = new CloseProjectAdapter(context, item.getItems(), R.layout.item_close_project,
                    entity -> {

                // Closed entries lead to the ride detail screen for project type 0 and the show
                // detail screen for type 1. Any other type ignores the click.
                if (entity.getProjectType() == 0) {
                    // 点击游玩项目
                    AnalyticsUtils.trackEvent(context, "servTimeProject");
                    Intent intent = new Intent(context, ProjectInfoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", entity.getName());
                    intent.putExtra("map_url", selectedPark.getParkMap());
                    intent.putExtra("map_trajectory", selectedPark.getTrajectory());
                    bundle.putString("parkId", selectedPark.getAssignedParkId() + "");
                    bundle.putString("itemId", entity.getId() + "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (entity.getProjectType() == 1) {
                    // 点击趣味演出
                    AnalyticsUtils.trackEvent(context, "servTimeProject");
                    Intent intent = new Intent(context, ThemeShowDetailActivity.class);
                    intent.putExtra("performId", entity.getId() + "");
                    intent.putExtra("performName", entity.getName());
                    intent.putExtra("map_url", selectedPark.getParkMap());
                    intent.putExtra("map_trajectory", selectedPark.getTrajectory());
                    intent.putExtra("parkId", selectedPark.getAssignedParkId() + "");
                    startActivity(intent);
                }
            });
            rcvCloseProject.setAdapter(closeProjectAdapter);
        } else {
            closeProjectAdapter.setDataList(item.getItems());
            refreshAdapter(rcvCloseProject);
        }
    }

    private void showParkCloseDialog(String parkName) {
        // A new dialog instance is built for each notice, named by the park the adapter reports as
        // closed.
        parkCloseDialog = ParkCloseDialogFragment.newInstance(parkName);
        if (!parkCloseDialog.isAdded()) {
            parkCloseDialog.show(mChildFragmentManager, "ParkCloseDialogFragment");
        }
    }

    private ParkCloseDialogFragment parkCloseDialog = null;

    /**
     * setCalendarBlue and setCalendarGray change the drawable only when the remembered icon
     * differs. This keeps the scroll listener, which calls setCalendarBlue on every scroll, from
     * reloading it.
     */
    private void setCalendarBlue() {
        if (calendarIconRes == R.mipmap.calendar_blue) {
            return;
        }
        calendarIconRes = R.mipmap.calendar_blue;
        setCalendarBackground(R.mipmap.calendar_blue);
    }

    private void setCalendarGray() {
        if (calendarIconRes == R.mipmap.calendar_gray) {
            return;
        }
        calendarIconRes = R.mipmap.calendar_gray;
        setCalendarBackground(R.mipmap.calendar_gray);
    }

    private void setCalendarBackground(int resId) {
        btDateSwitch.setBackground(getContext().getResources().getDrawable(resId));
    }

    /**
     * 滚动到日期
     * @param date
     */
    private void scrollDateListTo(DateBean date) {

        dateSelectAdapter.setSelectedDate(date);

        // Treats the day count from today as the strip index and, beyond four days, scrolls three
        // items earlier. For example, a date 10 days ahead puts item 7 at the left edge and the
        // chosen day fourth. A date 3 days ahead is aligned to the edge itself.
        int days = CalendarUtils.daysFromToday(date);
        if (days > 4) {
            days -= 3;
        }
        rcvDateView.scrollToPosition(days);
        LinearLayoutManager layoutManager =
                (LinearLayoutManager)rcvDateView.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(days, 0);
    }

    private void scrollCalendarTo(CalendarAdapter adapter, RecyclerView recyclerView, DateBean date) {
        if (adapter != null) {
            adapter.setSelectedDate(date);
        }

        // The month count from now is used as the page index. Aligning with offset 0 matches the
        // page boundaries used by the PagerSnapHelper on these calendars.
        int months = CalendarUtils.monthsFromNow(date);
        recyclerView.scrollToPosition(months);
        LinearLayoutManager layoutManager =
                (LinearLayoutManager)recyclerView.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(months, 0);
    }

    private void refreshAdapter(RecyclerView recyclerView) {
        // User-driven park changes replay a slide-in layout animation on the refreshed list.
        // Programmatic reloads just rebind without animation.
        if (parkChangedByUser) {
            LayoutAnimationController layoutAnimationController = AnimationUtils
                    .loadLayoutAnimation(context, R.anim.layout_anim_to_left);
            recyclerView.setLayoutAnimation(layoutAnimationController);
            recyclerView.getAdapter().notifyDataSetChanged();
            recyclerView.scheduleLayoutAnimation();
        } else {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void showCalendar(ServiceTimeCalendarBean calendar) {
        showContent();
        this.calendarBean = calendar;

        // The first calendar sets today's date, which triggers the park list through
        // updateSelectedDate. Later calendars, from a refresh or city change, keep the date and
        // request the park list directly.
        if (selectedDate == null) {
            updateSelectedDate(CalendarUtils.today());
        } else {
            // 加载游乐园信息
            presenter.loadParkServiceTime(cityGaodeCode);
        }
    }

    private void updateSelectedDate(DateBean date) {
        // The presenter is updated and the park list reloaded only when the date actually changes;
        // the label is rewritten every time. For example, month 3, day 8 gives "3月8日", with " 今天"
        // appended when that day is today.
        if (selectedDate == null || !selectedDate.equals(date)) {
            this.selectedDate = date;

            presenter.setSelectedDate(date);
            // 加载游乐园信息
            presenter.loadParkServiceTime(cityGaodeCode);
        }

        String dateStr = String.format("%d月%d日",
                date.getMonth(), date.getDay());

        if (CalendarUtils.isToday(date)) {
            dateStr += " 今天";
        }

        tvDate.setText(dateStr);
    }

    public void checkWaitTipVisibility() {
        if (wait_time_tip == null){
            return;
        }
        // Both timestamps are formatted as yyyy-MM-dd strings, so the tip stays hidden only on the
        // day it was closed. If it was never closed, the stored default never formats to today's
        // date.
        long pre_close_in_area_time = (long) mApplication.getCacheData("pre_close_in_area_time", 0L);
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String todayTime = dateFormatter.format(System.currentTimeMillis());
        String preTime = dateFormatter.format(pre_close_in_area_time);
        if (todayTime.compareTo(preTime) == 0){
            setting_wait_time_layout.setVisibility(View.GONE);
            return;
        }


        // 查看项目等候时间
        setting_wait_time_layout.setVisibility(isInServiceArea ? View.GONE : View.VISIBLE);

        checkLocationPermission();

    }

    private void checkLocationPermission() {

        // A missing coarse or fine permission sends the user to the permission path (false). With
        // both granted but location service off, the service path (true) is used. With both
        // available, the settings link is hidden.
        if(!DensityUtils.hasPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)||
           !DensityUtils.hasPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)){
            wait_time_tip.setText("查看项目等候时间须允许定位权限");
            setting_Location.setVisibility(View.VISIBLE);
            setting_Location.setOnClickListener(v -> {

                contentListener.requestLocationSetting(false);
            });
        }else {
            if(!LocationUtils.isLocationServiceEnabled(getActivity())){
                wait_time_tip.setText("查看项目等候时间须开启定位服务");
                setting_Location.setVisibility(View.VISIBLE);
                setting_Location.setOnClickListener(v -> {
                    contentListener.requestLocationSetting(true);
                });
            }else {
                setting_Location.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Replaces the city and restarts the whole chain from the calendar, with the loading dialog.
     */
    public void setCityGaodeCode(String cityGaodeCode) {
        this.cityGaodeCode = cityGaodeCode;
        loadServiceTime();
    }

    private void hideSkeleton() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    /**
     * The popup, its adapter and its snap helper are built once and reused. On every show the view
     * scrolls to selectedDate and gets the current dateList, since either may have changed since
     * the last time.
     */
    private void showCalendarPopup(View location) {
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.include_calendar_recycler, null);
            popRecyclerView = contentView.findViewById(R.id.rcv_calendarView);
            // Picking a date in the popup closes it and moves both the strip and the inline
            // calendar to that date before applying it, keeping all three views in step.
            popCalendarAdapter = new CalendarAdapter(context, R.layout.item_calendar_view, dateList, date -> {
                setCalendarBlue();
                popupWindow.dismiss();

                scrollDateListTo(date);
                scrollCalendarTo(calendarAdapter, rcvCalendarView, date);

                updateSelectedDate(date);

                // 日期切换
                AnalyticsUtils.trackEvent(context, "servTimeDate");
            });
            popCalendarAdapter.setSelectedDate(selectedDate);

            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            popRecyclerView.setLayoutManager(layoutManager);
            popRecyclerView.setAdapter(popCalendarAdapter);

            popupWindow = new CommonPopupWindow.Builder(context)
                    .setContentView(contentView)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.AnimDown)
                    .build();

            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(popRecyclerView);
        }
        // Set on every show so that any dismissal, by selection or by tapping outside, restores
        // the blue icon and hides the shadow.
        popupWindow.setOnDismissListener(() -> {
            setCalendarBlue();

            viewPopShadow.setVisibility(View.GONE);
        });

        scrollCalendarTo(popCalendarAdapter, popRecyclerView, selectedDate);
        popCalendarAdapter.setDateBeans(dateList);
        popupWindow.showAsDropDown(location);

        viewPopShadow.setVisibility(View.VISIBLE);
        setCalendarGray();
    }

    @Override
    public void showParkServiceTime(ServiceTimeParkBean timeParkBean) {
        // The content is shown even when the response has no list; only the park binding is
        // skipped.
        showContent();
        if (timeParkBean.getList() == null) {
            return;
        }

        this.parkList = timeParkBean.getList();

        if (selectParkAdapter == null) {
            selectParkAdapter = new SelectParkAdapter(context, parkList);
            rcvSelectPark.setAdapter(selectParkAdapter);
            // With no item animator, rebinding the park pager does not animate.
            rcvSelectPark.setItemAnimator(null);

            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(rcvSelectPark);
            rcvSelectPark.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // A park counts as chosen only when scrolling settles with an item fully
                    // visible; the snapped view then drives the selection.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE
                            && ((LinearLayoutManager) recyclerView.getLayoutManager())
                            .findFirstCompletelyVisibleItemPosition() != RecyclerView.NO_POSITION) {
                        // 切换游乐园
                        AnalyticsUtils.trackEvent(context, "servTimePark");
                        View view = snapHelper.findSnapView(recyclerView.getLayoutManager());
                        selectParkView(view);
                    }
                }
            });
        } else {
            selectParkAdapter.setParks(parkList);
        }

        // Set on every response, so the close-notice handler is attached whether or not the
        // adapter was just created.
        this.selectParkAdapter.setOnParkClickListener(parkName -> {

            showParkCloseDialog(parkName);

        });


        scrollToSelectedPark();
    }

    private void scrollToSelectedPark() {
        // 是否是用户主动切换
        parkChangedByUser = false;
        // Falls back to the first park when parkId is not in the list. Middle parks are scrolled
        // with a 15dp offset, while the first and last use a plain scroll. With 5 parks, index 2
        // gets the offset but index 0 or 4 does not.
        int position = 0;
        for (int i = 0; i < parkList.size(); i++) {
            if (parkList.get(i).getAssignedParkId() == parkId) {
                position = i;
                break;
            }
        }
        LinearLayoutManager layoutManager =
                (LinearLayoutManager)rcvSelectPark.getLayoutManager();

        if (position != 0 && position != selectParkAdapter.getItemCount() - 1) {
            layoutManager.scrollToPositionWithOffset(position, DensityUtils.dp2px(context, 15.0F));
        } else {
            layoutManager.scrollToPosition(position);
        }

        updateParkPosition(position);
        selectPark(parkList.get(position));
    }

    public void hideWaitTimeLayout(){
        setting_wait_time_layout.setVisibility(View.GONE);
    }

    /**
     * 接收定位信息
     *
     * @param location
     */
    @Override
    public void onReceiveLocation(BDLocation location) {
        // A null fix is ignored. Otherwise the coordinates are cached, or both are cached as "0"
        // when the result type is neither of the two success types. The items are then reloaded so
        // the in-park state is recomputed.
        if (location != null) {
            //61 ： GPS定位结果，GPS定位成功
            //161： 网络定位结果，网络定位成功
            int locTypeInGPS = 61;
            int locTypeInNet = 161;

            if (location.getLocType() == locTypeInGPS ||
                    location.getLocType() == locTypeInNet) {

                mApplication.saveCacheData("last_lng", location.getLongitude() + "");
                mApplication.saveCacheData("last_lat", location.getLatitude() + "");
            } else {
                mApplication.saveCacheData("last_lng", "0");
                mApplication.saveCacheData("last_lat", "0");
            }

            loadParkInfo();
        }
        // Stopped after every callback, so each startLocation call yields at most one fix.
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    protected void startLocation() {
        if (locationClient != null) {
            locationClient.start();
        }
    }


    public void checkLocationDialogs() {
        // Prompts run only for a park that is not closing and only when the user is outside the
        // service area. The two dialogs are created lazily and reused.
        if (isParkClosing) {
            return;
        }
        if (!isInServiceArea) {
            if (serviceDialog == null) {
                serviceDialog = LocationDialogFragment.createInstance(true);
            }

            if (permissionDialog == null) {
                permissionDialog = LocationDialogFragment.createInstance(false);
            }
            // The first callback records that permission is available, refreshes the tip and
            // starts one location fix. It then offers the location-service dialog if service is
            // off and DensityUtils.shouldShowLocationServiceDialog allows it. The second callback
            // records a denial.
            DensityUtils.requestLocationPermission(getActivity(), mApplication, mChildFragmentManager, serviceDialog, permissionDialog, () -> {

                locationDenied = false;
                checkWaitTipVisibility();
                startLocation();
                if (!LocationUtils.isLocationServiceEnabled(getActivity())) {
                    if (DensityUtils.shouldShowLocationServiceDialog(mApplication)) {
                        serviceDialog.show(mChildFragmentManager);
                    }
                }
            }, () -> locationDenied = true);
        }

        // After a denial the tip is left unchanged; otherwise its visibility is rechecked.
        if (locationDenied) {
            return;
        }
        checkWaitTipVisibility();
    }

    /**
     * dismissServiceDialog and dismissPermissionDialog dismiss only a dialog that exists and is
     * currently added, so they can be called at any time.
     */
    protected void dismissServiceDialog() {
        if (serviceDialog != null && serviceDialog.isAdded()) {
            serviceDialog.dismiss();

        }
    }

    protected void dismissPermissionDialog() {
        if (permissionDialog != null && permissionDialog.isAdded()) {
            permissionDialog.dismiss();

        }
    }

    @Override
    public void showLoading() {
        // The first request only advances the counter. Every later one, from a retry, city change
        // or other reload, shows the wait dialog.
        if (loadingCount == 1) {
            loadingCount++;
        } else {
            show(getString(R.string.app_wait_moment));
        }
    }

    @Override
    public void hideLoading() {
        // Ends both loading indicators; hiding the skeleton does nothing once there is no skeleton
        // screen.
        hideSkeleton();
        dismiss();
        refreshServiceTime.finishRefresh(false);
    }
}
