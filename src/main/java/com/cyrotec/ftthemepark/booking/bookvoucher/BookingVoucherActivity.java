/*
 * Shows the booking voucher for one order. The activity reads the order id from its launch intent,
 * asks the injected presenter to load the voucher, and on success picks one of two fragments to
 * display it. During loading the activity itself is the presenter's view: it shows a wait dialog,
 * and on any error it shows a message and finishes. Once a voucher arrives, the chosen fragment is
 * added to the container and the booking component is injected again with that fragment passed to
 * BookingModule.
 */
package com.cyrotec.ftthemepark.booking.bookvoucher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.booking.bookvoucher.mvp.BookingVoucherBean;
import com.cyrotec.ftthemepark.booking.bookvoucher.mvp.BookingVoucherContract;
import com.cyrotec.ftthemepark.booking.bookvoucher.mvp.BookingVoucherPresenter;
import com.cyrotec.ftthemepark.booking.di.BookingModule;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.widget.ToolbarUtils;

import javax.inject.Inject;

/**
 * @desc 预约凭证Activity
 */

public class BookingVoucherActivity extends BaseNoToolBarActivity implements BookingVoucherContract.View, DataErrDelegate {

    /**
     * Intent extra key; start writes it and initFragment reads it back.
     */
    public static final String EXTRA_ORDER_ID = "order_id";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    BookingVoucherPresenter presenter;

    private String orderId;

    private BookingVoucherBaseFragment fragment;

    public static void start(Context context, String orderId){
        Intent intent = new Intent(context, BookingVoucherActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_booking_voucher;
    }
    @Override
    public void initFragment(Bundle savedInstanceState) {
        StatusBarUtils.initStatusBar(this);
        ToolbarUtils.initToolbar(this, toolbar);

        // A missing or empty id closes the screen before any injection, so presenter stays null
        // and onDestroy skips it.
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        if(TextUtils.isEmpty(orderId)){
            finish();
            return;
        }

        // Injection must come before loadVoucher, because presenter is only set by this call.
        getApiServiceComponent().bookingComponent(new BookingModule(this)).inject(this);
        presenter.loadVoucher(orderId);
    }

    @Override
    public void showLoading() {
        show(getString(R.string.app_wait_moment));
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showError(ErrorBean error) {
        // Shows the message and then finishes the activity; onLoadFail does the same.
        onError(error.getErrCode(), error.getErrMessage());
        finish();
    }

    @Override
    public void showVoucher(BookingVoucherBean voucher) {
        setupVoucher(voucher);
    }

    @Override
    public void onVoucherUsed() {

    }

    private void setupVoucher(BookingVoucherBean voucher){
        //人工确认的预约使用单独的凭证页面
        if(!voucher.isManualConfirm()){
            fragment = BookingVoucherFragment.newInstance(voucher);
        }else{
            fragment = BookingVoucherManualFragment.newInstance(voucher);
        }
        // The toolbar's navigation button only finishes the activity.
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        // The fragment is tagged with BookingVoucherFragment.TAG whichever subclass was chosen.
        ActivityUtils.addFragmentToActivity(
                mFragmentManager, fragment, R.id.container, BookingVoucherFragment.TAG);
        // Injects this activity again from a component built with the fragment passed to
        // BookingModule, which reassigns the presenter field from that component.
        getApiServiceComponent().bookingComponent(new BookingModule(fragment)).inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(presenter != null){
            // Cancels the presenter's pending requests. Nulling the field makes a later pass skip
            // this block.
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void onLoadFail(ErrorBean error) {
        onError(error.getErrCode(), error.getErrMessage());
        finish();
    }

    @Override
    public void setPresenter(@NonNull BookingVoucherContract.Presenter presenter) {

    }

    @Override
    public void onError(int errCode, String errMessage) {
        showSnackBarTip(errMessage);
    }
}
