/*
 * Declares Retrofit endpoints, returned as RxJava Observables, that mark push messages viewed and
 * read the unviewed count. It also holds the bundle keys PushRouter uses to pass message ids to
 * the background service.
 */
package com.cyrotec.ftthemepark.jpush;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 消息
 *
 */

public interface PushMessageApi {

    /**
     * PushRouter puts the message id under this key for both types 310 and 330. BATCH_NO is added
     * only for type 330.
     */
    String MESSAGE_ID = "messageId";
    String BATCH_NO = "batchNo";
    /**
     * 设置消息已读
     *
     * @param body body
     * @return Observable<ResultBean>
     */
    @POST("push/api/AppMessagePush/SetMessageViewed")
    Observable<ResultBean<Object>> setMessageViewed(@Body RequestBody body);

    /**
     * 设置个人活动消息已读
     *
     * @param body body
     * @return Observable<ResultBean>
     */
    @POST("push/api/AppMessagePush/SetPersonalActivityMessageViewed")
    Observable<ResultBean<Object>> setPersonalActivityMessageViewed(@Body RequestBody body);

    /**
     * 设置活动消息已读
     *
     * @param body body
     * @return Observable<ResultBean>
     */
    @POST("push/api/AppMessagePush/SetActivityMessageViewed")
    Observable<ResultBean<Object>> setActivityMessageViewed(@Body RequestBody body);

    /**
     * Unlike the three POSTs, this takes no body; the result is the ResultBean's Integer payload.
     */
    @GET("push/api/AppMessagePush/GetUnViewedMessageCount")
    Observable<ResultBean<Integer>> getUnViewedMessageCount();
}
