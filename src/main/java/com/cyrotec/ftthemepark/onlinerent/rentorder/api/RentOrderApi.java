/*
 * Declares the Retrofit endpoints for rental orders, and each one returns an RxJava Observable of
 * a ResultBean wrapper. Two GET calls fetch the order detail and the refund tip by order id, and
 * two POST calls cancel or delete an order.
 */
package com.cyrotec.ftthemepark.onlinerent.rentorder.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.onlinerent.rentorder.mvp.RentOrderDetailBean;
import com.cyrotec.ftthemepark.onlinerent.rentorder.mvp.RentOrderRefundTipBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Function:    租赁订单 相关接口定义
 */
public interface RentOrderApi {

    /**
     * A shared query parameter name, so both GET calls send the order id under the same key.
     */
    String ORDER_ID_QUERY = "orderId";

    @GET("rent/api/RentingOrder/GetRentingOrderDetailV5328")
    Observable<ResultBean<RentOrderDetailBean>> getRentOrderDetail(
            @Query(ORDER_ID_QUERY) String orderId
    );

    @GET("rent/api/RentingOrder/GetOrderRefundTip")
    Observable<ResultBean<RentOrderRefundTipBean>> getOrderRefundTip(
            @Query(ORDER_ID_QUERY) String orderId
    );

    /**
     * The caller builds the request body, so this interface fixes neither its fields nor its
     * content type, and the Object result leaves the response payload untyped.
     */
    @POST("rent/api/RentingOrder/CustomerCancelOrder")
    Observable<ResultBean<Object>> cancelOrder(
            @Body RequestBody requestBody
    );

    @POST("rent/api/RentingOrder/CustomerDeleteOrder")
    Observable<ResultBean<Object>> deleteOrder(
            @Body RequestBody requestBody
    );

}
