/*
 * Defines the two sides of the ticket screen's MVP pairing: TicketView receives loaded data,
 * errors and loading changes, and TicketPresenter starts each load. The presenter is handed to the
 * view through setPresenter, and each load method answers through its own show call on the view.
 */
package com.cyrotec.ftthemepark.ticket.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;

import java.util.List;

public interface TicketContract {

    interface TicketView extends BaseView<TicketPresenter> {

        void showBanners(List<TicketBannerBean> ticketBannerBeans);

        void showError(ErrorBean errorBean);

        void showParkList(List<TicketParkBean> ticketParkBeans);

        void hideLoading();

        void showLoading();

        /**
         * parkId is passed back with the activity info so the view knows which park the result
         * belongs to.
         */
        void showActivityInfo(TicketActivityInfoBean mTicketActivityInfoBean,int parkId);

        void showRuleTip(RuleTipBean ruleTipBean);

        void showTicketInfo(TicketInfoBean mTicketInfoBean);
    }

    interface TicketPresenter extends BasePresenter {

        /**
         * 加载乐园列表
         */
        void loadParkList(int parkId);

        /**
         * 加载banner
         */
        void loadBanners(int linkType);

        /**
         * 门票活动信息
         */
        void loadActivityInfo(int parkId);

        /**
         * 当前乐园门票信息列表
         */
        void loadTicketInfo(int parkId);

        /**
         * 规则提示
         */
        void loadRuleTip(int id);
    }
}
