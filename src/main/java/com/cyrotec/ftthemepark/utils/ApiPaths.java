/*
 * Holds the app's server routes as string constants, together with two base URLs. Nothing here
 * runs: every field is a public static final String set from a literal, so Java treats it as a
 * compile-time constant and copies its value into each class that reads it, and an edit only takes
 * effect once those classes are recompiled. No relative path begins with a slash and both base
 * URLs end with one, so concatenating a base and a path leaves exactly one slash between the host
 * part and a segment such as v4. Routes are grouped by their first segment, such as v4/api,
 * ticket/api, photo/api or hotel/api, followed by a controller and an action.
 */
package com.cyrotec.ftthemepark.utils;

/**
 * 服务端接口地址与路径
 */
public final class ApiPaths {

    /*FtUrls*/

    public static final String baseUrl = "https://app.themepark.example/";
    /**
     * The pay base already ends with an api/ segment, unlike the main base. A path joined to it by
     * concatenation therefore starts after that segment: appending a v4/api/... path here would
     * produce api/v4/api/... in the result. Under ordinary relative-URL resolution, a path that
     * began with a slash would discard the base's api/ segment entirely. That is why the
     * no-leading-slash form used by every constant matters most for this base.
     */
    public static final String payBaseUrl = "https://pay.themepark.example/api/";

    /**
     * Several SystemSet routes end in a letter-and-digit suffix, such as the V5 here. The suffix
     * is part of the route text itself, so renaming or trimming it sends the request to a
     * different server route rather than to a new form of the same one.
     */
    public static final String getAppSystemSet = "v4/api/SystemSet/GetAPPSystemSetV5";// 获取App系统设置
    public static final String getMyPageConfig = "v4/api/SystemSet/GetMyPageConfigAsync";// 获取我的页面配置
    public static final String getAppIllegalMd5 = "v4/api/SystemSet/GetAPPIllegalMd5";// 获取非法MD5
    public static final String getPrivacySummary = "v4/api/SystemSet/GetPrivacySummary";// 获取隐私摘要
    public static final String insertFeedBack = "v4/api/FeedBack/InsertFeedBackV510";// 提交意见或建议
    public static final String queryFeedBackTypeList = "v4/api/FeedBack/QueryFeedBackTypeList";// 获取反馈类型列表
    /**
     * The field is named analyzeQrcode, but the action in the string is AnalysisQrcode. The string
     * alone decides the request path, so the field can be renamed freely while the literal has to
     * stay as it is.
     */
    public static final String analyzeQrcode = "v4/api/SystemSet/AnalysisQrcode";// 解析二维码

    /**
     * The three AR routes share the v4/api/ArActivity controller. Each one is a separate literal
     * with no shared prefix constant, so moving that controller means editing all three strings.
     */
    public static final String checkArPicKey = "v4/api/ArActivity/CheckArPicKey";// AR - 校验 AR 图片激活码
    public static final String reportArShareSuccess = "v4/api/ArActivity/ShareSuccess";// AR - 上传 AR 分享成功信息
    public static final String getParkArSetting = "v4/api/ArActivity/GetParkArSetting";// AR - 获取 AR 信息配置

    public static final String getBrandAdvertisementList = "v4/api/BrandAdvertisement/GetBrandAdvertisementList";// 获取 品牌推广 列表
    /**
     * Hit is a bare action on the BrandAdvertisement controller. The short-video route
     * hitShortVideo further down uses the same action name on project/api/ShortVideo, so only the
     * prefix and controller tell the two apart.
     */
    public static final String hitBrandAdvertisement = "v4/api/BrandAdvertisement/Hit";// 点击 品牌推广 广告上报

    public static final String checkVersionUpgrade = "v4/api/SystemSet/VersionUpgradeDetection";// 版本升级检测

    /**
     * These seven message-push routes are the only constants whose first segment is push/api.
     * Because the prefix is repeated inside each literal, a change of that prefix has to be made
     * in all seven strings.
     */
    public static final String getAppMessagePushList = "push/api/AppMessagePush/GetAppMessagePushList";// 获取 APP 消息推送列表
    public static final String getUnViewedMessageCount = "push/api/AppMessagePush/GetUnViewedMessageCount";// 获取 APP 消息推送未查看消息数量
    public static final String deleteMessage = "push/api/AppMessagePush/DeleteMessage";// 删除 APP 消息推送内容
    public static final String setAllMessageViewed = "push/api/AppMessagePush/SetAllMessageViewed";// 清空 APP 消息推送内容
    public static final String setMessageViewed = "push/api/AppMessagePush/SetMessageViewed";// 设置消息已查看
    public static final String setPersonalActivityMessageViewed = "push/api/AppMessagePush/SetPersonalActivityMessageViewed";// 设置个人活动消息已查看
    public static final String setActivityMessageViewed = "push/api/AppMessagePush/SetActivityMessageViewed";// 设置活动消息已查看

    public static final String getCityPark = "v4/api/City/GetCityPark";// 获取城市
    public static final String queryCityLocation = "v4/api/City/QueryCityLocationLngLong";// 获取城市经纬度
    public static final String queryParkLocation = "v4/api/Park/QueryParkLocationLngLong";// 获取园区经纬度
    public static final String getParkWaitTimeArea = "v4/api/Park/GetParkWaitTimeArea";// 获取园区等候时间区域
    public static final String queryParkListForNavigation = "v4/api/Park/QueryParkListForNavigation";// 获取导航园区列表
    public static final String queryParkTopPicOnFirstPage = "v4/api/Park/QueryParkTopPicOnFirstPage";// 获取首页园区顶部图片

    //推广
    public static final String getBannerAdvertising = "v4/api/BannerAdvertising/GetBannerAdvertising";// 获取 Banner 广告
    public static final String getOpenScreenAdvertising = "v4/api/LaunchAdvertisement/GetOpenScreenAdvertising";// 启动屏广告
    public static final String getParkRelationFunction = "v4/api/Park/GetParkRelationFunction";// 获取园区关联功能
    //预约
    public static final String queryItemBookingFreeTimeList = "project/api/ItemBooking/QueryItemBookingFreeTimeListV5214";// 预约 - 获取免费的预约时段列表
    /**
     * The two booking-list routes on project/api carry different trailing suffixes, V5214 on the
     * free-time list and V526 here. Each suffix belongs to its own route, so one cannot be copied
     * onto the other to make them match.
     */
    public static final String queryParkItemListForBooking = "project/api/ItemBooking/QueryParkItemListForBookingV526";// 获取可预约项目列表

