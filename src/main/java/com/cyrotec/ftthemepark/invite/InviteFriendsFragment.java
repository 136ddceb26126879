/*
 * Shows the invite page in a web view and bridges the page's JavaScript to the presenter and the
 * host activity. onLogicPresenter asks the presenter for share data, and showInviteShare then
 * creates the web view, loads the share URL and attaches InviteJsBridge. The page calls
 * getShareImg to hand its images to the host, which must implement InviteShareListener, and
 * saveQrCode to have a QR image decoded, with the presenter's answer returning through
 * showDecodedText or showDecodeError. A long press reported through onExtraReceived leads to
 * showQrCode and a bottom list of actions. onDetachView unbinds the presenter and tears the web
 * view down, after which both fields are null.
 */
package com.cyrotec.ftthemepark.invite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.google.zxing.Result;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.ArticleNewDetailActivity;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.dialog.BottomListDialogFragment;
import com.cyrotec.ftthemepark.init.PermissionDialogs;
import com.cyrotec.ftthemepark.invite.mvp.InviteContract;
import com.cyrotec.ftthemepark.invite.mvp.InviteShareBean;
import com.cyrotec.ftthemepark.invite.mvp.QRCodeBean;
import com.cyrotec.ftthemepark.utils.BitmapUtils;
import com.cyrotec.ftthemepark.widget.CustomWebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class InviteFriendsFragment extends BaseHttpFragment
		implements InviteContract.InviteView,
		CustomWebView.LongClickCallback{

	public static final String TAG = InviteFriendsFragment.class.getSimpleName();
	/**
	 * Captured in onCreate and used by the bridge callbacks to post work back to the UI thread.
	 */
	private Activity activity;
	private InviteShareBean shareBean;
	private CustomWebView webView;
	private InviteContract.InvitePresenter presenter;
	private InviteShareListener listener;
	@BindView(R.id.layoutFrame)
	FrameLayout layoutFrame;
	@BindView(R.id.progressBar)
	ProgressBar progressBar;

	private WebChromeClient webChromeClient = new WebChromeClient() {
		@Override
		public void onProgressChanged(WebView webView, int i) {
			// The progress bar field is set to null on unbind, so progress reported after that is
			// ignored.
			if (progressBar == null)
				return;

			// At 100 the bar is hidden; any lower value shows it with that progress.
			if (i == 100) {
				progressBar.setVisibility(View.GONE);
			} else {
				progressBar.setVisibility(View.VISIBLE);
				progressBar.setProgress(i);
			}
		}
	};
	public static InviteFriendsFragment newInstance() {
		Bundle args = new Bundle();
		InviteFriendsFragment fragment = new InviteFriendsFragment();
		fragment.setArguments(args);
		return fragment;
	}
	@Override
	public int getLayoutResId() {
		return R.layout.fragment_common_web;
	}
	@Override
	public void onLoadFail(ErrorBean errorBean) {
		mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
	}
	@Override
	public void onLogicPresenter() {
		presenter.loadInviteShare();
	}
	@Override
	public void setPresenter(@NonNull InviteContract.InvitePresenter presenter) {
		// A null presenter is rejected here instead of failing later in onLogicPresenter.
		this.presenter = Preconditions.checkNotNull(presenter);
	}
	@Override
	public void showInviteShare(InviteShareBean bean) {
		this.shareBean     = bean;

		// Created here rather than in the layout, so getWebView returns null until share data
		// arrives; the activity's back handling checks for that.
		webView = new CustomWebView(activity,this);
		webView.setFocusable(true);
		webView.setFocusableInTouchMode(true);
		webView.setWebChromeClient(webChromeClient);
		webView.loadUrl(bean.getActivityShareUrlV536());
		// 添加webView
		layoutFrame.addView(webView);
		// 添加js回调
		webView.addJavascriptInterface(new InviteJsBridge(),getString(R.string.fangte_js_bridge_str));
	}

	@Override
	public void onExtraReceived(String qrCodeUrl) {
		presenter.generateQrCode(qrCodeUrl);
	}
	@Override
	public void showLoading() {
		dismiss();
	}
	@Override
	public void hideLoading() {
		show(getString(R.string.app_wait_moment));
	}

	@Override
	public void showQrCode(QRCodeBean qrCodeBean) {
		showQrCodeOptions(qrCodeBean);
	}
	@Override
	public void showDecodeError() {
		showSnackbarTip(R.string.save_failure);
	}
	/**
	 * Null before showInviteShare runs and again after onDetachView.
	 */
	public WebView getWebView(){
		return webView;
	}

	/**
	 * Implemented by the host activity, as enforced in onAttach, and called on the UI thread from
	 * getShareImg.
	 */
	interface InviteShareListener{
		void onInviteShareReady(InviteShareBean bean, Bitmap shareBitmap, Bitmap thumbBitmap);
	}

	@Override
	public void showDecodedText(String resultText) {
		// The non-empty text is used as a file path for the media scan; an empty result counts as
		// a failure.
		if (!TextUtils.isEmpty(resultText)) {
			showSnackbarTip(R.string.save_success);
			scanMediaFile(activity, resultText);
		} else {
			showSnackbarTip(R.string.save_failure);
		}
	}
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if(!(context instanceof InviteShareListener)){
			// Fails as soon as the fragment attaches to a host that cannot receive the share
			// images.
			throw new RuntimeException(context.toString()+"must implement InviteFriendListener");
		}
		listener = ((InviteShareListener) context);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = getActivity();
	}
	@Override
	public void onDetachView() {
		// Nulled after unbinding; the saveQrCode callback checks for null because it can finish
		// after this point.
		presenter.unBindPresent();// 解绑presenter
		presenter = null;

		if(null != webView){
			webView.stopLoading();
			webView.onPause();
			webView.clearCache(true);
			webView.clearHistory();
			webView.removeAllViews();
			webView.destroyDrawingCache();
			// Removed from its parent before destroy so the frame no longer holds a destroyed
			// view.
			ViewGroup viewGroup = (ViewGroup) webView.getParent();
			if(null != viewGroup){
				viewGroup.removeView(webView);
			}
			webView.destroy();
			webView = null;
		}
	}

	/**
	 * 根据文件路径刷新媒体库
	 *
	 * @param context
	 * @param filePathOrUri
	 */
	public void scanMediaFile(Context context, String filePathOrUri) {
		if (TextUtils.isEmpty(filePathOrUri))
			return;
		Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri uri = Uri.parse("file://" + filePathOrUri);
		intent.setData(uri);
		context.sendBroadcast(intent);
	}
	private void showQrCodeOptions(final QRCodeBean qrCodeBean) {
		new BottomListDialogFragment.Builder()
				.setItems(getResources().getStringArray(R.array.invite_friends))
				.setItemClickListener((parent, view, position, id) -> {
					// Position 0 of the invite_friends list decodes the QR bitmap; any other
					// position opens the QR result text as an article URL.
					if (position == 0) {
						presenter.decodeQrCode(qrCodeBean.getBitmap());
					} else {
						openQrResult(qrCodeBean.getResult());
					}
				})
				.build()
				.showIfNotAdded(mChildFragmentManager);
	}
	private void openQrResult(Result result) {
		String url = result.getText();
		ArticleNewDetailActivity.start(activity, url);
	}

	class InviteJsBridge{

		/**
		 * 获取分享图片
		 * @param dataUri 分享图片
		 * @param thumbDataUri  缩略图
		 */
		@JavascriptInterface
		public void getShareImg(String dataUri,String thumbDataUri){
			// A fresh single-thread executor per call; shutdown lets the queued decode finish and
			// then ends the thread.
			ExecutorService executor = Executors.newSingleThreadExecutor();
			executor.execute(()->{
				Bitmap bitmap = BitmapUtils.decodeDataUri(dataUri);
				Bitmap thumbBitmap = BitmapUtils.decodeDataUri(thumbDataUri);

				// The result is handed back on the UI thread, where the activity builds its share
				// dialog.
				activity.runOnUiThread(()->
						listener.onInviteShareReady(shareBean,bitmap,thumbBitmap)
				);
			});
			executor.shutdown();
		}

		@JavascriptInterface
		public String getPaymentToken(){
			// Returns the cached login token, or an empty string when none is cached.
			return (String) ThemeParkApplication.getInstance().getCacheData("login_token","");
		}

		@JavascriptInterface
		public void saveQrCode(final String bitmapUri){
			// The permission request is started on the UI thread; after it is granted, decoding
			// runs on a background thread and the result returns to the UI thread for the
			// presenter.
			activity.runOnUiThread(()->
					PermissionDialogs.requestStorageFromFragment(InviteFriendsFragment.this,
							getString(R.string.allow_storage_permissions_can_save_image),()->
							Executors.newSingleThreadExecutor().execute(()->{
								Bitmap bitmap = BitmapUtils.decodeDataUri(bitmapUri);
								activity.runOnUiThread(()->{
									if(null != InviteFriendsFragment.this.presenter){
										InviteFriendsFragment.this.presenter.decodeQrCode(bitmap);
									}
								});
							}))
			);
		}
	}
}
