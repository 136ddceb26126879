/*
 * Hosts the game list screen. start launches it from any Context. initFragment sets up the status
 * bar, adds PreEduGameFragment to the container and only then injects this activity through a
 * PreEduModule built around that fragment. The fragment has to exist before injection because the
 * module is constructed with it.
 */
package com.cyrotec.ftthemepark.preeducation.game.gamelist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.preeducation.di.PreEduModule;
import com.cyrotec.ftthemepark.preeducation.game.gamelist.mvp.GameListPresenterImpl;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;

import javax.inject.Inject;

public class PreEduGameActivity extends BaseNoToolBarActivity implements DataErrDelegate {

	public static void start(Context context){
		Intent		intent = new Intent(context, PreEduGameActivity.class);
		context.startActivity(intent);
	}

	/**
	 * Filled by GameListActivityInjector.injectPresenter during the inject call at the end of
	 * initFragment, and null before that call.
	 */
	@Inject
	GameListPresenterImpl presenter;

	@Override
	public void initFragment(Bundle savedInstanceState) {
		StatusBarUtils.initStatusBar(this);

		PreEduGameFragment eduGameFragment = PreEduGameFragment.newInstance();
		ActivityUtils.addFragmentToActivity(mFragmentManager, eduGameFragment, R.id.container,
				PreEduGameFragment.FRAGMENT_TAG);

		// Runs after the fragment is added, because the module needs that fragment instance.
		getApiServiceComponent()
				.preEduComponent(new PreEduModule(eduGameFragment))
				.inject(this);
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_notoolbar_base;
	}

	@Override
	public void onError(int errCode, String message) {

	}
}
