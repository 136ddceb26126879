/*
 * Pairs the ticket order detail screen's callbacks with the presenter requests that drive them.
 * Each presenter method starts one network call, and the view gets back a loaded result, a
 * navigation hook or an ErrorBean. Waiting-state callbacks bracket most of those calls. The view
 * is typed over TicketDetailPresenter and receives its presenter through setPresenter, which it
 * inherits from BaseView.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderticket.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;
import com.cyrotec.ftthemepark.refund.mvp.RefundInfoBean;
import com.cyrotec.ftthemepark.ridesrescheduling.mvp.ChangeDetailBean;
import com.cyrotec.ftthemepark.scanticket.mvp.CheckTicketBean;

import java.util.List;

public class TicketDetailContract {

    /**
     * Implemented by the screen. Every callback is reached from a subscriber or from a
     * doOnSubscribe or doOnTerminate hook in MyOrderTicketDetailPresenter.
     */
    public interface MyOrderTicketDetailContractView extends BaseView<TicketDetailPresenter> {

        void onTicketLoaded(TicketDetailBean ticketDetail);

        void showTicketDetail(TicketDetailBean ticketDetail);

        void showToast(String msg);

        void showMessage(String msg);

        void onDismissView();

        void showLoading();

        void hideLoading();

        void onDeleteSuccess();

        void onDeleteError(ErrorBean errorBean);

        void gotoRidesRescheduling(ChangeDetailBean detailBean);

        void gotoRefundApply(RefundInfoBean refundInfo);

        void showTicketError(ErrorBean errorBean);

        void onTicketChecked(CheckTicketBean checkTicketBean);

        void onPrintError(ErrorBean errorBean);

        void showPrintTicketDialog(CheckTicketBean checkTicketBean);

        void onReload();

        /**
         * Receives the refund and change button state, and is reached only when the delay query
         * succeeds.
         */
        void updateDelayInfo(TicketOrderDetailDelayBean delayInfo);

        /**
         * orderStatus arrives here exactly as the caller passed it to loadQRCodeList.
         */
        void showTicketQrCodeDialog(List<TicketDetailBean.TicketQRCodeListEntity> ticketQRCodeListEntityList, int orderStatus);

        void showOrderError(ErrorBean errorBean);
    }

    /**
     * Each method builds one request against OrderDetailApi, subscribes to it and hands the
     * Subscription to the presenter's inherited addSubscription.
     */
    public interface TicketDetailPresenter extends BasePresenter{

        /**
         * verifyQrCode and scanTicket send the same body shape, orderQrcode plus printerGuid.
         * scanTicket calls checkTicketOrderCanPrint and ends in showPrintTicketDialog, while
         * verifyQrCode calls printTicketOrder and ends in onTicketChecked.
         */
        void verifyQrCode(String qrCode,String fingerCode);

        /**
         * In the implementation, cancelOrder posts to deleteTicketOrder and reports
         * onDeleteSuccess. confirmOrder posts the same orderId body to cancelTicketOrder and
         * reports onReload.
         */
        void cancelOrder(String orderId, int orderStatus);

        void confirmOrder(String orderId, int orderStatus);

        void scanTicket(String code,String printerGuid);

        void loadTicketDetail(String custId, String orderId);

        void loadChangeDetail(String custId, String orderId);

        void loadRefundInfo(String custId, String orderId);

        void loadDelayInfo(String custId, String orderId);

        void loadQRCodeList(String orderId, int orderStatus);
    }

}