    /**
     * modifyHeadPortrait and modifyHeadImage carry the same description but are different routes,
     * ModifyHeadPortrait and ModifyHeadImage. Using one constant in place of the other reaches a
     * different server action.
     */
    public static final String modifyHeadPortrait = "v4/api/Customer/ModifyHeadPortrait";// 修改头像
    public static final String getCustomerFullInfo = "v4/api/Customer/GetCustomerFullInfo";// 获取个人完整信息
    public static final String queryCustomerIconList = "v4/api/Customer/QueryCustomerIocnList";// 获取头像列表
    /**
     * The controller segment is written as lowercase customer here, and also in
     * unbindThirdAccount, getMutoneAuthorizationSign and getMutoneAuthorizationCode. Most
     * neighbouring routes use Customer. Each string is sent exactly as written, so changing the
     * case changes the request path.
     */
    public static final String bindPhone = "v4/api/customer/BindPhone";// 绑定手机号码
    public static final String modifyHeadImage = "v4/api/Customer/ModifyHeadImage";// 修改头像
    public static final String getMemberInfoRemainNumber = "v4/api/Customer/GetMemeberInfoRemainNumber";// 获取直属会员人数
    public static final String getCancelUserDefaultReasonList = "v4/api/Customer/GetCancelUserDefaultReasonList";// 获取注销默认原因列表
    public static final String cancelCheckItems = "v4/api/Customer/CancelCheckItems";// 注销检查项
    public static final String checkPhoneIsPreRegister = "v4/api/Customer/CheckPhoneIsPreRegister";// 通过手机号查询是否被预注册
    public static final String changePhone = "v4/api/Customer/ChangePhone";// 更换手机号
    public static final String unbindThirdAccount = "v4/api/customer/UnbindThirdAccount";// 解绑第三方账号
    public static final String getCustomerBaseInfo = "v4/api/Customer/GetCustomerBaseInfo";// 会员基础信息
    public static final String updateMemberTrueName = "v4/api/Customer/UpdateMemberTrueName";// 修改昵称
    public static final String updateMemberEmailAndCarNum = "v4/api/Customer/UpdateMemberEmailAndCarNum";// 修改邮箱和车牌
    public static final String bindMemberIdCard = "v4/api/Customer/BindMemberIdCard";// 绑定会员证件号码
    public static final String updateMemberIdCardNo = "v4/api/Customer/UpdateMemberIdCardNo";// 修改会员证件号码
    public static final String cancelUser = "v4/api/Customer/CancelUser";// 注销用户
    public static final String insertReplyRecord = "v4/api/FeedBack/InsertReplyRecord";// 插入回复记录
    public static final String queryReplyRecord = "v4/api/FeedBack/QueryReplyRecord";// 查询回复记录
    public static final String queryReplyRecordList = "v4/api/FeedBack/QueryReplyRecordList";// 查询回复记录列表
    public static final String insertInvitationWithoutCode = "v4/api/InvitationWithoutCode/InsertInvitationRecord";// 插入祝福
    public static final String insertInvitationInstallRecord = "v4/api/InvitationWithoutCode/InsertInvitationInstallRecord";// 插入邀请安装记录
    public static final String insertInvitationRegisterRecord = "v4/api/InvitationWithoutCode/InsertInvitationRegisterRecord";// 插入邀请注册记录
    public static final String queryInvitationWithoutCodeInfo = "v4/api/InvitationWithoutCode/QueryInvitationWithoutCodeInfo";// 通过二维码获取祝福内容


    //预约 查询单项预约项目的预约时间列表
    public static final String queryItemBookingTimeList = "project/api/ItemBooking/QueryItemBookingTimeListV5214";// 查询单项预约项目的预约时间列表
    //项目详情页
    public static final String getItemAndPerformServiceTime = "project/api/ParkItem/GetItemAndPerformServiceTime";// 获取项目和表演的服务时间
    /**
     * getItemCanSetReminder and getPerformCanSetReminder both end in GetCanSetReminder. They
     * differ only in the controller: ParkItem here, ExcitingPerformance further down. The
     * collected-state checks on the next line and for performances likewise sit on different
     * controllers.
     */
    public static final String getItemCanSetReminder = "project/api/ParkItem/GetCanSetReminder";// 查询项目能否提醒
    public static final String getItemIsCollected = "project/api/ParkItem/GetItemIsCollected";// 查询项目是否被收藏
    public static final String getItemDetail = "project/api/ParkItem/GetItemDetail";// 项目详情
    public static final String getItemListForParkMap = "project/api/ParkItem/GetItemListForParkMap";// 地图 - 项目列表
    /**
     * The action GetOrderPayInfo recurs on several controllers: ItemBookingOrder here,
     * SnapshotOrder for photo orders and RentingOrder for rentals. The prefix and controller
     * segments are the only thing that separates these pay-info requests.
     */
    public static final String getItemBookingOrderPayInfo = "project/api/ItemBookingOrder/GetOrderPayInfo";// 预约支付信息
    public static final String getCanBookingForItemDetail = "project/api/ParkItem/GetCanBookingForItemDetail";// 项目详情 是否可以预约

    //收藏
    public static final String getMyCollection = "project/api/Collection/GetMyCollection";// 获取我的收藏
    public static final String collectProject = "project/api/Collection/CollectionProject";// 收藏项目
    public static final String getCollectionProjectIdList = "project/api/Collection/GetCollectionProjectIdList";// 获取已收藏项目Id列表
    public static final String deleteProjectCollection = "project/api/Collection/DeleteProjectCollection";// 取消收藏项目
    public static final String emptyProjectCollection = "project/api/Collection/EmptyProjectCollection";// 清空收藏

    //黄页
    public static final String queryShopStoreList = "v4/api/Shopstore/QueryShopStoreList";
    /**
     * Both shop routes spell the controller as Shopstore with a lowercase s. The segment is sent
     * exactly as written.
     */
    public static final String queryShopDetail = "v4/api/Shopstore/QueryShopDetailForAPP";

    /**
     * This search route lives on v4/api/Search. The quick-search, hot-word and search routes below
     * use a separate search/api prefix, so the Search controller name appears under two different
     * first segments.
     */
    public static final String getSearchResult = "v4/api/Search/GetSearchResultV53";
    //积分 获取会员账户余额以及可用代金券数量
    public static final String getMyBalanceAndCouponCount = "v4/api/MemberBenefits/GetMyBalanceAndUsefulCouponCountAsync";// 查询会员余额、可用优惠卷数量
    /**
     * This is the only route with no api segment, and its first segment is Member with a capital
     * letter. It is a distinct string from getMyBalanceAndCouponCount on v4/api/MemberBenefits
     * above; the two share neither prefix nor controller.
     */
    public static final String getBalanceAndCouponCount = "Member/Account/GetBalanceAndCouponCount";// 查询账户余额、优惠券数量

