/*
 * Shows one park's navigation map. It requests the park's points of interest from the server, puts
 * them on an AMap as markers grouped by category, and lays the park's base image over the map as a
 * ground overlay. The cached park id drives the request. The parsed NavigationBean supplies the
 * item, dining, shop and facility lists, the camera center, the zoom and the image corners. Each
 * category keeps its own marker list, filled in the same order as its data list, so a tapped info
 * window finds its data entry by the marker's index. The category buttons rebuild one category and
 * take the others off the map, while a location client places a marker at each position fix.
 */
package com.cyrotec.ftthemepark.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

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
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.callback.OnErrorListener;
import com.cyrotec.ftthemepark.callback.OnRefreshLoadListener;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.bean.DiningList;
import com.cyrotec.ftthemepark.bean.ItemList;
import com.cyrotec.ftthemepark.bean.NavigationBean;
import com.cyrotec.ftthemepark.bean.SfList;
import com.cyrotec.ftthemepark.bean.ShopList;
import com.cyrotec.ftthemepark.bean.gson.ParkCADBean;
import com.cyrotec.ftthemepark.pjdetails.ProjectInfoActivity;
import com.cyrotec.ftthemepark.themeroute.ThemeRouteActivity;
import com.cyrotec.ftthemepark.utils.GsonHelper;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.cyrotec.ftthemepark.utils.MapUtils;
import com.linfp.okhttp_manager_library.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for buttons, markers, info windows, map clicks and location fixes; the
 * route search, refresh and error callbacks it implements have empty bodies.
 */
