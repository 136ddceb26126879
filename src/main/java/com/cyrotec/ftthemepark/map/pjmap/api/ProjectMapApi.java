/*
 * Declares the Retrofit endpoint that fetches a park's map base info, keyed by the parkId query
 * parameter, as an Rx Observable of a ResultBean wrapping NavigationBean.
 */
package com.cyrotec.ftthemepark.map.pjmap.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.NavigationBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ProjectMapApi {

    String PARK_ID_KEY = "parkId";

    @GET("v4/api/Parknavigation/QueryParkMapBaseInfo")
    Observable<ResultBean<NavigationBean>> queryBaseInfo(@Query(PARK_ID_KEY) String parkId);

}
