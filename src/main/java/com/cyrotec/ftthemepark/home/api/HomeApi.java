/*
 * Declares the Retrofit endpoints the home screen calls, each returning an RxJava Observable that
 * wraps the server reply in ResultBean or, for paged lists, ResultPageBean. The String constants
 * hold the wire names of query parameters and body keys, so the @Query annotations and any code
 * building request bodies share one spelling. GET calls send their values as query parameters,
 * while POST calls take a RequestBody the caller has already serialized. Several GETs carry a
 * Cache-Control header whose max-age is in seconds, so an HTTP cache on the client may answer them
 * from storage for that long instead of reaching the server.
 */
package com.cyrotec.ftthemepark.home.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.gardenplan.mvp.GardenBean;
import com.cyrotec.ftthemepark.home.mvp.AnnouncementBean;
import com.cyrotec.ftthemepark.home.mvp.BrandBean;
import com.cyrotec.ftthemepark.home.mvp.HomeActivityListBean;
import com.cyrotec.ftthemepark.home.mvp.HomeBannerListBean;
import com.cyrotec.ftthemepark.home.mvp.HomeCollectionBean;
import com.cyrotec.ftthemepark.home.mvp.HomeFunctionBean;
import com.cyrotec.ftthemepark.home.mvp.HomeParkListBean;
import com.cyrotec.ftthemepark.home.mvp.HomeTopPicBean;
import com.cyrotec.ftthemepark.home.mvp.ParkBusinessInfoBean;
import com.cyrotec.ftthemepark.home.mvp.TokenBean;
import com.cyrotec.ftthemepark.home.mvp.model.HomeAlbumInfoBean;
import com.cyrotec.ftthemepark.scheduleprompt.mvp.SchedulePromptInfoBean;
import com.cyrotec.ftthemepark.start.welcome.mvp.SystemSetBean;
import com.cyrotec.ftthemepark.widget.updateapk.UpdateBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Only constants and abstract declarations live here; Retrofit generates the implementation at
 * runtime from the annotations, so paths and parameter names must match the server exactly,
 * including case.
 */
public interface HomeApi {

    //参数名
    String appLaunchIdentity="appLauchIdentity";
    /**
     * The constants from here down are case-sensitive on the wire: most start lowercase, but date
     * sends "Date" and the page keys below differ only by case.
     */
    String appVersion="appVersion";
    String terminalType="terminalType";
    String imei="imei";
    String networkType="networkType";
    String location="location";
    String oldAppVersion="oldAppVersion";
    String versionCode="versionCode";
    String clientType="clientType";
    /**
     * The wire name is "registration_id" with an underscore, unlike the camelCase Java name, so
     * callers should use the constant rather than retype the name.
     */
    String registrationId="registration_id";
    String jpushId="jpushId";
    String gaodeCode="gaodeCode";
    /**
     * Used by most park-scoped calls, but getTodayParkBusinessTime writes the literal "parkId"
     * instead, so changing this value would not change that call.
     */
    String parkId="parkId";
    String udid="udid";
    String lngLat="lngLat";
    String osVer="osVer";
    String value="value";
    String uuid="uuid";
    String date="Date";
    String innerOrOuter="isInnerOrOuter";
    String phoneNumber="phoneNumber";
    String ip="ip";
    String wifiMac="wifiMac";
    String wifiSsid="wifiSSid";
    String secretKey="secretKey";
    String isForBooking="isForBooking";
    String id="id";
    String type="type";
    String orderId="orderId";
    /**
     * Capitalised paging keys, used only by getStrokeReminder; the lowercase pageIndex and
     * pageSize below serve the other paged calls, so the two pairs are not interchangeable.
     */
    String pageIndexKey="PageIndex";
    String pageSizeKey="PageSize";
    String typeId="typeId";

    /**
     * Lowercase paging keys used by getBannerAdvertising, getMyCollectionForAppHome and
     * getPopularActivityList.
     */
    String pageIndex="pageIndex";
    String pageSize="pageSize";
    String parkRangeType="parkRangeType";
    String articleIds="articleIds";
    /**
     * This is separate from imei above: the two constants send different parameter names,
     * "appIMEI" and "imei".
     */
    String appImei="appIMEI";


