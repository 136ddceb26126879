/*
 * Pairs the booking list screen with its presenter: the presenter loads pages and decides on
 * navigation, while the view only renders what it is handed.
 */
package com.cyrotec.ftthemepark.booking.bookinglist.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.util.List;

public interface BookingListContract {
    interface BookingListView extends BaseView<BookingListPresenter> {
        void showBookingList(List<BookingItemBean> result);

        /**
         * 显示开启导航入口
         */
        void showNavigationEntry(boolean isInsidePark, BookingItemBean item);

        /**
         * hideLoading and showLoading bracket each page load, which spans two requests in the
         * presenter.
         */
        void hideLoading();

        void showLoading();
    }

    interface BookingListPresenter extends BasePresenter {
        void loadBookingList(int page, int size);

        /**
         * 根据是否在园内显示导航入口
         */
        void openItemDetail(BookingItemBean item);
    }
}
