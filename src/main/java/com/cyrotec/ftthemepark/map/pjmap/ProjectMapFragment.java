/*
 * Draws a park map with a tiled image overlay, a gate marker and either one highlighted point or a
 * list of points, then centres the camera on the highlighted point. onCreate reads the launch
 * arguments. onLogicPresenter then either draws at once from a supplied map URL and trajectory or
 * asks the presenter for navigation data, which comes back through showNavigation into the same
 * showTrajectory path. addMarkers sets the shared center field as a side effect and showTrajectory
 * reads it right afterwards, so the marker step must come before the camera move. Location updates
 * only record a position for the locate button.
 */
package com.cyrotec.ftthemepark.map.pjmap;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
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
import com.cyrotec.ftthemepark.map.parkmapnew.cache.MapMarkerFactory;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.MapActivityListBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.NavigationBean;
import com.cyrotec.ftthemepark.map.pjmap.extra.ProjectBean;
import com.cyrotec.ftthemepark.map.pjmap.mvp.ProjectMapContract;
import com.cyrotec.ftthemepark.park.cache.ParkWaitCache;
import com.cyrotec.ftthemepark.start.welcome.mvp.TrajectoryBean;
import com.cyrotec.ftthemepark.utils.LocationUtils;
import com.cyrotec.ftthemepark.widget.ToolbarUtils;

import java.util.ArrayList;
import java.util.List;

public class ProjectMapFragment extends BaseLocationMapFragment implements ProjectMapContract.View {

    public static final String TAG = ProjectMapFragment.class.getSimpleName();

    private ProjectMapContract.Presenter presenter;

    private Activity activity;

    private String parkId;
    private String title;
    private String mapUrl;
    private TrajectoryBean trajectory;
    private Parcelable mapData;
    private ArrayList<? extends Parcelable> mapListData;
    private int selectIndex;

