/*
 * Declares the presenter methods and request parameter keys shared by the appointment screen, its
 * presenter and its click handling; the view adds nothing beyond BaseView bound to
 * ContractPresenter.
 */
package com.cyrotec.ftthemepark.myapponitment;

import com.cyrotec.ftthemepark.base.mvp.task.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.task.BaseView;

/**
 * mvp的契约接口
 */

public interface AppointmentContract {

    String CUST_ID_KEY = "custId";
    String PAGE_KEY = "page";
    String TOKEN_KEY = "token";

    /**
     * Carries the booking id in both the cancel and the use requests.
     */
    String ITEM_BOOKING_ID_KEY = "itemBookingId";
    String ITEM_ID_KEY = "itemId";

    interface ContractPresenter extends BasePresenter {

        // 加载预约列表
        void loadBookings();

        // 加载分页
        void loadBookingPage(int lastId,int page);

        // 取消预约
        void cancelBooking(String bookingId);

        // 使用预约
        void useBooking(String custId,String itemId);
    }

    interface ContractView extends BaseView<ContractPresenter> {

    }
}
