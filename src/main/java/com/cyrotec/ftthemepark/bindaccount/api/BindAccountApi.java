/*
 * Declares the Retrofit endpoints for linking and unlinking third-party accounts and for fetching
 * a Mutone authorization sign. Each call yields an rx Observable of a ResultBean, and the POST
 * calls take a JSON body built by the caller.
 */
package com.cyrotec.ftthemepark.bindaccount.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.bindaccount.mvp.BindAccountBean;
import com.cyrotec.ftthemepark.person.login.mvp.MutoneAuthSignBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface BindAccountApi {

    /**
     * Each constant's value is its own name; BindAccountPresenter uses them as JsonObject keys, so
     * changing a value changes the field name sent to the server.
     */
    String code = "code";
    String custId = "custId";
    String registeringClientType = "registeringClientType";
    String openId = "openId";
    String accountType = "accountType";
    String nickName = "nickName";
    String headImgUrl = "headImgUrl";
    String otherInfo = "otherInfo";
    String clientType = "clientType";
    String source = "source";
    String platformType = "platformType";

    @GET("v4/api/customer/GetMutoneAuthorizationSign")
    Observable<ResultBean<MutoneAuthSignBean>> getMutoneAuthSign();

    @POST("v4/api/customer/UnbindThirdAccount")
    Observable<ResultBean<Boolean>> unbindThirdAccount(@Body RequestBody body);

    @POST("v4/api/Customer/ThirdBindByQq")
    Observable<ResultBean<BindAccountBean>> bindThirdQq(@Body RequestBody body);

    @POST("v4/api/Customer/ThirdBindByMutone")
    Observable<ResultBean<BindAccountBean>> bindThirdMutone(@Body RequestBody body);

    @POST("v4/api/Customer/ThirdBindByWeChat")
    Observable<ResultBean<BindAccountBean>> bindThirdWeChat(@Body RequestBody body);
}
