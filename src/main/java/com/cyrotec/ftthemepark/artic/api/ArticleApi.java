/*
 * Retrofit interface for the popular-activity list. Its single GET call sends the parkId,
 * pageIndex and pageSize query values named by the constants here, and returns an RxJava
 * Observable of a paged result wrapping the item list.
 */
package com.cyrotec.ftthemepark.artic.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.home.mvp.HomeActivityListBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Describe : 热门活动
 */
public interface ArticleApi {

    String PARK_ID = "parkId";

    String PAGE_INDEX = "pageIndex";

    String PAGE_SIZE = "pageSize";

    @GET("v4/api/Article/GetPopularActivityList")
    Observable<ResultPageBean<List<HomeActivityListBean>>> getPopularActivityList(@Query(PARK_ID) String parkId,@Query(PAGE_INDEX)int pageIndex
            ,@Query(PAGE_SIZE)int pageSize);
}
