/*
 * Hosts a SelfTicketFragment for the URL given to launch and handles its errors. initFragment adds
 * the fragment, then injects a TicketPresenter through a TicketModule built from that same
 * fragment instance. onError handles three cases. For code 111234 it shows a tip popup on the
 * toolbar that leads to login. For code 2 it dismisses that popup. For any other code it shows the
 * message in a snackbar.
 */
package com.cyrotec.ftthemepark.scanticket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.person.login.LoginActivity;
import com.cyrotec.ftthemepark.scanticket.di.TicketModule;
import com.cyrotec.ftthemepark.scanticket.mvp.TicketPresenter;
import com.cyrotec.ftthemepark.widget.popup.ActionTipPopup;

import javax.inject.Inject;

/**
 * @brief 自有票据展示Activity,处理错误等其他逻辑
 */

public class SelfTicketActivity extends BaseToolBarActivity implements DataErrDelegate
{

	@Inject
	TicketPresenter presenter;

	private ActionTipPopup popupWindow;

	public static final String EXTRA_URL = "url";

	public static void start(Context context, String url) {
		Intent intent = new Intent(context, SelfTicketActivity.class);
		intent.putExtra(EXTRA_URL, url);
		context.startActivity(intent);
	}

	@Override
	public void initFragment(Bundle savedInstanceState) {

		setTitleCenter(getString(R.string.self_ticket));

		// The popup is created before the fragment can report errors. onDestroy dismisses it,
		// which relies on initFragment having run.
		popupWindow = new ActionTipPopup();


		SelfTicketFragment fragment = SelfTicketFragment.newInstance(getIntent().getStringExtra(EXTRA_URL));

		ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, SelfTicketFragment.TAG);


		getApiServiceComponent()
				.scanTicketComponent(new TicketModule(fragment))
				.inject(SelfTicketActivity.this);

	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_base;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		popupWindow.dismiss();
	}

	@Override
	public void onError(int errCode, String msg) {
		if (errCode == 111234) {
			popupWindow.show(this, toolbar, () -> LoginActivity.launch(this));
		} else if (errCode == 2){
			popupWindow.dismiss();
		}
		else{
			showSnackBarTip(msg);
		}
	}
}
