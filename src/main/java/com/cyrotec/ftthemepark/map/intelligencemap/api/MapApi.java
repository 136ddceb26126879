/*
 * Retrofit service declaring three GET requests for the intelligent route map: route item details
 * by route id, and park map base info and park feature configuration by park id. Each returns an
 * RxJava Observable whose request runs when it is subscribed, and the two constants supply the
 * query parameter names.
 */
package com.cyrotec.ftthemepark.map.intelligencemap.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;
import com.cyrotec.ftthemepark.map.intelligencemap.mvp.RouteDetailBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.NavigationBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface MapApi {

    String PARK_ID = "parkId";
    String ROUTE_ID = "routeId";

    /**
     * 推荐路线中PlayItem
     */
    @GET("project/api/RecommendRoute/QueryRecRouteDetail")
    Observable<ResultPageBean<List<RouteDetailBean>>> queryRecRouteDetail(@Query(ROUTE_ID) String routeId);

    @GET("v4/api/Parknavigation/QueryParkMapBaseInfo")
    Observable<ResultBean<NavigationBean>> queryParkMapBaseInfo(@Query(PARK_ID) String parkId);

    @GET("v4/api/Park/GetParkRelationFunction")
    Observable<ResultBean<ParkConfigInfoBean>> getParkRelationFunction(@Query(PARK_ID) String parkId);
}
