/*
 * Declares the view and presenter sides of the free-booking screen. The presenter takes an item id
 * and a time id, and the view shows or hides loading and receives the booking data for that same
 * pair of ids.
 */
package com.cyrotec.ftthemepark.booking.bookingfree.presenter;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.booking.mvp.BookingInfoBean;

public interface BookingFreeContract {

    interface BookingFreeContractView extends BaseView<BookingFreePresenterContract>{

        void hideLoading();

        void showLoading();

        void showBooking(int itemId, int timeId, BookingInfoBean bookingInfoBean);
    }

    interface BookingFreePresenterContract extends BasePresenter{

        void requestBooking(int itemId, int timeId);
    }
}
