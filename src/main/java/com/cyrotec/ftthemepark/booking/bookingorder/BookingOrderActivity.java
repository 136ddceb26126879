/*
 * Confirm-order screen that takes a chosen booking, time slot and peer list from its launching
 * intent. It hosts a BookingOrderFragment built from them and injects the presenter through a
 * module made from that fragment. start writes the extras and initFragment reads them back under
 * the keys below. Errors with code -2 close the screen, and a created order hands off to the pay
 * page.
 */
package com.cyrotec.ftthemepark.booking.bookingorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.booking.bookingorder.mvp.BookingOrderPresenter;
import com.cyrotec.ftthemepark.booking.di.BookingModule;
import com.cyrotec.ftthemepark.booking.mvp.BookingInfoBean;
import com.cyrotec.ftthemepark.peer.mvp.PeerInfoBean;

import java.util.ArrayList;

import javax.inject.Inject;

public class BookingOrderActivity extends BaseToolBarActivity implements DataErrDelegate, BookingOrderFragment.BookingOrderView {

    /**
     * Intent extra keys; start writes each one and initFragment reads it back under the same name.
     */
    public static final String PARK_ID = "park_id";
    public static final String PROJECT_ID = "project_id";
    public static final String BOOKING_ID = "booking_id";
    public static final String BOOKING_INFO = "booking_info";
    public static final String BOOKING_TIME = "booking_time";
    public static final String PEER_INFO = "peer_info";
    public static final String SOURCE = "source";
    @Inject
    BookingOrderPresenter presenter;
    private BookingOrderFragment fragment;

    public BookingOrderActivity() {
    }

    public static void start(Context context,
                             String parkId,
                             int projectId,
                             int bookingId,
                             BookingInfoBean booking,
                             BookingInfoBean.BookingTimeEntity bookingTime,
                             ArrayList<PeerInfoBean.PeerInfoEntity> peerInfoList,
                             int source) {
        Intent intent = new Intent(context, BookingOrderActivity.class);
        intent.putExtra(PARK_ID, parkId);
        intent.putExtra(PROJECT_ID, projectId);
        intent.putExtra(BOOKING_ID, bookingId);
        intent.putExtra(BOOKING_INFO, booking);
        intent.putExtra(BOOKING_TIME, bookingTime);
        intent.putParcelableArrayListExtra(PEER_INFO, peerInfoList);
        intent.putExtra(SOURCE, source);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        setTitleCenter(R.string.comfire_order);

        // Missing ids read as -1. A missing or empty parkId falls back to the cached last_parkid
        // value turned into a string, with 0 as the default passed to getCacheData.
        int projectId = getIntent().getIntExtra(PROJECT_ID, -1);
        int bookingId = getIntent().getIntExtra(BOOKING_ID, -1);
        String parkId = getIntent().getStringExtra(PARK_ID);
        if (TextUtils.isEmpty(parkId)) {
            parkId = "" + mApplication.getCacheData("last_parkid", 0);
        }

        BookingInfoBean booking = getIntent().getParcelableExtra(BOOKING_INFO);
        BookingInfoBean.BookingTimeEntity bookingTime = getIntent().getParcelableExtra(BOOKING_TIME);
        ArrayList<PeerInfoBean.PeerInfoEntity> peerInfo = getIntent().getParcelableArrayListExtra(PEER_INFO);
        // The booking and the peer list are required, and the screen closes without a fragment if
        // either is absent; bookingTime may still be null and is passed on as it is.
        if (booking == null || peerInfo == null){
            finish();
            return ;
        }

        fragment = BookingOrderFragment.newInstance(parkId, projectId, bookingId, booking, bookingTime, peerInfo,
                getIntent().getIntExtra(SOURCE, -1));
        ActivityUtils.addFragmentToActivity(mFragmentManager,
                fragment, R.id.container, BookingOrderFragment.TAG);


        // Injection runs after the fragment exists because BookingModule is built from it, so
        // presenter stays null until this call.
        getApiServiceComponent()
                .bookingComponent(new BookingModule(fragment))
                .inject(this);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // The message is shown for every error, including -2, where the activity is also
        // finishing.
        if (errorCode == -2) {
            finish();
        }
        showSnackBarTip(errorMsg);
    }

    @Override
    public void goPayOrder(String orderId, int from) {
        // The screen finishes after starting the pay page, so going back from payment skips this
        // confirmation.
        ActivityUtils.goPayOrderPage(BookingOrderActivity.this, 7, orderId, from, true);
        finish();
    }
}
