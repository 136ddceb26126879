/*
 * Holds string identifiers as public static final String constants, grouped into sections by the
 * comment headers between them. There are no methods, instances or mutable state. Callers only
 * read the fields, so call order does not matter. Each value is a compile-time constant, so Java
 * copies the literal into every class that uses it. A changed value reaches a caller only when
 * that caller is recompiled. Anything that matches events downstream sees only the string value,
 * never the Java name, and several values here do not spell the same words as their constant
 * names.
 */
package com.cyrotec.ftthemepark.utils;

/**
 * ==========================================
 * 描    述：埋点
 * ==========================================
 */
public class TrackingEvents {

    // map_index
    /* 入口统计 */
    public static final String CLICK_EVERY_PAGE_CITY_PARK="clickEveryPageCityPark";//H5 --各城市乐园首页

    /**
     * 园区地图
     */
    //查找附近Tab
    public static final String PLAY = "playMap";//查找附近按钮
    /**
     * Starts a family that the PERFORM_, DELIFOOD_, SHOP_, TOILET_ and SERVICE_ groups further
     * down repeat: map button, info window, window click, list, list item, location and detail
     * page. The head constant PLAY holds "playMap", not "play", so searching event data for the
     * constant name finds nothing.
     */
    public static final String PLAY_LIST = "playList";//列表
    public static final String PLAY_LIST_ITEM = "playListItem";
    public static final String PLAY_LOCATION = "playLocation";//地点
    public static final String PLAY_FILTER = "playFilter";//筛选游乐项目
    /**
     * Pairs with PLAY_FILTER by adding the "complete" prefix to the same stem.
     * COMPLETE_DELIFOOD_FILTER and DELIFOOD_FILTER below follow the same pairing, so a new filter
     * screen that keeps the pattern can be matched by prefix.
     */
    public static final String COMPLETE_PLAY_FILTER = "completePlayFilter";//完成筛选游乐项目
    /**
     * Ends with "DetailPage", like PERFORM_DETAIL_PAGE, DELIFOOD_DETAIL_PAGE and the others in the
     * map families. Keep that suffix if you add a family, so all detail-page events can be found
     * by one suffix.
     */
    public static final String PLAY_DETAIL_PAGE = "playDetailPage";
    //信息窗
    public static final String PLAY_INFO_WINDOW = "playInfoWindow";
    /**
     * Uses the short "playWindow" stem, while the window-display constant above uses
     * "playInfoWindow". Code that pairs a window's display with its click has to strip "Info" and
     * not just swap suffixes. The toilet and service families drop "Info" from both of their
     * constants.
     */
    public static final String PLAY_WINDOW_CLICK = "playWindowClick";



    //园区搜索Tab
    public static final String SEARCH = "search";//搜索按钮
    /**
     * Every constant in this search group starts its value with "search". SEARCH is the bare stem,
     * so a prefix match on "search" also catches it along with all five of its follow-ups.
     */
    public static final String SEARCH_EXECUTE = "searchExecute";//搜索
    public static final String SEARCH_EXIT = "searchExit";//退出
    public static final String SEARCH_RECOMMEND = "searchRecommend";//搜索项目推荐
    public static final String SEARCH_RESULT = "searchResult";//搜索结果
    /**
     * Adds "Item" to the SEARCH_RESULT value, the same way PLAY_LIST_ITEM builds on PLAY_LIST. The
     * parent value is always a prefix of the item value.
     */
    public static final String SEARCH_RESULT_ITEM = "searchResultItem";//搜索结果item

    //地图上分类气泡Map页面
    public static final String MAP_NAVIGATION_TAP_PROJECT_BALL = "mapNavigationTapProjectBall";
    public static final String MAP_NAVIGATION_TAP_PROJECT_BALL_START = "mapNavigationTapProjectBallStart";
    public static final String MAP_NAVIGATION_TAP_PROJECT_DETAIL = "mapNavigationTapProjectDetail";
    public static final String MAP_NAVIGATION_TAP_PROJECT_DETAIL_START = "mapNavigationTapProjectDetailStart";
    /**
     * The value starts with "parkMap", not "mapNavigation", so it falls outside prefix matches on
     * the navigation constants just above, even though it sits in the same section.
     */
    public static final String PARK_MAP_LIST_REMINDER = "parkMapListReminder";//地图列表点击提醒按钮


    //产品Tab
    //地图上气泡
    public static final String PARKING_CHARGE = "parkingCharge";//查看停车费用
    /**
     * Holds "servTime", which is a strict prefix of SERV_TIME_PAGE, SERV_TIME_PARK, SERV_TIME_DATE
     * and SERV_TIME_PROJECT further down. An exact-equality check tells them apart, but a
     * startsWith check on this value matches all five.
     */
    public static final String SERV_TIME = "servTime";//服务时间展示
    public static final String MAP_NAVIGATION_AMEND_SITE = "mapNavigationAmendSite";//修改出口
    public static final String MAP_NAVIGATION_AMEND_SITE_SEARCH = "mapNavigationAmendSiteSearch";//修改出口搜索框
    /**
     * The value contains "Search" ("mapNavigationAmendSiteSearchSelectSite") although the constant
     * name does not. Search for the literal, not a string built from the name, when tracing where
     * this event is raised.
     */
    public static final String MAP_NAVIGATION_AMEND_SITE_SELECT_SITE = "mapNavigationAmendSiteSearchSelectSite";//修改出口选中地点
    public static final String MAP_NAVIGATION_AR_NAVIGATING = "mapNavigationARNavigating";//点击AR气泡导航中
    /**
     * These attach-card values are not all built alike: "attachCard..." for the first two,
     * "payAttachCard..." for the success step, and "attachCardH5..." for one of the order steps.
     * No single prefix matches the whole flow.
     */
    public static final String ATTACH_CARD_DETAIL = "attachCardDetail";//附属卡充值界面
    public static final String ATTACH_CARD_PAY = "attachCardPay";//附属卡充值支付方式
    /**
     * Puts "pay" before the product and "Success" after it, the same form as
     * PAY_RENEWAL_CARD_SUCCESS and PAY_PARKING_SUCCESS. PARKING_CARD_PAY_SUCCESS and
     * ANNUAL_CARD_PAY_SUCCESS_SELF put the product first instead.
     */
    public static final String PAY_ATTACH_CARD_SUCCESS = "payAttachCardSuccess";//充值完成
    public static final String ATTACH_CARD_COMMIT_ORDER = "attachCardCommitOrder";//H5 --提交订单
    public static final String ATTACH_CARD_H5_BUILD_ORDER = "attachCardH5BuildOrder";//H5 --生成订单
    public static final String LEVEL_INTEREST = "levelInterest";//口碑入口
    /**
     * LEVEL_UPGRADE, LEVEL_MEMBER and LEVEL_PERFECT_INFO share the "level" prefix with
     * LEVEL_INTEREST. LEVEL_PERFECT_INFO_CLICK is declared further down, apart from this group,
     * and its value also starts with "levelPerfectInfo".
     */
    public static final String LEVEL_UPGRADE = "levelUpgrade";
    public static final String LEVEL_MEMBER = "levelMember";
    public static final String LEVEL_PERFECT_INFO = "levelPerfectInfo";

