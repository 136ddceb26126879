/*
 * Pairs the route screen's view and presenter. The presenter requests navigation data and saves
 * map snapshots, and reports back only through the RouteView callbacks, including the show and
 * hide loading pair around a request.
 */
package com.cyrotec.ftthemepark.map.rout.mvp;

import android.graphics.Bitmap;

import com.baidu.mapapi.model.LatLng;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.home.extra.DiningListBean;
import com.cyrotec.ftthemepark.home.extra.ItemListBean;
import com.cyrotec.ftthemepark.home.extra.PerformListBean;
import com.cyrotec.ftthemepark.home.extra.PhotoSpotListBean;
import com.cyrotec.ftthemepark.home.extra.ServiceFacListBean;
import com.cyrotec.ftthemepark.home.extra.ShopListBean;
import com.cyrotec.ftthemepark.home.extra.ToiletListBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.NavigationBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.ParkAllLevelLabelBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.ParkInfrastructureBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.ParkMapBaseInfoBean;

import java.util.List;

public interface RouteContract {

    /**
     * The view also receives its presenter through setPresenter, inherited from BaseView.
     */
    interface RouteView extends BaseView<RoutePresenter>{

        /**
         * 导览信息
         * @param entity
         */
        void showNavigation(NavigationBean entity);

        /**
         * 显示快照存储路径
         * @param snapPath
         */
        void showSnapshotPath(String snapPath);

        /**
         * 显示加载中
         */
        void showLoading();

        /**
         * 显示加载完成
         */
        void hideLoading();

    }

    interface RoutePresenter extends BasePresenter{

        /**
         * 请求导航
         * @param type
         */
        void requestNavigation(String type);

        /**
         * 保存快照
         */
        void saveMapSnapshot(Bitmap bitmap);

    }

    /**
     * 园区路线导航（按服务端路线点）的视图
     */
    interface View extends BaseView<Presenter> {

        void showLoading();

        void hideLoading();

        void showError(ErrorBean error);

        void showParkMapBaseInfo(ParkMapBaseInfoBean parkMapBaseInfoBean);

        void showAllLevelLabels(ParkAllLevelLabelBean parkAllLevelLabelBean);

        void showParkItems(List<ParkInfrastructureBean> parkInfrastructureBeanList, List<ItemListBean> attractionBeanList,
                           List<DiningListBean> diningListBeanList, List<ShopListBean> shopList,
                           List<PerformListBean> performanceList, List<ServiceFacListBean> serviceFacilityList,
                           List<ToiletListBean> toiletList, List<PhotoSpotListBean> photoSpotList);

        void showNavigationLines(List<NavigationPointBean> navigationLine);

        void showMapImage(String mapUrl);
    }

    interface Presenter extends BasePresenter {

        void requestNavigationLine(int parkId, LatLng startLatLng, LatLng endLatLng, boolean isCar);

        void loadParkMapBaseInfo(int parkId);

        void loadAllLevelLabel(int mapId);

        void saveMapImage(Bitmap bitmap);
    }
}
