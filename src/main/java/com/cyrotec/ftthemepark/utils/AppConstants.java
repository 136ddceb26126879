/*
 * Defines shared constant values as public static fields: strings whose names end in KEY or PATH,
 * package names, a deep link, and many integer codes, sizes and limits. Nothing here is computed
 * at run time. The three runtime fields start at false, false and 0 and can be written by any
 * code. Final fields set from literals are compile-time constants that Java copies into every
 * class reading them, so changing one requires recompiling those classes. The few non-final String
 * fields are read through the class each time and can also be reassigned.
 */
package com.cyrotec.ftthemepark.utils;

/**
 * AppConstants
 * 常量类
 */
public final class AppConstants {

    public static boolean sIsFirstLaunchFlag = false;//有新版本时，个人中心显示更新提示
    public static boolean sIsFirstPermissionFlag = false;//定位成功（GPS或网络定位）
    public static int sIsInitialized = 0;//一键登录预取号结果
    public static boolean showSettingDot = false;//个人中心“设置”上显示红点（有新版本）
    /**
     * 园区免费WiFi的名称。NPersonalFragment.showWifiStatus 用服务端返回的第一个名称覆盖它，
     * 免费WiFi页面按这个名称查找、连接网络。
     */
    public static String wifiName = "FANTAWILD-FREE";

    /**
     * Java string equality is exact and case-sensitive, so any lookup keyed by one of these values
     * matches only those exact characters. If you edit a value rather than just a field name,
     * entries written under the old text are no longer reachable through the constant.
     */
    public static final String LAST_CITY_NAME_KEY = "last_cityname";//最后一次的切换城市 缓存key

    /**
     * LAST_ALL_PARK_NAME_KEY, LAST_SHORT_PARK_NAME_KEY and LAST_SHORT_NAME_KEY below are three
     * different strings, so they cannot stand in for one another.
     */
    public static final String LAST_ALL_PARK_NAME_KEY = "last_allparkname";
    public static final String LAST_SHORT_PARK_NAME_KEY = "last_shortparkname";
    public static final String LAST_PARK_ID_KEY = "last_parkid";

    public static final String LAST_SHORT_NAME_KEY = "last_shortName";

    /**
     * These two values are upper case, unlike the lower-case keys around them; because matching is
     * case-sensitive they must be used exactly as written here.
     */
    public static final String LAST_NEW_CITY_GD_CODE_KEY = "LAST_NEWCITYGDCODE";//最后一次高德城市地区编码
    public static final String LAST_NEW_CITY_ID_KEY = "LAST_NEWCITY_ID";//最后一次切换的城市ID

    /**
     * PRE_CLOSE_PERMISSION_TIME_KEY and PRE_CLOSE_SYS_PERMISSION_TIME_KEY are distinct strings, so
     * a value kept under one is separate from a value kept under the other.
     */
    public static final String PRE_LOGIN_TIME_KEY = "pre_login_time";//上一次登录的时间
    public static final String PRE_ACTIVE_TICKET_TIME_KEY = "pre_active_ticket_time";
    public static final String PRE_CLOSE_GPS_TIME_KEY = "pre_close_gps_time";//拒绝开启GPS时间
    public static final String PRE_CLOSE_PERMISSION_TIME_KEY = "pre_close_permission_time";//拒绝开权限时间
    public static final String PRE_CLOSE_SYS_PERMISSION_TIME_KEY = "pre_close_sys_permission_time";//拒绝开权限时间（系统权限）
    public static final String PRE_CLOSE_PARK_TIME_KEY = "pre_close_park_time";
    public static final String PRE_CLOSE_IN_AREA_TIME_KEY = "pre_close_in_area_time";//入场拒绝开权限时间

    public static final String RSA_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQD3lkXbj7er7YGtzVoGVddM9GArDnP6R5NkuqqyHFAae1am8dQbyFLq3tYGWKGLR3cdyW2YgWKitHxwGnMbfo47cd/TladUefQE4Kq0lbuzY/sBwGap3iSDU1lTBK8Wb4+24iNSSVP4EHs7YgB0VBg2IftW0iWG2ppTJff5mXpSSQIDAQAB";

