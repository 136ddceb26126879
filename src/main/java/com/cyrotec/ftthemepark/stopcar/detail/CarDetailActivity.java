/*
 * Hosts the parking order detail screen. It reads the order id from its intent, adds a
 * CarDetailFragment for that id, and injects a presenter through a StopCarModule built with the
 * fragment. The fragment calls showDeleteAction or showCancelAction to set the label of the
 * toolbar's right button. A tap on that button reads the label back to choose a cancel or delete
 * confirmation dialog, and confirming calls back into the fragment.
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
import com.cyrotec.ftthemepark.stopcar.detail.mvp.ParkingDetailPresenter;
import com.cyrotec.ftthemepark.stopcar.di.StopCarModule;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;

import javax.inject.Inject;

public class CarDetailActivity extends BaseToolBarActivity implements DataErrDelegate,CarDetailFragment.OrderParkingDetailListener {

    private CarDetailFragment fragment;
    private String orderId;

    @Inject
    ParkingDetailPresenter presenter;

    /**
     * The id is stored under CarDetailFragment.ARG_ORDER_ID, the same key initFragment reads back.
     */
    public static Intent createIntent(Context context, String order_id) {
        Intent intent = new Intent(context, CarDetailActivity.class);
        intent.putExtra(CarDetailFragment.ARG_ORDER_ID, order_id);

        return intent;
    }

    public static void start(Context context, String order_id) {
        context.startActivity(createIntent(context, order_id));
    }

    @Override
    public void showDeleteAction() {
        // rightMenuClick compares the label set here against string resources, so both places must
        // use the same resources.
        setTitleRight(R.string.app_base_delete);
        titleRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCancelAction() {
        setTitleRight(R.string.app_base_cancel);
        titleRight.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        ActivityUtils.addPayActs( this);
        orderId = getIntent().getStringExtra(CarDetailFragment.ARG_ORDER_ID);
        setTitleCenter(getString(R.string.od_title));

        // The fragment receives the order id as an argument, because it reads the id from its own
        // bundle rather than from the activity.
        fragment = CarDetailFragment.newInstance(getIntent().getStringExtra(CarDetailFragment.ARG_ORDER_ID));
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment,
                R.id.container, CarDetailFragment.TAG);

        // Injection runs after the fragment exists because StopCarModule is constructed with it.
        getApiServiceComponent().carNumComponent(new StopCarModule(fragment))
                .inject(this);

        // 统计视图用
        AnalyticsUtils.trackEventWithExtra(this, "orderDetailPage", String.valueOf(5));
    }

    @Override
    public void onError(int code, String message) {
        // A code of -2 finishes the activity, but the snackbar call below still runs for that code
        // too.
        if (code==-2){
            finish();
        }
        showSnackBarTip(code,message);
    }


    @OnClick(R.id.tv_right)
    public void rightMenuClick() {
        // The current label decides the action. Only an exact match with the cancel string opens
        // the cancel dialog; any other label, including delete, opens the delete dialog.
        if (getString(R.string.app_base_cancel).equals(titleRight.getText().toString().trim())) {
            new HintDialogFragment.Builder(this)
                    .setMessage(R.string.order_cancel_tip)
                    .setCancelButton(R.string.app_base_cancel,null)
                    .setConfirmButton(R.string.app_base_confirm, (dialog, which) -> fragment.cancelOrder())
                    .build()
                    .show(mFragmentManager);
        } else {
            new HintDialogFragment.Builder(this)
                    .setMessage(R.string.order_delete_tip)
                    .setCancelButton(R.string.app_base_cancel,null)
                    .setConfirmButton(R.string.app_base_delete, (dialog, which) -> fragment.deleteOrder())
                    .build()
                    .show(mFragmentManager);
        }
    }
}
