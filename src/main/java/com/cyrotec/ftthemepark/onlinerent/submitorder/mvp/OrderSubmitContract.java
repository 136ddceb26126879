/*
 * Contract that ties the rent order submit screen to its presenter. The view exposes loading,
 * result, discount, error and contact display callbacks, and the presenter exposes the three
 * requests that feed them. SubmitOrderPresenter implements the presenter side and calls back into
 * the view when each request finishes.
 */
package com.cyrotec.ftthemepark.onlinerent.submitorder.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.booking.mvp.CustomerBaseInfoBean;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;

import java.util.List;

public interface OrderSubmitContract {
    /**
     * 呈现层
     */
    interface ViewContract extends BaseView<PresenterContract> {

        void showLoading();

        void hideLoading();

        /**
         * 显示生成订单结果
         * @param orderResultBean
         */
        void showOrderResult(RentBuildOrderResultBean orderResultBean);

        /**
         * 显示优惠方式
         * @param data
         */
        void showDiscounts(List<PayOrderDiscountBean> data);

        /**
         * Receives discount loading failures only. Order submission failures go to the view's
         * onLoadFail instead.
         */
        void showError(ErrorBean error);

        void showCustomerInfo(CustomerBaseInfoBean data);
    }

    /**
     * 逻辑层 定义核心操作方法
     */
    interface PresenterContract extends BasePresenter {

        /**
         * 加载优惠方式
         * @param parkId
         * @param usageScenarios
         */
        void loadDiscounts(String parkId, int usageScenarios);

        /**
         * 提交订单
         */
        void submitOrder(long itemId, long storeId, boolean isHour, String renterName, String phoneAreaCode, String phoneNumber, String couponId);

        /**
         * 加载联系人信息
         */
        void loadCustomerInfo();
    }
}
