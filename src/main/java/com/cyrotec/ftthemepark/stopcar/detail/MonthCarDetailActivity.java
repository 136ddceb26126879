/*
 * Hosts a MonthCarDetailFragment for one order, identified by the order id in the launching
 * intent, and wires it to its presenter through dependency injection. The fragment drives the
 * toolbar by calling showDeleteAction or showCancelAction, which set the right-hand title text. A
 * tap on that text opens a confirmation dialog that calls back into the fragment to cancel or
 * delete the order.
 */
package com.cyrotec.ftthemepark.stopcar.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.stopcar.detail.mvp.MonthParkingPresenter;
import com.cyrotec.ftthemepark.stopcar.di.StopCarModule;

import javax.inject.Inject;

/**
 * @file MonthCarDetailActivity
 *
 * @brief 月票详情Activity
 *
 */
public class MonthCarDetailActivity extends BaseToolBarActivity
										implements	DataErrDelegate,
													MonthCarDetailFragment.OrderParkingDetailListener
{

	/**
	 * Set by the inject() call at the end of initFragment, so it is null before that.
	 */
	@Inject
	MonthParkingPresenter	presenter;

	private MonthCarDetailFragment fragment;
	/**
	 * initFragment reads back the "order_id" extra written here.
	 */
	public static Intent createIntent(Context context, String orderId) {
		Intent intent = new Intent(context, MonthCarDetailActivity.class);
		intent.putExtra("order_id",orderId);
		return intent ;
	}
	public static void start(Context context, String orderId) {
		context.startActivity(createIntent(context, orderId));
	}

	@Override
	public int getLayoutResId()
		{
		return R.layout.activity_base;
		}


	@Override
	public void onError(int action, String errorEvent)
		{

		}

	@Override
	public void showDeleteAction()
		{
		setTitleRight(R.string.app_base_delete);
		titleRight.setVisibility(View.VISIBLE);
		}

	@Override
	public void showCancelAction()
		{
		setTitleRight(R.string.app_base_cancel);
		titleRight.setVisibility(View.VISIBLE);
		}

	/**
	 * The fragment is created first because StopCarModule is built from it, so injection cannot
	 * happen before the fragment exists.
	 */
	@Override
	public void initFragment(Bundle savedInstanceState)
	{
		ActivityUtils.addPayActs(this);
		setTitleCenter(getString(R.string.od_title));
		fragment = MonthCarDetailFragment.newInstance(getIntent().getStringExtra("order_id"));
		ActivityUtils.addFragmentToActivity(mFragmentManager,fragment,R.id.container,
				MonthCarDetailFragment.class.getSimpleName());

		getApiServiceComponent()
				.carNumComponent(new StopCarModule(fragment))
				.inject(this);
	}

	@OnClick(R.id.tv_right)
	public void rightMenuClick()
	{
		// The branch is chosen by the label text. After showCancelAction the label equals the
		// cancel string and the cancel dialog opens; any other text, including the delete label,
		// leads to the delete dialog.
		if (getString(R.string.app_base_cancel).equals(titleRight.getText().toString().trim())){
			new HintDialogFragment.Builder(this)
					.setMessage(R.string.order_cancel_tip)
					.setCancelButton(R.string.app_base_cancel,null)
					.setConfirmButton(R.string.app_base_confirm,
							(dialog, view) -> {
								fragment.cancelOrder();
							})
					.build().show(mFragmentManager);
		}else {
			new HintDialogFragment.Builder(this)
					.setMessage(R.string.order_delete_tip)
					.setCancelButton(R.string.app_base_cancel, null)
					.setConfirmButton(R.string.app_base_delete,
							(dialog, view) -> {
								fragment.deleteOrder();
							})
					.build().show(mFragmentManager);
		}
	}
}
