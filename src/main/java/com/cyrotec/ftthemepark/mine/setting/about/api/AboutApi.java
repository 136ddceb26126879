/*
 * Declares the Retrofit HTTP endpoints behind the about screen. One fetches rule tips for a key,
 * and the other asks the server whether a newer app version exists. Each returns an RxJava
 * Observable that emits a ResultBean wrapper.
 */
package com.cyrotec.ftthemepark.mine.setting.about.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.widget.updateapk.UpdateBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface AboutApi {

    String KEY = "key";

    String CUST_REGISTER_AGREEMENT = "CustRegisterAgreement";
    String SERVICE_AGREEMENT = "ServiceAgreement";
    String PAYMENT_AGREEMENT = "PaymentAgreement";

    String VERSION_CODE = "versionCode";
    String CLIENT_TYPE = "clientType";

    /**
     * The key argument is sent as the query parameter named by KEY.
     */
    @GET("v4/api/SystemSet/QueryAllTipsV5110")
    Observable<ResultBean<RuleTipBean>> queryAllTips(@Query(KEY) String key);

    /**
     * 检查版本更新
     */
    @GET("v4/api/SystemSet/VersionUpgradeDetection")
    Observable<ResultBean<UpdateBean>> checkVersionUpgrade(
            @Query(VERSION_CODE) int versionCode,
            @Query(CLIENT_TYPE) int clientType);

}
