/*
 * Hosts one park's map screen, with a map fragment and a list fragment swapped by a two-tab
 * header, and passes presenter results to both. Startup resolves the park id, adds both fragments
 * hidden, shows the map, injects the presenter, fires the first requests and then a delayed
 * activity-list request. Business info leads to the navigation request and the location check, and
 * navigation data leads to the toilet-list request. Shared fields tie things together: currentType
 * drives filters, reloads and search, and the location flags coordinate the dialogs, settings
 * results and the wait-time tip.
 */
package com.cyrotec.ftthemepark.map.parkmapnew;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.callback.ReadyCallback;
import com.cyrotec.ftthemepark.collection.mvp.PromptInfoBean;
import com.cyrotec.ftthemepark.dialog.GuideViewFragment;
import com.cyrotec.ftthemepark.dialog.LocationDialogFragment;
import com.cyrotec.ftthemepark.dialog.GuideStep;
import com.cyrotec.ftthemepark.home.extra.DiningListBean;
import com.cyrotec.ftthemepark.home.extra.ItemListBean;
import com.cyrotec.ftthemepark.home.extra.PerformListBean;
import com.cyrotec.ftthemepark.home.extra.PhotoSpotListBean;
import com.cyrotec.ftthemepark.home.extra.ServiceFacListBean;
import com.cyrotec.ftthemepark.home.extra.ShopListBean;
import com.cyrotec.ftthemepark.home.extra.ToiletListBean;
import com.cyrotec.ftthemepark.home.extra.TotalTagBean;
import com.cyrotec.ftthemepark.home.mvp.ParkBusinessInfoBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;
import com.cyrotec.ftthemepark.init.LocationPermissions;
import com.cyrotec.ftthemepark.map.parkmapnew.di.ParkMapModule;
import com.cyrotec.ftthemepark.map.parkmapnew.dialog.FilterDialogFragment;
import com.cyrotec.ftthemepark.map.parkmapnew.fragments.PhotoSpotListFragment;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.GatePicBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.MapActivityListBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.NavigationBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.ParkMapContract;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.ParkMapPresenter;
import com.cyrotec.ftthemepark.map.parkmapnew.widget.MapAndListTabLayout;
import com.cyrotec.ftthemepark.map.rout.RoutMapActivity;
import com.cyrotec.ftthemepark.map.rout.mvp.RouteNavigationBean;
import com.cyrotec.ftthemepark.park.cache.ParkWaitCache;
import com.cyrotec.ftthemepark.park.mvp.CityParksAreaListBean;
import com.cyrotec.ftthemepark.search.SearchActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.LocationUtils;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.widget.ToolbarUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Single meeting point for callbacks from the presenter (view contract), the error delegate, the
 * filter dialog, the location dialogs and the map fragment's content listener.
 */