    //服务设施提醒
    public static final String SCHEDULE_PROMPT_SWITCH = "schedulePromptSwitch";//设置服务提醒--开关
    /**
     * Follows the "X" then "XSuccess" pairing used all through this class. A success value is
     * always its base value plus "Success", so the base value matches both as a prefix.
     */
    public static final String SCHEDULE_PROMPT_SWITCH_SUCCESS = "schedulePromptSwitchSuccess";
    public static final String SCHEDULE_PROMPT_CONTENT = "schedulePromptContent";//提醒设施
    public static final String SCHEDULE_PROMPT_SETTING = "schedulePromptSetting";//设置提醒
    /**
     * Completes the second base/success pair of this reminder group, using the
     * SCHEDULE_PROMPT_SETTING stem. SCHEDULE_PROMPT_CONTENT has no success twin.
     */
    public static final String SCHEDULE_PROMPT_SETTING_SUCCESS = "schedulePromptSettingSuccess";//设置备注信息成功

    //家庭卡列表
    public static final String YEAR_CARD_LIST = "yearCardList";
    /**
     * Builds on YEAR_CARD_LIST by adding "Page". The shorter value is a prefix of this one, and of
     * the activate and share values below.
     */
    public static final String YEAR_CARD_LIST_PAGE = "yearCardListPage";
    public static final String YEAR_CARD_ACTIVATE = "yearCardActivate";
    public static final String YEAR_CARD_ACTIVATE_SUCCESS = "yearCardActivateSuccess";
    /**
     * The share constants differ only by the platform suffix, "QQ" or "WeChat". A new share target
     * should add another suffix on the same "yearCardShare" stem.
     */
    public static final String YEAR_CARD_SHARE_QQ = "yearCardShareQQ";
    public static final String YEAR_CARD_SHARE_WE_CHAT = "yearCardShareWeChat";
    /**
     * The "buyYearCard" values form their own prefix group. SELECT_PEER_CONFIRM extends
     * SELECT_PEER by "Confirm", so the selection value is a prefix of its confirmation.
     */
    public static final String BUY_YEAR_CARD_RESERVE = "buyYearCardReserve";
    public static final String BUY_YEAR_CARD_SELECT_PEER = "buyYearCardSelectPeer";
    public static final String BUY_YEAR_CARD_SELECT_PEER_CONFIRM = "buyYearCardSelectPeerConfirm";
    //年卡介绍页
    public static final String ANNUAL_CARD_FOR_SELF = "annualCardForSelf";
    /**
     * Uses the "homeTap" prefix shared by the home-screen group below, yet it is declared here
     * among the annual-card constants. A search of only the home block misses it.
     */
    public static final String HOME_TAP_ANNUAL = "homeTapAnnual";//进入年卡介绍页 要单独统计
    /**
     * The value is spelled "messageAllReaded". Code matching it must use that exact spelling,
     * because it is the literal itself that is compared.
     */
    public static final String MESSAGE_ALL_READED = "messageAllReaded";//消息全部已阅读
    public static final String MESSAGE_PUBLIC_DETAIL = "messagePublicDetail";

    /**
     * Extends the LEVEL_PERFECT_INFO value with "Click". Both strings start with
     * "levelPerfectInfo", so only an exact comparison keeps them apart.
     */
    public static final String LEVEL_PERFECT_INFO_CLICK = "levelPerfectInfoClick";
    //添加家庭卡
    public static final String ANNUAL_CARD_SWITCH_DATE_SELF = "annualCardSwitchDateSelf";
    public static final String ANNUAL_CARD_SUBMIT_ORDER_SELF = "annualCardSubmitOrderSelf";
    public static final String ANNUAL_CARD_SUBMIT_CONFIRM_SELF = "annualCardSubmitConfirmSelf";
    public static final String ANNUAL_CARD_PAY_SELF = "annualCardPaySelf";
    /**
     * Ends in "PaySuccessSelf", so the product-first, pay-then-success order used here differs
     * from the pay-first form of PAY_ATTACH_CARD_SUCCESS.
     */
    public static final String ANNUAL_CARD_PAY_SUCCESS_SELF = "annualCardPaySuccessSelf";
    //给他人贺卡
    public static final String ANNUAL_CARD_FOR_OTHER = "annualCardForOther";       //填写收货地址页面
    /**
     * ANNUAL_CARD_FOR_OTHER, declared just above, has no "Self" twin in the same form. Its
     * counterpart is ANNUAL_CARD_FOR_SELF in the annual-card intro block.
     */
    public static final String ANNUAL_CARD_SWITCH_DATE_OTHER = "annualCardSwitchDateOther";//给他人选择卡
    public static final String ANNUAL_CARD_SUBMIT_ORDER_OTHER = "annualCardSubmitOrderOther";
    public static final String ANNUAL_CARD_SUBMIT_CONFIRM_OTHER = "annualCardSubmitConfirmOther";
    public static final String ANNUAL_CARD_PAY_OTHER = "annualCardPayOther";
    /**
     * Last of the "Other" flow. Its suffix-free stem "annualCardPaySuccess" equals the "Self"
     * counterpart's stem, so both flows can be merged by dropping the suffix.
     */
    public static final String ANNUAL_CARD_PAY_SUCCESS_OTHER = "annualCardPaySuccessOther";
    //活动播放
    public static final String NOTICE_DINING = "noticeDining";
    /**
     * Shares the "reschdule" stem, spelled exactly that way, with the RESCHDULE_BTN group below.
     * Keep the same spelling in any new constant on this stem so prefix matches stay consistent.
     */
    public static final String NOTICE_RESCHDULE = "noticeReschdule";
    public static final String NOTICE_PARKING = "noticeParking";
    public static final String NOTICE_YEAR_CARD = "noticeYearCard";
    public static final String NOTICE_BOOKING = "noticeBooking";
    /**
     * All nine "notice" values differ only in the product word after the prefix. NOTICE_YEAR_CARD
     * is a strict prefix of NOTICE_YEAR_CARD_LIST declared below.
     */
    public static final String NOTICE_USER = "noticeUser";
    public static final String NOTICE_REFUND = "noticeRefund";
    public static final String NOTICE_TICKET = "noticeTicket";
    public static final String NOTICE_PARK = "noticePark";
    //年卡列表未登录
    public static final String NOTICE_YEAR_CARD_LIST = "noticeYearCardList";

