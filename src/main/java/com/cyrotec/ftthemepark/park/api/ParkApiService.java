/*
 * A Retrofit service for the park endpoints, with each call returning an RxJava Observable of a
 * ResultPageBean wrapping a list. The two city lookups send a Cache-Control header allowing
 * responses to be reused for 43200 seconds, that is 12 hours. The wait-area call sends no caching
 * header.
 */
package com.cyrotec.ftthemepark.park.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;
import com.cyrotec.ftthemepark.park.mvp.CityParksAreaListBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import rx.Observable;

public interface ParkApiService {

    /**
     * Query parameter name that fetchCityParkAreas uses for the city code.
     */
    String CITY_CODE = "cityCode";

    @GET("v4/api/City/GetCityPark")
    @Headers("Cache-Control: public, max-age=43200")
    Observable<ResultPageBean<List<CityParkBean>>> fetchCityParks();

    /**
     * The city code is sent as the cityCode query parameter.
     */
    @GET("v4/api/City/QueryCityLocationLngLong")
    @Headers("Cache-Control: public, max-age=43200")
    Observable<ResultPageBean<List<CityParksAreaListBean>>> fetchCityParkAreas(@Query(CITY_CODE) String cityCode);

    /**
     * 获取主题公园的等待区域
     */
    @GET("v4/api/Park/GetParkWaitTimeArea")
    Observable<ResultPageBean<List<CityParksAreaListBean>>> fetchParkWaitTimeAreas();

}
