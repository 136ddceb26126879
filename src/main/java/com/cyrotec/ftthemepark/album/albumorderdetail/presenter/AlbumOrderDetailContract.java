/*
 * Declares the two sides of the album order detail screen: the Presenter's load and action calls,
 * and the View callbacks that each of them ends in. Loads report through showAlbumList,
 * showPrintPrompt or showOrderDetail. The print and refund actions report through
 * showPrintSuccess, showRefundSuccess or showActionError.
 */
package com.cyrotec.ftthemepark.album.albumorderdetail.presenter;

import com.cyrotec.ftthemepark.album.bean.PhotoMapBean;
import com.cyrotec.ftthemepark.album.buyallday.detail.mvp.OrderDetailBean;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.PrintPromptBean;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.util.List;

public interface AlbumOrderDetailContract {


    interface Presenter extends BasePresenter{

        /**
         *
         * @param orderId   订单id
         * @param type  订单状态
         */
        void loadAlbumList(String orderId, int type, int pageIndex, int pageSize);


        void loadPrintPrompt(String orderId);
        void printAlbum(String orderId, int printtype);
        void refundOrder(String orderId, int printtype);
        void loadOrderDetail(String orderId);
    }

    /**
     * showLoading and hideLoading bracket most requests. In showAlbumList, isTrueBuy tells the
     * view whether the order's type counted as bought.
     */
    interface View extends BaseView<Presenter>{

        void showAlbumList(List<PhotoMapBean.PhotoEntity> resultTs, int pageIndex, boolean isTrueBuy, int pageSize);
        void showPrintSuccess();
        void showRefundSuccess();
        void showActionError(ErrorBean errorBean);
        void showLoading(String message);
        void hideLoading();

        void showPrintPrompt(PrintPromptBean printPromptBean);

        void showOrderDetail(OrderDetailBean orderDetailBean);
    }
}
