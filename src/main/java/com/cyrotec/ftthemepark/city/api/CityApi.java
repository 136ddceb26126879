/*
 * Declares two Retrofit GET endpoints, each returning an RxJava Observable of a paged result
 * wrapper: one lists city parks with no arguments, the other lists park-area locations for a given
 * city.
 */
package com.cyrotec.ftthemepark.city.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;
import com.cyrotec.ftthemepark.park.mvp.CityParksAreaListBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface CityApi {
    /**
     * Query key used by getCityParkLocations, so a call sends the city code as ?cityCode=value on
     * that path.
     */
    String CITY_CODE_PARAM = "cityCode";

    @GET("v4/api/City/GetCityPark")
    Observable<ResultPageBean<List<CityParkBean>>> getCityParks();

    @GET("v4/api/City/QueryCityLocationLngLong")
    Observable<ResultPageBean<List<CityParksAreaListBean>>> getCityParkLocations(
            @Query(CITY_CODE_PARAM) String cityCode);
}
