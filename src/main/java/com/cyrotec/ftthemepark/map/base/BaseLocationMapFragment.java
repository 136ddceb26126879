/*
 * Abstract Baidu map fragment that sets up location updates, a clustered marker layer, a custom
 * tile overlay and info windows, and leaves layout, info views and list display to abstract hooks.
 * onAttach requires the host to be a DataErrDelegate. onActivityCreated builds the LocationClient,
 * then calls initMapView, then wires clustering and map settings, so a subclass must assign
 * baiduMap inside initMapView. Markers reach the ClusterManager through addPrimaryPoint,
 * addSecondaryPoint and refreshMarkers; a tap on a single item opens an info window, and a tap on
 * a cluster either shows grouped lists or zooms in. showTileOverlay makes this fragment the map
 * status listener in place of the cluster manager, after which it re-clusters, updates the zoom
 * buttons and pulls the center back inside the tile bounds; onResume starts location and the
 * sensor helper, and onPause stops them.
 */
package com.cyrotec.ftthemepark.map.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TileOverlay;
import com.baidu.mapapi.map.TileOverlayOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.map.UrlTileProvider;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.base.fragment.BaseNoHttpFragment;
import com.cyrotec.ftthemepark.home.extra.DiningListBean;
import com.cyrotec.ftthemepark.home.extra.GateListBean;
import com.cyrotec.ftthemepark.home.extra.ItemListBean;
import com.cyrotec.ftthemepark.home.extra.PerformListBean;
import com.cyrotec.ftthemepark.home.extra.ServiceFacListBean;
import com.cyrotec.ftthemepark.home.extra.ShopListBean;
import com.cyrotec.ftthemepark.home.extra.ToiletListBean;
import com.cyrotec.ftthemepark.map.parkmapnew.cache.MapMarkerFactory;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.MapActivityListBean;
import com.cyrotec.ftthemepark.utils.LocationUtils;
import com.cyrotec.ftthemepark.utils.SensorEventHelper;
import com.cyrotec.ftthemepark.utils.mapcluster.MarkerClickHandler;
import com.cyrotec.ftthemepark.utils.mapcluster.core.ClusterCollection;
import com.cyrotec.ftthemepark.utils.mapcluster.core.ClusterItem;
import com.cyrotec.ftthemepark.utils.mapcluster.core.ClusterManager;
import com.cyrotec.ftthemepark.utils.mapoverlay.MapOverlayHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as its own listener for location fixes, map taps, map status changes and map load.
 */
public abstract class BaseLocationMapFragment extends BaseNoHttpFragment implements BDLocationListener, BaiduMap.OnMapClickListener, BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMapLoadedCallback {
    /**
     * Byte limit, 20 * 1024 * 1024 = 20971520 (20 MiB), passed to setMaxTileTmp for the tile
     * overlay.
     */
    protected static final int MAX_TILE_SIZE = 20 * 1024 * 1024;

    /**
     * startZoom is used when showTileOverlay animates to its target; minZoom and maxZoom bound the
     * map, the tile provider's levels and the zoom buttons' state, and they must be set before or
     * inside initMapView, because onActivityCreated applies them right after it.
     */
    protected float startZoom = 19;
    protected float minZoom = 16;
    protected float maxZoom = 21;

    private static final double LOCATION_OFFSET = 0.008;

    protected static final int DEFAULT_INDEX = 0;

    /**
     * Host activity cast in onAttach and cleared in onDetach.
     */
    protected DataErrDelegate errDelegate;
    protected ClusterManager<MapMarkerItem> clusterManager;
    protected BaiduMap baiduMap;

    protected LocationClient locationClient;
    protected Marker locationMarker;
    private SensorEventHelper sensorHelper;
    /**
     * When true, onResume starts the location client.
     */
    private boolean autoLocate = true;
    protected MapOverlayHelper mapHelper;

    protected RoutePlanSearch routePlanSearch;
    /**
     * Last zoom recorded by onMapStatusChangeFinish or animateToTarget; the cluster click handler
     * compares it with maxZoom - 1.
     */
    private float currentZoom;

