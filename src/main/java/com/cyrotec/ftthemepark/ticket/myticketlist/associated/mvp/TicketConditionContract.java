/*
 * Pairs a view that shows a loading state and a split ticket list with a presenter that loads one
 * page of tickets for a numbered list type.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.associated.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

public interface TicketConditionContract {

    interface TicketConditionView extends BaseView<TicketConditionPresenter>{

        void showLoading();

        void hideLoading();

        void showConditionList(TicketConditionListBean bean);
    }

    interface TicketConditionPresenter extends BasePresenter{

        /**
         * The implementation in TicketConditionPresenterImpl acts only on type 1 and type 2.
         */
        void loadTicketList(int pageIndex, int type);
    }
}
