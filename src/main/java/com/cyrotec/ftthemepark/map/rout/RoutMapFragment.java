/*
 * Shows a walking route inside a park on a Baidu map, from the user's position to a chosen
 * destination, then hands off to turn-by-turn walking navigation or to a route-problem report.
 * onCreate reads the destination from the arguments. onLogicPresenter seeds the position from
 * cache and asks the presenter for park data, which arrives in showNavigation; that adds the park
 * overlay and end marker, then calls planRoute. onGetWalkingRouteResult draws the first route and
 * enables the start button, which initialises the navigation engine and opens WNaviGuideActivity.
 * Every replan reads the shared currentLatLng and destinationLatLng.
 */
package com.cyrotec.ftthemepark.map.rout;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.RouteNode;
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
import com.baidu.mapapi.walknavi.WalkNavigateHelper;
import com.baidu.mapapi.walknavi.adapter.IWEngineInitListener;
import com.baidu.mapapi.walknavi.adapter.IWRoutePlanListener;
import com.baidu.mapapi.walknavi.model.WalkRoutePlanError;
import com.baidu.mapapi.walknavi.params.WalkNaviLaunchParam;
import com.baidu.mapapi.walknavi.params.WalkRouteNodeInfo;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.home.extra.DiningListBean;
import com.cyrotec.ftthemepark.home.extra.ItemListBean;
import com.cyrotec.ftthemepark.home.extra.PerformListBean;
import com.cyrotec.ftthemepark.home.extra.ServiceFacListBean;
import com.cyrotec.ftthemepark.home.extra.ShopListBean;
import com.cyrotec.ftthemepark.home.extra.ToiletListBean;
import com.cyrotec.ftthemepark.map.base.BaseLocationMapFragment;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.MapActivityListBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.NavigationBean;
import com.cyrotec.ftthemepark.map.rout.feedback.RouteFeedbackActivity;
import com.cyrotec.ftthemepark.map.rout.mvp.RouteNavigationBean;
import com.cyrotec.ftthemepark.map.rout.mvp.RouteContract;
import com.cyrotec.ftthemepark.map.rout.search.SearchItemActivity;
import com.cyrotec.ftthemepark.map.rout.util.RouteNavigationConverter;
import com.cyrotec.ftthemepark.start.welcome.mvp.TrajectoryBean;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.BitmapUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.LocationUtils;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.cyrotec.ftthemepark.widget.ToolbarUtils;

import java.util.List;

/**
 * Acts both as the presenter's view and as the listener for walking searches sent through the
 * inherited routePlanSearch; only the walking callback does any work.
 */
