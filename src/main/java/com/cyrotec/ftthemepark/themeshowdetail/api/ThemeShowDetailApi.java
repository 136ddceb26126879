/*
 * Declares the Retrofit endpoints behind the show-detail screen: the performance detail, queue
 * tips, whether a reminder can be set, adding and deleting reminders, the collection state and its
 * toggle, and the park's feature settings. Every method returns an rx Observable wrapping a
 * ResultBean, so a request is only made once something subscribes. GET calls pass their values as
 * query parameters. POST calls take a RequestBody that the caller has already built.
 */
package com.cyrotec.ftthemepark.themeshowdetail.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.home.extra.PerformListBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;
import com.cyrotec.ftthemepark.pjdetails.mvp.PjDetailAddPromptBean;
import com.cyrotec.ftthemepark.pjdetails.mvp.PjDetailCollectBean;
import com.cyrotec.ftthemepark.pjdetails.mvp.PjDetailLineUpBean;
import com.cyrotec.ftthemepark.pjdetails.mvp.PromptDetailStatusBean;
import com.cyrotec.ftthemepark.pjdetails.mvp.PromptSetInfoBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ThemeShowDetailApi {

    /**
     * Shared query-parameter names, so the GET methods and any callers spell the keys the same
     * way.
     */
    String ID = "id";
    String PARK_ID = "parkId";
    String ITEM_ID = "itemId";

    /**
     * Has the same value as PARK_ID, but only getParkRelationFunctions uses it.
     */
    String PARK_ID_QUERY = "parkId";

    /**
     *  获取秀详情
     * @param id 公演id
     */
    @GET("project/api/ExcitingPerformance/GetPerformDetail")
    Observable<ResultBean<PerformListBean>> getPerformDetail(@Query(ID) String id);

    /**
     * Unlike the performance calls, this takes a park id, a project id and a channel type as
     * separate query parameters.
     */
    @GET("queuing/api/QueueProject/projectstip")
    Observable<ResultBean<PjDetailLineUpBean>> getProjectTips(@Query(PARK_ID) String parkId,
                                                              @Query("projectId") String projectId,
                                                              @Query("channelType") String channelType);

    @GET("project/api/ExcitingPerformance/GetCanSetReminder")
    Observable<ResultBean<PromptSetInfoBean>> getCanSetReminder(@Query(ID) String id);

    /**
     * This method and the one below post to the same path with the same body and result types, so
     * the server receives identical requests whichever one is called.
     */
    @POST("project/api/ProjectReminder/Add")
    Observable<ResultBean<PjDetailAddPromptBean>> addProjectReminder(@Body RequestBody addPromptRequestBody);
    @POST("project/api/ProjectReminder/Add")
    Observable<ResultBean<PjDetailAddPromptBean>> addProjectReminderSecond(@Body RequestBody addPromptRequestBody);

    /**
     * Deleting a reminder returns a plain String payload, not a bean.
     */
    @POST("project/api/ProjectReminder/Delete")
    Observable<ResultBean<String>> deleteProjectReminder(@Body RequestBody deletePromptRequestBody);

    @GET("project/api/ExcitingPerformance/GetPerformIsCollected")
    Observable<ResultBean<PjDetailCollectBean>> isPerformCollected(@Query(ID) String id);

    /**
     * Collecting and uncollecting both return an untyped Object result, so callers can rely only
     * on the ResultBean wrapper.
     */
    @POST("project/api/Collection/CollectionProject")
    Observable<ResultBean<Object>> collectProject(@Body RequestBody body);

    @POST("project/api/Collection/DeleteProjectCollection")
    Observable<ResultBean<Object>> deleteProjectCollection(@Body RequestBody body);

    /**
     * Uses the v4 park path rather than the project path used by the other calls.
     */
    @GET("v4/api/Park/GetParkRelationFunction")
    Observable<ResultBean<ParkConfigInfoBean>> getParkRelationFunctions(@Query(PARK_ID_QUERY) String parkId);

    @GET("project/api/ExcitingPerformance/GetProjectReminderInfoById")
    Observable<ResultBean<PromptDetailStatusBean>> getProjectReminderInfo(@Query(ID) String id);
}
