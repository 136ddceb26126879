/*
 * Pairs the view and presenter interfaces for the deli food order screen: the presenter issues
 * requests and reports their results back through the view's show methods.
 */
package com.cyrotec.ftthemepark.delifoodorderinfo.f;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.FoodDetailBean;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;

import java.util.List;

/**
 * View is driven by DeliFoodOrderPresenter. showLoading and hideLoading wrap submitOrder and
 * queryCouponList.
 */
public interface DeliFoodOrderContract {
    /**
     * showOrder, showCoupons and showTips each receive the payload of a successful response.
     * Submit failures go to onLoadFail from BaseView, coupon failures go to showCouponError, and
     * tip failures are dropped.
     */
    interface View extends BaseView<Presenter>{

        void hideLoading();

        void showOrder(FoodDetailBean result);

        void showTips(RuleTipBean tips);

        void showCoupons(List<PayOrderDiscountBean> couponList);

        void showLoading();

        void showCouponError(ErrorBean error);
    }

    interface Presenter extends BasePresenter{

        void queryTips(int parkId);

        /**
         * The arguments are passed unchanged into the form fields of the order request.
         */
        void submitOrder(String custPhone, String phoneAreaCode, String mealDetailInfo, String parkId, String custId, String couponGuid);

        void queryCouponList(String parkId,int usageScenarios,double payAmount);
    }

}
