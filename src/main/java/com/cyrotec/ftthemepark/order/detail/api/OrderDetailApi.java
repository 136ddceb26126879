/*
 * Declares the Retrofit service behind the order detail screens for tickets, dining, item
 * bookings, parking and goods orders. Reads use GET with query parameters and return detail beans.
 * State changes (delete, cancel, print, print check, meal pickup) POST an okhttp RequestBody built
 * by the caller, so the caller sets the body's shape and media type. Each method returns an RxJava
 * 1 Observable that sends the request when subscribed, wrapped in ResultBean, or in ResultPageBean
 * for the ticket status list. That status list path is also declared in OrderApi, so a path change
 * must be made in both places. OrderDetailModule builds the instance with retrofit.create.
 */
package com.cyrotec.ftthemepark.order.detail.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.BookingDetailBean;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.FoodDetailBean;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.MealBean;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.mvp.TicketOrderDetailDelayBean;
import com.cyrotec.ftthemepark.refund.mvp.RefundInfoBean;
import com.cyrotec.ftthemepark.ridesrescheduling.mvp.ChangeDetailBean;
import com.cyrotec.ftthemepark.scanticket.mvp.CheckTicketBean;
import com.cyrotec.ftthemepark.stopcar.detail.mvp.ParkingDetailBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * @Description 订单详情
 */
public interface OrderDetailApi {

    /**
     * These are query parameter names, and the string value, not the Java name, is what goes on
     * the wire, so changing a value breaks every request that uses it. CUST_ID is sent by the
     * dining detail, refund, booking detail, change detail, parking detail and delay queries.
     */
    String CUST_ID = "custId";
    /**
     * Every GET here sends ORDER_ID. queryOrderDetailChange takes orderId before custId, the
     * reverse of the other two-argument queries. Because both are String, swapped arguments still
     * compile and send each value under the other name: calling it as (custId, orderId) sends the
     * customer id as orderId and the order id as custId. Relative paths such as ticket/api/... are
     * resolved against the Retrofit base URL, so they depend on it ending with a slash.
     */
    String ORDER_ID = "orderId";
    String ORDER_CATEGORY = "orderCategory";    // 订单分类
    String ORDER_QRCODE = "orderQrcode";        // 核销码
    String PRINTER_GUID = "printerGuid";
    String LATITUDE     = "latitude";           // 纬度
    String LONGITUDE    = "longitude";          // 经度
    String ROOM_INFO_ID = "roomInfoId";         // 房间Id
    String ROOM_PRICE_CODE = "roomPriceCode";   // 房间头pricecode

    /**
     * 查询订单门票状态列表
     * @param orderId
     * @return
     */
    @GET("ticket/api/TicketOrderDetail/QueryTicketOrderTicketStatusList")
    Observable<ResultPageBean<List<TicketDetailBean.TicketQRCodeListEntity>>> queryTicketOrderTicketStatusList(
            @Query(ORDER_ID) String orderId//订单Id
    );

    /**
     * 根据订单id查看订单详情
     *
     * @return
     */
    @GET("v4/api/DiningOrder/QueryOrderDetailV5")
    Observable<ResultBean<FoodDetailBean>> queryDiningOrderDetail(
            @Query(CUST_ID) String custId, //客户编号
            @Query(ORDER_ID) String orderId//订单Id
    );

    /**
     * 定单删除
     *
     * @param requestBody
     * @return
     */
    @POST("ticket/api/TicketOrder/DeleteOrder")
    Observable<ResultBean<Object>> deleteTicketOrder(@Body RequestBody requestBody);

    /**
     * 客户确定取餐
     *
     * @param requestBody
     * @return
     */
    @POST("v4/api/diningOrder/ConfirmTakeMeals")
    Observable<ResultBean<MealBean>> confirmTakeMeals(@Body RequestBody requestBody);

