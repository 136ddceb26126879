/*
 * Retrofit interface for reminders: one GET fetches a page of reminders, and one POST deletes a
 * reminder named in a JSON body. Both return RxJava Observables of ResultBean, which the presenter
 * subscribes to.
 */
package com.cyrotec.ftthemepark.scheduleprompt.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.scheduleprompt.mvp.SchedulePromptInfoBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ScheduleReminderApi {

    /**
     * Query keys, so the GET is sent as PageIndex and PageSize in the URL.
     */
    String PARAM_PAGE_INDEX = "PageIndex";
    String PARAM_PAGE_SIZE = "PageSize";
    String PARAM_ID = "id";
    /**
     * 获取行程提醒数据
     */
    @GET("v4/api/FeedBack/GetStrokeReminder")
    Observable<ResultBean<List<SchedulePromptInfoBean>>> getStrokeReminders(@Query(PARAM_PAGE_INDEX) int pageIndex,
                                                                            @Query(PARAM_PAGE_SIZE) int pageSize);


    /**
     * 删除行程提醒
     */
    @POST("v4/api/FeedBack/DeleteTripReminder")
    Observable<ResultBean<String>> deleteTripReminder(@Body RequestBody params);
}
