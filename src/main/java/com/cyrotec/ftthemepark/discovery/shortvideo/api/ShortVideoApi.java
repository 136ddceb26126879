/*
 * Retrofit declarations for the short-video endpoints; each returns an Rx Observable that makes
 * the HTTP call when subscribed. Reads use GET with query parameters named by the shared
 * constants. Like, unlike, share and hit use POST with a RequestBody the caller builds, and their
 * results carry an untyped payload.
 */
package com.cyrotec.ftthemepark.discovery.shortvideo.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.discovery.shortvideo.mvp.ShortVideoBean;
import com.cyrotec.ftthemepark.discovery.shortvideo.mvp.ShortVideoShareBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 小视频接口
 */
public interface ShortVideoApi {

    String PARAM_PARK_ID = "parkId";
    String PARAM_ID = "id";
    String PARAM_PAGE_INDEX = "pageIndex";
    String PARAM_PAGE_SIZE = "pageSize";

    /**
     * Paged list filtered by park and id; pageIndex and pageSize select the page.
     */
    @GET("project/api/ShortVideo/GetShortVideoList")
    Observable<ResultPageBean<List<ShortVideoBean>>> getShortVideoList(@Query(PARAM_PARK_ID) int parkId, @Query(PARAM_ID) int id,
                                                                                     @Query(PARAM_PAGE_INDEX) int pageIndex, @Query(PARAM_PAGE_SIZE) int pageSize);
    /**
     * Share content for one video, looked up by its id.
     */
    @GET("project/api/ShortVideo/GetShareContent")
    Observable<ResultBean<ShortVideoShareBean>> getShareContent(@Query(PARAM_ID) int id);

    /**
     * The body's fields and encoding are set entirely by the caller.
     */
    @POST("project/api/ShortVideo/Like")
    Observable<ResultBean<Object>> like(@Body RequestBody requestBody);

    @POST("project/api/ShortVideo/UnLike")
    Observable<ResultBean<Object>> unlike(@Body RequestBody requestBody);

    @POST("project/api/ShortVideo/Share")
    Observable<ResultBean<Object>> share(@Body RequestBody requestBody);

    @POST("project/api/ShortVideo/Hit")
    Observable<ResultBean<Object>> hit(@Body RequestBody requestBody);
}
