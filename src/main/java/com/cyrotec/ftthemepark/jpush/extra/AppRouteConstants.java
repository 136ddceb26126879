package com.cyrotec.ftthemepark.jpush.extra;

/**
 * 作用：存放注册的路由常量
 */

public class AppRouteConstants {

    /**
     * 登录
     */
    public static final String LOGIN_IN = "LoginIn";

    /**
     * 完善用户信息
     */
    public static final String COMPLETE_INFO = "CompleteInfo";

    /**
     * 入园指南
     */
    public static final String PARK_INTRO = "ParkIntro";

    /**
     * 游园服务
     */
    public static final String SERVICE_TIME = "ServiceTime";

    /**
     * 乐园地图
     */
    public static final String PARK_MAP = "ParkMap";

    /**
     * 在线购票
     */
    public static final String TICKET_ONLINE = "TicketOnline";

    /**
     * 兑换二维码
     */
    public static final String REDEEM_CODE = "RedeemCode";

    /**
     * 我的红包
     */
    public static final String RED_PACKET = "RedPacket";

    /**
     * 打印门票
     */
    public static final String PRINT_TICKET = "PrintTicket";

    /**
     * 停车收费
     */
    public static final String PARKING_CHARGE = "ParkingCharge";

    // 建议详情
    public static final String SUGGEST_DETAIL = "SuggestDetail";
    // 表演详情
    public static final String PERFORM_DETAIL = "PerformDetail";

    /**
     * 停车卡订单详情
     */
    public static final String PARKING_CARD_ORDER_DETAIL = "ParkingCardOrderDetail";

    /**
     * 兑换票根
     */
    public static final String BOOKING_VOUCHER = "BookingVoucher";

    /**
     * 门票订单详情
     */
    public static final String TICKET_ORDER_DETAIL = "TicketOrderDetail";

    /**
     * 预定订单详情
     */
    public static final String BOOKING_ORDER_DETAIL = "BookingOrderDetail";

    /**
     * 车辆订单详情
     */
    public static final String CAR_ORDER_DETAIL = "CarOrderDetail";

    /**
     * 离线消息
     */
    public static final String OFFLINE_MESSAGE = "OfflineMessage";

    /**
     * 支付消息
     */
    public static final String PAY_MESSAGE = "PayMessage";

    /**
     * 照片订单详情
     */
    public static final String PHOTO_ORDER_DETAIL = "PhotoOrderDetail";

    /**
     * 餐厅订单
     */
    public static final String FOOD_ORDER_DETAIL = "FoodOrderDetail";

    /**
     * 酒店订单
     */
    public static final String HOTEL_ORDER_DETAIL = "HotelOrderDetail";

    /**
     * 账单详情
     */
    public static final String BILL_DETAIL = "BillDetail";

    /**
     * 钱包web页面
     */
    public static final String WALLET_WEB = "WalletWeb";

    /**
     * 年卡列表
     */
    public static final String YEAR_CARD_LIST = "YearCardList";

    /**
     * 年卡详情
     */
    public static final String YEAR_CARD_DETAIL = "YearCardDetail";

    /**
     * 年卡激活
     */
    public static final String YEAR_CARD_ACTIVE = "YearCardActive";

    /**
     * 年卡订单详情
     */
    public static final String YEAR_CARD_ORDER_DETAIL = "YearCardOrderDetail";

    /**
     * 租赁订单
     */
    public static final String RENT_ORDER_DETAIL = "RentOrderDetail";

    /**
     * 项目详情
     */
    public static final String PROJECT_DETAIL = "ProjectDetail";
}
