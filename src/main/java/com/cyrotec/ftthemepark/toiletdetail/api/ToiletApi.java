/*
 * Declares the two HTTP GET endpoints that Retrofit turns into calls. Each returns an RxJava
 * Observable of a ResultBean wrapper around the response bean.
 */
package com.cyrotec.ftthemepark.toiletdetail.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.home.extra.ToiletListBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ToiletApi {

    /**
     * Shared query-parameter names, so both endpoints send the park ID under the same key.
     */
    String PARK_ID_KEY = "parkId";
    String ID_KEY = "Id";


    /**
     * Sends parkId and Id as query-string parameters.
     */
    @GET("v4/api/Rent/QueryToiletDetailForAPP")
    Observable<ResultBean<ToiletListBean>> getToiletDetail(@Query(PARK_ID_KEY) String parkId,
                                                           @Query(ID_KEY) String id
    );

    @GET("v4/api/Park/GetParkRelationFunction")
    Observable<ResultBean<ParkConfigInfoBean>> getParkRelationFunctions(@Query(PARK_ID_KEY) String parkId);
}
