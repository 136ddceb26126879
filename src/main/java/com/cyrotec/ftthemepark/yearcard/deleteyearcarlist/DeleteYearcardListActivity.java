/*
 * Hosts the list of deleted year-card records. It sets the toolbar title, adds the list fragment
 * to the container, and then builds the injection component around that fragment, which acts as
 * the view. Errors reported through DataErrDelegate appear as a snackbar.
 */
package com.cyrotec.ftthemepark.yearcard.deleteyearcarlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.di.DeleteYearCardListModule;
import com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.mvp.DeleteYearCardPresenter;

import javax.inject.Inject;

/**
 * @FileName:
 * com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.DeleteYearcardListActivity.java
 * @Description: 删除年卡的记录
 */

public class DeleteYearcardListActivity extends BaseToolBarActivity implements DataErrDelegate{

	/**
	 * The list fragment, which the injection module also uses as the view.
	 */
	DeleteYearcardListFragment fragment;

	@Override
	public int getLayoutResId() {
		return R.layout.activity_base;
	}

	/**
	 * 进入删除年卡的记录页面
	 */
	public static void start(ContextThemeWrapper context) {
		context.startActivity(new Intent(context, DeleteYearcardListActivity.class));
	}

	@Override
	public void initFragment(Bundle savedInstanceState) {
		ActivityUtils.addPayActs(this);
		titleCenter.setText(R.string.delete_yearcard_activity_title);

		fragment = DeleteYearcardListFragment.newInstance();
		ActivityUtils.addFragmentToActivity(mFragmentManager,fragment,R.id.container, DeleteYearcardListFragment.TAG);

		// Must run after the fragment exists, because the module wraps that fragment instance.
		// Injecting builds the presenter against it.
		getApiServiceComponent().deleteYearCardListComponent(new DeleteYearCardListModule(fragment)).inject(this);
	}

	/**
	 * Filled in by injection; this activity does not call it anywhere.
	 */
	@Inject
	DeleteYearCardPresenter controller;//控制器

	@Override
	public void onError(int errCode, String msg)
	{
		// Error code -2 closes the page, but the snackbar is still shown before it goes.
		if(errCode==-2){
			finish();
		}
		showSnackBarTip(errCode,msg);
	}
}
