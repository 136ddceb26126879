/*
 * Turns a BaseIntentBean into a navigation action: openLink branches on the bean's link type, and
 * for native links maps the appRoute string to an integer flag through getFlagByAppRoute before
 * choosing the screen to start. Only the photo album route passes through ensureLoggedIn, which
 * reads cached login values and sends the user to the login screen when they are missing. H5 links
 * first try a native screen through ActivityUtils and otherwise open an article page. Mini-program
 * and third-party links are handed to their launchers. Unknown link types and routes both end in
 * the same "function not available" toast.
 */
package com.cyrotec.ftthemepark.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.myphotoalbum.MyPhotoAlbumActivity;
import com.cyrotec.ftthemepark.articledetail.ArticleNewDetailActivity;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.api.bean.BaseIntentBean;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.booking.bookingtopic.BookingTopicActivity;
import com.cyrotec.ftthemepark.alipay.AliPayUtils;
import com.cyrotec.ftthemepark.home.mvp.ThirdAppInfoBean;
import com.cyrotec.ftthemepark.hotel.HotelMainActivity;
import com.cyrotec.ftthemepark.onlinerent.rentlist.RentListActivity;
import com.cyrotec.ftthemepark.person.login.LoginActivity;
import com.cyrotec.ftthemepark.preeducation.home.PreEduHomeActivity;
import com.cyrotec.ftthemepark.servicetime.ParkServiceTimeActivity;
import com.cyrotec.ftthemepark.stopcar.CarStopActivity;
import com.cyrotec.ftthemepark.ticket.TicketActivity;
import com.cyrotec.ftthemepark.widget.toast.ToastUtils;
import com.cyrotec.ftthemepark.wxapi.MiniProgramLauncher;

/**
 * 通用的跳转链接路由器（可复用）。
 *
 * 使用方式：
 *   LinkRouter.openLink(this, bean, title);
 *
 * linkType：1 = 原生页面（按 appRoute 分发），2 = H5，4 = 微信小程序，
 * 5 = 支付宝小程序，6 = 第三方 App，999 = 无跳转；其他提示“功能尚未开放”。
 * 未识别的 appRoute 同样提示“功能尚未开放”。
 */
public class LinkRouter {

