/*
 * Shows a recommended park route on a Baidu map, with numbered markers for each stop, a
 * bottom-sheet timeline listing the stops, and an info card with navigation for a tapped marker.
 * onCreate reads the park and route ids from the arguments. onLogicPresenter then wires the views
 * and asks the presenter for the park name, route detail and park map, and the presenter answers
 * through View callbacks such as showRouteDetail and showParkMap. showRouteDetail builds the
 * markers and route points, then requests the park config, whose real-time navigation flag shapes
 * later cards. The card, marker-click and map-click paths share the selection state in
 * selectedItem and selectedIcon, and updateSelectedMarker always restores the old icon before
 * highlighting another marker.
 */
package com.cyrotec.ftthemepark.map.intelligencemap;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.home.extra.DiningListBean;
import com.cyrotec.ftthemepark.home.extra.ItemListBean;
import com.cyrotec.ftthemepark.home.extra.PerformListBean;
import com.cyrotec.ftthemepark.home.extra.ServiceFacListBean;
import com.cyrotec.ftthemepark.home.extra.ShopListBean;
import com.cyrotec.ftthemepark.home.extra.ToiletListBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;
import com.cyrotec.ftthemepark.park.cache.ParkWaitCache;
import com.cyrotec.ftthemepark.map.base.BaseLocationMapFragment;
import com.cyrotec.ftthemepark.map.intelligencemap.adapter.TimeLineAdapter;
import com.cyrotec.ftthemepark.map.intelligencemap.mvp.RouteDetailBean;
import com.cyrotec.ftthemepark.map.intelligencemap.mvp.MapContract;
import com.cyrotec.ftthemepark.map.parkmapnew.cache.MapWindowViews;
import com.cyrotec.ftthemepark.map.parkmapnew.cache.MapMarkerFactory;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.MapActivityListBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.NavigationBean;
import com.cyrotec.ftthemepark.map.rout.RoutMapActivity;
import com.cyrotec.ftthemepark.map.rout.util.RouteNavigationConverter;
import com.cyrotec.ftthemepark.pjdetails.ProjectInfoActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.LocationUtils;
import com.cyrotec.ftthemepark.widget.ToolbarUtils;
import com.lfp.lfp_base_recycleview_library.BaseEvent;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 智慧地图
 */
