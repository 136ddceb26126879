/*
 * Declares the Retrofit endpoints behind the park map screen: map icons, map levels and labels,
 * base map info, park boundary points, facility lists (items, shows, dining, shops, toilets,
 * services, photo spots), filter tags, and the user's reminders and collections. Each method
 * returns an RxJava 1 Observable wrapping a ResultBean or ResultPageBean, and the paths are
 * resolved against the base URL of the Retrofit instance that creates this interface. The string
 * constants below are shared query parameter names, so methods that send the same parameter use
 * the same key. POST methods take a RequestBody that the caller builds, so its JSON shape is set
 * outside this interface.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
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
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.MapCollectIdBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.MapIconBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.MapReminderIdBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.ParkAllLevelLabelBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.ParkInfrastructureBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.ParkMapBaseInfoBean;
import com.cyrotec.ftthemepark.park.mvp.CityParksAreaListBean;
import com.cyrotec.ftthemepark.servicetime.mvp.FilterTagBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit builds the implementation from the annotations. The six methods that add
 * "Cache-Control: public, max-age=43200" ask for a 12 hour cache lifetime (43200 s / 3600 = 12 h),
 * but that only takes effect if the OkHttp client behind Retrofit has a cache configured. Methods
 * without the header follow whatever caching the server responses allow.
 */
public interface ParkMapApi {

    /**
     * Query key for the park identifier, used by almost every GET here. Because it is passed as a
     * String, a null parkId makes Retrofit leave the parameter out of the URL rather than send an
     * empty value.
     */
    String PARK_ID = "parkId";

    /**
     * Used only by getAllMapLevelAndLabel, whose argument is a primitive int, so the parameter is
     * always sent, with a value of 0 if the caller has none.
     */
    String ID = "id";

    /**
     * A filter value for getItemListForMap, passed as a String, so a null value drops this filter
     * from the request.
     */
    String SUITABLE_PEOPLE_TAG = "suitablePeopleTag";

    /**
     * The second tag filter for getItemListForMap, with the same rule as above: a null String
     * leaves the parameter out, so the server receives only the filters that were set.
     */
    String ITEM_CHARACTERISTIC_TAG = "itemCharacteristicTag";

    /**
     * Sent as a primitive float by getItemListForMap, so it is always in the query, for example
     * "height=0.0" when the caller passes 0, and cannot be omitted the way the String tags can.
     */
    String HEIGHT = "height";

    /**
     * Shared by getItemListForMap and getDiningStoreList as a primitive int, so both requests
     * always carry a sort value. The meaning of each number depends on the server.
     */
    String SORT_TYPE = "sortType";

    /**
     * Dining tag filter for getDiningStoreList. As a String it is omitted when null, and any list
     * of tags must already be joined into one string by the caller.
     */
    String FILTER_DINING_TAGS = "filterDiningTags";

    /**
     * Price tag filter for getDiningStoreList, sent alongside FILTER_DINING_TAGS and SORT_TYPE. A
     * null value omits it, so price filtering can be turned off independently of tag filtering.
     */
    String FILTER_PRICE_TAG_IDS = "filterPriceTagIds";

    /**
     * 新增餐饮筛选标签使用记录
     */
    @POST("v4/api/DiningStore/InsertDiningFilterTagRecord")
    Observable<ResultBean<Object>> insertDiningFilterTagRecord(@Body RequestBody requestBody);

    /**
     * 获取符号集合 12小时刷新
     */
    @Headers("Cache-Control: public, max-age=43200")
    @GET("v4/api/Parknavigation/GetMapIconList")
    Observable<ResultPageBean<List<MapIconBean>>> getMapIconList();

    /**
     * 获取园图项目列表（按标签过滤）
     */
    @GET("project/api/ParkItem/GetItemListForMap")
    Observable<ResultPageBean<List<ItemListBean>>> getItemListForMap(@Query(PARK_ID) String parkId, @Query(SUITABLE_PEOPLE_TAG) String suitablePeopleTag,
                                                                     @Query(ITEM_CHARACTERISTIC_TAG) String itemCharacteristicTag, @Query(HEIGHT) float height,
                                                                     @Query(SORT_TYPE) int sortType);

    /**
     * 获取服务设施列表
     */
    @GET("v4/api/CustomerService/QueryServiceList")
    Observable<ResultBean<List<ServiceFacListBean>>> queryServiceList(@Query(PARK_ID) String parkId);

    /**
     * 获取过滤标签
     */
    @GET("project/api/ItemTag/GetFilterTags ")
    Observable<ResultPageBean<List<FilterTagBean>>> getFilterTags(@Query(PARK_ID) String parkId);

