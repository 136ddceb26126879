/*
 * Retrofit service whose methods return RxJava Observables for the personal page: the page config,
 * the park WiFi list, the full customer info, and the wallet balance with coupon count. CUST_ID
 * names the query parameter used by getCustomerInfo. Interface fields are constants, which is why
 * CUST_ID can appear inside an annotation before its declaration.
 */
package com.cyrotec.ftthemepark.person.personinfo.api;

import com.cyrotec.ftthemepark.base.api.bean.FTWalletResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.person.personinfo.mvp.CustomerInfoBean;
import com.cyrotec.ftthemepark.person.personinfo.mvp.MyPageConfigBean;
import com.cyrotec.ftthemepark.person.personinfo.mvp.PersonalBean;
import com.cyrotec.ftthemepark.person.personinfo.mvp.WifiListBean;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import rx.Observable;

public interface PersonApi {

    /**
     * The Cache-Control header lets a cached response be reused for up to 600 seconds.
     */
    @Headers("Cache-Control: public, max-age=600")
    @GET("v4/api/SystemSet/GetMyPageConfigAsync")
    Observable<ResultBean<MyPageConfigBean>> getMyPageConfig();

    @GET("v4/api/Wifi/GetWifiParkList")
    Observable<ResultBean<WifiListBean>> getWifiParkList();

    /**
     * 通过客户ID查询会员客户完整信息
     * @param custId
     * @return
     */
    @GET("v4/api/Customer/GetCustomerFullInfo")
    Observable<ResultBean<CustomerInfoBean>> getCustomerInfo(@Query(CUST_ID) String custId);

    /**
     * Unlike the v4 paths, this one wraps its result in FTWalletResultBean; PersonModule builds a
     * separate instance for it from the wallet Retrofit.
     */
    @GET("v4/api/Survey/GetParkSurveyUrl")
    Observable<ResultBean<String>> getParkSurveyUrl(@Query(PARK_ID) String parkId, @Query(CITY_NAME) String cityName, @Query(MOBILE) String mobile);

    @GET("Member/Account/GetBalanceAndCouponCount")
    Observable<FTWalletResultBean<PersonalBean>> getBalanceAndCouponCount();

    String CUST_ID = "custId";

    String TYPE = "type";
    String PARK_ID = "parkId";
    String CITY_NAME = "cityName";
    String MOBILE = "mobile";

    String SOURCE = "source";

}
