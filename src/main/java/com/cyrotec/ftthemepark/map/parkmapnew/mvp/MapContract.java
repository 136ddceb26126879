/*
 * Declares the two sides of the park map's presenter and view pair. MapPresenter lists load and
 * filter calls, each taking a ptype or parkId string, and for filters a request bean and sometimes
 * a page number. Every presenter method returns void, so none hands data back to its caller
 * directly. MapView lists progress and message hooks plus show callbacks that receive lists and
 * beans for the map screen.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.collection.mvp.PromptInfoBean;
import com.cyrotec.ftthemepark.home.extra.DiningListBean;
import com.cyrotec.ftthemepark.home.extra.ItemListBean;
import com.cyrotec.ftthemepark.home.extra.PerformListBean;
import com.cyrotec.ftthemepark.home.extra.PhotoSpotListBean;
import com.cyrotec.ftthemepark.home.extra.ServiceFacListBean;
import com.cyrotec.ftthemepark.home.extra.ShopListBean;
import com.cyrotec.ftthemepark.home.extra.ToiletListBean;
import com.cyrotec.ftthemepark.home.mvp.ParkBusinessInfoBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;
import com.cyrotec.ftthemepark.park.mvp.CityParksAreaListBean;
import com.cyrotec.ftthemepark.servicetime.mvp.FilterTagBean;

import java.util.List;

/**
 * 地图
 */

public interface MapContract {

    /**
     * Extends BasePresenter, so an implementation must meet that interface as well. The filter
     * methods take the FilterDiningRequestBean or FilterProjectRequestBean from this package,
     * whose tag getters return comma-joined strings.
     */
    interface MapPresenter extends BasePresenter{
        void loadParkMapInfo(String ptype);
        void loadMapBaseInfo(String ptype);
        void loadInfrastructure(String ptype);
        void loadMapActivities(String ptype);
        void loadParkConfig(String ptype);
        void loadFilterTags(String ptype);

        /**
         * Level and label data is loaded by park type, and MapView.showLevelLabels takes the
         * ParkAllLevelLabelBean holding both lists.
         */
        void  loadAllLevelLabels(String ptype);//园区等级和标签数据

        void loadDiningList(String ptype);
        void loadItemList(String ptype);
        void loadShopList(String ptype);
        void loadServiceFacilities (String ptype);
        void loadToiletList (String ptype);
        void loadPhotoSpots(String ptype);
        void loadPerformList(String ptype);


        /**
         * Takes a whole PromptInfoBean, not a park identifier as the load methods do.
         */
        void submitPrompt(PromptInfoBean bean);

        /**
         * 美食筛选
         * @param bean
         */
        void filterDiningList(String parkId,FilterDiningRequestBean bean);

        /**
         * 美食分页筛选
         * @param parkId
         * @param bean
         * @param page
         */
        void filterDiningsByPage(String parkId, FilterDiningRequestBean bean, int page);

        /**
         * 美食非分页筛选
         * @param parkId
         * @param bean
         */
        void filterDinings(String parkId, FilterDiningRequestBean bean);

        /**
         * 项目筛选全部
         * @param ptype ：地图园区ID
         */
        void filterItems(String ptype, FilterProjectRequestBean  bean);

        /**
         * 项目分页筛选
         * @param parkId
         * @param bean
         * @param page
         */
        void filterProjectsByPage(String parkId, FilterProjectRequestBean bean, int page);

        /**
         * Takes the same FilterProjectRequestBean as the project filters rather than a bean type
         * of its own.
         */
        void filterPerforms(String ptype, FilterProjectRequestBean  bean);

        void selectTab(int position);
    }

    /**
     * Parameterised as BaseView<MapPresenter>, which ties any view to this contract's presenter
     * type.
     */
    interface MapView extends BaseView<MapPresenter> {
        void showProgress();
        void hideProgress();
        void showMessage(String message);
        void showFilterTags(List<FilterTagBean> list);
        /**
         * Price tags arrive through a separate call from the other filter tags, but as the same
         * FilterTagBean list type.
         */
        void showPriceFilterTags(List<FilterTagBean> list);
        void showDinings(List<DiningListBean> list);
        void showItems(List<ItemListBean> list);//游玩项目
        void showPerforms(List<PerformListBean> performListBeen);
        void showShops(List<ShopListBean> shopListBeen);

        void showServiceFacilities(List<ServiceFacListBean> list);
        void showToilets(List<ToiletListBean> list);
        void showPhotoSpots(List<PhotoSpotListBean> list);

        /**
         * Receives the map bounds bean together with the ptype and an isLimitArea flag.
         */
        void showMapBaseInfo(ParkMapBaseInfoBean dataBean,String ptype,boolean isLimitArea);
        void showInfrastructure(List<ParkInfrastructureBean> list);
        void showPrompt(PromptInfoBean bean);
        void showLevelLabels(ParkAllLevelLabelBean bean);//园区等级和标签


        void showParkConfig(ParkConfigInfoBean bean);


        void showPrompts(List<PromptInfoBean> promptInfoBeen);
        /**
         * Coordinates come as CityParksAreaListBean.LngLongEntity items, a type from the park
         * package.
         */
        void showAreaCoordinates(List<CityParksAreaListBean.LngLongEntity> lngLongEntities);
        void showBusinessInfo(ParkBusinessInfoBean obtainBean);
    }
}
