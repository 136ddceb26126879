/*
 * Declares the Retrofit endpoints used by the theme show detail screen: reading a performance's
 * details and reminder info, the park's feature configuration and wait-time area tips, adding or
 * removing a project from collections, and submitting or cancelling reminders. Every call returns
 * an rx Observable of ResultBean, and no request is sent until that Observable is subscribed. The
 * collection calls take a prebuilt RequestBody, while the reminder calls send form-encoded fields.
 * The two submit methods post to the same path and differ only in the fields they send.
 */
package com.cyrotec.ftthemepark.themeshowdetail.service;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.home.extra.PerformListBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.IsInParkWaitTimeBean;
import com.cyrotec.ftthemepark.pjdetails.mvp.PjDetailPromptBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ThemeShowDetailApi {

    /**
     * PARK_ID_KEY and PARK_ID_QUERY_KEY hold the same query name. getParkRelationFunction uses the
     * first and getWaitTimeAreaTips the second, so both send parkId.
     */
    String PARK_ID_KEY = "parkId";
    String PARK_ID_QUERY_KEY = "parkId";
    /**
     * This query name is shared by the perform detail lookup and the reminder info lookup, which
     * pass a performance id and a project id.
     */
    String ID_KEY = "id";




    /**
     * 新演出详情
     */
    @GET("v4/api/ExcitingPerformance/GetPerformDetailById")
    Observable<ResultBean<PerformListBean>> getPerformDetail(@Query(ID_KEY) String performId);

    /**
     * 公园相关功能配置
     */
    @GET("v4/api/Park/GetParkRelationFunction")
    Observable<ResultBean<ParkConfigInfoBean>> getParkRelationFunction(
            @Query(PARK_ID_KEY) String parkId);

    /**
     * 是否在公园等候时间区域内的提示
     *
     */
    @GET("v4/api/SystemSet/IsInParkWaitTimeAreaTips")
    Observable<ResultBean<IsInParkWaitTimeBean>> getWaitTimeAreaTips(@Query(PARK_ID_QUERY_KEY) String ids);

    /**
     * 取消项目收藏
     *
     */
    @POST("v4/api/Collection/DeleteProjectCollection")
    Observable<ResultBean<Object>> deleteProjectCollection(
            @Body RequestBody requestBody
    );

    /**
     * 项目收藏
     *
     */
    @POST("v4/api/Collection/CollectionProject")
    Observable<ResultBean<Object>> collectProject(@Body RequestBody requestBody);


    /**
     * 演出项目的提醒信息
     *
     */
    @GET("v4/api/ExcitingPerformance/GetProjectReminderInfoById")
    Observable<ResultBean<PjDetailPromptBean>> getProjectReminderInfo(@Query(ID_KEY) String projectId);

    /**
     * 提交预约提醒
     *
     */
    @FormUrlEncoded
    @POST("v4/api/ParkItem/SubmissionHodometer")
    Observable<ResultBean<String>> submitHodometer(
            @Field("itemId") int itemId,
            @Field("type") int type,
            @Field("reminderType") int reminderType
    );

    /**
     * 提交提前提醒
     *
     */
    @FormUrlEncoded
    @POST("v4/api/ParkItem/SubmissionHodometer")
    Observable<ResultBean<String>> submitHodometerTimed(@Field("itemId") int itemId,
                                                      @Field("minutes") int minutes,
                                                      @Field("timeQuantum") String timeQuantum,
                                                      @Field("type") int type);



    /**
     * 取消预约提醒
     *
     */
    @FormUrlEncoded
    @POST("v4/api/ParkItem/CancelHodometer")
    Observable<ResultBean<String>> cancelHodometer(@Field("itemId") int itemId,
                                                   @Field("type") int type);
}
