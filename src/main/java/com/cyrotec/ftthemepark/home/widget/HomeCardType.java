package com.cyrotec.ftthemepark.home.widget;

/**
 * Description : 卡片类型
 */

public class HomeCardType {

    /**
     * 购买门票
     */
    public static final String BUY_TICKET = "BuyTicket";

    /**
     * 预约酒店
     */
    public static final String HOTEL_RESERVATION = "HotelReservation";

    /**
     * 交通引导
     */
    public static final String TRAFFIC_GUIDANCE = "TrafficGuidance";

    /**
     * 项目快线
     */
    public static final String PARK_ITEM_TIME = "ParkItemTime";

    /**
     * 在线租赁
     */
    public static final String ONLINE_RENT = "OnlineRent";

    /**
     * 项目预约
     */
    public static final String PROJECT_RESERVATION = "ProjectReservation";

    /**
     * 我的排队
     */
    public static final String QUEUE = "Queue";

    /**
     * 在线点餐
     */
    public static final String ONLINE_DINING = "OnlineDining";

    /**
     * 拍照记录
     */
    public static final String PHOTOGRAPH = "Photograph";

    /**
     * 停车场
     */
    public static final String PARKING = "Parking";

    /**
     * 购买年卡
     */
    public static final String BUY_YEAR_CARD = "BuyYearCard";

    /**
     * 购买亲子证
     */
    public static final String PRESCHOOL = "Preschool";

    /**
     * 交通引导测试
     */
    public static final String TRAFFIC_GUIDANCE_TEST_URL = "https://test.parkapp.example/h5/hasHead/TrafficGuidance/index.html";

    /**
     * 交通引导
     */
    public static final String TRAFFIC_GUIDANCE_IMAGE_URL = "https://image.parkapp.example/UploadFiles/H5/hasHead/TrafficGuidance/index.html";
}