    /**
     * These cache keys, and several further down, are not final. They are therefore not
     * compile-time constants: readers fetch the current field value, and an assignment anywhere
     * changes the key for every later read.
     */
    public static String CACHE_PAYED_ORDER_LIST_KEY = "cache_payed_order_list";//已付款的订单列表
    public static String CACHE_REFUSE_ORDER_LIST_KEY = "cache_refuse_order_list";//拒绝退款订单表
    public static String CACHE_NOPAY_ORDER_LIST_KEY = "cache_nopay_order_list";//未支付订单列表
    public static String CACHE_ALL_ORDER_LIST_KEY = "cache_all_order_list";//订单中心定单列表

    public static String CACHE_HOME_FUNCTION_LIST_KEY = "cache_home_function_list";//缓存首页的功能列表
    public static String CACHE_HOME_PARK_LIST_KEY = "cache_home_park_list";//缓存首页景点列表
    public static String CACHE_HOME_ACTIVITY_LIST_KEY = "cache_home_activity_list";//缓存首页的活动列表
    public static String CACHE_HOME_BANNER_LIST_KEY = "cache_home_banner_list";//缓存首页的Banner列表

    public static String CACHE_PARK_MAP_DATA_KEY = "cache_park_map_data";//缓存地图景点数据
    public static String CACHE_PARK_SHOPPING_DATA_KEY = "cache_park_shopping_data";//缓存商店数据
    public static String CACHE_PARK_DINING_DATA_KEY = "cache_park_dining_data";//缓存餐饮数据
    public static String CACHE_PARK_TOILET_DATA_KEY = "cache_park_toilet_data";//缓存卫生间数据
    public static String CACHE_PARK_SERVICE_DATA_KEY = "cache_park_service_data";//缓存服务设施数据
    public static String CACHE_PARK_PERFORM_DATA_KEY = "cache_park_perform_data";//缓存景点表演数据
    /**
     * The value contains two underscores before list; refer to the constant rather than retyping
     * the text, or an exact match will miss.
     */
    public static final String CACHE_PARK_WAIT_LIST_KEY = "cache_park_wait__list";//缓存景点等待时间
    public static String CACHE_PARK_PROJECT_DATA_KEY = "cache_park_project_data";//缓存全部景点数据
    /**
     * The plain and DEFAULT_ city area keys are separate strings, so whatever is kept under each
     * stays apart.
     */
    public static final String CACHE_PARK_CITY_AREA_LIST_KEY = "cache_parkcity_area_list";//缓存城市景点分区列表
    public static final String DEFAULT_CACHE_PARK_CITY_AREA_LIST_KEY = "default_cache_parkcity_area_list";//缓存默认城市景点分区列表

    public static final String CACHE_ALL_PARK_CITY_LIST_KEY = "cache_all_parkcity_list";//缓存所有城市列表
    public static final String CACHE_CARD_LIST_KEY = "cache_card_list";//缓存会员卡的列表

    public static String CACHE_FEEDBACK_TYPE_LIST_KEY = "cache_feedback_type_list";//缓存反馈意见的类型列表
    public static final String CACHE_THEME_SHOW_KEY = "cache_theme_show";//缓存主题秀列表

    public static String OLD_VERSION_NAME_KEY = "old_version_name";//老版本信息
    public static final String IS_PARK_CLOSING_KEY = "is_park_closing";//是否景区关园中


    public static final String API_RESPONSE_MONITOR_DATA_KEY = "ftly-apiResponseMonitorData";// 后台监控接口响应时间

    public static final String CURR_PERSONAL_PROTOCOL_VERSION_KEY = "curr_personal_protocol_version_code";//个人协议版本
    public static final String PERSONAL_PROTOCOL_H5_URL_KEY = "personal_protocol_h5url";// 个人协议URL
    public static final String PERSONAL_SERVICE_H5_URL_KEY = "personal_service_h5url";// 服务协议URL
    public static final String H5_TURN_TO_URLS_KEY = "h5TurnToUrls";

    public static final String MAP_DISTANCE_KEY = "map_distance";
    public static final String IS_FIRST_TIME_KEY = "is_first_time";

    public static final String CLOSE_APP_KEY = "close_app";// 关闭APP
    public static final String IS_BUY_ALBUM_KEY = "is_buy_album";//已购买相册
    public static final String NOT_BUY_ALBUM_KEY = "not_buy_album";// 未购买相册

    public static final String SHORT_VIDEO_LAST_ID_KEY = "short_video_last_id";//短视频游标

    public static final String QR_CODE_URL_KEY = "qr_code_url";// 二维码图片连接

    public static final String RED_MESSAGE_KEY = "red_message";// 红点消息