    /**
     * This is the same map object as the inherited baiduMap. It is used here to hide the info
     * window.
     */
    private BaiduMap baiduMap4;
    /**
     * Camera target, assigned by addMarkers and null until then.
     */
    private LatLng center;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.iv_zoomAdd)
    ImageView ivZoomAdd;
    @BindView(R.id.iv_zoomSub)
    ImageView ivZoomSub;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.fl_infoWindow)
    FrameLayout flInfoWindow;

    /**
     * Created in onLogicPresenter. Every addMarker call appends to it and redraws the whole list.
     */
    private List<MapMarkerItem> markers;

    /**
     * Stays null until the first location update arrives.
     */
    private LatLng currentLocation = null;

    /**
     * Every argument is stored even when null. onCreate relies on Bundle.getString returning its
     * default for a null value to fill in the park id.
     */
    public static ProjectMapFragment newInstance(String parkId, String title, String mapUrl,TrajectoryBean trajectory,Parcelable data, ArrayList<? extends Parcelable> dataList,int index){
        ProjectMapFragment pjMapFragment = new ProjectMapFragment();

        Bundle argument = new Bundle();
        argument.putString(ProjectMapActivity.parkIdKey, parkId);
        argument.putString(ProjectMapActivity.titleKey, title);
        argument.putString(ProjectMapActivity.mapUrlKey, mapUrl);
        argument.putSerializable(ProjectMapActivity.trajectoryKey, trajectory);
        argument.putParcelable(ProjectMapActivity.mapDataKey,data);
        argument.putParcelableArrayList(ProjectMapActivity.mapListKey,dataList);
        argument.putInt(ProjectMapActivity.selectIndexKey,index);
        pjMapFragment.setArguments(argument);
        return pjMapFragment;
    }

    @Override
    public void initMapView(Bundle view) {
        mapView.onCreate(getActivity(), view);
        // The map is kept in both the inherited baiduMap field and baiduMap4.
        baiduMap = baiduMap4 = mapView.getMap();

        LocationUtils.setupMapView(mapView);
    }

    private void loadPark(String parkId) {
        presenter.loadNavigation(parkId);
    }

    /**
     * The overlay spans the rectangle between the bean's left-top and right-bottom corners.
     * addTileOverlay takes them in the order rightBottom, leftUp, centre.
     */
    private void showTrajectory(TrajectoryBean bean,String mapUrl){
        LatLng leftUp = new LatLng(bean.getLeftLatitude(),bean.getLeftLongitude());
        LatLng rightBottom = new LatLng(bean.getRightLatitude(),bean.getRightLongitude());
        LatLng centre = new LatLng(bean.getCenterLatitude(),bean.getCenterLongitude());
        showTileOverlay(mapUrl,rightBottom,leftUp,centre);

        //park gate
        currentCenter = new LatLng(bean.getGateLatitude(),bean.getGateLongitude());
        // currentCenter, an inherited field, now holds the gate position. The gate marker is
        // placed before the item markers.
        addGateMarker(getString(R.string.gate_str),currentCenter);

        addMarkers();

        // center was just set by addMarkers; startZoom is inherited.
        moveCenterAndZoom(center,startZoom);
    }

    /**
     * There are two modes. A non-empty mapListData wins and mapData is ignored. An empty or null
     * list falls through to the single mapData item.
     */
    private void addMarkers(){
        if(mapListData != null && mapListData.size() > 0){
            // Only the first element's type is checked. A list of any other bean type draws
            // nothing, and the method still returns without looking at mapData.
            if(mapListData.get(0) instanceof ServiceFacListBean){
                for(int i = 0; i < mapListData.size(); i ++){
                    ServiceFacListBean item = (ServiceFacListBean) mapListData.get(i);
                    boolean isHot = false;
                    // Example: three items with selectIndex 1 give a hot marker for the second
                    // item and set center to its coordinates. An index outside 0..2 leaves center
                    // unchanged.
                    if(i == selectIndex){
                        isHot = true;
                        center = new LatLng(item.getLatitude(),item.getLongitude());
                    }
                    // item and point are new on each iteration, so each callback captures its own
                    // coordinates rather than the shared center field.
                    LatLng point = new LatLng(item.getLatitude(),item.getLongitude());

                    MapMarkerFactory.createIconMarker(activity,item.getIconId(),
                            R.mipmap.map_default_service_marker,isHot,newView -> addMarker(markers,item,point,newView));
                }
            }
            return;
        }

        //指向设施地址
        if(mapData == null) return;
        if(mapData instanceof ItemListBean) {
            ItemListBean item = (ItemListBean) mapData;
            center = new LatLng(item.getLatitude(), item.getLongitude());
            // parkId must be numeric text here, or Integer.parseInt throws NumberFormatException.
            // The cache's isInsidePark result for that id is passed to the factory.
            MapMarkerFactory.createItemMarker(activity,item,
                    R.mipmap.map_default_project_marker,true,
                    ParkWaitCache.getInstance().isInsidePark(Integer.parseInt(parkId)),
                    newView -> {
                        // These callbacks read the field center, not a local copy, so they use
                        // whatever value the field holds when they run.
                        addMarker(markers,item,center,newView);
                    });
        }else if(mapData instanceof PerformListBean) {
            PerformListBean item = (PerformListBean) mapData;
            center = new LatLng(item.getLatitude(), item.getLongitude());
            MapMarkerFactory.createPerformMarker(activity,item,
                    R.mipmap.map_default_perform_marker,true,
                    newView -> {
                        addMarker(markers,item,center,newView);
                    });
        }else if(mapData instanceof DiningListBean) {
            DiningListBean item = (DiningListBean) mapData;
            center = new LatLng(item.getLatitude(), item.getLongitude());
            MapMarkerFactory.createIconMarker(activity,item.getIconId(),
                            R.mipmap.map_default_dining_marker,true,
                            newView -> {
                                addMarker(markers,item,center,newView);
                            });
        }else if(mapData instanceof ShopListBean) {
            ShopListBean item = (ShopListBean) mapData;
            center = new LatLng(item.getLatitude(), item.getLongitude());
            MapMarkerFactory.createIconOnlyMarker(activity,
                    R.mipmap.map_default_shopping_marker,true,
                    newView -> {
                        addMarker(markers,item,center,newView);
                    });
        }else if(mapData instanceof ServiceFacListBean) {
            ServiceFacListBean item = (ServiceFacListBean) mapData;
            center = new LatLng(item.getLatitude(), item.getLongitude());
            MapMarkerFactory.createIconMarker(activity,item.getIconId(),
                    R.mipmap.map_default_service_marker,true,
                    newView -> {
                        addMarker(markers,item,center,newView);
                    });
        }else if(mapData instanceof ToiletListBean) {
            ToiletListBean item = (ToiletListBean) mapData;
            center = new LatLng(item.getLatitude(), item.getLongitude());
            MapMarkerFactory.createIconOnlyMarker(activity,
                    R.mipmap.map_default_toilet_marker,true,
                    newView -> {
                        addMarker(markers,item,center,newView);
                    });
        }else if(mapData instanceof ProjectBean){
            ProjectBean item = (ProjectBean) mapData;
            center = new LatLng(item.getLatitude(), item.getLongitude());
            String type = item.getType();
            switch (type) {
                case "com.cyrotec.ftthemepark.proIntro":
                    MapMarkerFactory.createIconOnlyMarker(activity,
                            R.mipmap.map_default_project_marker,true,
                            newView -> {
                                addMarker(markers,item,center,newView);
                            });
                    break;
                case "com.cyrotec.ftthemepark.perform":
                    MapMarkerFactory.createIconOnlyMarker(activity,
                            R.mipmap.map_default_perform_marker,true,
                            newView -> {
                                addMarker(markers,item,center,newView);
                            });
                    break;
                case "com.cyrotec.ftthemepark.deliFood":
                    MapMarkerFactory.createIconOnlyMarker(activity,
                            R.mipmap.map_default_dining_marker,true,
                            newView -> {
                                addMarker(markers,item,center,newView);
                            });
                    break;
                case "com.cyrotec.ftthemepark.printPhoto":
                    MapMarkerFactory.createIconOnlyMarker(activity,
                            R.mipmap.map_default_service_marker,true,
                            newView -> {
                                addMarker(markers,item,center,newView);
                            });
                    break;
                // An unrecognised type skips the view factory and builds the marker from a fixed
                // resource bitmap with a null payload.
                default:
                    markers.add(
                            new MapMarkerItem(center,
                                    BitmapDescriptorFactory.fromResource(R.mipmap.yqdh_dwicon_xm),
                                    R.mipmap.icon_gcoding,null));
                    refreshMarkers(markers);
            }
        }
    }

    /**
     * Renders the built view to a bitmap for the marker icon and keeps the source bean as the
     * marker's payload. It then repaints the full list, so each addition redraws every marker.
     */
    private void addMarker(List<MapMarkerItem> markers, Object object, LatLng point, View newView) {

        markers.add(
                new MapMarkerItem(point,
                        BitmapDescriptorFactory.fromBitmap(LocationUtils.getViewBitmap(newView)),
                        R.mipmap.icon_gcoding,object));

        refreshMarkers(markers);
    }

    @Override
    public View createInfoView(MapMarkerItem mapMarkerItem) {
        return null;
    }

    @Override
    public void onLogicPresenter() {
        // This must exist before showTrajectory runs, because addMarkers appends to it.
        markers = new ArrayList<>();

        tvTitle.setText(title);
        ToolbarUtils.adjustTopView(activity,ivClose);

        // A direct draw needs both a non-empty mapUrl and a trajectory. Otherwise the map data is
        // requested by park id.
        if(TextUtils.isEmpty(mapUrl) || trajectory == null){
            String lastParkId = String.valueOf(mApplication.getCacheData("last_parkid", 0));
            if(parkId.equals(String.valueOf(lastParkId))){
                loadPark(parkId);
            }else {
                loadPark(parkId);
            }
        }else {
            showTrajectory(trajectory,mapUrl);
        }
    }

    @Override
    public void onLocationUpdated(BDLocation location) {
        if (location != null) {
            // Only GPS and network fixes are accepted as the current position.
            if (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation) {

                double latitude = location.getLatitude();
                double longitude = location.getLongitude();

                currentLocation = new LatLng(latitude,longitude);

            } else {
                // 获取失败，状态码：location.getLocType()
                // 获取到失败原因描述：location.getLocTypeDescription()
                String error = "location Error, ErrCode:" + location.getLocType() + ", errInfo:" + location.getLocTypeDescription();
                // Any other result falls back to the cached last coordinates. With nothing cached,
                // the default "0" gives the point (0, 0).
                String slat = "" + mApplication.getCacheData("last_lat", "0");
                String slng = "" + mApplication.getCacheData("last_lng", "0");
                double latitude = Double.parseDouble(slat);
                double longitude = Double.parseDouble(slng);

                currentLocation = new LatLng(latitude,longitude);
            }
        }
    }

    @Override
    public void onMarkerSelected(MapMarkerItem mapMarkerItem) {

    }

    @Override
    public void onDetachView() {
        // The presenter reference is cleared after unbinding, so nothing here may call it
        // afterwards.
        presenter.unBindPresent();
        this.presenter = null;
    }

    @Override
    public void showNavigation(NavigationBean bean) {
        // Navigation data takes the same drawing path as a trajectory passed at launch.
        showTrajectory(bean.getTrajectory(),bean.getParkMap());
    }

    @Override
    public void showOverlayLists(List<MapActivityListBean> activityListBeen, List<ItemListBean> itemListBeen, List<DiningListBean> diningListBeen, List<ShopListBean> shopListBeen, List<PerformListBean> performListBeen, List<ServiceFacListBean> serviceFacListBeen, List<ToiletListBean> toiluetListBeen) {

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
    public void onLoadFail(ErrorBean errorBean) {
        // errDelegate is inherited. ProjectMapActivity implements DataErrDelegate by showing a
        // snackbar.
        errDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void setPresenter(@NonNull ProjectMapContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_project_map;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();

        if (getArguments() != null) {
            // A key that is present but null, as the trajectory launcher leaves it, also yields
            // the default: the cached last park id turned into text.
            parkId = getArguments().getString(ProjectMapActivity.parkIdKey,
                    mApplication.getCacheData("last_parkid", 0).toString());
            title = getArguments().getString(ProjectMapActivity.titleKey);
            mapUrl = getArguments().getString(ProjectMapActivity.mapUrlKey);
            trajectory = (TrajectoryBean) getArguments().getSerializable(ProjectMapActivity.trajectoryKey);
            mapData = getArguments().getParcelable(ProjectMapActivity.mapDataKey);
            // The default of 0 matches the default the activity uses when reading the intent.
            mapListData = getArguments().getParcelableArrayList(ProjectMapActivity.mapListKey);
            selectIndex = getArguments().getInt(ProjectMapActivity.selectIndexKey,0);
        }
    }

    @OnClick({
            R.id.iv_close,R.id.iv_zoomSub,R.id.iv_zoomAdd,R.id.iv_location
    })
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_close:
                getActivity().finish();
                break;
            case R.id.iv_zoomAdd:
                zoomIn();
                break;
            case R.id.iv_zoomSub:
                zoomOut();
                break;
            case R.id.iv_location:
                // currentLocation is null before onLocationUpdated has recorded a position.
                moveCenter(currentLocation);
                baiduMap4.hideInfoWindow();
                break;
        }
    }

    /**
     * The MapView receives the fragment's resume, pause and destroy calls, so the map's lifecycle
     * follows the fragment.
     */
    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView. onResume ()，实现地图生命周期管理
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mapView. onPause ()，实现地图生命周期管理
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //在activity执行onDestroy时执行mapView.onDestroy()，实现地图生命周期管理
        mapView.onDestroy();

        // locationClient is inherited and is checked for null before stopping.
        if (null != locationClient) {
            // 停止定位
            locationClient.stop();
        }
    }

    /**
     * These overrides supply the zoom buttons and the map view to BaseLocationMapFragment.
     */
    @Override
    public ImageView getZoomOutView() {
        return ivZoomSub;
    }

    @Override
    public ImageView getZoomInView() {
        return ivZoomAdd;
    }

    @Override
    public MapView getMapView() {
        return mapView;
    }
}
