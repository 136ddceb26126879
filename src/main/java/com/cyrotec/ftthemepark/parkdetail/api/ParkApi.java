/*
 * Declares the Retrofit GET endpoints behind the park detail screens as RxJava Observables. Each
 * relative path is resolved against the Retrofit instance's base URL, with the park id and paging
 * sent as query parameters. Nothing is sent until the Observable is subscribed. Single objects
 * come wrapped in ResultBean, and lists come in ResultPageBean.
 */
package com.cyrotec.ftthemepark.parkdetail.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendMsBean;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendProjectBean;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendRoutBean;
import com.cyrotec.ftthemepark.parkdetail.mvp.ParkDetailInfoBean;
import com.cyrotec.ftthemepark.parkdetail.mvp.TravelStrategiesBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * In the paged methods, i is sent as pageIndex and j as pageSize. Being ints, they are always
 * sent, whereas Retrofit leaves a null parkId out of the query string.
 */
public interface ParkApi {

    /**
     * These query names are shared by every endpoint, so changing one changes the wire key for all
     * the requests that use it.
     */
    String PAGE_SIZE_KEY = "pageSize";
    String PAGE_INDEX_KEY = "pageIndex";
    String PARK_ID_KEY = "parkId";

    /**
     * 获取游玩攻略列表
     */
    @GET("v4/api/TravelStrategy/GetTravelStrategyList")
    Observable<ResultPageBean<List<TravelStrategiesBean>>> getTravelStrategyList(
            @Query(PARK_ID_KEY) String parkId,
            @Query(PAGE_INDEX_KEY) int i,
            @Query(PAGE_SIZE_KEY) int j
    );


    /**
     * 获取乐园详情
     */
    @GET("v4/api/Park/QueryParkDetailInfo")
    Observable<ResultBean<ParkDetailInfoBean>> getParkDetailInfo(
            @Query(PARK_ID_KEY) String parkId
    );


    /**
     * 获取推荐路线
     */
    @GET("project/api/RecommendRoute/QueryRecRouteListForAPP")
    Observable<ResultBean<RecommendRoutBean>> getRecommendRouteList(
            @Query(PARK_ID_KEY) String parkId,
            @Query(PAGE_INDEX_KEY) int i,
            @Query(PAGE_SIZE_KEY) int j
    );


    /**
     * 获取推荐美食
     */
    @GET("v4/api/DiningStore/QueryDiningListForAPP5116")
    Observable<ResultPageBean<List<RecommendMsBean>>> getDiningList(
            @Query(PARK_ID_KEY) String parkId,
            @Query(PAGE_INDEX_KEY) int i,
            @Query(PAGE_SIZE_KEY) int j
    );

    /**
     * 获取推荐项目
     */
    @GET("project/api/ParkItem/GetItemListForDiscover")
    Observable<ResultPageBean<List<RecommendProjectBean>>> getProjectList(
            @Query(PARK_ID_KEY) String parkId,
            @Query(PAGE_INDEX_KEY) int i,
            @Query(PAGE_SIZE_KEY) int j
    );
}
