/*
 * Declares the HTTP endpoints for park, ride and show service times. Retrofit turns each method
 * into a GET request whose query parameters come from the constants below. Each call returns an
 * Observable that emits an envelope wrapping the parsed bean.
 */
package com.cyrotec.ftthemepark.servicetime.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.IsInParkWaitTimeBean;
import com.cyrotec.ftthemepark.servicetime.mvp.BusinessBean;
import com.cyrotec.ftthemepark.servicetime.mvp.FilterTagBean;
import com.cyrotec.ftthemepark.servicetime.mvp.ItemListBean;
import com.cyrotec.ftthemepark.servicetime.mvp.ItemProjectBean;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeCalendarBean;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeItemBean;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeParkBean;
import com.cyrotec.ftthemepark.servicetime.mvp.WeatherBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ServiceTimeApi {
    /**
     * Query-parameter names. The three park-level methods key the park by GaodeCode, while only
     * queryItemAndServiceTime uses parkId.
     */
    String PARK_ID_PARAM = "parkId";
    String GAODE_CODE_PARAM = "GaodeCode";
    /**
     * SelectDate and SelectedDate belong to different endpoints, queryParkServiceTimeByDate and
     * queryItemAndServiceTime, so the two constants are not interchangeable.
     */
    String SELECT_DATE_PARAM = "SelectDate";
    String SELECTED_DATE_PARAM = "SelectedDate";

    /**
     * 获取乐园设施的运营时间
     * @param parkCode   乐园的高德code
     */
    @GET("v4/api/ParkServiceTime/QueryParkServiceTimeV5")
    Observable<ResultBean<ServiceTimeParkBean>> queryParkServiceTime(@Query(GAODE_CODE_PARAM) String parkCode);

    /**
     * 获取乐园设施的运营时间的有时间日期
     * @param parkCode   乐园的高德code
     */
    @GET("v4/api/ParkServiceTime/QueryServiceTimeV520")
    Observable<ResultBean<ServiceTimeCalendarBean>> queryServiceTimeCalendar(@Query(GAODE_CODE_PARAM) String parkCode);

    /**
     * 获取乐园设施的运营时间
     * @param parkCode   乐园的高德code
     * @param date  所选的日期
     */
    @GET("v4/api/ParkServiceTime/QueryParkServiceTimeV5116")
    Observable<ResultBean<ServiceTimeParkBean>> queryParkServiceTimeByDate(@Query(GAODE_CODE_PARAM) String parkCode,
                                                                           @Query(SELECT_DATE_PARAM) String date);

    /**
     * 获取乐园项目和演出的运营时间
     * @param parkId   乐园id
     * @param date  所选的日期
     */
    @GET("project/api/ParkItem/GetItemAndPerformServiceTime")
    Observable<ResultPageBean<List<ServiceTimeItemBean>>> queryItemAndServiceTime(@Query(PARK_ID_PARAM) String parkId,
                                                                                  @Query(SELECTED_DATE_PARAM) String date);

    /**
     * 乐园是否在等候时间区域内（ServiceTimePresenter.loadWaitTime）
     */
    @GET("v4/api/SystemSet/IsInParkWaitTimeAreaTips")
    Observable<ResultBean<IsInParkWaitTimeBean>> getWaitTime(@Query(PARK_ID_PARAM) String parkId);

    /**
     * 获取城市所选日期的天气
     */
    @GET("v4/api/ParkServiceTime/QueryWeather")
    Observable<ResultBean<WeatherBean>> queryWeather(@Query(GAODE_CODE_PARAM) String cityCode,
                                                     @Query(SELECT_DATE_PARAM) String date);

    /**
     * 获取乐园所选日期的营业信息
     */
    @GET("v4/api/ParkServiceTime/QueryParkBusiness")
    Observable<ResultBean<BusinessBean>> queryParkBusiness(@Query(PARK_ID_PARAM) String parkId,
                                                           @Query(SELECT_DATE_PARAM) String date);

    /**
     * 获取项目的筛选标签
     */
    @GET("project/api/ItemTag/GetFilterTags")
    Observable<ResultPageBean<List<FilterTagBean>>> queryFilterTags(@Query(PARK_ID_PARAM) String parkId);

    /**
     * 获取所选日期的项目运营时间（按身高、适合人群、项目特色筛选并排序）
     */
    @GET("project/api/ParkItem/GetItemServiceTime")
    Observable<ResultPageBean<List<ItemProjectBean>>> queryItemServiceTime(@Query(PARK_ID_PARAM) String parkId,
                                                                           @Query(SELECTED_DATE_PARAM) String date,
                                                                           @Query("height") float height,
                                                                           @Query("itemCharacteristicTag") String category,
                                                                           @Query("suitablePeopleTag") String tag,
                                                                           @Query("sortType") String orderType);

    /**
     * 获取所选日期的演出运营时间
     */
    @GET("project/api/ParkItem/GetPerformServiceTime")
    Observable<ResultPageBean<List<ItemListBean>>> queryPerformServiceTime(@Query(PARK_ID_PARAM) String parkId,
                                                                           @Query(SELECTED_DATE_PARAM) String date);
}
