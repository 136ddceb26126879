/*
 * Declares the Retrofit endpoints for the hotel booking flow: the hotel profile for a park,
 * bookable dates, the room list, room detail, pre-order room info, an unpaid-order check, and
 * building, viewing, cancelling and deleting orders, plus coupon, tip and customer-info calls
 * under the v4 paths. Each method returns an RxJava 1 Observable that wraps a ResultBean, or a
 * ResultPageBean for paged or list data. Nothing is sent until that Observable is subscribed. The
 * POST methods take a RequestBody that the caller has already serialized. HotelModule turns this
 * interface into a working client with Retrofit.create, and paths resolve against that Retrofit's
 * base URL.
 */
package com.cyrotec.ftthemepark.hotel.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.booking.mvp.CustomerBaseInfoBean;
import com.cyrotec.ftthemepark.calendar.bean.CalendarBean;
import com.cyrotec.ftthemepark.hotel.mvp.HotelProfileBean;
import com.cyrotec.ftthemepark.hotel.mvp.HotelRoomDetailBean;
import com.cyrotec.ftthemepark.hotel.mvp.HotelRoomListItemBean;
import com.cyrotec.ftthemepark.hotel.order.mvp.HotelDetailBean;
import com.cyrotec.ftthemepark.hotel.submit.mvp.HotelRoomInfoBean;
import com.cyrotec.ftthemepark.hotel.submit.mvp.HotelUnpaidOrderBean;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderBean;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface HotelApi {

    /**
     * Sent by both getRoomList and getRoomInfo.
     */
    String PARAM_HOTEL_ID = "hotelId";
    String PARAM_ROOM_INFO_ID = "roomInfoId";
    /**
     * startTime and endTime are only sent by getRoomList; getRoomInfo and getUnpaidOrder send
     * their stay dates under orderPlanDate and orderLeaveDate instead.
     */
    String PARAM_START_TIME = "startTime";
    String PARAM_END_TIME = "endTime";
    /**
     * Sent by getRoomDetail and, through its last argument whatever that argument is called, by
     * getRoomInfo.
     */
    String PARAM_ROOM_PRICE_CODE = "roomPriceCode";
    /**
     * HotelDetailPresenter always asks for page 1 with a page size of 100, so only that first page
     * of rooms is ever loaded.
     */
    String PARAM_PAGE_INDEX = "pageIndex";
    String PARAM_PAGE_SIZE = "pageSize";
    /**
     * Used only by getHotelProfile to pick the hotel that belongs to a park.
     */
    String PARAM_PARK_ID = "parkId";
    /**
     * Selects which tip set queryAllTips returns.
     */
    String PARAM_KEY = "key";
    /**
     * orderPlanDate and orderLeaveDate carry the check-in and leave dates for getRoomInfo and
     * getUnpaidOrder.
     */
    String PARAM_ORDER_PLAN_DATE = "orderPlanDate";
    String PARAM_ORDER_LEAVE_DATE = "orderLeaveDate";
    /**
     * Passed as a String, not an int like the hotel and room ids.
     */
    String PARAM_ORDER_ID = "orderId";
    String PARAM_USAGE_SCENARIOS = "usageScenarios";
    String PARAM_AMOUNT = "amount";

    /**
     * 获取酒店门店信息
     * @param parkId
     * @return
     */
    @GET("hotel/api/Hotel/ProfileByPark")
    Observable<ResultBean<HotelProfileBean>> getHotelProfile(@Query(PARAM_PARK_ID) int parkId);

    /**
     * 获取酒店可用日期
     * @return
     */
    @GET("hotel/api/Hotel/Calendar")
    Observable<ResultPageBean<List<CalendarBean>>> getCalendar();

    /**
     * 获取当前门店关联的房间列表
     * @param hotelId
     * @param startTime
     * @param endTime
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GET("hotel/api/Room/List")
    Observable<ResultPageBean<List<HotelRoomListItemBean>>>
    getRoomList(@Query(PARAM_HOTEL_ID) int hotelId,
                @Query(PARAM_START_TIME) String startTime,
                @Query(PARAM_END_TIME) String endTime,
                @Query(PARAM_PAGE_INDEX) int pageIndex,
                @Query(PARAM_PAGE_SIZE) int pageSize);

    /**
     * 获取房间详情
     * @param roomInfoId
     * @param roomPricecode
     * @return
     */
    @GET("hotel/api/Room/Detail")
    Observable<ResultBean<HotelRoomDetailBean>>
    getRoomDetail(@Query(PARAM_ROOM_INFO_ID) int roomInfoId,
                  @Query(PARAM_ROOM_PRICE_CODE) String roomPricecode);

    /**
     * 提交酒店订单前查询酒店和房间的信息
     * @param hotelId
     * @param roomInfoId
     * @param startTime
     * @param endTime
     * @param accountId
     * @return
     */
    @GET("hotel/api/Order/RoomInfo")
    Observable<ResultBean<HotelRoomInfoBean>>
    getRoomInfo(@Query(PARAM_HOTEL_ID) int hotelId,
                @Query(PARAM_ROOM_INFO_ID) int roomInfoId,
                @Query(PARAM_ORDER_PLAN_DATE) String startTime,
                @Query(PARAM_ORDER_LEAVE_DATE) String endTime,
                @Query(PARAM_ROOM_PRICE_CODE) String accountId);

    /**
     * 提交订单
     * @param requestBody
     * @return
     */
    @POST("hotel/api/Order/Build")
    Observable<ResultBean<PayOrderBean>> buildOrder(@Body RequestBody requestBody);

    /**
     * 订单详情
     * @param orderId
     * @return
     */
    @GET("hotel/api/Order/Detail")
    Observable<ResultBean<HotelDetailBean>>
    getOrderDetail(@Query(PARAM_ORDER_ID) String  orderId);

    /**
     * 订单取消
     * @param requestBody
     * @return
     */
    @POST("hotel/api/Order/Cancel")
    Observable<ResultBean<Object>> cancelOrder(@Body RequestBody requestBody);

    /**
     * 订单删除
     * @param requestBody
     * @return
     */
    @POST("hotel/api/Order/Delete")
    Observable<ResultBean<Object>> deleteOrder(@Body RequestBody requestBody);

    /**
     * 获取优惠券列表
     * @param body
     * @return
     */
    @POST("v4/api/MemberBenefits/QueryAppCouponListForCommonOrder")
    Observable<ResultPageBean<List<PayOrderDiscountBean>>> queryCouponList(@Body RequestBody body);

    /**
     * 根据key查询提示信息
     *
     * @return
     */
    @GET("v4/api/SystemSet/QueryAllTipsV5110")
    Observable<ResultBean<RuleTipBean>> queryAllTips(@Query(PARAM_KEY) String key);

    /**
     * 获得客户基础信息
     *
     * @return
     */
    @GET("v4/api/Customer/GetCustomerBaseInfo")
    Observable<ResultBean<CustomerBaseInfoBean>> getCustomerBaseInfo();

    /**
     * 查询酒店未支付的订单
     * @param roomInfoId
     * @param startTime
     * @param endTime
     * @return
     */
    @GET("hotel/api/Order/UnPayOrder")
    Observable<ResultBean<HotelUnpaidOrderBean>>
    getUnpaidOrder(@Query(PARAM_ROOM_INFO_ID) int roomInfoId,
                   @Query(PARAM_ORDER_PLAN_DATE) String startTime,
                   @Query(PARAM_ORDER_LEAVE_DATE) String endTime);
}
