/*
 * Pairs the view and presenter for the ticket flow. The presenter runs three network steps
 * (analyse the QR code, check whether an order can print, print it) and reports each result
 * through the matching View callback. The loading callbacks and showError give the view ways to
 * show progress and print failures.
 */
package com.cyrotec.ftthemepark.scanticket.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

public interface TicketContract {

    interface View extends BaseView<Presenter>{
        /**
         * 展示验证结果
         */
        void showScanResult(ScanTicketBean result);

        /**
         * 显示是否可以执行取票
         */
        void showCanPrintResult(CheckTicketBean result);

        /**
         * 显示打印的结果
         */
        void showPrintResult(CheckTicketBean result);

        /**
         * 显示加载中提示
         */
        void showLoading(String text);

        /**
         * 隐藏加载状态
         */
        void hideLoading();

        /**
         * 显示错误码
         */
        void showError(ErrorBean errorBean);
    }

    interface Presenter extends BasePresenter{
        /**
         * 执行验证
         */
        void analyzeQrcode(String qrcode);

        /**
         * 检查订单是否可以取票
         */
        void checkCanPrint(String orderQrcode, String printerGuid);

        /**
         * 执行自助取票
         */
        void printTicket(String orderQrcode, String printerGuid);

    }

}
