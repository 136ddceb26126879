/*
 * Declares the Retrofit endpoint that fetches one park's map base info as an RxJava Observable of
 * a ResultBean wrapping a NavigationBean.
 */
package com.cyrotec.ftthemepark.map.rout.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.NavigationBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface RoutMapApi {

    /**
     * Query key that the parkId argument below is sent under.
     */
    static final String PARK_ID = "parkId";

    @GET("v4/api/Parknavigation/QueryParkMapBaseInfo")
    Observable<ResultBean<NavigationBean>> queryParkMapBaseInfo(
            @Query(PARK_ID) String parkId
    );

}
