/*
 * Drives a theme park's service-time screen: a horizontal date strip, a header with park hours or
 * a closure notice and weather, and two child tabs for projects and shows. onLogicPresenter reads
 * the arguments, sets up location, injects the presenter, builds the toolbar, child tabs and date
 * adapter, then asks for city info. The presenter answers through showCalendar, which parses the
 * dates and selects the first one. Each date selection then requests city and park day data, which
 * come back through showWeather and showBusiness. A one-shot location fix updates inParkArea, and
 * that flag, with permission state, decides whether the wait-time tip shows.
 */
package com.cyrotec.ftthemepark.servicetime;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.calendar.bean.DateBean;
import com.cyrotec.ftthemepark.dialog.LocationDialogFragment;
import com.cyrotec.ftthemepark.dialog.ParkCloseDialogFragment;
import com.cyrotec.ftthemepark.calendar.util.CalendarUtils;
import com.cyrotec.ftthemepark.location.area.ParkAreaChecker;
import com.cyrotec.ftthemepark.map.parkmapnew.ParkMapNewActivity;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;
import com.cyrotec.ftthemepark.servicetime.adapter.DateSelectAdapter;
import com.cyrotec.ftthemepark.servicetime.di.ServiceTimeFragmentModule;
import com.cyrotec.ftthemepark.servicetime.dialog.ProjectCalendarDialog;
import com.cyrotec.ftthemepark.servicetime.mvp.BusinessBean;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeCalendarBean;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeCalendarContract;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeCalendarPresenter;
import com.cyrotec.ftthemepark.servicetime.mvp.WeatherBean;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.utils.LocationUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.AutoScrollTextView;
import com.lfp.lfp_base_recycleview_library.refresh.headview.RefreshHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ProjectNumberFragment extends BaseHttpFragment implements ServiceTimeCalendarContract.View, BDLocationListener {
    public static final String TAG = "ProjectNumberFragment";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    AutoScrollTextView tv_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.layout_appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.ll_appbar)
    LinearLayout ll_appbar;
    /**
     * Zero means not yet measured; the offset listener fills it in once, on its first call after
     * layout.
     */
    private int collapseThreshold;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    @BindView(R.id.cl_all)
    CoordinatorLayout cl_all;
    @BindView(R.id.tv_park_name)
    TextView tv_park_name;
    @BindView(R.id.tv_day_time)
    TextView tv_day_time;
    @BindView(R.id.tv_night_time)
    TextView tv_night_time;
    @BindView(R.id.tv_announcement)
    TextView tv_announcement; //闭园说明
    @BindView(R.id.ll_announcement)
    LinearLayout ll_announcement; //闭园说明
    @BindView(R.id.iv_open_time)
    ImageView iv_open_time;
    @BindView(R.id.setting_Location)
    TextView setting_Location;
    @BindView(R.id.iv_project_bg_tab)
    ImageView iv_project_bg_tab;
    @BindView(R.id.tv_project_name)
    TextView tv_project_name;
    @BindView(R.id.tv_show_name)
    TextView tv_show_name;
    @BindView(R.id.iv_show_bg_tab)
    ImageView iv_show_bg_tab;
    @BindView(R.id.setting_wait_time_layout)
    LinearLayout setting_wait_time_layout;
    @BindView(R.id.close_wait_time_tip)
    ImageView close_wait_time_tip;
    @BindView(R.id.wait_time_tip)
    TextView wait_time_tip;
    @BindView(R.id.no_net_id)
    View no_net_id;

    @Inject
    ServiceTimeCalendarPresenter presenter;

    private Activity mActivity;
    private DateSelectAdapter dateAdapter; //日期选择列表
    private DateBean selectedDate; //选择的日期
    private List<DateBean> dateList = new ArrayList<>();
    private ProjectFragment projectFragment; //项目tab
    private ShowFragment showFragment; //演出tab
    private Fragment currentFragment; //当前切换的Fragment
    /**
     * Works as a flag: it only goes from 0 to 1, on the first show-tab click, so show data loads
     * lazily and date changes reach the show tab only after that.
     */
    private int showTabClickCount = 0; //演出tab的点击次数
    private CityParkBean cityPark;
    private BusinessBean businessBean;
    private int parkId;
    private String cityGaodeCode;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.net_btn)
    AppCompatButton net_btn;
    @BindView(R.id.ll_weather)
    LinearLayout ll_weather;
    @BindView(R.id.iv_weather)
    ImageView iv_weather;
    @BindView(R.id.tv_weather_describe)
    TextView tv_weather_describe;
    @BindView(R.id.tv_english_day)
    TextView tv_english_day;

    private ProjectCalendarDialog calendarDialog;
    private ParkCloseDialogFragment parkCloseDialog;
    /**
     * Read from the app cache at start; when true, checkLocationPermission returns at once, so no
     * location dialogs or tip updates happen.
     */
    private boolean parkClosing;
    /**
     * Set from ParkAreaChecker at start and again after each location fix; when true, the
     * wait-time tip is hidden and no permission request is made.
     */
    private boolean inParkArea;
    private ServiceTimeCalendarBean serviceTimeCalendar;
    private OnContentListener permissionListener;


    /**
     * 处理日期切换
     */
    private void selectDate(DateBean bean) {
        // Stored first, because requestDayData and the child-tab updates below all read the field
        // rather than the parameter.
        selectedDate = bean;
        //更新日期
        tv_day.setText(String.valueOf(bean.getDay()));
        tv_english_day.setText(bean.getEnglishMonth());
        //请求所选日期的数据
        requestDayData();
        //更新项目页日期
        projectFragment.applyFilter(parkId + "", selectedDate);
        //更新演出页日期
        if (showTabClickCount != 0) {
            showFragment.updateDate(parkId + "", selectedDate);
        }
    }

    /**
     * The host activity must implement this, as onAttach enforces; the location tip button calls
     * it with true when the service is off and false when permission is missing.
     */
    interface OnContentListener {
        void openLocationSettings(boolean isLocationPermission);
    }

    /**
     * 显示选择日期的日历
     */
    private void showCalendarDialog() {
        // The listener syncs the strip's highlight, scrolls the strip and then runs the same
        // selectDate path as a tap on the strip.
        calendarDialog = new ProjectCalendarDialog.ProjectCalendarDialogBuilder()
                .dateList((ArrayList<DateBean>) dateList)
                .selectDate(selectedDate)
                .listener(bean -> {
                    calendarDialog.dismiss();
                    dateAdapter.setSelectedDate(bean);
                    // The day offset from today doubles as the adapter position, since the strip
                    // starts at today's entry.
                    int position = CalendarUtils.daysFromToday(bean);
                    //让选中的日期尽量靠中间显示
                    int scrollPosition = position > 3 ? position - 3 : 0;
                    ((LinearLayoutManager) recycle_view.getLayoutManager()).scrollToPositionWithOffset(scrollPosition, 0);
                    selectDate(bean);
                })
                .build();
        calendarDialog.show(mChildFragmentManager);
    }

    /**
     * 请求所选日期的数据
     */
    private void requestDayData() {
        // City day data uses the code of the city cached as "last_city_all", while requestData
        // uses the code passed in the arguments; cityPark must be parsed before any date is
        // selected.
        presenter.loadCityDayInfo(cityPark.getGaodeCode(),selectedDate);
        presenter.loadParkDayInfo(parkId + "",selectedDate);
    }

    public static ProjectNumberFragment newInstance(int parkId, String cityGaodeCode) {
        // Key names here must match the ones onLogicPresenter reads back.
        Bundle args = new Bundle();
        args.putInt("park_id", parkId);
        args.putString("city_gaode_code", cityGaodeCode);
        ProjectNumberFragment fragment = new ProjectNumberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();

        // Failing fast on attach means updateLocationTip can call permissionListener without a
        // null check.
        if (context instanceof OnContentListener){
            permissionListener = (OnContentListener) context;
        }else {
            throw new RuntimeException(context.toString() + " must implement OnContentListener");
        }
    }

    private void initToolbar(){
        toolbar.setNavigationIcon(R.mipmap.back_black);
        toolbar.setNavigationOnClickListener((v)->{
            mActivity.finish();
        });

        //判断收起状态的临界值（收起50dp）
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (collapseThreshold == 0) {
                // Example: a 300px header on a 3x screen gives 300 - 150 = 150px as the threshold.
                collapseThreshold = ll_appbar.getHeight() - DensityUtils.dip2px(mActivity, 50.0F);
            }
            int scrollOffset = Math.abs(verticalOffset);
            updateTitleAlpha(collapseThreshold, scrollOffset);
        });
    }

    /**
     * 界面的点击
     */
    @OnClick({R.id.iv_calendar,
            R.id.ll_map,
            R.id.fl_project,
            R.id.fl_show,
            R.id.ll_announcement,
            R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_calendar:
            case R.id.iv_right:
                // Each action except the project tab closes the project tab's sort popup first, so
                // it does not stay over the dialog, map or other tab.
                projectFragment.sortPopup.dismiss();
                showCalendarDialog();
                break;
            case R.id.ll_map:
                projectFragment.sortPopup.dismiss();
                // When the show tab is current, the map opens on its show tab; in all other cases
                // it opens with its default tab.
                if (currentFragment != null && currentFragment == showFragment) {
                    //选择了演出，然后地图传演出tab
                    ParkMapNewActivity.startWithTab(mActivity, "com.cyrotec.ftthemepark.perform");
                } else {
                    ParkMapNewActivity.start(mActivity);
                }
                AnalyticsUtils.onEvent(mActivity,"servTimeMap");
                break;
            case R.id.fl_project:
                iv_project_bg_tab.setVisibility(View.VISIBLE);
                iv_show_bg_tab.setVisibility(View.GONE);
                tv_project_name.setTextSize(20);
                tv_show_name.setTextSize(16);
                // switchFragment also sets currentFragment, so the assignment after it only
                // repeats that.
                switchFragment(currentFragment, projectFragment, ProjectFragment.class.getSimpleName());
                currentFragment = projectFragment;
                break;
            case R.id.fl_show:
                projectFragment.sortPopup.dismiss();
                iv_project_bg_tab.setVisibility(View.GONE);
                iv_show_bg_tab.setVisibility(View.VISIBLE);
                tv_project_name.setTextSize(16);
                tv_show_name.setTextSize(20);
                switchFragment(currentFragment, showFragment, ShowFragment.class.getSimpleName());
                currentFragment = showFragment;
                // On the first visit only, the show tab is loaded for the current date; after that
                // selectDate keeps it in step.
                if (showTabClickCount == 0) {
                    showTabClickCount += 1;
                    showFragment.updateDate(parkId + "", selectedDate);
                }
                break;
            case R.id.ll_announcement:
                projectFragment.sortPopup.dismiss();
                //弹出闭园提示框
                parkCloseDialog = ParkCloseDialogFragment.newInstance(businessBean.getParkCloseRemark());
                parkCloseDialog.show(mChildFragmentManager,
                        ParkCloseDialogFragment.class.getSimpleName());
                break;
        }
    }

    private void initChildFragments() {
        projectFragment = ProjectFragment.newInstance(parkId);
        showFragment = ShowFragment.newInstance(parkId);
        currentFragment = projectFragment;
        // The show tab is added first and the project tab second, so the project tab is drawn on
        // top, and later switches take the show/hide branch of switchFragment.
        mChildFragmentManager.beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .add(R.id.container_child, showFragment, ShowFragment.class.getSimpleName())
                .commitAllowingStateLoss();
        mChildFragmentManager.beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .add(R.id.container_child, projectFragment, ProjectFragment.class.getSimpleName())
                .commitAllowingStateLoss();
    }

    /**
     * 切换frame显示代码
     */
    public void switchFragment(Fragment currentFragment, Fragment fragment, String fragmentName) {
        // The check uses the field, while hide uses the parameter; callers pass the field, so the
        // two match, and tapping the current tab does nothing.
        if (this.currentFragment != fragment) {
            this.currentFragment = fragment;
            FragmentTransaction transaction = mChildFragmentManager.beginTransaction()
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            // Adds the fragment on its first display, otherwise just shows it, so each child keeps
            // its state across switches.
            if (!fragment.isAdded()) {// 先判断是否被add过
                transaction.hide(currentFragment).add(R.id.container_child, fragment, fragmentName).commitAllowingStateLoss();
            } else {
                transaction.hide(currentFragment).show(fragment).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onDetachView() {
        // The presenter is unbound and dropped first, then open dialogs are closed and the
        // location client is stopped so no more callbacks reach this detached view.
        presenter.unBindPresent();
        presenter = null;
        if (calendarDialog != null) {
            calendarDialog.dismiss();
        }
        if (parkCloseDialog != null){
            parkCloseDialog.dismiss();
        }

        if (locationClient != null) {
            locationClient.unRegisterLocationListener(this);
            locationClient.stop();
        }
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        showToastCenter(errorBean.getErrMessage());
    }

    /**
     * 显示界面数据
     *
     * @param bean 演出日历数据
     */
    @Override
    public void showCalendar(ServiceTimeCalendarBean bean) {
        // A successful calendar load replaces the no-network view shown by showError with the main
        // content.
        no_net_id.setVisibility(View.GONE);
        cl_all.setVisibility(View.VISIBLE);

        serviceTimeCalendar = bean;
        // dateList is replaced, not filled in place, so the adapter gets the new list and the
        // calendar dialog later reads this same reference.
        dateList = CalendarUtils.parseServiceTimeDates(serviceTimeCalendar);
        dateAdapter.setDates((ArrayList<DateBean>) dateList);
        // Selecting the first entry starts the day-data requests; with an empty or null result no
        // date is selected and no day data is asked for.
        if (dateList != null && dateList.size() > 0) {
            selectDate(dateList.get(0));
            dateAdapter.setSelectedDate(dateList.get(0));
        }
    }

    /**
     * 显示天气的界面显示
     */
    @Override
    public void showWeather(WeatherBean weatherBean) {
        ImageLoader.loadImage(mActivity,weatherBean.getWeatherUrl(),iv_weather);
        tv_weather_describe.setText(weatherBean.getTemp());
        // With no temperature, the weather block turns INVISIBLE rather than GONE, so it keeps its
        // space in the header.
        if (!TextUtils.isEmpty(weatherBean.getTemp())){
            ll_weather.setVisibility(View.VISIBLE);
        }else{
            ll_weather.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * 设置AppBarLayout是否可拖动
     */
    public void setAppBarDraggable(final boolean dragable) {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        // A new Behavior replaces the old one on each call; the callback captures the flag, so
        // canDrag answers the value from the latest call.
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return dragable;
            }
        });
        layoutParams.setBehavior(behavior);
    }

    @Override
    public void onLogicPresenter() {
        // Without arguments, parkId stays 0 and cityGaodeCode null.
        if (getArguments() != null) {
            parkId = getArguments().getInt("park_id");
            cityGaodeCode = getArguments().getString("city_gaode_code");
        }
        // The client is built before checkLocationPermission, whose granted path calls
        // startLocation on it.
        initLocation();
        parkClosing = (boolean) mApplication.getCacheData("is_park_closing", false);
        // Dismissing the tip records now; updateCloseTipVisibility then keeps it hidden for the
        // rest of that calendar day.
        close_wait_time_tip.setOnClickListener((v)->{
            setting_wait_time_layout.setVisibility(View.GONE);
            //点击叉，把当前的时间保存进去
            mApplication.saveCacheData("pre_close_in_area_time",System.currentTimeMillis());
        });

        inParkArea = ParkAreaChecker.getInstance().isInPark(parkId);
        checkLocationPermission();

        // Injection must come before requestData, which calls the injected presenter.
        getApiServiceComponent()
                .parkServiceTimeComponent(new ServiceTimeFragmentModule(this))
                .inject(this);
        cityPark = JsonUtils.fromJson(mApplication.getCacheData("last_city_all", "").toString(), CityParkBean.class);
        initToolbar();
        initChildFragments();

        recycle_view.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        // Taps on the strip go straight to selectDate; the adapter is assumed to move its own
        // highlight.
        dateAdapter = new DateSelectAdapter(mActivity, dateList, (model) -> {
            selectDate(model);
        });
        recycle_view.setAdapter(dateAdapter);
        requestData();

        RefreshHeadView childSmartRefreshHeader = new RefreshHeadView(getActivity());
        childSmartRefreshHeader.setRefreshAnimPath("data_walk_refresh.json");
        smartRefreshLayout.setRefreshHeader(childSmartRefreshHeader);
        smartRefreshLayout.setReboundDuration(500);
        smartRefreshLayout.setEnableLoadMore(true);
        // Pull to refresh re-selects the current date, which repeats the day-data requests and
        // refreshes the tabs; showBusiness ends the refresh animation.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            selectDate(selectedDate);
        });
        // Load more is switched on above and off here, so in the end only pull to refresh is
        // active.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableLoadMore(false);
    }

    private void requestData() {
        showLoading();
        // Only city info is asked for here; the date calendar and day data follow from the
        // presenter's callbacks.
        presenter.loadCityInfo(cityGaodeCode);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_project_number;
    }

    /**
     * Left empty because the presenter arrives through injection in onLogicPresenter.
     */
    @Override
    public void setPresenter(@NonNull BasePresenter presenter) {

    }

    @Override
    public void showLoading() {
        show(getString(R.string.wait_str));
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showError(ErrorBean errorBean) {
        // Only this error code swaps the content for the no-network view and hides its button;
        // other errors change nothing here.
        if (errorBean.getErrCode() == -1999999) {
            no_net_id.setVisibility(View.VISIBLE);
            cl_all.setVisibility(View.GONE);
            net_btn.setVisibility(View.GONE);
        }
    }

    /**
     * 动态更新悬浮的透明度
     */
    public void updateTitleAlpha(int collapseThreshold, int scrollOffset) {
        // Alpha grows linearly up to the threshold, e.g. threshold 150 and offset 75 give 0.5; at
        // or past the threshold it stays at 1, and a fully expanded bar gives 0.
        float alpha = 1;
        if (scrollOffset < collapseThreshold) {
            alpha = 1.0f * scrollOffset / collapseThreshold;
        }
        tv_title.setAlpha(alpha);
        iv_right.setAlpha(alpha);
    }

    //appbar 滑动状态
    public void updateAppBarState(int state){
        // Both branches collapse the bar without animation; state 1 also lets the user drag it,
        // any other value locks it.
        if (state == 1) {
            appBarLayout.setExpanded(false, false);
            appBarLayout.setActivated(true);
            setAppBarDraggable(true);
        } else {
            appBarLayout.setExpanded(false, false);
            appBarLayout.setActivated(false);
            setAppBarDraggable(false);
        }
    }

    protected LocationClient locationClient;

    private void initLocation(){
        // High-accuracy mode with GPS on; start is deferred to startLocation, which runs only
        // after permission is granted.
        locationClient = new LocationClient(mApplication);
        locationClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationClient.setLocOption(option);
    }

    /**
     *
     * 开始定位
     */
    protected void startLocation(){
        // Does nothing if initLocation has not run yet.
        if (locationClient != null){
            locationClient.start();
        }
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        if (bdLocation != null){
            // Only GPS and network fixes are stored; any other result stores "0" for both values,
            // so the in-park check below runs on whatever was just saved.
            if (bdLocation.getLocType() == BDLocation.TypeGpsLocation || bdLocation.getLocType() == BDLocation.TypeNetWorkLocation){
                //保存当前的经纬度
                mApplication.saveCacheData("last_lng",bdLocation.getLongitude() + "");
                mApplication.saveCacheData("last_lat",bdLocation.getLatitude() + "");
            }else{
                //获取失败
                mApplication.saveCacheData("last_lng", "0");
                mApplication.saveCacheData("last_lat", "0");
            }
            //开始判断是否在园内，park_id
            inParkArea = ParkAreaChecker.getInstance().isInPark(parkId);
            // The project tab is told the new in-park state, then the permission check runs again
            // with it.
            projectFragment.setNoMoreData(inParkArea);
            checkLocationPermission();
        }

        if (locationClient != null){
            // Stops after every callback, so each startLocation gives a single fix.
            locationClient.stop();
        }
    }

    /**
     * Set by the second permission callback; while true, checkLocationPermission skips its own tip
     * update, and the granted callback clears it again.
     */
    public boolean locationPermissionRequested = false;

    public void checkLocationPermission(){
        if (parkClosing) {
            return;
        }
        if (!inParkArea) {
            // Both dialogs are made lazily and reused on each check; the permission one is built
            // with true and the service one with false.
            if (locationPermissionDialog == null) {
                locationPermissionDialog = LocationDialogFragment.createInstance(true);
            }

            if (locationServiceDialog == null) {
                locationServiceDialog = LocationDialogFragment.createInstance(false);
            }

            DensityUtils.requestLocationPermission(getActivity(), mApplication, mChildFragmentManager,
                    locationPermissionDialog, locationServiceDialog, () -> {
                        locationPermissionRequested = false;
                        updateCloseTipVisibility();
                        startLocation();
                        // The permission was granted, but if location services are off, the dialog
                        // built with true is shown, subject to
                        // DensityUtils.shouldShowLocationDialog.
                        if (!LocationUtils.isLocationEnabled(getActivity()) && DensityUtils.shouldShowLocationDialog(mApplication)) {
                            locationPermissionDialog.show(mChildFragmentManager);
                        }
                    }, () -> {
                        locationPermissionRequested = true;
                    });
        }

        // When a request is pending, the tip is left for the granted callback to update, so it is
        // not shown too early.
        if (locationPermissionRequested) {
            return;
        }
        updateCloseTipVisibility();
    }

    private LocationDialogFragment locationPermissionDialog, locationServiceDialog;

    protected void dismissLocationPermissionDialog() {
        if (locationPermissionDialog != null && locationPermissionDialog.isAdded()) {
            locationPermissionDialog.dismiss();
        }
    }

    protected void dismissLocationServiceDialog() {
        if (locationServiceDialog != null && locationServiceDialog.isAdded()) {
            locationServiceDialog.dismiss();
        }
    }

    /**
     * 显示商家信息
     */
    @Override
    public void showBusiness(BusinessBean bean) {
        smartRefreshLayout.finishRefresh();

        tv_title.setText(bean.getParkName());
        businessBean = bean;
        ImageLoader.loadImage(mActivity,bean.getParkPic(),iv_open_time);
        // Names longer than 7 characters get 16sp so they fit; shorter ones get 18sp.
        if (bean.getParkName().length() > 7){
            tv_park_name.setTextSize(16);
        }else{
            tv_park_name.setTextSize(18);
        }
        tv_park_name.setText(bean.getParkName());

        // A closed park shows the closure row, whose tap opens the remark dialog, in place of the
        // opening and night times.
        if (bean.isClose()){
            ll_announcement.setVisibility(View.VISIBLE);
            tv_day_time.setVisibility(View.GONE);
            tv_night_time.setVisibility(View.GONE);
            tv_announcement.setText(bean.getParkCloseDesc());
        }else{
            ll_announcement.setVisibility(View.GONE);
            tv_day_time.setVisibility(View.VISIBLE);
            tv_night_time.setVisibility(View.VISIBLE);

            tv_day_time.setText("开放时间：" + bean.getOpenTime());
            //判断是否开放夜场
            if (bean.isOpenNight()){
                tv_night_time.setVisibility(View.VISIBLE);
            }else{
                tv_night_time.setVisibility(View.GONE);
            }
            tv_night_time.setText("夜场时间：" + bean.getNight());
        }
    }

    public void hideWaitTimeLayout(){
        setting_wait_time_layout.setVisibility(View.GONE);
    }

    public void updateCloseTipVisibility() {
        // Guards calls that come before views are bound.
        if (wait_time_tip == null) {
            return;
        }

        //获取点击过提示的时间
        long cacheCloseTime = (long) mApplication.getCacheData("pre_close_in_area_time",0L);
        // Dates are compared as yyyy-MM-dd strings, so a dismissal at 23:59 still shows the tip
        // again after midnight; the default 0 when never dismissed formats to a past date, so the
        // tip may show.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        //同一天不显示
        int compareResult = sdf.format(System.currentTimeMillis()).compareTo(sdf.format(cacheCloseTime));
        if (compareResult == 0){
            setting_wait_time_layout.setVisibility(View.GONE);
            return;
        }

        // Visible only outside the park area; the tip text and button are then set by
        // updateLocationTip.
        setting_wait_time_layout.setVisibility(inParkArea ? View.GONE : View.VISIBLE);

        updateLocationTip();
    }

    private void updateLocationTip() {
        // Both coarse and fine permission are needed; if either is missing, the tip asks for
        // permission and its button calls openLocationSettings(false).
        if (DensityUtils.hasPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) &&
                DensityUtils.hasPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            // With permission and the service on, only the settings button is hidden; the tip text
            // keeps its last value.
            if (LocationUtils.isLocationEnabled(getActivity())) {
                setting_Location.setVisibility(View.GONE);
            } else {
                wait_time_tip.setText("查看项目等候时间须开启定位服务");
                setting_Location.setVisibility(View.VISIBLE);
                setting_Location.setOnClickListener(v -> permissionListener.openLocationSettings(true));
            }
        } else {
            wait_time_tip.setText("查看项目等候时间须允许定位权限");
            setting_Location.setVisibility(View.VISIBLE);
            setting_Location.setOnClickListener(v -> permissionListener.openLocationSettings(false));
        }
    }
}
