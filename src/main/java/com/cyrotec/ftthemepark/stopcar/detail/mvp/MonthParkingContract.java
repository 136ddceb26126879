/*
 * Defines the two sides of the month parking card detail screen. The presenter loads, cancels or
 * deletes a card order by id, and View receives the outcome. showLoading and hideLoading bracket
 * each request.
 */
package com.cyrotec.ftthemepark.stopcar.detail.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

/**
 * @file MonthParkingContract.java
 * @brief 月卡详情
 */
public interface MonthParkingContract {

    interface View extends BaseView<Presenter> {
        /**
         * 数据加载完成
         */
        void showMonthParkingDetail(MonthParkingDetailBean monthParkingDetailBean);

        /**
         * 显示动画
         */
        void showLoading(String msg);

        /**
         * 隐藏动画
         */
        void hideLoading();

        /**
         * Failures do not come here. The presenter reports them through onLoadFail, inherited from
         * BaseView.
         */
        void onCancelSuccess();

        void onDeleteSuccess();

    }

    interface Presenter extends BasePresenter {

        /**
         * 获取订单详情
         */
        void loadMonthParkingDetail(String orderId);

        /**
         * cate is sent to the server as orderCategory in the JSON request body.
         */
        void cancelOrder(String orderId,int cate);

        void deleteOrder(String orderId,int cate);
    }
}
