/*
 * Declares the Retrofit endpoints for rebinding an account's phone number. Each call returns an
 * RxJava Observable that emits the server's ResultBean wrapper. Request bodies are passed in as
 * prebuilt okhttp RequestBody objects, so callers choose the encoding.
 */
package com.cyrotec.ftthemepark.mine.setting.security.changephone.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp.PreRegisterBean;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.ReasonListBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

/**
 * @file ChangePhoneApi
 * @brief 更换绑定手机号
 */
public interface ChangePhoneApi {


    /**
     * This is the only call with no request body, so unlike sendNewPhoneCode nothing in the
     * request names a number.
     */
    @GET("v4/api/Customer/SendChangeOldMessage")
    Observable<ResultBean<Object>> sendOldPhoneCode();


    /**
     * The answer payload is typed as ReasonListBean from the account-destroy package, not as a
     * phone-specific bean.
     */
    @POST("v4/api/Customer/ChangePhone")
    Observable<ResultBean<ReasonListBean>> changePhone(@Body RequestBody body);

    @POST("v4/api/Customer/CheckPhoneIsPreRegister")
    Observable<ResultBean<PreRegisterBean>> checkPhoneIsPreRegister(@Body RequestBody body);

    @POST("v4/api/Customer/SendChangeNewMessage")
    Observable<ResultBean<Object>> sendNewPhoneCode(@Body RequestBody body);

    @POST("v4/api/Customer/VerificationChangeOldMessage")
    Observable<ResultBean<Object>> verifyOldPhoneCode(@Body RequestBody body);

    @POST("v4/api/Customer/VerificationChangeNewMessage")
    Observable<ResultBean<Object>> verifyNewPhoneCode(@Body RequestBody body);
}
