/*
 * Shows a walking or driving route inside a park on a Baidu map and keeps it in step with the
 * user's position. onLogicPresenter loads the icons and selects walking, which asks the presenter
 * for a route. The presenter answers through showNavigationLines, which draws the markers, the
 * textured route and white connector lines, then starts a ten-second refresh. Each location fix
 * stores the nearest route point and counts fixes that are far off the route. Each refresh tick
 * trims the route back to that point, and enough off-route fixes request a new route. The report
 * button zooms, snapshots the screen and opens feedback once showMapImage receives the image URL.
 */
package com.cyrotec.ftthemepark.map.rout;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineDottedLineType;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.DistanceUtil;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.map.rout.feedback.RouteFeedbackActivity;
import com.cyrotec.ftthemepark.map.rout.mvp.NavigationPointBean;
import com.cyrotec.ftthemepark.map.rout.mvp.RouteLatLng;
import com.cyrotec.ftthemepark.map.rout.mvp.RouteNavigationBean;
import com.cyrotec.ftthemepark.map.rout.navigation.PolylineUtil;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.BitmapUtils;
import com.cyrotec.ftthemepark.utils.LocationUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.widget.ToolbarUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @description: 路线导航
 */
public class RoutMapNewFragment extends RouteBaseMapFragment {

    /**
     * Doubles as the walking navi type value and as a speed in metres per minute:
     * updateDistanceText divides the route length in metres by it and shows the result as walking
     * minutes, so 1000 m gives 12 minutes.
     */
    private static final int WALK_SPEED = 80;

    /**
     * Driving counterpart of WALK_SPEED, used both as the navi type value and as the divisor for
     * driving minutes; 1000 m gives 6 minutes.
     */
    private static final int CAR_SPEED = 160;

    /**
     * Number of consecutive far-off fixes needed before onLocationUpdated asks for a new route.
     */
    private static final int MAX_OFF_ROUTE_COUNT = 3;

    /**
     * Metres between the user and the nearest route point beyond which a fix counts as off the
     * route.
     */
    private static final int OFF_ROUTE_DISTANCE = 100;

    /**
     * Milliseconds that must pass between two automatic reroutes, compared against
     * System.currentTimeMillis().
     */
    private static final int REROUTE_INTERVAL = 30000;

    public static final String TAG = RoutMapNewFragment.class.getSimpleName();

    /**
     * Padded below the status bar in onLogicPresenter.
     */
    @BindView(R.id.top_layout)
    View topLayout;

    @BindView(R.id.mapView)
    MapView mapView;

    @BindView(R.id.iv_type)
    ImageView ivNaviType;
    @BindView(R.id.tv_destination)
    TextView tvDestination;
    @BindView(R.id.tv_walk)
    TextView tvWalkType;
    @BindView(R.id.tv_car)
    TextView tvCarType;

    /**
     * Holds WALK_SPEED or CAR_SPEED once loadIcons has run; it starts at 0, so the first
     * switchNaviType call never returns early.
     */
    private int naviType; //步行、开车
    /**
     * Rebuilt from each route the presenter returns. The refresh tick then shortens it to the part
     * still ahead of the user.
     */
    private List<LatLng> routePoints; //线路点集合
    private Marker startMarker; //起点
    private Marker endMarker; //终点
    private Marker destinationMarker; //目的地

    private Overlay currentLine; //目前位置连接线路
    private Overlay routeLine; //正规线路
    private Overlay destinationLine; //终点连接目的地

    private BitmapDescriptor startIcon; //起点icon
    private BitmapDescriptor endIcon;
    private BitmapDescriptor destinationIcon;
    private BitmapDescriptor arrowIcon; //路线箭头

    /**
     * Written by every accepted location fix and cleared by the refresh tick once it has trimmed
     * the route, so each fix trims at most once.
     */
    private RouteLatLng nearestPoint; //最近的点
    /**
     * Ten-second refresh ticker. It is cancelled before every new route request, restarted by
     * drawRoute and cancelled in onDestroy.
     */
    private Subscription refreshSubscription;

