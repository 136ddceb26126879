/*
 * Hosts the companion list in MyPeerFragment and carries out what the fragment asks for through
 * OnPeerListener: opening the add and edit screens, toggling the title's add button, and returning
 * a chosen companion. initFragment reads the choice-mode and preselected-id extras and adds the
 * fragment. It then builds the peer component with a PeerModule around that fragment and injects
 * the presenter. In choice mode, returnSelectedPeer ends the activity with RESULT_OK.
 */
package com.cyrotec.ftthemepark.peer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.idcheck.IdCheckActivity;
import com.cyrotec.ftthemepark.peer.di.PeerModule;
import com.cyrotec.ftthemepark.peer.mvp.PeerInfoBean;
import com.cyrotec.ftthemepark.peer.mvp.PeerPresenterImpl;

import javax.inject.Inject;

/**
 * 我的同行人相关Activity，
 * 有支持可选择两种模式，
 * 请通过{@link #start}方法启动界面,
 * 或通过{@link #startForResult}方法选择同行人
 *
 */
public class MyPeerActivity extends BaseToolBarActivity implements DataErrDelegate,
		MyPeerFragment.OnPeerListener{

	private MyPeerFragment fragment;
	
	/**
	 * Set to true only by startForResult; when absent, the screen is in plain list mode.
	 */
	public static final String EXTRA_CHOICE_MODE = "choice_mode";
	
	/**
	 * initFragment reads this with a default of 0, so a plain start passes 0 to the fragment
	 * rather than the fragment's own -1 fallback.
	 */
	public static final String EXTRA_SELECTED_ID = "peer_selected_id";

	public static final String EXTRA_PEER_INFO = "peer_info";

	/**
	 * Filled by the inject call at the end of initFragment; null before that call.
	 */
	@Inject
	PeerPresenterImpl presenter;


	/**
	 * 单纯启动我的同行人
	 * @param context   上下文
	 */
	public static void start(Context context) {
		Intent intent = new Intent();
		intent.setClass(context,MyPeerActivity.class);
		context.startActivity(intent);
	}

	/**
	 * 启动我的同行人选择，请结合onActivityResult回调使用
	 * @param fragment  上下文Fragment
	 * @param peerId 预选的同行人ID
	 * @param requestCode   请求码
	 */
	public static void startForResult(Fragment fragment,int requestCode,int peerId) {
		Intent intent = new Intent(fragment.getContext(),MyPeerActivity.class);
		intent.putExtra(EXTRA_CHOICE_MODE,true);
		intent.putExtra(EXTRA_SELECTED_ID,peerId);
		fragment.startActivityForResult(intent,requestCode);
	}

	@Override
	public void setTitleRightVisible(boolean visible) {
		titleRight.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void returnSelectedPeer(PeerInfoBean.PeerInfoEntity selectedPeer) {
		Intent intent = new Intent();
		intent.putExtra(EXTRA_PEER_INFO,selectedPeer);
		// RESULT_OK with the entity under EXTRA_PEER_INFO is what the caller of startForResult
		// reads back in onActivityResult.
		setResult(RESULT_OK,intent);
		finish();
	}

	@Override
	public void onPeerItemClick(PeerInfoBean.PeerInfoEntity peer) {
		Intent intent = new Intent();
		// The user's own entry opens identity verification without extras. Any other entry opens
		// the edit screen carrying that entity.
		if(peer.isSelf()){
			//点击自己，去实名认证
			intent.setClass(this,IdCheckActivity.class);
		}else{
			//点击亲友，去编辑亲友信息
			intent.setClass(this,PeerEditActivity.class);
			intent.putExtra(EXTRA_PEER_INFO,peer);
		}
		startActivity(intent);
	}

	@OnClick(R.id.tv_right)
	public void addPeer(){
		openAddPeer();
	}
	@Override
	public void initFragment(Bundle savedInstanceState) {
		setTitleCenter(R.string.peer_common_title);
		setTitleRight(R.string.app_base_add);
		// The extras fall back to false and 0 when the activity was launched through start.
		fragment = MyPeerFragment.newInstance(
				getIntent().getBooleanExtra(EXTRA_CHOICE_MODE,false),
				getIntent().getIntExtra(EXTRA_SELECTED_ID,0));
		
		ActivityUtils.addFragmentToActivity(mFragmentManager,fragment,
				R.id.container, MyPeerFragment.TAG);
		
		// Injection runs after the fragment exists because PeerModule is built around that
		// fragment instance.
		getApiServiceComponent().peerComponent(new PeerModule(fragment)).inject(this);
	}

	@Override
	public void openAddPeer() {
		Intent intent = new Intent(this, PeerAddActivity.class);
		startActivity(intent);
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_base;
	}

	@Override
	public void onError(int errCode, String errMessage) {
		// Error code -2 finishes the screen, yet the snackbar call below still runs for every
		// code, -2 included.
		if (errCode == -2){
			finish();
		}
		showSnackBarTip(errMessage);
	}
}
