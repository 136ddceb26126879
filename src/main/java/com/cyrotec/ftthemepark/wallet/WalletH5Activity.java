package com.cyrotec.ftthemepark.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.albumorderdetail.AlbumOrderDetailActivity;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.dialog.ShareDialogFragment;
import com.cyrotec.ftthemepark.hotel.order.MyOrderHotelDetailActivity;
import com.cyrotec.ftthemepark.onlinerent.rentorder.RentOrderDetailActivity;
import com.cyrotec.ftthemepark.order.orderdetail.orderbooking.MyOrderBookingDetailActivity;
import com.cyrotec.ftthemepark.order.orderdetail.orderdining.MyOrderDiningDetailActivity;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.MyOrderTicketDetailActivity;
import com.cyrotec.ftthemepark.stopcar.detail.CarDetailActivity;
import com.cyrotec.ftthemepark.stopcar.detail.MonthCarDetailActivity;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.utils.share.ShareHelper;
import com.cyrotec.ftthemepark.utils.share.SimpleShareListener;
import com.cyrotec.ftthemepark.utils.share.content.ShareContent;
import com.cyrotec.ftthemepark.utils.share.content.WebContent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletH5Activity extends BaseNoToolBarActivity implements DataErrDelegate, WalletH5Fragment.WalletH5Callback {

	/**
	 * Set only in initFragment; onKeyDown and mediaListener dereference it, so they rely on
	 * initFragment having run first.
	 */
	private WalletH5Fragment fragment;

	private SimpleShareListener shareListener;
	/**
	 * When true, closing the page or pressing Back leads to the order detail screen instead of a
	 * plain finish; defaults to false when the extra is absent.
	 */
	private boolean isBackDetail;
	private String orderId;
	/**
	 * Selects the detail screen in finishWithOrderDetail; the default 0 matches no case there.
	 */
	private int orderType;

	@Override
	public int getLayoutResId() {
		return R.layout.activity_notoolbar_wallet;
	}

	/**
	 * 交易详情
	 *
	 * @param context
	 * @param id
	 * @return
	 */
	public static Intent buildTransactionDetailIntent(Context context, String id) {
		Intent intent = new Intent();
		intent.setClass(context, WalletH5Activity.class);
		// Appending "" turns whatever getCacheData returns into a String before it is used as a
		// path.
		String path = ThemeParkApplication.getInstance().getCacheData("wallet_index_file_path", "") + "";
		String url = "file://" + path + "#/transactiondetail?from=payCode&id=" + id;
		intent.putExtra("url", url);
		return intent;
	}

	/**
	 * Returns the intent without starting it, so the caller decides how to launch it.
	 */
	public static Intent buildUrlIntent(Context context, String url) {
		Intent intent = new Intent();
		intent.setClass(context, WalletH5Activity.class);
		intent.putExtra("url", url);
		return intent;
	}

	/**
	 * 打开指定的页面
	 *
	 * @param context
	 */
	public static void startUrl(Context context, String url) {
		Intent intent = new Intent();
		intent.setClass(context, WalletH5Activity.class);
		intent.putExtra("url", url);
		context.startActivity(intent);
	}

	/**
	 * The extras set here are the only way orderId, orderType, isBackDetail and source reach
	 * initFragment; startUrl sets none of them.
	 */
	public static void startOrderUrl(Context context, String url, String orderId,
									 int orderType, boolean isBackDetail, int type) {
		Intent intent = new Intent();
		intent.setClass(context, WalletH5Activity.class);
		intent.putExtra("url", url);
		intent.putExtra("orderId", orderId);
		intent.putExtra("orderType", orderType);
		intent.putExtra("isBackDetail", isBackDetail);
		intent.putExtra("source", type);
		context.startActivity(intent);
	}

	/**
	 * 我的钱包主页
	 *
	 * @param context
	 */
	public static void startWalletIndex(Context context) {
		String path = ThemeParkApplication.getInstance().getCacheData("wallet_index_file_path", "") + "";
		// No route after the path, so the page opens at its default entry.
		String url = "file://" + path;
		startUrl(context, url);
	}

	/**
	 * 我的二维码
	 *
	 * @param context
	 */
	public static void startPayCode(Context context) {
		// The analytics event is sent before the page opens, whether or not the launch succeeds.
		AnalyticsUtils.trackEvent(context, "myPayCode");

		String path = ThemeParkApplication.getInstance().getCacheData("wallet_index_file_path", "") + "";
		String url = "file://" + path + "#/payCode?from=payCode";
		startUrl(context, url);
	}

	/**
	 * 打开带有指定订单的钱包首页
	 *
	 * @param context
	 */
	public static void startHomeWithOrder(Context context, String path,
										  String orderNo, int orderType, boolean isBackDetail, int type) {
		String url = "file://" + path + "#/?id=" + orderNo;
		startOrderUrl(context, url, orderNo, orderType, isBackDetail, type);
	}

	/**
	 * 充值
	 *
	 * @param context
	 */
	public static void startCharge(Context context) {
		String path = ThemeParkApplication.getInstance().getCacheData("wallet_index_file_path", "") + "";
		String url = "file://" + path + "#/charge?from=payCode";
		startUrl(context, url);
	}

	/**
	 * 红包
	 *
	 * @param context
	 */
	public static void startRedPacket(Context context) {
		String path = ThemeParkApplication.getInstance().getCacheData("wallet_index_file_path", "") + "";
		String url = "file://" + path + "#/redPacket?from=payCode";
		startUrl(context, url);
	}

	/**
	 * 开通协议
	 *
	 * @param context
	 */
	public static void startOpenAgreement(Context context) {
		String path = ThemeParkApplication.getInstance().getCacheData("wallet_index_file_path", "") + "";
		String url = "file://" + path + "#/openAgreement?closeWebview=true";
		startUrl(context, url);
	}

	/**
	 * 交易详情
	 *
	 * @param transactionId
	 */
	public static void startTransactionDetail(Context context, String transactionId) {
		String path = ThemeParkApplication.getInstance().getCacheData("wallet_index_file_path", "") + "";
		String url = "file://" + path + "#/transactiondetail?from=payCode&id=" + transactionId;
		startUrl(context, url);
	}

	@Override
	public void initFragment(Bundle savedInstanceState) {
		StatusBarUtils.setTranslucentStatus(this);
		StatusBarUtils.setStatusBarLightMode(this);
		// Registers this activity so that ActivityUtils.exitPayActs in finishWithOrderDetail can
		// close it along with the other pay activities.
		ActivityUtils.addPayActs(this);
		String url = getIntent().getStringExtra("url");
		orderId = getIntent().getStringExtra("orderId");
		orderType = getIntent().getIntExtra("orderType", 0);
		isBackDetail = getIntent().getBooleanExtra("isBackDetail", false);
		// Defaults apply to plain URL launches: orderType 0, isBackDetail false and source -1.
		int source = getIntent().getIntExtra("source", -1);

		shareListener = new SimpleShareListener(this);

		fragment = WalletH5Fragment.newOrderInstance(url, orderId, orderType, source);
		// Must be attached before the fragment is added, so that onCheckoutClosed and
		// onCouponShared reach this activity.
		fragment.attachCallback(this);
		ActivityUtils.addFragmentToActivity(mFragmentManager,
				fragment, R.id.container, WalletH5Fragment.TAG);
	}

	/**
	 * Sets only the light status bar flag, which replaces any other system UI flags, and only on
	 * API 23 and later; earlier versions are left unchanged.
	 */
	public void hideSystemUi() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards results to UMShareAPI so the share SDK can finish callbacks coming back from
		// the target app.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the share SDK handle held for this activity.
		UMShareAPI.get(this).release();
	}

	/**
	 * Errors reported to this delegate are ignored.
	 */
	@Override
	public void onError(int errCode, String errMsg) {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// With isBackDetail the detail screen opens and this activity finishes, and the key
			// then also goes to super.
			if (isBackDetail) {
				finishWithOrderDetail();
			} else {
				// Without isBackDetail, Back walks the web history first; the key is consumed only
				// when a page was popped.
				if (fragment.getWebView() != null && fragment.getWebView().canGoBack()) {
					fragment.getWebView().goBack();
					EventBus.getDefault().post(WalletH5Fragment.CODE_CLOSE_WEBVIEW);
					return true;
				}
			}
			// Reached when there is no web history, or after finishWithOrderDetail; the close
			// event is posted before default Back handling.
			EventBus.getDefault().post(WalletH5Fragment.CODE_CLOSE_WEBVIEW);
			return super.onKeyDown(keyCode, event);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// A missing value falls back to "0", so either a cleared login id or a cleared phone makes
		// the check below finish the page.
		String userId = mApplication.getCacheData("login_id", "0") + "";
		String userPhone = mApplication.getCacheData("login_phone", "0") + "";

		if ("0".equals(userId) || "0".equals(userPhone)) {
			finish();
		}
	}

	/**
	 * The share type flag is true only for shareToType 1; type 0 passes false.
	 */
	private void showShareDialog(String title, int shareToType, ShareContent content) {
		new ShareDialogFragment.Builder(this)
				.setText(title)
				.setShareContent(content)
				.setShareType(shareToType == 1)
				.setShareListener(mediaListener)
				.setResultListener(shareListener)
				.build().show(mFragmentManager);
	}

	/**
	 * Runs on each media pick in the share dialog: it first calls the page's share callback, then
	 * logs analytics only for QQ and WEIXIN.
	 */
	private ShareDialogFragment.OnShareListener mediaListener = shareMedia -> {
		LogUtils.log("clickShareType() called with: shareMedia = [" + shareMedia + "]");
		fragment.runShareJsCallback();
		if (shareMedia == SHARE_MEDIA.QQ) {
			AnalyticsUtils.trackEvent(WalletH5Activity.this, "ftPayRedPackageTransferQQ");
		} else if (shareMedia == SHARE_MEDIA.WEIXIN) {
			AnalyticsUtils.trackEvent(WalletH5Activity.this, "ftPayRedPackageTransferWechat");
		}
	};

	/**
	 * 页面跳出
	 */
	@Override
	public void onCheckoutClosed() {
		// The page leaving follows the same choice as Back: the order detail screen when
		// isBackDetail is set, otherwise a plain finish.
		if (isBackDetail) {
			finishWithOrderDetail();
		} else {
			finish();
		}
	}

	/**
	 * 分享红包
	 *
	 * @param shareInfo 分享所需信息的 JSON：标题，描述，缩略图的链接，网页的路径和分享的方式
	 */
	@Override
	public void onCouponShared(String shareInfo) {
		try {
			JSONObject jsonObject = new JSONObject(shareInfo);
			String shareCouponTitle = jsonObject.optString("shareCouponTitle");
			String shareCouponSummary = jsonObject.optString("shareCouponSummary");
			String shareCouponIconUrl = jsonObject.optString("shareCouponIconUrl");
			String shareCouponUrl = jsonObject.optString("shareCouponUrl");
			int shareCouponType = jsonObject.optInt("shareCouponType", 0);
			// Falls back to R.string.share_coupon when the JSON has no title text.
			String shareCouponTitleText = jsonObject.optString("shareCouponTitleText", getString(R.string.share_coupon));

			WebContent content = new WebContent();
			content.title = shareCouponTitle;
			content.description = shareCouponSummary;
			// A URL containing "http" is used as a remote thumbnail; anything else, such as an
			// empty string, gets the bundled img_share image.
			if (shareCouponIconUrl.contains("http") || shareCouponIconUrl.contains("https")) {
				content.thumbUrl = shareCouponIconUrl;
			} else {
				content.thumbResId = R.mipmap.img_share;
			}
			content.webUrl = shareCouponUrl;

			// Any shareCouponType other than 0, 1 or 2 shares nothing.
			switch (shareCouponType) {
				case 0://0 标识弹出分享对话框
				case 1://1 标识弹出分享对话框
					showShareDialog(shareCouponTitleText, shareCouponType, content);
					break;
				case 2://2 标识直接调用分享
					// 如果装了微信就继续分享，否则什么都不做
					ShareHelper shareHelper = new ShareHelper(this);
					if (shareHelper.isInstalled(SHARE_MEDIA.WEIXIN)) {
						shareHelper.share(content, SHARE_MEDIA.WEIXIN, shareListener);
					}
					break;
			}
		} catch (JSONException e) {
			// Malformed JSON only prints the stack trace; no share starts.
			e.printStackTrace();
		}

	}

	private void finishWithOrderDetail() {
		// Values not listed, for example 0 or 4, open no screen, but the pay activities are still
		// closed and this one finishes.
		switch (orderType) {
			case 1:
				//门票
				MyOrderTicketDetailActivity.start(this, orderId);
				break;
			case 2:
				//餐饮
				MyOrderDiningDetailActivity.start(this, orderId);
				break;
			case 3:
				//酒店
				MyOrderHotelDetailActivity.start(this, orderId);
				break;
			case 7:
				//预定
				MyOrderBookingDetailActivity.start(this, orderId);
				break;
			case 11:
				//月卡类型的停车订单详情
				MonthCarDetailActivity.start(this, orderId);
				break;
			case 5:
				//当前车的停车订单详情
				CarDetailActivity.start(this, orderId);
				break;
			case 10:
				//租赁
				RentOrderDetailActivity.start(this, orderId);
				break;
			case 9:
				//相册
				AlbumOrderDetailActivity.start(this, orderId);
				break;

		}
		// Closes the activities registered through addPayActs, this one included.
		ActivityUtils.exitPayActs();
		finish();
	}

	/**
	 * 状态栏的高度
	 *
	 * @return
	 */
	@Override
	public int getStatusBarHeight() {
		// Looks up the platform dimen by name; an id of 0 means it was not found, so 0 is
		// returned.
		int voluntaryResId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (voluntaryResId > 0) {
			return getResources().getDimensionPixelSize(voluntaryResId);
		}
		return 0;
	}
}
