/*
 * Hosts the invite web page fragment in the shared container layout, injects the presenter and
 * turns the share images the page produces into a share dialog. The fragment calls
 * onInviteShareReady with the decoded bitmaps, which are stored in fields and read by
 * showShareDialog. The platform the user picks is recorded by shareTypeListener into shareMedia,
 * which later tags the success analytics from both the dialog result and the EventBus share event.
 * The EventBus registration made in initFragment is undone in onDestroy, where the share SDK is
 * also released.
 */
package com.cyrotec.ftthemepark.invite;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.dialog.ShareDialogFragment;
import com.cyrotec.ftthemepark.home.eventbus.WechatShareBusBean;
import com.cyrotec.ftthemepark.invite.di.InviteFriendsModule;
import com.cyrotec.ftthemepark.invite.mvp.InviteShareBean;
import com.cyrotec.ftthemepark.invite.mvp.InvitePresenterImpl;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.share.SimpleShareListener;
import com.cyrotec.ftthemepark.utils.share.content.ImageContent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InviteFriendsActivity extends BaseToolBarActivity
									implements DataErrDelegate,
										InviteFriendsFragment.InviteShareListener{

	@Inject
	InvitePresenterImpl presenter;

	/**
	 * Last platform picked in the share dialog; stays null until a pick is made, and
	 * wechatShareResult skips tracking while it is null.
	 */
	private SHARE_MEDIA shareMedia;
	private InviteFriendsFragment fragment;
	private Bitmap shareBitmap,thumbBitmap;

	/**
	 * The lambda parameter shadows the field, so the assignment must be qualified with
	 * InviteFriendsActivity.this to reach the field.
	 */
	ShareDialogFragment.OnShareListener shareTypeListener=shareMedia -> {
		LogUtils.log("clickShareType() called with: shareMedia = [" + shareMedia + "]");
		InviteFriendsActivity.this.shareMedia = shareMedia;
		AnalyticsUtils.trackEventWithExtra(InviteFriendsActivity.this, "inviteShareType",shareMedia.toString());
	};
	public static void start(Context context) {
		Intent starter = new Intent();
		starter.setClass(context, InviteFriendsActivity.class);
		context.startActivity(starter);
	}
	@Override
	public int getLayoutResId() {
		return R.layout.activity_base;
	}
	@Override
	public void initFragment(Bundle savedInstanceState) {
		// Registration is paired with the unregister in onDestroy; wechatShareResult only receives
		// events between the two.
		EventBus.getDefault().register(InviteFriendsActivity.this);
		setTitleCenter(R.string.per_invite_friends);
		fragment = InviteFriendsFragment.newInstance();
		ActivityUtils.addFragmentToActivity(
				mFragmentManager, fragment,
				R.id.container, InviteFriendsFragment.TAG);
		// The module is built around the fragment instance, so injection has to follow the
		// fragment's creation; presenter stays null until this line runs.
		getApiServiceComponent().inviteComponent(new InviteFriendsModule(fragment))
				.inject(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every activity result is also forwarded to the share SDK, after the default handling.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(InviteFriendsActivity.this);
		UMShareAPI.get(this).release();
	}

	@Override
	public void onError(int errCode, String msg) {
		// A code of -2 closes the screen, but there is no return, so the tip is still shown for it
		// as for every other code.
		if(errCode == -2){
			finish();
		}
		showSnackBarTip(msg);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first steps back through the web page history; only when there is no web view yet,
		// or no history left, does the default key handling run.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			//添加webView的返回处理
			if (fragment.getWebView() != null) {
				if (fragment.getWebView().canGoBack()) {
					fragment.getWebView().goBack();
					return true;
				}
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public void onInviteShareReady(final InviteShareBean bean, Bitmap shareBitmap, Bitmap thumbBitmap) {
		// Kept in fields because showShareDialog reads them rather than taking them as parameters.
		this.shareBitmap  = shareBitmap;
		this.thumbBitmap  = thumbBitmap;
		showShareDialog(bean);

		AnalyticsUtils.trackEvent(this,"inviteShare");
	}
	/**
	 * 显示分享弹窗
	 */
	private void showShareDialog(final InviteShareBean bean) {
		// The thumbnail goes into the share content, while the full image is passed separately
		// through setImage.
		ImageContent shareContent = new ImageContent();
		shareContent.title = bean.getActivityTitle();
		shareContent.bitmap = thumbBitmap;

		new ShareDialogFragment.Builder(this)
				.setShareContent(shareContent)
				.setImage(shareBitmap)
				.setResultListener(new SimpleShareListener(this){
					@Override
					public void onResult(SHARE_MEDIA share_media) {
						super.onResult(share_media);
						AnalyticsUtils.trackEventWithExtra(InviteFriendsActivity.this,"inviteFriendSuccess",InviteFriendsActivity.this.shareMedia.toString());
					}
				})
				.setShareListener(shareTypeListener)
				.build()
				.show(mFragmentManager);
	}
	/**
	 * Delivered on the main thread; tracks success with the platform recorded by
	 * shareTypeListener.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void wechatShareResult(WechatShareBusBean bean){
		if (shareMedia == null) {
			return;
		}
		AnalyticsUtils.trackEventWithExtra(this,"inviteFriendSuccess", shareMedia.toString());
	}
}
