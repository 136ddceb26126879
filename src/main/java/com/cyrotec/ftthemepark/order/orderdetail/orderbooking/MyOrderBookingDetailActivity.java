/*
 * Shows the details of one booking order. It reads the order id from its launching Intent, places
 * a MyOrderBookingDetailFragment for that id in the container, and injects the presenter through a
 * module built from that fragment. The fragment calls back through the listener methods to open a
 * voucher, go to payment, close the screen, or show the right-hand title. The text of that title
 * then decides whether tapping it offers delete or cancel.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderbooking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.booking.bookvoucher.BookingVoucherActivity;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.order.detail.di.OrderDetailModule;
import com.cyrotec.ftthemepark.order.orderdetail.orderbooking.mvp.BookingDetailPresenter;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;

import javax.inject.Inject;

public class MyOrderBookingDetailActivity extends BaseToolBarActivity implements
        DataErrDelegate ,MyOrderBookingDetailFragment.OrderBookingDetailListener{

    private String orderId;

    public static final String EXTRA_ORDER_ID = "order_id";

    /**
     * Stores the order id under EXTRA_ORDER_ID, the key initFragment reads it back from.
     */
    public static Intent createIntent(Context context, String orderId){
        Intent intent = new Intent(context,MyOrderBookingDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_ID,orderId);
        return intent;
    }

    @Inject
    BookingDetailPresenter presenter;

    private MyOrderBookingDetailFragment fragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }


    @OnClick(R.id.tv_right)
    public void rightMenuClick(){
        // The action is chosen by comparing the visible title text with the delete and cancel
        // strings; any other text makes the tap do nothing.
        if (titleRight.getText().equals(getText(R.string.app_base_delete))) {
            showDeleteDialog();
        } else if (titleRight.getText().equals(getText(R.string.app_base_cancel))) {
            showCancelDialog();
        }
    }

    private void showCancelDialog(){
        // Only the confirm button acts, handing the cancellation to the fragment; the dismiss
        // button has a null listener.
        new HintDialogFragment.Builder(this)
                .setMessage(R.string.order_cancel_tip)
                .setCancelButton(R.string.app_base_cancel, null)
                .setConfirmButton(R.string.app_base_confirm,
                        (dialog, which) -> fragment.cancelOrder())
                .build().show(mFragmentManager);
    }

    private void showDeleteDialog(){
        new HintDialogFragment.Builder(this)
                .setMessage(R.string.order_delete_tip)
                .setCancelButton(R.string.app_base_cancel, null)
                .setConfirmButton(R.string.app_base_delete,
                        (dialog, which) -> fragment.deleteOrder())
                .build().show(mFragmentManager);
    }

    public static void start(Context context, String orderId){
        Intent intent = createIntent(context,orderId);
        context.startActivity(intent);
    }

    @Override
    public void openVoucher(String orderId) {
        BookingVoucherActivity.start(this, orderId);
    }

    @Override
    public void payOrder() {
        ActivityUtils.goPayOrderPage(this, 7, orderId, false);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        ActivityUtils.addPayActs(this);
        setTitleCenter(R.string.od_title);

        // orderId must be read before the fragment is created because newInstance receives it. The
        // fragment must exist before injection because OrderDetailModule is built from it.
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        fragment = MyOrderBookingDetailFragment.newInstance(orderId);
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, MyOrderBookingDetailFragment.TAG);

        getApiServiceComponent()
                .myOrderDetailComponent(new OrderDetailModule(fragment))
                .inject(this);

        // Records the same value 7 that payOrder passes to the payment page as this event's extra.
        AnalyticsUtils.trackEventWithExtra(this, "orderDetailPage", String.valueOf(7));
    }

    @Override
    public void onError(int httpCode, String errString) {
        // For httpCode -2 the activity finishes, yet the snackbar below is still requested with
        // errString.
        if (httpCode == -2){
            finish();
        }
        showSnackBarTip(errString);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showRightTitle(String content) {
        setTitleRight(content);
        // The right title becomes visible only here, after its text is set, and rightMenuClick
        // depends on that text.
        titleRight.setVisibility(View.VISIBLE);
    }
}