public class RoutMapFragment extends BaseLocationMapFragment implements RouteContract.RouteView
        , OnGetRoutePlanResultListener {

    public static final String TAG = RoutMapFragment.class.getSimpleName();

    /**
     * Request code passed to SearchItemActivity; onActivityResult reacts only when the result
     * carries this code and RESULT_OK.
     */
    public static final int REQUEST_SEARCH_ITEM = 25;

    @BindView(R.id.top_layout)
    View topLayout;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.tv_destination)
    TextView tvDestination;
    @BindView(R.id.tv_navDesc)
    TextView tvNavDesc;
    @BindView(R.id.btn_startNav)
    Button btnStartNav;

    private Activity activity;
    /**
     * Created in onCreate on the main thread, used for the delayed snapshot, and emptied in
     * onDetachView so a pending snapshot cannot run after the view is detached.
     */
    private Handler handler;
    /**
     * Holds the same map instance as the inherited baiduMap; both are set together in initMapView.
     */
    private BaiduMap baiduMap5;

    private PlanNode startPlanNode;     //起点
    private PlanNode endPlanNode;       //终点
    /**
     * First line of the latest successful walking search; zoomToFitRoute and the guide activity
     * read it, and planRoute clears it before each new search.
     */
    private WalkingRouteLine walkingRouteLine;  //路线

    /**
     * Placed once in showNavigation; zoomToFitRoute moves it rather than adding a new marker when
     * the destination changes.
     */
    private Marker endMarker;

    /**
     * Parcel passed to the guide and feedback screens; never null after onCreate because a blank
     * bean replaces a missing argument.
     */
    private RouteNavigationBean routeBean;

    /**
     * 1 and 2 pick different analytics events when the navigation engine starts; any other value
     * sends no event.
     */
    private int source;
    private String parkMapName;   //导航图Overlay的名称
    /**
     * Shown in tvDestination; starts from the bean and is replaced by the title returned from the
     * search screen.
     */
    private String goalName;

    private LatLng currentLatLng = null;
    /**
     * Built from the bean's end coordinates in onCreate, so it must be set before showNavigation
     * places the end marker.
     */
    private LatLng destinationLatLng = null;

    private RouteContract.RoutePresenter presenter;

    /**
     * Set by captureAndReport and cleared in showSnapshotPath; while true, map status changes skip
     * the base class handling.
     */
    private boolean isReporting;    //正在上报

    /**
     * Stores the bean under "route_navigation_data" and the source under "source"; onCreate reads
     * back the same keys.
     */
    public static RoutMapFragment newInstance(RouteNavigationBean routeBean, int source) {
        RoutMapFragment fragment = new RoutMapFragment();
        Bundle args = new Bundle();
        args.putParcelable("route_navigation_data", routeBean);
        args.putInt("source", source);
        fragment.setArguments(args);
        return fragment;
    }

    //开始步行导航
    private void startWalkRoutePlan() {
        //设置起点
        WalkRouteNodeInfo start = new WalkRouteNodeInfo();
        // Uses the most recent fix from onLocationUpdated, or the cached coordinates if no fix has
        // arrived yet.
        start.setLocation(currentLatLng);

        //设置终点
        WalkRouteNodeInfo end = new WalkRouteNodeInfo();
        end.setLocation(destinationLatLng);

        WalkNaviLaunchParam naviParams = new WalkNaviLaunchParam().startNodeInfo(start)
                .endNodeInfo(end);
        // The engine plans its own route between the two points; the listener runs only after
        // initNaviEngine has succeeded.
        WalkNavigateHelper.getInstance().routePlanWithRouteNode(naviParams, new IWRoutePlanListener() {
            @Override
            public void onRoutePlanStart() {
                LogUtils.debug("WalkNavi onRoutePlanStart");
            }

            @Override
            public void onRoutePlanSuccess() {
                //跳转到步行导航Activity
                LogUtils.debug("onRoutePlanSuccess");
                // parkMapName is set only in showNavigation, so nothing launches until the park
                // data has loaded.
                if (!TextUtils.isEmpty(parkMapName)) {
                    updateRouteBean(startPlanNode.getLocation(),endPlanNode.getLocation());
                    // The bean gets the searched start and end points first, so the guide screen
                    // receives the same coordinates that were drawn on the map.
                    WNaviGuideActivity.launch(activity, routeBean,walkingRouteLine,parkMapName, new WNaviGuideActivity.NavigationCallback() {
                        @Override
                        public void onExit() {
                            //退出导航重新规划路线
                            planRoute(currentLatLng, destinationLatLng);
                        }

                        @Override
                        public void onFinish() {
                            // Once the user arrives, the start button stays disabled until a later
                            // replan succeeds and enables it again.
                            tvNavDesc.setText(getString(R.string.nav_finish_str));
                            btnStartNav.setEnabled(false);
                        }
                    });
                }
            }

            @Override
            public void onRoutePlanFail(WalkRoutePlanError walkRoutePlanError) {
                LogUtils.debug("WalkNavi onRoutePlanFail");
                String msg;
                // Each engine error maps to a message; any other value falls through to the
                // general navigation-error text.
                switch (walkRoutePlanError){
                    case NET_ERR:             //网络连接错误
                        msg = getString(R.string.destination_network_err_str);
                        break;
                    case SERVER_UNUSUAL:      //服务器返回异常
                        msg = getString(R.string.destination_server_unusual_str);
                        break;
                    case DISTANCE_LESS_THAN_30M://步行导航的起终点相距小于30米，无法进行导航
                        msg = getString(R.string.destination_near_str);
                        break;
                    case DISTANCE_MORE_THAN_50KM://步行导航的起终点相距太远，暂不支持50km以外的步行导航
                        msg = getString(R.string.destination_long_str);
                        break;
                    default:
                        msg = getString(R.string.destination_nav_err_str);
                        break;
                }

                // A planning failure only shows a tip; the drawn route and button state stay as
                // they were.
                showSnackbarTip(msg);
            }
        });
    }

    //缩放到合适尺寸
    private void zoomToFitRoute(LatLng start,LatLng end) {
        // Keeps the end marker on the new destination whenever the view is refitted, for example
        // after a new search result.
        if(endMarker != null){
            endMarker.setPosition(end);
        }

        //以起终点为边缘画最大的屏幕范围
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // Both end points are always included, so the bounds are valid even when no route line
        // exists.
        builder.include(start);
        builder.include(end);
        // Adds the entrance of every step so that bends in the route stay on screen, not just its
        // two ends.
        if(walkingRouteLine != null){
            //包括所有的点
            List<WalkingRouteLine.WalkingStep> steps = walkingRouteLine.getAllStep();
            for(WalkingRouteLine.WalkingStep step: steps){
                RouteNode entrance = step.getEntrance();
                if(entrance != null){
                    builder.include(entrance.getLocation());
                }
            }
        }
        // 20 dp is converted to pixels for the current screen and used as the margin on all four
        // sides of the fitted bounds.
        int padding = DensityUtils.dp2px(activity,20);
        MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newLatLngZoom(builder.build(),
                padding,padding,padding,padding);
        // Animates rather than jumping; captureAndReport waits 500 ms for this before taking the
        // snapshot.
        baiduMap5.animateMapStatus(statusUpdate);
    }

    //重新规划路线
    private void planRoute(LatLng start,LatLng end) {
        try {
            // Moves the inherited target to the new end before searching.
            setTargetLocation(end);
            tvNavDesc.setText(getString(R.string.routing_str));
            btnStartNav.setEnabled(false);
            //清除遗留的路线
            mapHelper.removeFromMap();
            walkingRouteLine = null;
            // Stored in fields because onGetWalkingRouteResult and captureAndReport read these
            // same nodes back later.
            startPlanNode = PlanNode.withLocation(start);
            endPlanNode = PlanNode.withLocation(end);
            // Asynchronous: the result arrives in onGetWalkingRouteResult, which was registered as
            // listener in onLogicPresenter.
            routePlanSearch.walkingSearch((new WalkingRoutePlanOption())
                    .from(startPlanNode)
                    .to(endPlanNode));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //启动步行导航
    private void initWalkNavi() {
        LogUtils.debug("startWalkNavi");
        try {
            // Engine start-up runs asynchronously; only on success does route planning start and
            // the source-specific event get sent.
            WalkNavigateHelper.getInstance().initNaviEngine(activity, new IWEngineInitListener() {
                @Override
                public void engineInitSuccess() {
                    LogUtils.debug("WalkNavi engineInitSuccess");
                    startWalkRoutePlan();
                    //埋点, 按来源区分
                    if(source == 1){
                        AnalyticsUtils.trackEvent(activity,"mapNavigationTapProjectBallStart");
                    }else if(source == 2){
                        AnalyticsUtils.trackEvent(activity,"mapNavigationTapProjectDetailStart");
                    }
                }

                @Override
                public void engineInitFail() {
                    LogUtils.debug("WalkNavi engineInitFail");
                    // Un-initialising after a failure lets the next tap on the start button try
                    // the whole initialisation again.
                    WalkNavigateHelper.getInstance().unInitNaviEngine();
                }
            });

        } catch (Exception e) {
            LogUtils.debug("startBikeNavi Exception");
            e.printStackTrace();
        }
    }

    //抓取地图
    private void captureAndReport() {
        if (startPlanNode == null || endPlanNode == null) {
            return;
        }
        // Set before the camera moves, so the status changes caused by zoomToFitRoute bypass the
        // base handler.
        isReporting = true;
        showLoading();
        LatLng startLatLng = startPlanNode.getLocation();
        LatLng endLatLng = endPlanNode.getLocation();
        //保存起终点经纬度
        updateRouteBean(startLatLng,endLatLng);
        // Frames the whole route so the captured image shows it in full.
        zoomToFitRoute(startLatLng,endLatLng);
        // The 500 ms delay gives the camera animation time to run before the map is captured.
        handler.postDelayed(() -> baiduMap5.snapshot(mapSnapshot -> {
            Bitmap mapBitmapView = BitmapUtils.viewToBitmap(getRootView());
            Canvas canvas = new Canvas(mapBitmapView);
            // Draws the map capture at the map view's left and top offsets on a bitmap of the
            // whole root view, so one image holds both the map and the surrounding panels.
            canvas.drawBitmap(mapSnapshot,mapView.getLeft(),mapView.getTop(),null);
            presenter.saveMapSnapshot(mapBitmapView);
        }),500);
    }

    /**
     * 更新起终点经纬度
     */
    private void updateRouteBean(LatLng startLatLng,LatLng endLatLng) {
        // Writes straight into the shared routeBean, so the feedback and guide screens see the
        // latest searched points.
        routeBean.startLatitude = startLatLng.latitude;
        routeBean.startLongitude = startLatLng.longitude;
        routeBean.endLatitude = endLatLng.latitude;
        routeBean.endLongitude = endLatLng.longitude;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_rout_map;
    }

    @Override
    public void initMapView(Bundle savedInstanceState) {
        mapView.onCreate(activity, savedInstanceState);
        // Sets the inherited field and the local one together, so base-class code and this class
        // work on one map.
        baiduMap = baiduMap5 = mapView.getMap();
        LocationUtils.configMapView(mapView);
    }

    @Override
    public MapView getMapView() {
        return mapView;
    }

    @Override
    public ImageView getZoomInView() {
        // Returning null for both zoom views means this screen has no zoom buttons.
        return null;
    }

    @Override
    public ImageView getZoomOutView() {
        return null;
    }

    @Override
    public void onMarkerSelected(MapMarkerItem item) {

    }

    @Override
    public View createInfoView(MapMarkerItem item) {
        return null;
    }


    @Override
    public void showNavigation(NavigationBean bean) {
        TrajectoryBean tr = bean.getTrajectory();
        // Stored for the tile overlay here and later passed to the guide activity; an empty name
        // stops navigation from launching.
        parkMapName = bean.getParkMap();

        // 左上角点
        LatLng topLatLng = new LatLng(tr.getLeftLatitude(), tr.getLeftLongitude());
        // 右下角点
        LatLng bottomLatLng = new LatLng(tr.getRightLatitude(), tr.getRightLongitude());
        //添加覆盖图
        showTileOverlay(parkMapName, bottomLatLng, topLatLng, destinationLatLng);

        // The park gate becomes the inherited centre point, not the user's position.
        currentCenter = new LatLng(tr.getGateLatitude(), tr.getGateLongitude());

        MarkerOptions endOptions = new MarkerOptions();
        endOptions.icon(BitmapDescriptorFactory.fromAssetWithDpi("icon_end.png"));
        endOptions.zIndex(18);
        endOptions.position(destinationLatLng);
        // Drawn at z-index 18 with the asset icon; kept so later destination changes move it
        // instead of adding more markers.
        endMarker = (Marker) baiduMap5.addOverlay(endOptions);

        //规划路线
        planRoute(currentLatLng,destinationLatLng);
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
        try {
            // A missing result or route list counts as a failed plan and leaves the start button
            // disabled.
            if (walkingRouteResult == null || walkingRouteResult.getRouteLines() == null) {
                tvNavDesc.setText(getString(R.string.route_fail_str));
                btnStartNav.setEnabled(false);
                return;
            }
            // Errors that have no case here change neither the text nor the button; the finally
            // block still refits the view.
            switch (walkingRouteResult.error) {
                case NETWORK_ERROR:
                case NETWORK_TIME_OUT:
                    tvNavDesc.setText(getString(R.string.destination_network_err_str));
                    btnStartNav.setEnabled(false);
                    break;
                case ST_EN_TOO_NEAR:
                    tvNavDesc.setText(getString(R.string.destination_near_str));
                    btnStartNav.setEnabled(false);
                    break;
                case RESULT_NOT_FOUND:
                    tvNavDesc.setText(getString(R.string.destination_result_not_found_str));
                    btnStartNav.setEnabled(false);
                    break;
                case NO_ERROR:
                    // An empty list with NO_ERROR is still treated as a failed plan.
                    if (walkingRouteResult.getRouteLines().size() > 0) {
                        walkingRouteLine = walkingRouteResult.getRouteLines().get(0);
                        //只获取第一条路线
                        if (walkingRouteLine.getDistance() <= 30) {
                            tvNavDesc.setText(getString(R.string.destination_near_str));
                            btnStartNav.setEnabled(false);
                            break;
                        }
                        int distance = walkingRouteLine.getDistance();
                        // Seconds are converted to whole minutes and rounded down, and 0 is shown
                        // as 1: 45 s gives 1 minute and 610 s gives 10.
                        int duration = walkingRouteLine.getDuration() / 60;
                        String navDesc = getString(R.string.route_success_str, distance, duration == 0 ? 1 : duration);
                        // Draws the new line through the inherited helper; planRoute has already
                        // removed the previous one.
                        mapHelper.setRoute(walkingRouteLine,startPlanNode.getLocation(),endPlanNode.getLocation());
                        mapHelper.addToMap();
                        tvNavDesc.setText(navDesc);
                        btnStartNav.setEnabled(true);
                    } else {
                        //规划失败
                        tvNavDesc.setText(getString(R.string.route_fail_str));
                        btnStartNav.setEnabled(false);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, including failures, so the view always frames the requested
            // start and end.
            zoomToFitRoute(startPlanNode.getLocation(),endPlanNode.getLocation());
        }
    }

    @Override
    public void onLocationUpdated(BDLocation bdLocation) {
        // Ignores null fixes and any type other than GPS or network location, so a bad fix never
        // replaces the last good position.
        if (bdLocation == null || (bdLocation.getLocType() != BDLocation.TypeGpsLocation && bdLocation.getLocType() != BDLocation.TypeNetWorkLocation)) {
            return;
        }
        double latitude = bdLocation.getLatitude(); //获取纬度信息
        double longitude = bdLocation.getLongitude(); //获取经度信息
        // Only stored; the route is not replanned until a refresh, a new destination or an exit
        // from navigation.
        currentLatLng = new LatLng(latitude,longitude);
    }

    @Override
    public void setPresenter(@NonNull RouteContract.RoutePresenter presenter) {
        // A null presenter fails here, right away, instead of failing later in onLogicPresenter.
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
    public void onLoadFail(ErrorBean bean) {
        // Passes the error code and message to the inherited errDelegate.
        errDelegate.onError(bean.getErrCode(),bean.getErrMessage());
    }

    @Override
    public void onDetachView() {
        // The presenter is unbound and dropped first, then the navigation engine is released.
        presenter.unBindPresent();
        presenter = null;
        WalkNavigateHelper.getInstance().unInitNaviEngine();
        // Drops any pending delayed snapshot so it cannot reach the released presenter.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view follows the fragment's resume, pause and destroy, as the Baidu MapView
        // requires.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results are ignored; a null intent is skipped too.
        if(resultCode == Activity.RESULT_OK && requestCode == REQUEST_SEARCH_ITEM){
            if(data != null){
                goalName = data.getStringExtra("title");
                destinationLatLng = data.getParcelableExtra("latlng");
                // A missing "item_id" extra leaves goalId as 0.
                routeBean.goalId = data.getIntExtra("item_id",0);
                // The category string from the search screen is mapped to the bean's route type.
                routeBean.goalType = RouteNavigationConverter.routeTypeOf(data.getStringExtra("item_category"));
                routeBean.goalName = goalName;
                tvDestination.setText(routeBean.goalName);
                // Replans at once from the current position to the newly chosen point.
                planRoute(currentLatLng,destinationLatLng);
            }
        }
    }

    @Override
    public void onLogicPresenter() {
        //初始化当前定位
        String last_lat = "" + mApplication.getCacheData("last_lat","0");
        // A missing cache entry falls back to "0", so the start point is 0,0 until a location fix
        // arrives; the value is turned into a string before parsing.
        String last_lng = "" +  mApplication.getCacheData("last_lng","0");
        //获得当前定位
        double cur_lat = Double.parseDouble(last_lat);
        double cur_lng = Double.parseDouble(last_lng);
        currentLatLng = new LatLng(cur_lat,cur_lng);

        // The start button is wired in code, not through the click annotation, and is enabled only
        // after a successful route search.
        btnStartNav.setOnClickListener(v -> initWalkNavi());
        tvDestination.setText(goalName);

        // Registered before requesting data, so the search started from showNavigation always
        // reaches this fragment.
        routePlanSearch.setOnGetRoutePlanResultListener(this);
        // The park id is sent as a string; the response goes to showNavigation or onLoadFail.
        presenter.requestNavigation(String.valueOf(routeBean.parkId));

        ToolbarUtils.fitStatusBar(activity,topLayout);
    }


    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // During a report, the base reaction to camera moves is skipped so it cannot change the
        // framed route before the capture.
        if(!isReporting){
            super.onMapStatusChangeFinish(mapStatus);
        }
    }

    @Override
    public void showSnapshotPath(String snapshotPath) {
        // Ends the report started in captureAndReport: the flag is cleared and the loading dialog
        // hidden before the feedback screen opens.
        isReporting = false;
        hideLoading();
        RouteFeedbackActivity.start(activity,routeBean,snapshotPath);
        //埋点
        AnalyticsUtils.trackEvent(activity,"routeMapError");
    }

    @OnClick({R.id.iv_close,R.id.iv_refresh,R.id.iv_report,R.id.tv_destination})
    public void onClick(View view) {
        // Dispatches taps from the close, refresh, report and destination views; the binding class
        // routes all of them through this method.
        switch (view.getId()) {
            case R.id.iv_close:
                activity.finish();
                break;
            case R.id.iv_refresh:
                //重新规划路线
                planRoute(currentLatLng,destinationLatLng);
                break;
            case R.id.iv_report:
                //上报问题
                captureAndReport();
                break;
            case R.id.tv_destination:
                // Passes this fragment so the result returns to onActivityResult with
                // REQUEST_SEARCH_ITEM.
                SearchItemActivity.start(this,String.valueOf(routeBean.parkId),goalName,REQUEST_SEARCH_ITEM);
                //埋点
                AnalyticsUtils.trackEvent(activity,"mapNavigationAmendSite");
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        handler = new Handler();
        // Without arguments or a bean, a new empty bean is used, so the destination takes the
        // bean's default coordinates.
        if (getArguments() != null) {
            routeBean = getArguments().getParcelable("route_navigation_data");
            source = getArguments().getInt("source");
        }
        if(routeBean == null){
            routeBean = new RouteNavigationBean();
        }
        // The initial destination and name come from the bean; the search screen can replace both
        // later.
        destinationLatLng = new LatLng(routeBean.endLatitude,routeBean.endLongitude);
        goalName = routeBean.goalName;
    }

    /**
     * The transit, driving, indoor and biking callbacks are left empty because only walking
     * searches are sent.
     */
    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {

    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
    }

    /**
     * The map item lists are accepted but ignored; this screen draws only the route and its end
     * marker.
     */
    @Override
    public void showOverlayLists(List<MapActivityListBean> activityListBeanList, List<ItemListBean> itemListBeen, List<DiningListBean> diningListBeen, List<ShopListBean> shopListBeen, List<PerformListBean> performListBeen, List<ServiceFacListBean> serviceFacListBeen, List<ToiletListBean> toiletListBeen) {

    }

}
