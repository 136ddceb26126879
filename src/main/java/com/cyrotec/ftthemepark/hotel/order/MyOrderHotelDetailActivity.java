/*
 * Hosts the hotel order detail screen. It reads the order id from its launch intent, places
 * MyOrderHotelDetailFragment in the base container, and gets its presenter from a hotel component
 * built around that fragment. The fragment drives the toolbar through the OrderHotelDetailListener
 * callbacks. It sets the right-hand title that rightMenuClick later reads back to choose between
 * the cancel and delete confirmation dialogs, whose confirm buttons call back into the fragment.
 * Launch it through createIntent or start so the id arrives under orderIdKey.
 */
package com.cyrotec.ftthemepark.hotel.order;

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
import com.cyrotec.ftthemepark.hotel.di.HotelModule;
import com.cyrotec.ftthemepark.hotel.order.mvp.HotelOrderPresenterImpl;

import javax.inject.Inject;

public class MyOrderHotelDetailActivity extends BaseToolBarActivity implements DataErrDelegate, MyOrderHotelDetailFragment.OrderHotelDetailListener
{
    /**
     * Intent extra key read in initFragment; createIntent writes the id under this same key.
     */
    public static final String orderIdKey = "order_id";
    @Inject
    HotelOrderPresenterImpl presenter;
    private MyOrderHotelDetailFragment fragment;
    private String orderId;

    /**
     * The fragment turns a null id into an empty string when it reads its arguments, but this
     * activity's own orderId, which is used for payment, keeps the null.
     */
    public static Intent createIntent(Context context, String orderId) {
        Intent intent = new Intent(context, MyOrderHotelDetailActivity.class);
        intent.putExtra(orderIdKey, orderId);
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    private void showCancelDialog() {
        // The confirm button calls fragment.onPayConfirm, which asks the presenter to cancel the
        // order; the cancel button has no listener.
        new HintDialogFragment.Builder(this).setMessage(R.string.order_cancel_tip)
                .setCancelButton(R.string.app_base_cancel, null)
                .setConfirmButton(R.string.app_base_confirm, (dialog, which) -> fragment.onPayConfirm())
                .build()
                .show(mFragmentManager);
    }

    private void showDeleteDialog() {
        // The confirm button calls fragment.onDeleteConfirm, which passes the same order id to
        // presenter.cancelOrder.
        new HintDialogFragment.Builder(this).setMessage(R.string.order_delete_tip)
                .setCancelButton(R.string.app_base_cancel, null)
                .setConfirmButton(R.string.app_base_delete, (dialog, which) -> fragment.onDeleteConfirm())
                .build()
                .show(mFragmentManager);
    }

    public static void start(Context context, String orderId){
        context.startActivity(createIntent(context, orderId));
    }

    @Override
    public void goPayOrder() {
        // Uses the id read from this activity's intent, not the fragment's copy.
        ActivityUtils.goPayOrderPage(this, 3, orderId, false);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        ActivityUtils.addPayActs(this);
        setTitleCenter(R.string.od_title);
        orderId = getIntent().getStringExtra(orderIdKey);
        fragment = MyOrderHotelDetailFragment.newInstance(orderId);
        ActivityUtils.addFragmentToActivity(
                mFragmentManager, fragment, R.id.container, MyOrderHotelDetailFragment.TAG);

        // Injection has to come after the fragment is created because HotelModule is built from
        // it; the presenter field is only set once this line has run.
        this.getApiServiceComponent().hotelComponent(new HotelModule(fragment)).inject(this);
    }

    @Override
    public void onError(int errCode, String errMsg) {
        showSnackBarTip(errMsg);
    }

    @Override
    public void closePage() {
        finish();
    }

    @OnClick(R.id.tv_right)
    public void rightMenuClick(){
        // The dialog is chosen by comparing the current right title with the localized strings.
        // Only the exact titles the fragment passes to setRightTitle open a dialog; any other text
        // does nothing.
        if (titleRight.getText().equals(getText(R.string.app_base_delete))) {
            showDeleteDialog();
        } else if (titleRight.getText().equals(getText(R.string.app_base_cancel))) {
            showCancelDialog();
        }
    }

    @Override
    public void setRightTitle(String title) {
        setTitleRight(title);
        titleRight.setVisibility(View.VISIBLE);
    }
}
