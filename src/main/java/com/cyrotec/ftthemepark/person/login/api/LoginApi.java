/*
 * Declares the Retrofit endpoints the login screen calls and the JSON field names that go into
 * their request bodies. LoginModule turns this interface into a live client with Retrofit.create,
 * and LoginPresenter builds each JSON body from the key constants, wraps it in a RequestBody and
 * subscribes to the returned Observable. Each call yields a ResultBean carrying a ValidBean,
 * MutoneAuthSignBean or LoginBean, and no request is sent until that Observable is subscribed.
 */
package com.cyrotec.ftthemepark.person.login.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import com.cyrotec.ftthemepark.person.login.mvp.MutoneAuthSignBean;
import com.cyrotec.ftthemepark.person.verification.mvp.ValidBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

/**
 * @desc   登录相关接口
 */
public interface LoginApi {

    /**
     * The string values are the exact JSON property names the server reads, so changing a value
     * changes the wire format of every body built from it, while renaming a constant only affects
     * Java code.
     */
    String networkTypeKey = "networkType";
    String locationKey = "location";
    String clientEnumKey = "clientEnum";
    String versionKey = "version";
    String codeKey = "code";
    String popupInfoTypeKey = "popupInfoType";
    int valueOne = 1;
    int valueTwo = 2;
    int valueThree = 3;
    int valueFour = 4;
    String custNameKey = "custName";
    String pwdKey = "pwd";
    String operIpKey = "operIp";
    String deviceIdKey = "deviceId";
    String phoneAreaCodeKey = "phoneAreaCode";
    String phoneNumberKey = "phoneNumber";
    String flagKey = "flag";
    String openIdKey = "openId";
    String accountTypeKey = "accountType";
    String nickNameKey = "nickName";
    String headImgUrlKey = "headImgUrl";
    String pageSizeKey = "pageSize";
    String pageIndexKey = "pageIndex";
    String userIdKey = "userId";
    String idsKey = "ids";
    String typeKey = "type";
    String clientTypeKey = "clientType";
    String loginTokenKey = "loginToken";
    String sourceKey = "source";
    String terminalTypeKey = "terminalType";
    String iMEIKey = "iMEI";

    /**
     * 手机验证码
     */
    @POST("v4/api/Customer/SendRegisterMessage")
    Observable<ResultBean<ValidBean>> sendRegisterMessage(@Body RequestBody requestBody);

    /**
     * Mutone 授权签名
     */
    @GET("v4/api/customer/GetMutoneAuthorizationSign")
    Observable<ResultBean<MutoneAuthSignBean>> getMutoneAuthorizationSign();

    /**
     * 第三方登录
     */
    @POST("v4/api/Customer/MemberThirdLogin")
    Observable<ResultBean<LoginBean>> memberThirdLogin(@Body RequestBody requestBody);

    /**
     * 微信登录/注册
     */
    @POST("v4/api/Customer/WeChatLogin")
    Observable<ResultBean<LoginBean>> weChatLogin(@Body RequestBody requestBody);

    /**
     * 登录令牌直接登录
     */
    @POST("v4/api/Customer/MemberDirectLogin")
    Observable<ResultBean<LoginBean>> memberDirectLogin(@Body RequestBody requestBody);
}
