/*
 * Declares the Retrofit endpoints for park map data. Each GET returns an RxJava Observable of a
 * ResultBean-wrapped payload, with query parameter names taken from the string constants.
 */
package com.cyrotec.ftthemepark.map.pjmap.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.ParkAllLevelLabelBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.ParkMapBaseInfoBean;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import rx.Observable;

public interface MapService {

    String PARK_ID = "parkId";

    String ID = "id";

    /**
     * The Cache-Control header marks the response as publicly cacheable for 43200 seconds (12
     * hours).
     */
    @GET("map/api/Map/GetParkMapBaseInfo")
    @Headers("Cache-Control: public, max-age=43200")
    Observable<ResultBean<ParkMapBaseInfoBean>> getParkMapBaseInfo(@Query(PARK_ID) String parkId);

    /**
     * Unlike the base-info call, this one sends an int under the id query key.
     */
    @GET("map/api/Map/GetAllMapLevelAndLabel")
    @Headers("Cache-Control: public, max-age=43200")
    Observable<ResultBean<ParkAllLevelLabelBean>> getAllLevelAndLabel(
            @Query(ID) int id);
}
