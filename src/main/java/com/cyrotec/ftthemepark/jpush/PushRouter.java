/*
 * Turns push payloads into screen navigation. launchAppWithExtra brings the app forward with the
 * raw payload attached as an intent extra. handleNotificationClick parses a payload, reports the
 * message as viewed through a background service, and then routes it. Routing runs in two layers:
 * navigateByBean maps order and detail routes that need an object id, and its default case falls
 * through to navigateByJumpMode, which covers the id-free routes and the H5 jump. Jump mode 2
 * selects an in-app route and 1 opens the H5 url in ArticleNewDetailActivity; any other mode does
 * nothing.
 */
package com.cyrotec.ftthemepark.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.album.albumorderdetail.AlbumOrderDetailActivity;
import com.cyrotec.ftthemepark.articledetail.ArticleNewDetailActivity;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.booking.bookvoucher.BookingVoucherActivity;
import com.cyrotec.ftthemepark.feedbackdetail.FeedBackDetailActivity;
import com.cyrotec.ftthemepark.home.MainActivity;
import com.cyrotec.ftthemepark.hotel.order.MyOrderHotelDetailActivity;
import com.cyrotec.ftthemepark.idcheck.IdCheckActivity;
import com.cyrotec.ftthemepark.jpush.extra.MessageConstants;
import com.cyrotec.ftthemepark.jpush.extra.PushMessageBean;
import com.cyrotec.ftthemepark.map.parkmapnew.ParkMapNewActivity;
import com.cyrotec.ftthemepark.message.mvp.PublicMessageBean;
import com.cyrotec.ftthemepark.onlinerent.rentorder.RentOrderDetailActivity;
import com.cyrotec.ftthemepark.order.orderdetail.orderbooking.MyOrderBookingDetailActivity;
import com.cyrotec.ftthemepark.order.orderdetail.orderdining.MyOrderDiningDetailActivity;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.MyOrderTicketDetailActivity;
import com.cyrotec.ftthemepark.parkdetail.ParkDetailActivity;
import com.cyrotec.ftthemepark.person.login.LoginActivity;
import com.cyrotec.ftthemepark.pjdetails.ProjectInfoActivity;
import com.cyrotec.ftthemepark.servicetime.ParkServiceTimeActivity;
import com.cyrotec.ftthemepark.start.welcome.WelcomeActivity;
import com.cyrotec.ftthemepark.stopcar.CarStopActivity;
import com.cyrotec.ftthemepark.stopcar.detail.CarDetailActivity;
import com.cyrotec.ftthemepark.stopcar.detail.MonthCarDetailActivity;
import com.cyrotec.ftthemepark.themeshowdetail.ThemeShowDetailActivity;
import com.cyrotec.ftthemepark.ticket.TicketActivity;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.wallet.WalletH5Activity;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.CardActivateListActivity;
import com.cyrotec.ftthemepark.yearcard.carddetail.CardDetailTwoActivity;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.YearCardActivateActivity;

import com.m7.imkfsdk.b_2;

/**
 * 专门处理推送路由信息
 */
public class PushRouter {

    public static final String TAG = "a";