    //搜索
    public static final String quickSearch = "search/api/Search/QuickSearch";
    public static final String getHotWord = "search/api/Search/HotWord";
    public static final String searchItems = "search/api/Search/Search";

    //APP首页推荐
    public static final String getMyCollectionForAppHome = "project/api/Collection/GetMyCollectionForAppHome";
    public static final String getRentBannerAndItemType = "rent/api/RentItem/GetRentBannerAndItemType";
    /**
     * Each Delay route on the RentItem controller pairs with a non-Delay route: GetRentItemList
     * with GetRentItemListDelay, and GetRentItemDetail with GetRentItemDetailDelay. Each route in
     * a pair is a separate literal, so a controller rename has to touch both.
     */
    public static final String getRentItemListDelay = "rent/api/RentItem/GetRentItemListDelay";
    public static final String getRentItemList = "rent/api/RentItem/GetRentItemList";
    public static final String getHomepageFunctionIcon = "v4/api/FunctionIcon/GetHomepageFunctionIcon";// 获取首页功能图标
    public static final String getRentItemDetail = "rent/api/RentItem/GetRentItemDetail";
    public static final String getRentItemDetailDelay = "rent/api/RentItem/GetRentItemDetailDelay";
    /**
     * This action, QueryParkServiceTimeV5116, and the one in queryParkServiceTime further down,
     * QueryParkServiceTimeV5, differ only in their suffix. queryServiceTime on the next line uses
     * yet another action. The field names do not show which suffix a constant carries, so the
     * literal has to be checked when choosing one.
     */
    public static final String getParkServiceTime = "v4/api/ParkServiceTime/QueryParkServiceTimeV5116";
    public static final String queryServiceTime = "v4/api/ParkServiceTime/QueryServiceTimeV520";// 查询服务时段
    public static final String getServiceDetail = "v4/api/CustomerService/GetServiceDetail";
    public static final String queryServiceList = "v4/api/CustomerService/QueryServiceList";// 获取服务列表

    //获取我的门票相关
    public static final String getMyCardAndTicketSummary = "ticket/api/TicketOrder/GetMyCardAndTicketSummary";


    public static final String getMyTicket = "ticket/api/Ticket/GetMyTicket";
    public static final String getTicketDetail = "ticket/api/Ticket/GetTicketDetail";
    public static final String deleteTicket = "ticket/api/Ticket/DeleteTicket";
    /**
     * The delayed-load partner on the next line renames the action to QueryOrderDetailDelayV5326
     * rather than QueryTicketOrderDetailDelay.... It therefore cannot be derived by inserting
     * Delay into this string.
     */
    public static final String queryTicketOrderDetail = "ticket/api/TicketOrderDetail/QueryTicketOrderDetailV5326";// 门票订单详情
    public static final String queryTicketOrderDetailDelay = "ticket/api/TicketOrderDetail/QueryOrderDetailDelayV5326";// 门票订单详情（延迟加载）
    public static final String queryOrderDetailChange = "ticket/api/TicketOrderDetail/QueryOrderDetailChange";
    public static final String queryOrderDetailRefund = "ticket/api/TicketOrderDetail/QueryOrderDetailRefund";
    public static final String orderChange = "ticket/api/TicketOrderDetail/OrderChange";
    public static final String getTicketListForUpgradeYearCard = "ticket/api/Ticket/GetTicketListForUpgradeYearCard";
    public static final String getTicketListForFreeBooking = "ticket/api/Ticket/GetTicketListForFreeBooking";
    /**
     * CancelOrder and DeleteOrder also appear as action names on ParkingFee and GoodsOrder. Only
     * the ticket/api/TicketOrder part marks these two as ticket-order routes.
     */
    public static final String cancelTicketOrder = "ticket/api/TicketOrder/CancelOrder";
    public static final String deleteTicketOrder = "ticket/api/TicketOrder/DeleteOrder";
    public static final String orderRefund = "ticket/api/TicketOrderDetail/OrderRefund";
    public static final String checkTicketOrderCanPrint = "ticket/api/TicketOrderDetail/CheckTicketOrderCanPrint";
    public static final String printTicketOrder = "ticket/api/TicketOrderDetail/PrintTicketOrder";
    public static final String queryTicketOrderTicketStatusList = "ticket/api/TicketOrderDetail/QueryTicketOrderTicketStatusList";
    public static final String activateYearCard = "ticket/api/YearCard/ActiveYearCardV5316";
    public static final String checkYearCardPhoto = "ticket/api/YearCard/CheckYearCardPhoto";
    public static final String unfreezeYearCardByReupload = "ticket/api/YearCard/UnFreezeByReUploadPhoto";
    public static final String queryYearCardPageList = "ticket/api/YearCard/QueryYearCardPageList";
    public static final String queryYearCardPageListDelay = "ticket/api/YearCard/QueryYearCardPageListDelay";
    /**
     * The year-card detail route carries the V5212 suffix, but its Delay partner on the next line
     * has none. The list and renew pairs around it also show that Delay routes are not formed by
     * appending Delay to the full action.
     */
    public static final String queryYearCardDetail = "ticket/api/YearCard/QueryYearCardDetailV5212";
    public static final String queryYearCardDetailDelay = "ticket/api/YearCard/QueryYearCardDetailDelay";
    public static final String queryYearCardRenewDetail = "ticket/api/YearCard/QueryYearCardRenewDetail";
    public static final String queryYearCardRenewDetailDelay = "ticket/api/YearCard/QueryYearCardRenewDetailDelay";
    public static final String queryYearCardPageListForDelete = "ticket/api/YearCard/QueryYearCardPageListForDelete";
    public static final String deleteYearCard = "ticket/api/YearCard/YearCardDeleteAsync";
    public static final String getYearCardShareInfoByBarcode = "ticket/api/YearCard/GetYearCardShareInfoByBarcode";
    public static final String getYearCardShareUrl = "ticket/api/YearCard/GetYearCardShareUrlAsync";
    public static final String getTicketPriceCalendar = "ticket/api/TicketType/GetTicketPriceCalendarV536";
    public static final String bindTicket = "ticket/api/Ticket/BindTicket";
    public static final String bindTicketCheck = "ticket/api/Ticket/BindTicketCheck";
    public static final String getTicketListForSubmitTicket = "ticket/api/TicketType/GetTicketTypeListForSubmitTicket";
    public static final String getRelationSupplementCardInfo = "ticket/api/YearCard/GetRelationSupplementCardInfo";
    public static final String buildTicketOrder = "ticket/api/TicketOrder/BuildTicketOrder";
    public static final String buildSendToOtherYearCardOrder = "ticket/api/TicketOrder/BuildSendToOtherYearCardOrder";
    public static final String buildSubYearCardOrder = "ticket/api/TicketOrder/BuildSubYearCardOrder";
    /**
     * Among the order-building routes in this block, only the renewal build sits on the YearCard
     * controller. The others are on TicketOrder.
     */
    public static final String buildYearCardRenewOrder = "ticket/api/YearCard/BuildYearCardRenewOrder";
    public static final String buildAutoActiveYearCardOrder = "ticket/api/TicketOrder/BuildAutoActiveYearCardOrder";
    /**
     * This is a controller prefix ending in a slash, not a complete route. Appending an action
     * completes it: yearCardPath + "BindYearCard" gives exactly the text of bindYearCard on the
     * next line. Its first segment is v4/api, so appending an action such as
     * QueryYearCardDetailV5212 yields a v4/api path, not the ticket/api path held by the year-card
     * constants above.
     */
    public static final String yearCardPath = "v4/api/YearCard/";// 年卡接口路径前缀
    public static final String bindYearCard = "v4/api/YearCard/BindYearCard";
    public static final String getTicketActivity = "ticket/api/TicketType/GetTicketActivity";
    public static final String queryCouponListForTicketOrder = "ticket/api/TicketType/QueryAppCouponListForTicketOrder";
    public static final String queryRelativeWelfareVipCardShareInfo = "v4/api/YearCard/QueryRelativeWelfareVipCardShareInfoAsync";
    /**
     * The common-order coupon list is on v4/api/MemberBenefits, while the ticket-order coupon list
     * above is on ticket/api/TicketType. The two differ in prefix, controller and action.
     */
    public static final String queryCouponListForCommonOrder = "v4/api/MemberBenefits/QueryAppCouponListForCommonOrder";
    public static final String applyRelativeWelfareVipCard = "v4/api/YearCard/ApplyRelativeWelfareVipCardAsync";
    public static final String bindTicketCustomerInfo = "ticket/api/Ticket/BindTicketCustomerInfo";

