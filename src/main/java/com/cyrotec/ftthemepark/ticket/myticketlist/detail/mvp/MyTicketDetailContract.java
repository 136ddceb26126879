/*
 * Declares the contract between the ticket-detail screen and its presenter: the presenter loads a
 * detail by coordinates and bar code, and the view shows the result and toggles a loading
 * indicator.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.detail.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

public interface MyTicketDetailContract {

    interface Presenter extends BasePresenter{

        void loadTicketDetail(double lat, double lng, String userBarCode);

    }

    interface View extends BaseView<Presenter>{

        void showTicketDetail(MyTicketDetailBean detailBean);

        void hideLoading();

        void showLoading(String message);
    }
}
