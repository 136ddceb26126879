/*
 * Defines the home screen's model-view-presenter contract: a view interface that receives park
 * data, lists and errors, and a presenter interface that requests them. Each presenter load call
 * has a view method that shows its result, and most sections also have their own error callback
 * taking an ErrorBean, so a failed request for one section can be reported without touching the
 * others. Refresh, loading and update-dialog callbacks round out the screen's state.
 */
package com.cyrotec.ftthemepark.home.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.gardenplan.mvp.GardenBean;
import com.cyrotec.ftthemepark.home.extra.AutoSelectParkBean;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;
import com.cyrotec.ftthemepark.widget.updateapk.UpdateBean;

import java.util.List;

/**
 * Both roles are nested here so they are named together as HomeContract.HomeView and
 * HomeContract.HomePresenter, and BaseView is parameterised with the presenter type to tie the
 * pair.
 */
public interface HomeContract {

    /**
     * Callbacks split into data and error pairs: announcements, functions, garden plans,
     * activities, brands and the update check each have a show method and a matching error method,
     * while the top picture, park list and business info share the single showParkError.
     * showCityPark carries isFromLocation so a park chosen from the device's position can be told
     * apart from other sources, showFunctions passes a count beside the list, and showCollections
     * flags whether the list is local. showLoading, hideLoading and showRefreshComplete are
     * separate calls, so an implementation must balance them itself.
     */
    interface HomeView extends BaseView<HomePresenter>{
        /**
         * 根据获取的城市名称，自动选择公园
         * @param autoSelectParkBean
         */
        void showAutoSelectPark(AutoSelectParkBean autoSelectParkBean);

        /**
         * 展示顶部图片
         * @param topPicBean
         */
        void showTopPic(HomeTopPicBean topPicBean);

        /**
         * 展示公园列表
         * @param parkListBeanList
         */
        void showParkList(List<HomeParkListBean> parkListBeanList);

        /**
         * 展示公园的业务信息
         * @param parkBusinessInfoBean
         */
        void showParkBusiness(ParkBusinessInfoBean parkBusinessInfoBean);

        /**
         * 获取公园信息错误
         * @param errorBean
         */
        void showParkError(ErrorBean errorBean);

        /**
         * 在合理范围内获取具体某个公园的详细信息
         * @param cityParkBean
         */
        void showCityPark(CityParkBean cityParkBean, boolean isFromLocation);

        /**
         * 展示公告
         * @param parkAnnouncementBeans
         */
        void showAnnouncements(List<AnnouncementBean> parkAnnouncementBeans);

        /**
         * 获取公告错误
         * @param errorBean
         */
        void showCollectionError(ErrorBean errorBean);

        /**
         * 展示精选轮播图
         * @param homeBannerListBeans
         */
        void showBanners(List<HomeBannerListBean> homeBannerListBeans);

        /**
         * 展示菜单
         *  @param localFunctionsNum
         * @param localFunctions
         */
        void showFunctions(int localFunctionsNum, List<HomeFunctionBean.HomeFunctionEntity> localFunctions);

        /**
         * 获取主题公园的菜单错误
         * @param errorBean
         */
        void showFunctionError(ErrorBean errorBean);

        /**
         * 展示公园地图
         * @param gardens
         */
        void showGardenPlan(List<GardenBean> gardens);

        /**
         * 获取公园地图错误
         * @param errorBean
         */
        void showGardenError(ErrorBean errorBean);

        /**
         * 展示精选活动列表
         *
         * @param homeActivityListBeans
         */
        void showActivityList(List<HomeActivityListBean> homeActivityListBeans);

        /**
         * 获取公园活动列表错误
         * @param errorBean
         */
        void showActivityError(ErrorBean errorBean);

        /**
         * 展示家有宝贝信息
         *
         * @param localCollection
         * @param homeCollectionBeen
         */
        void showCollections(boolean localCollection, List<HomeCollectionBean> homeCollectionBeen);