    //支付下单
    public static final String queryPeersList = "v4/api/Customer/QueryPeersList";// 获取 联系人列表

    //好友
    public static final String addPeers = "v4/api/Customer/AddPeers";// 添加联系人
    public static final String editPeers = "v4/api/Customer/EditPeers";// 编辑联系人
    public static final String deletePeers = "v4/api/Customer/DeletePeers";// 删除联系人
    public static final String queryPeerDetailInfo = "v4/api/Customer/QueryPeerDetailInfo";// 获取联系人详情
    public static final String checkFace = "v4/api/Customer/CheckFace";// 识别凭证是否真实有效

    public static final String queryMemberLevelRuleInfo = "v4/api/Customer/QueryMemberLevelRuleInfo";// 获取会员等级规则列表

    public static final String activateRelativeTicket = "ticket/api/TicketOrder/ActiveRelativeTicket";
    public static final String getRelativeTicketPeopleDetail = "ticket/api/TicketOrder/GetRelativeTicketPeopleDetail";

    public static final String getPerformReminderInfo = "project/api/ExcitingPerformance/GetProjectReminderInfoById";// 获取表演提醒信息
    public static final String getPerformListForDiscover = "project/api/ExcitingPerformance/GetPerformListForDiscover";// 获取表演列表 发现使用
    public static final String getPerformListForParkMap = "project/api/ExcitingPerformance/GetPerformListForParkMap";// 地图 - 表演列表
    public static final String queryActivitiesList = "v4/api/excitingActivities/QueryActivitiesList";// 获取活动列表

    /**
     * The short-video routes here use project/api/ShortVideo. The preschool short-video constants
     * at the end use preschool/api/ShortVideo, so a Like request reaches a different route
     * depending on which constant is chosen.
     */
    public static final String getShortVideoList = "project/api/ShortVideo/GetShortVideoList";// 获取短视频列表
    public static final String getTopShortVideo = "project/api/ShortVideo/GetTopShortVideo";// 获取置顶视频
    public static final String hitShortVideo = "project/api/ShortVideo/Hit";// 点击视频
    public static final String shareShortVideo = "project/api/ShortVideo/Share";// 分享视频
    public static final String likeShortVideo = "project/api/ShortVideo/Like";// 点赞视频
    public static final String unlikeShortVideo = "project/api/ShortVideo/UnLike"; // 取消点赞
    public static final String getShortVideoShareContent = "project/api/ShortVideo/GetShareContent";// 短视频 - 获取分享内容


    public static final String getWifiTraffic = "v4/api/Wifi/GetWifiTraffic";// 获取Wifi流量
    public static final String getWifiParkList = "v4/api/Wifi/GetWifiParkList";// 获取Wifi乐园列表
    public static final String wifiAuth = "v4/api/Wifi/WifiAuth";// Wifi认证链接
    public static final String getInParkTipsUrl = "v4/api/SystemSet/GetInParkTipsUrl";// 获取进园须知接口
    public static final String getStrokeReminder = "v4/api/FeedBack/GetStrokeReminder";// 获取行程提醒
    public static final String deleteTripReminder = "v4/api/FeedBack/DeleteTripReminder";// 删除行程提醒


    public static final String getSystemBaseInfo = "v4/api/SystemSet/GetBaseInfo";// 获取HomePage基础信息
    public static final String getPhotoCountByParkId = "photo/api/Photo/GetPhotoCountByParkId";// 获取拍照数量
    public static final String queryParkGatePic = "v4/api/Park/QueryParkGatePic";// 获取首页背景图
    public static final String getTicketBannerList = "v4/api/Park/GetTicketBannerList";// 获取门票 Banner 列表
    /**
     * The announcement synopsis, list and detail routes share the v4/api/ParkAnnouncement
     * controller.
     */
    public static final String getAnnouncementSynopsisList = "v4/api/ParkAnnouncement/GetSynopsisList";// 获取最新园区公告
    public static final String getMapActivityList = "v4/api/Article/GetMapActivityList";// 获取首页活动通告
    public static final String getPopularActivityList = "v4/api/Article/GetPopularActivityList";// 获取热门活动列表
    public static final String queryParkServiceTime = "v4/api/ParkServiceTime/QueryParkServiceTimeV5";// 查询园区服务时段-地图
    public static final String getTodayParkBusinessTime = "v4/api/Park/GetTodayParkBusinessTime";// 获取今日园区营业时间