    /**
     * Most home-screen values start with "home", some with "homeTap" and some without "Tap"
     * (homeQueue, homeOnlineDining, homeParkPlan). "homeTap" alone therefore does not catch all of
     * them.
     */
    public static final String HOME_QUEUE = "homeQueue";
    public static final String HOME_TAP_MY_COLLECTION = "homeTapMyCollection";
    public static final String HOME_ONLINE_DINING = "homeOnlineDining";
    public static final String HOME_TAP_SCANE = "homeTapScane";//二维码验票
    public static final String HOME_TRAFFIC_GUIDANCE = "homeTrafficGuidance";//交通指引
    public static final String HOME_TAP_LEASE = "homeTapLease";//出租物
    public static final String HOME_PARK_PLAN = "homeParkPlan";//乐园攻略
    public static final String HOME_PARK_PORCH = "homeParkPorch";//乐园门道
    public static final String HOME_TAP_ONLINE = "homeTapOnline";//在线咨询
    public static final String HOME_TAP_BUY_TICKET_ONLINE = "homeTapBuyTicketOnline";//在线购票
    public static final String HOME_BOOKING_TOPIC = "homeBookingTopic";
    public static final String HOME_TAP_NOTICE = "homeTapNotice";
    public static final String HOME_TAP_TOP_MAP = "homeTapTopMap";//首页右上角地图按钮
    public static final String HOME_TAP_BANNER = "homeTapBanner";
    public static final String HOME_CLICK_HOTEL = "homeClickHotel";
    public static final String HOME_TAP_EDUCATION = "homeTapEducation";
    /**
     * SPLASH_HOME, START_HOME_PAGE, SHOW_AD, SHOW_AD_TITLE and SKIP_AD sit in the home block but
     * do not start with "home". Prefix-based grouping leaves these five out.
     */
    public static final String SPLASH_HOME = "splashHome";
    public static final String START_HOME_PAGE = "startHomePage";
    public static final String SHOW_AD = "showAd";
    /**
     * Adds "Title" to the SHOW_AD value, so "showAd" matches both as a prefix. An exact comparison
     * is needed to count only the plain ad display.
     */
    public static final String SHOW_AD_TITLE = "showAdTitle";
    public static final String SKIP_AD = "skipAd";
    public static final String HOME_TAP_PARK_RECOMMEND = "homeTapParkRecommend";//首页乐园推荐按钮乐园名称
    /**
     * The value ends in "AR" after "homeTapScant". HOME_TAP_SCANE above uses a different stem, so
     * these two never prefix-match each other.
     */
    public static final String HOME_TAP_SCANT_AR = "homeTapScantAR";//地图页面底部扫一扫按钮
    //首页广告
    public static final String AD_HOME = "adHome";
    /**
     * AD_HOME and AD_CLICK are bare two-word values with no screen prefix, unlike the SHOW_AD and
     * SKIP_AD values above.
     */
    public static final String AD_CLICK = "adClick";
    //红包弹窗
    public static final String RED_USER_WINDOW = "redUserWindow";
    /**
     * RED_USER_WINDOW pairs with LOGIN_FROM_RED_WINDOW, and RED_UPGRADE_WINDOW with
     * UPGRADE_FROM_RED_WINDOW, by the action word in their values. Only the display constants
     * start with "red".
     */
    public static final String RED_UPGRADE_WINDOW = "redUpgradeWindow";
    public static final String LOGIN_FROM_RED_WINDOW = "loginFromRedWindow";
    public static final String UPGRADE_FROM_RED_WINDOW = "upgradeFromRedWindow";
    //AR预约引流
    public static final String RESCHDULE_BTN = "reschduleBtn";//预约按钮
    /**
     * The reschdule group runs button, confirm, success and ticket. RESCHDULE_SUCCESS is declared
     * before RESCHDULE_CONFIRM, so declaration order does not follow the flow.
     */
    public static final String RESCHDULE_SUCCESS = "reschduleSuccess";//预约成功
    public static final String RESCHDULE_CONFIRM = "reschduleConfirm";//预约日期确认
    public static final String RESCHDULE_TICKET = "reschduleTicket";
    //退票
    public static final String REFUND_TICKET = "refundTicket";
    /**
     * REFUND_TICKET, REFUND_BTN, REFUND_CONFIRM and REFUND_SUCCESS share the "refund" prefix.
     * LEASE_ORDER_REFUND below does not start with it.
     */
    public static final String REFUND_BTN = "refundBtn";
    public static final String REFUND_CONFIRM = "refundConfirm";
    public static final String REFUND_SUCCESS = "refundSuccess";

    /* 家庭卡列表 */
    public static final String HEAD_ICON = "headIcon";//头像按钮
    /**
     * Extends HEAD_ICON by "Save", so the icon-tap value is a prefix of the save value.
     */
    public static final String HEAD_ICON_SAVE = "headIconSave";//保存头像
    public static final String MESSAGE_LIST = "messageList";//消息列表
    public static final String RENEWAL_CARD_LIST = "renewalCardList";
    public static final String RENEWAL_CARD_PAY = "renewalCardPay";//支付方式选择
    /**
     * Uses the pay-first success form ("payRenewalCardSuccess"). RENEWAL_CARD_LIST,
     * RENEWAL_CARD_PAY and RENEWAL_CARD_DETAIL all start with "renewalCard", but this one does
     * not.
     */
    public static final String PAY_RENEWAL_CARD_SUCCESS = "payRenewalCardSuccess";//完成支付

    public static final String RENEWAL_CARD_DETAIL = "renewalCardDetail";//续费充值界面

    /**
     * life_me_main
     */
    public static final String PEER_LIST = "peerList";//同行管理
    /**
     * The values in this block do not share a common prefix: "peer", "booking", "mine",
     * "serviceFac". They belong together only through the section comment above them.
     */
    public static final String BOOKING_LIST = "bookingList";//我的预约
    public static final String MINE_COLLECT_REMIND_LIST = "mineCollectRemindList";//收藏（提醒）列表
    public static final String MINE_EMPLOYEE_BUY_TICKET = "mineEmployeeBuyTicket";//员工产品
    public static final String SERVICE_FAC_LEASE = "serviceFacLease";//设施租借
    /**
     * The value capitalises the whole "FTWiFi" segment. CONNECT_FT_WI_FI and CLOSE_FT_WI_FI
     * further down use the same capitalisation, so a case-sensitive search on "FTWiFi" finds all
     * three.
     */
    public static final String MINE_FT_WI_FI = "mineFTWiFi";//FLASH-WIFI
    public static final String MINE_SETTING = "mineSetting";//设置

    /**
     * life_me_set_login
     */
    public static final String BIND_WECHAT = "bindWechat";//绑定微信点击次数
    /**
     * Each platform here has four constants: bind, bind success, unbind and unbind success. The
     * unbind values start with "unBind", capital B, which keeps them out of a case-sensitive
     * "bind" prefix match.
     */
    public static final String BIND_WECHAT_SUCCESS = "bindWechatSuccess";
    public static final String UN_BIND_WECHAT = "unBindWechat";//解绑微信点击次数
    public static final String UN_BIND_WECHAT_SUCCESS = "unBindWechatSuccess";
    /**
     * The "Mt" suffix is used as it stands. LOGIN_BIND_MT and LOGIN_BIND_MT_SUCCESS further down
     * reuse it inside a "login" prefix.
     */
    public static final String BIND_MT = "bindMt";//绑定美团点击次数
    public static final String BIND_MT_SUCCESS = "bindMtSuccess";
    public static final String UN_BIND_MT = "unBindMt";//解绑美团点击次数
    public static final String UN_BIND_MT_SUCCESS = "unBindMtSuccess";
    /**
     * The QQ values keep "QQ" in uppercase, while the WeChat values use "Wechat". Any code that
     * builds these strings from a platform name must reproduce each casing exactly.
     */
    public static final String BIND_QQ = "bindQQ";//绑定QQ点击次数
    public static final String BIND_QQ_SUCCESS = "bindQQSuccess";
    public static final String UN_BIND_QQ = "unBindQQ";//解绑QQ点击次数
    public static final String UN_BIND_QQ_SUCCESS = "unBindQQSuccess";

    /**
     * life_me_coupon
     */
    public static final String MY_COUPON = "myCoupon";//优惠券列表
    /**
     * MY_COUPON, MY_BALANCE, MY_PAY_CODE and MY_RECHARGE all start with "my". MAIN_PAY_CODE later
     * has a different prefix, so the two pay-code events never share a prefix match.
     */
    public static final String MY_BALANCE = "myBalance";//账户余额
    public static final String MY_PAY_CODE = "myPayCode";//付款码
    public static final String MY_RECHARGE = "myRecharge";//充值

