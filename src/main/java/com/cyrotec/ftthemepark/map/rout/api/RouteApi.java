/*
 * Retrofit service for the park map and navigation endpoints: each method returns an RxJava
 * Observable that sends one GET request when subscribed, with its arguments sent as query
 * parameters named by the constants below. The two navigation calls take the same five values and
 * differ only in path, so a caller picks car or foot routing by picking the method. The base-info
 * and level-label calls send a Cache-Control max-age of 60*60*12 = 43200 seconds, twelve hours, so
 * an HTTP cache that honours it may reuse those responses.
 */
package com.cyrotec.ftthemepark.map.rout.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.ParkAllLevelLabelBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.ParkMapBaseInfoBean;
import com.cyrotec.ftthemepark.map.rout.mvp.NavigationPointBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import rx.Observable;

public interface RouteApi {

    /** ---------------------------输入参数名---------------------------------- */
    String PARK_ID = "parkId";
    /**
     * Query key for the map id, used only by getAllMapLevelAndLabel; the navigation methods name
     * their first parameter id but bind it to PARK_ID.
     */
    String ID                   = "id";
    /**
     * Coordinates travel as separate doubles, and each navigation method takes longitude before
     * latitude for both the start and the end point.
     */
    String START_POINT_LON      = "startPointLon";
    String START_POINT_LAT      = "startPointLat";
    String END_POINT_LON        = "endPointLon";
    String END_POINT_LAT        = "endPointLat";

    /**
     * 游乐园地图基本信息
     * map/api/Map/GetParkMapBaseInfo
     */
    @Headers("Cache-Control: public, max-age=" + 60*60*12)
    @GET("map/api/Map/GetParkMapBaseInfo")
    Observable<ResultBean<ParkMapBaseInfoBean>> getParkMapBaseInfo(@Query(PARK_ID) int parkId);

    /**
     * 获取驾车导航路线
     * map/api/Navigation/GetNavigationLineForCar
     */
    @GET("map/api/Navigation/GetNavigationLineForCar")
    Observable<ResultPageBean<List<NavigationPointBean>>> getNavigationLineForCar(@Query(PARK_ID) int id, @Query(START_POINT_LON) double startPointLon, @Query(START_POINT_LAT) double startPointLat, @Query(END_POINT_LON) double endPointLon, @Query(END_POINT_LAT) double endPointLat);

    /**
     * 获取步行导航路线
     * map/api/Navigation/GetNavigationLineOnFoot
     */
    @GET("map/api/Navigation/GetNavigationLineOnFoot")
    Observable<ResultPageBean<List<NavigationPointBean>>> getNavigationLineOnFoot(@Query(PARK_ID) int id,@Query(START_POINT_LON) double startPointLon, @Query(START_POINT_LAT) double startPointLat, @Query(END_POINT_LON) double endPointLon, @Query(END_POINT_LAT) double endPointLat);

    /**
     * 获取各个层级的地理元素信息
     * map/api/Map/GetAllMapLevelAndLabel
     */
    @Headers("Cache-Control: public, max-age=" + 60*60*12)
    @GET("map/api/Map/GetAllMapLevelAndLabel")
    Observable<ResultBean<ParkAllLevelLabelBean>> getAllMapLevelAndLabel(@Query(ID) int mapId);
}
