/*
 * Retrofit interface for the parking service's HTTP endpoints, each returning an RxJava Observable
 * that wraps the decoded body in ResultBean, or ResultPageBean for the coupon list. GET methods
 * send their arguments as URL query parameters, the FormUrlEncoded POSTs send them as form fields,
 * and the coupon-list and delete-order calls post a RequestBody the caller builds. The string
 * constants below fix the wire name of each parameter, so an endpoint's request shape depends on
 * both the method signature and these values.
 */
package com.cyrotec.ftthemepark.stopcar.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.stopcar.detail.mvp.ParkingDetailBean;
import com.cyrotec.ftthemepark.stopcar.mvp.CarFeeBean;
import com.cyrotec.ftthemepark.stopcar.mvp.CarInPicBean;
import com.cyrotec.ftthemepark.stopcar.mvp.CarParkingInfoListBean;
import com.cyrotec.ftthemepark.stopcar.mvp.PersonalBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 停车相关的API
 */

public interface ParkingApi {

    String cityIdKey = "cityId";
    String parkIdKey = "parkId";
    /**
     * Shared by both fee queries, buildOrder and queryCarInPic, so all four send the plate under
     * the same name.
     */
    String carNoKey = "carNo";
    String apiKey = "key";
    String couponScenarioKey = "CouponUsageScenario";
    String trueNameKey = "trueName";
    String idCardKey = "idCard";
    String emailKey = "email";
    String carNumKey = "carNum";
    String couponGuidKey = "couponGuid";
    String clientEnumKey = "clientEnum";
    String payTypeKey = "payType";
    String terminalTypeKey = "terminalType";
    String imeiKey = "iMEI";
    String networkTypeKey = "networkType";
    String locationKey = "location";
    /**
     * Sent as a form field by cancelUnpaidOrder but as a query parameter by
     * queryParkingFeeOrderDetail.
     */
    String orderIdKey = "orderId";
    /**
     * Always paired with a long argument (the V5210 fee query, car-in picture and single-park
     * lookup), whereas parkIdKey carries a String in the V3 fee query, tips query and buildOrder.
     */
    String parkingInfoIdKey = "parkingInfoId";
    String custIdKey = "custId";
    /**
     * cancelUnpaidOrder passes an int here, which Retrofit writes into the form body as its
     * decimal text.
     */
    String orderCategoryKey = "orderCategory";

    /**
     * 根据停车场id与车牌查询停车费用
     */
    @GET("v4/api/ParkingFee/GetPayInfoForAppV5210")
    Observable<ResultBean<CarFeeBean>> queryPayInfoV5210(@Query(parkingInfoIdKey) long parkingInfoId, @Query(carNoKey) String carNo);

    /**
     * 根据车牌与停车场id查询费用
     */
    @GET("v4/api/ParkingFee/GetPayInfoForAppV3")
    Observable<ResultBean<CarFeeBean>> queryPayInfoV3(@Query(carNoKey) String carNo, @Query(parkIdKey) String parkId);

    /**
     * 获取注意事项
     */
    @GET("v4/api/SystemSet/QueryAllTipsV5110")
    Observable<ResultBean<RuleTipBean>> queryAllTips(@Query(apiKey) String apiKey, @Query(parkIdKey) String parkId);

    /**
     * 生成订单
     * @param carNo
     * @param parkId
     * @param couponGuid
     * @param clientEnum
     * @param payType
     */
    @FormUrlEncoded
    @POST("v4/api/ParkingFee/BuildOrderV5210")
    Observable<ResultBean<PersonalBean>> buildOrder(@Field(carNoKey)String carNo, @Field(parkIdKey)String parkId,
                                                    @Field(couponGuidKey)String couponGuid, @Field(clientEnumKey)String clientEnum, @Field(payTypeKey)String payType);

    /**
     * 获取车辆进场照片
     * @param carNo
     * @param parkingInfoId
     */
    @GET("v4/api/ParkingFee/GetCarInPic")
    Observable<ResultBean<CarInPicBean>> queryCarInPic(@Query(carNoKey)String carNo, @Query(parkingInfoIdKey)long parkingInfoId);

    /**
     * 取消未支付订单
     * @param orderId
     * @param orderCategory
     */
    @FormUrlEncoded
    @POST("v4/api/GoodsOrder/CancelUnpaidOrder")
    Observable<ResultBean<Object>> cancelUnpaidOrder(@Field(orderIdKey) String orderId, @Field(orderCategoryKey) int orderCategory);

    /**
     * 获取停车场信息列表
     * @param cityId
     */
    @GET("v4/api/ParkingInfo/QueryParkingInfoByCityId")
    Observable<ResultBean<List<CarParkingInfoListBean>>> queryParkingInfoByCityId(@Query(cityIdKey) int cityId);

    /**
     * 获取停车场信息
     * @param id
     */
    @GET("v4/api/ParkingInfo/QueryParkingInfoById")
    Observable<ResultBean<CarParkingInfoListBean>> queryParkingInfoById(@Query(parkingInfoIdKey) long id);

    /**
     * 获取可用优惠券列表
     */
    @POST("v4/api/MemberBenefits/QueryAppCouponListForCommonOrder")
    Observable<ResultPageBean<List<PayOrderDiscountBean>>> queryAppCouponList(@Body RequestBody params);

    /**
     * 获取停车订单详情
     */
    @GET("v4/api/ParkingFee/QueryParkingFeeOrderDetailV5Async")
    Observable<ResultBean<ParkingDetailBean>> queryParkingFeeOrderDetail(@Query(custIdKey) String custId, @Query(orderIdKey) String orderId);

    /**
     * 删除订单
     */
    @POST("v4/api/GoodsOrder/CustomerDeleteOrder")
    Observable<ResultBean<Object>> customerDeleteOrder(@Body RequestBody params);
}
