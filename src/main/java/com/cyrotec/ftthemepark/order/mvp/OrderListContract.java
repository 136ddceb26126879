/*
 * Defines the order list's MVP pair. The view calls Presenter methods to load pages, ticket codes
 * or linked people, or to cancel an order. The presenter answers through the matching View
 * success or error callback.
 */
package com.cyrotec.ftthemepark.order.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;

import java.util.List;

/**
 * 订单列表
 */
public interface OrderListContract {
    interface Presenter extends BasePresenter {
        void loadOrders(boolean isRefresh, String apiUrl,int total,int orderStatus, int page, int pageSize);

        void loadTicketQRCodes(String apiUrl,int position);

        void loadRelativeTicketPeople(String pid);

        void cancelPiaowuOrder(String piaowuOrderId);
    }

    interface View extends BaseView<Presenter> {
        /**
         * Can be called twice for one load: first with isLocalCache true for a cached first page,
         * then with the network result.
         */
        void showOrders(boolean isLocalCache, List<MyOrderListBean> goodOrderListBeen);

        void showOrdersError(ErrorBean errorBean);

        void showTicketQRCodes(List<TicketDetailBean.TicketQRCodeListEntity> ticketQRCodeList, int position);

        void showRelativePeopleLoading();
        void showRelativeTicketPeople(RelativeTicketPeopleBean relativeTicketPeopleBean, String pid);
        void showRelativePeopleError(ErrorBean errorBean);
        void hideLoading();
        void showLoading();

        void showCancelSuccess();
        void showCancelFailure(ErrorBean errorBean);
    }
}