    public static final String queryParkDetailInfo = "v4/api/Park/QueryParkDetailInfo"; //查询园区详情-地图标注点
    public static final String getMapIconList = "v4/api/Parknavigation/GetMapIconList";// 获取地图图标列表
    public static final String queryParkMapBaseInfo = "v4/api/Parknavigation/QueryParkMapBaseInfo";// 获取园区地图基础信息
    public static final String getNavigationProblemType = "v4/api/NavigationErrorRecord/GetProblemType";// 获取导航问题类型
    public static final String submitNavigationErrorRecord = "v4/api/NavigationErrorRecord/SubmitNavigationErrorRecord";// 提交导航错误记录
    public static final String getAnnouncementList = "v4/api/ParkAnnouncement/GetAnnouncementList";// 获取园区公告列表
    public static final String getAnnouncementDetail = "v4/api/ParkAnnouncement/GetAnnouncementDetail";// 获取园区公告详情


    public static final String refreshAppToken = "v4/api/SystemSet/AppRefreshToken"; //更新APP配置时间戳
    public static final String queryAllTips = "v4/api/SystemSet/QueryAllTipsV5110"; //查询各类tips


    public static final String checkPayPassword = "v4/api/GoodsOrder/CheckPayPassword";    //检查支付密码是否设置
    public static final String queryParkListForBuyTicket = "v4/api/Park/QueryParkListForBuyTicketV536";    //购票园区列表

    public static final String getTicketTypeList = "ticket/api/TicketType/GetTicketTypeListV5326";// 获取门票类型

    /**
     * This build route writes the controller as DiningOrder, while confirmTakeMeals below writes
     * it as diningOrder in lowercase. Each literal is sent as written.
     */
    public static final String buildRestaurantOrder = "v4/api/DiningOrder/RestaurantBuildOrder";// 餐饮订单建单
    /// <summary>
    /// 确认取餐
    /// </summary>
    public static final String confirmTakeMeals = "v4/api/diningOrder/ConfirmTakeMeals";
    public static final String queryDiningCanSaleList = "v4/api/DiningStore/QueryDiningCanSaleListForApp";// 获取可售餐饮列表
    public static final String getDiningOnlineInfo = "v4/api/DiningStore/GetOnlineInfo";// 获取餐饮在线信息


    /**
     * The ticket-type detail route is on v4/api/TicketType, whereas the price calendar, activity
     * and type-list routes use ticket/api/TicketType. The same controller name thus appears under
     * two prefixes.
     */
    public static final String getTicketTypeDetail = "v4/api/TicketType/GetTicketTypeDetailV5222";// 门票-门票类型详情


    /**
     * The route list and detail routes here use project/api. The three travel-plan routes that
     * follow are the only constants with the smarttourism/api prefix.
     */
    public static final String queryRecommendRouteList = "project/api/RecommendRoute/QueryRecRouteListForAPP";// 获取 推荐路线列表
    public static final String queryRecommendRouteDetail = "project/api/RecommendRoute/QueryRecRouteDetail";// 推荐路线详情
    public static final String getHomepageTourismPlanList = "smarttourism/api/TourismPlan/GetHomepageTourismPlanList";// 获取 首页旅游计划
    public static final String getTourismPlanList = "smarttourism/api/TourismPlan/GetTourismPlanList";// 获取 旅行计划列表
    public static final String deleteTourismPlan = "smarttourism/api/TourismPlan/DeleteTourismPlan";// 删除 旅行计划

    public static final String getParkSurveyUrl = "v4/api/Survey/GetParkSurveyUrl";// 园区问卷调查

    public static final String getPrintPrompt = "photo/api/Photo/GePrintPrompt";// 获取打印提示语

    public static final String getChoosePhotoList = "photo/api/Photo/GetChoosePhotoList"; // 获取相片列表(挑图模式)
    public static final String addToMyPhoto = "photo/api/Photo/AddToMyPhoto"; // 添加相片至相册
    public static final String deletePhoto = "photo/api/Photo/DeletePhoto"; // 删除相片
    public static final String buildSnapshotOrder = "photo/api/SnapshotOrder/BuildSnapshotOrder"; // 下单一次性拍照

    public static final String snapshotOrderWalletPay = "photo/api/SnapshotOrder/WalletPay"; // 钱包支付（一次性拍照）
    /**
     * OrderCanPay and WalletPay repeat the action names of getItemBookingOrderCanPay and
     * itemBookingWalletPay. The SnapshotOrder controller segment alone separates the photo order
     * from the booking order.
     */
    public static final String snapshotOrderCanPay = "photo/api/SnapshotOrder/OrderCanPay"; // 当前订单是否可支付（一次性拍照）

    public static final String getSnapshotOrderById = "photo/api/SnapshotOrder/GetSnapshotOrderById"; // 获取某个具体一次性拍照的订单
    public static final String getOneDayPackageCount = "photo/api/PhotoPackage/GetOneDayPackageCount"; // 查询套票套餐总数
    public static final String getSnapshotOrderPayInfo = "photo/api/SnapshotOrder/GetOrderPayInfo"; // 一次性拍照支付信息
    public static final String getOrderPhotoList = "photo/api/Photo/GetOrderPhotoList"; // 获取拍摄相片列表（可删除）
    public static final String deleteSnapshotOrderDetail = "photo/api/SnapshotOrder/DeleteOrderDetail"; // 删除一次性拍照订单详情
    public static final String userDeleteSnapshotOrder = "photo/api/SnapshotOrder/UserDeleteOrder"; // 用户删除一次性拍照订单
    public static final String activatePhotoPackage = "photo/api/PhotoPackage/ActivatePackage"; // 激活票类套票套餐
    public static final String getPhotoPackageDetail = "photo/api/PhotoPackage/GetPackageDetail"; // 套系详情
    public static final String getPhotoPackageDetailByOrderId = "photo/api/PhotoPackage/GetPackageDetailByOrderId"; // 套系详情(已购)