    /**
     * The value is spelled differently from the field name; match it through the constant, not a
     * rewritten string.
     */
    public static final String QUALIFICATION_URL_KEY = "qualifycaiton_url";

    public static final String MY_CARD_TICKET_LINK_KEY = "my_card_ticket_link";// 我的年卡票务连接地址

    public static final String ONLINE_SERVICE_URL_KEY = "online_service_url";// 在线客服地址

    public static final String YEAR_CARD_URL_KEY = "year_card_url";// 年卡链接

    public static final String TRAFFIC_GUIDANCE_URL_KEY = "traffic_guidance_url";

    public static final String SURVEY_H5_URL_KEY = "survey_h5_url";

    // 全局统计fileName
    public static final String ALL_APP_STATISTIC_KEY = "all_app_statistic";
    // 全局位置统计fileName
    public static final String ALL_APP_LOCATION_KEY = "all_app_location";
    /**
     * NEW_ALL_APP_LOCATION_KEY is a different string from ALL_APP_LOCATION_KEY above, so the two
     * never address the same name.
     */
    public static final String NEW_ALL_APP_LOCATION_KEY = "new_all_app_location";

    public static final String UPLOAD_POINTS_KEY = "upload_points";

    public static final String FIRST_INSTALL_KEY = "first_install";//App第一次安装
    public static final String FEEDBACK_RECEIVE_MESSAGE_KEY = "feedback_receive_message";//意见反馈收取消息
    public static final String SPLASH_PERMISSION_AGAIN_TIME_KEY = "splash_permission_again_time";//启动时权限再次允许时间

    public static final String FIRST_AGREE_CUST_AGREEMENT_KEY = "first_agree_cust_agreement";//第一次同意协议

    public static final String SUCCESS_ALARM_KEY = "successAlarm";
    public static final String IS_OPEN_POINT_KEY = "is_open_point";// 是否开通积分
    public static final String SNAPSHOT_BUY_TIPS_KEY = "SnapshotBuyTips";

    public static final String IS_FIRST_PERMISSION_KEY = "is_first_permission";//启动时是否第一次进行权限申请

    public static final String ALL_DATA_KEY = "all_data";
    public static final String BASE_INFO_VERSION_KEY = "base_info_version";//基础信息版本

    public static final String QUEUE_URL_KEY = "queue_url";// 排队的连接地址
    /**
     * Values such as LastCarNum, IdCardCheckStatus and SnapshotBuyTips use camel case where most
     * keys use underscores; each must be matched exactly as written.
     */
    public static final String LAST_CAR_NUM_KEY = "LastCarNum";// 最后一次停车车牌

    public static final String WALLET_VERSION_KEY = "wallet_version";//钱包插件版本
    public static final String WALLET_INDEX_FILE_PATH_KEY = "wallet_index_file_path";//钱包index文件路径常量
    public static final String WALLET_FILE_PATH_KEY = "wallet_file_path";//钱包文件路径常量
    public static final String WALLET_PAY_CODE_FILE_PATH_KEY = "wallet_pay_code_file_path";//钱包支付码文件路径常量

    public static final String ID_CARD_CHECK_STATUS_KEY = "IdCardCheckStatus";

    public static final String FROM_PAY_WX_CHARGE_KEY = "from_pay_wx_charge";

    public static final String FACE_VERIFICATION_URL_KEY = "face_verification_url";

    public static final String THIRD_BIND_INFO_KEY = "third_bind_info";

    public static final String ACTIVE_MESSAGES_CACHE_KEY = "active_messages_cache";

    public static final String NOTIFICATION_OPEN_DIALOG_NOT_REMIND_KEY = "notification_open_dialog_not_remind";

    public static final String PRE_CLOSE_PARK_CONTENT_KEY = "pre_close_park_content";

    public static final String PROJECT_CATEGORY_KEY = "project_category";

    public static final String UPDATE_TIME_KEY = "update_time";

    public static final String LOGIN_ID_KEY = "login_id";
    public static final String OPEN_INSERT_INVITATION_KEY = "is_open_insert_invitation";

    public static final String POST_JPUSH_ID_LOGIN_KEY = "post_jpush_id_login";

    /**
     * FREE_NAME_KEY is not final, so its text can be replaced at run time by an assignment
     * elsewhere.
     */
    public static String FREE_NAME_KEY = "Fangte_Free";

    public static final String CURRENT_CITY_PARK_LIST_KEY = "curr_city_park_list";

