/*
 * Declares the Retrofit endpoints for reading a member's remaining edit counts and for updating or
 * binding name, ID card, email and plate data. Each endpoint returns an RxJava Observable of a
 * ResultBean wrapper. The POST methods take a prebuilt JSON RequestBody whose property names come
 * from the constants below, and the presenters fill those bodies.
 */
package com.cyrotec.ftthemepark.idcheck.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.idcheck.mvp.CheckIdResultBean;
import com.cyrotec.ftthemepark.idcheck.mvp.MemeberRemainNumberBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface CheckIdApi {

    /**
     * JSON property names shared by every request body the presenters build; changing one changes
     * the field the server receives.
     */
    String TRUE_NAME = "trueName";
    String ID_CARD_TYPE = "idCardType";
    String ID_CARD_NO = "idCardNo";
    String EMAIL = "email";
    String CAR_NUM = "carNum";

    /**
     * 获取用户剩余次数
     */
    @GET("v4/api/Customer/GetMemeberInfoRemainNumber")
    Observable<ResultBean<MemeberRemainNumberBean>> getMemberInfoRemainNumber();

    /**
     * 更改用户身份证信息
     */
    @POST("v4/api/Customer/UpdateMemberIdCardNo")
    Observable<ResultBean<String>> updateMemberIdCardNo(@Body RequestBody body);

    /**
     * 更新真实姓名
     */
    @POST("v4/api/Customer/UpdateMemberTrueName")
    Observable<ResultBean<String>> updateMemberTrueName(@Body RequestBody body);

    /**
     * 更新车牌号以及邮箱
     */
    @POST("v4/api/Customer/UpdateMemberEmailAndCarNum")
    Observable<ResultBean<String>> updateMemberEmailAndCarNum(@Body RequestBody body);

    /**
     * 身份验证同时绑定真实姓名，身份证
     */
    @POST("v4/api/Customer/BindMemberIdCard")
    Observable<ResultBean<CheckIdResultBean>> bindMemberIdCard(@Body RequestBody body);

}