    public static final String getPhotoPackageList = "photo/api/PhotoPackage/GetPackageList"; // 获取套系列表
    public static final String userCancelSnapshotOrder = "photo/api/SnapshotOrder/UserCancelOrder"; // 用户主动取消挑图模式订单
    public static final String getPayedPhotoList = "photo/api/Photo/GetPayedPhotoList"; // 获取所有已经付费的图片
    public static final String getUnPayedPhotoList = "photo/api/Photo/GetUnPayedPhotoList"; // 获取需要付费的图片
    public static final String getCanPrintPhotoList = "photo/api/Photo/GetCanPrintPhotoList"; // 获取可以打印的图片
    /**
     * This constant holds exactly the same string as getCanPrintPhotoList on the line above, so
     * either one reaches the same route. They remain separate constants, so editing one literal
     * leaves the other unchanged.
     */
    public static final String getPrintablePhotoList = "photo/api/Photo/GetCanPrintPhotoList"; // 获取可以打印的图片
    public static final String getPhotoOrderDetail = "photo/api/Photo/GetOrderDetail"; // 获取主题拍照订单详情(走入开门拍照)
    public static final String getParkHomeSnapshotDetail = "photo/api/ParkHomeSnapshot/GetParkHomeSnapshotDetailByParkId"; // 获取园区首页拍照详情

    public static final String getHotelProfileByPark = "hotel/api/Hotel/ProfileByPark"; // 按乐园获取酒店基本信息
    public static final String getHotelRoomList = "hotel/api/Room/List"; // 获取房型列表
    public static final String getHotelCalendar = "hotel/api/Hotel/Calendar"; // 获取房间价格日历
    public static final String getHotelRoomDetail = "hotel/api/Room/Detail"; // 获取房型详情
    /**
     * Hotel order routes use short actions (Build, PayInfo, WalletPay, PaySign, Detail, Cancel,
     * Delete) and rely on the hotel/api/Order prefix to be unique. Build, Detail and Cancel also
     * appear on parking/api/ParkingCardOrder.
     */
    public static final String buildHotelOrder = "hotel/api/Order/Build"; //酒店--建单
    public static final String getHotelOrderPayInfo = "hotel/api/Order/PayInfo"; //酒店--获取支付信息
    public static final String hotelOrderWalletPay = "hotel/api/Order/WalletPay";  //酒店--钱包支付
    public static final String getHotelPaySign = "hotel/api/Order/PaySign";  //酒店--获取支付Sign

    public static final String getHotelOrderDetail = "hotel/api/Order/Detail"; // 酒店订单详情
    public static final String cancelHotelOrder = "hotel/api/Order/Cancel"; // 酒店取消订单接口
    public static final String deleteHotelOrder = "hotel/api/Order/Delete"; // 酒店删除订单接口

    public static final String getHotelUnPayOrder = "hotel/api/Order/UnPayOrder"; //酒店--未支付订单信息

    public static final String getHotelOrderRoomInfo = "hotel/api/Order/RoomInfo"; //酒店--订单可用房间查看

    /**
     * The toilet routes and the rental-facility list use v4/api/Rent. The rent-item and
     * renting-order routes use a separate rent/api prefix, so the Rent name occurs under both
     * first segments.
     */
    public static final String queryToiletList = "v4/api/Rent/QueryToiletList"; // 获取厕所列表
    public static final String queryToiletDetail = "v4/api/Rent/QueryToiletDetailForAPP"; // 获取厕所详情
    public static final String queryNewRentList = "v4/api/Rent/QueryNewRentListForAPP"; // 获取景区租赁设施

    public static final String getItemListForDiscover = "project/api/ParkItem/GetItemListForDiscover"; // 发现更多 - 项目列表
    /**
     * The trajectory upload shares the data/api prefix with the customer-behavior routes further
     * down. registerJpushIdAfterLaunch and subscribeScreenEventAfterLaunch use
     * v4/api/CustomerBehavior instead, so the CustomerBehavior controller appears under two
     * prefixes.
     */
    public static final String addTrajectory = "data/api/Trajectory/AddTrajectory";// 上传用户轨迹图
    public static final String getTravelStrategyList = "v4/api/TravelStrategy/GetTravelStrategyList";// 获取 游玩攻略列表
    public static final String queryDiningList = "v4/api/DiningStore/QueryDiningListForAPP5116";//获取饭店列表
    public static final String queryDiningOrderDetail = "v4/api/DiningOrder/QueryOrderDetailV5";// 餐饮--订单详情
    public static final String queryDiningDetail = "v4/api/DiningStore/QueryDiningDetailV5ForAPP";//获取饭店详情
    /**
     * This reminder lookup is on ParkItem as GetProjectReminderDetailById. getPerformReminderInfo
     * reaches the similarly named GetProjectReminderInfoById on ExcitingPerformance; the actions
     * differ in Detail versus Info as well as in controller.
     */
    public static final String getProjectReminderDetail = "project/api/ParkItem/GetProjectReminderDetailById";// 根据Id获取活动预约信息 定时提醒需求
    public static final String getPerformDetail = "project/api/ExcitingPerformance/GetPerformDetail";// 获取表演详情
    public static final String getPerformCanSetReminder = "project/api/ExcitingPerformance/GetCanSetReminder";// 查询表演项目能否提醒
    public static final String getPerformIsCollected = "project/api/ExcitingPerformance/GetPerformIsCollected";// 查询表演项目是否被收藏

    public static final String bindPhoneNumByWeChatLogin = "v4/api/Customer/BindPhoneNumByWeChatLogin";// 绑定手机号码   第三方登录
    public static final String bindPhoneNumByThirdLogin = "v4/api/Customer/BindPhoneNumByThirdLogin";// 绑定手机号码 (qq第三方登录)
    public static final String thirdBindByWeChat = "v4/api/Customer/ThirdBindByWeChat";// 微信三方绑定
    public static final String thirdBindByQq = "v4/api/Customer/ThirdBindByQq";// qq三方绑定
    public static final String thirdBindByMutone = "v4/api/Customer/ThirdBindByMutone";// MUTONE三方绑定
    public static final String thirdBindAccount = "v4/api/Customer/ThirdBindAccount";// 三方非注册绑定

    public static final String weChatLogin = "v4/api/Customer/WeChatLogin";// 微信登录
    public static final String getUpgradeYearcardOrderInfo = "v4/api/MemberBenefits/GetUpgradeYearcardOrderInfo";// 获取升级年卡订单信息
    public static final String memberThirdLogin = "v4/api/Customer/MemberThirdLogin";// 第三方登录
    public static final String memberDirectLogin = "v4/api/Customer/MemberDirectLogin";// 直接登录