    /**
     * Reset to 0 by any fix within OFF_ROUTE_DISTANCE and after each automatic reroute.
     */
    private int offRouteCount; //连续偏离线路次数
    /**
     * Starts at 0, so the first automatic reroute is never held back by REROUTE_INTERVAL.
     */
    private long lastRerouteTime; //上次重新规划时间
    /**
     * True from the report click until showMapImage; while set, map status changes are not passed
     * to the base class.
     */
    private boolean isCapturing; //正在截图

    /**
     * The argument key must match the one RouteBaseMapFragment.onCreate reads back.
     */
    public static RoutMapNewFragment newInstance(RouteNavigationBean mapBean) {
        RoutMapNewFragment fragment = new RoutMapNewFragment();
        Bundle args = new Bundle();
        args.putParcelable("route_navigation_data", mapBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLogicPresenter() {
        // Loads the park's base map info for the tile overlay, then loads icons. Icons must exist
        // before any route is drawn, and loadIcons ends by sending the first route request.
        ToolbarUtils.fitStatusBar(activity3, DensityUtils.dp2px(activity3, 12.0F), topLayout);
        tvDestination.setText(destinationName);
        presenter.loadParkMapBaseInfo(routeBean.parkId);
        loadIcons();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_rout_map_new;
    }

    @Override
    public MapView getMapView() {
        return mapView;
    }

    @Override
    public void initMapView(Bundle savedInstanceState) {
        mapView.onCreate(activity3, savedInstanceState);
        // Assigns the same map object to both fields, so base-class code and this class draw on
        // one map.
        baiduMap = baiduMap4 = mapView.getMap();
        LocationUtils.configureMapView(mapView);
    }

    @Override
    protected void addLocationMarker(LatLng currentLatLng) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_loaction_navi);
        // Z-index 20 keeps the user's own marker above the route markers, which use 16.
        locationMarker = addMarker(bitmap, currentLatLng, true);
        locationMarker.setZIndex(20);
    }

    @Override
    public void showNavigationLines(List<NavigationPointBean> lines) {
        // No points means no route was found; the previous route stays on the map.
        if (lines == null || lines.isEmpty()) {
            showSnackbarTip(R.string.destination_result_not_found_str);
            return;
        }

        if (routePoints == null) {
            routePoints = new ArrayList<>();
        } else {
            routePoints.clear();
        }

        for (NavigationPointBean pointBean : lines) {
            routePoints.add(new LatLng(pointBean.getLat(), pointBean.getLon()));
        }

        // With a single point the route line would have no segment, so the destination is
        // appended. For example [P] becomes [P, destination].
        if (routePoints.size() == 1) {
            routePoints.add(destinationLatLng);
        }

        drawRoute(routePoints);
    }

    @Override
    public void showMapImage(String mapUrl) {
        // Capture is over, so map status changes go back to the base class.
        isCapturing = false;
        hideLoading();

        RouteFeedbackActivity.start(activity3, routeBean, mapUrl);
        AnalyticsUtils.onEvent(activity3, "routeMapError");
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
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        // 截图时不处理地图状态变化
        if (!isCapturing) {
            super.onMapStatusChangeFinish(status);
        }
    }

    /**
     * Start, end and destination icons are DPI-scaled, while the arrow is a plain texture tiled
     * along the route.
     */
    private void loadIcons() {
        startIcon = BitmapDescriptorFactory.fromAssetWithDpi("icon_start.png");
        endIcon = BitmapDescriptorFactory.fromAssetWithDpi("icon_end.png");
        destinationIcon = BitmapDescriptorFactory.fromAssetWithDpi("icon_destination.png");
        arrowIcon = BitmapDescriptorFactory.fromAsset("icon_road_arrow.png");
        // Since naviType starts at 0, this always goes on to request the first walking route.
        switchNaviType(WALK_SPEED);
    }