    /**
     * 获取我的提醒信息
     */
    @GET("project/api/ProjectReminder/GetMyReminderForParkMap")
    Observable<ResultPageBean<List<PromptInfoBean>>> getMyReminderForParkMap(@Query(PARK_ID) String parkId);

    /**
     * 新增项目筛选标签使用记录
     */
    @POST("project/api/ItemTag/InsertItemFilterTagRecord ")
    Observable<ResultBean<Object>> insertItemFilterTagRecord(@Body RequestBody requestBody);

    /**
     * 获取今日公园营业时间
     */
    @GET("v4/api/Park/GetTodayParkBusinessTime")
    Observable<ResultBean<ParkBusinessInfoBean>> getTodayParkBusinessTime(@Query(PARK_ID) String parkId);

    /**
     * 获取表演（园图）
     */
    @GET("project/api/ExcitingPerformance/GetPerformListForParkMap")
    Observable<ResultPageBean<List<PerformListBean>>> getPerformListForParkMap(@Query(PARK_ID) String parkId);

    /**
     * 获取园区设施列表
     */
    @Headers("Cache-Control: public, max-age=43200")
    @GET("v4/api/Park/GetParkInfrastructureList")
    Observable<ResultPageBean<List<ParkInfrastructureBean>>> getParkInfrastructureList(
            @Query(PARK_ID) String parkId);

    /**
     * 获取园区相关功能配置
     */
    @Headers("Cache-Control: public, max-age=43200")
    @GET("v4/api/Park/GetParkRelationFunction")
    Observable<ResultBean<ParkConfigInfoBean>> getParkRelationFunction(@Query(PARK_ID) String parkId);

    /**
     * 删除项目提醒
     */
    @POST("project/api/ProjectReminder/Delete")
    Observable<ResultBean<String>> deleteProjectReminder(@Body RequestBody requestBody);

    /**
     * 获取地图级别和标签列表
     */
    @Headers("Cache-Control: public, max-age=43200")
    @GET("map/api/Map/GetAllMapLevelAndLabel")
    Observable<ResultBean<ParkAllLevelLabelBean>> getAllMapLevelAndLabel(@Query(ID) int id);


    /**
     * 获取餐饮筛选标签列表
     */
    @GET("v4/api/DiningStore/GetFilterDiningTagList")
    Observable<ResultPageBean<List<FilterTagBean>>> getFilterDiningTagList( @Query(PARK_ID) String parkId);


    /**
     * 获取园图基础信息
     */
    @GET("map/api/Map/GetParkMapBaseInfo")
    @Headers("Cache-Control: public, max-age=43200")
    Observable<ResultBean<ParkMapBaseInfoBean>> getParkMapBaseInfo(@Query(PARK_ID) String parkId);

    /**
     * 根据公园查询边界点坐标
     */
    @Headers("Cache-Control: public, max-age=43200")
    @GET("v4/api/Park/QueryParkLocationLngLong")
    Observable<ResultBean<List<CityParksAreaListBean.LngLongEntity>>> queryParkLocationLngLong(@Query(PARK_ID) String parkId);

    /**
     * 获取餐饮列表（按条件筛选）
     */
    @GET("v4/api/DiningStore/GetDiningStoreList")
    Observable<ResultPageBean<List<DiningListBean>>> getDiningStoreList(@Query(PARK_ID) String parkId,
                                                                        @Query(FILTER_DINING_TAGS) String filterDiningTags,
                                                                        @Query(FILTER_PRICE_TAG_IDS) String filterPriceTagIds,
                                                                        @Query(SORT_TYPE) int sortType);

    /**
     * 获取厕所列表
     */
    @GET("v4/api/Rent/QueryToiletList")
    Observable<ResultBean<List<ToiletListBean>>> queryToiletList(@Query(PARK_ID) String parkId);

    /**
     * 获取商店列表
     */
    @GET("v4/api/Shopstore/QueryShopStoreList")
    Observable<ResultBean<List<ShopListBean>>> queryShopStoreList(@Query(PARK_ID) String parkId);



    /**
     * 获取有提醒的项目id列表
     */
    @GET("project/api/ProjectReminder/GetReminderProjectIdList")
    Observable<ResultPageBean<List<MapReminderIdBean>>> getReminderProjectIdList(@Query(PARK_ID) String parkId);

    /**
     * 获取项目收藏列表的id
     */
    @GET("project/api/Collection/GetCollectionProjectIdList")
    Observable<ResultPageBean<List<MapCollectIdBean>>> getCollectionProjectIdList(
            @Query(PARK_ID) String parkId);

    /**
     * 获取合影点列表
     */
    @GET("v4/api/PhotoLocation/QueryPhotoLocationList")
    Observable<ResultBean<List<PhotoSpotListBean>>> queryPhotoLocationList(@Query(PARK_ID) String parkId);

}