    public static final String CITY_CODE_MAP_KEY = "city_code_map";

    /**
     * This value uses a dotted form unlike the plain names elsewhere; only the exact text matters
     * for matching.
     */
    public static final String SYSTEM_SEARCH_LIST_KEY = "com.system.searchlist";

    public static final String FLAGS_KEY = "flags";

    public static final String MUTONE_AUTHORIZATION_URL_KEY = "mutone_authorization_url";

    public static final String LAST_LNG_KEY = "last_lng";

    public static final String LAST_LAT_KEY = "last_lat";


    public static final String LAST_CITY_ALL_KEY = "last_city_all";

    // 当前城市code
    public static final String LOCATION_CITY_CODE_KEY = "location_city_code";

    // 当前定位城市
    public static final String LOCATION_CITY_KEY = "location_city";

    // 当前定位地址
    public static final String LOCATION_ADDRESS_KEY = "location_address";

    public static final String LOGIN_TOKEN_KEY = "login_token";
    public static final String LOGIN_PHONE_KEY = "login_phone";
    public static final String LOGIN_IMG_KEY = "login_img";
    public static final String POSITION_TIME_KEY = "position_time";

    /**
     * Each path ends with a slash, so appending a segment without a leading slash gives, for
     * example, ticket/api/ + list = ticket/api/list. A segment starting with a slash would produce
     * a double slash.
     */
    public static final String RENT_API_PATH = "rent/api/";          //全局-租赁
    public static final String HOTEL_API_PATH = "hotel/api/";       //全局-酒店
    public static final String PUSH_API_PATH = "push/api/";         //全局-push
    public static final String PARKING_API_PATH = "parking/api/";     //全局-停车场
    public static final String TICKET_API_PATH = "ticket/api/";      //全局-门票
    public static final String DATA_API_PATH = "data/api/";        //全局-数据
    public static final String SMART_TOURISM_API_PATH = "smarttourism/api/";
    public static final String SEARCH_API_PATH = "search/api/";
    public static final String PHOTO_API_PATH = "photo/api/";
    public static final String PRESCHOOL_API_PATH = "preschool/api/";
    public static final String PROJECT_API_PATH = "project/api/";
    public static final String V4_API_PATH = "v4/api/";

    /**
     * STRING_ONE and STRING_TWO are text, not numbers: compare them with equals, since "1" never
     * equals the int 1, and == on strings tests identity.
     */
    public static final String STRING_TWO = "2";
    public static final String STRING_ONE = "1";

    public static final String PHONE_AREA_CODE_KEY = "phoneAreaCode";

    /**
     * The ERROR_CODE names embed their values, so a changed value needs a renamed field.
     * ERROR_CODE_MINUS_2 further down and MINUS_TWO are both -2.
     */
    public static final int ERROR_CODE_MINUS_1999999 = -1999999;
    public static final int ERROR_CODE_MINUS_8 = -8;
    public static final int ERROR_CODE_MINUS_1000 = -1000;
    public static final int ERROR_CODE_MINUS_1007 = -1007;
    public static final int ERROR_CODE_MINUS_3 = -3;
    public static final int ERROR_CODE_MINUS_4 = -4;
    public static final int ERROR_CODE_MINUS_100 = -100;

    /**
     * Under the HTTP standard, header names are case-insensitive, so if this value is sent as one
     * it matches any capitalisation.
     */
    public static final String SECURITY_CODE_HEADER = "ftly-securitycode";

    public static final int ERROR_CODE_MINUS_2 = -2;

    /**
     * These limits are named after their values; change a number and rename the field with it, or
     * the name will disagree with the value.
     */
    public static final int ADV_VIDEO_LIMIT_8 = 8;
    public static final int BANNER_LIMIT_8 = 8;
    public static final int RETRY_LIMIT_3 = 3;