    private void switchNaviType(int type) {
        // Selecting the current type again sends no request.
        if (naviType == type) return;
        naviType = type;
        if (type == WALK_SPEED) {
            tvWalkType.setSelected(true);
            tvCarType.setSelected(false);
            ivNaviType.setImageResource(R.mipmap.icon_navi_walk);
        } else if (type == CAR_SPEED) {
            tvCarType.setSelected(true);
            tvWalkType.setSelected(false);
            ivNaviType.setImageResource(R.mipmap.icon_navi_car);
        }
        // Every change of type asks for a fresh route from the current position.
        requestRoute(currentLatLng, destinationLatLng);
    }

    private void requestRoute(LatLng start, LatLng end) {
        // Stops the trimming ticker so it cannot act on the old points while the new route is
        // pending; drawRoute starts it again.
        if (refreshSubscription != null) {
            refreshSubscription.unsubscribe();
        }
        // The presenter only learns walk versus drive; naviType itself is never sent.
        boolean isDriving = naviType == CAR_SPEED;
        presenter.requestNavigationLine(routeBean.parkId, start, end, isDriving);
    }

    /**
     * Precondition: waypoints has at least two points, which showNavigationLines ensures. The
     * first is the start marker, the last is the end marker, and a separate marker shows the real
     * destination.
     */
    private void drawRoute(List<LatLng> waypoints) {
        // The two connector lines are not cleared here, because drawCurrentLine and
        // drawDestinationLine remove their own old lines.
        clearRouteOverlays();
        LatLng startPoint = waypoints.get(0);
        LatLng endPoint = waypoints.get(waypoints.size() - 1);
        startMarker = addMarker(startIcon, startPoint, true);
        endMarker = addMarker(endIcon, endPoint, true);
        destinationMarker = addMarker(destinationIcon, destinationLatLng, false);

        routeLine = addRouteLine(arrowIcon, waypoints);
        drawCurrentLine();
        drawDestinationLine(endPoint);
        updateDistanceText(waypoints);
        zoomToRouteBounds();
        // The ticker is started only after a route exists, so its route-point check passes.
        startPeriodicRefresh();
    }

    private void clearRouteOverlays() {
        if (startMarker != null) startMarker.remove();
        if (endMarker != null) endMarker.remove();
        if (destinationMarker != null) destinationMarker.remove();
        if (routeLine != null) routeLine.remove();
    }