    /**
     * life_me_unloggin_life
     */
    public static final String LOGIN_PAGE_EXIT = "loginPageExit";//登录页面返回次数
    /**
     * GET_CODE and PASTE_CODE have no screen prefix. Only the exact literal separates them from
     * any other "getCode" or "pasteCode" string.
     */
    public static final String GET_CODE = "getCode";//获取验证码点击次数
    public static final String PASTE_CODE = "pasteCode";
    /**
     * The three LOGIN_..._SUCCESS values have twins without "Success" further down (LOGIN_PHONE,
     * LOGIN_WECHAT, LOGIN_QQ), declared in another block, so each pair is split across the class.
     */
    public static final String LOGIN_PHONE_SUCCESS = "loginPhoneSuccess";//手机验证登录成功次数
    public static final String LOGIN_WECHAT_SUCCESS = "loginWechatSuccess";//微信验证登录成功次数
    public static final String LOGIN_QQ_SUCCESS = "loginQQSuccess";//QQ验证登录成功次数
    /**
     * Pairs with LOGIN_BIND_MT_SUCCESS by the usual "Success" suffix. Its "loginBind" prefix keeps
     * it apart from the settings-screen BIND_MT.
     */
    public static final String LOGIN_BIND_MT = "loginBindMt";
    public static final String LOGIN_BIND_MT_SUCCESS = "loginBindMtSuccess";


    /**
     * COLLECT_LIST_PAGE, COLLECT_PROJECT, COLLECT_LIST_ITEM and COLLECT_CLEAR_CONFIRM share the
     * "collect" prefix. "collectList" is a prefix of both the page and the item values.
     */
    public static final String COLLECT_LIST_PAGE = "collectListPage";//收藏界面
    public static final String COLLECT_PROJECT = "collectProject";//收藏项目
    public static final String COLLECT_LIST_ITEM = "collectListItem";//收藏列表项
    /**
     * The only constant in this run with no comment of its own. Its value adds "ClearConfirm" to
     * the shared "collect" prefix.
     */
    public static final String COLLECT_CLEAR_CONFIRM = "collectClearConfirm";
    public static final String REMIND_LIST_PAGE = "remindListPage";//提醒列表
    /**
     * FEEDBACK's value "feedback" is a prefix of FEEDBACK_RECORD and FEEDBACK_COMMIT, so only an
     * exact match counts the bare entry event.
     */
    public static final String FEEDBACK = "feedback";//反馈
    public static final String FEEDBACK_RECORD = "feedbackRecord";//反馈记录
    public static final String FEEDBACK_COMMIT = "feedbackCommit";//提交
    /**
     * The "setting" values cover the settings actions. SETTING_HOT_LINE is a prefix-free neighbour
     * of SETTING_CALL_HOT_LINE, whose value puts "Call" before "HotLine".
     */
    public static final String SETTING_REPUTATION = "settingReputation";//赏个★
    public static final String SETTING_UPDATE = "settingUpdate";//有新版本
    public static final String SETTING_CLEAR_CACHE = "settingClearCache";//清除缓存
    public static final String SETTING_ABOUT = "settingAbout";//关于FT
    public static final String SETTING_HOT_LINE = "settingHotLine";//服务热线
    public static final String SETTING_CALL_HOT_LINE = "settingCallHotLine";//确定拨打
    /**
     * INVITE_FRIEND is a prefix of INVITE_FRIEND_SUCCESS, and INVITE_SHARE of INVITE_SHARE_TYPE.
     * All four start with "invite".
     */
    public static final String INVITE_FRIEND = "inviteFriend";//邀请好友
    public static final String INVITE_FRIEND_SUCCESS = "inviteFriendSuccess";//成功邀请
    public static final String INVITE_SHARE = "inviteShare";//分享按钮
    public static final String INVITE_SHARE_TYPE = "inviteShareType";//分享方式

    /* 出租物 */
    public static final String LEASE_BUILD_ORDER = "leaseBuildOrder";
    /**
     * The lease values run build, submit, pay, pay success and refund in declaration order. Each
     * step builds on "lease" plus an order word, and LEASE_PAY_ORDER is a prefix of
     * LEASE_PAY_ORDER_SUCCESS.
     */
    public static final String LEASE_SUBMIT_ORDER = "leaseSubmitOrder";
    public static final String LEASE_PAY_ORDER = "leasePayOrder";
    public static final String LEASE_PAY_ORDER_SUCCESS = "leasePayOrderSuccess";
    public static final String LEASE_ORDER_REFUND = "leaseOrderRefund";

    /* 乐园攻略 */
    public static final String LATEST_ACTIVE = "latestActive";
    /**
     * ACTIVE_LIST and ACTIVE_CONTENT share the "active" prefix. LATEST_ACTIVE above puts "latest"
     * first, so it falls outside that prefix.
     */
    public static final String ACTIVE_LIST = "activeList";
    public static final String ACTIVE_CONTENT = "activeContent";

    /* 乐园门道 */
    public static final String PARKING_BUILD_ORDER = "parkingBuildOrder";
    /**
     * PARKING_BUILD_ORDER, PARKING_COMMIT_ORDER and PARKING_PAY start with "parking", but
     * PAY_PARKING_SUCCESS is pay-first. The parking-card flow just below uses the product-first
     * success form instead.
     */
    public static final String PARKING_COMMIT_ORDER = "parkingCommitOrder";
    public static final String PARKING_PAY = "parkingPay";
    public static final String PAY_PARKING_SUCCESS = "payParkingSuccess";
    //停车卡购买
    public static final String PARKING_CARD_EXCHANGE_CARD = "parkingCardExchangeCard";
    /**
     * Each parking-card value starts with "parkingCard", which is also a prefix of nothing in the
     * plain parking group. "parking" alone, however, matches both groups and PARKING_CHARGE too.
     */
    public static final String PARKING_CARD_COMMIT_ORDER = "parkingCardCommitOrder";
    public static final String PARKING_CARD_PAY = "parkingCardPay";
    public static final String PARKING_CARD_PAY_SUCCESS = "parkingCardPaySuccess";

    /* 在线咨询 */
    public static final String ONLINE_CUSTOMER_SERVICE = "onlineCustomerService";

    /* 在线购票 */
    public static final String BUY_TICKET_PAGE = "buyTicketPage";
    /**
     * The "buyTicketVC" values form their own prefix group inside the wider "buyTicket" group.
     * BUY_TICKET_VC_PAY is a prefix of BUY_TICKET_VC_PAY_SUCCESS.
     */
    public static final String BUY_TICKET_VC_RESERVE = "buyTicketVCReserve";//开始选票-首页-马上预订
    public static final String BUY_TICKET_VC_TAP_IMAGE = "buyTicketVCTapImage";//首页-项目图片
    public static final String BUY_TICKET_VC_TAP_ADDRESS = "buyTicketVCTapAddress";//首页-导航
    public static final String BUY_TICKET_VC_TAP_RUNING_TIME = "buyTicketVCTapRuningTime";//首页-更多运行时间
    public static final String BUY_TICKET_VC_TAP_NOTICE = "buyTicketVCTapNotice";//首页-预定须知
    public static final String BUY_TICKET_SELECT_PARTNER = "buyTicketSelectPartner";//选择同行人
    public static final String BUY_TICKET_SWITCH_DATE = "buyTicketSwitchDate";//选择日期
    public static final String BUY_TICKET_SUBMIT_ORDER = "buyTicketSubmitOrder";//提交订单
    /**
     * BUY_TICKET_PLACE_ORDER is a prefix of BUY_TICKET_PLACE_ORDER_LOGIN. Counting only the plain
     * order placement needs an exact match.
     */
    public static final String BUY_TICKET_PLACE_ORDER = "buyTicketPlaceOrder";//提交订单-立即订票
    public static final String BUY_TICKET_PLACE_ORDER_LOGIN = "buyTicketPlaceOrderLogin";//提交订单-立即订票-登录
    public static final String BUY_TICKET_VC_PAY = "buyTicketVCPay";//支付
    public static final String BUY_TICKET_VC_PAY_SUCCESS = "buyTicketVCPaySuccess";//完成支付
    public static final String BUY_TICKET_BANNER = "buyTicketBanner";//banner
    /**
     * Starts with "ticket", not "buyTicket", so it falls outside prefix matches on the purchase
     * flow it is declared with.
     */
    public static final String TICKET_SAVE_QR_CODE = "ticketSaveQrCode";
    //支付点返回方式（返回首页、返回门票详情、返回年卡列表）
    public static final String PAY_ORDER_PAGE = "payOrderPage";
    /**
     * The five "paySuccessReturn" values differ only in the destination word: Order, Main,
     * TradeDetail, YearCard or GiveFriend. PAY_SUCCESS_PAGE shares only the "paySuccess" part.
     */
    public static final String PAY_SUCCESS_PAGE = "paySuccessPage";
    public static final String PAY_SUCCESS_RETURN_ORDER = "paySuccessReturnOrder";
    public static final String PAY_SUCCESS_RETURN_MAIN = "paySuccessReturnMain";
    public static final String PAY_SUCCESS_RETURN_TRADE_DETAIL = "paySuccessReturnTradeDetail";
    public static final String PAY_SUCCESS_RETURN_YEAR_CARD = "paySuccessReturnYearCard";
    public static final String PAY_SUCCESS_RETURN_GIVE_FRIEND = "paySuccessReturnGiveFriend";

