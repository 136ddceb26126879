/*
 * Declares the Retrofit endpoints for the message service as RxJava Observables: a paged list of
 * PersonMessageBean, the unviewed count, several mark-as-viewed calls and a delete. Calls that
 * take a body accept a prebuilt RequestBody, so the caller decides its content and media type.
 */
package com.cyrotec.ftthemepark.message.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.message.mvp.PersonMessageBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface MessageApi {

    // =========== 消息 =================
    /**
     * 获取推送消息列表
     */
    @GET("push/api/AppMessagePush/GetAppMessagePushList")
    Observable<ResultPageBean<List<PersonMessageBean>>> getPersonMessageList(@Query(PAGE_INDEX)int pageIndex, @Query(PAGE_SIZE)int pageSize);

    /**
     * Query parameter names for getPersonMessageList; as interface fields they are implicitly
     * public static final.
     */
    String PAGE_INDEX = "pageIndex";
    String PAGE_SIZE = "pageSize";

    /**
     * 获取未查看过的消息数量
     */
    @GET("push/api/AppMessagePush/GetUnViewedMessageCount")
    Observable<ResultBean<Integer>> getUnViewedMessageCount();

    /**
     * 将消息标记为已读
     */
    @POST("push/api/AppMessagePush/SetMessageViewed")
    Observable<ResultBean<Object>> setMessageViewed(@Body RequestBody body);

    /**
     * Key names declared beside setMessageViewed; no annotation in this interface reads them, so
     * any body that uses them is built by the caller.
     */
    String MESSAGE_ID = "messageId";
    String BATCH_NO = "batchNo";


    /**
     * 将所有消息标记为已读
     */
    @POST("push/api/AppMessagePush/SetAllMessageViewed")
    Observable<ResultBean<Object>> setAllMessageViewed();

    /**
     * 将活动消息标记为已读
     */
    @POST("push/api/AppMessagePush/SetActivityMessageViewed")
    Observable<ResultBean<Object>> setActivityMessageViewed(@Body RequestBody body);

    /**
     * 将个人活动消息标记为已读
     */
    @POST("push/api/AppMessagePush/SetPersonalActivityMessageViewed")
    Observable<ResultBean<Object>> setPersonalActivityMessageViewed(@Body RequestBody body);

    /**
     * 删除消息
     */
    @POST("push/api/AppMessagePush/DeleteMessage")
    Observable<ResultBean<Object>> deleteMessage(@Body RequestBody body);
}
