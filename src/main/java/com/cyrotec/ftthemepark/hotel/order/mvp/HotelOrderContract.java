/*
 * Defines the view and presenter pair for a hotel order screen. The view exposes the display
 * callbacks, and the presenter exposes the requests and the countdown that drive those callbacks.
 */
package com.cyrotec.ftthemepark.hotel.order.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.hotel.mvp.HotelRoomDetailBean;

public interface HotelOrderContract {

    interface HotelOrderView extends BaseView<HotelOrderPresenter> {

        void showHotelDetail(HotelDetailBean mHotelDetailBean);

        void showCountDown(long second);

        void showCancelSuccess();

        void showRefundSuccess();

        void onCountDownFinished();

        void showLoading();

        void hideLoading();

        void showWaitDialog(String dialog);

        void dismissWaitDialog();

        /**
         * Receives roomInfoId and code back, so the view knows which room and price code the
         * detail belongs to.
         */
        void showRoomDetail(HotelRoomDetailBean hotelRoomDetailBean, int roomInfoId, String code);

        void showError(ErrorBean errorBean);
    }

    interface HotelOrderPresenter extends BasePresenter {

        void loadHotelDetail(String orderId);

        void loadRoomDetail(int roomInfoId,String priceCode);

        /**
         * The count is in seconds; the view gets one showCountDown per tick and then
         * onCountDownFinished.
         */
        void startCountDown(int remainingPaySecond);

        void cancelOrder(String orderId);

        void refundOrder(String orderId);

    }

}
