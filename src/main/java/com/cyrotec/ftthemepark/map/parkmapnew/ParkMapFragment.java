/*
 * Shows a theme park on a Baidu map with one marker layer per category tab (items, performances,
 * dining, shops, service facilities, toilets), plus activity and gate markers and a bottom info
 * window for the tapped marker. The host activity passes in data lists through the setters.
 * refreshMarkers turns the list for the current tab into MapMarkerItem entries through
 * MapMarkerFactory callbacks, and showMarkers puts that list on the map. Tapping a marker swaps in
 * a highlighted icon through selectMarker and slides in a window built by MapWindowViews;
 * dismissInfoWindow puts the normal icon back. Location fixes update currentLatLng, and after a
 * pause or startNavigation the second fix asks the activity to reload business info.
 */
package com.cyrotec.ftthemepark.map.parkmapnew;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.callback.ReadyCallback;
import com.cyrotec.ftthemepark.delifooddetail.DeliFoodDetailsActivity;
import com.cyrotec.ftthemepark.home.extra.DiningListBean;
import com.cyrotec.ftthemepark.home.extra.GateListBean;
import com.cyrotec.ftthemepark.home.extra.ItemListBean;
import com.cyrotec.ftthemepark.home.extra.PerformListBean;
import com.cyrotec.ftthemepark.home.extra.ServiceFacListBean;
import com.cyrotec.ftthemepark.home.extra.ShopListBean;
import com.cyrotec.ftthemepark.home.extra.ToiletListBean;
import com.cyrotec.ftthemepark.map.base.BaseLocationMapFragment;
import com.cyrotec.ftthemepark.map.parkmapnew.cache.MapMarkerFactory;
import com.cyrotec.ftthemepark.map.parkmapnew.cache.MapWindowViews;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.MapActivityListBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.NavigationBean;
import com.cyrotec.ftthemepark.map.parkmapnew.widget.MapNavigationScrollPicker;
import com.cyrotec.ftthemepark.map.parkmapnew.widget.MapTabNavigationBar;
import com.cyrotec.ftthemepark.map.rout.util.RouteNavigationConverter;
import com.cyrotec.ftthemepark.map.rout.mvp.RouteNavigationBean;
import com.cyrotec.ftthemepark.park.mvp.CityParksAreaListBean;
import com.cyrotec.ftthemepark.pjdetails.ProjectInfoActivity;
import com.cyrotec.ftthemepark.servicefacdetai.ServiceFacDetailActivity;
import com.cyrotec.ftthemepark.shopdetail.ShopDetailsActivity;
import com.cyrotec.ftthemepark.themeshowdetail.ThemeShowDetailActivity;
import com.cyrotec.ftthemepark.toiletdetail.ToiletDetailsActivity;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.LocationUtils;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ParkMapFragment extends BaseLocationMapFragment {

    public static final String TAG = ParkMapFragment.class.getSimpleName();
    public static final int TIMER_DELAY_MS = 350;
    /**
     * Holds the most recent delayed marker refresh started in onHiddenChanged, so that onDestroy
     * can unsubscribe it.
     */
    private Subscription timerSubscription2;

    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.iv_zoomAdd)
    ImageView ivZoomAdd;
    @BindView(R.id.iv_zoomSub)
    ImageView ivZoomSub;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.wait_time_tip)
    TextView wait_time_tip;
    @BindView(R.id.setting_Location)
    TextView setting_Location;
    @BindView(R.id.close_wait_time_tip)
    ImageView close_wait_time_tip;
    @BindView(R.id.setting_wait_time_layout)
    LinearLayout setting_wait_time_layout;
    @BindView(R.id.tab_layout)
    MapNavigationScrollPicker tabLayout;
    /**
     * Container for the single bottom info window. Its visibility is what dismissInfoWindow,
     * hideInfoWindowAnimated and showInfoWindow test to decide whether a window is showing.
     */
    @BindView(R.id.fl_infoWindow)
    FrameLayout flInfoWindow;

    /**
     * openTime and smallPic are copied onto the gate bean each time the gate window opens, so
     * values set through setOpenTime and setSmallPic after the gate marker exists still appear.
     */
    private String openTime = "";
    private String smallPic = "";
    /**
     * Key of the selected tab. refreshMarkers, addMarker and every list setter compare against it
     * so that only the visible category is rebuilt and drawn; it starts on proIntro, which is also
     * the tab initTabsAndListeners hands to the picker.
     */
    private String currentTab = "com.cyrotec.ftthemepark.proIntro";
    private String parkId;
    /**
     * Latest data for each category, as given to the setters. A null or empty list makes
     * refreshMarkers fall back to whatever markers the matching marker list already holds.
     */
    private List<ItemListBean> itemList;
    private List<PerformListBean> performList;
    private List<DiningListBean> diningList;
    private List<ShopListBean> shopList;
    private List<ServiceFacListBean> serviceFacList;
    private List<ToiletListBean> toiletList;
    /**
     * The same map object as the inherited baiduMap; both are assigned together in initMapView.
     */
    private BaiduMap baiduMap3;
    /**
     * Makes onHiddenChanged skip the delayed refresh the first time it reports the fragment as
     * visible.
     */
    private boolean firstShow = true;
    /**
     * Passed to every MapWindowViews builder; a change affects only windows built after it.
     */
    private boolean showDetail = false;
    private ParkMapFragment.OnContentListener listener;
    private LatLng currentLatLng;
    private ParkMapNewActivity activity;
    /**
     * Built marker entries per category, created empty in initMapView. The add*Markers methods
     * clear and refill one list, and showMarkersForTab shows a list again without rebuilding it.
     */
    private List<MapMarkerItem> playMarkers;
    private List<MapMarkerItem> performMarkers;
    private List<MapMarkerItem> diningMarkers;
    private List<MapMarkerItem> shopMarkers;
    private List<MapMarkerItem> toiletMarkers;
    private List<MapMarkerItem> serviceMarkers;
    /**
     * Set by switchTab when it is given the myPrompt key. The next time the fragment becomes
     * visible, the picker is moved back to proIntro and the flag is cleared.
     */
    private boolean isPromptTab;
    /**
     * The marker that currently shows its highlighted icon, and the normal icon to restore.
     * createInfoView treats a second tap on this same marker as a request to close the window.
     */
    private MapMarkerItem selectedMarkerItem;
    private BitmapDescriptor selectedIcon;

    /**
     * Counts fixes while needsLocateOnFix is set. It is capped at 2 and reset to 0 once the second
     * fix has triggered loadBusinessInfo.
     */
    private int locationHitCount;
    /**
     * Raised by onPause and startNavigation so that the next location fixes lead to a
     * business-info reload.
     */
    private boolean needsLocateOnFix;


    /**
     * Attaches an empty argument bundle; nothing in this class reads it, because data arrives
     * through the setters and startNavigation.
     */
    public static ParkMapFragment newInstance() {
        ParkMapFragment instance = new ParkMapFragment();
        Bundle args = new Bundle();
        instance.setArguments(args);
        return instance;
    }

    @OnClick({R.id.iv_zoomAdd, R.id.iv_zoomSub,R.id.iv_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_zoomAdd:
                zoomIn();
                break;
            case R.id.iv_zoomSub:
                zoomOut();
                break;
            case R.id.iv_location:

                // Hides the map SDK's own info window; the bottom window in flInfoWindow is left
                // as it is.
                baiduMap3.hideInfoWindow();

                // A coordinate of exactly 0 counts as having no position, because onCreate
                // defaults both values to 0 when nothing is cached. For example, (0, 0) asks the
                // host to locate through moveToLocation(null) instead of centering the map.
                if (currentLatLng.latitude != 0 && currentLatLng.longitude != 0) {
                    moveCenter(currentLatLng);
                } else {
                    listener.moveToLocation(null);
                }

                AnalyticsUtils.trackEvent(activity, "currentLocation");
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_park_map;
    }

    @Override
    public MapView getMapView() {
        return mapView;
    }

    @Override
    public ImageView getZoomInView() {
        return ivZoomAdd;
    }

    @Override
    public ImageView getZoomOutView() {
        return ivZoomSub;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the last known position from the app cache, with 0 as the default.
        // Concatenating "" gives parseDouble a String whatever type the cache returns; a cached
        // value that is not numeric throws NumberFormatException here.
        double latitude = Double.parseDouble(mApplication.getCacheData("last_lat", "0") + "");//纬度
        double longitude = Double.parseDouble(mApplication.getCacheData("last_lng", "0") + "");//经度
        currentLatLng = new LatLng(latitude, longitude);
        // Automatic locating stays off until startNavigation turns it on after the park map
        // overlay is added.
        setAutoLocate(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels a pending delayed refresh, so its callback cannot call refreshMarkers after the
        // fragment is destroyed.
        if (timerSubscription2 != null) {
            timerSubscription2.unsubscribe();
        }

        // Forwards the lifecycle to the Baidu MapView, which the SDK needs in order to release the
        // map; onPause and onResume forward theirs the same way.
        mapView.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

        super.onHiddenChanged(hidden);
        if (!hidden) {
            // A pending myPrompt request from switchTab becomes a proIntro selection once the
            // fragment is on screen again.
            if (isPromptTab) {
                isPromptTab = false;
                tabLayout.selectTab("com.cyrotec.ftthemepark.proIntro");
            }
            // After the first show, markers are redrawn 350 ms later on the main thread.
            // refreshMarkers returns early unless isVisible(), so the callback does nothing if the
            // fragment has been hidden again by then.
            if (!firstShow) {
                timerSubscription2 = Observable.timer(350, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                refreshMarkers(currentTab);
                            }
                        });
            } else {
                firstShow = false;
            }
        } else {
            // Hiding the fragment closes the info window and restores any highlighted marker.
            dismissInfoWindow();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a ParkMapNewActivity. Much of this class
        // reads that activity's fields (hasItemFilter, viewState) and calls its methods.
        activity = (ParkMapNewActivity) getActivity();

        // The host must also implement OnContentListener; otherwise attaching fails at once
        // instead of at the first callback.
        if (context instanceof OnContentListener) {
            listener = (OnContentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnContentListener");
        }
    }

    @Override
    public void onLogicPresenter() {
        initTabsAndListeners();
    }

    @Override
    public void onMapClick(LatLng point) {
        super.onMapClick(point);
        // Tapping an empty part of the map closes the info window.
        dismissInfoWindow();
    }

    /**
     * Marker taps are handled through createInfoView; this hook is left empty.
     */
    @Override
    public void onMarkerSelected(MapMarkerItem marker) {
    }

    @Override
    public void onDetachView() {
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // Arms the two-fix reload, so that when the screen comes back business info is refreshed
        // once the position is known again.
        needsLocateOnFix = true;
        dismissInfoWindow();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 重新刷新当前tab上的标点
     */
    private void refreshMarkers(String tab) {
        // Returns at once while the fragment is hidden, so setters called in the background only
        // store their lists; onHiddenChanged refreshes later.
        if (!isVisible()) {
            return;
        }
        // For each tab, a non-empty stored list is rebuilt into markers, while a null or empty
        // list only shows the markers the category already has. For proIntro and deliFood, the
        // activity's hasItemFilter or hasDelifoodFilter flag also skips the rebuild and shows the
        // current list, for example one built by refreshItemMarkers. Keys not listed here, such as
        // myPrompt, change nothing.
        switch (tab) {
            case "com.cyrotec.ftthemepark.proIntro":
                if (activity.hasItemFilter) {
                    refreshMarkers(playMarkers);
                } else if (itemList == null || itemList.isEmpty()) {
                    refreshMarkers(playMarkers);
                } else {
                    addItemMarkers(itemList);
                }
                break;
            case "com.cyrotec.ftthemepark.perform":
                if (performList == null || performList.isEmpty()) {
                    refreshMarkers(performMarkers);
                } else {
                    addPerformMarkers(performList);
                }
                break;
            case "com.cyrotec.ftthemepark.deliFood":
                if (activity.hasDelifoodFilter) {
                    refreshMarkers(diningMarkers);
                } else if (diningList == null || diningList.isEmpty()) {
                    refreshMarkers(diningMarkers);
                } else {
                    addDiningMarkers(diningList);
                }
                break;
            case "com.cyrotec.ftthemepark.goShopping":
                if (shopList == null || shopList.isEmpty()) {
                    refreshMarkers(shopMarkers);
                } else {
                    addShopMarkers(shopList);
                }
                break;
            case "com.cyrotec.ftthemepark.servFacility":
                if (serviceFacList == null || serviceFacList.isEmpty()) {
                    refreshMarkers(serviceMarkers);
                } else {
                    addServiceFacMarkers(serviceFacList);
                }
                break;
            case "com.cyrotec.ftthemepark.toilet":
                if (toiletList == null || toiletList.isEmpty()) {
                    refreshMarkers(toiletMarkers);
                } else {
                    addToiletMarkers(toiletList);
                }
                break;
        }
    }

    @Override
    public void initMapView(Bundle savedInstanceState) {
        mapView.onCreate(getActivity(), savedInstanceState);
        // Keeps the inherited baiduMap and baiduMap3 pointing at the same map instance.
        baiduMap = baiduMap3 = mapView.getMap();
        LocationUtils.setupMapView(mapView);
        // The marker lists exist only from this point on; the add*Markers methods and addMarker
        // use them without a null check.
        playMarkers = new ArrayList<>();
        performMarkers = new ArrayList<>();
        diningMarkers = new ArrayList<>();
        shopMarkers = new ArrayList<>();
        toiletMarkers = new ArrayList<>();
        serviceMarkers = new ArrayList<>();
    }

    @Override
    public void onLocationUpdated(BDLocation bdLocation) {
        // Only GPS and network results count as a fix. A null location or any other type reports
        // false to the host and leaves currentLatLng unchanged.
        boolean hasFix = bdLocation != null && (
                bdLocation.getLocType() == BDLocation.TypeGpsLocation
                        || bdLocation.getLocType() == BDLocation.TypeNetWorkLocation
        );
        if (hasFix) {
            currentLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            // Example: after onPause sets the flag, the first fix moves the count from 0 to 1 and
            // the second from 1 to 2. That second fix calls loadBusinessInfo, clears the flag and
            // resets the count to 0; later fixes do nothing here until the flag is raised again.
            if (needsLocateOnFix) {
                if (locationHitCount < 2) {
                    locationHitCount++;
                }
                if (locationHitCount == 2) {
                    activity.loadBusinessInfo();
                    needsLocateOnFix = false;
                    locationHitCount = 0;
                }
            }
        }
        // Reported on every callback, whether or not there was a fix.
        listener.onLocationStatus(hasFix);
    }

    @Override
    public void showOverlayLists(List<MapActivityListBean> activities, List<ItemListBean> items, List<DiningListBean> dinings, List<ShopListBean> shops, List<PerformListBean> performs, List<ServiceFacListBean> serviceFacs, List<ToiletListBean> toilets) {
        // Closes any open window first, so a highlighted marker gets its normal icon back before
        // the combined window is shown.
        dismissInfoWindow();
        // Builds one window that lists every kind of place passed in. Its route action hands the
        // object it receives to startRouteNavigation, which converts it and ignores anything that
        // cannot be converted.
        showInfoWindow(MapWindowViews.createMultiWindow(
                activity,
                parkId,
                activity.isInArea(),
                showDetail,
                activities,
                items,
                dinings,
                shops,
                performs,
                serviceFacs,
                toilets,
                v -> dismissInfoWindow(),
                v -> startRouteNavigation(v)
        ));
    }


    /**
     * 设置等候时间提示是否显示（当天已关闭过则不再提醒）
     */
    public void updateWaitTimeTip() {
        // Time at which the user last closed the tip; it is 0 when never closed, which formats to
        // the epoch date and so never matches today.
        long hasCloseMsgTime = (long) mApplication.getCacheData("pre_close_in_area_time", (long) 0);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());// 设置日期格式
        String curr = sdf.format(System.currentTimeMillis());
        String preStrTime = sdf.format(hasCloseMsgTime);
        // Compares calendar days as yyyy-MM-dd strings in the default time zone. For example,
        // closing at 23:59 and checking at 00:01 the next day shows the tip again, while any check
        // on the same day keeps it hidden.
        if (curr.compareTo(preStrTime) != 0) {
            // The tip is visible only when the user is outside the park area, but
            // checkLocationPermission runs in both cases to set its text and settings button.
            if (!activity.isInArea()) {
                setting_wait_time_layout.setVisibility(View.VISIBLE);
            } else {
                setting_wait_time_layout.setVisibility(View.GONE);
            }
            checkLocationPermission();
        } else {
            setting_wait_time_layout.setVisibility(View.GONE);
        }


    }

    /**
     * Needs both coarse and fine location permission. With permission granted but location
     * services off, the button asks the host for settings with true; without permission it asks
     * with false. When both are fine, only the button is hidden and the tip text is left as it
     * was.
     */
    private void checkLocationPermission() {
        // 定位权限
        if (DensityUtils.hasPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                && DensityUtils.hasPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (LocationUtils.isLocationServiceEnabled(getActivity())) {
                setting_Location.setVisibility(View.GONE);
            } else {
                wait_time_tip.setText("查看项目等候时间须开启定位服务");
                setting_Location.setVisibility(View.VISIBLE);
                setting_Location.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        listener.requestLocationSettings(true);
                    }
                });
            }
        } else {
            wait_time_tip.setText("查看项目等候时间须允许定位权限");
            setting_Location.setVisibility(View.VISIBLE);
            setting_Location.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    listener.requestLocationSettings(false);
                }
            });
        }
    }


    public void hideWaitTimeTip() {
        setting_wait_time_layout.setVisibility(View.GONE);
    }

    /**
     * Rebuilds item markers from a list passed in directly, without storing it in itemList. An
     * empty or null list empties playMarkers, and the now-empty list is shown, which clears that
     * layer.
     */
    public void refreshItemMarkers(List<ItemListBean> itemList) {
        if (playMarkers != null) {
            playMarkers.clear();
        }
        if (itemList == null || itemList.isEmpty()) {
            refreshMarkers(playMarkers);
        } else {
            addItemMarkers(itemList);
        }
    }

    /**
     * Same as refreshItemMarkers, but for dining: the list is not stored in diningList, and an
     * empty or null list clears the dining layer.
     */
    public void refreshDiningMarkers(List<DiningListBean> diningList) {
        if (diningMarkers != null) {
            diningMarkers.clear();
        }
        if (diningList == null || diningList.isEmpty()) {
            refreshMarkers(diningMarkers);
        } else {
            addDiningMarkers(diningList);
        }
    }

    /**
     * 标点图标生成后加入列表，属于当前tab时刷新显示
     */
    private void addMarker(List<MapMarkerItem> markers, Object data, LatLng latLng, View view, String tag) {
        // Renders the view delivered by the factory into a bitmap used as the marker icon.
        MapMarkerItem markerItem
                = new MapMarkerItem(latLng, BitmapDescriptorFactory.fromBitmap(LocationUtils.viewToBitmap(view)), R.mipmap.icon_gcoding, data);

        markers.add(markerItem);
        // Each factory callback appends one entry and, if its tab is current, redraws the whole
        // list, so with N places showMarkers runs N times as the icons arrive. Entries for another
        // tab are only collected.
        if (currentTab.equals(tag)) {
            refreshMarkers(markers);
        }
    }

    /**
     * Stores the list whatever tab is selected; it becomes markers only when its tab is current,
     * either here or later in refreshMarkers.
     */
    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
        // 当前为第一个tab时，自动刷新地图标点
        if (currentTab.equals("com.cyrotec.ftthemepark.proIntro")) {
            refreshMarkers(currentTab);
        }
    }

    public void setPerformList(List<PerformListBean> performList) {
        this.performList = performList;
        if (currentTab.equals("com.cyrotec.ftthemepark.perform")) {
            refreshMarkers(currentTab);
        }
    }

    public void setDiningList(List<DiningListBean> diningList) {
        this.diningList = diningList;
        if (currentTab.equals("com.cyrotec.ftthemepark.deliFood")) {
            refreshMarkers(currentTab);
        }
    }

    public void setShopList(List<ShopListBean> shopList) {
        this.shopList = shopList;
        if (currentTab.equals("com.cyrotec.ftthemepark.goShopping")) {
            refreshMarkers(currentTab);
        }
    }

    public void setServiceFacList(List<ServiceFacListBean> serviceFacList) {
        this.serviceFacList = serviceFacList;
        if (currentTab.equals("com.cyrotec.ftthemepark.servFacility")) {
            refreshMarkers(currentTab);
        }

    }

    public void setToiletList(List<ToiletListBean> toiletList) {
        this.toiletList = toiletList;
        if (currentTab.equals("com.cyrotec.ftthemepark.toilet")) {
            refreshMarkers(currentTab);
        }
    }

    /**
     * 加载园区地图，开始定位并标出大门位置
     */
    public void startNavigation(NavigationBean favouriteEntity, String parkId) {
        // parkId is needed by every detail intent, route conversion and window built later, so
        // this must run before any marker is tapped.
        this.parkId = parkId;
        LatLng leftTop = new LatLng(favouriteEntity.getTrajectory().getLeftLatitude(), favouriteEntity.getTrajectory().getLeftLongitude());
        LatLng rightLower = new LatLng(favouriteEntity.getTrajectory().getRightLatitude(), favouriteEntity.getTrajectory().getRightLongitude());
        LatLng center = new LatLng(favouriteEntity.getTrajectory().getCenterLatitude(), favouriteEntity.getTrajectory().getCenterLongitude());
        // The corners are passed as rightLower, then leftTop, then center, in that order, to
        // addTileOverlay.
        showTileOverlay(favouriteEntity.getParkMap(), rightLower, leftTop, center);
        // Location starts only once the park map is available, together with automatic locating
        // and the two-fix reload.
        locationClient.start();
        setAutoLocate(true);
        needsLocateOnFix = true;
        // The gate position becomes the inherited currentCenter and receives its own gate marker.
        currentCenter = new LatLng(favouriteEntity.getTrajectory().getGateLatitude(), favouriteEntity.getTrajectory().getGateLongitude());
        addGateMarker(getString(R.string.gate_str), currentCenter);
        // Draws the current tab from whatever lists were stored before the park loaded.
        refreshMarkers(currentTab);
    }


    /**
     * 初始化提示关闭按钮和tab切换监听
     */
    private void initTabsAndListeners() {

        // Closing the tip stores the current time, which updateWaitTimeTip compares by calendar
        // day to keep the tip hidden for the rest of that day.
        close_wait_time_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setting_wait_time_layout.setVisibility(View.GONE);
                mApplication.saveCacheData("pre_close_in_area_time", System.currentTimeMillis());
            }
        });

        tabLayout.setupTabs(currentTab);
        tabLayout.scrollToSelected();
        tabLayout.setScrollViewSelectListener(new MapTabNavigationBar.ScrollViewSelectListener() {
            @Override
            public void onTabSelected(String location) {
                // fragment显示，才刷新数据
                if (isVisible() && !currentTab.equals(location)) {
                    currentTab = location;
                    activity.onListTypeChanged(currentTab);
                    // When activity.viewState equals 3, the markers are rebuilt from the stored
                    // lists; in any other state the markers already built for the tab are shown.
                    // The analytics event for the new tab is sent in both cases.
                    if (activity.viewState == 3) {
                        refreshMarkers(currentTab);
                    } else {
                        showMarkersForTab(currentTab);
                    }
                    reportTabMap();
                }
            }

            @Override
            public void onTabScrollStart(String location) {
                // As soon as scrolling toward another tab begins, the open window is closed and
                // the activity is told the upcoming list type, before the selection is complete.
                if (isVisible() && !currentTab.equals(location)) {
                    dismissInfoWindow();
                    activity.loadByType(location);
                }
            }
        });
    }

    /**
     * Always returns null; the window is drawn into flInfoWindow by the show*Window methods
     * instead of through the returned view. A second tap on the selected marker closes its window,
     * and the window type is chosen by the class of the marker's data, so data of any other type
     * shows nothing.
     */
    @Override
    public View createInfoView(MapMarkerItem marker) {

        if (selectedMarkerItem == marker) {
            dismissInfoWindow();
            return null;
        }

        if (marker.getData() instanceof MapActivityListBean)
        {
            showActivityWindow(marker);
        }
        else if (marker.getData() instanceof ItemListBean)
        {
            showItemWindow(marker);
        }
        else if (marker.getData() instanceof PerformListBean)
        {
            showPerformWindow(marker);
        }
        else if (marker.getData() instanceof DiningListBean)
        {
            showDiningWindow(marker);
        }
        else if (marker.getData() instanceof ShopListBean)
        {
            showShopWindow(marker);
        }
        else if (marker.getData() instanceof ServiceFacListBean)
        {
            showServiceWindow(marker);
        }
        else if (marker.getData() instanceof ToiletListBean)
        {
            showToiletWindow(marker);
        }
        else if (marker.getData() instanceof GateListBean)
        {
            showGateWindow(smallPic, marker);
        }
        return null;
    }

    public void showGateWindow(String smallPic, final MapMarkerItem markderItem) {
        // Writes smallPic and openTime into the marker's own gate bean, so the data held by the
        // marker changes on every open.
        final GateListBean gate = (GateListBean) markderItem.getData();
        gate.setSmallPic(smallPic);
        gate.setOpenTime(openTime);
        // Called with true here and with false in the add methods; the view built here is passed
        // to selectMarker and becomes the highlighted icon.
        MapMarkerFactory.createGateMarker(
                activity,
                gate.getTitle(),
                true,
                v -> selectMarker(markderItem, v)
        );
        showInfoWindow(MapWindowViews.createGateWindow(
                activity,
                gate,
                showDetail,
                v -> dismissInfoWindow(),
                v -> activity.navigateToRoute(RouteNavigationConverter.fromGate(parkId, gate))
        ));
    }

    /**
     * Follows the same two steps as the other show*Window methods. The factory renders the
     * highlighted marker view for selectMarker, and the window receives three actions in order:
     * open details, close, and route to the place.
     */
    private void showToiletWindow(final MapMarkerItem marker) {
        final ToiletListBean toilet = (ToiletListBean) marker.getData();
        MapMarkerFactory.createIconMarker(
                activity,
                toilet.getIconId(),
                R.mipmap.map_default_toilet_marker,
                true,
                v -> selectMarker(marker, v)
        );
        showInfoWindow(MapWindowViews.createToiletWindow(
                activity,
                toilet,
                showDetail,
                v -> {
                    AnalyticsUtils.trackEvent(activity, "toiletWindowClick");
                    Intent intent = new Intent(activity, ToiletDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", toilet.getSfName());
                    bundle.putString("park_id", parkId);
                    // Ids are sent to the detail screens as strings, built by concatenation.
                    bundle.putString("toilet_id", toilet.getId() + "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                },
                v -> dismissInfoWindow(),
                v -> activity.navigateToRoute(RouteNavigationConverter.fromToilet(toilet))
        ));
        // The analytics event is sent after the window is requested, so it is recorded even when
        // the window is still waiting for a slide-out to finish.
        AnalyticsUtils.trackEvent(activity, "toiletWindow");
    }

    private void showShopWindow(final MapMarkerItem marker) {
        final ShopListBean shop = (ShopListBean) marker.getData();
        // Shop markers are rendered from the whole bean, whereas toilet and service markers use
        // only the icon id and a default image.
        MapMarkerFactory.createShopMarker(
                activity,
                shop,
                R.mipmap.map_default_shopping_marker,
                true,
                v -> selectMarker(marker, v)
        );
        showInfoWindow(MapWindowViews.createShoppingWindow(
                activity,
                shop,
                showDetail,
                v -> {
                    AnalyticsUtils.trackEvent(activity, "shopWindowClick");
                    Intent intent = new Intent(activity, ShopDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("park_id", parkId);
                    bundle.putString("shop_id", shop.getId() + "");
                    bundle.putString("title", shop.getShopName());
                    intent.putExtras(bundle);
                    startActivity(intent);
                },
                v -> dismissInfoWindow(),
                v -> activity.navigateToRoute(RouteNavigationConverter.fromShop(shop))
        ));
        AnalyticsUtils.trackEvent(activity, "shopInfoWindow");
    }

    private void showServiceWindow(final MapMarkerItem marker) {
        final ServiceFacListBean service = (ServiceFacListBean) marker.getData();
        // Service facilities share createIconMarker with toilets, differing only in icon id and
        // default image.
        MapMarkerFactory.createIconMarker(
                activity,
                service.getIconId(),
                R.mipmap.map_default_service_marker,
                true,
                v -> selectMarker(marker, v)
        );
        showInfoWindow(MapWindowViews.createServiceWindow(
                activity,
                service,
                showDetail,
                v -> {
                    AnalyticsUtils.trackEvent(activity, "serviceWindowClick");
                    Intent intent = new Intent(activity, ServiceFacDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("park_id", parkId);
                    bundle.putString("title", service.getServiceName());
                    bundle.putString("detail_id", service.getId() + "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                },
                v -> dismissInfoWindow(),
                v -> activity.navigateToRoute(RouteNavigationConverter.fromServiceFacility(service))
        ));
        AnalyticsUtils.trackEvent(activity, "serviceWindow");
    }

    private void showItemWindow(final MapMarkerItem marker) {
        final ItemListBean item = (ItemListBean) marker.getData();
        // isInArea is passed to both the marker and the window, so what they show depends on
        // whether the user is inside the park area.
        MapMarkerFactory.createItemMarker(
                activity,
                item,
                R.mipmap.map_default_project_marker,
                true,
                activity.isInArea(),
                v -> selectMarker(marker, v)
        );
        showInfoWindow(MapWindowViews.createProjectWindow(
                activity,
                item,
                showDetail,
                activity.isInArea(),
                v -> {
                    AnalyticsUtils.trackEvent(activity, "playWindowClick");
                    Intent intent = new Intent(activity, ProjectInfoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("parkId", parkId);
                    bundle.putString("itemId", item.getId() + "");
                    bundle.putString("title", item.getItemName());
                    intent.putExtras(bundle);
                    startActivity(intent);
                },
                v -> dismissInfoWindow(),
                v -> activity.navigateToRoute(RouteNavigationConverter.fromItem(item))
        ));
        AnalyticsUtils.trackEvent(activity, "playInfoWindow");
    }

    private void showActivityWindow(final MapMarkerItem marker) {
        // This local variable hides the activity field, so the host activity must be referenced as
        // this.activity throughout this method.
        MapActivityListBean activity = (MapActivityListBean) marker.getData();
        MapMarkerFactory.createActivityMarker(
                this.activity,
                activity,
                true,
                v -> selectMarker(marker, v)
        );
        showInfoWindow(MapWindowViews.createActivityWindow(
                this.activity,
                parkId,
                activity,
                showDetail,
                v -> dismissInfoWindow(),
                v -> this.activity.navigateToRoute(RouteNavigationConverter.fromMapActivity(parkId, activity))
        ));
    }

    private void showDiningWindow(final MapMarkerItem marker) {
        final DiningListBean dining = (DiningListBean) marker.getData();
        MapMarkerFactory.createDiningMarker(
                activity,
                dining,
                R.mipmap.map_default_dining_marker,
                true,
                v -> selectMarker(marker, v)
        );
        showInfoWindow(MapWindowViews.createDiningWindow(
                activity,
                dining,
                showDetail,
                v -> {
                    AnalyticsUtils.trackEvent(activity, "delifoodWindowClick");
                    Intent intent = new Intent(activity, DeliFoodDetailsActivity.class);
                    // Besides the explicit class, this intent also carries an action string.
                    intent.setAction("com.cyrotec.ftthemepark.deliFoodDetail");
                    Bundle bundle = new Bundle();
                    bundle.putString("park_id", parkId);
                    bundle.putString("delifood_id", dining.getId() + "");
                    bundle.putString("name", dining.getDiningName());
                    intent.putExtras(bundle);
                    startActivity(intent);
                },
                v -> dismissInfoWindow(),
                v -> activity.navigateToRoute(RouteNavigationConverter.fromDining(dining))
        ));
        AnalyticsUtils.trackEvent(activity, "delifoodInfoWindow");
    }

    private void showPerformWindow(final MapMarkerItem marker) {
        final PerformListBean perform = (PerformListBean) marker.getData();
        MapMarkerFactory.createPerformMarker(
                activity,
                perform,
                R.mipmap.map_default_perform_marker,
                true,
                v -> selectMarker(marker, v)
        );
        showInfoWindow(MapWindowViews.createPerformWindow(
                activity,
                perform,
                showDetail,
                v -> {
                    AnalyticsUtils.trackEvent(activity, "performWindowClick");
                    // Unlike the other detail screens, the extras are set on the intent directly,
                    // with their own key names.
                    Intent intent = new Intent();
                    intent.setClass(activity, ThemeShowDetailActivity.class);
                    intent.putExtra("parkId", parkId);
                    intent.putExtra("performId", perform.getId() + "");
                    intent.putExtra("performName", perform.getPerformName());
                    startActivity(intent);
                },
                v -> dismissInfoWindow(),
                v -> activity.navigateToRoute(RouteNavigationConverter.fromPerform(perform))
        ));
        AnalyticsUtils.trackEvent(activity, "performInfoWindow");
    }

    private void addItemMarkers(List<ItemListBean> itemList) {
        // Clears first so that repeated refreshes do not add duplicates; the entries then reappear
        // one at a time through addMarker callbacks.
        playMarkers.clear();
        for (final ItemListBean item : itemList) {
            // The position is captured per item as a final local, so each callback gets its own
            // place.
            final LatLng latLng = new LatLng(item.getLatitude(), item.getLongitude());
            MapMarkerFactory.createItemMarker(
                    activity,
                    item,
                    R.mipmap.map_default_project_marker,
                    false,
                    activity.isInArea(),
                    v -> addMarker(playMarkers, item, latLng, v, "com.cyrotec.ftthemepark.proIntro")
            );
        }
    }

    private void addDiningMarkers(List<DiningListBean> diningList) {
        // Same rebuild pattern as addItemMarkers, feeding diningMarkers for the deliFood tab.
        diningMarkers.clear();
        for (final DiningListBean dining : diningList) {
            final LatLng latLng = new LatLng(dining.getLatitude(), dining.getLongitude());
            MapMarkerFactory.createDiningMarker(
                    activity,
                    dining,
                    R.mipmap.map_default_dining_marker,
                    false,
                    v -> addMarker(diningMarkers, dining, latLng, v, "com.cyrotec.ftthemepark.deliFood")
            );
        }
    }

    private void addPerformMarkers(List<PerformListBean> performList) {
        // Same rebuild pattern, feeding performMarkers for the perform tab.
        performMarkers.clear();
        for (final PerformListBean perform : performList) {
            final LatLng latLng = new LatLng(perform.getLatitude(), perform.getLongitude());
            MapMarkerFactory.createPerformMarker(
                    activity,
                    perform,
                    R.mipmap.map_default_perform_marker,
                    false,
                    v -> addMarker(performMarkers, perform, latLng, v, "com.cyrotec.ftthemepark.perform")
            );
        }
    }

    private void addShopMarkers(List<ShopListBean> shopList) {
        // Same rebuild pattern, feeding shopMarkers for the goShopping tab.
        shopMarkers.clear();
        for (final ShopListBean shop : shopList) {
            final LatLng latLng = new LatLng(shop.getLatitude(), shop.getLongitude());
            MapMarkerFactory.createShopMarker(
                    activity,
                    shop,
                    R.mipmap.map_default_shopping_marker,
                    false,
                    v -> addMarker(shopMarkers, shop, latLng, v, "com.cyrotec.ftthemepark.goShopping")
            );
        }
    }

    private void addServiceFacMarkers(List<ServiceFacListBean> serviceFacList) {
        // Same rebuild pattern, feeding serviceMarkers for the servFacility tab.
        serviceMarkers.clear();
        for (final ServiceFacListBean service : serviceFacList) {
            final LatLng latLng = new LatLng(service.getLatitude(), service.getLongitude());
            MapMarkerFactory.createIconMarker(
                    activity,
                    service.getIconId(),
                    R.mipmap.map_default_service_marker,
                    false,
                    v -> addMarker(serviceMarkers, service, latLng, v, "com.cyrotec.ftthemepark.servFacility")
            );
        }
    }

    private void addToiletMarkers(List<ToiletListBean> toiletList) {
        // Same rebuild pattern, feeding toiletMarkers for the toilet tab.
        toiletMarkers.clear();
        for (final ToiletListBean toilet : toiletList) {
            final LatLng latLng = new LatLng(toilet.getLatitude(), toilet.getLongitude());
            MapMarkerFactory.createIconMarker(
                    activity,
                    toilet.getIconId(),
                    R.mipmap.map_default_toilet_marker,
                    false,
                    v -> addMarker(toiletMarkers, toilet, latLng, v, "com.cyrotec.ftthemepark.toilet")
            );
        }
    }

    /**
     * Turns the area boundary into a polygon and recenters at startZoom only when the last known
     * position lies inside it; otherwise the camera does not move.
     */
    public void moveIfInsideArea(List<CityParksAreaListBean.LngLongEntity> lngLongEntities) {
        List<LatLng> points = new ArrayList<>();
        for (CityParksAreaListBean.LngLongEntity lngLongEntity : lngLongEntities) {
            LatLng point = new LatLng(lngLongEntity.getLatitude(), lngLongEntity.getLongitude());
            points.add(point);
        }
        if (LocationUtils.isInsidePolygon(points, currentLatLng)) {
            moveCenterAndZoom(currentLatLng,startZoom);
        }
    }

    /**
     * 将标点替换为选中状态的图标
     */
    private void selectMarker(MapMarkerItem marker, View v) {
        // Restores the previously selected marker first, so at most one marker shows a highlighted
        // icon.
        restoreSelectedIcon();
        Marker overlay = clusterManager.getMarkerCollection().getMarker(marker);
        // findMarker returns null when the item is not on the map at the moment. Nothing is then
        // recorded as selected, although the previous marker has already been restored.
        if (overlay != null) {
            overlay.setIcon(BitmapDescriptorFactory.fromBitmap(LocationUtils.viewToBitmap(v)));
            clusterManager.clearSelection();
            // The MapMarkerItem still holds its normal icon, because only the map Marker's icon
            // was replaced, so that normal icon is what restoreSelectedIcon puts back.
            selectedIcon = marker.getBitmapIcon();
            selectedMarkerItem = marker;
        }
    }

    /**
     * Puts the normal icon back but leaves selectedMarkerItem set; callers clear it when the
     * selection should end.
     */
    private void restoreSelectedIcon() {
        if (selectedMarkerItem == null || selectedIcon == null) {
            return;
        }
        Marker overlay = clusterManager.getMarkerCollection().getMarker(selectedMarkerItem);
        if (overlay != null) {
            overlay.setIcon(selectedIcon);
        }
    }

    public void dismissInfoWindow() {
        // Does nothing when no window is showing, so the selection state is reset only while a
        // window is open.
        if (flInfoWindow.getVisibility() != View.VISIBLE) {
            return;
        }
        restoreSelectedIcon();
        clusterManager.clearSelection();
        // Clearing this lets a later tap on the same marker open its window again instead of being
        // treated as a close.
        selectedMarkerItem = null;
        hideInfoWindowAnimated();
    }

    private Animation hideInfoWindowAnimated() {

        if (flInfoWindow.getVisibility() == View.VISIBLE) {
            // Set to GONE before the slide-out starts, so any visibility check right afterwards
            // already sees the window as hidden. Returns the animation so showInfoWindow can wait
            // for it, or null when nothing was showing.
            flInfoWindow.setVisibility(View.GONE);
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.svslide_out_bottom);
            flInfoWindow.startAnimation(animation);
            return animation;
        }
        return null;
    }

    /**
     * 界面切换 更新显示指定标点
     * @param tab
     */
    private void showMarkersForTab(String tab) {
        // Shows the markers already built for the tab without rebuilding them; keys not listed
        // here leave the map unchanged.
        switch(tab) {
            case "com.cyrotec.ftthemepark.proIntro":
                refreshMarkers(playMarkers);
                break;
            case "com.cyrotec.ftthemepark.perform":
                refreshMarkers(performMarkers);
                break;
            case "com.cyrotec.ftthemepark.deliFood":
                refreshMarkers(diningMarkers);
                break;
            case "com.cyrotec.ftthemepark.goShopping":
                refreshMarkers(shopMarkers);
                break;
            case "com.cyrotec.ftthemepark.servFacility":
                refreshMarkers(serviceMarkers);
                break;
            case "com.cyrotec.ftthemepark.toilet":
                refreshMarkers(toiletMarkers);
                break;
        }
    }

    /**
     * 显示图标详情window
     *
     * @param view
     */
    private void showInfoWindow(View view) {

        // If a window is showing, it slides out first and the new view is swapped in when that
        // animation ends; otherwise the swap happens at once. In both cases the new window slides
        // in only if the container is still GONE at that moment.
        Animation animation = hideInfoWindowAnimated();
        if (animation != null) {

            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Removes the old window's views so the container always holds exactly one
                    // window.
                    flInfoWindow.removeAllViews();
                    flInfoWindow.addView(view);
                    if (flInfoWindow.getVisibility() == View.GONE) {
                        flInfoWindow.setVisibility(View.VISIBLE);
                        Animation slideIn = AnimationUtils.loadAnimation(activity, R.anim.svslide_in_bottom);
                        flInfoWindow.startAnimation(slideIn);

                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        } else {
            flInfoWindow.removeAllViews();
            flInfoWindow.addView(view);
            if (flInfoWindow.getVisibility() == View.GONE) {
                flInfoWindow.setVisibility(View.VISIBLE);
                Animation slideIn = AnimationUtils.loadAnimation(activity, R.anim.svslide_in_bottom);
                flInfoWindow.startAnimation(slideIn);

            }
        }
    }

    public void setSmallPic(String smallPic)
    {
        this.smallPic = smallPic;
    }
    public void setOpenTime(String openTime)
    {
        this.openTime = openTime;
    }

    public void setShowDetail(boolean showDetail)
    {
        this.showDetail = showDetail;
    }

    /**
     * 切换tab
     *
     * @param type
     */
    public void switchTab(String type) {
        // Unlike a tap in the picker, this sets currentTab directly and shows the existing markers
        // without telling the activity or sending analytics.
        currentTab = type;
        isPromptTab = type.equals("com.cyrotec.ftthemepark.myPrompt");
        tabLayout.selectTab(currentTab);
        showMarkersForTab(currentTab);
    }

    public void addActivityMarkers(List<MapActivityListBean> activities) {
        // primaryPoints is inherited. It is created on first use, emptied, and then refilled one
        // point per factory callback; a null list leaves it empty.
        if (primaryPoints == null) {
            primaryPoints = new ArrayList<>();
        }
        primaryPoints.clear();
        if (activities != null) {
            for (final MapActivityListBean activity : activities) {
                final LatLng latLng = new LatLng(activity.getLatitude(), activity.getLongitude());
                MapMarkerFactory.createActivityMarker(
                        this.activity,
                        activity,
                        false,
                        v -> {
                            addPrimaryPoint(new MapMarkerItem<>(
                                    latLng,
                                    BitmapDescriptorFactory.fromBitmap(LocationUtils.viewToBitmap(v)),
                                    R.mipmap.icon_gcoding,
                                    activity));
                            // Each callback adds one point and redraws the current tab, so
                            // activity markers appear as their icons are rendered.
                            showMarkersForTab(currentTab);
                        }
                );
            }
        }
    }

    /**
     * Sends one analytics event named after the current tab; any other key sends nothing.
     */
    public void reportTabMap() {

        switch(currentTab) {
            case "com.cyrotec.ftthemepark.proIntro":
                AnalyticsUtils.trackEvent(activity,"playMap");
                break;
            case "com.cyrotec.ftthemepark.perform":
                AnalyticsUtils.trackEvent(activity,"performMap");
                break;
            case "com.cyrotec.ftthemepark.deliFood":
                AnalyticsUtils.trackEvent(activity,"delifoodMap");
                break;
            case "com.cyrotec.ftthemepark.goShopping":
                AnalyticsUtils.trackEvent(activity,"shopMap");
                break;
            case "com.cyrotec.ftthemepark.servFacility":
                AnalyticsUtils.trackEvent(activity,"serviceMap");
                break;
            case "com.cyrotec.ftthemepark.toilet":
                AnalyticsUtils.trackEvent(activity,"toiletMap");
                break;
        }
    }

    private void startRouteNavigation(Object target) {
        // A target that cannot be converted yields null, and the route request is then dropped.
        RouteNavigationBean route = RouteNavigationConverter.toRouteNavigation(target);
        if (route != null) {
            activity.navigateToRoute(route);
        }
    }

    /**
     * 宿主Activity需实现的回调
     */
    interface OnContentListener {

        /**
         * Called with null when the location button is pressed and no position is known.
         */
        void moveToLocation(ReadyCallback callback);

        /**
         * Receives true for a GPS or network fix and false otherwise, on every location update.
         */
        void onLocationStatus(boolean status);

        /**
         * The flag is true when permission is granted but location services are off, and false
         * when permission is missing.
         */
        void requestLocationSettings(boolean b);

    }
}
