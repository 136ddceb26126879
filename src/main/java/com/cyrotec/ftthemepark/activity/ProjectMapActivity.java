/*
 * Shows one park location on an AMap map, drawn over the park's map image. initFragment reads the
 * target's title, open time, type, foodType and coordinates from the intent, and the park id from
 * the application cache. It then calls init, which gets the map, starts continuous location and
 * requests the park image data, and finally places the target marker. Each good location fix
 * replaces the "my location" marker and stores the start and end points that route() uses for a
 * walking search. onWalkRouteSearched draws the first walking path it gets back. The map view and
 * the location client follow the activity's lifecycle callbacks.
 */
package com.cyrotec.ftthemepark.activity;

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
import com.amap.api.maps.overlay.WalkRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.Glide;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.bean.gson.ParkCADBean;
import com.cyrotec.ftthemepark.utils.GsonHelper;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.cyrotec.ftthemepark.utils.MapUtils;
import com.linfp.okhttp_manager_library.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 园区地图CAD
 */
public class ProjectMapActivity extends BaseToolAppCompatActivity implements AMapLocationListener, AMap.InfoWindowAdapter, AMap.OnInfoWindowClickListener, AMap.OnMarkerClickListener, LocationSource, RouteSearch.OnRouteSearchListener
{
    /**
     * Intent extra keys read in initFragment; callers put the target's coordinates, title and open
     * time under these.
     */
    public static final String LNG = "longitude";
    public static final String LAT = "latitude";
    public static final String TITLE = "title";
    public static final String OPENTIME = "openTime";
    @BindView(R.id.map)
    MapView mapview;
    ParkCADBean parkCADBean;
    private String parkId = "";
    AMap amap;
    /**
     * Zoom used when centring on the target marker or on a clicked marker; the park image response
     * uses its own zoom value instead.
     */
    private float zoom = 16.8f;
    String cadPicNameURL;
    LatLng latLng;
    private String savePath;

    private AMapLocationClient aMapLocationClient;
    private AMapLocationClientOption aMapLocationClientOption;
    private LocationSource.OnLocationChangedListener listener;
    private RouteSearch mRouteSearch;
    private WalkRouteResult mWalkRouteResult;
    /**
     * Both points stay null until the first good location fix; route() checks the start point
     * before it searches.
     */
    private LatLonPoint mStartPoint = null;
    private LatLonPoint mEndPoint = null;

    private Marker locationMarker = null;
    private double longitude;
    private double latitude;