    /**
     * 获取版本更新
     * @param versionCode
     * @param clientType
     * @return
     */
    @GET("v4/api/SystemSet/VersionUpgradeDetection")
    @Headers("Cache-Control: public, max-age=7200")
    Observable<ResultBean<UpdateBean>> getVersionUpgradeDetection(@Query(HomeApi.versionCode)int versionCode, @Query(HomeApi.clientType)int clientType);

    /**
     * 首次选定乐园
     * @param map
     * @return
     */
    @POST("data/api/CustomerBehavior/FirstSelectParkAfterInstalled")
    Observable<ResultBean<SystemSetBean>> firstSelectParkAfterInstalled(@Body RequestBody map);

    /**
     * 启动APP时首次选定乐园
     * @param map
     * @return
     */
    @POST("data/api/CustomerBehavior/OpenAppFirstSelectPark")
    Observable<ResultBean<SystemSetBean>> openAppFirstSelectPark(@Body RequestBody map);

    /**
     * 启动app后首次升级包完成后首次打开提示
     * @param jsonObject
     * @return
     */
    @POST("data/api/CustomerBehavior/FirstSelectParkAfterUpgraded")
    Observable<ResultBean<SystemSetBean>> firstSelectParkAfterUpgraded(@Body RequestBody jsonObject);


    /**
     * 用户手动切换乐园后提示
     * @param map
     * @return
     */
    @POST( "data/api/CustomerBehavior/SwitchPark")
    Observable<ResultBean<SystemSetBean>> switchPark(@Body RequestBody map);

    /**
     * 启动APP后订阅屏幕事件
     * @param jsonObject
     */
    @POST("v4/api/CustomerBehavior/SubscribeScreenEventAfterLaunchApp")
    Observable<ResultBean<String>> subscribeScreenEventAfterLaunchApp(@Body RequestBody jsonObject);

    /**
     * 注册极光ID提示
     * @return
     */
    @POST("v4/api/CustomerBehavior/RegisterJpushIdAfterLaunchApp")
    Observable<ResultBean<String>> registerJpushIdAfterLaunchApp(@Body RequestBody jsonObject);



    /****************************************
     * 首页
     ****************************************/

    @GET("v4/api/BannerAdvertising/GetBannerAdvertising")
    @Headers("Cache-Control: public, max-age=1800")
    Observable<ResultPageBean<List<HomeBannerListBean>>> getBannerAdvertising(@Query(HomeApi.parkId)String parkId, @Query(HomeApi.gaodeCode)String gaodeCode,@Query(HomeApi.pageIndex)int pageIndex,@Query(HomeApi.pageSize)int pageSize);

    /**
     * 获取乐园首页快照详情
     * @param parkId
     * @return
     */
    @GET("photo/api/ParkHomeSnapshot/GetParkHomeSnapshotDetailByParkId")
    @Headers("Cache-Control: public, max-age=600")
    Observable<ResultBean<HomeAlbumInfoBean>> getParkHomeSnapshotDetailByParkId(@Query(HomeApi.parkId)String parkId);


    /**
     * 记录广告点击量
     * @param id
     * @return
     */
    @GET("v4/api/BrandAdvertisement/Hit")
    Observable<ResultBean<Object>> hitBrandAdvertisement(@Query(HomeApi.id)int id);


    /**
     * 客户端置顶公告接口
     * @param parkId
     * @return
     */
    @GET("v4/api/ParkAnnouncement/GetSynopsisList")
    @Headers("Cache-Control: public, max-age=600")
    Observable<ResultBean<List<AnnouncementBean>>> getSynopsisList(@Query(HomeApi.parkId)String parkId);


    /**
     * 获取品牌广告列表
     * @return
     */
    @GET("v4/api/BrandAdvertisement/GetBrandAdvertisementList")
    @Headers("Cache-Control: public, max-age=43200")
    Observable<ResultBean<List<BrandBean>>> getBrandAdvertisementList();