    /**
     * The _ALT, _THIRD and _FOURTH variants repeat the base numbers: INDEX_ONE, INDEX_ONE_ALT,
     * INDEX_ONE_THIRD and INDEX_ONE_FOURTH are all 1. Equal ints are interchangeable in
     * comparisons, and two of them cannot both label cases of one switch, because that fails to
     * compile as a duplicate case label.
     */
    public static final int INDEX_ONE = 1;
    public static final int INDEX_TWO = 2;
    public static final int INDEX_THREE = 3;
    public static final int INDEX_FOUR = 4;
    public static final int INDEX_FIVE = 5;
    public static final int INDEX_SIX = 6;
    public static final int INDEX_SEVEN = 7;
    public static final int INDEX_ZERO_ALT = 0;
    public static final int INDEX_ONE_ALT = 1;
    public static final int INDEX_TWO_ALT = 2;
    public static final int INDEX_THREE_ALT = 3;
    public static final int INDEX_FOUR_ALT = 4;
    public static final int INDEX_ONE_THIRD = 1;
    public static final int INDEX_TWO_THIRD = 2;
    public static final int INDEX_THREE_THIRD = 3;
    public static final int INDEX_ONE_FOURTH = 1;
    public static final int INDEX_TWO_FOURTH = 2;
    public static final int INDEX_THREE_FOURTH = 3;
    public static final int INDEX_FOUR_FOURTH = 4;

    /**
     * STATUS_ZERO_ALT, STATUS_ONE_ALT and STATUS_TWO_ALT equal STATUS_ZERO, STATUS_ONE and
     * STATUS_TWO. The sequence skips 5, 6, 9, 11 and 12.
     */
    public static final int STATUS_ZERO = 0;
    public static final int STATUS_ONE = 1;
    public static final int STATUS_TWO = 2;
    public static final int STATUS_THREE = 3;
    public static final int STATUS_FOUR = 4;
    public static final int STATUS_SEVEN = 7;
    public static final int STATUS_EIGHT = 8;
    public static final int STATUS_TEN = 10;
    public static final int STATUS_THIRTEEN = 13;
    public static final int STATUS_ZERO_ALT = 0;
    public static final int STATUS_ONE_ALT = 1;
    public static final int STATUS_TWO_ALT = 2;

    /**
     * TYPE_THIRTEEN is declared before TYPE_NINE, but declaration order has no effect on the
     * values. The _ALT entries duplicate TYPE_ONE to TYPE_THREE.
     */
    public static final int TYPE_ZERO = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FIVE = 5;
    public static final int TYPE_SIX = 6;
    public static final int TYPE_SEVEN = 7;
    public static final int TYPE_EIGHT = 8;
    public static final int TYPE_THIRTEEN = 13;
    public static final int TYPE_NINE = 9;
    public static final int TYPE_TEN = 10;
    public static final int TYPE_ELEVEN = 11;
    public static final int TYPE_ONE_ALT = 1;
    public static final int TYPE_TWO_ALT = 2;
    public static final int TYPE_THREE_ALT = 3;

    /**
     * ONE_THOUSAND and TEN_THOUSAND carry no unit; ONE_VALUE is simply 1.
     */
    public static final int ONE_VALUE = 1;
    public static final int TEN_THOUSAND = 10000;
    public static final int ONE_THOUSAND = 1000;

    /**
     * STATE_ constants run from 0 to 7, with _ALT and _THIRD copies of the small values that
     * compare equal to the originals.
     */
    public static final int STATE_ZERO = 0;
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    public static final int STATE_THREE = 3;
    public static final int STATE_FOUR = 4;
    public static final int STATE_FIVE = 5;
    public static final int STATE_SIX = 6;
    public static final int STATE_SEVEN = 7;
    public static final int STATE_ZERO_ALT = 0;
    public static final int STATE_ONE_ALT = 1;
    public static final int STATE_TWO_ALT = 2;
    public static final int STATE_THREE_ALT = 3;
    public static final int STATE_ONE_THIRD = 1;
    public static final int STATE_TWO_THIRD = 2;
    public static final int STATE_THREE_THIRD = 3;

    /**
     * These are standard HTTP status codes: 502 Bad Gateway, 500 Internal Server Error and 404 Not
     * Found.
     */
    public static final int HTTP_BAD_GATEWAY_502 = 502;
    public static final int HTTP_INTERNAL_500 = 500;
    public static final int HTTP_NOT_FOUND = 404;

    /**
     * 60 * 1000 is folded to 60000 at compile time. An int of milliseconds overflows past about
     * 24.8 days, so much longer timeouts would need a long.
     */
    public static final int TIMEOUT_ONE_MINUTE_MS = 60 * 1000;       //In milliseconds, means one minute.
    public static final int MINUS_TEN = -10;
    public static final int MINUS_TWO = -2;

