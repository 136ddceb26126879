/*
 * Hosts the recommended-ride list. It resolves a park id, adds a RecommendProjectFragment built
 * with it, and runs injection with a module made from that fragment. A tapped item comes back
 * through openProjectDetail and opens the project info screen, and errors sent to onError may
 * close this screen.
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
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendProjectPresenter;
import com.cyrotec.ftthemepark.pjdetails.ProjectInfoActivity;

import javax.inject.Inject;

/**
 * @desc 发现的推荐项目列表
 */

public class RecommendProjectActivity extends BaseToolBarActivity implements
		DataErrDelegate, RecommendProjectFragment.RecommendProjectListener {

	private RecommendProjectFragment fragment;
	private String parkId = "";

	@Inject
	RecommendProjectPresenter presenter;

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
		// Missing, empty or "0" ids fall back to the cached "last_parkid" (default 0) as text. The
		// fragment later parses this value as an integer, and the fallback always gives a number's
		// text form.
		if (TextUtils.isEmpty(parkId) || "0".equals(parkId)) {
			parkId = "" + mApplication.getCacheData("last_parkid", 0);
		}
		setTitleCenter("项目推荐");
		fragment = RecommendProjectFragment.newInstance(parkId);
		ActivityUtils.addFragmentToActivity(mFragmentManager, fragment,
				R.id.container, RecommendProjectFragment.TAG);

		// Injection comes after the fragment is created, because the module is built from it.
		getApiServiceComponent()
				.recommendComponent(new RecommendModule(fragment))
				.inject(this);
	}

	@Override
	public void onError(int errCode, String errMsg) {
		// -2 finishes the screen. The message is shown for every code.
		if (errCode == -2) {
			finish();
		}
		showSnackBarTip(errMsg);
	}

	@Override
	public void openProjectDetail(String title, String itemId) {
		Intent intent = new Intent(this, ProjectInfoActivity.class);
		intent.setAction("com.cyrotec.ftthemepark.projectInfo");
		Bundle bundle = new Bundle();
		bundle.putString("title",title);
		bundle.putString("itemId",itemId);
		// The detail screen receives the same resolved park id that the list used.
		bundle.putString("parkId",parkId);
		intent.putExtras(bundle);
		startActivity(intent);
	}
}