    /**
     * 快捷入口配置首页接口
     * @param parkId
     */
    @GET("v4/api/FunctionIcon/GetHomepageFunctionIcon")
    @Headers("Cache-Control: public, max-age=1800")
    Observable<ResultBean<HomeFunctionBean>> getHomepageFunctionIcon(@Query(HomeApi.parkId) String parkId);




    /**
     * Returns a paged wrapper although no page index or size is sent, so this request sets no page
     * range itself; max-age 43200 seconds is twelve hours.
     */
    @GET("v4/api/Park/QueryParkListForNavigation")
    @Headers("Cache-Control: public, max-age=43200")
    Observable<ResultPageBean<List<HomeParkListBean>>> queryParkListForNavigation(@Query(HomeApi.parkId)String parkId,@Query(HomeApi.gaodeCode) String gaodeCode);

    /**
     * Unlike the read calls, this call sets no Cache-Control header, so no cache lifetime is
     * requested for the token reply; the caller builds the JSON body.
     */
    @POST("v4/api/SystemSet/AppRefreshToken")
    Observable<ResultBean<TokenBean>> refreshAppToken(@Body RequestBody jsonObject);

    /**
     * Cached for up to 43200 seconds (twelve hours), like the park list, whereas business time and
     * announcements use 600 seconds (ten minutes).
     */
    @GET("v4/api/Park/QueryParkTopPicOnFirstPage")
    @Headers("Cache-Control: public, max-age=43200")
    Observable<ResultBean<HomeTopPicBean>> queryParkTopPicOnFirstPage(@Query(HomeApi.parkId) String parkId);


    /**
     * 传人gps数据
     * @param requestBody
     * @return
     */
    @POST("data/api/Trajectory/AddTrajectory")
    Observable<ResultBean<String>> addTrajectory(@Body RequestBody requestBody);

    /**
     * 查询乐园今日营业时间
     * @param parkId
     * @return
     */
    @GET("v4/api/Park/GetTodayParkBusinessTime")
    @Headers("Cache-Control: public, max-age=600")
    Observable<ResultBean<ParkBusinessInfoBean>> getTodayParkBusinessTime(@Query("parkId")String parkId);

    /**
     * 客户端请求我的收藏列表数据
     * 项目
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GET("project/api/Collection/GetMyCollectionForAppHome")
    Observable<ResultPageBean<List<HomeCollectionBean>>> getMyCollectionForAppHome(@Query(HomeApi.parkId)String parkId, @Query(HomeApi.pageIndex) int pageIndex, @Query(HomeApi.pageSize) int pageSize);

    /**
     * 每日提醒列表
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GET("v4/api/FeedBack/GetStrokeReminder")
    Observable<ResultPageBean<List<SchedulePromptInfoBean>>> getStrokeReminder(@Query(HomeApi.pageIndexKey) int pageIndex, @Query(HomeApi.pageSizeKey) int pageSize);

    /**
     * 插入邀请安装记录
     * @param jsonObject
     * @return
     */
    @POST("v4/api/InvitationWithoutCode/InsertInvitationInstallRecord")
    Observable<ResultBean<String>> insertInvitationInstallRecord(@Body RequestBody jsonObject);

    /**
     * 插入邀请注册记录
     * @param jsonObject
     * @return
     */
    @POST("v4/api/InvitationWithoutCode/InsertInvitationRegisterRecord")
    Observable<ResultBean<String>> insertInvitationRegisterRecord(@Body RequestBody jsonObject);

    /**
     * 查询热门活动列表
     * @param parkId
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GET("v4/api/Article/GetPopularActivityList")
    @Headers("Cache-Control: public, max-age=3600")
    Observable<ResultPageBean<List<HomeActivityListBean>>> getPopularActivityList(@Query(HomeApi.parkId) String parkId, @Query(HomeApi.pageIndex) int pageIndex, @Query(HomeApi.pageSize) int pageSize);

    /**
     * Returns a paged wrapper with only parkId sent and no Cache-Control header, so each
     * subscription to the returned Observable issues a new request.
     */
    @GET("smarttourism/api/TourismPlan/GetHomepageTourismPlanList")
    Observable<ResultPageBean<List<GardenBean>>> getHomepageTourismPlanList(@Query(HomeApi.parkId) String parkId);
}
