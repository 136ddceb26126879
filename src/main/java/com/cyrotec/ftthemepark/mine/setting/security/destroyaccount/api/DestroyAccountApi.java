/*
 * Declares the Retrofit endpoints behind account cancellation: checking cancellation conditions,
 * park tip texts, the default reason list, sending a verification code, verifying it and
 * cancelling the user. Each call returns an RxJava Observable of a ResultBean, so no request runs
 * until it is subscribed. The POST calls take a RequestBody that the caller builds.
 */
package com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.DestroyConditionBean;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.DestroyReasonBean;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.ReasonListBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.person.verification.mvp.ValidBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 注销账户
 */
public interface DestroyAccountApi {

    /**
     * Query parameter names used by the annotations below; only PARK_ID and KEY are referenced in
     * this interface.
     */
    String PARK_ID="parkId";
    String KEY="key";
    String PHONE_AREA_CODE = "phoneAreaCode";
    String PHONE_NUMBER = "phoneNumber";
    String FLAG = "flag";


    /**
     * Plain GET with no query or body. Every endpoint path here is relative and resolves against
     * the base URL of the Retrofit instance that creates this interface.
     */
    @GET("v4/api/Customer/CancelCheckItems")
    Observable<ResultBean<DestroyConditionBean>> cancelCheckItems();


    /**
     * 提示语
     */
    @GET("v4/api/SystemSet/QueryAllTipsV5110")
    Observable<ResultBean<RuleTipBean>> queryAllTips(@Query(PARK_ID) int parkId, @Query(KEY)String key);

    /**
     * 注销原因
     */
    @POST("v4/api/Customer/VerificationCancelMessage")
    Observable<ResultBean<ReasonListBean>>  verificationCancelMessage(@Body RequestBody param);

    /**
     * 注销用户
     */
    @POST("v4/api/Customer/CancelUser")
    Observable<ResultBean<Object>> cancelUser(@Body RequestBody param);



    /**
     * 获取注销原因
     */
    @GET("v4/api/Customer/GetCancelUserDefaultReasonList")
    Observable<ResultBean<List<DestroyReasonBean>>> getCancelUserDefaultReasonList();

    /**
     * 发送验证码
     */
    @GET("v4/api/Customer/SendCancelMessage")
    Observable<ResultBean<ValidBean>> sendCancelMessage();


}
