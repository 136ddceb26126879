/*
 * Declares the Retrofit endpoints behind the park map, each returning an RxJava Observable of the
 * parsed reply wrapped in ResultBean or ResultPageBean. Most calls send only the park id as the
 * parkId query; the item and dining lists add filter tags and a numeric filter id, and the
 * activity list adds a type id. Because the calls return Observables, the request is made when a
 * caller subscribes, not when the method is called. ParkMapModule builds the implementation from
 * this interface with Retrofit.create.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.collection.mvp.PromptInfoBean;
import com.cyrotec.ftthemepark.home.extra.ItemListBean;
import com.cyrotec.ftthemepark.home.extra.PerformListBean;
import com.cyrotec.ftthemepark.home.extra.ServiceFacListBean;
import com.cyrotec.ftthemepark.home.extra.ShopListBean;
import com.cyrotec.ftthemepark.home.extra.ToiletListBean;
import com.cyrotec.ftthemepark.home.mvp.ParkBusinessInfoBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.DelifoodRefreshBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.GatePicBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.MapActivityListBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.MapCollectIdBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.MapIconBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.MapReminderIdBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.NavigationBean;
import com.cyrotec.ftthemepark.park.mvp.CityParksAreaListBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * deleteReminder is the only POST and takes a ready-made RequestBody, so its caller sets the body
 * content and media type; every other call is a GET with query parameters.
 */
public interface MapApiService {
    /**
     * These constants are the wire names of the query parameters, so renaming one changes the
     * request of every method that uses it.
     */
    String ID_KEY = "id";
    String PARK_ID_KEY = "parkId";
    String TYPE_ID_KEY = "typeId";

    /**
     * Tag filters are Strings, while height and price filters are ints; Retrofit leaves a null
     * String query out of the URL, but an int is always sent, e.g. getItemList(id, null, 0) sends
     * parkId and filterHeightTagId=0 only.
     */
    String FILTER_ITEM_TAGS_KEY = "filterItemTags";
    String FILTER_HEIGHT_TAG_ID_KEY = "filterHeightTagId";
    String FILTER_DINING_TAGS_KEY = "filterDiningTags";
    String FILTER_PRICE_TAG_ID_KEY = "filterPriceTagId";

    /**
     * 获取项目信息
     */
    @GET("project/api/ParkItem/GetItemListForParkMap")
    Observable<ResultPageBean<List<ItemListBean>>> getItemList(@Query(PARK_ID_KEY) String parkId
    , @Query(FILTER_ITEM_TAGS_KEY) String fltTag, @Query(FILTER_HEIGHT_TAG_ID_KEY) int fltHeight);

    /**
     * 获取演出信息
     */
    @GET("project/api/ExcitingPerformance/GetPerformListForParkMap")
    Observable<ResultPageBean<List<PerformListBean>>> getPerformList(@Query(PARK_ID_KEY) String parkId);

    /**
     * 获取厕位信息
     */
    @GET("v4/api/Rent/QueryToiletList")
    Observable<ResultBean<List<ToiletListBean>>> getToiletList(@Query(PARK_ID_KEY) String parkId);

    /**
     * 获取商店信息
     */
    @GET("v4/api/Shopstore/QueryShopStoreList")
    Observable<ResultBean<List<ShopListBean>>> getShopStoreList(@Query(PARK_ID_KEY) String parkId);

    /**
     * 获取园区的客服信息
     */
    @GET("v4/api/CustomerService/QueryServiceList")
    Observable<ResultBean<List<ServiceFacListBean>>> getServiceList(@Query(PARK_ID_KEY) String parkId);

    /**
     * 获取地图的提示信息列表
     */
    @GET("project/api/ProjectReminder/GetMyReminderForParkMap")
    Observable<ResultPageBean<List<PromptInfoBean>>> getParkReminders(@Query(PARK_ID_KEY) String parkId);

    /**
     * 获取表示（我的提示）的projectId 列表
     */
    @GET("project/api/ProjectReminder/GetReminderProjectIdList")
    Observable<ResultPageBean<List<MapReminderIdBean>>> getReminderProjectIdList(@Query(PARK_ID_KEY) String parkId);

    /**
     * 获取收藏项目的projectId 列表
     */
    @GET("project/api/Collection/GetCollectionProjectIdList")
    Observable<ResultPageBean<List<MapCollectIdBean>>> getCollectionProjectIdList(@Query(PARK_ID_KEY) String parkId);

    /**
     * 获取小图标列表
     */
    @Headers("Cache-Control: public, max-age=43200")
    @GET("v4/api/Parknavigation/GetMapIconList")
    Observable<ResultPageBean<List<MapIconBean>>> getMapIconList();

    /**
     * 获取地图标记列表
     */
    @GET("v4/api/Parknavigation/GetMapMarkerList")
    Observable<Object> getMapMarkerList(@Query(PARK_ID_KEY) String parkId);

    /**
     * 获取地图的基本信息
     *
     * @param parkId 园区ID
     */
    @GET("v4/api/Parknavigation/QueryParkMapBaseInfo")
    Observable<ResultBean<NavigationBean>> getParkMapBaseInfo(@Query(PARK_ID_KEY) String parkId);

    /**
     * 删除项目提醒
     */
    @POST("project/api/ProjectReminder/Delete")
    Observable<ResultBean<String>> deleteReminder(@Body RequestBody body);

    /**
     * 获取相关功能配置
     *
     * @param parkId 园区ID
     */
    @GET("v4/api/Park/GetParkRelationFunction")
    Observable<ResultBean<ParkConfigInfoBean>> getRelationFunction(@Query(PARK_ID_KEY) String parkId);


    /**
     * Like getMapIconList, this adds a Cache-Control header of max-age 43200 seconds, which is 12
     * hours.
     */
    @GET("v4/api/Park/QueryParkLocationLngLong")
    @Headers("Cache-Control: public, max-age=43200")
    Observable<ResultBean<List<CityParksAreaListBean.LngLongEntity>>> getParkLocationLngLong(@Query(PARK_ID_KEY) String parkId);

    /**
     * 获取地图的营业信息
     */
    @GET("v4/api/Park/GetTodayParkBusinessTime")
    Observable<ResultBean<ParkBusinessInfoBean>> getTodayBusinessTime(@Query(PARK_ID_KEY) String parkId);

    /**
     * 获取美食列表
     */
    @GET("v4/api/DiningStore/QueryDiningCanSaleListForApp")
    Observable<ResultBean<DelifoodRefreshBean>> getDiningCanSaleList(
            @Query(PARK_ID_KEY) String parkId,
            @Query(FILTER_DINING_TAGS_KEY) String filterDining,
            @Query(FILTER_PRICE_TAG_ID_KEY) int filterPrice);

    /**
     * 获取闸门图的基本信息
     *
     * @param parkId 园区ID
     */
    @GET("v4/api/Park/QueryParkGatePic")
    Observable<ResultBean<GatePicBean>> getGatePic(@Query(PARK_ID_KEY) String parkId);

    /**
     * 获取不同分类的导览资讯。
     *
     * @param parkId 园区的ID。
     * @param typeId 资讯的类型值。
     */
    @GET("v4/api/Article/GetMapActivityList")
    Observable<ResultPageBean<List<MapActivityListBean>>> getMapActivityList(
            @Query(PARK_ID_KEY) String parkId, @Query(TYPE_ID_KEY) int typeId);
}
