/*
 * Declares the Retrofit service for the order list screen. It covers a paged goods order query,
 * the ticket status list of one order, activating a relative's ticket, and looking up the
 * relatives bound to a ticket order. Each method returns an RxJava 1 Observable that sends the
 * request when subscribed. The result is wrapped in ResultBean, or in ResultPageBean for lists.
 * MyOrderListModule builds the instance with retrofit.create.
 */
package com.cyrotec.ftthemepark.order.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.order.mvp.MyOrderListBean;
import com.cyrotec.ftthemepark.order.mvp.RelativeTicketPeopleBean;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * @Description 订单列表
 */
public interface OrderApi {

    /**
     * These are query parameter names, and their string values are what goes on the wire, so they
     * must match the server's spelling exactly. For example, queryGoodsOrderList(1, 0, 2, 10)
     * sends orderType=1&orderStatus=0&pageIndex=2&pageSize=10.
     */
    String CUST_ID = "custId";
    String PAGE_INDEX = "pageIndex";
    String PAGE_SIZE = "pageSize";
    String ORDER_TYPE = "orderType";    // 订单分类
    String ORDER_STATUS = "orderStatus";
    String ORDER_ID = "orderId";//订单id
    String PIAOWU_ORDER_ID = "piaowuOrderId";   // 票务订单Id

    /**
     * 查询订单列表
     * @param orderType
     * @param orderStatus
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GET("v4/api/GoodsOrder/QueryGoodsOrderList")
    Observable<ResultPageBean<List<MyOrderListBean>>> queryGoodsOrderList(
            @Query(ORDER_TYPE)int orderType, @Query(ORDER_STATUS)int orderStatus,
            @Query(PAGE_INDEX) int pageIndex, @Query(PAGE_SIZE) int pageSize
    );

    /**
     * 查询订单门票状态列表
     * @param orderId
     * @return
     */
    @GET("ticket/api/TicketOrderDetail/QueryTicketOrderTicketStatusList")
    Observable<ResultPageBean<List<TicketDetailBean.TicketQRCodeListEntity>>> queryTicketOrderTicketStatusList(
            @Query(ORDER_ID) String orderId
    );

    /**
     * 激活亲友门票
     * @param requestBody
     * @return
     */
    @POST("ticket/api/TicketOrder/ActiveRelativeTicket")
    Observable<ResultBean<String>> activeRelativeTicket(
            @Body RequestBody requestBody
    );

    /**
     * 该张单绑定的亲友
     * @param piaowuOrderId
     * @return
     */
    @GET("ticket/api/TicketOrder/GetRelativeTicketPeopleDetail")
    Observable<ResultBean<RelativeTicketPeopleBean>> getRelativeTicketPeopleDetail(
            @Query(PIAOWU_ORDER_ID) String piaowuOrderId
    );

}