    /* 项目详情 */
    public static final String DISCOVERY_PROJECT_RECOMMEND = "discoveryProjectRecommend";
    /**
     * Its value, "discoveryRoutRecommend", extends DISCOVERY_ROUT's value.
     * DISCOVERY_PROJECT_RECOMMEND likewise extends DISCOVERY_PROJECT, declared below.
     */
    public static final String DISCOVERY_ROUT_RECOMMEND = "discoveryRoutRecommend";
    public static final String MAIN_USER_PAGE = "mainUserPage";
    /* 车位信息窗 */
    public static final String PARK_PLAN_ITEM_CONTENT = "parkPlanItemContent";

    /**
     * Extends PARKING_CHARGE's value by "Page", so "parkingCharge" matches both the button and the
     * page event.
     */
    public static final String PARKING_CHARGE_PAGE = "parkingChargePage";

    /* 发现 */
    public static final String DISCOVERY_MS  = "discoveryMs";
    /**
     * Each "...Recommend" value in this discovery group is its base value plus "Recommend", for
     * ms, perform and funVideo.
     */
    public static final String DISCOVERY_MS_RECOMMEND  = "discoveryMsRecommend";//推荐
    public static final String DISCOVERY_ROUT = "discoveryRout";
    public static final String DISCOVERY_PERFORM = "discoveryPerform";
    public static final String DISCOVERY_FUN_VIDEO = "discoveryFunVideo";
    public static final String DISCOVERY_PERFORM_RECOMMEND = "discoveryPerformRecommend";//推荐
    public static final String DISCOVERY_FUN_VIDEO_RECOMMEND = "discoveryFunVideoRecommend";
    public static final String DISCOVERY_PROJECT = "discoveryProject";
    /**
     * DISCOVERY_SWITCH_PARK and the neighbouring PARK_SELECT_PARK and CITY_INFO_TAP_SELECT_PARK
     * all mention a park choice but share no prefix. Grouping them needs an explicit list.
     */
    public static final String DISCOVERY_SWITCH_PARK = "discoverySwitchPark";

    /**
     * 乐户报到
     */
    public static final String SCAN_BILL_QR_CODE_PRINT_TICKET = "scanBillQrCodePrintTicket";
    /**
     * Extends the print-ticket value above by "Success". AUTO_GET_TICKET_FROM_PRINT and
     * AUTO_GET_TICKET_SUCCESS share only the "autoGetTicket" stem.
     */
    public static final String SCAN_BILL_QR_CODE_PRINT_TICKET_SUCCESS = "scanBillQrCodePrintTicketSuccess";
    public static final String AUTO_GET_TICKET_FROM_PRINT = "autoGetTicketFromPrint";
    public static final String IMMEDIATELY_CONNECT_WI_FI = "immediatelyConnectWiFi";//立即连接
    public static final String AUTO_GET_TICKET_SUCCESS = "autoGetTicketSuccess";
    public static final String CONNECT_FT_WI_FI = "connectFTWiFi";
    public static final String CONNECT_SUCCESS_WI_FI = "connectSuccessWiFi";
    /**
     * OPEN_WIFI_LOCATION and OPEN_WIFI_GPS write "Wifi" in that casing, unlike the "WiFi" in the
     * connect and close values, so one case-sensitive search does not find both spellings.
     */
    public static final String OPEN_WIFI_LOCATION = "openWifiLocation";
    public static final String OPEN_WIFI_GPS = "openWifiGps";
    public static final String CLOSE_FT_WI_FI = "closeFTWiFi";
    /**
     * LOGIN_PAGE, LOGIN_WECHAT, LOGIN_QQ and LOGIN_PHONE are the base values of the login success
     * constants declared earlier. Each success value is one of these plus "Success".
     */
    public static final String LOGIN_PAGE = "loginPage";
    public static final String LOGIN_WECHAT = "loginWechat";
    public static final String LOGIN_QQ = "loginQQ";
    public static final String LOGIN_PHONE = "loginPhone";
    public static final String PARK_SELECT_PARK = "parkSelectPark";//乐园选择按钮
    public static final String PARK_SELECT_CITY = "parkSelectCity";//城市选择按钮
    public static final String QUESTIONNAIRE_SURVEY = "questionnaireSurvey";
    public static final String PULL_INTO_MAP_PAGE = "pullIntoMapPage";
    /**
     * MAIN_HOME is a prefix of MAIN_HOME_PAGE, and MAIN_DISCOVERY of MAIN_DISCOVERY_PAGE.
     * MAIN_USER is also a prefix of MAIN_USER_PAGE, which is declared much earlier.
     */
    public static final String MAIN_HOME = "mainHome";
    public static final String MAIN_HOME_PAGE = "mainHomePage";
    public static final String MAIN_DISCOVERY = "mainDiscovery";
    public static final String MAIN_DISCOVERY_PAGE = "mainDiscoveryPage";
    public static final String MAIN_PAY_CODE = "mainPayCode";
    public static final String MAIN_USER = "mainUser";
    public static final String MAIN_MAP_TAP_MAP = "mainMapTapMap";

    /**
     * Declared before DELIFOOD_FILTER, its base twin. The pair follows the same "complete" prefix
     * form as COMPLETE_PLAY_FILTER.
     */
    public static final String COMPLETE_DELIFOOD_FILTER = "completeDelifoodFilter";//完成筛选美食
    //乐园地图未来世界园区地图点击筛选，选择美食确定
    public static final String DELIFOOD_FILTER = "delifoodFilter";

    // common
    public static final String CURRENT_LOCATION = "currentLocation";//最后定位信息

    // home_find
    //幻想乐土
    public static final String PHOTO_PERSON_ALBUM = "photoPersonAlbum";

