/*
 * Declares the Retrofit endpoints behind the project detail screen: park function configuration,
 * item detail, booking and booking times, reminder settings and details, collection state, and
 * queue tips. Every method returns an rx Observable of a ResultBean wrapping its payload bean, so
 * callers subscribe to get the response. GET calls send plain query parameters named by the shared
 * constants below. POST calls take a RequestBody that the caller must already have built.
 */
package com.cyrotec.ftthemepark.pjdetails.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.booking.mvp.BookingInfoBean;
import com.cyrotec.ftthemepark.home.extra.ItemListBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;
import com.cyrotec.ftthemepark.pjdetails.mvp.PjDetailAddPromptBean;
import com.cyrotec.ftthemepark.pjdetails.mvp.PjDetailBookingBean;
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

/**
 * addReminder and addReminderSecond post to the same path and return the same bean type, so they
 * send identical requests. queryBookingTimes sends int query values. getProjectTips uses literal
 * parameter names instead of the constants.
 */
public interface PjDetailApi {

    String ID = "id";

    String PARK_ID = "parkId";

    String ITEM_ID = "itemId";

    /**
     * PARK_ITEM_ID and ITEM_BOOKING_PROJECT_ID are used only by queryBookingTimes.
     */
    String PARK_ITEM_ID = "parkItemId";

    String ITEM_BOOKING_PROJECT_ID = "itemBookingProjectId";

    /**
     *  获取园区功能配置
     * @param parkId 园区id
     * */
    @GET("v4/api/Park/GetParkRelationFunction")
    Observable<ResultBean<ParkConfigInfoBean>> getParkRelationFunction(@Query(PARK_ID) String parkId);

    /**
     * 获取项目详情
     * @param id 项目id
     * */
    @GET("project/api/ParkItem/GetItemDetail")
    Observable<ResultBean<ItemListBean>> getItemDetail(@Query(ID) String id);

    /**
     * 获取预订项信息
     * @param itemId 项目id
     * @param parkId 园区id
     * */
    @GET("project/api/ParkItem/GetCanBookingForItemDetail")
    Observable<ResultBean<PjDetailBookingBean>> getBookingDetail
    (@Query(PARK_ID) String parkId,@Query(ITEM_ID) String itemId);

    /**
     * 获取提醒详情
     * @param id 提醒配置id
     * */
    @GET("project/api/ParkItem/GetProjectReminderDetailById")
    Observable<ResultBean<PromptDetailStatusBean>> getReminderDetail(@Query(ID) String id);

    /**
     * 是否收藏了该项目
     * @param id 项目id
     * */
    @GET("project/api/ParkItem/GetItemIsCollected")
    Observable<ResultBean<PjDetailCollectBean>>
    isItemCollected(@Query(ID) String id);

    /**
     * 收藏项目
     * */
    @POST("project/api/Collection/CollectionProject")
    Observable<ResultBean<Object>> collectProject(@Body RequestBody requestBody);

    /**
     * 添加提醒
     * */
    @POST("project/api/ProjectReminder/Add")
    Observable<ResultBean<PjDetailAddPromptBean>> addReminder(@Body RequestBody requestBody);

    /**
     * 添加提醒
     */
    @POST("project/api/ProjectReminder/Add")
    Observable<ResultBean<PjDetailAddPromptBean>> addReminderSecond(@Body RequestBody requestBody);
    /**
     * 获取提醒设置信息
     * @param id 项目id
     * */
    @GET("project/api/ParkItem/GetCanSetReminder")
    Observable<ResultBean<PromptSetInfoBean>> getCanSetReminder(@Query(ID) String id);

    /**
     * 预约时间
     * @param parkItemId 项目id
     * @param itemBookingProjectId 项目关联id
     * */
    @GET("project/api/ItemBooking/QueryItemBookingTimeListV5214")
    Observable<ResultBean<BookingInfoBean>> queryBookingTimes(@Query(PARK_ITEM_ID) int parkItemId,
                                                              @Query(ITEM_BOOKING_PROJECT_ID) int itemBookingProjectId);
    /**
     * 获取Projects tips
     * */
    @GET("queuing/api/QueueProject/projectstip")
    Observable<ResultBean<PjDetailLineUpBean>> getProjectTips(@Query(PARK_ID) String parkId,
                                                              @Query("projectId") String projectId,
                                                              @Query("channelType") String channelType);


    /**
     * 删除收藏项目
     * */
    @POST("project/api/Collection/DeleteProjectCollection")
    Observable<ResultBean<Object>> deleteCollection(@Body RequestBody requestBody);

    /**
     * 删除提醒项目
     * */
    @POST("project/api/ProjectReminder/Delete")
    Observable<ResultBean<String>> deleteReminder(@Body RequestBody requestBody);
}
