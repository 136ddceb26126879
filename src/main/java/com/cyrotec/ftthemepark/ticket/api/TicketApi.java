/*
 * Declares the HTTP endpoints the ticket screens call: listing and deleting a user's tickets,
 * loading ticket types, prices, banners, tips and coupons, sending login codes, and building
 * ticket and year-card orders. Retrofit turns the interface into a working client when
 * TicketModule calls retrofit.create, so each method's annotations alone decide the request sent.
 * GET methods send their arguments as query parameters named by the string constants below. POST
 * methods send a RequestBody the caller has already serialized. Every reply arrives wrapped in
 * ResultBean or ResultPageBean and is delivered through an RxJava Observable.
 */
package com.cyrotec.ftthemepark.ticket.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.booking.mvp.CustomerBaseInfoBean;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import com.cyrotec.ftthemepark.person.verification.mvp.ValidBean;
import com.cyrotec.ftthemepark.ticket.mvp.PriceCalendarBean;
import com.cyrotec.ftthemepark.ticket.mvp.TicketActivityInfoBean;
import com.cyrotec.ftthemepark.ticket.mvp.TicketBannerBean;
import com.cyrotec.ftthemepark.ticket.mvp.TicketInfoBean;
import com.cyrotec.ftthemepark.ticket.mvp.TicketParkBean;
import com.cyrotec.ftthemepark.ticket.myticketlist.associated.mvp.TicketConditionListBean;
import com.cyrotec.ftthemepark.ticket.myticketlist.detail.mvp.MyTicketDetailBean;
import com.cyrotec.ftthemepark.ticket.myticketlist.detail.supplement.mvp.SupplementCustomerBean;
import com.cyrotec.ftthemepark.ticket.myticketlist.mvp.MyTicketListBean;
import com.cyrotec.ftthemepark.ticket.myticketlist.scanresult.mvp.BarCodeBean;
import com.cyrotec.ftthemepark.ticket.submit.mvp.OrderTicketResultBean;
import com.cyrotec.ftthemepark.ticket.submit.mvp.TicketSubmitBean;
import com.cyrotec.ftthemepark.yearcard.buy.mvp.SubmitAttachCardResultBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL of the Retrofit
 * instance, and both prefixes, ticket/api and v4/api, sit under that one base. Renaming a Java
 * method is harmless, but changing a path, verb or parameter annotation changes the request the
 * server receives.
 */
public interface TicketApi {

    String PARK_ID = "parkId";

    /**
     * getTicketTypeListForSubmitTicket sends this as a plain String with no date formatting
     * applied here, so the caller must already hold the form the endpoint expects.
     */
    String PLAN_IN_PARK_DATE = "planInParkDate";

    /**
     * Works as a pair with TICKET_TYPE_CODE: getTicketPriceCalendar and
     * getTicketTypeListForSubmitTicket both send the id as an int and the code as a String side by
     * side.
     */
    String TICKET_TYPE_ID = "ticketTypeId";

    String TICKET_TYPE_CODE = "ticketTypeCode";

    /**
     * Only queryAllTips uses this, sending it next to parkId, so the same key can yield different
     * tips for different parks.
     */
    String KEY = "key";

    String PHONE_AREA_CODE = "phoneAreaCode";

    String PHONE_NUMBER = "phoneNumber";

    String FLAG = "flag";

    String CLIENT_ENUM = "clientEnum";

    String CUST_NAME = "custName";

    String VALIDATE_CODE = "validateCode";

    String SOURCE = "source";

    String TICKET_INFO = "ticketInfo";

    String CHECKED_MINUS = "checkedMinus";

    String COUPON_GUID = "couponGuid";

    String OUT_ORDER_ID = "outOrderId";

    String OUT_ORDER_DETAIL_CODE_ID = "outOrderDetailCodeId";

    String TERMINAL_TYPE = "terminalType";

    /**
     * The value keeps its mixed-case spelling iMEI; as with every constant here, the exact
     * characters are what goes out, so normalising the case would change the key.
     */
    String IMEI = "iMEI";

    String NETWORK_TYPE = "networkType";

    String LOCATION = "location";

    String ORDER_ID = "orderId";

    /**
     * Differs from PHONE_NUMBER only in the case of its first letter; the two are distinct
     * strings, so swapping one for the other changes the key a request carries.
     */
    String PHONE_NUMBER_CAPITALIZED = "PhoneNumber";

    String CLIENT_TYPE = "clientType";

    /**
     * deleteTicket and getTicketDetail both identify a ticket by this String query value, which
     * Retrofit URL-encodes by default.
     */
    String BAR_CODE = "barCode";