    /**
     * PAGE_SIZE_ZERO is 0, so it cannot serve as a divisor: integer division by it throws
     * ArithmeticException.
     */
    public static final int PAGE_SIZE_ZERO = 0;
    public static final int PAGE_SIZE_FIVE = 5;
    public static final int PAGE_SIZE_TEN = 10;
    public static final int PAGE_SIZE_FIFTEEN = 15;
    public static final int PAGE_SIZE_TWENTY = 20;
    public static final int PAGE_SIZE_FORTY = 40;
    public static final int PAGE_SIZE_FIFTY = 50;

    /**
     * MAX_PAGE_997 and MAX_PAGE_997_ALT are both 997 and fully interchangeable.
     */
    public static final int MAX_PAGE_999 = 999;
    public static final int MAX_PAGE_997 = 997;
    public static final int MAX_PAGE_997_ALT = 997;

    public static final int PAGE_LIMIT_7 = 7;
    public static final int PAGE_LIMIT_10 = 10;

    public static final int ERROR_CODE_MINUS_101 = -101 ;
    public static final int REQUEST_CODE_10055 = 10055 ;
    public static final int RESULT_CODE_71 = 71 ;

    /**
     * These three fields have no initialisers, so they start as false, false and 0. Each keeps
     * whatever was last assigned for the life of the process, and every reader in it shares that
     * value.
     */
    public static boolean runtimeFlag;
    public static boolean runtimeSwitch;
    public static int runtimeValue;

    /**
     * The string parses as a URI with scheme mutone, host dl and path /mutoneaccount; it is only a
     * literal, and nothing in this class checks it.
     */
    public static final String MUTONE_ACCOUNT_DEEP_LINK = "mutone://dl/mutoneaccount";

    /**
     * APP_MOCK_PACKAGE_NAME below is this value plus .mock. Android treats these as unrelated
     * package names, so a check against one does not match the other.
     */
    public final static String APP_PACKAGE_NAME = "com.cyrotec.mutone";

    // 演示模式的包名
    public final static String APP_MOCK_PACKAGE_NAME = "com.cyrotec.mutone.mock";

    /**
     * This identifier shares neither the full prefix nor the suffix of the two package names
     * above, so comparisons against them never match it.
     */
    public final static String APP_APPLICATION_ID_AR = "com.cyrotec.ftthemeparkAR";


    public static final String REGISTRATION_ID_KEY = "registration_id";

    // 已登录的用户的uid
    public static final String USER_ID_KEY = "uid";
    /**
     * USER_ID_PLAIN_KEY is user_id while USER_ID_KEY above is uid; they are different strings, not
     * aliases.
     */
    public static final String USER_ID_PLAIN_KEY = "user_id";
    public static final String USER_TYPE_KEY = "usertype";//用户类型的key值
    public static final String PERSON_ID_KEY = "personId";
    public static final String PERSON_NAME_KEY = "personName";
    public static final String CAR_NUM_KEY = "carNum";//车牌号码key
    public static final String ID_CARD_TYPE_KEY = "idCardType";//证件类型key值
    public static final String EMAIL_KEY = "email";
    public static final String UU_ID_KEY = "uu_id";

    /**
     * The capital N in adv_video_temp_Name is part of the key and must be matched as written.
     */
    public static final String ADV_VIDEO_TEMP_NAME_KEY = "adv_video_temp_Name";
    public static final String ADV_VIDEO_ALL_SIZE_KEY = "adv_video_all_size";
    public static final String ADVERTISE_NAME_KEY = "advertise_name";

    public static final String CURRENT_LEVEL_KEY = "currentLevel";//当前等级
    public static final String CURRENT_LEVEL_NAME_KEY = "currentLevelName";//当前等级名称
    public static final String CURRENT_LEVEL_SMALL_PIC_KEY = "currentLevelSmallPic";//当前等级头像地址
    public static final String ACTIVE_MESSAGES_KEY = "active_messages";
    public static final String STAFF_LINK_URL_KEY = "staff_link_url";
    public static final String YEARCARD_RENEW_URL_KEY = "yearcard_renew_link";//年卡续费链接
    public static final String FREE_BOOKING_URL_KEY = "free_booking_url";

    // 退出登录时清空的用户附加信息缓存键（ThemeParkApplication.cleanCache）
    public static final String CACHE_KEY_USER_EXTRA_FIRST = "user_extra_first";
    public static final String CACHE_KEY_USER_EXTRA_SECOND = "user_extra_second";
    public static final String CACHE_KEY_USER_EXTRA_THIRD = "user_extra_third";
    public static final String CACHE_KEY_USER_EXTRA_FOURTH = "user_extra_fourth";

}
