/*
 * Pairs the order screen's view and presenter. Presenter methods start requests, and each result
 * comes back on the matching view method; showLoading and hideLoading bracket the requests the
 * user waits on. Both sides extend shared base types, which supply the setPresenter and onLoadFail
 * calls used by the implementation.
 */
package com.cyrotec.ftthemepark.hotel.submit.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.booking.mvp.CustomerBaseInfoBean;
import com.cyrotec.ftthemepark.hotel.mvp.HotelRoomDetailBean;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderBean;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;

import java.util.List;

public interface HotelOrderContract {

    interface HotelOrderView extends BaseView<HotelOrderPresenter>{

        void showRoomInfo(HotelRoomInfoBean data);

        void showRoomInfoError(ErrorBean errorBean);

        void showReservationRule(RuleTipBean data);

        void showUnpaidOrder(HotelUnpaidOrderBean data);

        void onCancelSuccess();

        void showPayOrder(PayOrderBean data);

        void showDiscounts(List<PayOrderDiscountBean> data);

        void showDiscountError(ErrorBean errorBean);

        void showCustomerInfo(CustomerBaseInfoBean data);

        /**
         * Receives back the hotelId and planDate the request used, so the view does not have to
         * keep them.
         */
        void showRoomDetail(HotelRoomDetailBean data,int hotelId,String planDate);

        void hideLoading();

        void showLoading();

    }

    /**
     * Each load method returns at once; its result arrives later through a HotelOrderView
     * callback.
     */
    interface HotelOrderPresenter extends BasePresenter{

        void loadCustomerInfo();

        void loadRoomInfo(int hotelId,int num,String startDate,String endDate,String roomTypeCode);

        void loadReservationRule();

        /**
         * The last argument is the order request as a JSON string. It is sent unchanged, and only
         * when no unpaid order exists.
         */
        void loadUnpaidOrder(int hotelId,String startDate,String endDate,String submitStr);

        void cancelOrder(String orderId);

        void loadDiscounts(int parkId,int usageScenarios,double amount);

        void loadRoomDetail(int hotelId,String planDate);

    }

}
