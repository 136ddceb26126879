/*
 * Declares the form-encoded POST that binds identity-card details to the customer, with one
 * constant per form field name. Retrofit turns the call into a cold Observable that sends the
 * request only when subscribed. A null String argument is left out of the form, and idCardType is
 * sent as its decimal text.
 */
package com.cyrotec.ftthemepark.idcheck.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.idcheck.mvp.CheckIdResultBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface IdCheckApi {

    String trueNameKey = "trueName";
    String idCardTypeKey = "idCardType";
    String idCardKey = "idCard";
    String phoneAreaCodeKey = "phoneAreaCode";
    String phoneNumberKey = "phoneNumber";
    String emailKey = "email";
    String carNumKey = "carNum";
    String sourceKey = "source";

    /**
     * 身份验证 POST
     */

    @FormUrlEncoded
    @POST("v4/api/Customer/BindIdCard")
    Observable<ResultBean<CheckIdResultBean>> bindIdCard(
            @Field(trueNameKey)String trueName,
            @Field(idCardTypeKey)int idCardType,
            @Field(idCardKey)String idCard,
            @Field(phoneAreaCodeKey)String phoneAreaCode,
            @Field(phoneNumberKey)String phoneNumber,
            @Field(emailKey)String email,
            @Field(carNumKey)String carNum,
            @Field(sourceKey)String source
    );
}