    /**
     * The Home, Person and Preview photo sets use the same suffixes, from BuySelectPackages
     * through DidSelectPackagesItem, so a suffix match on one step spans all three sets.
     * PHOTO_PERSON_ALBUM, above, has no twin in this Home set.
     */
    public static final String PHOTO_HOME_ALBUM = "photoHomeAlbum";//个人相册二维码
    public static final String PHOTO_HOME_BUY_SELECT_PACKAGES = "photoHomeBuySelectPackages";//购买相册时，未选中套餐，点击购买按钮
    public static final String PHOTO_HOME_BUY_ALBUM_PACKAGES = "photoHomeBuyAlbumPackages";//选中套餐，购买
    public static final String PHOTO_HOME_SELECT_PACKAGES_PAY = "photoHomeSelectPackagesPay";//选中套餐并且底部支付点击
    public static final String PHOTO_HOME_PAY_SELECT_PACKAGES_SUCCESS = "photoHomePaySelectPackagesSuccess";//支付完成
    public static final String PHOTO_HOME_DID_SELECT_PACKAGES_ITEM = "photoHomeDidSelectPackagesItem";//已购买相册

    //个人相册

    public static final String PHOTO_PERSON_BUY_SELECT_PACKAGES = "photoPersonBuySelectPackages";//购买相册时，未选中套餐，点击购买按钮
    public static final String PHOTO_PERSON_BUY_ALBUM_PACKAGES = "photoPersonBuyAlbumPackages";//选中套餐，购买
    public static final String PHOTO_PERSON_SELECT_PACKAGES_PAY = "photoPersonSelectPackagesPay";//选中套餐并且底部支付点击
    public static final String PHOTO_PERSON_PAY_SELECT_PACKAGES_SUCCESS = "photoPersonPaySelectPackagesSuccess";//支付完成
    public static final String PHOTO_PERSON_DID_SELECT_PACKAGES_ITEM = "photoPersonDidSelectPackagesItem";//已购买相册

    //详细
    public static final String PHOTO_PREVIEW_BUY_SELECT_PACKAGES = "photoPreviewBuySelectPackages";//购买相册时，未选中套餐，点击购买按钮
    /**
     * Differs from the Home and Person sets at this step: the value ends in "BuyPhoto", not
     * "BuyAlbumPackages". A suffix match on that step finds only two of the three sets.
     */
    public static final String PHOTO_PREVIEW_BUY_PHOTO = "photoPreviewBuyPhoto";//选中套餐，购买
    public static final String PHOTO_PREVIEW_SELECT_PACKAGES_PAY = "photoPreviewSelectPackagesPay";//选中套餐并且底部支付点击
    public static final String PHOTO_PREVIEW_PAY_SELECT_PACKAGES_SUCCESS = "photoPreviewPaySelectPackagesSuccess";//支付完成
    public static final String PHOTO_PREVIEW_DID_SELECT_PACKAGES_ITEM = "photoPreviewDidSelectPackagesItem";//已购买相册
    //列表
    public static final String PHOTO_NOT_BUY_ALBUM_LIST = "photoNotBuyAlbumList";//未购买支付
    /**
     * The "photoNotBuy" values are not a uniform set. The first ends in "AlbumList", the others in
     * "Photo..." words.
     */
    public static final String PHOTO_NOT_BUY_PHOTO_DELETE = "photoNotBuyPhotoDelete";//未购买删除相册
    public static final String PHOTO_NOT_BUY_PHOTO_DETAIL = "photoNotBuyPhotoDetail";//未购买相册详情
    public static final String PHOTO_NOT_BUY_PHOTO_SHARE = "photoNotBuyPhotoShare";//未购买分享
    /**
     * PHOTO_BOUGHT_PHOTO is a prefix of the share and save values that follow. Only an exact match
     * separates the detail view from those two actions.
     */
    public static final String PHOTO_BOUGHT_PHOTO = "photoBoughtPhoto";//购买相册详情
    public static final String PHOTO_BOUGHT_PHOTO_SHARE = "photoBoughtPhotoShare";
    public static final String PHOTO_BOUGHT_PHOTO_SAVE = "photoBoughtPhotoSave";
    public static final String PHOTO_ALBUM_TOP_RIGHT_SCAN = "photoAlbumTopRightScan";//扫描付钱页面右上角二维码按钮
    //放大长按
    public static final String PHOTO_LONG_PRESS_VIEW_PHOTO = "photoLongPressViewPhoto";
    /**
     * PHOTO_SHOW_ALBUM, PHOTO_SHOW_PHOTO_CODE and PHOTO_SHOW_SELECT_PACKAGES share "photoShow".
     * PHOTO_LONG_PRESS_VIEW_PHOTO, just above, does not.
     */
    public static final String PHOTO_SHOW_ALBUM = "photoShowAlbum";//用户创建相册完成
    public static final String PHOTO_SHOW_PHOTO_CODE = "photoShowPhotoCode";// 展示二维码
    public static final String PHOTO_SHOW_SELECT_PACKAGES = "photoShowSelectPackages";//用户选择包含多少张照片
    //图纸打印
    //看票引导
    public static final String INFO_TAP_TIP = "infoTapTip";//没有票弹框提示
    /**
     * The "paperTicket" values below all share this prefix. PAPER_TICKET_ASSOCIATED is itself a
     * prefix of PAPER_TICKET_ASSOCIATED_SUCCESS and PAPER_TICKET_ASSOCIATED_MANUAL.
     */
    public static final String PAPER_TICKET_LIST = "paperTicketList";//图纸打印入口
    //发现图纸
    public static final String PAPER_TICKET_ASSOCIATED = "paperTicketAssociated";//已关联门票进入图纸
    public static final String PAPER_TICKET_CHECK_INFO_SUCCESS = "paperTicketCheckInfoSuccess";//已关联门票查看个人信息按钮成功
    //下载到相册成功弹框
    public static final String PAPER_TICKET_ASSOCIATED_SUCCESS = "paperTicketAssociatedSuccess";//门票验证成功并且下载到相册
    //信息修改
    //输入框
    public static final String PAPER_TICKET_ASSOCIATED_MANUAL = "paperTicketAssociatedManual";//验证成功出票成功后，查看个人信息，点击修改个人信息按钮
    //请填写完整信息提示框出现的次数
    public static final String PAPER_TICKET_CHECK_HIDE_INFO = "paperTicketCheckHideInfo";//入园前24小时访问不同隐藏信息人脸照片和姓名证件号及手机号的次数
    public static final String PAPER_TICKET_UPGRADE = "paperTicketUpgrade";//入园前3小时内，每个游客升级图纸的次数
    /**
     * Carries its own value, "paperTicketAddOwnerInfo", distinct from
     * PAPER_TICKET_CHECK_HIDE_INFO, so the two are counted apart whatever their comments say.
     */
    public static final String PAPER_TICKET_ADD_OWNER_INFO = "paperTicketAddOwnerInfo";//入园前24小时访问不同隐藏信息人脸照片和姓名证件号及手机号的次数
    public static final String PAPER_TICKET_DETAIL = "paperTicketDetail";//信息填写成功后的弹框


    /**
     * PAY_DINING_TYPE and PAY_DINING_SUCCESS share "payDining". PAY_BOOKING_SUCCESS is a prefix of
     * PAY_BOOKING_SUCCESS_TOPIC.
     */
    public static final String PAY_DINING_TYPE = "payDiningType";
    public static final String PAY_DINING_SUCCESS = "payDiningSuccess";
    public static final String PAY_BOOKING_SUCCESS = "payBookingSuccess";
    public static final String PAY_BOOKING_SUCCESS_TOPIC = "payBookingSuccessTopic";