    /**
     * Every route marker uses z-index 16. With toTop the icon is centred on the point; otherwise
     * the map's default anchor applies.
     */
    private Marker addMarker(BitmapDescriptor icon, LatLng latLng, boolean toTop) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(icon);
        markerOptions.position(latLng);
        markerOptions.zIndex(16);
        if (toTop) {
            markerOptions.anchor(0.5f, 0.5f);
        }
        return (Marker) baiduMap4.addOverlay(markerOptions);
    }

    /**
     * Draws the main route as a 12-pixel line textured with the arrow icon, wider than the
     * 10-pixel connectors.
     */
    private Overlay addRouteLine(BitmapDescriptor texture, List<LatLng> points) {
        PolylineOptions options = new PolylineOptions()
                .points(points)
                .width(12)
                .customTexture(texture)
                .dottedLine(true);
        return baiduMap4.addOverlay(options);
    }

    /**
     * Links the user to the start of the remaining route. It is skipped until both a position and
     * a start marker exist.
     */
    private void drawCurrentLine() {
        if (currentLine != null) currentLine.remove();
        if (currentLatLng != null && startMarker != null) {
            List<LatLng> points = new ArrayList<>();
            points.add(currentLatLng);
            points.add(startMarker.getPosition());
            currentLine = drawPolyline(points);
        }
    }

    /**
     * Links the route's last point to the destination, covering any gap between where the route
     * ends and the destination itself.
     */
    private void drawDestinationLine(LatLng last) {
        if (destinationLine != null) destinationLine.remove();
        if (destinationLatLng != null && last != null) {
            List<LatLng> points = new ArrayList<>();
            points.add(last);
            points.add(destinationLatLng);
            destinationLine = drawPolyline(points);
        }
    }

    /**
     * Shared style for the two connector lines: white dotted circles, 10 pixels wide.
     */
    private Overlay drawPolyline(List<LatLng> points) {
        PolylineOptions options = new PolylineOptions()
                .points(points)
                .width(10)
                .dottedLineType(PolylineDottedLineType.DOTTED_LINE_CIRCLE)
                .color(Color.WHITE)
                .dottedLine(true);
        return baiduMap4.addOverlay(options);
    }

    /**
     * Both times are whole minutes, and a result of 0 shows the one-minute text. For example 150 m
     * gives 150/80 = 1 walking minute and 150/160 = 0, shown as one driving minute.
     */
    private void updateDistanceText(List<LatLng> points) {
        long totalDistance = (long) calcRouteLength(points);
        long destinationMinutes = totalDistance / WALK_SPEED;
        long minCarMinutes = totalDistance / CAR_SPEED;
        tvDestination.setText(getString(R.string.route_destination_distance, destinationName, totalDistance));
        tvWalkType.setText(destinationMinutes < 1 ? getString(R.string.route_walk_one_minute) : getString(R.string.route_walk_minutes, destinationMinutes));
        tvCarType.setText(minCarMinutes < 1 ? getString(R.string.route_car_one_minute) : getString(R.string.route_car_minutes, minCarMinutes));
    }

    /**
     * Sums the distances of consecutive pairs, so n points give n-1 segments. An empty,
     * single-point or null list gives 0.
     */
    private double calcRouteLength(List<LatLng> points) {
        double length = 0;
        if (points != null && !points.isEmpty()) {
            for (int i = 0; i < points.size() - 1; i++) {
                LatLng startPoint = points.get(i);
                LatLng endPoint = points.get(i + 1);
                length += DistanceUtil.getDistance(startPoint, endPoint);
            }
        }
        return length;
    }

    private void zoomToRouteBounds() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // Current position and destination are always in the bounds, even when they lie off the
        // route.
        builder.include(currentLatLng);
        builder.include(destinationLatLng);
        if (routePoints != null && !routePoints.isEmpty()) {
            builder.include(routePoints);
        }
        int padding = DensityUtils.dp2px(activity3, 20.0F);
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLngZoom(builder.build(), padding, padding, padding, padding);
        baiduMap4.animateMapStatus(update);
    }

    private void startPeriodicRefresh() {
        // The ticks are observed on the main thread because onNext edits map overlays and views.
        // Errors and completion are ignored.
        refreshSubscription = Observable.interval(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Between the start of a new request and the next drawRoute, the points
                        // may be absent; the tick then does nothing.
                        if (routePoints == null || routePoints.isEmpty()) return;
                        if (nearestPoint != null) {
                            int index = nearestPoint.index;
                            String nearestPointLog = "NearestPoint-->" + nearestPoint.toString();
                            // The point must not be the last one, so at least one point stays
                            // after the cut. With 5 points and index 2, subList(3, 5) keeps 2
                            // points, and the nearest point is prepended, giving 3.
                            if (index > -1 && index < routePoints.size() - 1) {
                                routePoints = routePoints.subList(index + 1, routePoints.size());
                                routePoints.add(0, nearestPoint.latLng);
                                if (routeLine != null) routeLine.remove();
                                if (startMarker != null) startMarker.remove();
                                routeLine = addRouteLine(arrowIcon, routePoints);
                                startMarker = addMarker(startIcon, nearestPoint.latLng, true);
                                drawCurrentLine();
                                updateDistanceText(routePoints);
                                // Consumed, so the next tick waits for a new location fix before
                                // trimming again.
                                nearestPoint = null;
                            }
                        }
                    }
                });
    }

    @Override
    public void onLocationUpdated(BDLocation location) {
        // Only GPS and network fixes are used; all other location types are ignored.
        if (location != null && (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation)) {
            LatLng currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            this.currentLatLng = currentLatLng;
            drawCurrentLine();
            if (routePoints != null && !routePoints.isEmpty()) {
                // Stored for the next refresh tick, which trims the route to this point.
                nearestPoint = PolylineUtil.findNearestPoint(routePoints, currentLatLng);
                if (nearestPoint != null) {
                    // Counts consecutive far fixes. A fix with no nearest point leaves the count
                    // unchanged.
                    if (DistanceUtil.getDistance(currentLatLng, nearestPoint.latLng) > OFF_ROUTE_DISTANCE) {
                        offRouteCount++;
                    } else {
                        offRouteCount = 0;
                    }
                }
            }
            // Needs three far fixes in a row and more than 30 s since the last reroute. The count
            // is cleared before the request so the next reroute needs three fresh far fixes.
            if (offRouteCount >= MAX_OFF_ROUTE_COUNT && System.currentTimeMillis() - lastRerouteTime > REROUTE_INTERVAL) {
                offRouteCount = 0;
                lastRerouteTime = System.currentTimeMillis();
                requestRoute(currentLatLng, destinationLatLng);
                showSnackbarTip(R.string.route_navi_yaw);
            }
        }
    }

    @Override
    public void showError(ErrorBean error) {
        // Only error code -1 gives the user a message; other codes are ignored here.
        if (error.getErrCode() == -1) {
            showSnackbarTip(R.string.destination_result_fail);
        }
    }

    @OnClick({R.id.tv_close, R.id.iv_report, R.id.iv_refresh, R.id.iv_location, R.id.tv_walk, R.id.tv_car})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                activity3.finish();
                break;
            case R.id.iv_report:
                reportMapSnapshot();
                break;
            case R.id.iv_refresh:
                showLoading();
                requestRoute(currentLatLng, destinationLatLng);
                break;
            case R.id.iv_location:
                moveCenter(currentLatLng);
                break;
            case R.id.tv_walk:
                // Shows loading only when switchNaviType will actually send a request.
                if (naviType != WALK_SPEED) showLoading();
                switchNaviType(WALK_SPEED);
                break;
            case R.id.tv_car:
                if (naviType != CAR_SPEED) showLoading();
                switchNaviType(CAR_SPEED);
                break;
        }
    }

    /**
     * Saves the route ends into routeBean for the feedback screen and zooms to the whole route.
     * After 500 ms it takes the map snapshot, then paints it onto a bitmap of the root view at the
     * map's left and top offsets, and hands the result to the presenter.
     */
    private void reportMapSnapshot() {
        isCapturing = true;
        showLoading();
        updateRouteBean(currentLatLng, destinationLatLng);
        zoomToRouteBounds();
        handler2.postDelayed(() -> baiduMap4.snapshot(bitmap -> {
            Bitmap viewShot = BitmapUtils.viewToBitmap(getRootView());
            Canvas canvas = new Canvas(viewShot);
            canvas.drawBitmap(bitmap, mapView.getLeft(), mapView.getTop(), null);
            presenter.saveMapImage(viewShot);
        }), 500);
    }

    private void updateRouteBean(LatLng currentLatLng, LatLng destinationLatLng) {
        routeBean.startLatitude = currentLatLng.latitude;
        routeBean.startLongitude = currentLatLng.longitude;
        routeBean.endLatitude = destinationLatLng.latitude;
        routeBean.endLongitude = destinationLatLng.longitude;
    }

    @Override
    public void onDestroy() {
        // The map view is destroyed first, then the ticker is stopped so no tick reaches the
        // destroyed map.
        mapView.onDestroy();
        if (refreshSubscription != null) {
            refreshSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
