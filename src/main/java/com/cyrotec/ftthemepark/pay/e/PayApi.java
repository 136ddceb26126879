/*
 * Declares the Retrofit endpoints for paying five kinds of order: item bookings, snapshots,
 * rentals, hotel orders and goods orders. Each kind has a call to fetch payment info, a call to
 * check or sign whether it can be paid, and a wallet payment call. Every call returns an rx
 * Observable wrapping the body in ResultBean. Most calls take a RequestBody that the caller builds
 * beforehand. The GET calls take the order id as a query parameter instead.
 */
package com.cyrotec.ftthemepark.pay.e;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.pay.mvp.CanPayBean;
import com.cyrotec.ftthemepark.pay.mvp.PayInfoBean;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 支付接口
 */
public interface PayApi {

    /**
     * Parameter-name constants whose values equal their field names; within this interface only
     * orderId is referenced.
     */
    String orderCategory = "orderCategory";

    String custId = "custId";

    String orderId = "orderId";

    String payModeEnum = "payModeEnum";

    String clientEnum = "clientEnum";

    String payPassword = "payPassword";

    String payMode = "payMode";

    String customerId = "customerId";

    String client = "client";

    /**
     * Interface fields are implicitly public static final, so these ints are compile-time
     * constants shared by every user of PayApi.
     */
    int TYPE_ONE = 1;

    int TYPE_ZERO = 0;

    int MODE_ONE = 1;

    int MODE_TWO = 2;


    /**
     * 实景订单获取支付信息
     */
    @POST("project/api/ItemBookingOrder/GetOrderPayInfo")
    Observable<ResultBean<PayInfoBean>> getItemOrderPayInfo(@Body RequestBody requestBody);

    /**
     * 实景订单钱包支付
     */
    @POST("project/api/ItemBookingOrder/WalletPay")
    Observable<ResultBean<PayOrderBean>> walletPay(@Body RequestBody requestBody);

    /**
     * 快照订单检查是否可支付
     */
    @POST("photo/api/SnapshotOrder/OrderCanPay")
    Observable<ResultBean<CanPayBean>> checkSnapshotOrderCanPay(@Body RequestBody params);

    /**
     * 实景订单检查是否可支付
     */
    @POST("project/api/ItemBookingOrder/OrderCanPay")
    Observable<ResultBean<CanPayBean>> checkItemOrderCanPay(@Body RequestBody params);

    /**
     * 临时租物订单检查是否可支付
     */
    @POST("rent/api/RentingOrder/ThirdPay")
    Observable<ResultBean<CanPayBean>> checkRentThirdPay(@Body RequestBody params);

    /**
     * 全球购检查是否可支付
     */
    @POST("v4/api/GoodsOrder/NewOrderCanPay")
    Observable<ResultBean<CanPayBean>> checkNewOrderCanPay(@Body RequestBody params);

    /**
     * 校验支付密码
     */
    @POST("v4/api/GoodsOrder/CheckPayPassword")
    Observable<ResultBean<Object>> checkPayPassword(@Body RequestBody params);

    /**
     * 酒店订单检查是否可支付
     */
    @POST("hotel/api/Order/PaySign")
    Observable<ResultBean<CanPayBean>> signHotelPay(@Body RequestBody requestBody);

    /**
     * 快照订单获取支付信息
     */
    @GET("photo/api/SnapshotOrder/GetOrderPayInfo")
    Observable<ResultBean<PayInfoBean>> getSnapshotPayInfo(@Query(PayApi.orderId) String orderId);

    /**
     * 酒店订单获取支付信息
     */
    @GET("hotel/api/Order/PayInfo")
    Observable<ResultBean<PayInfoBean>> getHotelPayInfo(@Query(PayApi.orderId) String orderId);

    /**
     * 全球购订单获取支付信息
     */
    @POST("v4/api/GoodsOrder/GetOrderPaymentInfo")
    Observable<ResultBean<PayInfoBean>> getGoodsPayInfo(@Body RequestBody params);

    /**
     * 临时租物订单获取支付信息
     */
    @GET("rent/api/RentingOrder/GetOrderPayInfo")
    Observable<ResultBean<PayInfoBean>> getRentPayInfo(@Query(PayApi.orderId) String orderId);

    /**
     * 快照订单钱包支付
     */
    @POST("photo/api/SnapshotOrder/WalletPay")
    Observable<ResultBean<PayOrderBean>> snapshotWalletPay(@Body RequestBody requestBody);

    /**
     * 酒店订单钱包支付
     */
    @POST("hotel/api/Order/WalletPay")
    Observable<ResultBean<PayOrderBean>> hotelWalletPay(@Body RequestBody requestBody);

    /**
     * 租物订单钱包支付
     */
    @POST("rent/api/RentingOrder/WalletPay")
    Observable<ResultBean<PayOrderBean>> rentWalletPay(@Body RequestBody requestBody);

    /**
     * 全球购订单钱包支付
     */
    @POST("v4/api/GoodsOrder/WalletPayOn")
    Observable<ResultBean<PayOrderBean>> walletPayOnGoods(@Body RequestBody requestBody);
}