    //停车
    public static final String getCarInPic = "parking/api/ParkingFee/GetCarInPic";// 获取入园图片
    /**
     * The two pay-info routes differ in both prefix and action: parking/api/ParkingFee/GetPayInfo
     * here, and v4/api/ParkingFee/GetPayInfoForAppV3 on the next line. The ParkingFee controller
     * exists under both prefixes, so the prefix is what separates them.
     */
    public static final String getParkingFeePayInfo = "parking/api/ParkingFee/GetPayInfo";// 获取停车缴费信息
    public static final String getParkingFeePayInfoForApp = "v4/api/ParkingFee/GetPayInfoForAppV3";// 获取停车缴费信息
    public static final String saveParkingFeeOrder = "v4/api/ParkingFee/SaveParkingFeeOrderForAppV3";// 保存停车缴费订单
    public static final String getParkingOrderDetail = "parking/api/ParkingFee/GetParkingOrderDetail";// 停车订单详情
    public static final String getParkingCardOrderDetail = "parking/api/ParkingCardOrder/Detail";// 停车卡订单详情
    public static final String getParkingBanner = "parking/api/ParkingFee/Banner";// 停车 Banner
    public static final String buildParkingOrder = "parking/api/ParkingFee/BuildParkingOrder";// 停车缴费建单
    public static final String buildParkingCardOrder = "parking/api/ParkingCardOrder/Build";// 停车卡建单
    public static final String getParkingCardList = "parking/api/ParkingCard/List";// 停车卡列表
    public static final String cancelParkingFeeOrder = "parking/api/ParkingFee/CancelOrder";// 取消停车缴费订单
    public static final String cancelParkingCardOrder = "parking/api/ParkingCardOrder/Cancel";// 取消停车卡订单
    public static final String deleteParkingFeeOrder = "parking/api/ParkingFee/DeleteOrder";// 删除停车缴费订单
    /**
     * Three parking-fee build routes exist. buildParkingOrder above is on parking/api. This
     * constant and buildParkingFeeOrderV5110 on the next line are on v4/api and differ from each
     * other only in the trailing V suffix.
     */
    public static final String buildParkingFeeOrder = "v4/api/ParkingFee/BuildOrderV5";// 停车缴费建单
    public static final String buildParkingFeeOrderV5110 = "v4/api/ParkingFee/BuildOrderV5110";// 停车缴费建单
    public static final String queryParkingFeeOrderList = "v4/api/ParkingFee/QueryParkingFeeOrderListV5116";// 停车缴费订单列表

    public static final String getParkingInfo = "parking/api/ParkingInfo/GetParkingInfo";// 查询停车场停车位信息

    public static final String memberQuickLogin = "v4/api/Customer/MemberQuickLogin";// 快速登录

    public static final String queryMyBookingItemList = "project/api/ItemBookingOrder/QueryMyBookingItemListV5328";// 获取直接预约项目列表
    public static final String queryMyBookingItemListDelay = "project/api/ItemBookingOrder/QueryMyBookingItemListDelay";// 获取直接预约项目列表（延迟加载）
    /**
     * The main reservation route places its suffix before Async (QueryMyReservationV5328Async),
     * while the Delay route on the next line has no suffix (QueryMyReservationDelayAsync). The
     * same split appears in the booking-item list pair above.
     */
    public static final String queryMyReservation = "project/api/ItemBookingOrder/QueryMyReservationV5328Async";// 获取我的预约
    public static final String queryMyReservationDelay = "project/api/ItemBookingOrder/QueryMyReservationDelayAsync";// 获取我的预约（延迟加载）
    public static final String getRentingOrderDetail = "rent/api/RentingOrder/GetRentingOrderDetailV5328";// 租赁订单详情

    /**
     * Despite Announcement in some field names, getAnnouncementReminder,
     * deleteAnnouncementReminder and addAnnouncement all point at project/api/ProjectReminder.
     * getMyReminderForParkMap and getReminderProjectIdList use the same controller; none of them
     * touch ParkAnnouncement.
     */
    public static final String getAnnouncementReminder = "project/api/ProjectReminder/GetMyReminder";// 获取我的提醒
    public static final String getMyReminderForParkMap = "project/api/ProjectReminder/GetMyReminderForParkMap";// 地图 - 获取我的提醒
    public static final String deleteAnnouncementReminder = "project/api/ProjectReminder/Delete";// 删除提醒
    public static final String addAnnouncement = "project/api/ProjectReminder/Add";// 创建表演提醒
    public static final String getReminderProjectIdList = "project/api/ProjectReminder/GetReminderProjectIdList";// 获取已提醒表演列表

    public static final String getMutoneAuthorizationSign = "v4/api/customer/GetMutoneAuthorizationSign";   // 获取MUTONE授权码时间戳
    public static final String getMutoneAuthorizationCode = "v4/api/customer/GetMutoneAuthorizationCode";   // 获取MUTONE授权码

    public static final String sendRegisterMessage = "v4/api/Customer/SendRegisterMessage";//免注册 - 发送验证短信

    public static final String queryGoodsOrderList = "v4/api/GoodsOrder/QueryGoodsOrderList"; // 获取礼品订单详情
    public static final String newOrderCanPay = "v4/api/GoodsOrder/NewOrderCanPay"; // 获取支付信息
    public static final String walletPayOn = "v4/api/GoodsOrder/WalletPayOn"; // 钱包支付
    public static final String getOrderPaymentInfo = "v4/api/GoodsOrder/GetOrderPaymentInfo"; // 获取订单支付信息
    public static final String customerDeleteGoodsOrder = "v4/api/GoodsOrder/CustomerDeleteOrder"; // 删除礼品订单
    public static final String cancelGoodsOrder = "v4/api/GoodsOrder/CancelOrder"; // 取消礼品订单

    public static final String registerJpushIdAfterLaunch = "v4/api/CustomerBehavior/RegisterJpushIdAfterLaunchApp";// app启动后注册JpushId
    public static final String subscribeScreenEventAfterLaunch = "v4/api/CustomerBehavior/SubscribeScreenEventAfterLaunchApp";// app启动后订阅熄灭亮屏

    //用户行为
    public static final String openAppFirstSelectPark = "data/api/CustomerBehavior/OpenAppFirstSelectPark";// 打开APP首次选择园区
    public static final String firstSelectParkAfterUpgraded = "data/api/CustomerBehavior/FirstSelectParkAfterUpgraded";// 升级后首次选择园区
    public static final String firstSelectParkAfterInstalled = "data/api/CustomerBehavior/FirstSelectParkAfterInstalled";// 安装后首次选择园区
    public static final String switchPark = "data/api/CustomerBehavior/SwitchPark";// 切换园区