    /**
     * PAGE_INDEX and PAGE_SIZE are the paging pair for getMyTicketList,
     * getTicketListForFreeBooking and getTicketListForUpgradeYearCard; each call returns a single
     * page, so loading more means calling again.
     */
    String PAGE_INDEX = "pageIndex";

    String PAGE_SIZE = "pageSize";

    /**
     * getMyTicketList, getTicketDetail and getTicketListForUpgradeYearCard send LATITUDE and
     * LONGITUDE as primitive doubles. Retrofit writes them with their string form, so 31.5 goes
     * out as 31.5, and an unset 0.0 is still sent rather than omitted.
     */
    String LATITUDE = "latitude";

    String LONGITUDE = "longitude";

    String CUSTOMER_NAME = "customerName";

    String PID = "pid";

    String ID_CARD_TYPE = "idCardType";

    /**
     * 功能描述： 获取我的门票列表
     * @param pageIndex 页码
     * @param pageSize 条目数
     */
    @GET("ticket/api/Ticket/GetMyTicket")
    Observable<ResultPageBean<List<MyTicketListBean>>> getMyTicketList(@Query(LATITUDE) double latitude,
                                                                       @Query(LONGITUDE) double longitude,
                                                                       @Query(PAGE_INDEX) int pageIndex,
                                                                       @Query(PAGE_SIZE) int pageSize);

    /**
     * 功能描述： 设置为已删除
     * @param barCode 门票code
     */
    @GET("ticket/api/Ticket/DeleteTicket")
    Observable<ResultBean<TicketConditionListBean>> deleteTicket(@Query(BAR_CODE) String barCode);

    /**
     * 功能描述： 购票页面的门票信息
     * @param parkId 公园id
     */
    @GET("ticket/api/TicketType/GetTicketTypeListV5326")
    Observable<ResultBean<TicketInfoBean>> getTicketTypeList(@Query(PARK_ID) int parkId);

    /**
     * 功能描述： 门票优惠
     * @param parkId 公园id
     */
    @GET("ticket/api/TicketType/GetTicketActivity")
    Observable<ResultBean<TicketActivityInfoBean>> getTicketActivity(@Query(PARK_ID) int parkId);

    /**
     * 功能描述： 获取门票价格日历，用于提交页面
     * @param ticketTypeId 门票类型Id
     * @param ticketTypeCode 门票类型Code
     */
    @GET("ticket/api/TicketType/GetTicketPriceCalendarV536")
    Observable<ResultPageBean<List<PriceCalendarBean>>> getTicketPriceCalendar(
            @Query(TICKET_TYPE_ID) int ticketTypeId,
            @Query(TICKET_TYPE_CODE) String ticketTypeCode);

    /**
     * 功能描述： 获取短信验证码
     */
    @POST("v4/api/Customer/SendRegisterMessage")
    Observable<ResultBean<ValidBean>> sendRegisterMessage(@Body RequestBody body);

    /**
     * 根据公园Id获取园区信息
     * @param parkId 公园id
     */
    @GET("v4/api/Park/QueryParkListForBuyTicketV536")
    Observable<ResultPageBean<List<TicketParkBean>>> queryParkListForBuyTicket(
            @Query(PARK_ID) int parkId);

    /**
     * 功能描述： 获取购票等提示
     * @param key 提示类型
     */
    @GET("v4/api/SystemSet/QueryAllTipsV5110")
    Observable<ResultBean<RuleTipBean>> queryAllTips(@Query(PARK_ID) int parkId, @Query(KEY)String key);


    /**
     * 功能描述： 获取banner轮播图
     * @param parkId 公园id
     */
    @GET("v4/api/Park/GetTicketBannerList")
    Observable<ResultPageBean<List<TicketBannerBean>>> getTicketBannerList(@Query(PARK_ID) int parkId);

    /**
     * 功能描述： 构建门票订单
     * @param body 请求体
     */
    @POST("ticket/api/TicketOrder/BuildTicketOrder")
    Observable<ResultBean<OrderTicketResultBean>> buildTicketOrder(@Body RequestBody body);

    /**
     * 功能描述： 获取用户基本信息
     */
    @GET("v4/api/Customer/GetCustomerBaseInfo")
    Observable<ResultBean<CustomerBaseInfoBean>> getCustomerBaseInfo();