        /**
         * 刷新完成
         */
        void showRefreshComplete();

        /**
         * 显示加载中
         */
        void showLoading();

        /**
         * 关闭加载中
         */
        void hideLoading();

        /**
         * 展示升级弹窗
         * @param updateBean
         */
        void showUpdateDialog(UpdateBean updateBean);

        /**
         * 展示公园合作伙伴
         * @param allBrands
         */
        void showBrands(List<BrandBean> allBrands);

        /**
         * 展示公园合作伙伴错误
         * @param errorBean
         */
        void showBrandError(ErrorBean errorBean);

        /**
         * 检查版本错误
         * @param errorBean
         */
        void showUpdateError(ErrorBean errorBean);

        /**
         * 展示提示信息
         * @param msg
         */
        void showMessage(String msg);
    }

    /**
     * Requests are keyed differently: most take a park id, the park list and activities also take
     * a city id, and announcements and collections take a park name instead. The park list and
     * activity list are paged by pageIndex and pageSize. Calls that need app-wide state, such as
     * third-party apps, park config, nearby parks, automatic park selection and the update check,
     * receive the ThemeParkApplication as an argument. onRefresh takes no arguments, so the park
     * it refreshes is never passed in by the caller.
     */
    interface HomePresenter extends BasePresenter{
        /**
         * 加载第三方APP
         */
        void loadThirdApps(ThemeParkApplication application);

        /**
         * 打开第三方APP
         * @param application
         * @param appName
         * @param appScheme
         * @param h5Url
         * @param parkId
         */
        void openThirdApp(ThemeParkApplication application, String appName, String appScheme, String h5Url, String parkId);

        /**
         * 自动定位当前所在的公园
         * @param cityName
         */
        void autoSelectPark(String cityName, ThemeParkApplication application);

        /**
         * 请求顶部图片
         * @param parkId
         */
        void loadCityParks(String parkId);

        /**
         * 请求公园列表
         * @param cityId
         */
        void loadParkList(String cityId, int pageIndex, int pageSize);

        /**
         * 请求公园业务
         * @param cityId
         * @param parkId
         */
        void loadParkBusiness(String cityId, String parkId);

        /**
         * 加载公园配置信息（电子演出单等开关）
         *
         * @param application
         * @param parkId
         */
        void loadParkConfig(ThemeParkApplication application, String parkId);

        /**
         * 请求更多的主题公园
         * @param cityName
         * @param currentLatitude
         * @param currentLongitude
         */
        void loadNearbyParks(ThemeParkApplication application, String cityName, double currentLatitude, double currentLongitude);

        /**
         * 根据当前公园自动请求相关信息
         */
        void onRefresh();

        /**
         * 请求公园公告
         * @param parkName
         */
        void loadAnnouncements(String parkName);

        /**
         * 请求公园轮播图
         * @param parkId
         */
        void loadBanners(String parkId);

        /**
         * 请求主题公园的菜单
         * @param parkId 公园uid
         */
        void loadFunctions(String parkId);

        /**
         * 请求公园地图
         * @param parkId
         */
        void loadGarden(String parkId);

        /**
         * 请求公园活动列表
         * @param parkId
         */
        void loadActivityList(String parkId,String cityId, int pageIndex, int pageSize);

        /**
         * 家有宝贝功能的获取
         * @param parkName
         */
        void loadCollections(String parkName);

        /**
         * 请求公园合作伙伴
         * @param parkId 公园uid
         */
        void loadBrands(String parkId);

        /**
         * 检查更新
         */
        void checkAppUpdate(ThemeParkApplication application);

        /**
         * 选择一个tab
         */
        void selectTab(int position);

        /**
         * refreshPage takes a bare int type with no constants declared in this contract, and
         * selectTab likewise takes a bare position, so callers and the implementation must agree
         * on which values mean what.
         */
        void refreshPage(int type);
    }
}