public class ParkMapNewActivity extends BaseNoToolBarActivity implements ParkMapContract.ParkMapView, DataErrDelegate,
        FilterDialogFragment.FilterListener, LocationDialogFragment.LocationDialogListener, ParkMapFragment.OnContentListener {

    public static final String TAG = ParkMapNewActivity.class.getSimpleName();

    /**
     * viewState becomes STATE_MAP on every tab switch, STATE_LIST when loadByType starts a reload,
     * and STATE_DETAIL when a full list result arrives.
     */
    public static final int STATE_MAP = 1;
    public static final int STATE_LIST = 2;
    public static final int STATE_DETAIL = 3;

    @BindView(R.id.csl_top)
    ConstraintLayout cslTop;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @Inject
    public ParkMapPresenter presenter;
    @BindView(R.id.top_tab)
    MapAndListTabLayout top_tab;
    @BindView(R.id.ll_mapList)
    LinearLayout llMapList;
    @BindView(R.id.ll_notNet)
    LinearLayout llNotNet;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_guid)
    ImageView ivGuid;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    /**
     * Whichever of mapFragment or listFragment is visible. It is null until the first
     * switchFragment call, which is why that call skips the hide and the animation.
     */
    private Fragment currentFragment;
    private ParkMapFragment mapFragment;
    private ParkListFragment listFragment;
    /**
     * Timer from the most recent startDelayedLoad call; onDestroy unsubscribes it so the callback
     * does not reach the presenter after teardown.
     */
    private Subscription subscription;
    /**
     * Both location dialogs are created once in initFragment and shown again as needed. gpsDialog
     * (createInstance(true)) is for location services that are off, and coarseLocationDialog
     * (createInstance(false)) is for a denied permission.
     */
    private LocationDialogFragment coarseLocationDialog;
    private LocationDialogFragment gpsDialog;

    /**
     * Category key of the active content tab. Set only through setCurrentType, it decides which
     * filter is applied, what onRestart reloads, and the type passed to the filter dialog and to
     * search.
     */
    private String currentType = "com.cyrotec.ftthemepark.proIntro";

    private String parkId;
    private TotalTagBean totalTagBean;
    private String parkName;
    /**
     * Filter tags chosen in the filter dialog. getSelectedFilters hands out this list itself,
     * saveSelectedTags replaces its contents, and every type change clears it.
     */
    private List<String> tagList = new ArrayList<>();
    /**
     * Set from the hasMore flag of the "WithMore" result callbacks; if either is true,
     * setFinishEnabled shows the active-filter icon.
     */
    protected boolean hasItemFilter;
    protected boolean hasDelifoodFilter;

    protected int viewState;
    /**
     * Ids are joined with commas and the category is a single int; an empty string and 0 mean no
     * filter. saveSelectedChildren and setCurrentType reset them.
     */
    private String playFilterIds;
    private int playFilterCategory;
    private String delifoodFilterIds;
    private int delifoodFilterCategory;

    /**
     * True while the map tab is active. Icons then use their white variants, because the map side
     * switches the status bar to dark mode.
     */
    private boolean mapTabSelected = true;


    /**
     * Set when permission or location services may have just become available; onLocationStatus
     * uses it up once to reload the current type.
     */
    private boolean needRecheck = false;

    /**
     * Request codes that let onActivityResult tell the system location screen apart from the
     * app-details screen.
     */
    private final int LOCATION_SETTINGS_REQUEST = 10;
    private final int APP_SETTINGS_REQUEST = 11;

    /**
     * True while a location dialog is on screen (onShown) or after the permission prompt was
     * declined; while true, loadParkData does not refresh the wait-time tip.
     */
    private boolean locationPaused = false;
    /**
     * Set when a settings screen returns with location usable, so the next loadParkData(false)
     * reruns the permission check once and then clears it.
     */
    private boolean permissionGranted = false;
    /**
     * Read from ParkWaitCache for parkId at startup and again on every loadByType. When true,
     * loadParkData skips the permission check, and navigateToRoute only opens a route when it is
     * true.
     */
    private boolean inArea;
    /**
     * From the business info. A closed park skips the location check in loadParkData and turns off
     * the detail view in showParkConfig.
     */
    private boolean parkClosed;

    /**
     * Waits 200 ms on an io-scheduler timer, then asks the presenter for the activity list on the
     * main thread; the result arrives in showActivityList as map markers.
     */
    private void startDelayedLoad() {
        subscription = Observable.timer(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        presenter.requestActivityList(parkId);
                    }
                });
    }

    /**
     * Key read back in initFragment; when it is missing, empty or "0", the cached last park is
     * used.
     */
    public static final String PARK_ID_EXTRA = "park_Id";

    /**
     * Opens the map with no park id, so initFragment falls back to the cached "last_parkid".
     */
    public static void start(Context activity) {
        Intent intent = new Intent(activity, ParkMapNewActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Key of the content tab (a type such as "com.cyrotec.ftthemepark.perform") that
     * startWithTab opens the map on; read back in initFragment.
     */
    public static final String TAB_EXTRA = "tab_type";

    public static void startWithTab(Context activity, String tabType) {
        Intent intent = new Intent(activity, ParkMapNewActivity.class);
        intent.putExtra(TAB_EXTRA, tabType);
        activity.startActivity(intent);
    }

    public static void startWithParkId(Context activity, String parkId) {
        Intent intent = new Intent(activity, ParkMapNewActivity.class);
        intent.putExtra(PARK_ID_EXTRA, parkId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_park_map;
    }

    /**
     * Left empty because the presenter comes from the Dagger injection in initFragment.
     */
    @Override
    public void setPresenter(@NonNull ParkMapContract.ParkMapPresenter presenter) {

    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        StatusBarUtils.setTranslucentStatusBar(this);
        ToolbarUtils.fitStatusBar(
                this,
                cslTop);

        // fall back to the last park when no park id is given
        parkId = getIntent().getStringExtra(PARK_ID_EXTRA);
        // With nothing cached, the default 0 makes parkId "0" again. The parseInt below needs a
        // numeric id and throws NumberFormatException otherwise.
        if (TextUtils.isEmpty(parkId) || "0".equals(parkId)) {
            parkId = "" + mApplication.getCacheData(
                    "last_parkid", 0);
        }

        inArea = ParkWaitCache.getInstance().isInsidePark(Integer.parseInt(parkId));


        mapFragment = ParkMapFragment.newInstance();
        listFragment = ParkListFragment.newInstance();

        // Both fragments are added hidden once, so switchFragment only toggles visibility and each
        // fragment keeps its state across tab switches.
        mFragmentManager.beginTransaction()
                .add(R.id.container, mapFragment)
                .hide(mapFragment)
                .commit();

        mFragmentManager.beginTransaction()
                .add(R.id.container, listFragment)
                .hide(listFragment)
                .commit();

        // The null checks keep existing dialog instances if this setup runs on an activity whose
        // dialogs were already created.
        if (gpsDialog == null) {
            gpsDialog = LocationDialogFragment.createInstance(true);
        }

        if (coarseLocationDialog == null) {
            coarseLocationDialog = LocationDialogFragment.createInstance(false);
        }

        // tabLayout
        initTabs();
        // switch
        switchMapOrList(mapTabSelected);

        // Injection comes after the first switchMapOrList; that is safe because switching never
        // touches presenter. Every presenter call below must come after this line.
        getApiServiceComponent()
                .parkMapComponent(new ParkMapModule(this))
                .inject(this);

        // load data
        presenter.requestPrompt(parkId);
        // Banner and map-icon requests run straight away; the activity list waits for the delayed
        // timer.
        presenter.requestBanner(parkId);
        presenter.requestMapIcons(parkId);

        // Started after injection because the timer callback dereferences presenter.
        startDelayedLoad();

        // A tab given by startWithTab is selected once both fragments have their views.
        String tabType = getIntent().getStringExtra(TAB_EXTRA);
        if (!TextUtils.isEmpty(tabType)) {
            top_tab.post(() -> {
                onMapTypeChanged(tabType);
                listFragment.selectTabAction(tabType);
                loadByType(tabType);
            });
        }
    }

    /**
     * Swaps the close and search icons (white over the map), shows the chosen fragment, sets the
     * status-bar mode and reports the tab to analytics. The filter icon is redrawn last because
     * its variant depends on mapTabSelected.
     */
    private void switchMapOrList(boolean isMap) {
        viewState = STATE_MAP;

        if (isMap) {
            ivClose.setImageResource(R.mipmap.close_map_white);
            ivSearch.setImageResource(R.mipmap.ic_map_search_white);
            switchFragment(mapFragment, false);
            StatusBarUtils.setDarkMode(this);
            mapFragment.reportTabMap();
        } else {
            ivClose.setImageResource(R.mipmap.close_map);
            ivSearch.setImageResource(R.mipmap.ic_map_search);

            switchFragment(listFragment, true);
            StatusBarUtils.setLightMode(this);
            listFragment.trackCurrentTab();

        }

        setFinishEnabled(hasItemFilter || hasDelifoodFilter);
    }

    /**
     * Does nothing when the fragment is already shown. commitAllowingStateLoss lets a switch made
     * after the state was saved go through instead of throwing, though that switch may be lost on
     * restore.
     */
    private void switchFragment(Fragment fragment, boolean left) {
        if (currentFragment != fragment) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            if (currentFragment != null) {
                // left=true (the list) slides the new fragment in from the right and the old one
                // out to the left; the map uses the mirror image.
                transaction.setCustomAnimations(left ? R.anim.enter_from_right : R.anim.enter_from_left,
                        left ? R.anim.exit_to_left : R.anim.exit_to_right);
                transaction.hide(currentFragment);
            }
            transaction.show(fragment);
            transaction.commitAllowingStateLoss();
            currentFragment = fragment;
        }
    }

    /**
     * Tab position 0 is the map and 1 is the list; only selection changes act, so tapping the
     * current tab again does nothing.
     */
    private void initTabs() {
        top_tab.addTab(top_tab.newTab().setText(R.string.map_map_text), true);
        top_tab.addTab(top_tab.newTab().setText(R.string.map_list_text), false);
        top_tab.setOnTabSelectedListener(new MapAndListTabLayout.TabSelectedListener() {
            @Override
            public void onTabReselected(MapAndListTabLayout.TabItem tabItem) {
                // 重复点击
            }

            @Override
            public void onTabSelected(MapAndListTabLayout.TabItem tabItem) {
                // tab选中
                mapTabSelected = tabItem.getPosition() == 0;
                switchMapOrList(mapTabSelected);
            }

            @Override
            public void onTabUnselected(MapAndListTabLayout.TabItem tabItem) {
                // 取消选择
            }
        });
    }

    /**
     * Config results come back through showParkConfig.
     */
    public void loadBusinessInfo() {
        presenter.requestParkConfig(parkId);
    }

    @Override
    public void showParkConfig(ParkConfigInfoBean infoBean) {
        // Detail is shown only when the park is open and real-time navigation is on. It reads
        // parkClosed as it stands when the config arrives, and that field stays false until
        // showBusinessInfo has run.
        boolean realTime = infoBean.isRealTimeNavigation();

        mapFragment.setShowDetail(!parkClosed && realTime);
    }

    @Override
    public void showBusinessInfo(ParkBusinessInfoBean businessInfoBean) {
        // Chains the next steps: the open time goes to the map, parkClosed is recorded, navigation
        // is requested, and loadParkData runs as the first open.
        String desc = businessInfoBean.getBusinessTime();
        mapFragment.setOpenTime(desc);
        parkClosed = businessInfoBean.isClose();

        // 请求导航
        presenter.requestNavigation(parkId);
        loadParkData(true);
    }

    /**
     * defaultValue=true marks the first open (from showBusinessInfo). loadByType passes false, so
     * the permission check reruns there only if permissionGranted was set by a settings return; it
     * is cleared at once so it runs a single time. The guide check runs before the closed-park
     * exit.
     */
    public void loadParkData(boolean defaultValue) {
        showGuideIfFirst();

        // For a closed park the guide may still appear, but there is no location check and no
        // wait-time tip refresh.
        if (parkClosed) {
            return;
        }

        // 第一次打开地图，判断定位权限
        if (defaultValue || permissionGranted) {
            LogUtils.log("第一次打开或者从设置位置信息权限回调时才需要判断权限弹窗");
            if (permissionGranted) {
                permissionGranted = false;
            }

            // Users already inside the park area are not asked for location.
            if (!inArea) {
                // The first lambda runs when permission is available: it unpauses the tip and
                // marks a recheck, then offers the GPS dialog if location services are off and the
                // app setting allows the dialog. The second lambda pauses the tip.
                DensityUtils.checkLocationPermission(this, mApplication, mFragmentManager, gpsDialog,
                        coarseLocationDialog, () -> {
                            locationPaused = false;
                            mapFragment.updateWaitTimeTip();
                            needRecheck = true;

                            if (!LocationUtils.isLocationEnabled(ParkMapNewActivity.this)) {
                                if (DensityUtils.isLocationDialogEnabled(
                                        mApplication)) {
                                    gpsDialog.show(mFragmentManager);
                                }
                            }
                        }, () -> locationPaused = true);
            }

        }

        // 有可能从其他页面回到地图页，这时要判断是否已经显示等候时间tip
        if (!locationPaused) {
            // The tip refreshes here unless a location dialog has paused it, which covers
            // returning to the map from another screen.
            mapFragment.updateWaitTimeTip();
        }

    }

    /**
     * Location dialog closed, so the wait-time tip may show again.
     */
    @Override
    public void onDismissed() {
        locationPaused = false;
        mapFragment.updateWaitTimeTip();
    }

    /**
     * While a location dialog is visible, the tip is hidden and further refreshes are paused.
     */
    @Override
    public void onShown() {
        locationPaused = true;
        mapFragment.hideWaitTimeTip();
    }

    /**
     * An empty cache value under "isFirstParKMap" means the guide has never shown. The flag is
     * saved right after show(), so leaving in the middle of the guide still stops it from coming
     * back.
     */
    private void showGuideIfFirst() {
        // show map guide
        String hasNavigation = mApplication.getCacheData(
                "isFirstParKMap", "") + "";
        if (TextUtils.isEmpty(hasNavigation)) {
            ivGuid.setVisibility(View.VISIBLE);
            // Highlight padding is 4 dp, and the guide bubble is inset 30 dp horizontally and 10
            // dp vertically from its target.
            int margin = DensityUtils.dp2px(this, 4.0F);
            int horOffset = DensityUtils.dp2px(this, 30.0F);
            int verOffset = DensityUtils.dp2px(this, 10.0F);
            final View itemClickView = this.getLayoutInflater().inflate(R.layout.park_map_guide_view_item, null);
            final View listClickView = this.getLayoutInflater().inflate(R.layout.park_map_guide_view_list, null);
            // Two steps: the first highlights ivGuid and the second llMapList. Neither dismisses
            // on touch, and the guide cannot be cancelled, so only the custom views' click
            // handlers move it on.
            final GuideViewFragment guideFragment = new GuideViewFragment.GuideBuilder()
                    .addStep(new GuideStep.GuideViewParamsBuilder()
                            .setTargetView(ivGuid)
                            .setHintGravity(1)
                            .setDismissOnTouch(false)
                            .setHintMargins(horOffset, verOffset, horOffset, 0)
                            .setHintView(itemClickView)
                            .setHighlightPadding(margin, margin, margin, margin)
                            .setCornerRadius(4)
                            .build())
                    .addStep(new GuideStep.GuideViewParamsBuilder()
                            .setTargetView(llMapList)
                            .setHintGravity(1)
                            .setDismissOnTouch(false)
                            .setHintMargins(horOffset, verOffset, horOffset, 0)
                            .setHintView(listClickView)
                            .setHighlightPadding(margin, margin, margin, margin)
                            .setCornerRadius(4)
                            .build())
                    .setCancelable(false)
                    .build();
            guideFragment.show(mFragmentManager, GuideViewFragment.TAG);

            listClickView.setOnClickListener((View.OnClickListener) v -> {
                guideFragment.next();
            });

            // ivGuid is made visible only to anchor the first step; it is hidden again once the
            // guide reports no pending steps.
            itemClickView.setOnClickListener((View.OnClickListener) v -> {
                guideFragment.next();
                if (!guideFragment.hasPendingSteps()) {
                    ivGuid.setVisibility(View.GONE);
                }
            });

            mApplication.saveCacheData("isFirstParKMap", "isFirstParKMap");
        }
    }

    @Override
    public List<String> getSelectedFilters() {
        return tagList;
    }

    @Override
    public void requestLocationSettings(boolean isGpsDenied) {
        onSettingsClicked(isGpsDenied);
    }

    @Override
    public void saveSelectedTags(List<String> list) {
        tagList.clear();
        tagList.addAll(list);
    }

    @Override
    public void showLoading() {
        show(getString(R.string.wait_str));
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    /**
     * Unless the type is proIntro, the map's wait-time layout is hidden first. inArea is then
     * recomputed and the request for the type is sent. An unknown type sends nothing but still
     * updates inArea and viewState.
     */
    public void loadByType(String type) {
        if (!"com.cyrotec.ftthemepark.proIntro".equals(type)) {
            mapFragment.setting_wait_time_layout.setVisibility(View.GONE);
        }

        inArea = ParkWaitCache.getInstance().isInsidePark(Integer.parseInt(parkId));
        viewState = STATE_LIST;
        // 刷新数据
        switch (type) {
            case "com.cyrotec.ftthemepark.proIntro":
                // 刷新项目列表
                loadProIntro();
                // The project tab also reruns the location check and tip logic, with false so the
                // permission prompt is not forced.
                loadParkData(false);
                break;
            case "com.cyrotec.ftthemepark.perform":
                // 表演列表
                loadPerform();
                break;
            case "com.cyrotec.ftthemepark.deliFood":
                // 刷新餐饮列表
                loadDelifood();
                break;
            case "com.cyrotec.ftthemepark.servFacility":
                // 刷新服务设施列表
                loadServiceFacility();
                break;
            case "com.cyrotec.ftthemepark.goShopping":
                // 刷新购物列表
                loadGoShopping();
                break;
            case "com.cyrotec.ftthemepark.toilet":
                // 刷新厕所列表
                loadToilet();
                break;
            case "com.cyrotec.ftthemepark.myPrompt":
                // 我的提醒
                loadMyPrompt();
                break;
        }
    }

    /**
     * Sends the current play filter, which is empty and 0 when none is set.
     */
    public void loadProIntro() {
        // 刷新项目列表
        presenter.requestServiceList(parkId, playFilterIds, playFilterCategory);
    }

    /**
     * Entries have the form "category&id". Example under proIntro: ["-999&3","5&12","5&14"] gives
     * playFilterCategory=3 and playFilterIds="12,14". Under deliFood the marker is "2" instead of
     * "-999". An entry without '&' makes substring(0,-1) throw, and a non-numeric category id
     * makes Integer.valueOf throw.
     */
    @Override
    public void saveSelectedChildren(List<String> list) {
        // All four fields are reset first, so neither filter carries over; an empty list then
        // requests with no filter. Types other than proIntro and deliFood send no request.
        playFilterIds = "";
        playFilterCategory = 0;
        delifoodFilterIds = "";
        delifoodFilterCategory = 0;

        if (list.isEmpty()) {
            if (currentType.equals("com.cyrotec.ftthemepark.proIntro")) {
                presenter.requestDiningList(parkId, playFilterIds, playFilterCategory);
            } else if (currentType.equals("com.cyrotec.ftthemepark.deliFood")) {
                presenter.requestReminderState(parkId, delifoodFilterIds, delifoodFilterCategory);
            }
        } else {
            if (currentType.equals("com.cyrotec.ftthemepark.proIntro")) {
                String str;
                String id;
                // each entry is "category&id"
                for (String s : list) {
                    str = s.substring(0, s.indexOf("&"));
                    id = s.substring(s.indexOf("&") + 1);
                    if ("-999".equals(str)) {
                        playFilterCategory = Integer.valueOf(id);
                    } else {
                        playFilterIds = playFilterIds + (TextUtils.isEmpty(
                                playFilterIds) ? "" : ",") + id;
                    }
                }

                presenter.requestDiningList(parkId, playFilterIds, playFilterCategory);
                AnalyticsUtils.trackEvent(this, "completePlayFilter");
            } else if (currentType.equals("com.cyrotec.ftthemepark.deliFood")) {
                String str;
                String id;
                for (String s : list) {
                    str = s.substring(0, s.indexOf("&"));
                    id = s.substring(s.indexOf("&") + 1);
                    if ("2".equals(str)) {
                        delifoodFilterCategory = Integer.valueOf(id);
                    } else {
                        delifoodFilterIds = delifoodFilterIds + (TextUtils.isEmpty(
                                delifoodFilterIds) ? "" : ",") + id;
                    }
                }

                presenter.requestReminderState(parkId, delifoodFilterIds, delifoodFilterCategory);
                AnalyticsUtils.trackEvent(this, "completeDelifoodFilter");
            }
        }
    }

    /**
     * Reloads at most once per needRecheck, and only when location is reported as on.
     */
    @Override
    public void onLocationStatus(boolean isOpen) {
        if (isOpen && needRecheck) {
            needRecheck = false;
            loadByType(currentType);
        }
    }

    /**
     * Type chosen in the list: it is recorded, then forwarded to the list fragment's own tab
     * handling.
     */
    public void onListTypeChanged(String tabType) {
        setCurrentType(tabType);
        listFragment.selectTabAction(tabType);
    }

    /**
     * Same as onListTypeChanged, but it is forwarded to the map fragment's tab switch.
     */
    public void onMapTypeChanged(String tabType) {
        setCurrentType(tabType);
        mapFragment.switchTab(tabType);
    }

    /**
     * Only proIntro and deliFood have a filter button. Tags are always cleared, and the filter
     * state of every type other than the new one is dropped. Example: going from proIntro to
     * deliFood clears the play ids and category but keeps the deli fields.
     */
    private void setCurrentType(String type) {
        currentType = type;
        ivFilter.setVisibility(
                (currentType.equals("com.cyrotec.ftthemepark.proIntro") || currentType.equals(
                        "com.cyrotec.ftthemepark.deliFood")) ? View.VISIBLE : View.GONE);
        tagList.clear();
        if (!type.equals("com.cyrotec.ftthemepark.proIntro")) {
            hasItemFilter = false;
            playFilterIds = "";
            playFilterCategory = 0;
        }

        if (!type.equals("com.cyrotec.ftthemepark.deliFood")) {
            hasDelifoodFilter = false;
            delifoodFilterIds = "";
            delifoodFilterCategory = 0;
        }

        setFinishEnabled(hasItemFilter || hasDelifoodFilter);
    }

    @Override
    public void showError(String error) {
        // The string stored here is what navigateToRoute puts into the not-in-area tip.
        parkName = error;
    }

    @Override
    public void showGatePic(GatePicBean picBean) {
        mapFragment.setSmallPic(picBean.getPicUrl());
    }

    @Override
    public void showToiletList(List<ToiletListBean> list) {
        // Full list results follow one pattern: viewState becomes STATE_DETAIL and the same list
        // goes to both the map markers and the list fragment.
        viewState = STATE_DETAIL;

        mapFragment.setToiletList(list);
        listFragment.updateToiletList(list);
    }

    public void loadDelifood() {
        // 刷新餐饮列表
        presenter.requestItemList(parkId, delifoodFilterIds, delifoodFilterCategory);
    }

    @Override
    public void showServiceList(List<ServiceFacListBean> list) {
        viewState = STATE_DETAIL;

        mapFragment.setServiceFacList(list);
        listFragment.updateServiceFacList(list);
    }

    public void loadServiceFacility() {
        presenter.requestCollectState(parkId);
    }

    public void loadGoShopping() {
        presenter.requestParkInfo(parkId);
    }

    public void loadMyPrompt() {
        // 刷新我的提醒页面
        presenter.requestWaitTime(parkId);
    }

    @Override
    public void showPrompt(PromptInfoBean promptBean) {
        listFragment.showPromptInfo(promptBean);
    }

    @Override
    public void showPromptList(List<PromptInfoBean> list) {
        viewState = STATE_DETAIL;

        listFragment.updatePromptList(list);
    }

    @Override
    public void showDiningList(List<DiningListBean> list) {
        viewState = STATE_DETAIL;

        mapFragment.setDiningList(list);
        listFragment.updateDiningList(list);
    }

    @Override
    public void showDiningListWithMore(List<DiningListBean> list, boolean hasMore) {
        // The "WithMore" variants store hasMore as the filter flag and use the refresh/alt update
        // paths; they leave viewState as it is.
        hasDelifoodFilter = hasMore;
        mapFragment.refreshDiningMarkers(list);
        listFragment.updateDiningListAlt(list);
    }

    @Override
    public void showItemList(List<ItemListBean> list) {
        // 刷新项目列表
        viewState = STATE_DETAIL;

        mapFragment.setItemList(list);
        listFragment.updateProjectList(list);
    }

    @Override
    public void showItemListWithMore(List<ItemListBean> list, boolean hasMore) {
        hasItemFilter = hasMore;
        mapFragment.refreshItemMarkers(list);
        listFragment.updateProjectListAlt(list);
    }

    @Override
    public void showActivityList(List<MapActivityListBean> activityListBeans) {
        // Result of the delayed load from startDelayedLoad.
        mapFragment.addActivityMarkers(activityListBeans);
    }

    /**
     * Asked by a PhotoSpotListFragment on refresh; the map adds none of its own.
     */
    public void requestPhotoSpotList() {
        presenter.loadPhotoSpots(parkId);
    }

    @Override
    public void showPhotoSpots(List<PhotoSpotListBean> list) {
        Fragment fragment = mFragmentManager.findFragmentByTag(PhotoSpotListFragment.TAG);
        if (fragment instanceof PhotoSpotListFragment) {
            ((PhotoSpotListFragment) fragment).showData(list);
        }
    }

    @Override
    public void showMapMarkerList(List list) {
        // Nothing requests the marker list: the markers come from the item, show, dining, shop,
        // service and toilet lists.
    }

    @Override
    public void showNavigation(NavigationBean navigationBean, String cityId, boolean needToast) {
        // Successful navigation data hides the no-network panel shown by onLoadFail.
        llNotNet.setVisibility(View.GONE);
        if (needToast && !mApplication.isContented()) {
            showToastCenter(R.string.home_not_net_tips);
        }

        // mapType is 1 on screens at least 420 dp wide and 0 otherwise; for example, 411 dp gives
        // 0 and 480 dp gives 1. The value is sent with the toilet-list request.
        int mapType = 0;
        if (DensityUtils.getScreenWidthDp(this) >= 420) {
            mapType = 1;
        }

        // The filter button does nothing until this tag data exists.
        totalTagBean = new TotalTagBean();
        totalTagBean.setItemTagList(navigationBean.getItemTagList());
        totalTagBean.setDinnerTagList(navigationBean.getDinnerTagList());

        mapFragment.startNavigation(navigationBean, cityId);
        listFragment.setSearchKeyword(cityId);

        presenter.requestToiletList(cityId, mapType);
    }

    @Override
    public void setFinishEnabled(boolean canFinish) {
        // Four icons: the active or inactive filter state crossed with white (map tab) or dark
        // (list tab).
        if (canFinish) {
            ivFilter.setImageResource(
                    mapTabSelected ? R.mipmap.ic_map_filter_white : R.mipmap.ic_map_filter);
        } else {
            ivFilter.setImageResource(
                    mapTabSelected ? R.mipmap.ic_map_no_filter_white : R.mipmap.ic_map_no_filter);
        }
    }

    @Override
    public void showAreaList(List<CityParksAreaListBean.LngLongEntity> list) {
        mapFragment.moveIfInsideArea(list);
    }

    /**
     * Calls readyCallback (which may be null) only when both location permissions are held and
     * location services are on; if services are off, the GPS dialog shows. Without permission, a
     * denied coarse permission gets the explanation dialog, and otherwise the system prompt runs
     * the same services check once granted.
     */
    @Override
    public void moveToLocation(ReadyCallback readyCallback) {
        if (DensityUtils.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) &&
                DensityUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // enabled
            if (LocationUtils.isLocationEnabled(this)) {
                if (readyCallback != null) {
                    readyCallback.onReady();
                }
            } else {
                gpsDialog.show(mFragmentManager);
            }
        } else {
            // no permission
            if (DensityUtils.isPermissionDenied(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                coarseLocationDialog.show(mFragmentManager);
            } else {
                LocationPermissions.requestLocationFromActivity(this, () -> {
                    // A fresh grant marks needRecheck so onLocationStatus can reload the current
                    // type.
                    needRecheck = true;
                    if (LocationUtils.isLocationEnabled(this)) {
                        if (readyCallback != null) {
                            readyCallback.onReady();
                        }
                    } else {
                        gpsDialog.show(mFragmentManager);
                    }
                });
            }
        }
    }

    @OnClick({R.id.btn_net,
            R.id.iv_close, R.id.iv_filter, R.id.iv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_net:
                // 重新加载数据
                startDelayedLoad();
                break;
            case R.id.iv_filter:
                // Any open map info window is dismissed before the filter dialog opens; the
                // analytics event names the filtered type.
                if (totalTagBean != null) {
                    mapFragment.dismissInfoWindow();
                    FilterDialogFragment filterDialogFragment =
                            FilterDialogFragment.newInstance(totalTagBean, currentType);
                    filterDialogFragment.show(mFragmentManager);
                    if (currentType.equals("com.cyrotec.ftthemepark.proIntro")) {
                        AnalyticsUtils.trackEvent(this, "playFilter");
                    } else if (currentType.equals("com.cyrotec.ftthemepark.deliFood")) {
                        AnalyticsUtils.trackEvent(this, "delifoodFilter");
                    }
                }
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_search:
                // 搜索
                Intent intent = new
                        Intent(ParkMapNewActivity.this, SearchActivity.class);

                // Search gets the park id and the current type, so it searches within the active
                // category.
                intent.setAction("com.cyrotec.ftthemepark.searchModule");
                intent.putExtra("parkId", parkId);
                intent.putExtra("type", currentType);
                startActivity(intent);

                break;
        }
    }

    public void loadToilet() {
        presenter.requestShopList(parkId);
    }

    @Override
    public void showShopList(List<ShopListBean> list) {
        viewState = STATE_DETAIL;

        mapFragment.setShopList(list);
        listFragment.updateShopList(list);
    }


    @Override
    public void showPerformList(List<PerformListBean> performListBeans) {
        viewState = STATE_DETAIL;

        mapFragment.setPerformList(performListBeans);
        listFragment.updatePerformList(performListBeans);

    }

    public void loadPerform() {
        presenter.requestPerformList(parkId);
    }

    public void navigateToRoute(RouteNavigationBean item) {
        // Location must be ready first, and then the area check runs. Outside the park, a tip
        // naming parkName is shown and no route opens.
        moveToLocation(() -> {
            if (!inArea) {
                showSnackBarTip(getString(R.string.no_in_area_tip, parkName));
                return;
            }

            RoutMapActivity.start(ParkMapNewActivity.this, item, 1);
            AnalyticsUtils.trackEventWithExtra(ParkMapNewActivity.this,
                    "mapNavigationTapProjectBall", item.goalName);
        });
    }

    @Override
    public void onSettingsClicked(boolean isGpsDenied) {
        // Denied GPS opens the system location screen; otherwise the app's details page opens
        // through a "package:" URI built from this package name. Each screen has its own request
        // code.
        if (isGpsDenied) {
            // location settings
            Intent intent_location = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent_location, LOCATION_SETTINGS_REQUEST);
        } else {
            // app permission settings
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package",
                    getApplicationContext().getPackageName(), null);
            intent.setData(uri);
            startActivityForResult(intent, APP_SETTINGS_REQUEST);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not used; the current location and permission state is read again instead.
        // That covers a user who turned things on in settings.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == LOCATION_SETTINGS_REQUEST
                && LocationUtils.isLocationEnabled(this)) {
            needRecheck = true;
            permissionGranted = true;
            // The dialog that sent the user to settings is closed only if it is still attached.
            if (gpsDialog != null && gpsDialog.isAdded()) {
                gpsDialog.dismiss();
            }
        }
        if (requestCode == APP_SETTINGS_REQUEST
                && DensityUtils.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) &&
                DensityUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            mapFragment.updateWaitTimeTip();
            needRecheck = true;
            permissionGranted = true;
            if (coarseLocationDialog != null && coarseLocationDialog.isAdded()) {
                coarseLocationDialog.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is unsubscribed before the presenter is unbound and released, so no delayed
        // callback reaches a null presenter.
        super.onDestroy();

        if (subscription != null) {
            subscription.unsubscribe();
        }
        presenter.unBindPresent();
        presenter = null;
    }

    @Override
    public void onError(int code, String error) {
        showSnackBarTip(error);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {

        this.hideLoading();
        // Shows the no-network panel, whose retry button calls startDelayedLoad.
        llNotNet.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Every return to this screen (from search, a route or settings) reloads the active type,
        // which also refreshes inArea and, for projects, the location check.
        loadByType(currentType);
    }

    public String getParkId() {
        return parkId;
    }

    public boolean isInArea() {
        return inArea;
    }

    public void reloadMapData() {
        // Only cancels the presenter's pending requests; nothing is requested again here.
        presenter.cancelSubscriptions();
    }

    public void submitPrompt(PromptInfoBean item) {
        presenter.submitPrompt(item);
    }
}
