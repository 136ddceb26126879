/*
 * Hosts the recommended-food list. It picks a park id, adds a RecommendMsFragment built with it,
 * and runs injection with a module made from that fragment. It then handles the fragment's
 * callbacks: item taps open the food detail screen, and errors sent to onError may close this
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
import com.cyrotec.ftthemepark.delifooddetail.DeliFoodDetailsActivity;
import com.cyrotec.ftthemepark.discovery.recommandlist.injection.RecommendModule;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendMsPresenter;

import javax.inject.Inject;

/**
 * @desc 发现的推荐美食列表
 */

public class RecommendMsActivity extends BaseToolBarActivity implements
		DataErrDelegate, RecommendMsFragment.RecommendMsListener {

	private RecommendMsFragment fragment;
	private String parkId = "";

	@Inject
	RecommendMsPresenter presenter;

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
		// A missing, empty or "0" id falls back to the cached "last_parkid" (default 0) turned
		// into text, so a cached 12 gives "12" and nothing cached gives "0".
		if (TextUtils.isEmpty(parkId) || "0".equals(parkId)) {
			parkId = "" + mApplication.getCacheData("last_parkid", 0);
		}
		setTitleCenter("美食推荐");
		fragment = RecommendMsFragment.newInstance(parkId);
		ActivityUtils.addFragmentToActivity(mFragmentManager, fragment,
				R.id.container, RecommendMsFragment.TAG);

		// This has to run after newInstance, because the module is built from that fragment
		// instance.
		getApiServiceComponent()
				.recommendComponent(new RecommendModule(fragment))
				.inject(this);
	}

	@Override
	public void onError(int errCode, String errMsg) {
		// Code -2 finishes the activity. The message is shown either way.
		if (errCode == -2) {
			finish();
		}
		showSnackBarTip(errMsg);
	}

	@Override
	public void openDeliFoodDetail(String title, String disId) {
		Intent intent = new Intent(this, DeliFoodDetailsActivity.class);
		intent.setAction("com.cyrotec.ftthemepark.deliFoodDetail");
		Bundle bundle = new Bundle();
		// The fallback park id is passed on as well, so the detail screen gets the same id the
		// list used.
		bundle.putString("park_id",parkId);
		bundle.putString("delifood_id",disId);
		bundle.putString("name",title);
		intent.putExtras(bundle);
		startActivity(intent);
	}
}
