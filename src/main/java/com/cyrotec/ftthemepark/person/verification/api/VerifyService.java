/*
 * Retrofit interface for the verification screen's five endpoints: sending a code, quick login,
 * binding a phone after a third-party login, marking messages, and querying tips. Each returns an
 * rx Observable wrapping a ResultBean, so nothing is sent until something subscribes. The string
 * constants are wire names. Form fields and query keys use them directly in annotations, and the
 * presenter uses them as JSON property names when it builds request bodies, so renaming a value
 * changes what the server receives.
 */
package com.cyrotec.ftthemepark.person.verification.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import com.cyrotec.ftthemepark.person.verification.mvp.ValidBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface VerifyService {

    /**
     * Plain key names kept alongside the endpoint parameters. Only the constants passed to
     * annotations or to the presenter's JSON builder reach the wire.
     */
    String NETWORK_TYPE = "networkType";
    String LOCATION = "location";
    /**
     * Query parameter name for queryAllTips.
     */
    String KEY = "key";

    String CUST_REGISTER_AGREEMENT = "custRegisterAgreement";

    String POPUP_INFO_TYPE = "popupInfoType";
    int VALUE_ONE = 1;
    int VALUE_TWO = 2;
    int VALUE_THREE = 3;
    int VALUE_FOUR = 4;

    String CLIENT_ENUM = "clientEnum";
    /**
     * Form field name for sendMessage. PHONE_NUMBER_PARAM holds the same text but is the one the
     * JSON bodies use, so changing one leaves the other request untouched.
     */
    String PHONE_NUMBER = "phoneNumber";
    /**
     * JSON key the presenter fills with the number 1 in both login bodies.
     */
    String CLIENT_TYPE = "clientType";
    String REGISTERING_CLIENT_TYPE = "registeringClientType";
    /**
     * Shared by the sendMessage form field and the JSON login bodies.
     */
    String PHONE_AREA_CODE = "phoneAreaCode";


    /**
     * Same wire text as PHONE_NUMBER. The presenter uses this one for JSON bodies.
     */
    String PHONE_NUMBER_PARAM = "phoneNumber";
    /**
     * Form field carrying the third argument of sendMessage.
     */
    String FLAG = "flag";
    /**
     * JSON key under which the presenter sends the code the user typed.
     */
    String VALIDATE_CODE = "validateCode";
    String OPEN_ID = "openId";
    String ACCOUNT_TYPE = "accountType";
    String NICK_NAME = "nickName";
    String HEAD_IMG_URL = "headImgUrl";
    /**
     * IDS and TYPE are the two form fields of updateMultipleMessage.
     */
    String IDS = "ids";
    String TYPE = "type";
    String PAGE_SIZE = "pageSize";
    String PAGE_INDEX = "pageIndex";
    String USER_ID = "userId";
    String IS_FORM_H5 = "isFormH5";

    String SOURCE = "source";

    String TERMINAL_TYPE = "terminalType";

    String IMEI = "iMEI";



    //获取验证码
    @FormUrlEncoded
    @POST("v4/api/Customer/SendMessage")
    Observable<ResultBean<ValidBean>> sendMessage(@Field(PHONE_AREA_CODE) String phoneAreaCode,
                                                  @Field(PHONE_NUMBER) String phoneNumber,
                                                  @Field(FLAG) String flag);

    /**
     * 快速登录
     */
    @POST("v4/api/Customer/MemberQuickLogin")
    Observable<ResultBean<LoginBean>> memberQuickLogin(@Body RequestBody body);

    /**
     * 三方注册绑定手机号码
     */
    @POST("v4/api/Customer/BindPhoneNumByThirdLogin")
    Observable<ResultBean<LoginBean>> bindPhoneByThirdLogin(@Body RequestBody body);


    //批量更新通知
    @FormUrlEncoded
    @POST("v4/api/FeedBack/UpdateMultipleMessage")
    Observable<ResultBean<LoginBean>> updateMultipleMessage(@Field(IDS) String ids, @Field(TYPE) int type);

    //获取提示信息
    @GET("v4/api/SystemSet/QueryAllTipsV5110")
    Observable<ResultBean<RuleTipBean>> queryAllTips(@Query(KEY) String key);







}
