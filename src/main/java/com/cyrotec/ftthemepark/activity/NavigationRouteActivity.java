/*
 * Shows a recommended park route on an AMap map. It fetches the route's items and the park's map
 * image from two HTTP services, places a numbered marker for each item, lays the image over the
 * map and draws walking paths between consecutive items. The route response feeds routeByList,
 * which draws the markers and starts the first walk search. Each successful onWalkRouteSearched
 * callback draws one segment and starts the next, so the shared count, fromLl and toLl fields move
 * forward one step per callback. A location client runs alongside and keeps a single position
 * marker, and the title-bar button redraws the item markers with names shown or hidden.
 */
package com.cyrotec.ftthemepark.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkStep;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.bean.ItemList;
import com.cyrotec.ftthemepark.bean.NavigationRouteBean;
import com.cyrotec.ftthemepark.bean.gson.ParkCADBean;
import com.cyrotec.ftthemepark.utils.GsonHelper;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.cyrotec.ftthemepark.utils.MapUtils;
import com.linfp.okhttp_manager_library.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NavigationRouteActivity extends BaseToolAppCompatActivity implements
        View.OnClickListener, AMapLocationListener,
        AMap.InfoWindowAdapter, AMap.OnInfoWindowClickListener,
        AMap.OnMapClickListener, AMap.OnMarkerClickListener,
        LocationSource, RouteSearch.OnRouteSearchListener {

    private final static String TAG = "NavigationRouteActivity";

    @BindView(R.id.map)
    MapView mapview;
    AMap amap;
    private AMapLocationClient aMapLocationClient;
    private AMapLocationClientOption aMapLocationClientOption;
    List<ItemList> itemList;
    private Polyline polyline;
    /**
     * Camera zoom taken from the park map response. It is used for the overlay and for marker
     * clicks.
     */
    float zoom;
    /**
     * Points of the walking segment drawn last, rebuilt for each search result.
     */
    private List<LatLng> routeLatLng;
    private String rrid, routeName, parkId;
    String cadPicNameURL;
    private Marker currentMarker = null; // 当前标记的marker对象
    public NavigationRouteBean mNavigationBean;
    /**
     * Item markers now on the map. onClick removes and clears them before redrawing, and
     * getInfoWindow builds windows only for markers in this list.
     */
    private List<Marker> listMarker_project;
    private LocationSource.OnLocationChangedListener listener;
    private Marker locationMarker = null;
    /**
     * When true, the next title-bar tap shows item names. routeByList sets it true while drawing
     * names hidden.
     */
    private boolean isShow = false;
    /**
     * Index of the start item of the segment being searched. It moves forward only after a
     * successful search, so a failed search stops the chain.
     */
    private int count = 0;
    ParkCADBean parkCADBean;
    /**
     * Endpoints of the segment being searched, read back in onWalkRouteSearched to open and close
     * the polyline.
     */
    private LatLng fromLl, toLl;

    private String savePath;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_navigation_route;
    }


    @Override
    public void initFragment(Bundle savedInstanceState) {
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setOnClickListener(this);
        savePath = getApplicationContext().getFilesDir().getPath() + "/";

        Intent intent = getIntent();
        parkId = intent.getStringExtra("parkId");
        rrid = intent.getStringExtra("rrid");
        routeName = intent.getStringExtra("routeName");
        titleCenter.setText(routeName);

        // The MapView needs its lifecycle calls, starting with onCreate, before getMap in init is
        // used.
        mapview.onCreate(savedInstanceState);

        listMarker_project = new ArrayList<>();
        // init runs before both requests because their responses draw on amap.
        init();
        getParkNavigation(parkId, rrid);
        loadMapPicURLByParkId();
    }

    private void loadMapPicURLByParkId() {
        svProgressHUD.showWithStatus(getString(R.string.wait_str));
        // build the data
        HashMap<String, String> mapData = new HashMap<>();
        mapData.put("parkId", parkId);

        // The response must be a JSON object with a boolean success and a result object holding an
        // int result and a message. Only success true with an inner result of 0 goes on to read
        // the park map fields.
        mProControlData.requestData("http://api.themepark.example/api/services/Assistant/park/QueryParkMapUrl", mapData, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                svProgressHUD.dismiss();
                LogUtils.debug(e.toString());
                showSnackbarTip(R.string.no_net);
            }

            @Override
            public void onResponse(String response) {
                svProgressHUD.dismiss();
                LogUtils.debug(response);
                try {
                    JSONObject juser = new JSONObject(response);
                    if (juser.getBoolean("success")) {
                        JSONObject array = juser.getJSONObject("result");
                        if (array.getInt("result") != 0) {
                            showSnackbarTip(array.getString("message"));
                        } else {
                            GsonHelper gsonHelper = new GsonHelper();
                            parkCADBean = gsonHelper.fromJson(array.toString(), ParkCADBean.class);
                            cadPicNameURL = parkCADBean.getCadPicName();

                            // The left and right corners bound the image overlay, and the center
                            // is the camera target.
                            final LatLng leftLatLng = new LatLng(parkCADBean.getLeftLatitude(), parkCADBean.getLeftLongitude());
                            final LatLng rightLatLng = new LatLng(parkCADBean.getRightLatitude(), parkCADBean.getRightLongitude());
                            final LatLng centerLatLng = new LatLng(parkCADBean.getCenterLatitude(), parkCADBean.getCenterLongitude());
                            // zoom stays 0f until this response arrives, and onMarkerClick reuses
                            // it once set. A non-numeric value throws here and ends up in the catch
                            // below.
                            zoom =Float.parseFloat(parkCADBean.getInitialValue());
                            //选择地图上的中心点作为中心点
                            amap.animateCamera(CameraUpdateFactory.newLatLngZoom(centerLatLng, zoom), 500, null);
                              // Both image callbacks below end with svProgressHUD.dismiss(), so either
                              // outcome pairs with this call.
                              svProgressHUD.showWithStatus(getString(R.string.wait_map));

                            // Loads the park map image as a bitmap of MapUtils.defaultWidth by
                            // defaultHeight and, once ready, places it on the map between the left
                            // and right corners.
                            Glide.with(getApplicationContext())
                                    .load(cadPicNameURL)
                                    .asBitmap()
                                    .placeholder(R.mipmap.no_data_big)
                                    .error(R.mipmap.no_data_big)
                                    .listener(new RequestListener<String, Bitmap>() {
                                        @Override
                                        public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                                            svProgressHUD.dismiss();
                                            return false;
                                        }
                                        @Override
                                        public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                            MapUtils.addGroundOverlay(amap, resource, leftLatLng, rightLatLng, zoom);
                                            svProgressHUD.dismiss();
                                            return false;
                                        }
                                    })
                                    .into(MapUtils.defaultWidth, MapUtils.defaultHeight);
                        }
                    } else {
                        showSnackbarTip(R.string.no_net);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(NavigationRouteActivity.this, e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void getParkNavigation(String parkId, String rrId) {
        HashMap<String, String> mapData = new HashMap<>();
        mapData.put("parkId", parkId);
        mapData.put("rrId", rrId);

        // Uses the same response envelope as the park map request. A result of 0 is parsed into
        // NavigationRouteBean, and its item list drives both markers and routes.
        mProControlData.requestData("http://api.themepark.example/api/services/Assistant/recommendroute/QueryRecRouteDetailForAPP",
                mapData, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtils.debug(e.toString());
                        showSnackbarTip(R.string.net_fail);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject juser = new JSONObject(response);
                            if (juser.getBoolean("success")) {
                                JSONObject array = juser.getJSONObject("result");
                                if (array.getInt("result") != 0) {
                                    showSnackbarTip(array.getString("message"));
                                } else {
                                    GsonHelper gsonHelper = new GsonHelper();
                                    mNavigationBean = gsonHelper.fromJson(array.toString(),
                                            NavigationRouteBean.class);
                                    Log.e(TAG, "mNavigationBean" + mNavigationBean.toString());

                                    // itemList is kept for onClick redraws and for chaining walk
                                    // searches in onWalkRouteSearched.
                                    itemList = mNavigationBean.getItemList();
                                    routeByList(itemList);

                                    Log.e(TAG, "mode == null");
                                }

                            } else {
                                showSnackbarTip(R.string.no_net);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showSnackbarTip(R.string.net_fail);
                        }
                    }
                });

    }

    /**
     * Draws one numbered marker per item, then starts the walk search chain. Numbers are 1-based,
     * so the item at index 2 shows "3". Names start hidden to match isShow being true, so the
     * first title tap shows them.
     */
    final void routeByList(final List<ItemList> itemListList) {
        for (int i = 0; i < itemListList.size(); i++) {
            View view = View.inflate(NavigationRouteActivity.this, R.layout.layou_marker, null);
            TextView tvProjectName = (TextView) view.findViewById(R.id.project_name);
            TextView tvNumber = (TextView) view.findViewById(R.id.number);
            titleRight.setText("显示名称");
            isShow = true;
            tvProjectName.setVisibility(View.GONE);
            tvProjectName.setText(itemListList.get(i).getItemName());
            tvNumber.setText("" + (i + 1));
            Bitmap bitmap = MapUtils.captureView(view);

            String alsoshowtime = itemListList.get(i).getShowTime();
            //处理showtime
            if(alsoshowtime != null && alsoshowtime.contains("|")){
            alsoshowtime = MapUtils.formatTimeSlots(alsoshowtime);
            }
            // The snippet is the opening-hours line followed by the show-time line, and render
            // later puts it in the info window.
            String openTime = getString(R.string.project_opentime, itemListList.get(i).getOpenTime(), itemListList.get(i).getCloseTime());
            String showTime = getString(R.string.project_showtime, alsoshowtime);
            showTime = openTime + "\n" + showTime;

            getMarkers(itemListList.get(i).getItemName(), showTime,
                    new LatLng(itemListList.get(i).getLatitude(), itemListList.get(i).getLongitude()), bitmap);
        }
        // Segments join consecutive items, so a single item gets no route. With n items the chain
        // makes n-1 searches: for 3 items, 0→1 and then 1→2.
        if (itemListList.size() > 1) {
            fromLl = new LatLng(itemListList.get(count).getLatitude(), itemListList.get(count).getLongitude());
            toLl = new LatLng(itemListList.get(count + 1).getLatitude(), itemListList.get(count + 1).getLongitude());
            route(fromLl, toLl);
        }

    }

    /**
     * Rebuilds every item marker with names visible or hidden as isdisplay says. The caller must
     * remove the old markers first, because each call adds a new set to listMarker_project.
     */
    private void refreshMarker(List<ItemList> itemListList, boolean isdisplay) {
        for (int i = 0; i < itemListList.size(); i++) {
            View view = View.inflate(NavigationRouteActivity.this, R.layout.layou_marker, null);
            TextView tvProjectName = (TextView) view.findViewById(R.id.project_name);
            TextView tvNumber = (TextView) view.findViewById(R.id.number);
            if (isdisplay) {
                tvProjectName.setVisibility(View.VISIBLE);
            } else {
                tvProjectName.setVisibility(View.GONE);
            }
            tvProjectName.setText(itemListList.get(i).getItemName());
            tvNumber.setText("" + (i + 1));
            Bitmap bitmap = MapUtils.captureView(view);
            String openTime = getString(R.string.project_opentime, itemListList.get(i).getOpenTime(), itemListList.get(i).getCloseTime());
            String showTime = getString(R.string.project_showtime, itemListList.get(i).getShowTime());
            showTime = openTime + "\n" + showTime;

            getMarkers(itemListList.get(i).getItemName(), showTime,
                    new LatLng(itemListList.get(i).getLatitude(), itemListList.get(i).getLongitude()), bitmap);
        }
    }

    /**
     * Adds a flat, draggable marker whose title and snippet are read later by render, sets the
     * captured bitmap as its icon and records it in listMarker_project.
     */
    private Marker getMarkers(String title, String content, LatLng latLng, Bitmap bitmap) {
        Marker marker = amap.addMarker(new MarkerOptions().title(title)
                .snippet(content).setFlat(true).position(latLng)
                .draggable(true));
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
        listMarker_project.add(marker);
        return marker;

    }

    /**
     * Starts an asynchronous walking route search with this activity as listener, so the result
     * comes back in onWalkRouteSearched. Each segment uses a new RouteSearch.
     */
    private void route(LatLng latLngFrom, LatLng latLngTo) {
        RouteSearch routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        LatLonPoint from = new LatLonPoint(latLngFrom.latitude, latLngFrom.longitude);
        LatLonPoint to = new LatLonPoint(latLngTo.latitude, latLngTo.longitude);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(from, to);
        RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, 0);
        routeSearch.calculateWalkRouteAsyn(query);
    }


    /**
     * 初始化AMap对象
     */
    private void init() {
        if (amap == null) {
            amap = mapview.getMap();
        }
        setMapUISetting();
        amap.setOnMarkerClickListener(this);
        amap.setOnInfoWindowClickListener(this);
        amap.setInfoWindowAdapter(this);
        amap.setOnMapClickListener(this);
        // setUpMap starts location updates at once, before any request returns.
        setUpMap();
    }

    private void setMapUISetting() {
        UiSettings uiSettings = amap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        //开启定位
        amap.setMyLocationType(1);
        aMapLocationClient = new AMapLocationClient(this);
        aMapLocationClient.setLocationListener(this);
        aMapLocationClientOption = new AMapLocationClientOption();
        aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        aMapLocationClientOption.setNeedAddress(true);
        // Asks for continuous high-accuracy fixes every 2000 ms rather than a single fix, and each
        // fix reaches onLocationChanged.
        aMapLocationClientOption.setOnceLocation(false);
        aMapLocationClientOption.setWifiActiveScan(true);
        aMapLocationClientOption.setMockEnable(false);
        aMapLocationClientOption.setInterval(2000);
        aMapLocationClient.setLocationOption(aMapLocationClientOption);
        aMapLocationClient.startLocation();
    }

    /**
     * 设置marker弹出Window
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View infowindow=null;
        // Only item markers get the custom window. For any other marker, including the location
        // marker, null is returned.
        if (listMarker_project.contains(marker)) {
            infowindow = getLayoutInflater().inflate(R.layout.custom_map_window_project_map, null);
            render(marker, infowindow, 0);

        }
        return infowindow;
    }

    /**
     * Copies the marker's title and snippet into the window's title and snippet views. butexnum is
     * not read.
     */
    public void render(Marker marker, View view, int butexnum) {
        String title = marker.getTitle();
        TextView titleUi = ((TextView) view.findViewById(R.id.title));
        titleUi.setText(title);
        String snippet = marker.getSnippet();
        TextView snippetUi = ((TextView) view.findViewById(R.id.snippet));
        snippetUi.setText(snippet);
    }

    @Override
    public View getInfoContents(Marker marker) {

        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                // Until the route response sets itemList there is nothing to redraw, so the tap is
                // ignored.
                if (itemList == null) {
                    break;
                }
                // Removing the old set first keeps one marker per item, because refreshMarker
                // always adds a fresh set.
                for (Marker marker : listMarker_project) {
                    marker.remove();
                }
                listMarker_project.clear();

                // isShow is passed as it is and then flipped. A tap while it is true draws names
                // visible, and the next tap draws them hidden.
                if (isShow) {
                    titleRight.setText("隐藏名称");
                    refreshMarker(itemList, isShow);
                    isShow = false;
                } else {
                    titleRight.setText("显示名称");
                    refreshMarker(itemList, isShow);
                    isShow = true;
                }
                break;
        }
    }

    /**
     * 信息窗口点击监听事件
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
    }

    /**
     * 点击地图时隐藏当前marker的信息窗口
     */
    @Override
    public void onMapClick(LatLng latLng) {
        // currentMarker is the marker clicked last, set in onMarkerClick.
        if (currentMarker != null && currentMarker.isInfoWindowShown()) {
            currentMarker.hideInfoWindow();
        }
    }

    /**
     * marker的点击事件
     *
     * @param marker
     * @return true 被覆盖物占用时, 调用方法默认失效，包含地图 false 不占用时
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        currentMarker = marker;
        marker.showInfoWindow();
        // Falls back to the current camera zoom until the park map response sets zoom above 0.
        float targetZoom = zoom > 0 ? zoom : amap.getCameraPosition().zoom;
        amap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), targetZoom), 500, null);

        return true;
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
        // Any code other than 1000, or a result with no paths, returns here before count moves,
        // which ends the segment chain.
        if (i != 1000 || walkRouteResult == null
                || walkRouteResult.getPaths() == null || walkRouteResult.getPaths().isEmpty()) {
            Log.e(TAG, "walk route search failed: " + i);
            return;
        }
        // The polyline runs from the start item through every step's points to the end item, so it
        // begins and ends exactly at the two markers.
        routeLatLng = new ArrayList<>();
        routeLatLng.add(fromLl);
        // Only the first returned path is drawn.
        final WalkPath walkPath = walkRouteResult.getPaths().get(0);
        List<WalkStep> list = walkPath.getSteps();
        for (int j = 0; j < list.size(); j++) {
            List<LatLonPoint> latLng = list.get(j).getPolyline();
            for (int k = 0; k < latLng.size(); k++) {
                LatLng latLng1 = new LatLng(latLng.get(k).getLatitude(), latLng.get(k).getLongitude());
                routeLatLng.add(latLng1);
            }
        }
        routeLatLng.add(toLl);
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.addAll(routeLatLng);
        polylineOptions.color(MapUtils.overlayColor);
        polylineOptions.width(10);
        polylineOptions.setUseTexture(true);
        polyline = amap.addPolyline(polylineOptions);
        polyline.setZIndex(11);
        // With 3 items: after segment 0→1, count becomes 1 and 2 < 3 starts 1→2. After that, count
        // is 2 and 3 < 3 stops the chain.
        count++;
        // 继续规划下一段路线，直到最后一个项目
        if (count + 1 < itemList.size()) {
            fromLl = new LatLng(itemList.get(count).getLatitude(), itemList.get(count).getLongitude());
            toLl = new LatLng(itemList.get(count + 1).getLatitude(), itemList.get(count + 1).getLongitude());
            route(fromLl, toLl);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        mapview.onResume();
        // Location starts again on every resume, paired with stopLocation in onPause. setUpMap has
        // already started it once during creation.
        aMapLocationClient.startLocation();

    }

    @Override
    public void onPause() {
        super.onPause();
        mapview.onPause();
        // Restarted in onResume.
        aMapLocationClient.stopLocation();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        aMapLocationClient.startLocation();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView saves its own state into the same bundle.
        mapview.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapview.onDestroy();
        // Guards the case where setUpMap never ran and the client was never created.
        if (aMapLocationClient != null) {
            aMapLocationClient.onDestroy();
        }
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                LatLng location = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());

                // Removing the previous marker keeps a single position marker. Each fix adds a new
                // one at the new position.
                if(locationMarker!=null){
                    locationMarker.remove();
                }
                locationMarker=amap.addMarker(new MarkerOptions().title("我的位置").setFlat(true).position(location)
                        .draggable(true));
                // The icon comes from a layout drawn to a bitmap, so it is rebuilt on every fix.
                View view = View.inflate(NavigationRouteActivity.this, R.layout.layou_locationmarker, null);
                Bitmap bitmap = MapUtils.captureView(view);
                locationMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));

            } else {
                Log.e("AmapErr", "定位失败" + "," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * 定位源激活时保存监听器
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        this.listener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {

    }

}
