/*
 * Retrofit service describing the booking backend: each method pairs a relative path with its
 * parameters, and retrofit.create turns the interface into a proxy whose calls return rx
 * Observables. GET methods send their int or String arguments as URL query parameters named by the
 * constants below. POST methods send a RequestBody the caller has already built, so its content
 * type and field names are set outside this interface. Single results arrive wrapped in ResultBean
 * and lists in ResultPageBean. The Retrofit instance must be able to adapt calls to rx.Observable.
 */
package com.cyrotec.ftthemepark.booking.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.booking.bookinglist.mvp.BookingItemBean;
import com.cyrotec.ftthemepark.booking.bookingorder.mvp.BookingOrderBean;
import com.cyrotec.ftthemepark.booking.bookingtopic.mvp.BookingTopicBean;
import com.cyrotec.ftthemepark.booking.bookvoucher.mvp.BookingVoucherBean;
import com.cyrotec.ftthemepark.booking.mvp.BookingInfoBean;
import com.cyrotec.ftthemepark.booking.mvp.CustomerBaseInfoBean;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface BookingApi {

    // parkItemId
    String PARK_ITEM_ID = "parkItemId";
    /**
     * Sent alongside PARK_ITEM_ID by both time-list queries, so a call with 12 and 3 yields
     * ?parkItemId=12&itemBookingProjectId=3.
     */
    String ITEM_BOOKING_PROJECT_ID = "itemBookingProjectId";
    /**
     * PAGE_INDEX and PAGE_SIZE together page both my-booking list queries; the raw ints are sent
     * unchecked, e.g. pageIndex 2 and pageSize 10 give ?pageIndex=2&pageSize=10.
     */
    String PAGE_SIZE = "pageSize";
    String PAGE_INDEX = "pageIndex";
    // parkId
    String PARK_ID = "parkId";

    /**
     * Paired with PARK_ID in queryAllTipsV5110; Retrofit URL-encodes the String into the query
     * string, and a null key leaves the parameter out of the URL entirely.
     */
    String KEY = "key";

    String TIME_ID = "timeId";
    String PEER_INFO = "peerInfo";
    String COUPON_GUID = "couponGuid";
    String CLIENT_ENUM = "clientEnum";
    String RESERVATION_ID = "reservationId";
    /**
     * Names the String query parameter of both reservation lookups, queryMyReservationV5328Async
     * and queryMyReservationDelayAsync, which return the same BookingVoucherBean shape.
     */
    String ORDER_ID = "orderId";
    String ORDER_CATEGORY = "orderCategory";

    /**
     * 获取项目列表
     * @param parkId
     * @return
     */
    @GET("project/api/ItemBooking/QueryParkItemListForBookingV526")
    Observable<ResultPageBean<List<BookingTopicBean>>> queryParkItemListForBookingV526(@Query(PARK_ID) int parkId);

    /**
     * 获取时间列表
     * @param parkItemId
     * @param itemBookingProjectId
     * @return
     */
    @GET("project/api/ItemBooking/QueryItemBookingFreeTimeListV5214")
    Observable<ResultBean<BookingInfoBean>> queryItemBookingFreeTimeListV5214(@Query(PARK_ITEM_ID) int parkItemId,
                                                                              @Query(ITEM_BOOKING_PROJECT_ID) int itemBookingProjectId);

    /**
     * 立即预约
     * @param map
     * @return
     */
    @POST("project/api/ItemBookingOrder/BuildOrderForItemBookingV538")
    Observable<ResultBean<BookingOrderBean>> buildOrderForItemBookingV538(@Body RequestBody map);

    /**
     * 免排队下单
     * @param map
     * @return
     */
    @POST("project/api/ItemBookingOrder/BuildOrderForItemBookingFreeV538")
    Observable<ResultBean<BookingOrderBean>> buildOrderForItemBookingFreeV538(@Body RequestBody map);

    /**
     * 获取预约信息
     * @param parkItemId
     * @param itemBookingProjectId
     * @return
     */
    @GET("project/api/ItemBooking/QueryItemBookingTimeListV5214")
    Observable<ResultBean<BookingInfoBean>> queryItemBookingTimeListV5214(@Query(PARK_ITEM_ID) int parkItemId,
                                                        @Query(ITEM_BOOKING_PROJECT_ID) int itemBookingProjectId);

    /**
     * 查询预约提示信息
     * @param parkId
     * @param key
     * @return
     */
    @GET("v4/api/SystemSet/QueryAllTipsV5110")
    Observable<ResultBean<RuleTipBean>> queryAllTipsV5110(@Query(PARK_ID) int parkId, @Query(KEY) String key);

    /**
     * 获取用户基本信息
     * @return
     */
    @GET("v4/api/Customer/GetCustomerBaseInfo")
    Observable<ResultBean<CustomerBaseInfoBean>> getCustomerBaseInfo();

    /**
     * 我的预约列表
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GET("project/api/ItemBookingOrder/QueryMyBookingItemListV5328")
    Observable<ResultPageBean<List<BookingItemBean>>> queryMyBookingItemListV5328(@Query(PAGE_INDEX) int pageIndex,
                                                                @Query(PAGE_SIZE) int pageSize);
    /**
     * 我的预约列表
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GET("project/api/ItemBookingOrder/QueryMyBookingItemListDelay")
    Observable<ResultPageBean<List<BookingItemBean>>> queryMyBookingItemListDelay(@Query(PAGE_INDEX) int pageIndex,
                                                                 @Query(PAGE_SIZE) int pageSize);

    /**
     * 检测园区预约项目是否有免排队
     * @param parkId
     * @return
     */
    @GET("project/api/ItemBooking/QueryNavigationItemBookingInfo")
    Observable<ResultBean<Boolean>> queryNavigationItemBookingInfo(@Query(PARK_ID) int parkId);

    /**
     * 取消非付款预约订单
     *
     * @param params
     */
    @POST("project/api/ItemBookingOrder/CancelUnpaidOrder")
    Observable<ResultBean<Object>> cancelUnpaidOrder(@Body RequestBody params);

    /**
     * 获取优惠劵列表
     * @param params
     * @return
     */
    @POST("v4/api/MemberBenefits/QueryAppCouponListForCommonOrder")
    Observable<ResultPageBean<List<PayOrderDiscountBean>>> queryAppCouponListForCommonOrder(@Body RequestBody params);

    /**
     * 获取预约成功后的数据
     * @param orderId
     * @return
     */
    @GET("project/api/ItemBookingOrder/QueryMyReservationV5328Async")
    Observable<ResultBean<BookingVoucherBean>> queryMyReservationV5328Async(@Query(ORDER_ID) String orderId);

    /**
     * 获取预约成功后的数据
     */
    @GET("project/api/ItemBookingOrder/QueryMyReservationDelayAsync")
    Observable<ResultBean<BookingVoucherBean>> queryMyReservationDelayAsync(@Query(ORDER_ID) String orderId);

    /**
     * 乐园取票按钮
     */
    @POST("project/api/ItemBookingOrder/ConfirmToUseReservationAsync")
    Observable<ResultBean<Object>> confirmToUseReservationAsync(@Body RequestBody params);
}