public class IntelligenceFragment extends BaseLocationMapFragment implements MapContract.View, View.OnClickListener,
                                                                OnGetRoutePlanResultListener {
    /**
     * Used as the fragment manager tag when the host activity adds this fragment.
     */
    public static final String TAG = IntelligenceFragment.class.getSimpleName();

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.fl_infoWindow)
    FrameLayout flInfoWindow;
    @BindView(R.id.ll_route)
    LinearLayout llRoute;
    @BindView(R.id.nsv_route)
    NestedScrollView nsvRoute;
    @BindView(R.id.tv_routeTitle)
    TextView tvRouteTitle;
    @BindView(R.id.tv_routeDesc)
    TextView tvRouteDesc;
    @BindView(R.id.rcv_route)
    RecyclerView rcvRoute;
    private Activity activity;
    private MapContract.Presenter presenter;
    /**
     * Holds the same map object that initMapView also stores in the inherited baiduMap; onClick
     * uses this reference to hide the map's info window.
     */
    private BaiduMap baiduMap2;
    // 标记所有的游乐项目
    private List<MapMarkerItem> mapItems;
    /**
     * Screen midpoint in pixels, computed once in onCreate from the application's width and
     * height. Marker taps and the location button move the map so that their target lands here.
     */
    private Point screenCenter;
    /**
     * Main-thread handler for the delayed expansion of the sheet; onDestroy clears its pending
     * callbacks and sets it to null.
     */
    private Handler handler;

    // 底部弹窗
    private BottomSheetBehavior<LinearLayout> bottomSheetBehavior;
    // 路线标题
    private String routeTitle = "";
    /**
     * Taken from the "desc" argument and shown in tvRouteDesc by initView.
     */
    private String routeDesc = "";

    // 路线点
    private List<LatLng> routePoints;
    /**
     * Endpoints of the walking segment being searched; onGetWalkingRouteResult draws between them,
     * then moves both one stop forward.
     */
    private PlanNode startNode;
    private PlanNode endNode;
    /**
     * Index in routePoints of the current segment's end; each walking result raises it by one
     * until it reaches the last point.
     */
    private int routeSegmentIndex = 0;

    // 路线游乐项目
    private ArrayList<RouteDetailBean> routeDetails;
    private String routeId = "";
    private String parkId = "";
    /**
     * Set by showParkName and put into the tip shown when the user is outside the park.
     */
    private String parkName = "";

    // 游乐项目选中状态
    private String itemName = "";
    /**
     * The marker's normal icon, saved while a highlighted icon replaces it so restoreMarkerIcon
     * can put it back.
     */
    private BitmapDescriptor selectedIcon;
    /**
     * Null when no marker is highlighted; the marker click handler compares against it to ignore a
     * repeat tap on the same stop.
     */
    private MapMarkerItem selectedItem;
    private LatLng projectLatLng;

    // 园区导航状态
    private LatLng currentLatLng = null;
    /**
     * Set once in onCreate from ParkWaitCache; startNavigation opens navigation only when it is
     * true.
     */
    private boolean inPark;
    /**
     * Copied from the park config in showParkConfig and passed into every project card.
     */
    private boolean realTimeNavigation = false;

    /**
     * Stores the four values under the keys that onCreate reads back, so the keys in both places
     * must match.
     */
    public static IntelligenceFragment newInstance(String title, String desc, String parkId, String routeId) {
        IntelligenceFragment fragment = new IntelligenceFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("desc", desc);
        args.putString("park_id", parkId);
        args.putString("route_id", routeId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Slides the card out and makes the route sheet visible again, returning the animation so a
     * caller can act when it ends. Returns null when the card was not visible. The route sheet is
     * re-enabled in both cases.
     */
    private Animation hideInfoWindowAnimated() {
        llRoute.setEnabled(true);
        if (flInfoWindow.getVisibility() == View.VISIBLE) {
            flInfoWindow.setVisibility(View.GONE);

            Animation outAnim = AnimationUtils.loadAnimation(activity, R.anim.svslide_out_bottom);
            flInfoWindow.startAnimation(outAnim);

            llRoute.setVisibility(View.VISIBLE);
            return outAnim;
        }
        return null;
    }
    
    /**
     * When a card is already showing, waits for its slide-out to finish before putting in the new
     * view, so the old content is not replaced mid-animation. When no card is showing, the new
     * card is shown at once.
     */
    private void showInfoWindow(final View infoView) {
        Animation hideAnim = hideInfoWindowAnimated();
        if (hideAnim != null) {
            // hideInfoWindowAnimated has just made the route sheet visible, so it is hidden again
            // while one card replaces the other.
            llRoute.setVisibility(View.GONE);
            hideAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    showInfoWindowView(infoView);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            showInfoWindowView(infoView);
        }
    }

    /**
     * Swaps infoView into the card and disables the route sheet while a card is up. The slide-in
     * plays only when the card was hidden, so replacing the content of a visible card does not
     * replay it.
     */
    private void showInfoWindowView(View infoView) {
        llRoute.setEnabled(false);
        flInfoWindow.removeAllViews();
        flInfoWindow.addView(infoView);

        if (flInfoWindow.getVisibility() == View.GONE) {
            flInfoWindow.setVisibility(View.VISIBLE);

            Animation inAnim = AnimationUtils.loadAnimation(activity, R.anim.svslide_in_bottom);
            flInfoWindow.startAnimation(inAnim);
        }
    }

    /**
     * Does nothing when no card is visible. restoreMarkerIcon runs before selectedItem is cleared
     * because it needs selectedItem to find the marker.
     */
    private void dismissInfoWindow() {
        if (flInfoWindow.getVisibility() == View.VISIBLE) {
            restoreMarkerIcon();
            clusterManager.clearSelection();
            hideInfoWindowAnimated();
            selectedItem = null;
        }
    }

    /**
     * Ignores items whose data is not a RouteDetailBean. Otherwise swaps in a different numbered
     * icon for the marker and shows a project card whose three actions open the project details,
     * close the card, or start navigation.
     */
    private void showRouteItemCard(MapMarkerItem mapItem) {
        if (mapItem.getData() instanceof RouteDetailBean) {
            RouteDetailBean detailBean = (RouteDetailBean) mapItem.getData();
            // Passes true here, while showRouteDetail passes false when it first builds the
            // markers, so the replacement icon differs from the normal one.
            MapMarkerFactory.createRouteMarker(activity, detailBean.getIndex(), true, view -> {
                updateSelectedMarker(mapItem, view);
            });
            itemName = detailBean.getItemName();
            projectLatLng = new LatLng(detailBean.getLatitude(), detailBean.getLongitude());
            showInfoWindow(
                MapWindowViews.createProjectWindow(
                    activity,
                    detailBean.convertPlayItem(),
                    realTimeNavigation,
                    inPark,
                    view -> {
                        Intent intent = new Intent(activity, ProjectInfoActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("parkId", parkId);
                        // Concatenating with an empty string turns the numeric id into the String
                        // extra.
                        bundle.putString("itemId", detailBean.getId() + "");
                        bundle.putString("title", detailBean.getItemName());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    },
                    view -> dismissInfoWindow(),
                    view -> {
                        startNavigation(detailBean);
                    }
                )
            );
        }
    }

    /**
     * Restores any earlier highlight first, then renders view to a bitmap and sets it as the
     * marker's icon. The item's own bitmap icon is kept as selectedIcon for the later restore. If
     * no marker is currently rendered for the item, no selection is recorded.
     */
    private void updateSelectedMarker(MapMarkerItem mapItem, View view) {
        restoreMarkerIcon();
        Marker marker = clusterManager.getMarkerCollection().getMarker(mapItem);
        if (marker != null) {
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(LocationUtils.viewToBitmap(view)));
            clusterManager.clearSelection();
            selectedIcon = mapItem.getBitmapIcon();
            selectedItem = mapItem;
        }
    }

    /**
     * Puts the saved icon back on the selected marker but leaves selectedItem unchanged; callers
     * clear it or overwrite it themselves.
     */
    private void restoreMarkerIcon() {
        if (selectedItem != null && selectedIcon != null) {
            Marker oldMarker = clusterManager.getMarkerCollection().getMarker(selectedItem);
            if (oldMarker != null) {
                oldMarker.setIcon(selectedIcon);
            }
        }
    }

    /**
     * Stores the stop's position, its rendered numbered icon and its data in mapItems;
     * showRouteItemCard later reads that data back through getData.
     */
    private void addRouteMarker(RouteDetailBean detailBean, LatLng latLng, View view) {
        mapItems.add(new MapMarkerItem(latLng,
            BitmapDescriptorFactory.fromBitmap(LocationUtils.viewToBitmap(view)),
            R.mipmap.icon_gcoding, detailBean));
    }

    /**
     * Fills the sheet's timeline from routeDetails, with each row opening that project's detail
     * page. It then expands the sheet after a short delay and installs the marker click handler
     * that links the map to the sheet.
     */
    private void setupRouteList() {
        BaseRecyclerViewAdapter adapter = new TimeLineAdapter(activity, routeDetails, R.layout.item_route_project);
        adapter.setOnItemClickListener((BaseEvent.OnItemClickListener<RouteDetailBean>) (view, data, position) -> {
            ProjectInfoActivity.start(activity, String.valueOf(data.getId()), parkId, data.getItemName());
        });
        rcvRoute.setLayoutManager(new LinearLayoutManager(activity));
        rcvRoute.setAdapter(adapter);
        rcvRoute.setFocusable(false);
        // Turning off nested scrolling lets the enclosing NestedScrollView scroll the list
        // together with the sheet.
        rcvRoute.setNestedScrollingEnabled(false);
        // Runs 250 ms later; onDestroy removes it if the fragment is destroyed first.
        handler.postDelayed(() -> {
            // 展开底部菜单
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }, 250L);

        // 产生联动
        clusterManager.setOnClusterItemClickListener(item -> {
            // A tap while the sheet is expanded only collapses the sheet and opens no card.
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                return false;
            }
            // A tap on the already highlighted stop changes nothing.
            if (selectedItem == item) {
                return false;
            }
            showRouteItemCard(item);
            // Moves the tapped stop to screenCenter.
            moveCenterToScreenPoint(item.getPosition(), screenCenter);
            return false;
        });
    }

    @Override
    public void showConfigError(ErrorBean errorBean) {
        errDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public View createInfoView(MapMarkerItem mapItem) {
        // Cards on this screen are built by showRouteItemCard, so no per-marker view is supplied
        // here.
        return null;
    }

    @Override
    public void onMarkerSelected(MapMarkerItem item) {

    }

    /**
     * Creates the map with the saved state and stores its BaiduMap in both the inherited baiduMap
     * and baiduMap2.
     */
    @Override
    public void initMapView(final Bundle savedInstanceState) {
        // 初始化地图
        mapView.onCreate(getActivity(), savedInstanceState);
        baiduMap = baiduMap2 = mapView.getMap();
        // 隐藏LOGO
        LocationUtils.hideBaiduLogo(mapView);
    }

    /**
     * Inside the park, opens in-park route navigation for the stop and logs an analytics event
     * with itemName. Outside the park, shows a tip with the park name instead. itemName comes from
     * the last card shown, which is this stop when the call comes from that card.
     */
    public void startNavigation(RouteDetailBean detailBean) {
        if (inPark) {
            RoutMapActivity.start(activity, 
                    RouteNavigationConverter.fromRouteDetail(parkId, detailBean), 1);
            AnalyticsUtils.trackEventWithExtra(activity, "mapNavigationTapProjectBall", itemName);
        } else {
            showSnackbarTip(getString(R.string.no_in_area_tip, parkName));
        }
    }

    /**
     * Chains walking searches, one for each pair of neighbouring stops. It draws the first route
     * line of the result between the current nodes, then, while a stop remains, moves the nodes
     * forward and starts the next search, whose answer comes back here. Example with 3 stops: at
     * index 0 it searches stop 0→1, at index 1 it searches 1→2, and at index 2, which equals
     * size-1, the chain ends. A null or empty result draws nothing but still moves on to the next
     * segment.
     */
    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
        // 获取步行线路规划结果
        if (result != null && result.getRouteLines() != null
                && result.getRouteLines().size() > 0) {
            WalkingRouteLine walkingRouteLine = result.getRouteLines().get(0);

            // 添加到地图
            mapHelper.setRoute(walkingRouteLine, startNode.getLocation(), endNode.getLocation());
            mapHelper.addToMap();
        }

        if (routeSegmentIndex < routePoints.size() - 1) {
            startNode = PlanNode.withLocation(routePoints.get(routeSegmentIndex));
            routeSegmentIndex++;
            endNode = PlanNode.withLocation(routePoints.get(routeSegmentIndex));
            routePlanSearch.walkingSearch(new WalkingRoutePlanOption()
                    .from(startNode).to(endNode));
        }
    }

    /**
     * Park-wide overlay lists are ignored here; only route stops are marked.
     */
    @Override
    public void showOverlayLists(List<MapActivityListBean> mapActivityList,
                                    List<ItemListBean> itemList,
                                    List<DiningListBean> diningList,
                                    List<ShopListBean> shopList,
                                    List<PerformListBean> performList,
                                    List<ServiceFacListBean> serviceFacList,
                                    List<ToiletListBean> toiletList) {

    }

    @Override
    public void showRouteDetail(List<RouteDetailBean> detailBeans) {
        // detailBeans must be an ArrayList or this cast throws ClassCastException; the same list
        // later feeds TimeLineAdapter.
        routeDetails = (ArrayList<RouteDetailBean>) detailBeans;

        routePoints = new ArrayList<>();
        int index = 0;
        for (RouteDetailBean detailBean : detailBeans) {
            // Stops are numbered from 1 in list order, and that number is drawn on both marker
            // versions.
            detailBean.setIndex(++index);
            LatLng latLng = new LatLng(detailBean.getLatitude(), detailBean.getLongitude());
            routePoints.add(latLng);

            // 创建游乐项目Marker
            MapMarkerFactory.createRouteMarker(activity, detailBean.getIndex(), false, view -> {
                addRouteMarker(detailBean, latLng, view);
            });
        }
        // 搜索第一段步行路线
        routeSegmentIndex = 0;
        if (routePoints.size() > 1) {
            startNode = PlanNode.withLocation(routePoints.get(routeSegmentIndex));
            routeSegmentIndex++;
            endNode = PlanNode.withLocation(routePoints.get(routeSegmentIndex));
            routePlanSearch.walkingSearch(new WalkingRoutePlanOption()
                    .from(startNode).to(endNode));
        }
        // 显示到地图上
        refreshMarkers(mapItems);

        // 移动到第一个点
        if (detailBeans.size() > 0) {
            RouteDetailBean detailBean = detailBeans.get(0);
            LatLng latLng = new LatLng(detailBean.getLatitude(), detailBean.getLongitude());
            // Horizontally centred and 90 dp from the top. Because the expanded sheet's top sits
            // 180 dp down (see initView), the first stop appears above it.
            Point screenPoint = new Point(mApplication.getWidth() / 2, DensityUtils.dpToPx(activity, 90.0F));
            moveCenterToScreenPoint(latLng, screenPoint);
        }

        // 展示路线
        setupRouteList();
        // The config is requested only after the route is shown, so cards built before
        // showParkConfig answers use realTimeNavigation false.
        presenter.loadParkConfig(parkId);
    }

    @Override
    public void showRouteError(ErrorBean errorBean) {

    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        errDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void setPresenter(@NonNull MapContract.Presenter presenter) {
        // Rejects a null presenter through Preconditions.checkNotNull.
        this.presenter = Preconditions.checkNotNull(presenter);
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
    public void showParkName(String parkName) {
        this.parkName = parkName;
    }

    @Override
    public MapView getMapView() {
        return mapView;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_navigation_route;
    }

    /**
     * After this call presenter is null, so no presenter call may follow.
     */
    @Override
    public void onDetachView() {
        presenter.unBindPresent();
        presenter = null;
    }

    @Override
    public ImageView getZoomInView() {
        return null;
    }

    @Override
    public ImageView getZoomOutView() {
        return null;
    }

    /**
     * Views and listeners are set up before the three loads start, so their callbacks find the
     * sheet and the route-search listener in place. parkId and routeId were set in onCreate.
     */
    @Override
    public void onLogicPresenter() {
        initView();
        // 加载信息
        presenter.loadParkName(parkId, mApplication);
        presenter.loadRouteDetail(routeId);
        presenter.loadParkMap(parkId);
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void showParkConfig(ParkConfigInfoBean parkConfigInfoBean) {
        realTimeNavigation = parkConfigInfoBean.isRealTimeNavigation();
    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {

    }

    /**
     * Overlays the park's custom tiles between the trajectory's corners. The map opens on the
     * first route stop if the route has already loaded, otherwise on the trajectory centre;
     * because route and map load side by side, the answer that arrives first decides the view. The
     * gate position becomes currentCenter and gets a gate marker.
     */
    @Override
    public void showParkMap(NavigationBean navigationBean) {
        // 地图中心点
        final LatLng latLng = new LatLng(navigationBean.getTrajectory().getCenterLatitude(),
                navigationBean.getTrajectory().getCenterLongitude());
        // 左下角
        LatLng southwest = new LatLng(navigationBean.getTrajectory().getLeftLatitude(),
                navigationBean.getTrajectory().getLeftLongitude());
        // 右上角
        LatLng northeast = new LatLng(navigationBean.getTrajectory().getRightLatitude(),
                navigationBean.getTrajectory().getRightLongitude());
        // 起始视角
        LatLng startLatLng = latLng;
        if (routeDetails != null && routeDetails.size() > 0) {
            startLatLng = new LatLng(routeDetails.get(0).getLatitude(),
                    routeDetails.get(0).getLongitude());
        }
        // 对地图添加自定义UI
        showTileOverlay(navigationBean.getParkMap(), northeast, southwest, startLatLng);
        currentCenter = new LatLng(navigationBean.getTrajectory().getGateLatitude(),
                navigationBean.getTrajectory().getGateLongitude());

        addGateMarker(getString(R.string.gate_str), currentCenter);
    }

    // 初始化View
    private void initView() {
        ToolbarUtils.setBackButton(activity, ivBack);
        ivBack.setOnClickListener(v -> {
            activity.finish();
        });
        ViewGroup.LayoutParams layoutParams = llRoute.getLayoutParams();
        // The sheet is the screen height minus 180 dp, so when expanded its top is 180 dp from the
        // screen top. Example: a 1920 px screen at 3x density gives 1920 - 540 = 1380 px.
        layoutParams.height = mApplication.getHeight() - DensityUtils.dpToPx(activity, 180.0F);
        llRoute.setLayoutParams(layoutParams);

        tvRouteTitle.setText(routeTitle);
        tvRouteDesc.setText(routeDesc);
        ivLocation.setOnClickListener(this);
        // Walking-search results arrive in this fragment's onGetWalkingRouteResult.
        routePlanSearch.setOnGetRoutePlanResultListener(this);

        bottomSheetBehavior = BottomSheetBehavior.from(llRoute);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // On collapse, the zero-velocity fling stops any scroll still in motion so that
                // the following scrollTo is not overridden.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // 直接复位到顶部位置
                    nsvRoute.fling(0);
                    nsvRoute.scrollTo(0, 0);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_location:
                // Centres the map on the last known user position.
                moveCenterToScreenPoint(currentLatLng, screenCenter);
                baiduMap2.hideInfoWindow();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();
        mapItems = new ArrayList<>();
        handler = new Handler();

        // Computed once; later size or orientation changes do not update it.
        screenCenter = new Point(mApplication.getWidth() / 2,
            mApplication.getHeight() / 2);

        // Without arguments, the id, title and description fields keep their empty defaults.
        if (getArguments() != null) {
            routeId = getArguments().getString("route_id");
            parkId = getArguments().getString("park_id");
            routeTitle = getArguments().getString("title");
            routeDesc = getArguments().getString("desc");
        }

        // parkId must be a numeric string here, or parseInt throws NumberFormatException; the host
        // activity substitutes a cached id when none is given.
        inPark = ParkWaitCache.getInstance().isInsidePark(Integer.parseInt(parkId));
    }

    /**
     * Keeps currentLatLng at a GPS or network fix. Any other location type falls back to the last
     * cached coordinates, each defaulting to 0 when nothing is cached. A null location leaves the
     * earlier value in place.
     */
    @Override
    public void onLocationUpdated(BDLocation bdLocation) {
        if (bdLocation != null) {
            if (bdLocation.getLocType() == BDLocation.TypeGpsLocation ||
                    bdLocation.getLocType() == BDLocation.TypeNetWorkLocation) {
                double latitude = bdLocation.getLatitude();
                double longitude = bdLocation.getLongitude();
                currentLatLng = new LatLng(latitude, longitude);
            } else {
                String addr = "定位失败," + bdLocation.getLocType() + ": " +
                        bdLocation.getLocTypeDescription();
                // 使用缓存的上次经纬度
                double lastLat = Double.parseDouble("" + mApplication.getCacheData("last_lat", "0"));
                double lastLng = Double.parseDouble("" + mApplication.getCacheData("last_lng", "0"));
                currentLatLng = new LatLng(lastLat, lastLng);
            }
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        super.onMapClick(latLng);
        // A map tap collapses an expanded sheet and closes any open card.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        dismissInfoWindow();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // Closing the card on pause also restores the highlighted marker's icon.
        dismissInfoWindow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Stops location updates and drops pending delayed tasks, such as the sheet expansion.
        if (locationClient != null) {
            locationClient.stop();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Passes the state on so the MapView can be rebuilt in initMapView.
        mapView.onSaveInstanceState(outState);
    }
}
