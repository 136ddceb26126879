/*
 * Pairs the food-order screen's presenter with its view. The presenter takes user input and issues
 * requests for rule tips, discounts and order creation. The view receives each result or discount
 * error through a matching show method, and turns a loading indicator on and off.
 */
package com.cyrotec.ftthemepark.delifoodorderinfo.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.FoodDetailBean;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;

import java.util.List;

public interface DeliFoodOrderContract {

    interface DeliFoodOrderView extends BaseView<DeliFoodOrderPresenter> {

        void showOrderDetail(FoodDetailBean foodDetailBean);

        void hideLoading();

        void showLoading();

        void showRuleTip(RuleTipBean bean);

        void showDiscounts(List<PayOrderDiscountBean> data);

        void showDiscountError(ErrorBean bean);
    }

    interface DeliFoodOrderPresenter extends BasePresenter {

        void loadRuleTip(int platform);

        /**
         * The implementation sends these six values, in this order, as phone, area code, meal
         * detail JSON, park id, customer id and coupon id.
         */
        void submitOrder(String phoneNum, String code, String orderInfoBeanJson, String parkId, String storeGuid, String couponGuid);

        void loadDiscounts(String parkId, int usageScenarios, double amount);

    }
}