    /**
     * 地图
     */
    public static final String FACE_DETECTOR = "faceDetector";
    /**
     * The four "face" values form one prefix group. They sit under the map header but do not share
     * its prefixes.
     */
    public static final String FACE_PHOTO = "facePhoto";
    public static final String FACE_SUCCESS = "faceSuccess";
    public static final String FACE_USE_PHOTO = "faceUsePhoto";

    /**
     * 园区地图
     */
    public static final String PERFORM_MAP = "performMap";//演出按钮
    /**
     * The perform, delifood and shop families each have seven constants in the same order,
     * matching the play family at the top: map, info window, window click, list, list item,
     * location and detail page.
     */
    public static final String PERFORM_INFO_WINDOW = "performInfoWindow";//演出信息窗
    public static final String PERFORM_WINDOW_CLICK = "performWindowClick";//演出信息窗展开按钮
    public static final String PERFORM_LIST = "performList";
    public static final String PERFORM_LIST_ITEM = "performListItem";//演出列表
    public static final String PERFORM_LOCATION = "performLocation";//演出定位
    public static final String PERFORM_DETAIL_PAGE = "performDetailPage";//演出详情
    public static final String DELIFOOD_MAP = "delifoodMap";//美食按钮
    public static final String DELIFOOD_INFO_WINDOW = "delifoodInfoWindow";//美食信息窗
    public static final String DELIFOOD_WINDOW_CLICK = "delifoodWindowClick";//美食信息窗展开按钮
    public static final String DELIFOOD_LIST = "delifoodList";//美食列表
    public static final String DELIFOOD_LIST_ITEM = "delifoodListItem";//美食列表
    public static final String DELIFOOD_LOCATION = "delifoodLocation";//美食定位
    public static final String DELIFOOD_DETAIL_PAGE = "delifoodDetailPage";//美食定详情
    public static final String SHOP_MAP = "shopMap";//商店按钮
    public static final String SHOP_INFO_WINDOW = "shopInfoWindow";//商店信息窗
    public static final String SHOP_WINDOW_CLICK = "shopWindowClick";//商店信息窗展开按钮
    public static final String SHOP_LIST = "shopList";//商店列表
    public static final String SHOP_LIST_ITEM = "shopListItem";//商店列表
    public static final String SHOP_LOCATION = "shopLocation";//商店定位
    public static final String SHOP_DETAIL_PAGE = "shopDetailPage";//商店定详情
    public static final String TOILET_MAP = "toiletMap";//厕所按钮
    /**
     * The toilet family's window value is "toiletWindow", without "Info", so a suffix match on
     * "InfoWindow" misses it. The service family below does the same.
     */
    public static final String TOILET_WINDOW = "toiletWindow";//厕所信息窗
    public static final String TOILET_WINDOW_CLICK = "toiletWindowClick";//厕所信息窗展开按钮
    public static final String TOILET_LIST = "toiletList";//厕所列表
    public static final String TOILET_LIST_ITEM = "toiletListItem";//厕所列表
    public static final String TOILET_LOCATION = "toiletLocation";//厕所定位
    public static final String TOILET_DETAIL_PAGE = "toiletDetailPage";//厕所定详情
    public static final String SERVICE_MAP = "serviceMap";//设施按钮
    public static final String SERVICE_WINDOW = "serviceWindow";//设施信息窗
    public static final String SERVICE_WINDOW_CLICK = "serviceWindowClick";//设施信息窗展开按钮
    public static final String SERVICE_LIST = "serviceList";//设施列表
    public static final String SERVICE_LIST_ITEM = "serviceListItem";//设施列表
    public static final String SERVICE_LOCATION = "serviceLocation";//设施定位
    public static final String SERVICE_DETAIL_PAGE = "serviceDetailPage";//设施定详情
    /**
     * These four values extend SERV_TIME's "servTime" with Page, Park, Date or Project.
     */
    public static final String SERV_TIME_PAGE = "servTimePage";//服务时间展示弹框
    public static final String SERV_TIME_PARK = "servTimePark";//服务时间乐园
    public static final String SERV_TIME_DATE = "servTimeDate";//服务时间选择日期
    public static final String SERV_TIME_PROJECT = "servTimeProject";//个人搜索结果
    /**
     * ROUTE_MAP_ERROR and ROUTE_NAVIGATION_ERROR share "route" and end in "Error". No other
     * constant here uses that suffix.
     */
    public static final String ROUTE_MAP_ERROR = "routeMapError";//攻略信息获取不到
    public static final String ROUTE_NAVIGATION_ERROR = "routeNavigationError";//攻略线路获取不到线路

    /**
     * HOTEL_HOME_PAGE is a prefix of HOTEL_HOME_PAGE_BOOK. The "hotelHome" prefix also covers the
     * detail and date values.
     */
    public static final String HOTEL_HOME_PAGE = "hotelHomePage";
    public static final String HOTEL_HOME_PAGE_BOOK = "hotelHomePageBook";
    public static final String HOTEL_HOME_HOTEL_DETAIL = "hotelHomeHotelDetail";
    public static final String HOTEL_HOME_ROOM_DETAIL = "hotelHomeRoomDetail";
    public static final String HOTEL_HOME_CHOOSE_DATE = "hotelHomeChooseDate";//选择入住和离店日期
    /**
     * HOTEL_COMMIT_PAY is a prefix of HOTEL_COMMIT_PAY_SUCCESS. HOTEL_BOOK_COMMIT puts "Book"
     * before "Commit" and so does not share that prefix.
     */
    public static final String HOTEL_BOOK_COMMIT = "hotelBookCommit";//点击提交按钮
    public static final String HOTEL_COMMIT_PAY = "hotelCommitPay";//提交按钮的支付
    public static final String HOTEL_COMMIT_PAY_SUCCESS = "hotelCommitPaySuccess";//选择支付方式的支付成功
    public static final String HOTEL_ORDER_DETAIL_READ = "hotelOrderDetailRead";//查看已购酒店
    public static final String HOTEL_ORDER_DETAIL_MAP = "hotelOrderDetailMap";//查看已购酒店满意度页面信封按钮
    /**
     * This value and the next start with "hotelOrderDetai", not "hotelOrderDetail". A prefix match
     * on "hotelOrderDetail" finds only the READ and MAP events.
     */
    public static final String HOTEL_ORDER_DETAI_TEL = "hotelOrderDetaiTel";//查看已购酒店满意度页面电话按钮
    public static final String HOTEL_ORDER_DETAI_ROOM_DETAIL = "hotelOrderDetaiRoomDetail";//已购酒店满意度页面酒店详情

    /**
     * 项目详情
     */
    public static final String BOOKING_PROJECT_TOPIC = "bookingProjectTopic";
    /**
     * BOOKING_TOPIC_PAGE and BOOKING_TOPIC_FREE share "bookingTopic". BOOKING_PROJECT_TOPIC
     * instead extends the "bookingProject" stem of BOOKING_PROJECT declared below.
     */
    public static final String BOOKING_TOPIC_PAGE = "bookingTopicPage";//预约项目页面
    public static final String BOOKING_TOPIC_FREE = "bookingTopicFree";//无需预约按钮
    public static final String DINING_ONLINE = "diningOnline";
    /**
     * DINING_BUILD is a prefix of DINING_BUILD_ORDER, so only an exact match counts the shorter
     * event alone.
     */
    public static final String DINING_BUILD = "diningBuild";
    public static final String DINING_BUILD_ORDER = "diningBuildOrder";

    /**
     * 订单
     */
    public static final String ORDER_LIST = "orderList";
    /**
     * Its value "bookingProject" is a prefix of BOOKING_PROJECT_TOPIC, BOOKING_PROJECT_PAY and the
     * commit-order values, so match it exactly.
     */
    public static final String BOOKING_PROJECT = "bookingProject";

