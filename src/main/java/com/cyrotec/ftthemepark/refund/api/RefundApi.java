/*
 * Declares the single refund POST endpoint, which takes a raw request body and emits a ResultBean,
 * plus the JSON key names RefundPresenterImpl uses to build that body.
 */
package com.cyrotec.ftthemepark.refund.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 退款api
 */

public interface RefundApi {

    /**
     * 退款
     */
    @POST("ticket/api/TicketOrderDetail/OrderRefund")
    Observable<ResultBean<Object>> refundOrder(@Body RequestBody requestbody);

    //提交退款参数
    String CUST_ID = "custId";//用户ID

    String ORDER_ID = "orderId";//订单ID

    String REFUND_REASON = "refundReason";//退款原因

    String REMARK = "remark";//退款申请备注


}
