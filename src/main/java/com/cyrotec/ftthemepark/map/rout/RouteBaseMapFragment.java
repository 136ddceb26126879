/*
 * Base class for the route map screens. It reads the navigation data in onCreate and keeps the
 * state subclasses build on: host activity, map, presenter, destination and last known position.
 * It draws the park's tile overlay from the presenter's base map info and its place-name labels as
 * text markers, tracking them so they can be replaced. Most presenter callbacks are left empty for
 * subclasses to override, and onDetachView releases the presenter and any pending delayed work.
 */
package com.cyrotec.ftthemepark.map.rout;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.home.extra.DiningListBean;
import com.cyrotec.ftthemepark.home.extra.ItemListBean;
import com.cyrotec.ftthemepark.home.extra.PerformListBean;
import com.cyrotec.ftthemepark.home.extra.PhotoSpotListBean;
import com.cyrotec.ftthemepark.home.extra.ServiceFacListBean;
import com.cyrotec.ftthemepark.home.extra.ShopListBean;
import com.cyrotec.ftthemepark.home.extra.ToiletListBean;
import com.cyrotec.ftthemepark.map.base.BaseLocationMapFragment;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.ParkAllLevelLabelBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.ParkInfrastructureBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.ParkMapBaseInfoBean;
import com.cyrotec.ftthemepark.map.rout.mvp.NavigationPointBean;
import com.cyrotec.ftthemepark.map.rout.mvp.RouteContract;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.MapActivityListBean;
import com.cyrotec.ftthemepark.map.rout.mvp.RouteNavigationBean;

import java.util.ArrayList;
import java.util.List;

public abstract class RouteBaseMapFragment extends BaseLocationMapFragment implements RouteContract.View {


    /**
     * Host activity, captured in onCreate and used as the context for dialogs, views and launching
     * screens.
     */
    protected Activity activity3;
    /**
     * Map all overlays are added to; subclasses must set it in initMapView before any drawing.
     */
    protected BaiduMap baiduMap4;
    protected RouteContract.Presenter presenter;
    protected RouteNavigationBean routeBean;
    protected String parkMapName;
    protected String destinationName;
    // 当前位置坐标
    protected LatLng currentLatLng = null;
    // 目的地坐标
    protected LatLng destinationLatLng = null;
    /**
     * Created in onCreate; every pending callback is dropped in onDetachView.
     */
    protected Handler handler2;
    // 地图上标出的园区地名
    private final List<Overlay> labelOverlays = new ArrayList<>();

    @Override
    public void showParkMapBaseInfo(ParkMapBaseInfoBean parkMapBaseInfoBean) {
        // Builds two corner points from the base info and shows the park map tile overlay between
        // them.
        parkMapName = parkMapBaseInfoBean.getParkMap();
        LatLng leftLatLng = new LatLng(parkMapBaseInfoBean.getLeftLatitude(), parkMapBaseInfoBean.getLeftLongitude());
        LatLng rightLatLng = new LatLng(parkMapBaseInfoBean.getRightLatitude(), parkMapBaseInfoBean.getRightLongitude());
        showTileOverlay(parkMapName, rightLatLng, leftLatLng, destinationLatLng);
    }

    @Override
    public void setPresenter(@NonNull RouteContract.Presenter presenter) {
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity3 = getActivity();
        handler2 = new Handler();
        // Without arguments or a stored bean, an empty RouteNavigationBean is used, so routeBean
        // is never null afterwards.
        if (getArguments() != null) {
            routeBean = getArguments().getParcelable("route_navigation_data");
        }
        if (routeBean == null) {
            routeBean = new RouteNavigationBean();
        }
        destinationLatLng = new LatLng(routeBean.endLatitude, routeBean.endLongitude);
        destinationName = routeBean.goalName;
        // The starting position comes from the cached last coordinates, with "0" as the default,
        // so it is (0, 0) until a fix arrives. A cached value that is not a number makes
        // parseDouble throw.
        double lastLat = Double.parseDouble(mApplication.getCacheData("last_lat", "0") + "");
        double lastLng = Double.parseDouble(mApplication.getCacheData("last_lng", "0") + "");
        currentLatLng = new LatLng(lastLat, lastLng);
    }

    @Override
    public void onDetachView() {
        // The presenter is released and nulled here, so no presenter call may follow detach.
        // Removing the handler's callbacks drops any delayed snapshot that has not yet run.
        presenter.unBindPresent();
        presenter = null;
        handler2.removeCallbacksAndMessages(null);

    }

    /**
     * Errors are ignored unless a subclass overrides this.
     */
    @Override
    public void showError(ErrorBean error) {

    }

    @Override
    public void onLoadFail(ErrorBean error) {
        // Load failures go to the shared error delegate with the server's code and message.
        errDelegate.onError(error.getErrCode(), error.getErrMessage());
    }

    @Override
    public void showAllLevelLabels(ParkAllLevelLabelBean parkAllLevelLabelBean) {
        // Replaces all labels rather than adding to them.
        applyLabelData(parkAllLevelLabelBean, false);
    }

    /**
     * 在地图上标出园区地名，append 为 false 时先去掉已标出的地名
     */
    protected void applyLabelData(ParkAllLevelLabelBean bean, boolean append) {
        // Old labels are cleared even when the new bean is null, so a null bean leaves the map
        // without labels.
        if (!append) {
            for (Overlay overlay : labelOverlays) {
                overlay.remove();
            }
            labelOverlays.clear();
        }
        if (bean == null || bean.labelList == null) {
            return;
        }
        for (ParkAllLevelLabelBean.ParkMapLabelEntity label : bean.labelList) {
            TextView labelView = new TextView(activity3);
            labelView.setText(label.name);
            // Each label is drawn from a TextView turned into a bitmap. Color.parseColor throws on
            // a colour string it cannot parse, and that stops the remaining labels.
            labelView.setTextColor(Color.parseColor(label.color));
            labelOverlays.add(baiduMap4.addOverlay(new MarkerOptions()
                    .position(new LatLng(label.latitude, label.longitude))
                    .icon(BitmapDescriptorFactory.fromView(labelView))));
        }
    }

    /**
     * Route screens show no point-of-interest lists, so this callback does nothing.
     */
    @Override
    public void showOverlayLists(List<MapActivityListBean> slist, List<ItemListBean> ilist, List<DiningListBean> dlist,
                                 List<ShopListBean> slist2, List<PerformListBean> plist, List<ServiceFacListBean> slist3, List<ToiletListBean> tlist) {

    }

    @Override
    public void showParkItems(List<ParkInfrastructureBean> parkInfrastructureBeanList, List<ItemListBean> attractionBeanList, List<DiningListBean> diningListBeanList, List<ShopListBean> shopList, List<PerformListBean> performanceList, List<ServiceFacListBean> serviceFacilityList, List<ToiletListBean> toiletList, List<PhotoSpotListBean> photoSpotList) {

    }

    @Override
    public void showMapImage(String mapUrl) {

    }

    @Override
    public void showNavigationLines(List<NavigationPointBean> navigationLine) {

    }

    /**
     * This screen has no zoom buttons; both getters return null.
     */
    @Override
    public ImageView getZoomInView() {
        return null;
    }

    @Override
    public ImageView getZoomOutView() {
        return null;
    }

    /**
     * Marker selection and info windows are not used on route screens.
     */
    @Override
    public void onMarkerSelected(MapMarkerItem markerItem) {

    }

    @Override
    public View createInfoView(MapMarkerItem markerItem) {
        return null;
    }
}