    /* 设置 */
    public static final String SETTING_PERFECT_INFO_CLICK = "perfectInfo";//完善信息点击次数
    /**
     * These SETTING_ constants hold values without "setting" or "Click" ("perfectInfoName",
     * "perfectInfoID"). The PERFECT_INFO_..._AMEND values next to them extend those same strings
     * with "Amend".
     */
    public static final String SETTING_PERFECT_INFO_USER_NAME_CLICK = "perfectInfoName";//完善信息点击姓名次数
    public static final String PERFECT_INFO_NAME_AMEND = "perfectInfoNameAmend";
    public static final String SETTING_PERFECT_INFO_USER_CARD_ID_CLICK = "perfectInfoID";//完善信息点击证件号码次数
    public static final String PERFECT_INFO_ID_AMEND = "perfectInfoIDAmend";
    public static final String SETTING_PERFECT_COMMIT = "perfectCommit";//完善信息提交次数
    /**
     * Each "...Topic" value below is its twin above plus "Topic": build order, commit order and
     * pay.
     */
    public static final String BOOKING_BUILD_ORDER = "bookingBuildOrder";
    public static final String BOOKING_PROJECT_PAY = "bookingProjectPay";
    public static final String BOOKING_PROJECT_COMMIT_ORDER = "bookingProjectCommitOrder";
    public static final String BOOKING_BUILD_ORDER_TOPIC = "bookingBuildOrderTopic";
    public static final String BOOKING_PROJECT_COMMIT_ORDER_TOPIC = "bookingProjectCommitOrderTopic";
    public static final String BOOKING_PROJECT_PAY_TOPIC = "bookingProjectPayTopic";

    /**
     * The "orderList" and "orderDetail" values each have a Pay and a Page variant. ORDER_LIST,
     * declared earlier, is a prefix of both of its variants.
     */
    public static final String ORDER_LIST_PAY = "orderListPay";
    public static final String ORDER_LIST_PAGE = "orderListPage";
    public static final String ORDER_DETAIL = "orderDetail";
    public static final String ORDER_DETAIL_PAY = "orderDetailPay";
    public static final String ORDER_DETAIL_PAGE = "orderDetailPage";
    public static final String ORDER_CANCEL = "orderCancel";
    public static final String ORDER_DELETE = "orderDelete";
    /**
     * PEER_ADD and PEER_SAVE share "peer". PEER_LIST, declared earlier, starts with the same stem.
     */
    public static final String PEER_ADD = "peerAdd";
    public static final String PEER_SAVE = "peerSave";
    /**
     * The only values that start with uppercase letters ("FTAPPStart", "FTAPPClose"), so
     * case-sensitive matching on a lowercase "ft" prefix misses them. The red-package values below
     * do start with lowercase "ft".
     */
    public static final String FT_APP_START = "FTAPPStart";
    public static final String FT_APP_CLOSE = "FTAPPClose";
    /**
     * The two red-package transfer values differ only in the final platform word.
     */
    public static final String FT_PAY_RED_PACKAGE_TRANSFER_WECHAT = "ftPayRedPackageTransferWechat";
    public static final String FT_PAY_RED_PACKAGE_TRANSFER_QQ = "ftPayRedPackageTransferQQ";
    //点击电子门票地图气泡，商品列表点击展开，弹框出现时间
    public static final String CITY_INFO_PLAY_RECOMMEND="cityInfoPlayRecommend";
    /**
     * Each of these four recommend values has a matching "cityInfoTap...List" twin below. The twin
     * inserts "Tap" after "cityInfo" and adds "List".
     */
    public static final String CITY_INFO_DINE_WINE_RECOMMEND="cityInfoDineWineRecommend";
    public static final String CITY_INFO_PLAY_RAIDERS_RECOMMEND="cityInfoPlayRaidersRecommend";
    public static final String CITY_INFO_ROUTE_RECOMMEND="cityInfoRouteRecommend";
    //电子地图弹框里的商品列表点击观赏攻略关闭和点击
    public static final String CITY_INFO_TAP_PLAY_RECOMMEND_LIST="cityInfoTapPlayRecommendList";
    public static final String CITY_INFO_TAP_PLAY_RAIDERS_RECOMMEND_LIST="cityInfoTapPlayRaidersRecommendList";
    public static final String CITY_INFO_TAP_ROUTE_RECOMMEND_LIST="cityInfoTapRouteRecommendList";
    public static final String CITY_INFO_TAP_DINE_WINE_RECOMMEND_LIST="cityInfoTapDineWineRecommendList";
    //电子门票中玩乐搜索页面列表浏览游玩攻略关闭和点击
    public static final String CITY_INFO_PLAY_RAIDERS="cityInfoPlayRaiders";
    /**
     * CITY_INFO_TAP_PLAYER ends in "Player", so it is not a prefix match for
     * CITY_INFO_PLAY_RAIDERS or the recommend values.
     */
    public static final String CITY_INFO_TAP_PLAYER="cityInfoTapPlayer";//购票购物的游玩
    //城市首页名片点击拨打电话进入拨打电话成功，进入拨打电话页面
    public static final String CITY_INFO_TAP_ADDRESS="cityInfoTapAddress";
    /**
     * The "cityInfoTap" values here share one prefix with the list taps above. Matching on
     * "cityInfoTap" alone mixes both groups.
     */
    public static final String CITY_INFO_TAP_NAVIGATION_MAP="cityInfoTapNavigationMap";
    public static final String CITY_INFO_TAP_RUNING_TIME="cityInfoTapRuningTime";
    public static final String CITY_INFO_TAP_BUY_TICKET="cityInfoTapBuyTicket";//点击购票按钮
    public static final String CITY_INFO_TAP_SUSPEND_BUY_TICKET="cityInfoTapSuspendBuyTicket";//保留字段
    public static final String CITY_INFO_TAP_PICTUER="cityInfoTapPictuer";
    /**
     * Unlike its neighbours it has no "Tap". Its value ends in "ParkDetailPage", keeping it
     * outside "cityInfoTap" matches.
     */
    public static final String CITY_INFO_PARK_DETAIL_PAGE="cityInfoParkDetailPage";
    public static final String CITY_INFO_TAP_SELECT_PARK="cityInfoTapSelectPark";//点击乐园左面字，然后上面可以选择乐园

    //教育
    public static final String EDUCATION_TAP_GAME = "educationTapGame";
    /**
     * The four "educationTap" values each have an "educationTapRecommend" twin below. Each twin
     * inserts "Recommend" before the same content word: Game, Book, ShortVideo, and Video for the
     * album constant.
     */
    public static final String EDUCATION_TAP_VIDEO_ALBUM = "educationTapVideoAlbum";
    public static final String EDUCATION_TAP_BOOK = "educationTapBook";
    public static final String EDUCATION_TAP_SHORT_VIDEO = "educationTapShortVideo";
    public static final String EDUCATION_TAP_RECOMMEND_VIDEO = "educationTapRecommendVideo";
    public static final String EDUCATION_TAP_RECOMMEND_BOOK = "educationTapRecommendBook";
    public static final String EDUCATION_TAP_RECOMMEND_GAME = "educationTapRecommendGame";
    /**
     * Last constant of the class. The recommend short-video value is the longest of the education
     * set and still starts with "educationTap".
     */
    public static final String EDUCATION_TAP_RECOMMEND_SHORT_VIDEO = "educationTapRecommendShortVideo";
}
