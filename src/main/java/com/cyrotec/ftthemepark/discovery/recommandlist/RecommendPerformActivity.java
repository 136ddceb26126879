/*
 * Hosts the recommended-show list. It picks a park id, adds a RecommendPerformFragment built with
 * it, and runs injection with a module made from that fragment. Taps on a show come back through
 * openPerformDetail and open the show detail screen, and errors sent to onError may close this
 * screen.
 */
package com.cyrotec.ftthemepark.discovery.recommandlist;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.discovery.recommandlist.injection.RecommendModule;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendPerformPresenter;
import com.cyrotec.ftthemepark.themeshowdetail.ThemeShowDetailActivity;

import javax.inject.Inject;

/**
 * @desc 发现的推荐演出列表
 */

public class RecommendPerformActivity extends BaseToolBarActivity implements
		DataErrDelegate, RecommendPerformFragment.RecommendPerformListener {

	private RecommendPerformFragment fragment;
	private String parkId = "";

	@Inject
	RecommendPerformPresenter presenter;

	@Override
	public int getLayoutResId() {
		return R.layout.activity_base;
	}

	@Override
	public void initFragment(Bundle savedState) {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			parkId = bundle.getString("parkId");
		}
		// An id that is missing, empty or "0" falls back to the cached "last_parkid" (default 0)
		// as text. For example, a cached 7 gives "7".
		if (TextUtils.isEmpty(parkId) || "0".equals(parkId)) {
			parkId = "" + mApplication.getCacheData("last_parkid", 0);
		}
		setTitleCenter("演出推荐");
		fragment = RecommendPerformFragment.newInstance(parkId);
		ActivityUtils.addFragmentToActivity(mFragmentManager, fragment,
				R.id.container, RecommendPerformFragment.TAG);

		// Must follow newInstance, since the module wraps that fragment instance.
		getApiServiceComponent()
				.recommendComponent(new RecommendModule(fragment))
				.inject(this);
	}

	@Override
	public void onError(int errCode, String errMsg) {
		// Code -2 closes the activity. The message is shown in both cases.
		if (errCode == -2) {
			finish();
		}
		showSnackBarTip(errMsg);
	}

	@Override
	public void openPerformDetail(String title, String performID) {
		Intent intent = new Intent(this, ThemeShowDetailActivity.class);
		// Extras are set directly on the intent here, with the keys performId, performName and
		// parkId.
		intent.putExtra("performId",performID);
		intent.putExtra("performName",title);
		intent.putExtra("parkId",parkId);
		startActivity(intent);
	}
}