    protected TileOverlay tileOverlay;

    /**
     * Extra markers kept across refreshMarkers calls and re-added after the caller's list on each
     * refresh; both lists are created lazily by the add methods, so they may be null.
     */
    protected List<MapMarkerItem> primaryPoints;
    protected List<MapMarkerItem> secondaryPoints;

    /**
     * Tile area grown by 0.001 degrees on each side in showTileOverlay; while these are null, the
     * recentering check in onMapStatusChangeFinish is off.
     */
    private LatLng tileBoundsSouthWest;
    private LatLng tileBoundsNorthEast;
    /**
     * Point the camera returns to when the map center leaves the tile bounds.
     */
    private LatLng targetLocation;

    private MarkerClickHandler markerClickHandler;
    /**
     * Set by requestFirstLocation; the next valid fix then creates the location marker instead of
     * moving it.
     */
    private boolean firstLocation = false;
    public LatLng currentCenter;
    public Marker targetMarker;

    /**
     * Pending delay from showInfoWindow, cancelled in onDestroyView if still running.
     */
    private Subscription timerSubscription;

    /* ----------------------------- getter and setter start----------------------------- */
    public boolean isAutoLocate() {
        return autoLocate;
    }

    public void setAutoLocate(boolean autoLocate) {
        this.autoLocate = autoLocate;
    }

    public void setTargetLocation(LatLng targetLocation) {
        this.targetLocation = targetLocation;
    }

    public boolean isLocationEnabled() {
        return false;
    }

