/*
 * Shows a planned visiting route through park items on an AMap map. The launching Intent supplies
 * an ordered list of RouteParkBean items, and each one becomes a numbered marker. Consecutive
 * items are joined by walking routes that are searched one pair at a time: routeByList starts the
 * pair 0→1, and each onWalkRouteSearched draws its polyline, then moves the shared count on and
 * requests the next pair. At the same time the park's map image is fetched by the cached park id
 * and laid over the map, and continuous location fixes redraw a single marker at the user's
 * position. The right title button rebuilds every item marker with its name shown or hidden.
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
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.bean.NavigationRouteBean;
import com.cyrotec.ftthemepark.bean.RouteParkBean;
import com.cyrotec.ftthemepark.bean.gson.ParkCADBean;
import com.cyrotec.ftthemepark.utils.GsonHelper;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.cyrotec.ftthemepark.utils.MapUtils;
import com.linfp.okhttp_manager_library.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity itself acts as the click, location, info-window, map, marker, location-source and
 * route-search listener; several of these callbacks have empty bodies.
 */
public class IntelligenceParkRouteActivity extends BaseToolAppCompatActivity implements View.OnClickListener,AMapLocationListener,AMap.InfoWindowAdapter, AMap.OnInfoWindowClickListener,
        AMap.OnMapClickListener, AMap.OnMarkerClickListener, LocationSource,RouteSearch.OnRouteSearchListener {

    /**
     * Injected by the generated view binding. The activity forwards its lifecycle to it in
     * initFragment, onResume, onPause, onSaveInstanceState and onDestroy.
     */
    @BindView(R.id.map)
    MapView mapview;
    AMap amap;
    /**
     * Filled in initFragment from the cached "last_parkid" value, turned into a string; with the
     * default 0 it becomes "0".
     */
    private String parkId = "";
    /**
     * Intent extra key for the parcelable ArrayList of RouteParkBean that holds the route's items
     * in visiting order.
     */
    public static final String ITEM_LIST="itemList";

    public NavigationRouteBean mNavigationBean;

    /**
     * List order sets both the marker numbers (index + 1) and which items are paired into walking
     * routes.
     */
    private ArrayList<RouteParkBean> itemList;

    /**
     * True means the next right-button click will show names. routeByList draws names hidden and
     * sets it to true; each click in onClick passes the current value to refreshMarker, then
     * inverts it.
     */
    private boolean isShow = false;
    //定位
    private AMapLocationClient aMapLocationClient;
    private AMapLocationClientOption aMapLocationClientOption;

    /**
     * Set by activate.
     */
    private OnLocationChangedListener listener;
    /**
     * The single marker for the device position; onLocationChanged removes it before adding a new
     * one, so there is never more than one.
     */
    private Marker locationMarker = null;

    /**
     * Item markers only. getInfoWindow uses it to pick the custom window, and onClick removes
     * every marker in it before redrawing them.
     */
    private List<Marker> listMarker_project;

    /**
     * Stays 0 until the park map response sets it from the server's initial value. onMarkerClick
     * uses the current camera zoom while it is not above 0.
     */
    float zoom;
    String cadPicNameURL;
    ParkCADBean parkCADBean;
    /**
     * Path of the app's internal files directory with a trailing slash.
     */
    private String savePath;

    /**
     * Endpoints of the walking route that is currently being searched. onWalkRouteSearched reads
     * them to bracket the polyline, so they are only replaced after each result has been drawn.
     */
    private LatLng fromLl;
    private LatLng toLl;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_navigation_route;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // Makes the right title text clickable for the show/hide-names toggle that onClick
        // handles.
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setOnClickListener(this);
        Intent mIntent = getIntent();
        itemList = mIntent.getParcelableArrayListExtra(ITEM_LIST);
        savePath = getApplicationContext().getFilesDir().getPath() + "/";
        titleCenter.setText(R.string.i_play_str);
        // MapView.onCreate has to run before init calls getMap and before any markers or overlays
        // are added.
        mapview.onCreate(savedInstanceState);
        listMarker_project = new ArrayList<>();
        // init has to come first because setUpMap, loadMapPicURLByParkId and routeByList all use
        // amap.
        init();

        parkId = "" + ThemeParkApplication.getInstance().getCacheData("last_parkid", 0);
        setUpMap();
        loadMapPicURLByParkId();
        // Draws the numbered item markers and starts the chained route searches; it needs the
        // ITEM_LIST extra to be present.
        routeByList(itemList);
    }

    /**
     * 初始化AMap对象
     */
    private void init() {
        // Fetches the AMap object only once; later calls reuse the same instance.
        if (amap == null) {
            amap = mapview.getMap();
        }

        setMapUISetting();
        amap.setOnMarkerClickListener(this);
        amap.setOnInfoWindowClickListener(this);
        amap.setInfoWindowAdapter(this);
        amap.setOnMapClickListener(this);
    }

    /**
     * Hides the zoom buttons and turns off rotate and tilt gestures, so the map stays north-up and
     * flat.
     */
    private void setMapUISetting(){
        UiSettings uiSettings = amap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);

        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
    }

    /**
     * Starts continuous high-accuracy location every 2000 ms. It is stopped in onPause, started
     * again in onResume and onRestart and destroyed in onDestroy.
     */
    private void setUpMap() {
        amap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        aMapLocationClient = new AMapLocationClient(this);
        aMapLocationClient.setLocationListener(this);
        aMapLocationClientOption = new AMapLocationClientOption();
        //设置定位模式
        aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否返回地址信息
        aMapLocationClientOption.setNeedAddress(true);
        //设置是否只定位一次
        aMapLocationClientOption.setOnceLocation(false);
        //设置是否强制刷新WIFI
        aMapLocationClientOption.setWifiActiveScan(true);
        //设置是否允许模拟位置
        aMapLocationClientOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        aMapLocationClientOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        aMapLocationClient.setLocationOption(aMapLocationClientOption);
        //启动定位
        aMapLocationClient.startLocation();
    }

    /**
     * Builds one marker per item by inflating layou_marker with the name hidden and the 1-based
     * number shown, then captures that view as the icon bitmap. Each snippet holds the open/close
     * time line and the show time line. For example, three items give markers "1", "2" and "3",
     * then a search for 0→1. With one item only the marker is drawn; with none, nothing happens.
     */
    private void routeByList(List<RouteParkBean> list){
        for (int i=0;i<list.size();i++){
            View view = View.inflate(this,R.layout.layou_marker,null);
            TextView tv = (TextView) view.findViewById(R.id.project_name);
            TextView number = (TextView) view.findViewById(R.id.number);
            // Runs on every pass but always sets the same label and flag, matching the names being
            // hidden just below.
            titleRight.setText("显示名称");
            isShow = true;
            tv.setVisibility(View.GONE);
            tv.setText(list.get(i).getItemName());
            number.setText(""+(i+1));
            Bitmap bmp = MapUtils.captureView(view);
            String time = getString(R.string.project_opentime,list.get(i).getOpenTime(),list.get(i).getCloseTime());
            String message = getString(R.string.project_showtime, list.get(i).getShowTime());
            getMarkers(list.get(i).getItemName(), time+"\n"+message,new LatLng(list.get(i).getLatitude(),list.get(i).getLongitude()),bmp);
        }
        if (list.size()>1){
            // count is still 0 here, so the first pair searched is item 0 to item 1.
            fromLl = new LatLng(list.get(count).getLatitude(),list.get(count).getLongitude());
            toLl = new LatLng(list.get(count+1).getLatitude(),list.get(count+1).getLongitude());
            route(fromLl,toLl);
        }
    }

    /**
     * Rebuilds the item markers the same way as routeByList, but name visibility comes from the
     * parameter. The caller must already have removed the old markers, or the new ones would stack
     * on top of them.
     */
    private void refreshMarker(List<RouteParkBean> list,boolean isShow){
        for (int i=0;i<list.size();i++){
            View view = View.inflate(this,R.layout.layou_marker,null);
            TextView tv = (TextView) view.findViewById(R.id.project_name);
            TextView number = (TextView) view.findViewById(R.id.number);
            if (isShow){
                tv.setVisibility(View.VISIBLE);
            }else {
                tv.setVisibility(View.GONE);
            }
            tv.setText(list.get(i).getItemName());
            number.setText(""+(i+1));
            Bitmap bmp = MapUtils.captureView(view);
            String time = getString(R.string.project_opentime, list.get(i).getOpenTime(), list.get(i).getCloseTime());
            String message = getString(R.string.project_showtime, list.get(i).getShowTime());
            getMarkers(list.get(i).getItemName(), time+"\n"+message,new LatLng(list.get(i).getLatitude(),list.get(i).getLongitude()),bmp);
        }
    }

    /**
     * Fetches the park map image URL, corner bounds, center and initial zoom. On result 0 it moves
     * the camera there and lays the image over the map as a ground overlay. For "success" false or
     * a non-zero result it hides the progress HUD and shows a tip.
     */
    private void loadMapPicURLByParkId() {
        // Dismissed in both callbacks before any further work, so the HUD does not remain stuck on
        // a failed request.
        svProgressHUD.showWithStatus(getString(R.string.wait_str));
        Map<String,String> mMap = new HashMap<>();
        mMap.put("parkId",parkId);
        mProControlData.request("http://api.themepark.example/api/services/Assistant/park/QueryParkMapUrl", mMap, new StringCallback() {
            @Override
            public void onError(Call pCall, Exception pE) {
                svProgressHUD.dismiss();
                LogUtils.debug(pE.toString());
                showSnackbarTip(R.string.no_net);
            }

            @Override
            public void onResponse(String pS) {
                svProgressHUD.dismiss();
                LogUtils.debug(pS);
                try {
                    JSONObject jsonObject = new JSONObject(pS);
                    boolean success = jsonObject.getBoolean("success");
                    if (success){
                        JSONObject jsonObject1 = jsonObject.getJSONObject("result");
                        int result = jsonObject1.getInt("result");
                        if (result==0){
                            // Only the inner "result" object is parsed into ParkCADBean.
                            parkCADBean = new GsonHelper().fromJson(jsonObject1.toString(), ParkCADBean.class);
                            cadPicNameURL = parkCADBean.getCadPicName();
                            // The "left" corner is used as the southwest bound and the "right"
                            // corner as the northeast bound of the overlay.
                            final LatLng southwestLatLng = new LatLng(parkCADBean.getLeftLatitude(), parkCADBean.getLeftLongitude());
                            final LatLng northeastLatLng = new LatLng(parkCADBean.getRightLatitude(), parkCADBean.getRightLongitude());
                            LatLng centerLatLng = new LatLng(parkCADBean.getCenterLatitude(),parkCADBean.getCenterLongitude());
                            // initialValue arrives as a string; a non-number throws
                            // NumberFormatException and ends up in the toast below. onMarkerClick
                            // reuses zoom once this response has set it.
                            zoom = Float.parseFloat(parkCADBean.getInitialValue());
                            // Moves to the park center over 500 ms; a null callback means nothing
                            // runs when the animation ends.
                            amap.animateCamera(CameraUpdateFactory.newLatLngZoom(centerLatLng, zoom),500L, null);

                            // A second HUD covers the image download; both listener branches
                            // dismiss it.
                            svProgressHUD.showWithStatus(getString(R.string.wait_map));
                            Glide.with(getApplicationContext())
                                    .load(cadPicNameURL)
                                    .asBitmap()
                                    .placeholder(R.mipmap.no_data_big)
                                    .error(R.mipmap.no_data_big)
                                    .listener(new RequestListener<String, Bitmap>() {
                                        @Override
                                        public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                                            svProgressHUD.dismiss();
                                            // Returning false leaves Glide's normal handling in
                                            // place, so the error placeholder still applies.
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                            //加载地图
                                            MapUtils.addGroundOverlay(amap,resource,southwestLatLng,northeastLatLng,zoom);
                                            svProgressHUD.dismiss();
                                            return false;
                                        }
                                    }).into(MapUtils.defaultWidth, MapUtils.defaultHeight);
                        } else {
                            showSnackbarTip(jsonObject1.getString("message"));
                        }
                    } else {
                        showSnackbarTip(R.string.no_net);
                    }
                } catch (Exception e) {
                    // Catches JSON errors and NumberFormatException alike, and shows the exception
                    // text in a long toast.
                    e.printStackTrace();
                    Toast.makeText(IntelligenceParkRouteActivity.this,e.toString(),Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * A new RouteSearch is created for each pair and reports back asynchronously to
     * onWalkRouteSearched, using the default walking mode.
     */
    private void route(LatLng from,LatLng to){
        RouteSearch mRouteSearch = new RouteSearch(this);
        mRouteSearch.setRouteSearchListener(this);

        LatLonPoint latLonPoint = new LatLonPoint(from.latitude,from.longitude);
        LatLonPoint latLonPoint1 = new LatLonPoint(to.latitude,to.longitude);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(latLonPoint,latLonPoint1);

        RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo,RouteSearch.WalkDefault);

        mRouteSearch.calculateWalkRouteAsyn(query);
    }

    /**
     * Title and snippet are stored on the marker so render can show them later. The icon is
     * swapped for the captured bitmap, and the marker is recorded in listMarker_project so that
     * info windows and the name toggle cover it.
     */
    private Marker getMarkers(String markerName, String showPlaceStr,LatLng latLng,Bitmap bitmap) {
        Marker marker;
        marker = amap.addMarker(new MarkerOptions()
                .title(markerName)
                .snippet(showPlaceStr)
                .setFlat(true)
                .position(latLng)
                .draggable(true));
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));

        listMarker_project.add(marker);
        return marker;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        View infoWindow = null;
        if (listMarker_project.contains(marker)) {
            infoWindow = getLayoutInflater().inflate(
                    R.layout.custom_map_window_project_map, null);

            render(marker, infoWindow, 0);
        }

        return infoWindow;
    }

    /**
     * 自定义view并且绑定数据方法
     *
     * @param marker 点击的Marker对象
     * @param view   Marker点击之后弹出的窗口view对象
     * @param type   infowindow的view的类型
     */
    public void render(Marker marker, View view, int type) {
        //更新title
        String title = marker.getTitle();
        TextView titleUi = ((TextView) view.findViewById(R.id.title));
        titleUi.setText(title);

        //更新snippet
        String snippet = marker.getSnippet();
        TextView snippetUi = ((TextView) view
                .findViewById(R.id.snippet));

        snippetUi.setText(snippet);
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Start index of the pair being routed. routeByList reads it at 0, and onWalkRouteSearched
     * moves it on after each drawn segment.
     */
    private int count = 0;
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_right:
                // Removing and clearing first keeps old markers from staying under the new ones;
                // the location marker is not in this list, so it stays.
                for (Marker marker:listMarker_project){
                    marker.remove();
                }
                listMarker_project.clear();
                // The current flag is passed before it is inverted. For example, with isShow true
                // the label changes to "隐藏名称", names are drawn visible, and the flag becomes
                // false.
                if (isShow){
                    titleRight.setText("隐藏名称");
                    refreshMarker(itemList,isShow);
                    isShow = false;
                }else {
                    titleRight.setText("显示名称");
                    refreshMarker(itemList,isShow);
                    isShow = true;
                }
                break;
        }
    }

    @Override
    public void onInfoWindowClick(Marker marker) {

    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Shows the window and centers on the marker itself, then returns true to mark the click
        // as handled.
        marker.showInfoWindow();
        // For example, a server initial value of 17 centers at zoom 17; before that response
        // arrives, zoom is 0 and the current camera zoom is kept.
        float targetZoom = zoom > 0 ? zoom : amap.getCameraPosition().zoom;
        amap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), targetZoom),500L,null);
        return true;
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    private List<LatLng> routeLatLng;
    private Polyline polyline;
    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
        // With no path the method returns without advancing count, so no later pair is searched.
        if (walkRouteResult == null || walkRouteResult.getPaths() == null || walkRouteResult.getPaths().isEmpty()) {
            return;
        }
        // Starts with fromLl and ends with toLl around every step point of the first path, so the
        // line reaches both item markers exactly.
        routeLatLng = new ArrayList<>();
        routeLatLng.add(fromLl);
        WalkPath walkPath = walkRouteResult.getPaths().get(0);
        List<WalkStep> walkSteps = walkPath.getSteps();
        for (int k=0;k<walkSteps.size();k++){
            WalkStep step = walkSteps.get(k);
            List<LatLonPoint> latLonPoints = step.getPolyline();
            for (int l=0;l<latLonPoints.size();l++){
                LatLng latLng = new LatLng(latLonPoints.get(l).getLatitude(),latLonPoints.get(l).getLongitude());
                routeLatLng.add(latLng);
            }
        }
        routeLatLng.add(toLl);

        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.addAll(routeLatLng);
        // Drawn 10 px wide in the shared overlay color and set to z-index 11.
        polylineOptions.color(MapUtils.overlayColor);
        polylineOptions.width(10f);
        polylineOptions.setUseTexture(true);

        polyline = amap.addPolyline(polylineOptions);
        polyline.setZIndex(11.0f);

        // continue with the next pair only while a following item exists
        if (count++ < itemList.size() - 2){
            fromLl = new LatLng(itemList.get(count).getLatitude(),itemList.get(count).getLongitude());
            toLl = new LatLng(itemList.get(count+1).getLatitude(),itemList.get(count+1).getLongitude());
            route(fromLl,toLl);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapview.onResume();
        aMapLocationClient.startLocation();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapview.onPause();
        // Location stops here and restarts in onResume.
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
        // Lets the MapView save its own state into the same Bundle that initFragment later passes
        // to mapview.onCreate.
        mapview.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapview.onDestroy();
        // Releases the location client created in setUpMap once the activity ends.
        if(null != aMapLocationClient){
            aMapLocationClient.onDestroy();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // An error code of 0 marks a valid fix; anything else is only logged.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                LatLng mLatLng = new LatLng(aMapLocation.getLatitude(),aMapLocation.getLongitude());
                if (locationMarker != null){
                    locationMarker.remove();
                }
                // This marker is not added to listMarker_project, so the name toggle leaves it
                // alone and getInfoWindow gives it no custom window.
                locationMarker = amap.addMarker(new MarkerOptions()
                        .title("我的位置")
                        .setFlat(true)
                        .position(mLatLng)
                        .draggable(true));
                View view = View.inflate(this,R.layout.layou_locationmarker,null);
                Bitmap bitmap = MapUtils.captureView(view);
                locationMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));

            } else {
                // Logs the AMap error code and its text.
                Log.e("AmapErr","定位失败," + aMapLocation.getErrorCode()+ ": " + aMapLocation.getErrorInfo());

            }
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Keeps the listener that AMap hands over when this location source is activated.
        listener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {

    }
}