    //处理推送消息的点击事件
    public static void handleNotificationClick(Context context,String extra){
        // Only types 310 and 330 do anything. Other types end quietly, and so does any exception
        // during parsing, saving or navigation, after the stack trace is printed.
        try {
            PushMessageBean pushBean = JsonUtils.fromJson2(extra, PushMessageBean.class);
            if(pushBean.getType()==MessageConstants.TYPE_ACTIVE_NOTIFICATION){
                PublicMessageBean publicMessageBean=PublicMessageBean.getMessageBean(pushBean);
                // Marked viewed before saving, so the stored copy already records the tap.
                publicMessageBean.setHasViewed(true);
                PublicMessageBean.savePublicMessageNotifyClick(publicMessageBean);

                Bundle bundle = new Bundle();
                bundle.putString(PushMessageApi.MESSAGE_ID, pushBean.getMessageId());
                // Type 310 reports only the message id, through set_active_tmessage_viewed; the
                // 330 branch below also sends the batch number, to a different action.
                ThemeParkApplication.getInstance().startBackService("set_active_tmessage_viewed", bundle);

                // Navigation uses the converted PublicMessageBean's fields and goes straight to
                // navigateByJumpMode, so the object-id routes of navigateByBean are never reached
                // for type 310.
                navigateByJumpMode(context,publicMessageBean.getJumpMode(),publicMessageBean.getAppRoute(),publicMessageBean.getH5Url());
            }else if(pushBean.getType()==MessageConstants.TYPE_PERSON_NOTIFICATION){
                //上报消息已读
                Bundle bundle = new Bundle();
                bundle.putString(PushMessageApi.MESSAGE_ID, pushBean.getMessageId());
                bundle.putString(PushMessageApi.BATCH_NO, pushBean.getBatchNo());
                ThemeParkApplication.getInstance().startBackService("service.action.set_message_viewed", bundle);

                //路由跳转
                PushRouter.navigateByBean(context,pushBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 按跳转方式进行路由跳转
     *
     * @param context 上下文
     * @param jumpMode 跳转方式
     * @param appRoute app路由
     * @param h5Url 链接
     */
    public static void navigateByJumpMode(Context context,int jumpMode,String appRoute,String h5Url){
        // Any jumpMode other than 1 or 2 leaves this method without navigating.
        if(jumpMode==2){
            int type=0;
            // Route names are first mapped to a small code, and the second switch starts the
            // screen. For example, RedeemCode gives 6, which opens WalletH5Activity. An unknown
            // name gives -1, which no case matches, so nothing opens. A null appRoute makes the
            // string switch throw NullPointerException to the caller.
            switch (appRoute){
                case "TicketOnline":
                    type=0;
                    break;
                case "RedeemCode":
                    type=6;
                    break;
                case "ServiceTime":
                    type=1;
                    break;
                case "CompleteInfo":
                    type=7;
                    break;
                case "ParkIntro":
                    type=4;
                    break;
                case "ParkingCharge":
                    type=2;
                    break;
                case "ParkMap":
                    type=3;
                    break;
                case "LoginIn":
                    type=5;
                    break;
                default:
                    type=-1;
                    break;
            }
            switch (type){
                case 0:
                    TicketActivity.start(context);
                    break;
                case 1:
                    ParkServiceTimeActivity.start(context);
                    break;
                case 2:
                    CarStopActivity.start(context);
                    break;
                case 3:
                    ParkMapNewActivity.start(context);
                    break;
                case 4:
                    ParkDetailActivity.start(context);
                    break;
                case 5:
                    LoginActivity.launch(context);
                    break;
                case 6:
                    WalletH5Activity.startWalletIndex(context);
                    break;
                case 7:
                    IdCheckActivity.start(context);
                    break;
            }
        }else if(jumpMode==1){
            // In this mode the route is ignored and only h5Url is passed on.
            ArticleNewDetailActivity.start(context,h5Url);
        }
    }

    /**
     * Chooses the target by app state: the existing MainActivity if it is alive, WelcomeActivity
     * when ActivityUtils.isAppAlive returns non-zero, otherwise the package's launcher intent.
     * FLAG_ACTIVITY_NEW_TASK is set in every branch because the caller can pass a broadcast
     * receiver's context, and Android needs a new task to start an activity from a non-activity
     * context. The payload goes under mipush_extra in all three cases, so the opened screen must
     * read that key to route on.
     */
    public static void launchAppWithExtra(Context context, String extra) {
        Intent intent;
        if (DensityUtils.isActivityAlive(context,MainActivity.class)) {
            // 已存在则启动MainActivity
            intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else if (ActivityUtils.isAppAlive(context, context.getPackageName()) != 0) {
            intent = new Intent(context, WelcomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            String packageName = context.getPackageName();
            intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            // setFlags replaces whatever flags the launcher intent had with RESET_TASK_IF_NEEDED
            // plus NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
            String launchLog = "Launch App：" + packageName;
        }

        intent.putExtra("mipush_extra", extra);
        context.startActivity(intent);
    }

    /**
     * 根据跳转方式和应用内路由来区分页面跳转
     * @param context         上下文
     * @param pushMessageBean 消息
     */
    public static void navigateByBean(Context context, PushMessageBean pushMessageBean) {
        //2：跳转路由信息 1：跳转h5信息
        if(pushMessageBean.getJumpMode()==2){
            //应用内路由route
            String route = pushMessageBean.getAppRoute();
            // The route string is mapped to a code, and the second switch opens the matching
            // screen, mostly keyed by getObjectId. Unknown routes get -1 and reach the default
            // branch below.
            int type = 0;
            switch (route){
                case "TicketOrderDetail":
                    type=0;
                    break;
                case "FoodOrderDetail":
                    type=2;
                    break;
                case "PhotoOrderDetail":
                    type=8;
                    break;
                case "CarOrderDetail":
                    type=3;
                    break;
                case "ParkingCardOrderDetail":
                    type=4;
                    break;
                case "BookingOrderDetail":
                    type=5;
                    break;
                case "RentOrderDetail":
                    type=6;
                    break;
                case "HotelOrderDetail":
                    type=7;
                    break;
                case "BookingVoucher":
                    type=14;
                    break;
                case "ProjectDetail":
                    type=12;
                    break;
                case "PerformDetail":
                    type=13;
                    break;
                case "SuggestDetail":
                    type=15;
                    break;
                case "OfflineMessage":
                    type=16;
                    break;
                case "WalletWeb":
                    type=17;
                    break;
                case "RedPacket":
                    type=19;
                    break;
                case "BillDetail":
                    type=18;
                    break;
                case "YearCardList":
                    type=9;
                    break;
                case "YearCardActive":
                    type=10;
                    break;
                case "YearCardOrderDetail":
                    break;
                case "YearCardDetail":
                    type=11;
                    break;
                default:
                    type=-1;
                    break;
            }
            switch (type){
                case 0:
                case 1:
                    MyOrderTicketDetailActivity.start(context,pushMessageBean.getObjectId());
                    break;
                case 2:
                    MyOrderDiningDetailActivity.start(context,pushMessageBean.getObjectId());
                    break;
                case 8://摄影
                    AlbumOrderDetailActivity.start(context,pushMessageBean.getObjectId());
                    break;
                case 3:
                     CarDetailActivity.start(context,pushMessageBean.getObjectId());
                    break;
                case 4:
                     MonthCarDetailActivity.start(context,pushMessageBean.getObjectId());
                    break;
                case 5:
                    MyOrderBookingDetailActivity.start(context,pushMessageBean.getObjectId());
                    break;
                case 6:
                     RentOrderDetailActivity.start(context,pushMessageBean.getObjectId());
                    break;
                case 7:
                     MyOrderHotelDetailActivity.start(context,pushMessageBean.getObjectId());
                    break;
                case 14:
                   BookingVoucherActivity.start(context,pushMessageBean.getObjectId());
                    break;
                case 12:
                   // Project and show details also take the park id from the nested data, so a
                   // payload without data throws here.
                   ProjectInfoActivity.start(context,pushMessageBean.getObjectId(),pushMessageBean.getData().getParkId(),"");
                    break;
                case 13:
                    ThemeShowDetailActivity.start(context,pushMessageBean.getObjectId(),pushMessageBean.getData().getParkId(),"");
                    break;
                case 15:
                    FeedBackDetailActivity.startWithTitle(context,pushMessageBean.getObjectId(),"");
                    break;
                case 16:
                    // The cached phone defaults to "0" and the user id to empty. The call below is
                    // made only when a user id is cached; otherwise this route opens nothing.
                    String accountPhone = (String) ThemeParkApplication.getInstance().getCacheData("login_phone", "0");
                    String accountId = (String) ThemeParkApplication.getInstance().getCacheData("user_id", "");
                    String userImg = (String) ThemeParkApplication.getInstance().getCacheData("login_img", "");
                    if (!TextUtils.isEmpty(accountId)) {
                        b_2.e(context, accountPhone, accountId, userImg, String.valueOf(pushMessageBean.getObjectId()));
                    }
                    break;
                case 17:
                // Wallet web and bill detail share one screen, opened at the object id.
                case 18:
                    WalletH5Activity.startTransactionDetail(context,pushMessageBean.getObjectId());
                    break;
                case 19:
                    // Unlike 17 and 18, the red packet route opens the wallet screen without an
                    // object id.
                    WalletH5Activity.startRedPacket(context);
                    break;
                case 9:
                    CardActivateListActivity.launch(context);
                    break;
                case 10:
                     // Year-card activation takes the person from data, the object id, a fixed 0
                     // and the park id from data.
                     YearCardActivateActivity.start(context,pushMessageBean.getData().getPerson(),pushMessageBean.getObjectId(),0,pushMessageBean.getData().getParkId());
                    break;
                case 11:
                    CardDetailTwoActivity.start(context,pushMessageBean.getObjectId());
                    break;
                default:
                    // Unlisted routes fall back to the id-free table with the same jumpMode 2. For
                    // example, ParkMap gives -1 here, then 3 in navigateByJumpMode, opening
                    // ParkMapNewActivity. A route in neither table opens nothing.
                    navigateByJumpMode(context,pushMessageBean.getJumpMode(),pushMessageBean.getAppRoute(),pushMessageBean.getH5Url());
                    break;
            }
        }else if(pushMessageBean.getJumpMode()==1){
            // Same H5 handling as mode 1 in navigateByJumpMode.
            ArticleNewDetailActivity.start(context,pushMessageBean.getH5Url());
        }
    }
}
