/*
 * Turns a push-notification extra string into navigation. routeNotification parses the JSON, reads
 * the type and the nested data object, asks a background service to mark the message read, and
 * then opens the screen that matches the type. launchAppWithExtra instead brings the app to the
 * front, choosing MainActivity, WelcomeActivity or the launcher intent by how much of the app is
 * still running. It passes the raw extra along unparsed under "mipush_extra" for the started
 * activity to handle.
 */
package com.cyrotec.ftthemepark.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.ar.ArWebActivity;
import com.cyrotec.ftthemepark.articledetail.ArticleNewDetailActivity;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.booking.bookinglist.MyBookingActivity;
import com.cyrotec.ftthemepark.booking.bookvoucher.BookingVoucherActivity;
import com.cyrotec.ftthemepark.feedbackdetail.FeedBackDetailActivity;
import com.cyrotec.ftthemepark.home.MainActivity;
import com.cyrotec.ftthemepark.message.mvp.MessageBean;
import com.cyrotec.ftthemepark.onlinerent.rentorder.RentOrderDetailActivity;
import com.cyrotec.ftthemepark.order.orderdetail.orderbooking.MyOrderBookingDetailActivity;
import com.cyrotec.ftthemepark.order.orderdetail.orderdining.MyOrderDiningDetailActivity;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.MyOrderTicketDetailActivity;
import com.cyrotec.ftthemepark.pjdetails.ProjectInfoActivity;
import com.cyrotec.ftthemepark.start.welcome.WelcomeActivity;
import com.cyrotec.ftthemepark.stopcar.detail.CarDetailActivity;
import com.cyrotec.ftthemepark.themeshowdetail.ThemeShowDetailActivity;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.wallet.WalletH5Activity;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.CardActivateListActivity;
import com.cyrotec.ftthemepark.yearcard.carddetail.CardDetailTwoActivity;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.YearCardActivateActivity;
import com.m7.imkfsdk.b_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members, so callers use it without an instance.
 */
public class PushNotificationHandler {
	
	public static final String TAG = "d";

	/**
	 * TYPE_KEY and DATA_KEY are top-level keys of the extra; the remaining keys are read from the
	 * nested data object.
	 */
	public static final String TYPE_KEY = "type";
	public static final String DATA_KEY = "data";
	public static final String RELATIVE_ID_KEY = "relativeId";
	public static final String NEW_RELATIVE_ID_KEY = "newRelativeId";
	public static final String PARK_ID_KEY = "parkId";
	public static final String PERSON_KEY = "person";
	public static final String MSG_ID_KEY = "msgId";
	public static final String TITLE_KEY = "title";
	public static final String URL_KEY = "url";
	public static final String PEER_ID_KEY = "PeerId";
	public static final String CLIENT_URL_KEY = "clientUrl";


