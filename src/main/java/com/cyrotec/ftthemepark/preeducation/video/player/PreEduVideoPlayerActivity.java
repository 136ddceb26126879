/*
 * Full-screen landscape activity that hosts PreEduVideoPlayerFragment for one video id. On create
 * it sets up the window: no title, fullscreen, screen kept on, immersive mode and the system
 * brightness. It injects its presenter, relays hardware volume changes to the fragment and sends
 * the back key to the fragment. Share requests from the fragment go to the share helper, and
 * activity results go to UMShareAPI. When destroyed it records how long, in seconds, the screen
 * was open.
 */
package com.cyrotec.ftthemepark.preeducation.video.player;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.behaviorlog.BehaviorLogger;
import com.cyrotec.ftthemepark.preeducation.di.PreEduModule;
import com.cyrotec.ftthemepark.preeducation.video.player.mvp.VideoRecordPresenter;
import com.cyrotec.ftthemepark.utils.share.SimpleShareListener;
import com.cyrotec.ftthemepark.utils.share.ShareHelper;
import com.cyrotec.ftthemepark.utils.share.content.ShareContent;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import javax.inject.Inject;

/**
 * Full-screen landscape video player.
 */
public class PreEduVideoPlayerActivity extends BaseNoToolBarActivity
		implements PreEduVideoPlayerFragment.ShareListener , DataErrDelegate {

	public static final String EXTRA_VIDEO_ID = "video_id";

	PreEduVideoPlayerFragment fragment;
	@Inject
	VideoRecordPresenter presenter;

	private ShareHelper shareHelper;

	private AudioManager audioManager;

	private int videoId;
	private long startTime;

	public static void start(Context context, int videoId) {
		Intent intent = new Intent(context, PreEduVideoPlayerActivity.class);
		intent.putExtra(EXTRA_VIDEO_ID, videoId);
		context.startActivity(intent);
	}

	@Override
	public void initFragment(Bundle savedInstanceState) {

		// When the extra is missing the id is -1, and the fragment is still created with it.
		videoId = getIntent().getIntExtra(EXTRA_VIDEO_ID, -1);
		fragment = PreEduVideoPlayerFragment.newInstance(videoId);
		
		// The fragment must exist before injection because the module is built from it as the
		// view.
		getApiServiceComponent().preEduComponent(new PreEduModule(fragment)).inject(this);

		ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, "PreEduVideoPlayerFragme");

		// Kept for onKeyDown, which reads the music stream volume.
		audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

		syncScreenBrightness();
	}

	// Applies the system brightness setting to this window
	private void syncScreenBrightness() {
		try {
			int brightness =
					Settings.System.getInt(getContentResolver(),
							Settings.System.SCREEN_BRIGHTNESS);
			Window window = getWindow();
			WindowManager.LayoutParams wl = window.getAttributes();
			float tmpFloat;
			// A stored -1 passes through as -1, the window's value for following the system
			// default.
			if (brightness == -1) {
				tmpFloat = -1;
			} else {
				if (brightness <= 0) {
					brightness = 1;
				}
				// The 0 to 255 setting maps onto 0 to 1, so 128 gives about 0.50; a value of 0 or
				// less is raised to 1 so the window never goes to 0.
				tmpFloat = (float) brightness / 255;
			}
			wl.screenBrightness =tmpFloat;
			window.setAttributes(wl);
		} catch (Settings.SettingNotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Share results return through this activity, so UMShareAPI must see them for its share
		// callbacks to complete.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {

		// super.onBackPressed is never called here, so the fragment decides what the back key
		// does.
		fragment.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		shareHelper = new ShareHelper(this);

		// Orientation and window flags are set before super.onCreate, because requestWindowFeature
		// must be called before any content is set.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.onCreate(savedInstanceState);

		StatusBarUtils.setImmersive(this);

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
			getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
		}

		// Start of the timer that onDestroy uses for the play duration.
		startTime = System.currentTimeMillis();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Integer division drops the fraction, so 125400 ms is recorded as 125 seconds.
		long duration = (System.currentTimeMillis() - startTime) / 1000;
		BehaviorLogger.logEntityDuration(videoId, 3, duration);

		UMShareAPI.get(this).release();
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_notoolbar_base;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// super runs first so the system applies the key, and the volume read next is the new one.
		// 7 of a maximum 15 gives about 0.47 for the fragment.
		boolean res = super.onKeyDown(keyCode, event);
		if(keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			float value = (float) (1.0 * currentVolume / maxVolume);
			fragment.setVolume(value);
		}
		return res;
	}

	@Override
	public void onError(int code, String errorMsg) {

	}

	@Override
	public void onShare(ShareContent content, SHARE_MEDIA platform) {
		// Nothing happens when the target app is not installed.
		if (shareHelper.isInstalled(platform)) {

			shareHelper.share(content, platform, new SimpleShareListener(this));
		}
	}

}