    /* ----------------------------- getter and setter end----------------------------- */

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast with a RuntimeException when the host does not implement DataErrDelegate, so
        // errDelegate is non-null while the fragment is attached.
        if (context instanceof DataErrDelegate) {
            errDelegate = (DataErrDelegate) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement DataErrDelegate");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Uses the application context rather than the activity; the options ask for GPS, a fix
        // every 2000 ms and high-accuracy mode, but the client only starts in onResume.
        locationClient = new LocationClient(getActivity().getApplicationContext());
        locationClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setScanSpan(2000);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationClient.setLocOption(option);

        // initMapView must assign baiduMap, because every following line dereferences it.
        initMapView(savedInstanceState);
        initMapListeners();
        routePlanSearch = RoutePlanSearch.newInstance();
        mapHelper = new MapOverlayHelper(baiduMap);
        baiduMap.setOnMapLoadedCallback(this);
        baiduMap.setMapType(3);
        baiduMap.setOnMapClickListener(this);
        // Clamps zoom to minZoom..maxZoom (16 to 21 by default); rotate and overlook gestures are
        // turned off, so users cannot rotate or tilt the map.
        baiduMap.setMaxAndMinZoomLevel(maxZoom, minZoom);
        UiSettings uiSettings = baiduMap.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setOverlookingGesturesEnabled(false);
        uiSettings.setCompassEnabled(true);
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 初始化界面
     */
    public abstract void initMapView(Bundle savedInstanceState);

    public abstract MapView getMapView();
    public abstract ImageView getZoomInView();
    public abstract ImageView getZoomOutView();

    /**
     * 初始化地图相关的Listeners
     */
    private void initMapListeners() {
        // Every marker tap goes to MarkerClickHandler, which the ClusterManager also uses to
        // dispatch item and cluster clicks; the cluster manager receives map status changes until
        // showTileOverlay takes that over.
        markerClickHandler = new MarkerClickHandler(baiduMap);
        clusterManager = new ClusterManager<>(getActivity(), baiduMap, markerClickHandler);
        baiduMap.setOnMapStatusChangeListener(clusterManager);
        baiduMap.setOnMarkerClickListener(marker -> markerClickHandler.onMarkerClick(marker));

        // Single item tap: build the subclass's card, pan to the item, then show the card through
        // the delayed showInfoWindow.
        clusterManager.setOnClusterItemClickListener(item -> {
            View cardView = createInfoView(item);
            moveCenter(item.getPosition());
            showInfoWindow(cardView, item);
            return false;
        });

        clusterManager.setOnClusterClickListener(cluster -> {
            final List<MapActivityListBean> slist = new ArrayList<>();
            final List<ItemListBean> ilist = new ArrayList<>();
            final List<DiningListBean> dlist = new ArrayList<>();
            final List<ShopListBean> slist2 = new ArrayList<>();
            final List<PerformListBean> plist = new ArrayList<>();
            final List<ServiceFacListBean> slist3 = new ArrayList<>();
            final List<ToiletListBean> tlist = new ArrayList<>();
            // The lists are filled only when the map is already within one level of maxZoom (20 by
            // default); items are sorted into one list per bean type, and items holding any other
            // data type are dropped.
            if (currentZoom >= maxZoom - 1 && cluster.getItems().size() > 0) {
                for (MapMarkerItem item : cluster.getItems()) {
                   if (item.getData() instanceof MapActivityListBean) {
                       MapActivityListBean activityListBean = (MapActivityListBean) item.getData();
                       slist.add(activityListBean);
                   } else if (item.getData() instanceof ItemListBean) {
                       ItemListBean itemListBean = (ItemListBean) item.getData();
                       ilist.add(itemListBean);
                   } else if (item.getData() instanceof DiningListBean) {
                       DiningListBean diningListBean = (DiningListBean) item.getData();
                       dlist.add(diningListBean);
                   } else if (item.getData() instanceof ShopListBean) {
                       ShopListBean shopListBean = (ShopListBean) item.getData();
                       slist2.add(shopListBean);
                   } else if (item.getData() instanceof PerformListBean) {
                       PerformListBean performListBean = (PerformListBean) item.getData();
                       plist.add(performListBean);
                   } else if (item.getData() instanceof ServiceFacListBean) {
                       ServiceFacListBean serviceFacListBean = (ServiceFacListBean) item.getData();
                       slist3.add(serviceFacListBean);
                   } else if (item.getData() instanceof ToiletListBean) {
                       ToiletListBean toiletListBean = (ToiletListBean) item.getData();
                       tlist.add(toiletListBean);
                   }
                }
            }
            // Example: at zoom 20.5 with maxZoom 21, a cluster of two ShopListBean items gives
            // slist2 a size of 2, so the lists are shown and the map pans to the cluster; at zoom
            // 18 every list stays empty, so the map instead pans and zooms to 20.
            if (slist.size() > 0 || ilist.size() > 0 || dlist.size() > 0 || slist2.size() > 0
                    || plist.size() > 0 || slist3.size() > 0 || tlist.size() > 0) {
                showOverlayLists(slist, ilist, dlist, slist2, plist, slist3, tlist);
                moveCenter(cluster.getPosition());
            } else {
                moveCenterAndZoom(cluster.getPosition(), maxZoom - 1);
            }
            return false;
        });
    }
    /**
     * 显示地图图层列表（当点击群点的时候回调）
     */
    public abstract void showOverlayLists(List<MapActivityListBean> slist, List<ItemListBean> ilist, List<DiningListBean> dlist,
                                          List<ShopListBean> slist2, List<PerformListBean> plist, List<ServiceFacListBean> slist3, List<ToiletListBean> tlist);
    /**
     * 适配包含所有点的缩放
     */
    private void fitBoundsToPoints(ClusterCollection<MapMarkerItem> cluster) {
        if (baiduMap == null) {
            return;
        }
        if (cluster.getItems().size() > 0) {
            LatLngBounds.Builder bounds = new LatLngBounds.Builder();
            for (MapMarkerItem item : cluster.getItems()) {
                bounds.include(item.getPosition());
            }
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds.build()));
        }
    }

    /**
     * 动画放大或缩小到某一级别
     */
    private void animateZoomTo(float z) {
        // Sets only the zoom, so the center stays where it is; the animation runs for 500 ms, like
        // the other camera moves here.
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(z);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
        baiduMap.animateMapStatus(mapStatusUpdate, 500);
    }

    /**
     * 放大一级,请使用该方法来实现
     */
    public void zoomIn() {
        // Steps from the live map zoom; the map's zoom limits clamp the result, and
        // onMapStatusChangeFinish then updates currentZoom and the button icons.
        animateZoomTo(baiduMap.getMapStatus().zoom + 1);
    }

    /**
     * 缩小一级，请使用该方法来实现缩小
     */
    public void zoomOut() {
        animateZoomTo(baiduMap.getMapStatus().zoom - 1);
    }

    /**
     * 动画到某一点
     */
    public void moveCenter(LatLng center) {
        // Pans without changing zoom.
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(center);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
        baiduMap.animateMapStatus(mapStatusUpdate, 500);
    }

    /**
     * 移动并且缩放至某一点
     */
    public void moveCenterAndZoom(LatLng center, float zoom) {
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(zoom);
        builder.target(center);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
        baiduMap.animateMapStatus(mapStatusUpdate, 500);
    }

    /**
     * 移动点到屏幕某一个位置
     */
    public void moveCenterToScreenPoint(LatLng center, Point targetPoint) {
        // Animates so that center is drawn at targetPoint, given in screen pixels, instead of at
        // the view center.
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(center);
        builder.targetScreen(targetPoint);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
        baiduMap.animateMapStatus(mapStatusUpdate, 500);
    }

    public void animateToTarget(LatLng southwest, LatLng northeast, LatLng target,
                                float zoom) {
        // Sets currentZoom before the animation starts, so the cluster click handler compares the
        // target zoom even before the status change finishes.
        currentZoom = zoom;
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(zoom);
        builder.target(target);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
        baiduMap.animateMapStatus(mapStatusUpdate, 500);
    }

    /**
     * 添加瓦片图层，并限制地图的可视范围
     */
    protected void showTileOverlay(String tileUrl, LatLng northeast, LatLng southwest, LatLng target) {
        if (baiduMap != null) {
            // Arms the first-location flag, so the next valid fix places the location marker.
            requestFirstLocation();
        }
        try {
            // The provider serves tileUrl for levels between the integer parts of minZoom and
            // maxZoom; the overlay is placed on bounds from -80,-180 to 80,180, which covers
            // almost the whole map.
            UrlTileProvider tileProvider = new UrlTileProvider() {
                @Override
                public int getMaxDisLevel() {
                    return (int) maxZoom;
                }

                @Override
                public int getMinDisLevel() {
                    return (int) minZoom;
                }

                @Override
                public String getTileUrl() {
                    return tileUrl;
                }
            };
            TileOverlayOptions options = new TileOverlayOptions();
            options.setMaxTileTmp(MAX_TILE_SIZE);
            options.tileProvider(tileProvider)
                    .setPositionFromBounds(new LatLngBounds.Builder().include(new LatLng(80.0, 180.0))
                    .include(new LatLng(-80.0, -180.0)).build());
            tileOverlay = baiduMap.addTileLayer(options);
        } catch (Exception e) {
            e.printStackTrace();
        }
        animateToTarget(southwest, northeast, target, startZoom);
        // Example: a northeast corner at 30.100, 120.200 becomes 30.101, 120.201, leaving a 0.001
        // degree margin before the center counts as outside.
        tileBoundsNorthEast = new LatLng(northeast.latitude + 0.001, northeast.longitude + 0.001);
        tileBoundsSouthWest = new LatLng(southwest.latitude - 0.001, southwest.longitude - 0.001);
        targetLocation = target;
        // From here on this fragment, not the ClusterManager, receives status changes, so
        // onMapStatusChange calls cluster() itself to keep clustering running.
        baiduMap.setOnMapStatusChangeListener(this);
    }

    /**
     * Duplicates are not checked, and an added item reaches the map only on the next
     * refreshMarkers.
     */
    public void addPrimaryPoint(MapMarkerItem item) {
        if (primaryPoints == null) {
            primaryPoints = new ArrayList<>();
        }

        primaryPoints.add(item);
    }

    public void addSecondaryPoint(MapMarkerItem item) {
        if (secondaryPoints == null) {
            secondaryPoints = new ArrayList<>();
        }
        secondaryPoints.add(item);
    }

    /**
     * 添加园区大门标记
     */
    public void addGateMarker(String title, LatLng latLng) {
        // Wraps the one gate in a single-item list; the title view is rendered to a bitmap and
        // added as a secondary point when the factory's callback runs, so it shows only after a
        // later refreshMarkers.
        List<GateListBean> gateList = new ArrayList<>();
        gateList.add(new GateListBean(title, latLng));
        for (GateListBean bean : gateList) {
            MapMarkerFactory.createGateMarker(getActivity(), bean.getTitle(), false,
                    view -> addSecondaryPoint(new MapMarkerItem<>(bean.getLatLng(),
                            BitmapDescriptorFactory.fromBitmap(LocationUtils.getViewBitmap(view)),
                            R.mipmap.icon_gcoding, bean)));
        }
    }

    public void requestFirstLocation() {
        firstLocation = true;
    }


    /**
     * 刷新Markers
     */
    public void refreshMarkers(List<MapMarkerItem> sortPointList) {
        // Replaces all cluster items with sortPointList, then the primary and secondary points,
        // and re-clusters; re-applying the current map status refreshes the view without moving
        // it.
        clusterManager.clearItems();
        clusterManager.addItems(sortPointList);
        if (primaryPoints != null && primaryPoints.size() > 0) {
            clusterManager.addItems(primaryPoints);
        }

        if (secondaryPoints != null && secondaryPoints.size() > 0) {
            clusterManager.addItems(secondaryPoints);
        }
        clusterManager.cluster();
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(baiduMap.getMapStatus()));
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        if (bdLocation != null) {
            // Only GPS and network fixes count; their coordinates are cached as strings under
            // last_lng and last_lat, while any other fix type caches "0" for both.
            if (bdLocation.getLocType() == BDLocation.TypeGpsLocation || bdLocation.getLocType() == BDLocation.TypeNetWorkLocation) {
                LatLng currentLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                mApplication.saveCacheData("last_lng", "" + bdLocation.getLongitude());
                mApplication.saveCacheData("last_lat", "" + bdLocation.getLatitude());
                // The first fix after requestFirstLocation creates the animated marker and links
                // it to the sensor helper; later fixes only move it, and fixes before that request
                // leave the map unchanged.
                if (firstLocation) {
                    firstLocation = false;
                    addLocationMarker(currentLatLng);
                    if (sensorHelper != null) {
                        sensorHelper.setCurrentMarker(locationMarker);
                    }

                } else {
                    if (locationMarker != null) {
                        locationMarker.setPosition(currentLatLng);
                    }
                }
            } else {
                mApplication.saveCacheData("last_lng", "0");
                mApplication.saveCacheData("last_lat", "0");
                String tap = "定位失败," + bdLocation.getLocType() + ": " + bdLocation.getLocTypeDescription();
            }
        }
        // The subclass hook runs on every callback, including null and failed locations.
        onLocationUpdated(bdLocation);
    }

    /**
     * 定位数据更新
     */
    public abstract void onLocationUpdated(BDLocation bdLocation);

    @Override
    public void onResume() {
        super.onResume();
        // onPause drops the helper, so normally a new one is built here and linked to the existing
        // location marker, if there is one.
        if (sensorHelper != null) {
            sensorHelper.registerSensorListener();
        } else {
            sensorHelper = new SensorEventHelper(getActivity());
            if (sensorHelper != null) {
                sensorHelper.registerSensorListener();
                if (sensorHelper.getCurrentMarker() == null) {
                    if (locationMarker != null) {
                        sensorHelper.setCurrentMarker(locationMarker);
                    }
                }
            }
        }
        // onPause stops these updates.
        if (isAutoLocate()) {
            locationClient.start();
        }
    }

    protected void addLocationMarker(LatLng latLng) {
        // Thirteen frames are listed forward and then back (1..13..1, 25 entries), so the icon
        // animates as a pulse; period 6 sets the marker's frame period, the 0.5 anchor centers it
        // on the fix, and z-index is 20.
        BitmapDescriptor mDescriptor1 = BitmapDescriptorFactory.fromResource(R.mipmap.loc_icon1);
        BitmapDescriptor mDescriptor2 = BitmapDescriptorFactory.fromResource(R.mipmap.loc_icon2);
        BitmapDescriptor mDescriptor3 = BitmapDescriptorFactory.fromResource(R.mipmap.loc_icon3);
        BitmapDescriptor mDescriptor4 = BitmapDescriptorFactory.fromResource(R.mipmap.loc_icon4);
        BitmapDescriptor mDescriptor5 = BitmapDescriptorFactory.fromResource(R.mipmap.loc_icon5);
        BitmapDescriptor mDescriptor6 = BitmapDescriptorFactory.fromResource(R.mipmap.loc_icon6);
        BitmapDescriptor mDescriptor7 = BitmapDescriptorFactory.fromResource(R.mipmap.loc_icon7);
        BitmapDescriptor mDescriptor8 = BitmapDescriptorFactory.fromResource(R.mipmap.loc_icon8);
        BitmapDescriptor mDescriptor9 = BitmapDescriptorFactory.fromResource(R.mipmap.loc_icon9);
        BitmapDescriptor mDescriptor10 = BitmapDescriptorFactory.fromResource(R.mipmap.loc_icon10);
        BitmapDescriptor mDescriptor11 = BitmapDescriptorFactory.fromResource(R.mipmap.loc_icon11);
        BitmapDescriptor mDescriptor12 = BitmapDescriptorFactory.fromResource(R.mipmap.loc_icon12);
        BitmapDescriptor mDescriptor13 = BitmapDescriptorFactory.fromResource(R.mipmap.loc_icon13);

        ArrayList<BitmapDescriptor> mBitmaps = new ArrayList<>();
        mBitmaps.add(mDescriptor1);
        mBitmaps.add(mDescriptor2);
        mBitmaps.add(mDescriptor3);
        mBitmaps.add(mDescriptor4);
        mBitmaps.add(mDescriptor5);
        mBitmaps.add(mDescriptor6);
        mBitmaps.add(mDescriptor7);
        mBitmaps.add(mDescriptor8);
        mBitmaps.add(mDescriptor9);
        mBitmaps.add(mDescriptor10);
        mBitmaps.add(mDescriptor11);
        mBitmaps.add(mDescriptor12);
        mBitmaps.add(mDescriptor13);
        mBitmaps.add(mDescriptor12);
        mBitmaps.add(mDescriptor11);
        mBitmaps.add(mDescriptor10);
        mBitmaps.add(mDescriptor9);
        mBitmaps.add(mDescriptor8);
        mBitmaps.add(mDescriptor7);
        mBitmaps.add(mDescriptor6);
        mBitmaps.add(mDescriptor5);
        mBitmaps.add(mDescriptor4);
        mBitmaps.add(mDescriptor3);
        mBitmaps.add(mDescriptor2);
        mBitmaps.add(mDescriptor1);

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icons(mBitmaps);
        markerOptions.period(6);
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.position(latLng);
        locationMarker = (Marker) baiduMap.addOverlay(markerOptions);
        locationMarker.setZIndex(20);
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
        // Re-clusters on every intermediate change once this fragment is the status listener.
        clusterManager.cluster();
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // Button states change only when zoom actually moved: zoom-in is disabled and shows its
        // greyed icon at maxZoom, and zoom-out does the same at minZoom.
        if (mapStatus.zoom != currentZoom) {

            ImageView addView = getZoomInView();
            ImageView subView = getZoomOutView();
            if (addView != null) {
                addView.setClickable(mapStatus.zoom < maxZoom);
                addView.setImageResource(mapStatus.zoom < maxZoom ? R.mipmap.zoom_add_icon : R.mipmap.zoom_unadd_icon);
            }
            if (subView != null) {
                subView.setClickable(mapStatus.zoom > minZoom);
                subView.setImageResource(mapStatus.zoom > minZoom ? R.mipmap.zoom_sub_icon : R.mipmap.zoom_unsub_icon);
            }

        }
        // Updated after the comparison above, so the next finish compares against this value.
        currentZoom = mapStatus.zoom;
        LatLng currentMapStatusLatLng = mapStatus.target;
        // 地图中心移出瓦片范围时回到目标位置
        if (targetLocation != null && tileBoundsSouthWest != null && tileBoundsNorthEast != null &&
                !LocationUtils.isInBounds(currentMapStatusLatLng, tileBoundsSouthWest, tileBoundsNorthEast)) {
            // Pans back to the target without changing zoom.
            moveCenter(targetLocation);
        }
    }

    @Override
    public void onMapLoaded() {
        // Hides the map view's built-in zoom controls; zooming goes through the views from
        // getZoomInView and getZoomOutView.
        getMapView().showZoomControls(false);
    }

    /**
     * 提示打开GPS的对话框
     */
    private void showGpsDialog() {
        // The dialog cannot be cancelled; the positive button opens the system location settings
        // and shows a snackbar tip if that fails.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.gps_open_tip);
        builder.setMessage(R.string.gps_dialog_message);
        builder.setPositiveButton(R.string.gps_setting, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                    startActivityForResult(intent, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                    showSnackbarTip("打开失败，请您到设置中打开GPS");
                }
            }
        });
        builder.setNeutralButton(R.string.text_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void onMapPoiClick(MapPoi mapPoi) {
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Any tap on the map outside a marker closes the open info window.
        baiduMap.hideInfoWindow();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops location and cancels a pending info-window timer, so it cannot reach the map after
        // the view is gone.
        locationClient.stop();
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Lets the subclass release its view references, then drops the host delegate.
        onDetachView();
        errDelegate = null;
    }

    public abstract void onDetachView();

    @Override
    public void onPause() {
        super.onPause();
        // Stops updates and discards the sensor helper after unlinking its marker; onResume builds
        // a fresh one.
        locationClient.stop();
        if (sensorHelper != null) {
            sensorHelper.unRegisterSensorListener();
            sensorHelper.setCurrentMarker(null);
            sensorHelper = null;
        }
    }

    /**
     * 开始动画并显示infoWindow
     */
    public void showInfoWindow(View view, final MapMarkerItem bounds) {
        // A null view from createInfoView means no window is shown.
        if(view == null){
            return;
        }
        // Anchors the window at the item's position with a y offset of 0; tapping the card closes
        // it and hands the item to onMarkerSelected.
        final InfoWindow window = new InfoWindow(view, bounds.getPosition(), 0);
        view.setOnClickListener(v -> {
            baiduMap.hideInfoWindow();
            onMarkerSelected(bounds);
        });
        // Shows the window 200 ms later on the main thread; the timer is subscribed on the io
        // scheduler, and errors are ignored.
        timerSubscription = Observable.timer(200, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Long>() {
                    @Override
                    public void onData(Long aLong) {
                        baiduMap.showInfoWindow(window);
                    }

                    @Override
                    public void onError(ErrorBean bean) {

                    }
                });
    }

    /**
     * 创建InfoWindow的视图
     */
    public abstract View createInfoView(final MapMarkerItem marker);

    /**
     * 点击InfoWindow
     */
    public abstract void onMarkerSelected(MapMarkerItem marker);


    /**
     * Inner (non-static) cluster item, so each instance holds the fragment, which getDrawable2
     * needs for isAdded and getResources; position, resource id and data are fixed, and only the
     * bitmap icon can be swapped.
     */
    public class MapMarkerItem<T> implements ClusterItem {

        private final LatLng position;
        private final int iconRes;
        private final T data;

        private BitmapDescriptor icon;

        public MapMarkerItem(LatLng position, BitmapDescriptor icon, int iconRes, T data) {
            this.position = position;
            this.iconRes = iconRes;
            this.data = data;
            this.icon = icon;
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public Drawable getDrawable2() {
            // Returns null once the fragment is no longer added, so callers must handle null;
            // otherwise it loads iconRes from the fragment's resources.
            if (isAdded()) {
                return getResources().getDrawable(iconRes);
            }
            return null;
        }

        @Override
        public BitmapDescriptor getBitmapIcon() {
            return icon;
        }

        public T getData() {
            return data;
        }

        public void setIcon(BitmapDescriptor icon) {
            this.icon = icon;
        }
    }

}
