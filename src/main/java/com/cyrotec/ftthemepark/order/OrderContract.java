/*
 * Pairs the order view with its presenter for the MVP wiring, and holds the request parameter keys
 * that OrderPresenter puts into each map.
 */
package com.cyrotec.ftthemepark.order;

import com.cyrotec.ftthemepark.base.mvp.task.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.task.BaseView;

public interface OrderContract
{
    /**
     * Declares nothing itself; the setPresenter, isActive, loadSuccess and loadFail calls that
     * OrderPresenter makes come from BaseView.
     */
    interface OrderContractView extends BaseView<OrderContractPresenter>
    {

    }

    interface OrderContractPresenter extends BasePresenter
    {
        void loadOrderList(String servicesUrl);

        void loadOrderListPage(String servicesUrl, int curPage, int totalPages);

        void loadOrderDetails(String servicesUrl, String orderId);

        void cancelOrder(String servicesUrl, String orderId);


    }


    /**
     * 用户id
     */
    String PARAM_CUST_ID = "custId";
    String PARAM_TOKEN = "token";
    String PARAM_PAGE = "page";
    /**
     * orderIdStr keys the detail request, while orderId keys the cancel request.
     */
    String PARAM_ORDER_ID_STR = "orderIdStr";
    String PARAM_ORDER_ID = "orderId";

}
