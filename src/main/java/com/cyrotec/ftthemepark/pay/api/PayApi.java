/*
 * Declares the Retrofit endpoints the pay flow calls: checking a pay password, fetching an order's
 * payment info, asking whether an order can be paid, and paying by wallet or third party. These
 * cover goods orders (v4), snapshot orders (photo) and renting orders (rent). Every method returns
 * an RxJava Observable of ResultBean, whose payload is PayInfoBean, CanPayBean, PayOrderBean or
 * Object. Goods-order calls send form fields named by the key constants. Photo and rent calls take
 * a RequestBody the caller builds, so their field names and encoding are set outside this
 * interface. The interface itself imposes no order between calls.
 */
package com.cyrotec.ftthemepark.pay.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.pay.mvp.CanPayBean;
import com.cyrotec.ftthemepark.pay.mvp.PayInfoBean;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * @Description 支付订单 api
 */
public interface PayApi {

    String orderCategoryKey         = "orderCategory";
    String custIdKey                = "custId";
    String orderIdKey               = "orderId";
    String paymodeEnumKey           = "paymodeEnum";
    String clientEnumKey            = "clientEnum";
    String payPasswordKey           = "payPassword";
    String payModeKey               = "payMode";

    /**
     * These are also implicitly static final, so callers reading them get the value inlined at
     * compile time and must be recompiled if it changes.
     */
    int valueOne    = 1;

    int valueZero    = 0;

    int valueOneAlt = 1;

    int valueTwo    = 2;


    /**
     * 验证支付密码
     * @param payPassword        支付密码
     */
    @FormUrlEncoded
    @POST("v4/api/GoodsOrder/VerifyPayPassword")
    Observable<ResultBean<Object>> verifyPayPassword(
            @Field(payPasswordKey) String payPassword
    );

    /**
     * 乐拍：根据订单号返回支付信息
     *
     * @param orderId 乐拍订单ID
     */
    @GET("photo/api/SnapshotOrder/GetOrderPayInfo")
    Observable<ResultBean<PayInfoBean>> getSnapshotOrderPayInfo(
            @Query(orderIdKey) String orderId
    );

    /**
     * 租赁：根据订单号返回支付信息
     *
     * @param orderId 订单Id
     */
    @GET("rent/api/RentingOrder/GetOrderPayInfo")
    Observable<ResultBean<PayInfoBean>> getRentingOrderPayInfo(
            @Query(orderIdKey) String orderId
    );

    /**
     * 判断订单是否可支付
     *
     * @param orderCategory         订单类型
     * @param custId                用户Id
     * @param orderId               订单ID
     * @param paymodeEnum           支付方式
     * @param clientEnum            终端方式
     */
    @FormUrlEncoded
    @POST("v4/api/GoodsOrder/NewOrderCanPayV5")
    Observable<ResultBean<CanPayBean>> canPayV5(
            @Field(orderCategoryKey) int orderCategory,
            @Field(custIdKey) String custId,
            @Field(orderIdKey) String orderId,
            @Field(paymodeEnumKey) int paymodeEnum,
            @Field(clientEnumKey) int clientEnum
    );

    /**
     * 乐拍：判断订单是否可支付
     */
    @POST("photo/api/SnapshotOrder/OrderCanPay")
    Observable<ResultBean<CanPayBean>> orderCanPay(
            @Body RequestBody body
    );

    /**
     * 查询订单支付信息
     */
    @FormUrlEncoded
    @POST("v4/api/GoodsOrder/GetOrderPayInfo")
    Observable<ResultBean<PayInfoBean>> getOrderPayInfo(
            @Field(orderCategoryKey) int orderCategory,
            @Field(orderIdKey) String orderId
    );

    /**
     * 钱包支付
     *
     * @param orderCategory         订单类型
     * @param orderId               订单ID
     * @param payPassword           支付密码
     * @param payMode               支付模式
     * @param clientEnum            终端枚举类型
     */
    @FormUrlEncoded
    @POST("v4/api/GoodsOrder/WalletPayOnV5110")
    Observable<ResultBean<PayOrderBean>> walletPayV5110(
            @Field(orderCategoryKey) int orderCategory,
            @Field(orderIdKey) String orderId,
            @Field(payPasswordKey) String payPassword,
            @Field(payModeKey) int payMode,
            @Field(clientEnumKey) int clientEnum
    );

    /**
     * 乐拍：钱包支付
     */
    @POST("photo/api/SnapshotOrder/WalletPay")
    Observable<ResultBean<PayOrderBean>> snapshotWalletPay(
            @Body RequestBody body
    );

    /**
     * 租赁：钱包支付
     */
    @POST("rent/api/RentingOrder/WalletPay")
    Observable<ResultBean<PayOrderBean>> rentingWalletPay(
            @Body RequestBody body
    );

    /**
     * 租赁：第三方支付
     */
    @POST("rent/api/RentingOrder/ThirdPay")
    Observable<ResultBean<CanPayBean>> rentingThirdPay(
            @Body RequestBody body
    );
}