    private String snippet;
    /**
     * type picks the icon set, 0, 1 or 2. For types 1 and 2, foodType picks between two icons.
     */
    private int type;
    private int foodType;
    private String title;

    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_projectmap;
    }

    @Override
    public void initFragment(Bundle savedInstanceState)
    {
        // The map view gets the saved state before getMap is called in init.
        mapview.onCreate(savedInstanceState);
        // The cached id has a default of 0 and is joined into a string, so with nothing cached the
        // request sends "0".
        parkId = ThemeParkApplication.getInstance().getCacheData("last_parkid", 0) + "";

        title = getIntent().getStringExtra(TITLE);
        snippet = getIntent().getStringExtra(OPENTIME);
        type = getIntent().getIntExtra("type", 0);
        foodType = getIntent().getIntExtra("foodType", 0);
        // Missing coordinate extras default to 0.
        latitude = getIntent().getDoubleExtra(LAT, 0);
        longitude = getIntent().getDoubleExtra(LNG, 0);

        setTitleCenter(title);

        latLng = new LatLng(latitude, longitude);
        savePath = getApplicationContext().getFilesDir().getPath() + "/";

        // init must run first, because getMarkers uses amap.
        init();
        getMarkers(title, snippet, latLng, type, foodType);
    }

    /**
     * 初始化高德地图参数
     */
    private void init()
    {
        // Location setup and the park image request run only while amap is still null. UI
        // settings, route search and listeners are set up again on every call.
        if (amap == null)
        {
            amap = mapview.getMap();
            setUpMap();
            loadMapPicURLByParkId();
        }
        setMapUISetting();

        mRouteSearch = new RouteSearch(this);
        mRouteSearch.setRouteSearchListener(this);
        amap.setOnMarkerClickListener(this); //设置marker的点击监听
        amap.setOnInfoWindowClickListener(this); // 设置infowindow的点击监听
        amap.setInfoWindowAdapter(this); // 设置自定义InfoWindow样式
    }

    private void setUpMap()
    {
        amap.setMyLocationType(1);

        // 初始化定位
        aMapLocationClient = new AMapLocationClient(this);
        // 设置定位回调监听
        aMapLocationClient.setLocationListener(this);
        aMapLocationClientOption = new AMapLocationClientOption();
        aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 设置定位模式为高精度模式
        aMapLocationClientOption.setNeedAddress(true);//设置是否返回地址信息（默认返回地址信息）
        aMapLocationClientOption.setOnceLocation(false);//设置是否只定位一次,默认为false
        aMapLocationClientOption.setWifiActiveScan(true);//设置是否强制刷新WIFI，默认为强制刷新
        aMapLocationClientOption.setMockEnable(false);//设置是否允许模拟位置,默认为false，不允许模拟位置
        aMapLocationClientOption.setInterval(2000);//设置定位间隔,单位毫秒,默认为2000ms
        // 设置定位参数
        aMapLocationClient.setLocationOption(aMapLocationClientOption);
        // 启动定位
        aMapLocationClient.startLocation();
    }

    private void setMapUISetting()
    {
        UiSettings ui = amap.getUiSettings();
        ui.setZoomControlsEnabled(false);
        ui.setRotateGesturesEnabled(false);
        ui.setTiltGesturesEnabled(false);
    }

    private Marker getMarkers(String title, String snippet, LatLng latLng, int type, int foodType)
    {
        // Over 500 ms the camera moves to the target at zoom 16.8.
        amap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom), 500, null);
        Marker marker = amap.addMarker(new MarkerOptions()
                .title(title)
                .snippet(snippet)
                .setFlat(true)// 设置marker平贴地图效果
                .position(latLng)
                .draggable(true)//是否可拖动
        );
        // The window's view comes from getInfoWindow, which this class provides.
        marker.showInfoWindow();
        // Icon choice, for example: type 1 with foodType 0 gives the ms icon, and type 1 with any
        // non-zero foodType gives the gw icon. Types outside 0 to 2 keep the default marker icon.
        if (type == 0)
        {
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.yqdh_dwicon_xm));
        }
        else if (type == 1)
        {
            if (foodType == 0)
            {
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.yqdh_dwicon_ms));
            }
            else
            {
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.yqdh_dwicon_gw));
            }
        }
        else if (type == 2)
        {
            if (foodType == 0)
            {
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.yqdh_dwicon_ykfw));
            }
            else
            {
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.yqdh_dwicon_yws));
            }
        }
        return marker;
    }

    /**
     * Loads the park overlay bounds, zoom and image URL. A false success flag shows the no-network
     * tip.
     */
    private void loadMapPicURLByParkId()
    {
        HashMap<String, String> params = new HashMap<>();
        params.put("parkId", parkId);
        mProControlData.post("http://api.themepark.example/api/services/Assistant/park/QueryParkMapUrl", params, new StringCallback()
        {
            @Override
            public void onError(Call call, Exception e)
            {
                LogUtils.debug(e.toString());
                showSnackbarTip(R.string.no_net);
            }

            @Override
            public void onResponse(String response)
            {
                LogUtils.debug(response);
                try
                {
                    JSONObject obj = new JSONObject(response);
                    if (obj.getBoolean("success"))
                    {
                        JSONObject resultObj = obj.getJSONObject("result");
                        if (resultObj.getInt("result") == 0)
                        {
                            // Gson reads the whole result object into the bean; the left and right
                            // points are opposite corners of the image.
                            parkCADBean = new GsonHelper().fromJson(resultObj.toString(), ParkCADBean.class);
                            cadPicNameURL = parkCADBean.getCadPicName();
                            final LatLng leftLatLng = new LatLng(parkCADBean.getLeftLatitude(), parkCADBean.getLeftLongitude());
                            final LatLng rightLatLng = new LatLng(parkCADBean.getRightLatitude(), parkCADBean.getRightLongitude());
                            final LatLng centerLatLng = new LatLng(parkCADBean.getCenterLatitude(), parkCADBean.getCenterLongitude());

                            // initialValue arrives as a string. If it is not a number,
                            // NumberFormatException goes to the catch below, which shows a toast.
                            final float initialValue = Float.parseFloat(parkCADBean.getInitialValue());
                            // Centres on the park at the zoom given by the server.
                            amap.animateCamera(CameraUpdateFactory.newLatLngZoom(centerLatLng, initialValue), 500, null);
                            Glide.with(getApplicationContext())
                                    .load(cadPicNameURL)
                                    .asBitmap()
                                    .placeholder(R.mipmap.no_data_big)
                                    .error(R.mipmap.no_data_big)
                                    .listener(new RequestListener<String, Bitmap>()
                                    {
                                        @Override
                                        public boolean onException(Exception e, String model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource)
                                        {
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Bitmap resource, String model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource)
                                        {
                                            // The image is added to the map only in this callback,
                                            // once Glide has the bitmap. It is pinned between the
                                            // two corner points, and false leaves Glide's normal
                                            // handling in place.
                                            MapUtils.addGroundOverlay(amap, resource, leftLatLng, rightLatLng, initialValue);
                                            return false;
                                        }
                                    })
                                    .into(MapUtils.defaultWidth, MapUtils.defaultHeight);
                            // Sent straight after the centre move, without waiting for the image,
                            // so the camera is aimed last at the target at the server's zoom.
                            amap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, initialValue), 500, null);
                        }
                        else
                        {
                            showSnackbarTip(resultObj.getString("message"));
                        }
                    }
                    else
                    {
                        showSnackbarTip(R.string.no_net);
                    }

                }
                catch (Exception e)
                {
                    // Catches JSON and number errors alike, and shows the exception text in a long
                    // toast.
                    e.printStackTrace();
                    Toast.makeText(ProjectMapActivity.this, e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        mapview.onResume();
        aMapLocationClient.startLocation();//开始定位
    }

    @Override
    public void onPause()
    {
        super.onPause();
        mapview.onPause();
        // Location stops on pause and restarts in onResume, so it resumes after a pause alone as
        // well as after the activity has been stopped.
        aMapLocationClient.stopLocation();//停止定位
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        // onResume follows onRestart, so on a restart startLocation is called here and again in
        // onResume.
        aMapLocationClient.startLocation();//开始定位
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        mapview.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        mapview.onDestroy();
        // The client is created only in setUpMap, hence the null check.
        if (null != aMapLocationClient)
        {
            aMapLocationClient.onDestroy();
        }
    }

    @Override
    public View getInfoWindow(Marker marker)
    {
        // A new view is inflated for each request and filled from the marker by render.
        View infoWindow = getLayoutInflater().inflate(
                R.layout.custom_map_window_project_map, null);
        render(marker, infoWindow, 0);
        return infoWindow;
    }

    /**
     * 自定义infowinfow窗口
     */
    public void render(Marker marker, View view, int type)
    {
        // Title and snippet come from the marker, so the location marker shows its own title and
        // an empty snippet.
        String title = marker.getTitle();
        TextView titleUi = ((TextView) view.findViewById(R.id.title));
        titleUi.setText(title);

        String snippet = marker.getSnippet();
        TextView snippetUi = ((TextView) view.findViewById(R.id.snippet));
        snippetUi.setText(snippet);
    }

    @Override
    public View getInfoContents(Marker marker)
    {
        return null;
    }

    @Override
    public void onInfoWindowClick(Marker marker)
    {

    }

    @Override
    public boolean onMarkerClick(Marker marker)
    {
        // Returning true handles the click here: the window is shown and the camera centres on the
        // marker at the default zoom.
        marker.showInfoWindow();
        amap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), zoom), 500, null);
        return true;
    }

    //开始搜索路径规划方案
    private void route()
    {
        // With no location fix yet, the user gets a "locating" tip and no search is sent.
        if (mStartPoint == null)
        {
            showSnackbarTip(R.string.locating);
        }
        else
        {
            if (mEndPoint == null)
            {
                showSnackbarTip(R.string.no_destination);
            }
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                    mStartPoint, mEndPoint);
            // Walking query with mode 0; the result comes back to onWalkRouteSearched.
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, 0);
            mRouteSearch.calculateWalkRouteAsyn(query);
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i)
    {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i)
    {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode)
    {
        // Each listed code shows its own tip; any code not listed shows nothing.
        if (errorCode == 1000)
        {
            if (result != null && result.getPaths() != null)
            {
                if (result.getPaths().size() > 0)
                {
                    mWalkRouteResult = result;
                    // Only the first returned path is drawn. The overlay then hides its step icons
                    // and fits the camera to the route.
                    final WalkPath walkPath = mWalkRouteResult.getPaths().get(0);
                    WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(
                            this, amap, walkPath,
                            mWalkRouteResult.getStartPos(),
                            mWalkRouteResult.getTargetPos());
                    walkRouteOverlay.removeFromMap();
                    walkRouteOverlay.addToMap();
                    walkRouteOverlay.setNodeIconVisibility(false);
                    walkRouteOverlay.zoomToSpan();
                }
                else if (result != null && result.getPaths() == null)
                {
                    showSnackbarTip(R.string.no_result);
                }
            }
            else
            {
                showSnackbarTip(R.string.no_result);
            }
        }
        else if (errorCode == 1002)
        {
            showSnackbarTip(R.string.error_key);
        }
        else if (errorCode == 3000)
        {
            showSnackbarTip(R.string.no_inchina);
        }
        else if (errorCode == 3001)
        {
            showSnackbarTip(R.string.no_road);
        }
        else if (errorCode == 3002)
        {
            showSnackbarTip(R.string.fail_route);
        }
        else if (errorCode == 3003)
        {
            showSnackbarTip(R.string.too_long);
        }
    }

    /**
     * 定位结果回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation aLocation)
    {
        // A null location or a non-zero error code is only logged, and the markers and route
        // points stay as they were.
        if (aLocation != null)
        {
            if (aLocation.getErrorCode() == 0)
            {
                LatLng currentLatLng = new LatLng(aLocation.getLatitude(), aLocation.getLongitude());

                // The old marker is removed so only one location marker is on the map.
                if (locationMarker != null)
                    locationMarker.remove();
                locationMarker = amap.addMarker(new MarkerOptions()
                        .title("我的位置")
                        .setFlat(true)// 设置marker平贴地图效果
                        .position(currentLatLng)
                        .draggable(true)//是否可拖动
                );
                View locationMarkerView = View.inflate(this, R.layout.layou_locationmarker, null);
                // The marker icon is a bitmap drawn from an inflated layout.
                Bitmap bitmap = MapUtils.captureView(locationMarkerView);
                locationMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                mStartPoint = new LatLonPoint(aLocation.getLatitude(), aLocation.getLongitude());
                // The end point is rebuilt from the intent coordinates on every fix.
                mEndPoint = new LatLonPoint(latitude, longitude);
            }
            else
            {
                String errText = "location Error, ErrCode:"
                        + aLocation.getErrorCode() + ", errInfo:"
                        + aLocation.getErrorInfo();
                Log.e("Tomato", errText);
            }
        }
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener)
    {
        // AMap calls this and the listener is kept in a field.
        listener = onLocationChangedListener;
    }

    @Override
    public void deactivate()
    {

    }
}
