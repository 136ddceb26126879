/*
 * Declares the Retrofit endpoints used by the project detail screen: park configuration, booking
 * availability and time lists, item detail, reminder detail, submitting and cancelling reminders,
 * adding and removing a collection, and the wait-time popup switch. Every method returns an RxJava
 * Observable of ResultBean, so no request is sent until something subscribes. GET calls send query
 * parameters, the reminder calls send form-encoded fields, and the collection calls post a
 * RequestBody that the caller builds. ProjectInfoModule turns this interface into a working client
 * through Retrofit.create.
 */
package com.cyrotec.ftthemepark.pjdetails.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.booking.mvp.BookingInfoBean;
import com.cyrotec.ftthemepark.home.extra.ItemListBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.IsInParkWaitTimeBean;
import com.cyrotec.ftthemepark.pjdetails.mvp.PjDetailBookingBean;
import com.cyrotec.ftthemepark.pjdetails.mvp.PjDetailPromptBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ProjectApi {

    String ID_KEY = "id";
    String PARK_ID_KEY = "parkId";
    String ITEM_ID_KEY = "itemId";
    String PARK_ITEM_ID_KEY = "parkItemId";
    String ITEM_BOOKING_PROJECT_ID_KEY = "itemBookingProjectId";

    /**
     * 获取园区配置信息
     */
    @GET("v4/api/Park/GetParkRelationFunction")
    Observable<ResultBean<ParkConfigInfoBean>> getParkConfig(@Query(PARK_ID_KEY) String parkId);

    /**
     * @Description : 获取项目详情是否需要显示活动预约模块
     * @param parkId
     * @param itemId
     */
    @GET("v4/api/ParkItem/GetCanBookingForItemDetail")
    Observable<ResultBean<PjDetailBookingBean>> getCanBookingItemDetail(@Query(PARK_ID_KEY) String parkId, @Query(ITEM_ID_KEY) String itemId);

    /**
     * Fetches one item's full detail, sending the given id as the query parameter named by ID_KEY
     * and parsing the response body into an ItemListBean.
     */
    @GET("v4/api/ParkItem/GetItemDetailByIdV536")
    Observable<ResultBean<ItemListBean>> getItemDetail(@Query(ID_KEY) String parkItemListId);

    /**
     * @Description :  获取项目预约获取预约时间列表接口
     * @param parkItemId            园区项目id
     */
    @GET("v4/api/ParkItem/QueryItemBookingTimeListV5214")
    Observable<ResultBean<BookingInfoBean>> queryItemBookingTimeList(@Query(PARK_ITEM_ID_KEY) int parkItemId,
                                                                     @Query(ITEM_BOOKING_PROJECT_ID_KEY) int parkItemBookingId);

    /**
     * 获取项目提醒信息
     * @param parkItemId
     */
    @GET("v4/api/ParkItem/GetProjectReminderDetailById")
    Observable<ResultBean<PjDetailPromptBean>> getProjectReminderDetail(@Query("id") String parkItemId);

    /**
     * 提交主动提醒
     * @param itemId
     * @param type
     * @param reminderType
     */
    @FormUrlEncoded
    @POST("v4/api/ParkItem/SubmissionHodometer")
    Observable<ResultBean<String>> submitHodometer(@Field("itemId") int itemId,
                                                   @Field("type") int type,
                                                   @Field("reminderType") int reminderType);

    /**
     * 按时段提交主动提醒
     * @param itemId
     * @param minutes
     * @param timeQuantum
     * @param type
     */
    @FormUrlEncoded
    @POST("v4/api/ParkItem/SubmissionHodometer")
    Observable<ResultBean<String>> submitHodometerWithTime(@Field("itemId") int itemId,
                                                   @Field("minutes") int minutes,
                                                   @Field("timeQuantum") String timeQuantum,
                                                   @Field("type") int type);
    /**
     * 取消主动提醒
     * @param itemId
     * @param type
     */
    @FormUrlEncoded
    @POST("v4/api/ParkItem/CancelHodometer")
    Observable<ResultBean<String>> cancelHodometer(@Field("itemId") int itemId,
                                                   @Field("type") int type);

    /**
     * 收藏项目
     */
    @POST("v4/api/Collection/CollectionProject")
    Observable<ResultBean<Object>> collectProject(@Body RequestBody requestBean);

    /**
     * 删除项目收藏
     */
    @POST("v4/api/Collection/DeleteProjectCollection")
    Observable<ResultBean<Object>> deleteProjectCollection(@Body RequestBody requestBean);

    /**
     * 获取配置是否开启园区等待时间项目的弹窗配置开关
     */
    @GET("v4/api/SystemSet/IsInParkWaitTimeAreaTips")
    Observable<ResultBean<IsInParkWaitTimeBean>> isInParkWaitTimeTips(@Query(PARK_ID_KEY) String parkId);

}