	/**
	 * 根据具体内容进行分类启动
	 * @param context
	 * @param extra
	 */
	public static void routeNotification(Context context, String extra)
	{
		// Only JSONException is caught; e.g. an extra without "data" makes optString return "",
		// new JSONObject("") throws, and neither the read request nor any navigation happens.
		try {
			JSONObject jsonObject = new JSONObject(extra);
			// optString also turns a numeric type into text, so 301 and "301" in the JSON both
			// match "301" below.
			String type = jsonObject.optString(TYPE_KEY);

			String data = jsonObject.optString(DATA_KEY);
			JSONObject dataJson = new JSONObject(data);

			// optInt yields 0 when msgId is missing or cannot be parsed, and that 0 is still sent
			// to the read-marking service.
			int msgId = dataJson.optInt(MSG_ID_KEY);

			String relativeId = dataJson.optString(RELATIVE_ID_KEY);
			String newRelativeId = dataJson.optString(NEW_RELATIVE_ID_KEY);
			String parkId = dataJson.optString(PARK_ID_KEY);
			int person = dataJson.optInt(PERSON_KEY);
			String title = dataJson.optString(TITLE_KEY);
			String url = dataJson.optString(URL_KEY);
			String clientUrl = dataJson.optString(CLIENT_URL_KEY);

			// Type 301 uses its own service action; every other type uses the shared one, and both
			// receive only msgId in the bundle.
			if (TextUtils.equals("301",type)){

				/**
				 * 提交消息为已读
				 */
				Bundle messageBundle = new Bundle();
				messageBundle.putInt(MSG_ID_KEY, msgId);
				// The read request is sent before navigation, so it goes out even when the type
				// matches no branch below.
				ThemeParkApplication.getInstance().
						startBackService("set_active_tmessage_viewed", messageBundle);
			}
			else{
				/**
				 * 提交消息为已读
				 */
				Bundle messageBundle = new Bundle();
				messageBundle.putInt(MSG_ID_KEY, msgId);
				ThemeParkApplication.getInstance().
						startBackService("service.action.set_message_viewed", messageBundle);
			}


			// At most one branch runs for each type; an unlisted type opens nothing after the read
			// request.
			if (TextUtils.equals("1",type)
					||TextUtils.equals("100",type)
					||TextUtils.equals("101",type)){

				/**
				 * relativeId 投诉建议相关详情
				 */
				Intent feedBackDetail = new Intent(context, FeedBackDetailActivity.class);
				// The feedback screen receives relativeId under the extra key "id" as a String.
				feedBackDetail.putExtra("id",relativeId);
				context.startActivity(feedBackDetail);

			}else if (TextUtils.equals("201", type)){

				//门票订单详情页面
				Intent ticket_detail = MyOrderTicketDetailActivity.createIntent(context,relativeId);
				context.startActivity(ticket_detail);
			}else if (TextUtils.equals("202", type)){

				//停车详情页面
				context.startActivity(CarDetailActivity.createIntent(context,relativeId));
			}else if (TextUtils.equals("203", type)){

				//餐饮订单详情页面
				context.startActivity(MyOrderDiningDetailActivity.createIntent(context,relativeId));
			}else if (TextUtils.equals("204", type)){

				//钱包详情页面
				context.startActivity(WalletH5Activity.buildTransactionDetailIntent(context,newRelativeId));
			}else if (TextUtils.equals("205", type)){

				// Types 204 to 207, 403, 404 and 406 all open the same wallet transaction page
				// keyed by newRelativeId rather than relativeId.
				context.startActivity(WalletH5Activity.buildTransactionDetailIntent(context,newRelativeId));
			}else if (TextUtils.equals("206", type)){

				context.startActivity(WalletH5Activity.buildTransactionDetailIntent(context,newRelativeId));
			}else if (TextUtils.equals("207", type)){

				context.startActivity(WalletH5Activity.buildTransactionDetailIntent(context,newRelativeId));
			}else if (TextUtils.equals("208", type)){

				//预约订单详情页面
				context.startActivity(MyOrderBookingDetailActivity.createIntent(context,relativeId));
			}else if (TextUtils.equals("301", type)){

				// The bean is built from the raw data string, then marked viewed and saved before
				// its screen opens. Types 511, 513 and 514 open the same way but skip the viewed
				// flag and the save.
				MessageBean messageBean = MessageBean.getMessageBean(type, data);
				messageBean.setViewed(true);
				MessageBean.savePublicMessageNotifyClick(messageBean);

				//公共消息相关 设置标识
				context.startActivity(MessageBean.getIntent(context,messageBean));
			}else if (TextUtils.equals("302", type)){

				// url and title fall back to "" when absent from data.
				ArticleNewDetailActivity.startWithTitle(context, url, title);
			}else if (TextUtils.equals("303", type)){

				// Type 303 restarts from the welcome screen with no extras.
				Intent splash = new Intent(context, WelcomeActivity.class);
				context.startActivity(splash);
			}else if (TextUtils.equals("305", type)){

				//现金红包
				String filePath = ThemeParkApplication.getInstance().getCacheData("wallet_index_file_path", "") + "";

				context.startActivity(WalletH5Activity.buildUrlIntent(context,"file://"+filePath+"#/redPacket?from=payCode"));
			}else if (TextUtils.equals("306", type)){

				context.startActivity(new Intent(context, MyBookingActivity.class));
			}else if (TextUtils.equals("400", type)){

				context.startActivity(MyOrderTicketDetailActivity.createIntent(context,relativeId));
			}else if (TextUtils.equals("401", type)){

				context.startActivity(MyOrderDiningDetailActivity.createIntent(context,relativeId));
			}else if (TextUtils.equals("402", type)){

				context.startActivity(CarDetailActivity.createIntent(context,relativeId));
			}else if (TextUtils.equals("403", type)){

				context.startActivity(WalletH5Activity.buildTransactionDetailIntent(context,newRelativeId));
			}else if (TextUtils.equals("404", type)){

				context.startActivity(WalletH5Activity.buildTransactionDetailIntent(context,newRelativeId));
			}else if (TextUtils.equals("405", type)){

				context.startActivity(MyOrderBookingDetailActivity.createIntent(context,relativeId));
			}else if (TextUtils.equals("406", type)){

				context.startActivity(WalletH5Activity.buildTransactionDetailIntent(context,newRelativeId));
			}else if (TextUtils.equals("501", type)){

				context.startActivity(new Intent(context, MyBookingActivity.class));
			}else if (TextUtils.equals("502", type)){

				context.startActivity(new Intent(context, MyBookingActivity.class));
			}else if (TextUtils.equals("503", type)){

				context.startActivity(MyOrderTicketDetailActivity.createIntent(context,relativeId));
			}else if (TextUtils.equals("504", type)){

				//现金红包
				String filePath = ThemeParkApplication.getInstance().getCacheData("wallet_index_file_path", "") + "";

				// Opens the same red-packet route as type 305.
				context.startActivity(WalletH5Activity.buildUrlIntent(context,"file://"+filePath+"#/redPacket?from=payCode"));
			}else if (TextUtils.equals("505", type)){

				context.startActivity(new Intent(context, CardActivateListActivity.class));
			}else if (TextUtils.equals("506", type)){

				Intent cardDetail = new Intent(context, CardDetailTwoActivity.class);
				Bundle bundle = new Bundle();
				// The card detail screen reads the barcode from "Barcode", which is filled from
				// newRelativeId.
				bundle.putString("Barcode", newRelativeId);
				cardDetail.putExtras(bundle);
				context.startActivity(cardDetail);
			}else if (TextUtils.equals("507", type)){

				context.startActivity(MyOrderTicketDetailActivity.createIntent(context,relativeId));
			}else if (TextUtils.equals("508", type)){

				//年卡激活
				context.startActivity(new Intent(context, CardActivateListActivity.class));
			}else if (TextUtils.equals("510", type)){

				context.startActivity(MyOrderTicketDetailActivity.createIntent(context,relativeId));
			}else if (TextUtils.equals("511", type)){

				MessageBean messageBean = MessageBean.getMessageBean(type, data);
				context.startActivity(MessageBean.getIntent(context,messageBean));
			}else if (TextUtils.equals("512", type)){

				// Only person (0 when missing), newRelativeId and parkId come from the push; the
				// remaining arguments are fixed defaults.
				YearCardActivateActivity.startWithDetails(context,person,newRelativeId, 0, parkId, false, "", "", "", "", 0, "");
			}else if (TextUtils.equals("513", type)){

				MessageBean messageBean = MessageBean.getMessageBean(type, data);
				context.startActivity(MessageBean.getIntent(context,messageBean));
			}else if (TextUtils.equals("514", type)){

				MessageBean messageBean = MessageBean.getMessageBean(type, data);
				context.startActivity(MessageBean.getIntent(context,messageBean));
			}
			else if (TextUtils.equals("600", type)){

				//租赁订单详情页
				context.startActivity(RentOrderDetailActivity.newIntent(context, relativeId));
			}
			else if (TextUtils.equals("601", type)){

				// Unlike the other branches, type 601 uses clientUrl from data.
				context.startActivity(ArWebActivity.createIntent(context, clientUrl));
			}else if (TextUtils.equals("700", type)){

				//客服通知
				String loginPhone = (String) ThemeParkApplication.getInstance().getCacheData("login_phone","0");

				final String userId = (String) ThemeParkApplication.getInstance().getCacheData("user_id","");
				String headIcon = (String) ThemeParkApplication.getInstance().getCacheData("login_img","");

				// With no cached user id, type 700 does nothing after the read request; PeerId is
				// read as an int and passed as text, giving "0" when missing.
				if (!TextUtils.isEmpty(userId)){
					b_2.b(context,loginPhone,userId,headIcon,String.valueOf(dataJson.optInt(PEER_ID_KEY)));
				}
			}else if (TextUtils.equals("80001", type)){
				//详情
				context.startActivity(ProjectInfoActivity.createIntent(context,relativeId,newRelativeId,"",false));
			}else if (TextUtils.equals("80002", type)){
				//详情
				context.startActivity(ThemeShowDetailActivity.createIntent(context,relativeId,newRelativeId,""));
			}else if (TextUtils.equals("80003", type)){
				//预约 详情
				BookingVoucherActivity.start(context,relativeId);
			}else if (TextUtils.equals("80004", type)){
				context.startActivity(MyOrderTicketDetailActivity.createIntent(context,relativeId));
			}

		} catch (JSONException e) {
			// A parse failure is only printed, and the caller gets no signal that routing stopped.
			e.printStackTrace();
		}
	}

	public static void launchAppWithExtra(Context context,String extra)
	{

		// 启动应用的Intent
		Intent launchIntent = null;

		// 判断应用是否存活
		if (DensityUtils.isActivityRunning(context, MainActivity.class)) {
			//启动应用,并跳转制定页面
			launchIntent = new Intent(context, MainActivity.class);
			// FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as a receiver, start the
			// activity.
			launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		} else if (ActivityUtils.isAppAlive(context, context.getPackageName()) != 0){
			//app存活但MainActivity已被销毁
			launchIntent = new Intent(context, WelcomeActivity.class);
			// When MainActivity is not running but isAppAlive returns nonzero, the app restarts
			// from WelcomeActivity instead.
			launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		} else{
			// 获得包名以及被启动 Launcher Activity 的信息（包名、类名）
			String packageName = context.getPackageName();
			launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
			// setFlags replaces any flags already on the launcher intent, and RESET_TASK_IF_NEEDED
			// resets an existing task when it is brought forward.
			launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			String notification = "Launch App：" + packageName;
		}

		// All three paths attach the same raw extra, and the chosen activity decides what to do
		// with it.
		launchIntent.putExtra("mipush_extra", extra);

		context.startActivity(launchIntent);

	}

}