    /**
     * 查看票务订单详情
     *
     * @param orderId
     * @return
     */
    @GET("ticket/api/TicketOrderDetail/QueryTicketOrderDetailV5326")
    Observable<ResultBean<TicketDetailBean>> queryTicketOrderDetail(@Query(ORDER_ID) String orderId);

    /**
     * 打印票务订单
     *
     * @param requestBody
     * @return
     */
    @POST("ticket/api/TicketOrderDetail/PrintTicketOrder")
    Observable<ResultBean<CheckTicketBean>> printTicketOrder(@Body RequestBody requestBody);

    /**
     * 检查订单是否可打印
     *
     * @param requestBody
     * @return
     */
    @POST("ticket/api/TicketOrderDetail/CheckTicketOrderCanPrint")
    Observable<ResultBean<CheckTicketBean>> checkTicketOrderCanPrint(@Body RequestBody requestBody);

    /**
     * 订单取消
     *
     * @param requestBody
     * @return
     */
    @POST("ticket/api/TicketOrder/CancelOrder")
    Observable<ResultBean<Object>> cancelTicketOrder(@Body RequestBody requestBody);


    /**
     * 查看订单退款详情
     *
     * @param custId
     * @param orderId
     * @return
     */
    @GET("ticket/api/TicketOrderDetail/QueryOrderDetailRefund")
    Observable<ResultBean<RefundInfoBean>> queryOrderDetailRefund(
            @Query(CUST_ID) String custId,
            @Query(ORDER_ID) String orderId
    );


    /**
     * 取消未支付的预订订单
     *
     * @param requestBody
     * @return
     */
    @POST("project/api/ItemBookingOrder/CancelUnpaidOrder")
    Observable<ResultBean<Object>> cancelUnpaidBookingOrder(@Body RequestBody requestBody);

    /**
     * 查询预订订单详情
     *
     * @param custId
     * @param orderId
     * @return
     */
    @GET("project/api/ItemBookingOrder/QueryMyBookingItemDetail")
    Observable<ResultBean<BookingDetailBean>> queryMyBookingItemDetail(
            @Query(CUST_ID) String custId,
            @Query(ORDER_ID) String orderId);

    /**
     * 预订订单删除
     *
     * @param requestBody
     * @return
     */
    @POST("project/api/ItemBookingOrder/CustomerDeleteOrder")
    Observable<ResultBean<Object>> customerDeleteBookingOrder(@Body RequestBody requestBody);

    /**
     * 查詢用戶改簽詳情
     *
     * @param orderId
     * @param custId
     * @return
     */
    @GET("ticket/api/TicketOrderDetail/QueryOrderDetailChange")
    Observable<ResultBean<ChangeDetailBean>> queryOrderDetailChange(
            @Query(ORDER_ID) String orderId,
            @Query(CUST_ID) String custId);

    /**
     * 查询停车订单详情
     * @param custId
     * @param orderId
     * @return
     */
    @GET("parking/api/ParkingFee/GetParkingOrderDetail")
    Observable<ResultBean<ParkingDetailBean>> getParkingOrderDetail(
            @Query(CUST_ID) String custId,
            @Query(ORDER_ID) String orderId);

    /**
     * 订单删除
     *
     * @param requestBody
     * @return
     */
    @POST("v4/api/GoodsOrder/CustomerDeleteOrder")
    Observable<ResultBean<Object>> customerDeleteGoodsOrder(@Body RequestBody requestBody);


    /**
     * 商城订单取消
     *
     * @param requestBody
     * @return
     */
    @POST("v4/api/GoodsOrder/CancelOrder")
    Observable<ResultBean<Object>> cancelGoodsOrder(@Body RequestBody requestBody);

    /**
     * 查询订单延长有效期详情
     *
     * @param custId
     * @param orderId
     * @return
     */
    @GET("ticket/api/TicketOrderDetail/QueryOrderDetailDelayV5326")
    Observable<ResultBean<TicketOrderDetailDelayBean>> queryOrderDetailDelay(
            @Query(CUST_ID) String custId,
            @Query(ORDER_ID) String orderId
    );
}
