/*
 * Joins the scan-result view and its presenter. The presenter sends a barcode up, and the view
 * shows the returned bean, a loading state, or an error through its base contract.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.scanresult.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

public interface BarCodeContract {

    /**
     * The view receives its presenter through the inherited setPresenter. showLoading and
     * hideLoading are expected to come in pairs around each request.
     */
    interface MyTicketScanResultContractView extends BaseView<BarCodePresenter> {

        void showBindResult(BarCodeBean barCodeBean);

        void showCheckResult(BarCodeBean barCodeBean);

        void showLoading(String message);

        void hideLoading();
    }

    /**
     * Both calls take the raw scanned barcode string and report back through the view, not through
     * a return value.
     */
    interface BarCodePresenter extends BasePresenter {

        void bindBarCode(String barCode);

        void checkBarCode(String barCode);
    }
}