public class ParkMapActivity extends BaseToolAppCompatActivity
        implements View.OnClickListener, AMapLocationListener, AMap.InfoWindowAdapter,
        AMap.OnInfoWindowClickListener, AMap.OnMapClickListener, AMap.OnMarkerClickListener,
        LocationSource, RouteSearch.OnRouteSearchListener, OnRefreshLoadListener, OnErrorListener {

    private static final String TAG = "ParkMapActivity";
    /**
     * These views must be bound before initFragment runs, since initFragment uses them directly.
     */
    @BindView(R.id.map)
    MapView mapview;

    @BindView(R.id.btn_show)
    ImageButton btn_show;
    @BindView(R.id.btn_shop)
    ImageButton btn_shop;
    @BindView(R.id.btn_public_device)
    ImageButton btn_public_device;

    @BindView(R.id.btn_rounte)
    ImageButton btn_rounte;

    /**
     * Set in init from mapview and null until then; the marker, camera and overlay code all relies
     * on it.
     */
    AMap amap;
    String mode;

    /**
     * Last marker tapped, kept so that a tap on empty map can close its info window.
     */
    private Marker currentMarker = null;
    /**
     * Decimal string of the cached park id; it is sent as a request parameter and parsed back to
     * an int for ProjectInfoActivity.
     */
    private String parkId = "";
    public NavigationBean mNavigationBean;

    /**
     * Filled from the server response, and each list's order matches its marker list; all stay
     * null if the response fails or never arrives.
     */
    private List<ItemList> itemList;
    private List<DiningList> diningList;
    private List<ShopList> shopList;
    private List<SfList> sfList;
    private String cadPicNameURL;

    /**
     * Marker for the device position, replaced at every successful fix.
     */
    private Marker locationMarker = null;
    private AMapLocationClient aMapLocationClient;
    private OnLocationChangedListener listener;
    private AMapLocationClientOption aMapLocationClientOption;

    /**
     * Zoom from the server's initial value; it is 0 until loadJsonData sets it, and it is reused
     * when a marker is tapped.
     */
    float zoom;

    /**
     * Markers per category, indexed like itemList, diningList, shopList and sfList. A category
     * hidden by hideOtherMarker loses its markers from the map but keeps them in its list until
     * that category is rebuilt.
     */
    private List<Marker> listMarker_project;
    private List<Marker> listMarker_food;
    private List<Marker> listMarker_shop;
    private List<Marker> listMarker_services;

    private ParkCADBean parkCADBean;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_parkmap;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        // The cached id, or the default 0, is joined with an empty string, so parkId is at least
        // "0".
        this.parkId = ThemeParkApplication.getInstance().getCacheData("last_parkid", 0)+"";

        savePath = getApplicationContext().getFilesDir().getPath()+"/";

        listMarker_project = new ArrayList<Marker>();
        listMarker_food = new ArrayList<Marker>();
        listMarker_shop = new ArrayList<Marker>();
        listMarker_services = new ArrayList<Marker>();

        // loadData only starts the request. Its response uses amap, which init assigns at the end
        // of this method, so the response has to be handled after initFragment returns.
        loadData();
        titleCenter.setText(""+ ThemeParkApplication.getInstance().getCacheData("last_parkname", "0"));
        // Forwards the saved state to MapView before init asks it for the map.
        mapview.onCreate(savedInstanceState);

        btn_show.setOnClickListener(this);
        btn_shop.setOnClickListener(this);
        btn_public_device.setOnClickListener(this);
        btn_rounte.setOnClickListener(this);

        init();
    }

    private void init() {

        // Keeps an existing map instance if init runs again.
        if (amap == null) {
            amap = mapview.getMap();
        }

        setMapUISetting();

        // Registers this activity for marker, info window and map clicks, and as the adapter that
        // builds info window views.
        amap.setOnMarkerClickListener(this);
        amap.setOnInfoWindowClickListener(this);
        amap.setInfoWindowAdapter(this);
        amap.setOnMapClickListener(this);

        // Creates and starts the location client; onResume and onPause depend on
        // aMapLocationClient existing after this call.
        setUpMap();
    }

    /**
     * Hides the zoom buttons and turns off rotate and tilt gestures, so the map stays north-up and
     * flat under the ground overlay.
     */
    private void setMapUISetting(){
        UiSettings uiSettings = amap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore(int offsetPage) {

    }

    @Override
    public void onError(String errStr) {

    }

    /**
     * Shows the tapped marker's info window and animates the camera over 500 ms to center on it at
     * the park zoom. Returning true marks the click as handled, so the map's default reaction does
     * not also run.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        currentMarker = marker;
        currentMarker.showInfoWindow();
        amap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), zoom), 500, null);
        return true;
    }

    /**
     * Finds which category list holds the marker and uses its index there as the index into the
     * matching data list. For example, the third project marker (index 2) opens
     * ProjectInfoActivity for itemList.get(2). Service facility markers open nothing.
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
        if (listMarker_project.contains(marker)) {
            int position = listMarker_project.indexOf(marker);
            if (position != -1) {
                Intent intent = new Intent(ParkMapActivity.this, ProjectInfoActivity.class);
                // Both ids go to ProjectInfoActivity as ints, while the store screens below get
                // string extras.
                intent.putExtra("park_id", Integer.parseInt(parkId));
                intent.putExtra("item_id", Integer.parseInt(itemList.get(position).getId()));
                intent.putExtra("title", itemList.get(position).getItemName());
                startActivity(intent);
            }
        } else if (listMarker_food.contains(marker)) {
            int position = listMarker_food.indexOf(marker);
            if (position != -1) {
                Intent intent = new Intent(ParkMapActivity.this, DeliStoreActivity.class);
                intent.putExtra("parkId", parkId);
                intent.putExtra("storeId", diningList.get(position).getId() + "");
                startActivity(intent);
            }
        } else if (listMarker_shop.contains(marker)) {
            int position = listMarker_shop.indexOf(marker);
            Intent intent = new Intent(ParkMapActivity.this, ShopStoreActivity.class);
            intent.putExtra("parkId", parkId);
            intent.putExtra("storeId", shopList.get(position).getId() + "");
            startActivity(intent);
        } else if (listMarker_services.contains(marker)) {
        }

    }

    /**
     * Inflates a window layout for the marker's category. A marker in no category list, such as
     * the location marker, gets null here.
     */
    @Override
    public View getInfoWindow(Marker marker) {

        View view = null;
        if (listMarker_project.contains(marker)) {
            //获取自定义的infowindow框
            view = getLayoutInflater().inflate(R.layout.custom_map_window_project, null);
            //对自定义的infowindow框子项内容进行数据加载
            render(marker, view, 0);

        } else if (listMarker_food.contains(marker)) {
            //获取自定义的infowindow框
            view = getLayoutInflater().inflate(R.layout.custom_map_window_food, null);
            //对自定义的infowindow框子项内容进行数据加载
            render(marker, view, 1);

        } else if (listMarker_shop.contains(marker)) {
            //获取自定义的infowindow框
            view = getLayoutInflater().inflate(R.layout.custom_map_window_shop, null);
            //对自定义的infowindow框子项内容进行数据加载
            render(marker, view, 1);

        } else if (listMarker_services.contains(marker)) {
            //获取自定义的infowindow框
            view = getLayoutInflater().inflate(R.layout.custom_map_window_services, null);
            //对自定义的infowindow框子项内容进行数据加载
            render(marker, view, 2);
        }
        return view;
    }



    /**
     * Copies the marker's title and snippet into the views with ids title and snippet, so every
     * layout inflated in getInfoWindow must contain both as TextViews.
     */
    public void render(Marker marker, View view, int type) {
        //要显示的title信息
        String title = marker.getTitle();
        TextView titleUi = ((TextView) view.findViewById(R.id.title));
        titleUi.setText(title);

        //要显示的snippet信息
        String snippet = marker.getSnippet();
        TextView snippetUi = ((TextView) view.findViewById(R.id.snippet));
        snippetUi.setText(snippet);
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void onMapClick(LatLng latLng) {

        // Only the last tapped marker is tracked, so a tap on the map closes at most that one
        // window.
        if (currentMarker != null && currentMarker.isInfoWindowShown()) {
            currentMarker.hideInfoWindow();
        }
    }


    /**
     * 路径规划---公交路线查询回调函数
     * @param result
     * @param rCode
     */
    @Override
    public void onBusRouteSearched(BusRouteResult result, int rCode) {

    }

    /**
     * 路径规划---驾车路线查询回调函数
     * @param result
     * @param rCode
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int rCode) {

    }

    /**
     * 路径规划---步行路线查询回调函数
     * @param result
     * @param rCode
     */
    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int rCode) {

    }

    /**
     * aMapLocationClient must already exist here; setUpMap creates it during initFragment.
     */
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
        // Location updates stop on pause. They restart in onResume.
        aMapLocationClient.stopLocation();
    }

    /**
     * onRestart is followed by onResume, which calls startLocation again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        aMapLocationClient.startLocation();
    }

    /**
     * MapView stores its own state in the same bundle.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapview.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapview.onDestroy();
        // The null check covers a destroy that comes before setUpMap has created the client.
        if (aMapLocationClient != null) {
            aMapLocationClient.onDestroy();
        }

    }

    /**
     * Shows a progress dialog and posts the park id as the parkId form field. Both callbacks
     * dismiss the dialog first, then either show a network failure tip or pass the body to
     * loadJsonData.
     */
    private void loadData() {
        svProgressHUD.showWithStatus(getString(R.string.wait_str));
        HashMap<String, String> mHashParams = new HashMap<String, String>();
        mHashParams.put("parkId", parkId);
        mProControlData.post("http://api.themepark.example/api/services/Assistant/parknavigation/QueryNavigationListForAPP", mHashParams, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                svProgressHUD.dismiss();
                LogUtils.debug(e.toString());
                showSnackbarTip(R.string.net_fail);
            }

            @Override
            public void onResponse(String response) {
                svProgressHUD.dismiss();
                LogUtils.debug(response);
                loadJsonData(response);

            }
        });

    }

    /**
     * Expects {"success": bool, "result": {"result": int, "message": ..., park fields}}. Inner
     * result 0 carries the park data; any other value shows its message. success false shows a
     * generic error. A JSON parse error is logged and shows a tip.
     */
    final void loadJsonData(String result) {

        try {
            JSONObject res = new JSONObject(result);
            if (res.getBoolean("success")) {
                JSONObject re = res.getJSONObject("result");

                if (re.getInt("result") == 0) {
                    // Gson maps the whole inner result object onto NavigationBean, including the
                    // four point lists and the map bounds.
                    mNavigationBean = new GsonHelper().fromJson(re.toString(), NavigationBean.class);
                    Log.e(TAG, "mNavigationBean"+ mNavigationBean.toString());

                    itemList = mNavigationBean.getItemList();
                    diningList = mNavigationBean.getDiningList();
                    shopList = mNavigationBean.getShopList();
                    sfList = mNavigationBean.getSfList();


                    // Only project markers are placed on first load; dining, shop and facility
                    // markers appear when their button is pressed.
                    if (itemList != null && itemList.size() > 0) {
                        for (int i = 0; i < itemList.size(); i++) {
                            // A show time containing | separators is rewrapped by repleceShowTime,
                            // so long lists break after every third time.
                            String showTime = itemList.get(i).getShowTime();
                            if(showTime != null && showTime.contains("|")){
                                        showTime = repleceShowTime(showTime);
                            }
                            // The snippet has two lines: opening and closing time first, then show
                            // time. render displays it as is in the info window.
                            String snippet = this.getString(R.string.project_opentime, itemList.get(i).getOpenTime(), itemList.get(i).getCloseTime());
                            snippet += "\n" + this.getString(R.string.project_showtime, showTime);
                            // Type 0 appends the marker to listMarker_project in itemList order.
                            getMarkers(itemList.get(i).getItemName(), snippet, new LatLng(itemList.get(i).getLatitude(), itemList.get(i).getLongitude()), 0, 0,0);
                        }
                    }
                    cadPicNameURL = mNavigationBean.getCadPicName();
                    //左下角的经纬度
                    LatLng southwest = new LatLng(mNavigationBean.getLeftLatitude(), mNavigationBean.getLeftLongitude());
                    //右上角的经纬度
                    LatLng northeast = new LatLng(mNavigationBean.getRightLatitude(), mNavigationBean.getRightLongitude());

                    LatLng centerMap = new LatLng(mNavigationBean.getCenterLatitude(), mNavigationBean.getCenterLongitude());
                    // Float.parseFloat throws NumberFormatException on a non-numeric value, which
                    // the JSONException handler below does not catch.
                    zoom = Float.parseFloat(mNavigationBean.getInitialValue());
                    amap.animateCamera(CameraUpdateFactory.newLatLngZoom(centerMap, zoom), 500, null);

                    // A second progress dialog covers the image download; each listener callback
                    // below dismisses it.
                    svProgressHUD.showWithStatus(getString(R.string.wait_map));
                    // 加载园区底图，加载完成后作为覆盖物铺到地图上
                    Glide.with(getApplicationContext()).load(cadPicNameURL).asBitmap().placeholder(R.mipmap.no_data_big).error(R.mipmap.no_data_big).listener(new RequestListener<String, Bitmap>() {

                        // The listener captures southwest and northeast, so the overlay is added
                        // only once the bitmap arrives, stretched between those two corners.
                        @Override
                        public boolean onResourceReady(Bitmap resource, String model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            MapUtils.addGroundOverlay(amap, resource, southwest, northeast, zoom);
                            svProgressHUD.dismiss();

                            // Returning false lets Glide continue its normal handling and deliver
                            // the result to the target.
                            return false;
                        }

                        @Override
                        public boolean onException(Exception e, String model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {

                            // On a failed load only the dialog is closed, and no overlay is added.
                            svProgressHUD.dismiss();
                            return false;
                        }

                    }).into(MapUtils.defaultWidth, MapUtils.defaultHeight);

                } else {
                    // A non-zero inner result shows the server's own message.
                    showSnackbarTip(re.getString("message"));
                }

            } else {

                showSnackbarTip(R.string.error_str);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            showSnackbarTip(R.string.error_str);
        }

    }

    /**
     * Adds a flat, draggable marker and files it by type: 0 is project; 1 is food when subType is
     * 0 and shop for any other subType; 2 is service facility. For example, type 1 with subType 1
     * gets the shop icon and goes into listMarker_shop. Any other type leaves the marker on the
     * map but in no list, so getInfoWindow returns null for it.
     */
    private Marker getMarkers(String title, String content, LatLng latlong, int type, int subType,int publicType) {
        Marker marker = amap.addMarker(new MarkerOptions().title(title).snippet(content).setFlat(true).position(latlong).draggable(true));
        if (type == 0) {
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.yqdh_dwicon_xm));
            listMarker_project.add(marker);
        } else if (type == 1) {
            if (subType == 0) {
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.yqdh_dwicon_ms));
                listMarker_food.add(marker);
            } else {
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.yqdh_dwicon_gw));
                listMarker_shop.add(marker);
            }
        } else if (type == 2) {
            // Only publicType 1, 2, 3 and 10 get a category icon. Any other value keeps the
            // default icon, but the marker still joins listMarker_services.
            if(publicType == 1){
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.yqdh_dwicon_wc));
            }else if(publicType == 2){
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.yqdh_dwicon_ykfw));
            }else if(publicType == 3){
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.yqdh_dwicon_yws));
            }else if(publicType == 10){
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.yqdh_dwicon_atm));
            }

            listMarker_services.add(marker);
        }
        return marker;
    }


    @Override
    public void onClick(View v) {
        // Button ids map to categories 0, 1 and 2 of hideOtherMarker; the route button opens
        // ThemeRouteActivity instead.
        switch (v.getId()) {
            case R.id.btn_show:
                hideOtherMarker(0);
                break;
            case R.id.btn_shop:
                hideOtherMarker(1);
                break;
            case R.id.btn_public_device:
                hideOtherMarker(2);
                break;
            case R.id.btn_rounte:
                Intent intent = new Intent(this, ThemeRouteActivity.class);
                // park_id goes out here in its string form, unlike the int sent to
                // ProjectInfoActivity.
                intent.putExtra("park_id",parkId);
                intent.putExtra("position",0);
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    /**
     * Shows one category and hides the rest. The chosen category's list is cleared and rebuilt
     * from its data list so that indexes stay aligned, while the other lists' markers are only
     * taken off the map. Category 1 rebuilds both food and shop markers. Data lists that are still
     * null leave nothing to show.
     */
    private void hideOtherMarker(int type) {
        switch (type){
            case 0:

                // Clearing first keeps earlier project markers from piling up and keeps each list
                // index equal to its itemList index.
                removeMarkByList(listMarker_project);
                if (itemList != null && itemList.size() > 0) {
                    for (int i = 0; i < itemList.size(); i++) {
                        String showTime = itemList.get(i).getShowTime();
                        if(showTime != null && showTime.contains("|")){
                            showTime = repleceShowTime(showTime);
                        }
                        String snippet = this.getString(R.string.project_opentime, itemList.get(i).getOpenTime(), itemList.get(i).getCloseTime());
                        snippet += "\n" + this.getString(R.string.project_showtime, showTime);
                        getMarkers(itemList.get(i).getItemName(), snippet, new LatLng(itemList.get(i).getLatitude(), itemList.get(i).getLongitude()), 0, 0,0);
                    }
                }

                // These markers stay in their lists after removal; their next rebuild clears them
                // through removeMarkByList.
                for (int i = 0; i < listMarker_food.size(); i++) {
                    Marker mark = listMarker_food.get(i);
                    mark.remove();
                }
                for (int i = 0; i < listMarker_shop.size(); i++) {
                    Marker mark = listMarker_shop.get(i);
                    mark.remove();
                }

                for (int i = 0; i < listMarker_services.size(); i++) {
                    Marker mark = listMarker_services.get(i);
                    mark.remove();
                }
                break;
            case 1:

                for (int i = 0; i < listMarker_project.size(); i++) {
                    Marker mark = listMarker_project.get(i);
                    mark.remove();
                }
                removeMarkByList(listMarker_food);
                if (diningList != null && diningList.size() > 0) {
                    for (int i = 0; i < diningList.size(); i++) {
                        getMarkers(diningList.get(i).getDiningName(), getString(R.string.sell_time, diningList.get(i).getOpenTime(), diningList.get(i).getCloseTime()), new LatLng(diningList.get(i).getLatitude(), diningList.get(i).getLongitude()), 1, 0,0);
                    }
                }

                removeMarkByList(listMarker_shop);
                if (shopList != null && shopList.size() > 0) {
                    for (int i = 0; i < shopList.size(); i++) {
                        getMarkers(shopList.get(i).getShopName(), getString(R.string.sell_time, shopList.get(i).getOpenTime(), shopList.get(i).getCloseTime()), new LatLng(shopList.get(i).getLatitude(), shopList.get(i).getLongitude()), 1, 1,0);
                    }
                }

                for (int i = 0; i < listMarker_services.size(); i++) {
                    Marker mark = listMarker_services.get(i);
                    mark.remove();
                }
                break;
            case 2:

                for (int i = 0; i < listMarker_project.size(); i++) {
                    Marker mark = listMarker_project.get(i);
                    mark.remove();
                }
                for (int i = 0; i < listMarker_food.size(); i++) {
                    Marker mark = listMarker_food.get(i);
                    mark.remove();
                }
                for (int i = 0; i < listMarker_shop.size(); i++) {
                    Marker mark = listMarker_shop.get(i);
                    mark.remove();
                }
                removeMarkByList(listMarker_services);
                if (sfList != null && sfList.size() > 0) {
                    for (int i = 0; i < sfList.size(); i++) {
                        // The facility id becomes getMarkers' publicType, which selects the icon.
                        getMarkers(sfList.get(i).getSfName(), sfList.get(i).getAddress(), new LatLng(sfList.get(i).getLatitude(), sfList.get(i).getLongitude()), 2, 0,sfList.get(i).getFacilityId());
                    }
                }

                break;
            default:
                break;
        }
    }

    /**
     * Walks from the end so that remove(i) never shifts an entry not yet visited. For three
     * markers it handles indexes 2, 1 and 0, taking each off the map and out of the list.
     */
    private void removeMarkByList(List<Marker> listmark) {
        for (int i = listmark.size() - 1; i >= 0; i--) {
            Marker mark = listmark.get(i);
            mark.remove();
            listmark.remove(i);
        }
    }


    private String savePath;

    /**
     * Creates the location client with this activity as listener and starts it at once: high
     * accuracy, with address, repeated fixes every 2000 ms, and mock locations refused.
     */
    private void setUpMap() {

        amap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);// 定位一次，且将视角移动到地图中心点。

        aMapLocationClient = new AMapLocationClient(this);
        aMapLocationClient.setLocationListener(this);

        aMapLocationClientOption = new AMapLocationClientOption();

        aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        aMapLocationClientOption.setNeedAddress(true);
        //设置是否只定位一次
        aMapLocationClientOption.setOnceLocation(false);
        //设置是否强制刷新WIFI
        aMapLocationClientOption.setWifiActiveScan(true);
        //设置是否允许模拟位置
        aMapLocationClientOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        aMapLocationClientOption.setInterval(2000);

        aMapLocationClient.setLocationOption(aMapLocationClientOption);
        aMapLocationClient.startLocation();

    }

    /**
     * Breaks a show-time list after every group of three times. The pattern matches three H:MM or
     * HH:MM times joined by | and followed by one more |, then puts a line break and indentation
     * after that |. For example, "10:00|11:00|12:00|13:00|14:00" becomes "10:00|11:00|12:00|" with
     * "13:00|14:00" on a new indented line. The last two times have no trailing |, so they are
     * left as they are.
     */
    private String repleceShowTime(String showTime){

        String pattern = "((([0-1]\\d)|([2][0-4])|[1-9]):(([0-5]\\d)|([6][0]))\\|(([0-1]\\d)|([2][0-4])|[1-9]):(([0-5]\\d)|([6][0]))\\|(([0-1]\\d)|([2][0-4])|[1-9]):(([0-5]\\d)|([6][0])))\\|";
        return showTime.replaceAll(pattern, "$1|\n　　　　 ");

    }

    /**
     * Ignores a null location. On error code 0 it replaces the previous location marker with a new
     * one whose icon is layout layou_locationmarker drawn to a bitmap by MapUtils.captureView. Any
     * other code is only logged with its error info. At the 2000 ms interval this rebuilds the
     * marker every two seconds while updates run.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {

            if (aMapLocation.getErrorCode() == 0) {
                //定位成功

                LatLng currentLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());

                // Removing first keeps just one location marker on the map.
                if (locationMarker != null)
                    locationMarker.remove();

                locationMarker = amap.addMarker(new MarkerOptions().title("我的位置").setFlat(true).position(currentLatLng).draggable(true));
                View viewLocation = View.inflate(ParkMapActivity.this, R.layout.layou_locationmarker, null);
                Bitmap mapLocation = MapUtils.captureView(viewLocation);
                BitmapDescriptor descriptor0 = BitmapDescriptorFactory.fromBitmap(mapLocation);
                locationMarker.setIcon(descriptor0);

            } else {

                //输出错误信息
                Log.e("AmapErr", "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
            }
        }

    }


    /**
     * Stores the listener the map passes in.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        listener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
    }

}
