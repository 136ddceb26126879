/*
 * Declares the Retrofit HTTP endpoints for parking: parking lot lookup, fee and car entry photo
 * queries, temporary and monthly parking orders, coupons, banners and order details. GET calls put
 * their arguments into query parameters named by the string constants declared first. POST calls
 * send a caller-built RequestBody unchanged. Each method returns an RxJava Observable wrapping a
 * ResultBean or ResultPageBean, and Retrofit's Rx adapter issues the request only when that
 * Observable is subscribed.
 */
package com.cyrotec.ftthemepark.stopcar.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.stopcar.detail.mvp.MonthParkingDetailBean;
import com.cyrotec.ftthemepark.stopcar.detail.mvp.ParkingDetailBean;
import com.cyrotec.ftthemepark.stopcar.mvp.CarFeeBean;
import com.cyrotec.ftthemepark.stopcar.mvp.CarInPicBean;
import com.cyrotec.ftthemepark.stopcar.mvp.CarParkingInfoListBean;
import com.cyrotec.ftthemepark.stopcar.mvp.PersonalBean;
import com.cyrotec.ftthemepark.stopcar.mvp.StopCarBannerBean;
import com.cyrotec.ftthemepark.stopcar.submit.mvp.CardListBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface StopCarApi {

    /**
     * Query parameter names are sent exactly as written, so a value must match the server's
     * spelling; for example getParkingInfo("5") requests
     * parking/api/ParkingInfo/GetParkingInfo?parkId=5.
     */
    String CITY_ID = "cityId";

    String PARK_ID = "parkId";

    String CAR_NO = "carNo";

    String KEY = "key";

    String COUPON_USAGE_SCENARIO = "CouponUsageScenario";
    /**
     * 车主名称
     */
    String TRUE_NAME = "trueName";

    /**
     * 车主身份证号
     */
    String ID_CARD = "idCard";
    /**
     * 车主邮箱
     */
    String EMAIL = "email";
    /**
     * 车牌号
     */
    String CAR_NUM = "carNum";
    /**
     * 优惠券标识
     */
    String COUPON_GUID = "couponGuid";

    String CLIENT_ENUM = "clientEnum";

    String PAY_TYPE = "payType";

    String PARKING_ID = "parkingId";

    String TERMINAL_TYPE = "terminalType";

    /**
     * Retrofit keeps the case of a query name, so this goes out as iMEI.
     */
    String IMEI = "iMEI";
    /**
     * 获取网络状态
     */
    String NETWORK_TYPE = "networkType";
    /**
     * 获取当前位置
     */
    String LOCATION = "location";

    String ORDER_ID = "orderId";

    String PARKING_INFO_ID = "parkingInfoId";

    String CUST_ID = "custId";

    String ORDER_CATEGORY = "orderCategory";

    /**
     * 城市的停车场列表
     */
    @GET("v4/api/ParkingInfo/QueryParkingInfoByCityId")
    Observable<ResultBean<List<CarParkingInfoListBean>>> getParkingList(@Query(CITY_ID) int cityId);

    /**
     * 停车场信息
     */
    @GET("v4/api/ParkingInfo/QueryParkingInfoById")
    Observable<ResultBean<CarParkingInfoListBean>> getParkingInfoById(@Query(PARKING_INFO_ID) long parkingInfoId);

    /**
     * 获取停车场信息
     */
    @GET("parking/api/ParkingInfo/GetParkingInfo")
    Observable<ResultBean<CarParkingInfoListBean>> getParkingInfo(@Query(PARK_ID) String parkId);


    /**
     * parkingInfoId is a primitive long, so it is always sent, even as 0. Retrofit omits a String
     * query parameter whose value is null.
     */
    @GET("parking/api/ParkingFee/GetPayInfo")
    Observable<ResultBean<CarFeeBean>> getPayInfo(@Query(PARKING_INFO_ID) long parkingInfoId,
                                                  @Query(PARK_ID) String parkId,
                                                  @Query(CAR_NO) String carNo);

    @GET("v4/api/SystemSet/QueryAllTipsV5110")
    Observable<ResultBean<RuleTipBean>> queryAllTips(@Query(KEY) String key,
                                                     @Query(PARK_ID) String parkId);

    /**
     * The caller chooses the body's content type and fields. The response type is PersonalBean,
     * the same type buildMonthOrder returns.
     */
    @POST("parking/api/ParkingFee/BuildParkingOrder")
    Observable<ResultBean<PersonalBean>> buildParkingOrder(@Body RequestBody body);

    @GET("parking/api/ParkingCardOrder/Detail")
    Observable<ResultBean<MonthParkingDetailBean>> getMonthParkingDetail(@Query(ORDER_ID) String orderId);

    @GET("parking/api/ParkingFee/GetCarInPic")
    Observable<ResultBean<CarInPicBean>> getCarInPic(@Query(CAR_NO) String carNo, @Query(PARKING_INFO_ID) long parkingInfoId);

    /**
     * Unlike getPayInfo, this call takes no parkingInfoId and uses the v4 path rather than the
     * parking path.
     */
    @GET("v4/api/ParkingFee/GetPayInfoForAppV3")
    Observable<ResultBean<CarFeeBean>> getPayInfoForApp(@Query(CAR_NO) String carNo, @Query(PARK_ID) String parkId);

    /**
     * The value goes out under the key parkingId, not parkId, whatever the Java parameter is
     * called. The response is a paged wrapper around the card list.
     */
    @GET("parking/api/ParkingCard/List")
    Observable<ResultPageBean<List<CardListBean>>> getParkingCardList(@Query(PARKING_ID) String parkId);

    @POST("parking/api/ParkingCardOrder/Cancel")
    Observable<ResultBean<Object>> cancelMonthOrder(@Body RequestBody body);

    @POST("parking/api/ParkingCardOrder/Build")
    Observable<ResultBean<PersonalBean>> buildMonthOrder(@Body RequestBody body);

    @POST("parking/api/ParkingFee/CancelOrder")
    Observable<ResultBean<Object>> cancelOrder(@Body RequestBody body);

    /**
     * Coupons come back in a ResultPageBean list, unlike the single-object ResultBean that the
     * order calls return.
     */
    @POST("v4/api/MemberBenefits/QueryAppCouponListForCommonOrder")
    Observable<ResultPageBean<List<PayOrderDiscountBean>>> queryCouponList(@Body RequestBody body);
    /**
     * Takes no arguments, so every call requests the same URL.
     */
    @GET("parking/api/ParkingFee/Banner")
    Observable<ResultPageBean<List<StopCarBannerBean>>> getBanner();

    /**
     * 删除订单
     */
    @POST("parking/api/ParkingFee/DeleteOrder")
    Observable<ResultBean<Object>> deleteOrder(@Body RequestBody body);

    /**
     * Both values are sent as query parameters, as custId and orderId.
     */
    @GET("parking/api/ParkingFee/GetParkingOrderDetail")
    Observable<ResultBean<ParkingDetailBean>> getParkingOrderDetail(@Query(CUST_ID)String custId,@Query(ORDER_ID)String orderId);
}
