/*
 * Retrofit interface for the discovery page's recommendation lists; each call returns an RxJava
 * Observable of the wrapped server response. Short videos are fetched by park alone, while routes,
 * dining stores, park items and performances also take a page index and page size. DiscoveryModule
 * creates the instance from the shared Retrofit.
 */
package com.cyrotec.ftthemepark.discovery.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendMsBean;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendPerformBean;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendProjectBean;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendRoutBean;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendShortVideoBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface DiscoveryService {


    /**
     * These are the query parameter names used in the annotations below, so changing one changes
     * what the server receives.
     */
    String PARK_ID = "parkId";
    String PAGE_INDEX = "pageIndex";
    String PAGE_SIZE = "pageSize";
    String ID = "id";

    /**
     * Not paged: only parkId is sent.
     */
    @GET("project/api/ShortVideo/GetTopShortVideo")//推荐小视频
    Observable<ResultBean<RecommendShortVideoBean>> getTopShortVideos(@Query(PARK_ID) String parkId);

    /**
     * Routes come wrapped in ResultBean, as short videos do; the next three calls return
     * ResultPageBean around a list.
     */
    @GET("project/api/RecommendRoute/QueryRecRouteListForAPP")//推荐路线
    Observable<ResultBean<RecommendRoutBean>> getRecommendRoutes(@Query(PARK_ID) String parkId, @Query(PAGE_INDEX) int pageIndex, @Query(PAGE_SIZE) int pageSize);

    @GET("v4/api/DiningStore/QueryDiningListForAPP5116")//餐饮
    Observable<ResultPageBean<List<RecommendMsBean>>> getDiningStores(@Query(PARK_ID) String parkId, @Query(PAGE_INDEX) int pageIndex, @Query(PAGE_SIZE) int pageSize);


    @GET("project/api/ParkItem/GetItemListForDiscover")//项目
    Observable<ResultPageBean<List<RecommendProjectBean>>> getProjectItems(@Query(PARK_ID) String parkId, @Query(PAGE_INDEX) int pageIndex, @Query(PAGE_SIZE) int pageSize);

    @GET("project/api/ExcitingPerformance/GetPerformListForDiscover")//演出
    Observable<ResultPageBean<List<RecommendPerformBean>>> getPerformances(@Query(PARK_ID) String parkId, @Query(PAGE_INDEX) int pageIndex, @Query(PAGE_SIZE) int pageSize);
}
