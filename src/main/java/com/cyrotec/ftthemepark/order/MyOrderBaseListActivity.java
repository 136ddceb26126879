/*
 * Base for the order list screens, which answers the list fragment's OrderListener callbacks by
 * opening other screens or dialogs. These include payment, login, QR and meal-code dialogs, a web
 * page for paid orders, and a detail screen chosen by order type. Subclasses supply the layout and
 * the fragments, and both order list activities here extend it. Errors are shown as a snackbar,
 * and error type -2 also closes the screen.
 */
package com.cyrotec.ftthemepark.order;

import android.content.Intent;

import com.cyrotec.ftthemepark.album.albumorderdetail.AlbumOrderDetailActivity;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.booking.bookvoucher.BookingVoucherActivity;
import com.cyrotec.ftthemepark.booking.bookvoucher.mvp.BookingVoucherBean;
import com.cyrotec.ftthemepark.dialog.MealCodeDialogFragment;
import com.cyrotec.ftthemepark.dialog.QrDialogFragment;
import com.cyrotec.ftthemepark.hotel.order.MyOrderHotelDetailActivity;
import com.cyrotec.ftthemepark.onlinerent.rentorder.RentOrderDetailActivity;
import com.cyrotec.ftthemepark.order.mvp.MyOrderListBean;
import com.cyrotec.ftthemepark.order.orderdetail.orderbooking.MyOrderBookingDetailActivity;
import com.cyrotec.ftthemepark.order.orderdetail.orderdining.MyOrderDiningDetailActivity;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.MyOrderTicketDetailActivity;
import com.cyrotec.ftthemepark.person.login.LoginActivity;
import com.cyrotec.ftthemepark.stopcar.detail.CarDetailActivity;
import com.cyrotec.ftthemepark.stopcar.detail.MonthCarDetailActivity;
import com.cyrotec.ftthemepark.ticket.TicketActivity;
import com.cyrotec.ftthemepark.yearupgrade.YearGradeH5Activity;

public abstract class MyOrderBaseListActivity extends BaseToolBarActivity implements DataErrDelegate, MyOrderListFragment.OrderListener {

    /**
     * Despite the name, this opens TicketActivity and does not refresh any list in this activity.
     */
    @Override
    public void reloadList() {
        TicketActivity.start(this);
    }

    @Override
    public void goPay(int orderType, String orderNo) {
        ActivityUtils.goPayOrderPage(this, orderType, orderNo, false);
    }

    @Override
    public void showServiceCode(boolean notThroughCode, String showCodeImg, String showCode) {

        QrDialogFragment.newInstance(notThroughCode, showCodeImg, showCode).showDialog(mFragmentManager, this);
    }

    @Override
    public void openOrderById(String orderId) {
        BookingVoucherActivity.start(this, orderId);
    }

    @Override
    public void showPaymentCode(String expireString, String qrCodeImage) {
        MealCodeDialogFragment.createInstance(expireString, qrCodeImage).show(mFragmentManager);
    }

    @Override
    public void goLogin() {
        LoginActivity.launch(this);
    }

    @Override
    public void onError(int errType, String errMsg) {
        // For -2, finish() does not return early, so the snackbar below is still requested for the
        // closing activity.
        if (errType == -2) {
            finish();
        }
        showSnackBarTip(errType, errMsg);
    }

    @Override
    public void showOrderPaid(String url) {
        Intent intent = new Intent(this, YearGradeH5Activity.class);
        // The page address travels to the web activity under the plain key "url".
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void goOrderDetail(MyOrderListBean item) {
        // Dispatches on the order type number. Types with no case here (4, 6, 8 or any other
        // value) leave the click with no effect.
        switch (item.getOrderType()) {
            case 1: {

                // Ticket orders always open their detail unless status is 2. At status 2 they open
                // only when there is no ticket extra or it is not special. For example, status 2
                // with a special ticket opens nothing.
                if (item.getStatus() != 2) {

                    MyOrderTicketDetailActivity.start(this, item.getId());

                } else if (item.getTicketOrderExtra() == null || !item.getTicketOrderExtra().isSpecialTicket()) {

                    MyOrderTicketDetailActivity.start(this, item.getId());
                }
            }
            break;
            case 2: {
                MyOrderDiningDetailActivity.start(this, item.getId());
            }
            break;
            case 3: {
                MyOrderHotelDetailActivity.start(this, item.getId());
            }
            break;
            case 5: {
                CarDetailActivity.start(this, item.getId());
            }
            break;
            case 9: {
                AlbumOrderDetailActivity.start(this, item.getId());
            }
            break;
            case 7: {
                MyOrderBookingDetailActivity.start(this, item.getId());
            }
            break;
            case 10: {

                RentOrderDetailActivity.start(this, item.getId());
            }
            break;

            case 11: {

                MonthCarDetailActivity.start(this, item.getId());
            }
            break;
        }
    }
}
