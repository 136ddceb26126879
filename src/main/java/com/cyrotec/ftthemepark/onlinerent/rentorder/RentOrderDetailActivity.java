/*
 * Hosts the rental order detail screen. It reads the order id from its launch intent, creates the
 * detail fragment for that id, and then injects a presenter built from a module that wraps the
 * fragment. The fragment drives the toolbar through the view callbacks: it can ask for a cancel or
 * delete button on the right, or for that button to be hidden. Each button asks for confirmation
 * in a hint dialog before handing the action back to the fragment. Errors from the data layer
 * arrive through onError and appear as a snackbar.
 */
package com.cyrotec.ftthemepark.onlinerent.rentorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.onlinerent.rentorder.injection.RentOrderDetailModule;
import com.cyrotec.ftthemepark.onlinerent.rentorder.mvp.RentOrderDetailPresenter;

import javax.inject.Inject;

public class RentOrderDetailActivity extends BaseToolBarActivity
        implements DataErrDelegate, RentOrderDetailFragment.RentOrderDetailView {

    public static final String EXTRA_ORDER_ID = "order_id";

    @Inject RentOrderDetailPresenter presenter;

    private RentOrderDetailFragment fragment;

    /**
     * Stores the order id under EXTRA_ORDER_ID, and initFragment reads it back from the extras, so
     * the activity must be launched with this intent or through start.
     */
    public static Intent newIntent(Context context, String orderId){
        Intent intent = new Intent(context, RentOrderDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);

        return intent;
    }

    public static void start(Context context, String orderId) {
        Intent starter = newIntent(context, orderId);
        context.startActivity(starter);
    }

    @Override
    public void showCancelButton() {
        setTitleRight(R.string.app_base_cancel);
        titleRight.setVisibility(View.VISIBLE);

        titleRight.setOnClickListener(v->{
            HintDialogFragment hintDialogFragment = new HintDialogFragment.Builder(this)
                    .setMessage(R.string.order_cancel_tip)
                    .setCancelButton(R.string.app_base_cancel,null)
                    .setConfirmButton(R.string.app_base_confirm,(dialogFragment, view) -> {
                        // Confirming hands control back to the fragment, which loads the order
                        // detail. The negative button has no listener and only closes the dialog.
                        fragment.loadOrderDetail();
                    })
                    .build();
            hintDialogFragment.show(mFragmentManager);
        });

    }

    @Override
    public void showDeleteButton() {
        setTitleRight(R.string.app_base_delete);
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setOnClickListener(v->{
            HintDialogFragment hintDialogFragment = new HintDialogFragment.Builder(this)
                    .setMessage(R.string.order_delete_tip)
                    .setCancelButton(R.string.app_base_cancel,null)
                    .setConfirmButton(R.string.app_base_delete,(dialogFragment, view) -> {
                        // Confirming here does not delete directly; it asks the fragment to check
                        // the refund status first.
                        fragment.checkRefundStatus();
                    })
                    .build();
            hintDialogFragment.show(mFragmentManager);
        });
    }

    @Override
    public void hideTitleRight(){
        titleRight.setVisibility(View.GONE);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(R.string.od_title);

        ActivityUtils.addPayActs(this);//加入支付页面队列

        fragment = RentOrderDetailFragment.newInstance(getIntent().getExtras().getString(EXTRA_ORDER_ID));
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment,
                R.id.container, RentOrderDetailFragment.TAG);

        // Injection has to come after the fragment is created because the module is built around
        // it, and the presenter field stays null until this line runs.
        getApiServiceComponent().rentOrderDetailComponent(new RentOrderDetailModule(fragment)).inject(this);
    }


    @Override
    public void onError(int nDataType, String strMsg) {
        // The data type code is ignored and only the message text is shown to the user.
        showSnackBarTip(strMsg);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }
}