    /**
     * The four change-phone routes pair a Send action with a Verification action, once for the old
     * number and once for the new one. verificationChangeMessage further down is a separate route
     * whose action lacks the Old or New part.
     */
    public static final String getChangePhoneMessage = "v4/api/Customer/SendChangeOldMessage";// 获取更换手机验证码
    public static final String verificationChangePhone = "v4/api/Customer/VerificationChangeOldMessage";// 验证旧手机号
    public static final String getNewChangePhoneMessage = "v4/api/Customer/SendChangeNewMessage";// 获取新手机号验证码
    public static final String verificationChangeNewPhone = "v4/api/Customer/VerificationChangeNewMessage";// 验证新手机号（更换手机）
    public static final String rentingOrderWalletPay = "rent/api/RentingOrder/WalletPay"; // 租赁订单钱包支付
    public static final String getRentingOrderPayInfo = "rent/api/RentingOrder/GetOrderPayInfo"; // 租赁订单支付信息
    public static final String buildRentingOrder = "rent/api/RentingOrder/BuildRentingOrder"; // 租赁订单建单
    public static final String rentingOrderThirdPay = "rent/api/RentingOrder/ThirdPay"; // 租赁订单支付（第三方）
    public static final String customerCancelRentingOrder = "rent/api/RentingOrder/CustomerCancelOrder"; // 租赁订单取消
    public static final String customerDeleteRentingOrder = "rent/api/RentingOrder/CustomerDeleteOrder"; // 租赁订单删除
    public static final String getRentingOrderRefundTip = "rent/api/RentingOrder/GetOrderRefundTip"; // 租赁订单退款提示
    public static final String confirmToUseReservation = "project/api/ItemBookingOrder/ConfirmToUseReservationAsync";// 确认使用预约

    public static final String verificationChangeMessage = "v4/api/Customer/VerificationChangeMessage";// 验证短信验证码

    public static final String getItemBookingOrderCanPay = "project/api/ItemBookingOrder/OrderCanPay";// 直接预约项目订单是否可支付
    public static final String itemBookingWalletPay = "project/api/ItemBookingOrder/WalletPay";// 直接预约项目钱包支付
    /**
     * The paid and free booking builds differ only in the word Free before their shared suffix,
     * BuildOrderForItemBookingV538 versus BuildOrderForItemBookingFreeV538. A one-word slip in the
     * literal would silently reach the other route.
     */
    public static final String buildItemBookingOrder = "project/api/ItemBookingOrder/BuildOrderForItemBookingV538";// 直接预约项目下单
    public static final String buildFreeItemBookingOrder = "project/api/ItemBookingOrder/BuildOrderForItemBookingFreeV538";// 免费预约项目下单
    public static final String cancelUnpaidItemBookingOrder = "project/api/ItemBookingOrder/CancelUnpaidOrder";// 取消未支付的 直接预约项目订单
    public static final String customerDeleteItemBookingOrder = "project/api/ItemBookingOrder/CustomerDeleteOrder";// 删除 预约项目订单
    public static final String getItemBookingOrderDetail = "project/api/ItemBookingOrder/QueryMyBookingItemDetail";// 查询 预约项目订单详情
    /**
     * This navigation booking lookup is on the ItemBooking controller, like the time-list routes.
     * The order, payment and detail routes around it are on ItemBookingOrder.
     */
    public static final String queryNavigationItemBookingInfo = "project/api/ItemBooking/QueryNavigationItemBookingInfo";// 查询 园区导航预约信息
    public static final String isFacilitiesCanRent = "rent/api/RentItem/IsFacilitiesCanRent";// 设施是否可租赁

    /**
     * queuing/api is used only by this constant. Its action projectstip is all lowercase, unlike
     * the capitalised actions elsewhere, and is sent exactly as written.
     */
    public static final String getQueueProjectsTip = "queuing/api/QueueProject/projectstip";// 排队项目提示

    /**
     * The cancellation SMS routes follow the same Send and Verification naming as the change-phone
     * routes. They sit on the Customer controller alongside cancelUser and the cancel checks
     * above.
     */
    public static final String sendCancelMessage = "v4/api/Customer/SendCancelMessage";// 获取注销手机验证码
    public static final String verificationCancelMessage = "v4/api/Customer/VerificationCancelMessage";// 注销验证短信验证码

    public static final String uploadIdCardPicture = "v4/api/ProfessionalCertification/UploadIdCardPicture";// 上传证件照片

    /*
     ****************************** Preschool Start*******************************
     */
    public static final String PUZZLE_GAME = "preschool/api/PuzzleGame";

    //，相关推荐
    public static final String PUZZLE_GAME_RECOMMEND = "preschool/api/PuzzleGame/Recommend";
    /**
     * In the preschool block, names switch to upper case. PUZZLE_GAME, PICTURE_BOOK, ALBUM and
     * SHORT_VIDEO hold only a controller path, with no action and no trailing slash. For example,
     * PICTURE_BOOK + "/Details" equals PICTURE_BOOK_DETAILS and PUZZLE_GAME + "/Recommend" equals
     * PUZZLE_GAME_RECOMMEND. Appending an action to these bare paths therefore needs its own
     * slash, unlike yearCardPath, which already ends in one.
     */
    public static final String PICTURE_BOOK = "preschool/api/PictureBook";

    //详情
    public static final String PICTURE_BOOK_DETAILS = "preschool/api/PictureBook/Details";

    //，相关推荐
    public static final String PICTURE_BOOK_RECOMMEND = "preschool/api/PictureBook/Recommend";
    //轮播
    public static final String BANNER_GET_TOP_BANNER = "preschool/api/Banner/GetTopBanner";
    //专辑
    public static final String ALBUM = "preschool/api/Album";
    //详情
    public static final String ALBUM_DETAILS = "preschool/api/Album/Details";
    //相关推荐
    public static final String ALBUM_RECOMMEND = "preschool/api/Album/Recommend";
    //分享
    public static final String SHARE_CONTENT_GET_SHARE_CONTENT = "preschool/api/ShareContent/GetShareContent";
    //短视频
    public static final String SHORT_VIDEO = "preschool/api/ShortVideo";
    //点赞
    public static final String SHORT_VIDEO_LIKE = "preschool/api/ShortVideo/Like";
    //相关推荐
    public static final String SHORT_VIDEO_RECOMMEND = "preschool/api/ShortVideo/Recommend";
    //行为
    public static final String BEHAVIOR_ADD_BEHAVIOR_LOG = "preschool/api/Behavior/AddBehaviorLog";
    /*
     ****************************** Preschool End*********************************
     */
}
