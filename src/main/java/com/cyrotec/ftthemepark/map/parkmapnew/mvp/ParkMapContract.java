/*
 * Defines the view/presenter contract for the park map screen. ParkMapView is a BaseView typed to
 * ParkMapPresenter and receives results through show methods, along with loading, hiding and error
 * callbacks. ParkMapPresenter extends BasePresenter and starts requests: most take a park id
 * string, requestWaitTime takes a city id, and submitPrompt sends a PromptInfoBean.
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

import java.util.List;

public interface ParkMapContract {

    interface ParkMapView extends BaseView<ParkMapContract.ParkMapPresenter>{

        void showGatePic(GatePicBean gatePicBean);

        /**
         * Takes the navigation bean, a separate trajectory string, and a flag for whether a
         * refresh animation should run.
         */
        void showNavigation(NavigationBean navigationBean, String trajectory, boolean needRefreshAnim);

        void showItemList(List<ItemListBean> list);

        void showPerformList(List<PerformListBean> list);

        void showBusinessInfo(ParkBusinessInfoBean businessInfoBean);

        void showPrompt(PromptInfoBean promptInfoBean);

        void showLoading();

        void hideLoading();

        void showError(String errorMsg);

        void showShopList(List<ShopListBean> list);

        void showToiletList(List<ToiletListBean> list);

        void showDiningList(List<DiningListBean> diningListBeen);

        void showPromptList(List<PromptInfoBean> promptInfoBeenList);

        /**
         * The WithMore variants add a hasMore boolean alongside the list, unlike showDiningList
         * and showItemList.
         */
        void showDiningListWithMore(List<DiningListBean> diningListBeen, boolean hasMore);

        void showItemListWithMore(List<ItemListBean> list, boolean hasMore);

        void showServiceList(List<ServiceFacListBean> serviceFacListBeen);

        void showParkConfig(ParkConfigInfoBean parkConfigInfoBean);

        void showActivityList(List<MapActivityListBean> list);

        void showMapMarkerList(List list);

        void showPhotoSpots(List<PhotoSpotListBean> list);

        /**
         * The area list uses the nested LngLongEntity type from CityParksAreaListBean.
         */
        void showAreaList(List<CityParksAreaListBean.LngLongEntity> list);
    }

    interface ParkMapPresenter extends BasePresenter{

        void requestParkInfo(String parkId);

        void requestBusinessInfo(String parkId);

        void requestBanner(String parkId);

        /**
         * projectName and isSearchBox are passed through as given. isSearchBox is an int, not a
         * boolean.
         */
        void requestItemList(String parkId, String projectName, int isSearchBox);

        void requestNavigation(String parkId);

        void requestShopList(String parkId);

        void requestItemListWithMore(String parkId, String projectName, int isSearchBox);

        void requestPrompt(String parkId);

        /**
         * The toilet request takes isSearchBox but no projectName. The shop and service requests
         * take only the park id.
         */
        void requestToiletList(String parkId, int isSearchBox);

        void requestPerformList(String parkId);

        void submitPrompt(PromptInfoBean promptInfoBean);

        void requestDiningList(String parkId,String projectName,int isSearchBox);

        void requestServiceList(String parkId);

        void requestDiningListWithMore(String parkId, String projectName, int isSearchBox);

        void requestParkConfig(String parkId);

        void requestActivityList(String parkId);

        /**
         * This is the only request keyed by city id instead of park id.
         * By name only: ParkMapNewActivity.loadMyPrompt passes its park id, which ParkMapPresenter
         * sends as the park id of the reminder list request.
         */
        void requestWaitTime(String cityId);

        void requestMapIcons(String parkId);

        void requestMapMarkerList(String parkId);

        void requestCollectState(String parkId);

        void requestReminderState(String parkId, String filterTags, int isAllDining);

    }
}
