/*
 * Declares the contract between the item-detail view and its presenter. The presenter loads an
 * item's detail and its review pages, submits a booking, and checks a park's wifi; the view only
 * receives its presenter.
 */
package com.cyrotec.ftthemepark.pjdetails;

import com.cyrotec.ftthemepark.base.mvp.task.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.task.BaseView;

public interface PjDetailsContract {

    String PARK_ID_KEY = "parkId";
    String ITEM_ID_KEY = "itemId";
    String PAGE_KEY = "page";
    String CUST_ID_KEY = "custId";
    String BOOKING_TIME_KEY = "bookingTime";
    String BOOKING_NUM_KEY = "bookingNum";
    String TOKEN_KEY = "token";
    String WIFI_MAC_KEY = "wifiMac";

    interface PjDetailsPresenter extends BasePresenter{

        void loadDetail(String parkId, String itemId);

        void loadReviews(String itemId, int page);

        /**
         * bookingNum is passed as text; the fragment sends its selectedNum field, which starts as
         * "0".
         */
        void submitBooking(String custId, String parkId, String itemId, String bookingTime, String bookingNum, String token);

        void checkWifi(String parkId, String wifiMac);

    }

    interface PjDetailsView extends BaseView<PjDetailsPresenter>{

    }

}
