/*
 * Declares the Retrofit service for the verification screen. It has four POST endpoints; each
 * takes a prebuilt JSON RequestBody and returns an rx Observable of a ResultBean that wraps the
 * typed payload. It also holds constants that the presenter uses as JSON property keys. Interface
 * fields are implicitly public static final, so every caller shares the same compile-time
 * constants.
 */
package com.cyrotec.ftthemepark.person.verification.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import com.cyrotec.ftthemepark.person.verification.mvp.ValidBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface VerificationApi {

     String networkType="networkType";
     String location="location";
     String code="code";
     String popupInfoType="popupInfoType";
     String registeringClientType="registeringClientType";
     int valueOne=1;
     int valueTwo=2;
     int valueThree=3;
     int valueFour=4;
     String clientEnum="clientEnum";
     String phoneNumber="phoneNumber";
     String clientType="clientType";
     String phoneAreaCode="phoneAreaCode";
     /**
      * Holds the same string as phoneNumber, so either constant writes the identical JSON key.
      */
     String phoneNumberKey="phoneNumber";
     String flag="flag";
     String validateCode="validateCode";
    String openId="openId";
    String accountType="accountType";
    String nickName="nickName";
    String headImgUrl="headImgUrl";
    String ids="ids";
    String type="type";
    String pageSize="pageSize";
    String pageIndex="pageIndex";
    String userId="userId";
    String isFormH5="isFormH5";
    String source="source";
    String terminalType="terminalType";

    String imei="iMEI";

    /**
     * Receives only the area code and phone number from the presenter, and its payload reaches the
     * view through onSendCodeSuccess.
     */
    @POST("v4/api/Customer/SendRegisterMessage")
    Observable<ResultBean<ValidBean>> sendRegisterMessage(@Body RequestBody body);

    // 手机号快速登录
    @POST("v4/api/Customer/MemberQuickLogin")
    Observable<ResultBean<LoginBean>> memberQuickLogin(@Body RequestBody body);

    // 绑定手机号
    @POST("v4/api/Customer/BindPhoneNumByWeChatLogin")
    Observable<ResultBean<LoginBean>> bindPhoneNumByWeChatLogin(@Body RequestBody body);

    // 绑定手机号
    @POST("v4/api/Customer/BindPhoneNumByThirdLogin")
    Observable<ResultBean<LoginBean>> bindPhoneNumByThirdLogin(@Body RequestBody body);

}
