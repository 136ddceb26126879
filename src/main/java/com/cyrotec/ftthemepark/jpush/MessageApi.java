/*
 * Declares Retrofit form-encoded POST endpoints that tell the server a single message, or a set of
 * activity notices, has been viewed. Each call returns an RxJava Observable of a ResultBean. The
 * string constants are form field names; only ID and TYPE are bound to parameters here.
 */
package com.cyrotec.ftthemepark.jpush;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit generates the implementation, and a request is only sent once the returned Observable
 * is subscribed.
 */
public interface MessageApi {

    String REGISTRATION_ID = "registration_id";
    String USER_ID = "userId";
    String UDID = "udid";
    String ID = "id";
    String TYPE = "type";
    String TERMINAL_TYPE = "terminalType";
    String IMEI = "iMEI";
    String NETWORK_TYPE = "networkType";
    String LOCATION = "location";


    /**
     * 更新消息的方法
     *
     * @param id         : 消息id
     * @param type       : 所对应的 通知类型
     */
    @FormUrlEncoded
    @POST("v4/api/FeedBack/UpdateMyMessage")
    Observable<ResultBean<String>> updateMyMessage(
            @Field(ID) int id,
            @Field(TYPE) int type
                    );


    /**
     * 设置活动通知已读
     * @param msgIds
     */
    @FormUrlEncoded
    @POST("v4/api/FeedBack/SeeActivityNotice")
    Observable<ResultBean<Object>> seeActivityNotice(
            @Field("msgIds") String msgIds
    );
}
