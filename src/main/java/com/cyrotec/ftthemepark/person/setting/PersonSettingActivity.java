/*
 * Hosts the personal settings screen by placing a PersonSettingFragment in the shared base layout
 * and receiving that fragment's row clicks through ItemClickListener. Each row opens its matching
 * screen, but only when the application reports a logged-in state. The exit row instead shows a
 * logout dialog, whose callback clears cached account data, push tags and notifications, posts
 * refresh events and closes the screen. While alive the activity is registered with the default
 * EventBus, so head-image and account-binding changes published elsewhere reach the fragment.
 */
package com.cyrotec.ftthemepark.person.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.StatisticalBaseActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.bindaccount.BindAccountActivity;
import com.cyrotec.ftthemepark.bindaccount.mvp.BindSuccessBusBean;
import com.cyrotec.ftthemepark.dialog.ExitLoginDialogFragment;
import com.cyrotec.ftthemepark.facerecognition.entity.FaceRecognitionBusBean;
import com.cyrotec.ftthemepark.home.eventbus.RefreshMemberEventBusBean;
import com.cyrotec.ftthemepark.home.eventbus.UpdateHomeCollectionBusBean;
import com.cyrotec.ftthemepark.home.eventbus.UpdateHomeMessageTipBusBean;
import com.cyrotec.ftthemepark.idcheck.IdCheckActivity;
import com.cyrotec.ftthemepark.jpush.PushTagManager;
import com.cyrotec.ftthemepark.message.eventbus.MessageUnReadBusBean;
import com.cyrotec.ftthemepark.peer.MyPeerActivity;
import com.cyrotec.ftthemepark.person.login.extra.PersonEvent;
import com.cyrotec.ftthemepark.person.personinfo.mvp.CustomerInfoBean;
import com.cyrotec.ftthemepark.person.personinfo.mvp.ThirdBindStatusBusBean;
import com.cyrotec.ftthemepark.person.setting.settinghead.SettingHeadActivity;
import com.cyrotec.ftthemepark.profession.ProfessionIdentifyActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @function 个人设置的Activity
 */

public class PersonSettingActivity extends StatisticalBaseActivity
		implements
			PersonSettingFragment.ItemClickListener,DataErrDelegate,ExitLoginDialogFragment.ExitListener{

	/**
	 * Kept so the EventBus handler can ask the fragment to reload its head image or binding icons;
	 * it is assigned in initFragment.
	 */
	private PersonSettingFragment settingFragment;

	/**
	 * Created on the first exit click and reused afterwards, so repeated taps work with one dialog
	 * instance.
	 */
	private ExitLoginDialogFragment exitLoginDialog;

	private void checkCacheFlags(){
		String flags = ""+mApplication.getCacheData("flags","0");
		switch (flags){
			case "1":
				break;
			case "2":
				break;
		}
	}

	/**
	 * Starts this screen from any Context; the explicit class chooses the target, and the action
	 * string is only carried along in the Intent.
	 */
	public static void start(Context context){
		Intent intent = new Intent();
		intent.setClass(context, PersonSettingActivity.class);
		intent.setAction("com.cyrotec.ftthemepark.personInfo");
		context.startActivity(intent);
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_base;
	}

	@Override
	public void initFragment(Bundle savedInstanceState) {
		// Paired with unregister in onDestroy; without registering, onEvent never fires, and
		// without the pairing the bus would keep a reference to a destroyed activity.
		EventBus.getDefault().register(this);
		settingFragment = PersonSettingFragment.newInstance();
		ActivityUtils.addFragmentToActivity(mFragmentManager,
				settingFragment,
				R.id.container,
				PersonSettingFragment.TAG);

		//设置标题
		titleCenter.setText(getString(R.string.per_info_str));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onItemClick(int id) {
		// An id not listed below leaves this intent with no target class; the fragment only
		// forwards the six ids handled here.
		Intent intent = new Intent();

		switch (id){
			case R.id.layout_head_choice:
				intent.setClass(PersonSettingActivity.this,SettingHeadActivity.class);
			break;
			case R.id.layout_binding_idcard:
				intent.setClass(PersonSettingActivity.this,IdCheckActivity.class);
			break;
			// The exit row returns before the login check below, so the dialog shows whether or
			// not the user is logged in; isAdded stops the same fragment being shown twice.
			case R.id.exit_txt:
				if (exitLoginDialog == null)
					exitLoginDialog = ExitLoginDialogFragment.newInstance();

				if (!exitLoginDialog.isAdded()) {
					exitLoginDialog.show(mFragmentManager, ExitLoginDialogFragment.TAG);
				}

			return;

			case R.id.layout_bind:
				intent.setClass(PersonSettingActivity.this, BindAccountActivity.class);
			break;

			case R.id.layout_peer:
				intent.setClass(PersonSettingActivity.this,
						MyPeerActivity.class);
				AnalyticsUtils.trackEvent(this, "peerList");
				break;
			case R.id.layout_identify:
				intent.setClass(PersonSettingActivity.this, ProfessionIdentifyActivity.class);
			break;
		}

		// Every other row is gated on login: when isContented is false, a snackbar with error code
		// -101 is shown instead of navigating.
		boolean login = mApplication.isContented();
		if (login){
			startActivity(intent);
		}else {
			onError(-101,getString(R.string.error_str));
		}
	}

	/**
	 * Subscribes to every posted type and filters with instanceof; MAIN delivery lets the
	 * fragment's views be changed directly.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(Object message) {
		if (message instanceof PersonEvent){
			// The isAdded check keeps a head-image event from loading into a fragment that is not
			// attached.
			if (settingFragment != null && settingFragment.isAdded())
				settingFragment.loadHeadImage();
		}else if (message instanceof FaceRecognitionBusBean){
		}else if(message instanceof BindSuccessBusBean){
			// 绑定成功后 , 刷新书顶绑定图标
			settingFragment.refreshBindIcons();
		}else if(message instanceof ThirdBindStatusBusBean){
			// 绑定成功后 , 刷新书顶绑定图标
			settingFragment.refreshBindIcons();
		}
	}

	/**
	 * Runs when the exit dialog confirms. The cache is wiped first, then the push alias and tags
	 * are updated with false and shown notifications are cleared. The third-party binding list is
	 * overwritten with an empty list, so a later refreshBindIcons shows every icon as not bound,
	 * and the face verification URL is overwritten too. Events then tell other screens to refresh,
	 * with the unread count set to 0, before the screen finishes.
	 */
	@Override
	public void onExitClick() {
		checkCacheFlags();
		mApplication.cleanCache();
		PushTagManager.updateAliasAndTags(this,false);
		JPushInterface.clearAllNotifications(this);
		List<CustomerInfoBean.ThirdBindEntity> thirdBindInfos = new ArrayList<CustomerInfoBean.ThirdBindEntity>() ;
		mApplication.saveCacheTListData("third_bind_info", thirdBindInfos);
		mApplication.saveCacheData("face_verification_url" , "");
		EventBus.getDefault().post(new RefreshMemberEventBusBean());
		EventBus.getDefault().post(new UpdateHomeMessageTipBusBean());
		EventBus.getDefault().post(new MessageUnReadBusBean(0));
		EventBus.getDefault().post(new UpdateHomeCollectionBusBean());
		EventBus.getDefault().post(new RefreshMemberEventBusBean());
		finish();
	}

	/**
	 * Serves both the login failure in onItemClick and errors reported through DataErrDelegate,
	 * turning each into a snackbar.
	 */
	@Override
	public void onError(int errType, String errorInfo) {
		showSnackBarTip(errType, errorInfo);
	}
}