    /**
     * 功能描述： 获取免费门票列表数据
     * @param parkId 公园Id
     * @param pageIndex 第几页
     * @param pageSize 页内条目数
     */
    @GET("ticket/api/Ticket/GetTicketListForFreeBooking")
    Observable<ResultBean<TicketConditionListBean>> getTicketListForFreeBooking(
            @Query(PARK_ID) int parkId,@Query(PAGE_INDEX) int pageIndex, @Query(PAGE_SIZE) int pageSize);

    /**
     * 功能描述：短信验证方式登录接口
     * @param body 请求体
     */
    @POST("v4/api/Customer/MemberQuickLogin")
    Observable<ResultBean<LoginBean>> memberQuickLogin(@Body RequestBody body);

    /**
     * 功能描述： 获取门票订单可用优惠券
     * @param body 请求体
     */
    @POST("ticket/api/TicketType/QueryAppCouponListForTicketOrder")
    Observable<ResultPageBean<List<PayOrderDiscountBean>>> queryAppCouponListForTicketOrder(@Body RequestBody body);

    /**
     * 功能描述： 获取门票的详情
     * @param latitude 纬度
     * @param longitude 经度
     * @param barCode 门票code
     */
    @GET("ticket/api/Ticket/GetTicketDetail")
    Observable<ResultBean<MyTicketDetailBean>> getTicketDetail(
            @Query(LATITUDE) double latitude, @Query(LONGITUDE) double longitude,
            @Query(BAR_CODE)String barCode);

    /**
     * 功能描述： 构建年卡订单
     * @param requestBody 请求体
     */
    @POST("ticket/api/TicketOrder/BuildAutoActiveYearCardOrder")
    Observable<ResultBean<OrderTicketResultBean>> buildAutoActiveYearCardOrder(
            @Body RequestBody requestBody);

    /**
     * 功能描述： 获取门票的支付信息
     * @param ticketTypeId 门票类型id
     * @param ticketTypeCode 门票类型Code
     * @param planInParkDate 游玩时间
     */
    @GET("ticket/api/TicketType/GetTicketTypeListForSubmitTicket")
    Observable<ResultBean<TicketSubmitBean>> getTicketTypeListForSubmitTicket(
            @Query(TICKET_TYPE_ID) int ticketTypeId, @Query(TICKET_TYPE_CODE) String ticketTypeCode,
            @Query(PLAN_IN_PARK_DATE) String planInParkDate);

    /**
     * 功能描述： 构建副卡订单
     * @param requestBody 请求体
     */
    @POST("ticket/api/TicketOrder/BuildSubYearCardOrder")
    Observable<ResultBean<SubmitAttachCardResultBean>> buildSubYearCardOrder(
            @Body RequestBody requestBody);

    /**
     * 功能描述： 构建转赠订单
     * @param requestBody 请求体
     */
    @POST("ticket/api/TicketOrder/BuildSendToOtherYearCardOrder")
    Observable<ResultBean<OrderTicketResultBean>> buildSendToOtherYearCardOrder(
            @Body RequestBody requestBody);

    /**
     * 功能描述：绑定门票
     * @param requestBody 请求体
     */
    @POST("ticket/api/Ticket/BindTicket")
    Observable<ResultBean<BarCodeBean>> bindTicket(@Body RequestBody requestBody);

    /**
     * 功能描述： 获取门票列表用于升年票
     * @param parkId 公园id
     * @param latitude 纬度
     * @param longitude 经度
     * @param pageIndex 页码
     * @param pageSize 条目数
     */
    @GET("ticket/api/Ticket/GetTicketListForUpgradeYearCard")
    Observable<ResultBean<TicketConditionListBean>> getTicketListForUpgradeYearCard(
            @Query(PARK_ID) int parkId,@Query(LATITUDE) double latitude, @Query(LONGITUDE) double longitude,
            @Query(PAGE_INDEX) int pageIndex, @Query(PAGE_SIZE)int pageSize);

    /**
     * 功能描述： 补录门票信息
     * @param requestBody 请求体
     */
    @POST("ticket/api/Ticket/BindTicketCustomerInfo")
    Observable<ResultBean<SupplementCustomerBean>> bindTicketCustomerInfo(
            @Body RequestBody requestBody);

    /**
     * 功能描述： 绑定门票检测
     * @param body 请求体
     */
    @POST("ticket/api/Ticket/BindTicketCheck")
    Observable<ResultBean<BarCodeBean>> bindTicketCheck(@Body RequestBody body);

    /**
     * 功能描述： 获取入园提示
     */
    @GET("v4/api/SystemSet/GetInParkTipsUrl")
    Observable<ResultBean<RuleTipBean>> getInParkTipsUrl(@Query(PARK_ID) int parkId);
}
