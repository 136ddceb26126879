/*
 * Declares the request parameter keys and the view and presenter pair for loading and submitting
 * an order's QR code; OrderQcPresenterImpl puts these keys in its request maps.
 */
package com.cyrotec.ftthemepark.orderdetail;

import com.cyrotec.ftthemepark.base.mvp.task.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.task.BaseView;

public interface OrderDetailContract {

    String CUST_ID = "custId";
    String ORDER_ID = "orderId";
    String TOKEN = "token";
    String QR_CODE = "qrCode";


    interface OrderQcView extends BaseView<OrderQcPresenter>{

    }

    interface OrderQcPresenter extends BasePresenter{
        /**
         * Both calls take the endpoint url from the caller, so one presenter serves either server
         * action.
         */
        void loadOrderQr(String url, String orderId);

        void submitOrderQr(String url, String orderId, String qrCode);

    }


}