    /**
     * 按跳转数据打开对应页面。
     *
     * @param context 上下文，优先使用 Activity，以便 startActivity 正常
     * @param bean    跳转数据
     * @param title   标题（仅用于 H5 无法按 appactiontype 走原生页面时的文章页标题）
     */
    public static void openLink(Context context, BaseIntentBean bean, String title) {
        // 跳转逻辑（按 linkType 分发）
        if (bean.getLinkType() == 1 && !TextUtils.isEmpty(bean.getAppRoute())) {
            // This block runs only when appRoute is non-empty. A type-1 bean with an empty route
            // skips it and falls to the final else, where it gets the not-available toast because
            // 1 is not 999.
            String appRoute = bean.getAppRoute();
            // The flags come from getFlagByAppRoute and do not follow route order; for example
            // "Photograph" yields 8 and "Parking" yields 6. Unknown routes return -1, which lands
            // in default.
            switch (getFlagByAppRoute(appRoute)) {
                case 0:
                    // BuyTicket
                    TicketActivity.start(context);
                    break;
                case 1:
                    // BuyYearCard
                    TicketActivity.startForYearcard(context, true);
                    break;
                case 2:
                    // ParkItemTime
                    ParkServiceTimeActivity.start(context);
                    break;
                case 3:
                    // ProjectReservation
                    BookingTopicActivity.start(context);
                    break;
                case 4:
                    // Preschool
                    PreEduHomeActivity.start(context);
                    break;
                // The rental list needs the park last used. Its cached id (default 0) becomes a
                // string by concatenation, and the cached name defaults to empty, so with nothing
                // cached the list opens with id "0" and an empty name.
                case 5: {
                    // OnlineRent
                    String parkId = "" + ThemeParkApplication.getInstance()
                            .getCacheData("last_parkid", 0);
                    String parkName = (String) ThemeParkApplication.getInstance()
                            .getCacheData("last_allparkname", "");
                    RentListActivity.start(context, parkId, parkName);
                    break;
                }
                case 8:
                    // Photograph：需登录
                    if (ensureLoggedIn(context)) {
                        MyPhotoAlbumActivity.startBySource(context, 1);
                    }
                    break;
                case 7:
                    // HotelReservation
                    HotelMainActivity.start(context);
                    break;
                case 6:
                    // Parking
                    CarStopActivity.start(context);
                    break;
                default:
                    // 未识别的 appRoute
                    ToastUtils.show(context, context.getString(R.string.app_empty_function));
                    break;
            }
        } else if (bean.getLinkType() == 2) {
            // H5：优先用 URL 参数 appactiontype 走原生页面，否则走文章页
            if (bean.getH5Url() != null && bean.getH5Url().startsWith("http")) {
                Uri uri = Uri.parse(bean.getH5Url());
                String appactiontype = uri.getQueryParameter("appactiontype");
                // appactiontype is null when the URL has no such query parameter. When
                // ActivityUtils returns no intent, control drops to the article page below.
                Intent intent = ActivityUtils.getH5ActivityJumpIntent(context,appactiontype,bean.getH5Url());
                if (intent != null) {
                    context.startActivity(intent);
                    // Returning here keeps the article page from also opening after the native
                    // screen.
                    return;
                }
            }

            ArticleNewDetailActivity.startWithTitle(context, bean.getH5Url(), title);

        } else if (bean.getLinkType() == 4) {
            // 微信小程序 - 由 MiniProgramLauncher 统一处理
            MiniProgramLauncher.launchMiniProgram(context, bean.getMiniProgramInfo());
        }
        else if (bean.getLinkType() == 5) {
            // 支付宝小程序
            AliPayUtils.openMiniProgram(context, bean.getMiniProgramInfo());
        }
        else if (bean.getLinkType() == 6) {
            ThirdAppInfoBean info = bean.getThirdAppInfo();
            // A type-6 bean without third-app info does nothing and shows no toast.
            if (info != null) {
                ActivityUtils.openThirdApp(context, info.getSchemaUrl(), info.getH5Url());
            }
        } else {
            // 999 means no navigation, so it is the only unhandled type that stays silent; any
            // other type, such as 3, shows the not-available toast.
            if (bean.getLinkType()!= 999){
                ToastUtils.show(context, context.getString(R.string.app_empty_function));
            }
        }
    }


    /**
     * 登录校验：
     *  - 若未登录，自动引导至登录页并返回 false；
     *  - 若已登录返回 true。
     */
    protected static boolean ensureLoggedIn(Context context) {
        // Concatenating with "" turns whatever the cache returns into a string, so a missing value
        // compares as the default "0".
        String loginId = "" + ThemeParkApplication.getInstance().getCacheData("login_id", "0");
        String phone = "" + ThemeParkApplication.getInstance().getCacheData("login_phone", "0");
        // Both the login id and the phone must be present; if either is still "0", the user counts
        // as logged out.
        if ("0".equals(loginId) || "0".equals(phone)) {
            LoginActivity.launch(context);
            return false;
        }
        return true;
    }

    // appRoute 对应的跳转标识，未识别返回 -1
    private static int getFlagByAppRoute(String appRoute) {
        int routeFlag;
        // Matching is exact and case-sensitive, so "buyticket", or a route with spaces around it,
        // returns -1 and ends in the not-available toast.
        switch (appRoute) {
            case "BuyYearCard":
                routeFlag = 1;
                break;
            case "ParkItemTime":
                routeFlag = 2;
                break;
            case "HotelReservation":
                routeFlag = 7;
                break;
            case "Parking":
                routeFlag = 6;
                break;
            case "ProjectReservation":
                routeFlag = 3;
                break;
            case "Preschool":
                routeFlag = 4;
                break;
            case "BuyTicket":
                routeFlag = 0;
                break;
            case "Photograph":
                routeFlag = 8;
                break;
            case "OnlineRent":
                routeFlag = 5;
                break;
            default:
                routeFlag = -1;
                break;

        }
        return routeFlag;
    }
}
