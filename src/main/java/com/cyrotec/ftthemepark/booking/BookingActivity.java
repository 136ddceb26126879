/*
 * Hosts the booking screen by reading the park item, project, booking info, free-mode flag and
 * source from the launching intent and handing them to a BookingFragment placed in the container.
 * The presenter is injected only after that, through a module built around the same fragment. The
 * fragment then reports back through the listener callbacks below, which lead to the payment page,
 * the order detail screen or the free-booking success screen.
 */
package com.cyrotec.ftthemepark.booking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.booking.bookingfree.BookingFreeSuccessActivity;
import com.cyrotec.ftthemepark.booking.di.BookingModule;
import com.cyrotec.ftthemepark.booking.mvp.BookingInfoBean;
import com.cyrotec.ftthemepark.booking.mvp.BookingPresenterImpl;
import com.cyrotec.ftthemepark.order.orderdetail.orderbooking.MyOrderBookingDetailActivity;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;

import javax.inject.Inject;

public class BookingActivity extends BaseNoToolBarActivity implements DataErrDelegate, BookingFragment.BookingListener{

    /**
     * These keys are shared by the two static starters, which write them, and by initFragment,
     * which reads them back.
     */
    public static final String EXTRA_PARK_ITEM_ID = "park_item_id";
    public static final String EXTRA_BOOKING_PJ_ID = "booking_pj_id";
    public static final String EXTRA_BOOKING_INFO = "booking_info";
    public static final String EXTRA_BOOKING_FREE_MODE = "booking_free_mode";
    public static final String EXTRA_SOURCE = "source";

    @Inject
    BookingPresenterImpl presenter;

    private BookingFragment fragment;
    private int parkItemId;
    private int bookingPjId;
    private BookingInfoBean bookingInfo;
    private String parkId;
    private boolean freeMode;
    private int source;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notoolbar_base;
    }

    public static void startBooking(Context context, int parkItemId, int bookingPjId, BookingInfoBean bookingInfo,int source) {
        Intent intent = new Intent(context, BookingActivity.class);
        intent.putExtra(EXTRA_PARK_ITEM_ID, parkItemId);
        intent.putExtra(EXTRA_BOOKING_PJ_ID, bookingPjId);
        intent.putExtra(EXTRA_BOOKING_INFO, bookingInfo);
        intent.putExtra(EXTRA_BOOKING_FREE_MODE, false);
        intent.putExtra(EXTRA_SOURCE, source);
        context.startActivity(intent);
    }

    /**
     * No source extra is written here, so a free booking reaches initFragment with source -1.
     */
    public static void startFreeBooking(Context context, int parkItemId, int bookingPjId, BookingInfoBean bookingInfo) {
        Intent intent = new Intent(context, BookingActivity.class);
        intent.putExtra(EXTRA_PARK_ITEM_ID, parkItemId);
        intent.putExtra(EXTRA_BOOKING_PJ_ID, bookingPjId);
        intent.putExtra(EXTRA_BOOKING_INFO, bookingInfo);
        intent.putExtra(EXTRA_BOOKING_FREE_MODE, true);
        context.startActivity(intent);
    }

    @Override
    public void onOrderRefresh(){
        // Opens the free-booking success screen with only this activity as context; no order data
        // is passed along.
        BookingFreeSuccessActivity.launch(this);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        StatusBarUtils.initStatusBar(this);
        ActivityUtils.addPayActs(this);

        // Both ids fall back to 0 when the starter omitted them.
        parkItemId = getIntent().getIntExtra(EXTRA_PARK_ITEM_ID, 0);
        bookingPjId = getIntent().getIntExtra(EXTRA_BOOKING_PJ_ID, 0);
        source = getIntent().getIntExtra(EXTRA_SOURCE, -1);
        // The booking info must be present in the intent, since the next line calls getParkId on
        // it.
        bookingInfo = getIntent().getParcelableExtra(EXTRA_BOOKING_INFO);
        parkId = bookingInfo.getParkId()+"";

        if(TextUtils.isEmpty(parkId)){
            // Falls back to the cached "last_parkid" value, or 0 when nothing is cached.
            parkId = mApplication.getCacheData("last_parkid",0)+"";
        }
        freeMode = getIntent().getBooleanExtra(EXTRA_BOOKING_FREE_MODE, false);

        // The fragment must exist before injection, because BookingModule is constructed from it.
        fragment = BookingFragment.newInstance(parkItemId, bookingPjId, bookingInfo, freeMode, source);

        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, BookingFragment.TAG);

        getApiServiceComponent().bookingComponent(new BookingModule(fragment))
                .inject(this);
    }

    @Override
    public void onError(int throwType, String message) {
        // A throwType of -2 closes the screen, but the message is still shown for every type.
        if (throwType == -2) {
            finish();
        }
        showSnackBarTip(message);
    }

    @Override
    public void onPayOrder(String orderId) {

        //跳转到支付页面
        ActivityUtils.goPayOrderPage(this, 7, orderId, source, true);
    }

    @Override
    public void onCancelOrder(String orderId) {
        // Cancelling does not act here; it opens the detail screen for that order id.
        MyOrderBookingDetailActivity.start(this, orderId);
    }
}
